/*
 * Connects SellerBondWithdrawActivity's annotated fields and click handler to its views, in Butter
 * Knife style. The constructor looks up each id in the source view and assigns the activity field,
 * failing on a missing or mistyped view. It routes four clickable views to onViewClicked through
 * debouncing listeners. It keeps those four views so unbind can detach their listeners and null
 * every field.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerBondWithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it to mark the binding as released.
     */
    private SellerBondWithdrawActivity target;

    private View getAuthView;
    private View commitBtnView;
    private View llseleteBtnView;
    private View tvWithdrawAllView;

    public SellerBondWithdrawActivity_ViewBinding(SellerBondWithdrawActivity target) {
        // With no source given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SellerBondWithdrawActivity_ViewBinding(SellerBondWithdrawActivity target, View source) {
        this.target = target;

        target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
        View view;
        // getAuth is both a bound field and a click source, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.getAuth, "field 'getAuth' and method 'onViewClicked'");
        target.getAuth = Utils.castView(view, R.id.getAuth, "field 'getAuth'", TextView.class);
        getAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_poundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tv_poundage'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
        target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
        target.getAuthLine = Utils.findRequiredView(source, R.id.getAuthLine, "field 'getAuthLine'");
        // commitBtn, llseleteBtn and tv_withdraw_all only trigger onViewClicked, with no field,
        // and are kept here just so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llseleteBtn, "method 'onViewClicked'");
        llseleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onViewClicked'");
        tvWithdrawAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SellerBondWithdrawActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBar = null;
        target.getAuth = null;
        target.tv_bank_info = null;
        target.tv_balance = null;
        target.tv_poundage = null;
        target.tv_phone = null;
        target.ed_code = null;
        target.ed_money = null;
        target.getAuthLine = null;

        // Detaching the listeners stops these views from holding the activity through their click
        // callbacks.
        getAuthView.setOnClickListener(null);
        getAuthView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
        llseleteBtnView.setOnClickListener(null);
        llseleteBtnView = null;
        tvWithdrawAllView.setOnClickListener(null);
        tvWithdrawAllView = null;
    }
}
