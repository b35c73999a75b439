/*
 * Fills BalanceActivity's four view fields from its layout. It attaches debounced listeners to
 * withdrawBtn and dongjiebalanceBtn, and both call onViewClicked(View). unbind() clears the fields
 * and both listeners, and may run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * Kept so unbind() can clear the listeners; dongjiebalanceBtn has no activity field, so this is
   * the binding's only reference to it.
   */
  private View withdrawBtnView;

  private View dongjiebalanceBtnView;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'tv_balance'", TextView.class);
    target.tv_frozen_balance = Utils.findRequiredViewAsType(source, R.id.frozen_balance, "field 'tv_frozen_balance'", TextView.class);
    // withdrawBtn is both a field and a click source, so the same found view is cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.withdrawBtn, "field 'withdrawBtn' and method 'onViewClicked'");
    target.withdrawBtn = Utils.castView(view, R.id.withdrawBtn, "field 'withdrawBtn'", TextView.class);
    withdrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar's right text is not bound here; it gets its handler from initView instead.
    view = Utils.findRequiredView(source, R.id.dongjiebalanceBtn, "method 'onViewClicked'");
    dongjiebalanceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // Throws on a second unbind() instead of touching listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_balance = null;
    target.tv_frozen_balance = null;
    target.withdrawBtn = null;

    // Removing the listeners releases the activity captured in each anonymous listener.
    withdrawBtnView.setOnClickListener(null);
    withdrawBtnView = null;
    dongjiebalanceBtnView.setOnClickListener(null);
    dongjiebalanceBtnView = null;
  }
}
