/*
 * Connects SellerBalanceActivity's three view fields to their views by id, and sends clicks on the
 * frozen-balance and withdraw buttons to onViewClicked. unbind undoes both the field links and the
 * click listeners. The title bar's right text is not wired here; initView registers it in code.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerBalanceActivity_ViewBinding implements Unbinder {
  private SellerBalanceActivity target;

  /**
   * Holds the frozen-balance button so that unbind can remove its listener.
   */
  private View view2131231267;

  /**
   * Holds the withdraw button for the same reason.
   */
  private View view2131233183;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public SellerBalanceActivity_ViewBinding(SellerBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerBalanceActivity_ViewBinding(final SellerBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'tv_balance'", TextView.class);
    target.tv_frozen_balance = Utils.findRequiredViewAsType(source, R.id.frozen_balance, "field 'tv_frozen_balance'", TextView.class);
    // findRequiredView throws if the id is absent under the root, so both buttons must exist in
    // the shown layout.
    view = Utils.findRequiredView(source, R.id.dongjiebalanceBtn, "method 'onViewClicked'");
    view2131231267 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just accepted,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawBtn, "method 'onViewClicked'");
    view2131233183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerBalanceActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_balance = null;
    target.tv_frozen_balance = null;

    // Each listener is removed before the reference to its view is dropped.
    view2131231267.setOnClickListener(null);
    view2131231267 = null;
    view2131233183.setOnClickListener(null);
    view2131233183 = null;
  }
}
