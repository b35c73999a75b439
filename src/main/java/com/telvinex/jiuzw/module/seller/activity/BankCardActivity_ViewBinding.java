/*
 * Fills BankCardActivity's title bar and first-button fields from a root view, and routes clicks
 * on both action buttons to onViewClicked through debouncing listeners. unbind clears the fields
 * and listeners and throws if called twice.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View action1View;

  /**
   * The second button has no activity field; this reference exists so unbind can remove its
   * listener.
   */
  private View action2View;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Defaults the root to the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // action_1 is both a field and a click source, so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.action_1, "field 'action_1' and method 'onViewClicked'");
    target.action_1 = Utils.castView(view, R.id.action_1, "field 'action_1'", Button.class);
    action1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_2, "method 'onViewClicked'");
    action2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.action_1 = null;

    action1View.setOnClickListener(null);
    action1View = null;
    action2View.setOnClickListener(null);
    action2View = null;
  }
}
