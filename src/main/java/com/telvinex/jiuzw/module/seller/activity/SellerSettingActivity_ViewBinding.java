/*
 * Binds the seller settings screen's widgets to fields on SellerSettingActivity and routes clicks
 * from nine of its views into the activity's single onViewClicked method. The constructor looks up
 * each view by resource id under a root view, assigns the typed views to the activity's fields,
 * and keeps its own reference to every clickable view. unbind must run at most once, after
 * binding. It nulls those activity fields and detaches every click listener, so the views no
 * longer point back at the activity.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

/**
 * Holds the activity while bound and the clickable views it wired, so unbind can undo exactly what
 * the constructor set up.
 */
public class SellerSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; setting it to null is how a second unbind call is
     * detected.
     */
    private SellerSettingActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener; the views without
     * listeners are not stored here.
     */
    private View view2131232109;
    private View view2131232106;
    private View view2131232086;
    private View view2131232105;
    private View view2131232099;
    private View view2131232098;
    private View view2131231971;
    private View view2131231990;
    private View view2131231938;

    /**
     * Uses the window's decor view as the search root so ids anywhere in the activity's layout are
     * found; the content view must already be set or the required lookups fail.
     */
    public SellerSettingActivity_ViewBinding(SellerSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Steps run in layout-id order; any required id that is missing, or a view of the wrong type,
     * throws and stops binding part way.
     */
    public SellerSettingActivity_ViewBinding(final SellerSettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if common_bar is absent or is not a
        // CommonTitleView.
        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        // Looked up as a plain View first because the same view serves as both a field and a click
        // source; the description string names both so a failure message says which binding broke.
        view = Utils.findRequiredView(source, R.id.support_invoice, "field 'support_invoice' and method 'onViewClicked'");
        target.support_invoice = Utils.castView(view, R.id.support_invoice, "field 'support_invoice'", SettingOptionView.class);
        view2131232109 = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // click has been handled, and it forwards the clicked view so onViewClicked can tell the
        // nine sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.support_send, "field 'support_send' and method 'onViewClicked'");
        target.support_send = Utils.castView(view, R.id.support_send, "field 'support_send'", SettingOptionView.class);
        view2131232106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_store, "field 'img_store' and method 'onViewClicked'");
        target.img_store = Utils.castView(view, R.id.img_store, "field 'img_store'", ImageView.class);
        view2131232086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only text views: assigned to fields but given no listener.
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.tv_auth_state = Utils.findRequiredViewAsType(source, R.id.tv_auth_state, "field 'tv_auth_state'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_phone, "field 'setting_phone' and method 'onViewClicked'");
        target.setting_phone = Utils.castView(view, R.id.setting_phone, "field 'setting_phone'", SettingOptionView.class);
        view2131232105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_store_name, "field 'setting_store_name' and method 'onViewClicked'");
        target.setting_store_name = Utils.castView(view, R.id.setting_store_name, "field 'setting_store_name'", SettingOptionView.class);
        view2131232099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_area, "field 'setting_area' and method 'onViewClicked'");
        target.setting_area = Utils.castView(view, R.id.setting_area, "field 'setting_area'", SettingOptionView.class);
        view2131232098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_merchant_describe = Utils.findRequiredViewAsType(source, R.id.tv_merchant_describe, "field 'tv_merchant_describe'", TextView.class);
        // The last three views get a click listener but no activity field, so the description
        // mentions only the method.
        view = Utils.findRequiredView(source, R.id.ll_auth_info, "method 'onViewClicked'");
        view2131231971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_intro, "method 'onViewClicked'");
        view2131231990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.freight_mould, "method 'onViewClicked'");
        view2131231938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellerSettingActivity target = this.target;
        // A second unbind, or one on a cleared binding, fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding is marked finished even if a later step throws.
        this.target = null;

        // Drops the activity's references to every bound widget; code that reads these fields
        // after unbind gets null.
        target.commonBar = null;
        target.support_invoice = null;
        target.support_send = null;
        target.img_store = null;
        target.tv_store_name = null;
        target.tv_auth_state = null;
        target.setting_phone = null;
        target.setting_store_name = null;
        target.setting_area = null;
        target.tv_time = null;
        target.tv_merchant_describe = null;

        // Each anonymous listener captured target, so removing it stops the views from keeping the
        // activity reachable after it is destroyed.
        view2131232109.setOnClickListener(null);
        view2131232109 = null;
        view2131232106.setOnClickListener(null);
        view2131232106 = null;
        view2131232086.setOnClickListener(null);
        view2131232086 = null;
        view2131232105.setOnClickListener(null);
        view2131232105 = null;
        view2131232099.setOnClickListener(null);
        view2131232099 = null;
        view2131232098.setOnClickListener(null);
        view2131232098 = null;
        view2131231971.setOnClickListener(null);
        view2131231971 = null;
        view2131231990.setOnClickListener(null);
        view2131231990 = null;
        view2131231938.setOnClickListener(null);
        view2131231938 = null;
    }
}
