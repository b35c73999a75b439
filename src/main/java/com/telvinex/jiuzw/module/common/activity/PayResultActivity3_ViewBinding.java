/*
 * Binds PayResultActivity3's views from a root view and routes clicks on its back and wallet
 * buttons to onViewClicked. Both buttons are stored as fields in the activity and also kept here,
 * so their listeners can be detached. unbind() can run once: it clears the activity's fields and
 * listeners, then drops the activity reference.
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

public class PayResultActivity3_ViewBinding implements Unbinder {
  private PayResultActivity3 target;

  private View backBtnView;

  private View gotoSotreBtnView;

  public PayResultActivity3_ViewBinding(PayResultActivity3 target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity3_ViewBinding(final PayResultActivity3 target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    // A missing id makes the required lookup throw, and castView fails if the view is not a
    // TextView.
    View view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", TextView.class);
    backBtnView = view;
    // Both buttons use debouncing listeners, so a quick repeat click is dropped while an earlier
    // one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoSotreBtn, "field 'gotoSotreBtn' and method 'onViewClicked'");
    target.gotoSotreBtn = Utils.castView(view, R.id.gotoSotreBtn, "field 'gotoSotreBtn'", TextView.class);
    gotoSotreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity3 target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.backBtn = null;
    target.gotoSotreBtn = null;

    // Detaching the listeners releases the callbacks that hold the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    gotoSotreBtnView.setOnClickListener(null);
    gotoSotreBtnView = null;
  }
}
