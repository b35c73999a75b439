/*
 * Binds ApplyResultActivity's title bar, money and tip text views, and store button to its layout.
 * Clicks on the store and back buttons go to onViewClicked through debouncing listeners. Both
 * clickable views are kept so unbind can detach their listeners after clearing the activity's
 * fields, and unbind may run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ApplyResultActivity_ViewBinding implements Unbinder {
  private ApplyResultActivity target;

  private View gotoSotreBtnView;
  private View backBtnView;

  public ApplyResultActivity_ViewBinding(ApplyResultActivity target) {
    // Searches from the window's decor view, so the activity's content must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyResultActivity_ViewBinding(final ApplyResultActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    View view;
    // The store button is both a field and a click target, so it is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.gotoSotreBtn, "field 'gotoSotreBtn' and method 'onViewClicked'");
    target.gotoSotreBtn = Utils.castView(view, R.id.gotoSotreBtn, "field 'gotoSotreBtn'", TextView.class);
    gotoSotreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    ApplyResultActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_money = null;
    target.tv_tip = null;
    target.gotoSotreBtn = null;

    gotoSotreBtnView.setOnClickListener(null);
    gotoSotreBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
