/*
 * Wires the activity's view fields to the views in its layout and later clears them. The
 * one-argument constructor takes the activity's window decor view as the root and passes it to the
 * two-argument constructor. That constructor looks up each of the 25 ids under the root and
 * assigns the view, cast to the field's type, to the matching field. unbind may run only once
 * after construction; it drops the reference to the activity and sets the same 25 fields to null.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * Implements Unbinder so the owner can release all view references through a single unbind call.
 */
public class SellerCashDepositDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set from construction until unbind and is null
   * afterwards.
   */
  private SellerCashDepositDetailActivity target;

  /**
   * Binds against the whole window, so the ids are searched for throughout the decor view's
   * hierarchy.
   */
  public SellerCashDepositDetailActivity_ViewBinding(SellerCashDepositDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerCashDepositDetailActivity_ViewBinding(SellerCashDepositDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws if the id is absent or the
    // view has another type; the quoted text names the field in that error.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_info_1, "field 'llInfo1'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info_2, "field 'llInfo2'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_type_tip, "field 'tvTypeTip'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvPoundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tvPoundage'", TextView.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
    target.tvComment2 = Utils.findRequiredViewAsType(source, R.id.tv_comment2, "field 'tvComment2'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    // tixianLayout is the container that the activity makes visible for type 3 records.
    target.tixianLayout = Utils.findRequiredViewAsType(source, R.id.tixianLayout, "field 'tixianLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellerCashDepositDetailActivity target = this.target;
    // A second call finds target already cleared by the line below and throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code reading these fields gets null, so nothing may update the
    // views after unbind.
    target.commonBar = null;
    target.tvNumber = null;
    target.tvComment = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvReason = null;
    target.llInfo1 = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvPayMoney = null;
    target.llInfo2 = null;
    target.layout1 = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvNumber2 = null;
    target.tvTime2 = null;
    target.tvTypeTip = null;
    target.tvMoney2 = null;
    target.tvPoundage = null;
    target.tvBankInfo = null;
    target.tvComment2 = null;
    target.llComment = null;
    target.llWithdraw = null;
    target.tixianLayout = null;
  }
}
