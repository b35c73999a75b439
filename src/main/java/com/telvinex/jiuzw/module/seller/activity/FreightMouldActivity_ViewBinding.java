/*
 * Finds FreightMouldActivity's title bar and add button in the layout, sends add-button clicks to
 * onViewClicked through a debouncing listener, and undoes both in unbind().
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class FreightMouldActivity_ViewBinding implements Unbinder {
  private FreightMouldActivity target;

  private View addBtnView;

  public FreightMouldActivity_ViewBinding(FreightMouldActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FreightMouldActivity_ViewBinding(FreightMouldActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreightMouldActivity target = this.target;
    // unbind works once: target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;

    // Clearing the listener stops the button from holding the activity.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
