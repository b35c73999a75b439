/*
 * Binds the order-detail screen's views into fields of an OrderDetailActivity and routes eight
 * clickable views to its single onViewClicked handler. The constructor looks up each view by id
 * under a root view, casts it and stores it on the target. For each clickable view it also keeps
 * its own reference, so the listener can be removed later. unbind reverses this: it drops the link
 * to the target, nulls every view field it set on the activity and detaches the eight listeners,
 * so the activity no longer reaches the view tree through these fields. unbind works once per
 * binding, and a second call throws.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

/**
 * Implementing Unbinder lets the owner keep this object and call unbind when the screen's views go
 * away; until then the object holds a reference to the activity.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that it has
     * already run.
     */
    private OrderDetailActivity target;

    /**
     * Views that received click listeners, kept only so unbind can clear those listeners; three of
     * them (left_img, ll_logistics, tv_copy) have no matching field on the activity.
     */
    private View imgStoreClickView;
    private View tvStoreNameClickView;
    private View tvAction0ClickView;
    private View tvAction1ClickView;
    private View tvContactClickView;
    private View leftImgClickView;
    private View llLogisticsClickView;
    private View tvCopyClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the first required lookup throws.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is missing under source, or the view is not of the
     * requested class, the call throws and construction stops partway, leaving the earlier fields
     * already assigned. The quoted description names the field or method and is used only to build
     * that error message.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.rl_logisticsBtn = Utils.findRequiredViewAsType(source, R.id.rl_logisticsBtn, "field 'rl_logisticsBtn'", RelativeLayout.class);
        target.ll_residue_time = Utils.findRequiredViewAsType(source, R.id.ll_residue_time, "field 'll_residue_time'", LinearLayout.class);
        target.transfer_refuse_layout = Utils.findRequiredViewAsType(source, R.id.transfer_refuse_layout, "field 'transfer_refuse_layout'", LinearLayout.class);
        target.ll_back_money = Utils.findRequiredViewAsType(source, R.id.ll_back_money, "field 'll_back_money'", LinearLayout.class);
        target.ll_auth_money = Utils.findRequiredViewAsType(source, R.id.ll_auth_money, "field 'll_auth_money'", LinearLayout.class);
        target.ll_real_pay = Utils.findRequiredViewAsType(source, R.id.ll_real_pay, "field 'll_real_pay'", LinearLayout.class);
        target.needPayLayout = Utils.findRequiredViewAsType(source, R.id.needPayLayout, "field 'needPayLayout'", LinearLayout.class);
        target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.hideLayout = Utils.findRequiredViewAsType(source, R.id.hideLayout, "field 'hideLayout'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
        // view is reused for each clickable lookup; the view is fetched untyped first so the same
        // object can be cast into the field and also given the listener.
        View view;
        // The description names both the field and the method because this id feeds a field and a
        // click handler, so a failure message points at both.
        view = Utils.findRequiredView(source, R.id.img_store, "field 'img_store' and method 'onViewClicked'");
        target.img_store = Utils.castView(view, R.id.img_store, "field 'img_store'", ImageView.class);
        // Kept in this binding rather than read back from target.img_store, because unbind nulls
        // the activity's fields before it removes the listeners and must still reach the view.
        imgStoreClickView = view;
        // The debouncing listener drops a tap that arrives while an earlier debounced click is
        // still being handled, so a fast double tap reaches onViewClicked once. p0 is the tapped
        // view, which lets the shared handler switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_addr_name = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tv_addr_name'", TextView.class);
        target.tv_addr_phone = Utils.findRequiredViewAsType(source, R.id.tv_addr_phone, "field 'tv_addr_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // Same pattern as img_store: the store name text is both a field and a click source routed
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name' and method 'onViewClicked'");
        target.tv_store_name = Utils.castView(view, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        tvStoreNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_send_type = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tv_send_type'", TextView.class);
        target.needPayTitle = Utils.findRequiredViewAsType(source, R.id.needPayTitle, "field 'needPayTitle'", TextView.class);
        target.needPayNumber = Utils.findRequiredViewAsType(source, R.id.needPayNumber, "field 'needPayNumber'", TextView.class);
        target.tv_postage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tv_postage'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.tv_actual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tv_actual'", TextView.class);
        target.transfer_refuse_reason = Utils.findRequiredViewAsType(source, R.id.transfer_refuse_reason, "field 'transfer_refuse_reason'", TextView.class);
        target.tv_auth_money = Utils.findRequiredViewAsType(source, R.id.tv_auth_money, "field 'tv_auth_money'", TextView.class);
        target.tv_back_lable = Utils.findRequiredViewAsType(source, R.id.tv_back_lable, "field 'tv_back_lable'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_back_money = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tv_back_money'", TextView.class);
        target.tv_status_text = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tv_status_text'", TextView.class);
        // Only tv_action0 and tv_action1 get click handlers here; tv_action2 and tv_action3 below
        // are bound as fields only, so a tap on those two does not reach onViewClicked through
        // this binding.
        view = Utils.findRequiredView(source, R.id.tv_action0, "field 'tv_action0' and method 'onViewClicked'");
        target.tv_action0 = Utils.castView(view, R.id.tv_action0, "field 'tv_action0'", TextView.class);
        tvAction0ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action1, "field 'tv_action1' and method 'onViewClicked'");
        target.tv_action1 = Utils.castView(view, R.id.tv_action1, "field 'tv_action1'", TextView.class);
        tvAction1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_action2 = Utils.findRequiredViewAsType(source, R.id.tv_action2, "field 'tv_action2'", TextView.class);
        target.tv_action3 = Utils.findRequiredViewAsType(source, R.id.tv_action3, "field 'tv_action3'", TextView.class);
        target.tv_logistics_time = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tv_logistics_time'", TextView.class);
        target.tv_logistics_desc = Utils.findRequiredViewAsType(source, R.id.tv_logistics_desc, "field 'tv_logistics_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'onViewClicked'");
        target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        tvContactClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, fields are bound with no click handlers until left_img.
        target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
        target.ll_buchang_money = Utils.findRequiredViewAsType(source, R.id.ll_buchang_money, "field 'll_buchang_money'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.tv_buchang_lable = Utils.findRequiredViewAsType(source, R.id.tv_buchang_lable, "field 'tv_buchang_lable'", TextView.class);
        target.noteText = Utils.findRequiredViewAsType(source, R.id.noteText, "field 'noteText'", TextView.class);
        target.tv_buchang_money = Utils.findRequiredViewAsType(source, R.id.tv_buchang_money, "field 'tv_buchang_money'", TextView.class);
        target.tv_total_title = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tv_total_title'", TextView.class);
        target.tv_actual_title = Utils.findRequiredViewAsType(source, R.id.tv_actual_title, "field 'tv_actual_title'", TextView.class);
        target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
        target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
        // left_img, ll_logistics and tv_copy are bound for clicks only; no activity field receives
        // them, so the activity sees them only as the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
        leftImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_logistics, "method 'onViewClicked'");
        llLogisticsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        tvCopyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The order matters. target is copied to a local and the field is nulled before any clearing,
     * so a second call hits the guard and throws IllegalStateException instead of running against
     * an activity that has already been cleared.
     */
    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field the constructor assigned, releasing the activity's references to the
        // view tree; after unbind the activity must not use these fields.
        target.recyclerview = null;
        target.rl_logisticsBtn = null;
        target.ll_residue_time = null;
        target.transfer_refuse_layout = null;
        target.ll_back_money = null;
        target.ll_auth_money = null;
        target.ll_real_pay = null;
        target.needPayLayout = null;
        target.ll_reason = null;
        target.ll_action = null;
        target.hideLayout = null;
        target.scrollView = null;
        target.img_status = null;
        target.img_store = null;
        target.tv_status = null;
        target.tv_addr_name = null;
        target.tv_addr_phone = null;
        target.tv_address = null;
        target.tv_store_name = null;
        target.tv_order_no = null;
        target.tv_time = null;
        target.tv_pay_type = null;
        target.tv_send_type = null;
        target.needPayTitle = null;
        target.needPayNumber = null;
        target.tv_postage = null;
        target.tv_total = null;
        target.tv_discount = null;
        target.tv_actual = null;
        target.transfer_refuse_reason = null;
        target.tv_auth_money = null;
        target.tv_back_lable = null;
        target.tv_reason = null;
        target.tv_back_money = null;
        target.tv_status_text = null;
        target.tv_action0 = null;
        target.tv_action1 = null;
        target.tv_action2 = null;
        target.tv_action3 = null;
        target.tv_logistics_time = null;
        target.tv_logistics_desc = null;
        target.tv_contact = null;
        target.tv_count_down = null;
        target.ll_buchang_money = null;
        target.content_layout = null;
        target.tv_buchang_lable = null;
        target.noteText = null;
        target.tv_buchang_money = null;
        target.tv_total_title = null;
        target.tv_actual_title = null;
        target.ll_discount = null;
        target.noteLayout = null;

        // Each listener is an anonymous class that captures the activity, so it is removed from
        // the view before the reference is dropped; left in place, a surviving view would keep the
        // activity reachable.
        imgStoreClickView.setOnClickListener(null);
        imgStoreClickView = null;
        tvStoreNameClickView.setOnClickListener(null);
        tvStoreNameClickView = null;
        tvAction0ClickView.setOnClickListener(null);
        tvAction0ClickView = null;
        tvAction1ClickView.setOnClickListener(null);
        tvAction1ClickView = null;
        tvContactClickView.setOnClickListener(null);
        tvContactClickView = null;
        leftImgClickView.setOnClickListener(null);
        leftImgClickView = null;
        llLogisticsClickView.setOnClickListener(null);
        llLogisticsClickView = null;
        tvCopyClickView.setOnClickListener(null);
        tvCopyClickView = null;
    }
}
