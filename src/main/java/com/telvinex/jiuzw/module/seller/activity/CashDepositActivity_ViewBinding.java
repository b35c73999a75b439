/*
 * Wires CashDepositActivity's title bar and two balance labels from a root view, and routes the
 * add and withdraw buttons to onViewClicked through debouncing listeners. unbind clears all of
 * them and throws on a second call.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class CashDepositActivity_ViewBinding implements Unbinder {
  private CashDepositActivity target;

  /**
   * Neither button has an activity field, so these references are what unbind uses to remove their
   * listeners.
   */
  private View addBtnView;

  private View withdrawBtnView;

  public CashDepositActivity_ViewBinding(CashDepositActivity target) {
    // The decor view root covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CashDepositActivity_ViewBinding(final CashDepositActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_merchant_bond = Utils.findRequiredViewAsType(source, R.id.tv_merchant_bond, "field 'tv_merchant_bond'", TextView.class);
    target.tv_fund_lower = Utils.findRequiredViewAsType(source, R.id.tv_fund_lower, "field 'tv_fund_lower'", TextView.class);
    // The right_text click that reaches onViewClicked is set up by the activity on its title bar,
    // not here.
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawBtn, "method 'onViewClicked'");
    withdrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashDepositActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_merchant_bond = null;
    target.tv_fund_lower = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
    withdrawBtnView.setOnClickListener(null);
    withdrawBtnView = null;
  }
}
