/*
 * Connects BankCardActivity's title bar field and sends taps on addCardBtn to its onViewClicked,
 * then undoes both on unbind.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  /**
   * Holds the add-card button so unbind can remove the listener set here.
   */
  private View view7f080072;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar,
        "field 'commonBar'", CommonTitleView.class);
    view = Utils.findRequiredView(source, R.id.addCardBtn, "method 'onViewClicked'");
    view7f080072 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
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

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
  }
}
