package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Binds the send-info screen's views into the activity's fields and routes two clicks to its
 * onViewClicked; unbind() undoes both.
 */
public class SellerGoodsSendInfoAvtivity_ViewBinding implements Unbinder {
    private SellerGoodsSendInfoAvtivity target;

    private View rlSelectExpressView;
    private View commitBtnView;

    public SellerGoodsSendInfoAvtivity_ViewBinding(SellerGoodsSendInfoAvtivity target) {
        // Uses the window's decor view as the lookup root, so every required id must be somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SellerGoodsSendInfoAvtivity_ViewBinding(final SellerGoodsSendInfoAvtivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or of another type, so a layout change
        // fails at bind time instead of later as a null field.
        target.contactsName = Utils.findRequiredViewAsType(source, R.id.contactsName, "field 'contactsName'", TextView.class);
        target.contactsPhone = Utils.findRequiredViewAsType(source, R.id.contactsPhone, "field 'contactsPhone'", TextView.class);
        target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_select_express, "field 'rlSelectExpress' and method 'onViewClicked'");
        target.rlSelectExpress = Utils.castView(view, R.id.rl_select_express, "field 'rlSelectExpress'", RelativeLayout.class);
        // Kept separately so unbind can detach the listener even after the target's field is
        // nulled.
        rlSelectExpressView = view;
        // The debouncing listener drops clicks that arrive in quick succession, which guards the
        // commit button against double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tagText1 = Utils.findRequiredViewAsType(source, R.id.tag_text1, "field 'tagText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
        target.codeSelectedLayout = Utils.findRequiredViewAsType(source, R.id.codeSelectedLayout, "field 'codeSelectedLayout'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.codeRecyclerView = Utils.findRequiredViewAsType(source, R.id.codeRecyclerView, "field 'codeRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SellerGoodsSendInfoAvtivity target = this.target;
        // A second unbind is an error, not a no-op; callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactsName = null;
        target.contactsPhone = null;
        target.address2 = null;
        target.rlSelectExpress = null;
        target.tagText1 = null;
        target.commitBtn = null;
        target.tv_name = null;
        target.ed_code = null;
        target.codeSelectedLayout = null;
        target.content_layout = null;
        target.commonBar = null;
        target.codeRecyclerView = null;

        // Listeners are cleared last, after all fields; this breaks the listener's reference to
        // the activity so it is not kept alive.
        rlSelectExpressView.setOnClickListener(null);
        rlSelectExpressView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
