/*
 * Binds PayResultActivity2's views from a root view and routes clicks on the back and store
 * buttons to onViewClicked. The one-argument constructor uses the activity window's decor view as
 * that root. The two-argument constructor fills each view field and attaches the click listeners.
 * unbind() reverses this once: it clears the fields and listeners and drops its activity
 * reference.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PayResultActivity2_ViewBinding implements Unbinder {
  private PayResultActivity2 target;

  /**
   * Kept so unbind() can detach the listener from the same view.
   */
  private View gotoSotreBtnView;

  /**
   * backBtn has no field in the activity, so this reference is the only handle for removing its
   * listener.
   */
  private View backBtnView;

  public PayResultActivity2_ViewBinding(PayResultActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity2_ViewBinding(final PayResultActivity2 target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the layout lacks that id.
    // A layout that differs from what the activity expects therefore fails here rather than later.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.gotoSotreBtn, "field 'gotoSotreBtn' and method 'onViewClicked'");
    target.gotoSotreBtn = Utils.castView(view, R.id.gotoSotreBtn, "field 'gotoSotreBtn'", TextView.class);
    gotoSotreBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity2 target = this.target;
    // A second unbind() throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_content = null;
    target.tv_tip = null;
    target.tv_money = null;
    target.gotoSotreBtn = null;
    target.ll_money = null;

    // Removing the listeners drops the views' link to the activity through the anonymous
    // callbacks.
    gotoSotreBtnView.setOnClickListener(null);
    gotoSotreBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
