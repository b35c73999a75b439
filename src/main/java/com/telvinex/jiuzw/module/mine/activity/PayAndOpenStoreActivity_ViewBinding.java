/*
 * Binds the views of the PayAndOpenStoreActivity layout to that activity's fields and sends clicks
 * on four views to its onViewClicked method; unbind later undoes both. The constructor looks up
 * each required view under the source view and casts it when an activity field holds it. It also
 * keeps each clicked view in its own field so unbind can remove that view's listener. unbind works
 * once after construction; a second call throws.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class PayAndOpenStoreActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a repeated unbind is detected.
     */
    private PayAndOpenStoreActivity target;

    /**
     * These four views are kept only so unbind can detach their click listeners; nextBtn and
     * tv_xieyi have no field on the activity.
     */
    private View imgAgreeView;
    private View payTypeView;
    private View nextBtnView;
    private View xieyiView;

    public PayAndOpenStoreActivity_ViewBinding(PayAndOpenStoreActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PayAndOpenStoreActivity_ViewBinding(final PayAndOpenStoreActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent under source; the quoted text names
        // the field or method in that error.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
        target.service_fee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'service_fee'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.apply_origin_fee = Utils.findRequiredViewAsType(source, R.id.apply_origin_fee, "field 'apply_origin_fee'", TextView.class);
        // img_agree is both an activity field and clickable, so it is found untyped first, then
        // cast, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.img_agree, "field 'img_agree' and method 'onViewClicked'");
        target.img_agree = Utils.castView(view, R.id.img_agree, "field 'img_agree'", ImageView.class);
        imgAgreeView = view;
        // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pay_type id feeds the field pay_type_btn; the message uses the field name.
        view = Utils.findRequiredView(source, R.id.pay_type, "field 'pay_type_btn' and method 'onViewClicked'");
        target.pay_type_btn = Utils.castView(view, R.id.pay_type, "field 'pay_type_btn'", SettingOptionView.class);
        payTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only view: no activity field is set, but the view is still stored for unbind.
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
        xieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayAndOpenStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the layout views.
        target.commonBar = null;
        target.deposit = null;
        target.service_fee = null;
        target.total = null;
        target.apply_origin_fee = null;
        target.img_agree = null;
        target.pay_type_btn = null;

        // Each listener captures target, so it is removed before the view reference is dropped;
        // otherwise clicks would still reach the unbound activity.
        imgAgreeView.setOnClickListener(null);
        imgAgreeView = null;
        payTypeView.setOnClickListener(null);
        payTypeView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        xieyiView.setOnClickListener(null);
        xieyiView = null;
    }
}
