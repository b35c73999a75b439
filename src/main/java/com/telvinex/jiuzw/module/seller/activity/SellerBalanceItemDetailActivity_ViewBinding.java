/*
 * Binds every @BindView field of SellerBalanceItemDetailActivity to the view with the matching id,
 * and sets each back to null in unbind. Unlike the balance screen's binding, it wires no click
 * handlers. The detail screen's only tap target, the compensation icon, is set in code through
 * imageClick.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonOrderOptionView;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerBalanceItemDetailActivity_ViewBinding implements Unbinder {
  private SellerBalanceItemDetailActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SellerBalanceItemDetailActivity_ViewBinding(SellerBalanceItemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerBalanceItemDetailActivity_ViewBinding(SellerBalanceItemDetailActivity target,
      View source) {
    // Kept so that unbind can reach the fields to clear; it is null after unbind.
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not of the given class. The layout must therefore contain all 23 ids with these view
    // types.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_poundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tv_poundage'", TextView.class);
    target.tv_bank_info = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_type_tip = Utils.findRequiredViewAsType(source, R.id.tv_type_tip, "field 'tv_type_tip'", TextView.class);
    target.ll_withdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    // initView hides these two layouts at once, so this binding must run before initView.
    target.shouzhiLayout = Utils.findRequiredViewAsType(source, R.id.shouzhiLayout, "field 'shouzhiLayout'", LinearLayout.class);
    target.tixianLayout = Utils.findRequiredViewAsType(source, R.id.tixianLayout, "field 'tixianLayout'", LinearLayout.class);
    // These are the eight option rows that setShouZhiUI fills; rows 5–8 get their keys at runtime.
    target.optionView1 = Utils.findRequiredViewAsType(source, R.id.optionView1, "field 'optionView1'", CommonOrderOptionView.class);
    target.optionView2 = Utils.findRequiredViewAsType(source, R.id.optionView2, "field 'optionView2'", CommonOrderOptionView.class);
    target.optionView3 = Utils.findRequiredViewAsType(source, R.id.optionView3, "field 'optionView3'", CommonOrderOptionView.class);
    target.optionView4 = Utils.findRequiredViewAsType(source, R.id.optionView4, "field 'optionView4'", CommonOrderOptionView.class);
    target.optionView5 = Utils.findRequiredViewAsType(source, R.id.optionView5, "field 'optionView5'", CommonOrderOptionView.class);
    target.optionView6 = Utils.findRequiredViewAsType(source, R.id.optionView6, "field 'optionView6'", CommonOrderOptionView.class);
    target.optionView7 = Utils.findRequiredViewAsType(source, R.id.optionView7, "field 'optionView7'", CommonOrderOptionView.class);
    target.optionView8 = Utils.findRequiredViewAsType(source, R.id.optionView8, "field 'optionView8'", CommonOrderOptionView.class);
  }

  @Override
  public void unbind() {
    SellerBalanceItemDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every view field of the activity reads as null, so nothing may touch the views
    // after unbind.
    target.commonBar = null;
    target.tv_amount = null;
    target.tv_status = null;
    target.tv_type = null;
    target.tv_number = null;
    target.tv_time = null;
    target.tv_money = null;
    target.tv_poundage = null;
    target.tv_bank_info = null;
    target.tv_comment = null;
    target.tv_type_tip = null;
    target.ll_withdraw = null;
    target.ll_comment = null;
    target.shouzhiLayout = null;
    target.tixianLayout = null;
    target.optionView1 = null;
    target.optionView2 = null;
    target.optionView3 = null;
    target.optionView4 = null;
    target.optionView5 = null;
    target.optionView6 = null;
    target.optionView7 = null;
    target.optionView8 = null;
  }
}
