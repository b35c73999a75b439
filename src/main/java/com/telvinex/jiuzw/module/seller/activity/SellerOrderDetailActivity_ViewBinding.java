package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

/**
 * Binds the seller order detail screen: 44 field views and five click views, all routed to the
 * single onViewClicked.
 */
public class SellerOrderDetailActivity_ViewBinding implements Unbinder {
    private SellerOrderDetailActivity target;

    private View leftImgView;
    private View logisticsView;
    private View copyView;
    private View businessImageView;
    private View compensationImageView;

    public SellerOrderDetailActivity_ViewBinding(SellerOrderDetailActivity target) {
        // The decor view is the lookup root, so all ids below must be present in the activity's
        // layout, even for sections that are usually hidden.
        this(target, target.getWindow().getDecorView());
    }

    public SellerOrderDetailActivity_ViewBinding(final SellerOrderDetailActivity target, View source) {
        this.target = target;

        // All fields are required; a layout variant that leaves any of these ids out throws at
        // bind time, not when the view is first used.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.rl_logisticsBtn = Utils.findRequiredViewAsType(source, R.id.rl_logisticsBtn, "field 'rl_logisticsBtn'", RelativeLayout.class);
        target.tv_logistics_desc = Utils.findRequiredViewAsType(source, R.id.tv_logistics_desc, "field 'tv_logistics_desc'", TextView.class);
        target.tv_logistics_time = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tv_logistics_time'", TextView.class);
        target.ll_residue_time = Utils.findRequiredViewAsType(source, R.id.ll_residue_time, "field 'll_residue_time'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.hideLayout = Utils.findRequiredViewAsType(source, R.id.hideLayout, "field 'hideLayout'", LinearLayout.class);
        target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
        target.ll_back_money = Utils.findRequiredViewAsType(source, R.id.ll_back_money, "field 'll_back_money'", LinearLayout.class);
        target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
        target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", ImageView.class);
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.tv_action_1 = Utils.findRequiredViewAsType(source, R.id.tv_action_1, "field 'tv_action_1'", TextView.class);
        target.tv_action_2 = Utils.findRequiredViewAsType(source, R.id.tv_action_2, "field 'tv_action_2'", TextView.class);
        target.tv_action_3 = Utils.findRequiredViewAsType(source, R.id.tv_action_3, "field 'tv_action_3'", TextView.class);
        target.tv_action_4 = Utils.findRequiredViewAsType(source, R.id.tv_action_4, "field 'tv_action_4'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_send_type = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tv_send_type'", TextView.class);
        target.tv_postage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tv_postage'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.tv_actual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tv_actual'", TextView.class);
        target.tv_auth_money = Utils.findRequiredViewAsType(source, R.id.tv_auth_money, "field 'tv_auth_money'", TextView.class);
        target.tv_back_lable = Utils.findRequiredViewAsType(source, R.id.tv_back_lable, "field 'tv_back_lable'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_back_money = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tv_back_money'", TextView.class);
        target.tv_status_text = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tv_status_text'", TextView.class);
        target.businessNumber = Utils.findRequiredViewAsType(source, R.id.businessNumber, "field 'businessNumber'", TextView.class);
        target.businessLayout = Utils.findRequiredViewAsType(source, R.id.businessLayout, "field 'businessLayout'", LinearLayout.class);
        target.tv_addr_name = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tv_addr_name'", TextView.class);
        target.tv_addr_phone = Utils.findRequiredViewAsType(source, R.id.tv_addr_phone, "field 'tv_addr_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.ll_auth_money = Utils.findRequiredViewAsType(source, R.id.ll_auth_money, "field 'll_auth_money'", LinearLayout.class);
        target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
        target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
        target.ll_real_pay = Utils.findRequiredViewAsType(source, R.id.ll_real_pay, "field 'll_real_pay'", LinearLayout.class);
        target.text_real_pay = Utils.findRequiredViewAsType(source, R.id.text_real_pay, "field 'text_real_pay'", TextView.class);
        target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
        target.noteText = Utils.findRequiredViewAsType(source, R.id.noteText, "field 'noteText'", TextView.class);
        // compensationKey is bound as a LinearLayout while compensationValue is a TextView; the
        // declared field types must match these classes or the cast fails.
        target.compensationKey = Utils.findRequiredViewAsType(source, R.id.compensationKey, "field 'compensationKey'", LinearLayout.class);
        target.compensationValue = Utils.findRequiredViewAsType(source, R.id.compensationValue, "field 'compensationValue'", TextView.class);
        // One local view variable is reused for each clickable; the matching member field keeps
        // each view for unbind.
        View view;
        // left_img is bound only for the click, so the activity gets back-navigation through
        // onViewClicked, not through a field.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
        leftImgView = view;
        // Debounced so repeated taps on a button fire onViewClicked once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_logistics is bound for the click, while rl_logisticsBtn above is bound as a field
        // only; changing which view receives taps means editing both bindings.
        view = Utils.findRequiredView(source, R.id.ll_logistics, "method 'onViewClicked'");
        logisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_copy has no field; its only role is the click.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // businessImage and compensationImage are clickable icons; their text and containers are
        // bound as separate fields above.
        view = Utils.findRequiredView(source, R.id.businessImage, "method 'onViewClicked'");
        businessImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.compensationImage, "method 'onViewClicked'");
        compensationImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellerOrderDetailActivity target = this.target;
        // A cleared binding cannot be unbound again; this throws instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so a failure later in unbind still leaves the binding
        // marked as cleared.
        this.target = null;

        // Nulling the fields lets the activity drop its view references; code that reads them
        // after unbind gets null.
        target.recyclerview = null;
        target.rl_logisticsBtn = null;
        target.tv_logistics_desc = null;
        target.tv_logistics_time = null;
        target.ll_residue_time = null;
        target.content_layout = null;
        target.hideLayout = null;
        target.ll_reason = null;
        target.ll_back_money = null;
        target.img_status = null;
        target.img_store = null;
        target.tv_store_name = null;
        target.tv_action_1 = null;
        target.tv_action_2 = null;
        target.tv_action_3 = null;
        target.tv_action_4 = null;
        target.tv_status = null;
        target.tv_order_no = null;
        target.tv_time = null;
        target.tv_pay_type = null;
        target.tv_send_type = null;
        target.tv_postage = null;
        target.tv_total = null;
        target.tv_discount = null;
        target.tv_actual = null;
        target.tv_auth_money = null;
        target.tv_back_lable = null;
        target.tv_reason = null;
        target.tv_back_money = null;
        target.tv_status_text = null;
        target.businessNumber = null;
        target.businessLayout = null;
        target.tv_addr_name = null;
        target.tv_addr_phone = null;
        target.tv_address = null;
        target.ll_auth_money = null;
        target.noteLayout = null;
        target.ll_action = null;
        target.ll_real_pay = null;
        target.text_real_pay = null;
        target.tv_count_down = null;
        target.noteText = null;
        target.compensationKey = null;
        target.compensationValue = null;

        // Listeners are removed from the held views so the anonymous classes no longer keep the
        // activity.
        leftImgView.setOnClickListener(null);
        leftImgView = null;
        logisticsView.setOnClickListener(null);
        logisticsView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        businessImageView.setOnClickListener(null);
        businessImageView = null;
        compensationImageView.setOnClickListener(null);
        compensationImageView = null;
    }
}
