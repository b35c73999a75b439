/*
 * Connects CommitLogisticsInfoActivity to its layout. It stores the title bar, the three inputs
 * and the store and goods header views in the activity's fields by id. Clicks on the company field
 * and the submit button go to onViewClicked through debouncing listeners; the dialog's confirm
 * button is not bound here. unbind nulls all nine fields and detaches both listeners, and a second
 * call throws IllegalStateException.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.github.siyamed.shapeimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommitLogisticsInfoActivity_ViewBinding implements Unbinder {
    private CommitLogisticsInfoActivity target;

    private View edNameView;
    private View commitBtnView;

    public CommitLogisticsInfoActivity_ViewBinding(CommitLogisticsInfoActivity target) {
        // Searches from the window's decor view, so the layout must already be set when this is
        // constructed.
        this(target, target.getWindow().getDecorView());
    }

    public CommitLogisticsInfoActivity_ViewBinding(final CommitLogisticsInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has a different type.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        // ed_name serves both as a field and as the click source that opens the company picker. It
        // is kept in edNameView so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.ed_name, "field 'ed_name' and method 'onViewClicked'");
        target.ed_name = Utils.castView(view, R.id.ed_name, "field 'ed_name'", TextView.class);
        edNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ed_number = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
        target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
        target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", CircleImageView.class);
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
        target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", RoundedImageView.class);
        // The submit button is bound for clicks only and has no field. The view is still kept so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommitLogisticsInfoActivity target = this.target;
        // target is cleared first, so a repeated unbind fails immediately instead of touching
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.ed_name = null;
        target.ed_number = null;
        target.ed_phone = null;
        target.img_store = null;
        target.tv_store_name = null;
        target.tv_name = null;
        target.priceText = null;
        target.goodsStoreLogo = null;

        // Detaching the listeners drops their references to the old target, and the stored views
        // are then released.
        edNameView.setOnClickListener(null);
        edNameView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
