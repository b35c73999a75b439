/*
 * Connects PayOperationServiceActivity's view fields and its single click handler to the layout.
 * The constructor looks up each required view by id and assigns it to the activity. It attaches a
 * debouncing click listener to the four clickable rows and buttons, and keeps those views so
 * unbind can later detach them and clear every field.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PayOperationServiceActivity_ViewBinding implements Unbinder {
  private PayOperationServiceActivity target;

  private View wxPayBtnView;
  private View zfbPayBtnView;
  private View balancePayBtnView;
  private View payBtnView;

  public PayOperationServiceActivity_ViewBinding(PayOperationServiceActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PayOperationServiceActivity_ViewBinding(final PayOperationServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here rather than as a later null field.
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.tv_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tv_pay_tip'", TextView.class);
    target.tv_time_tip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tv_time_tip'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.wxPayBtn, "field 'wxPayBtn' and method 'onViewClicked'");
    target.wxPayBtn = Utils.castView(view, R.id.wxPayBtn, "field 'wxPayBtn'", LinearLayout.class);
    // The view is kept in a field so unbind can remove its listener after the target field has
    // been cleared.
    wxPayBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives while the previous one is still
    // being handled; all four click targets call the same onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.zfbPayBtn, "field 'zfbPayBtn' and method 'onViewClicked'");
    target.zfbPayBtn = Utils.castView(view, R.id.zfbPayBtn, "field 'zfbPayBtn'", LinearLayout.class);
    zfbPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.balancePayBtn, "field 'balancePayBtn' and method 'onViewClicked'");
    target.balancePayBtn = Utils.castView(view, R.id.balancePayBtn, "field 'balancePayBtn'", LinearLayout.class);
    balancePayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.deduction = Utils.findRequiredViewAsType(source, R.id.deduction, "field 'deduction'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.img_wxPayBtn = Utils.findRequiredViewAsType(source, R.id.img_wxPayBtn, "field 'img_wxPayBtn'", ImageView.class);
    target.img_zfbPayBtn = Utils.findRequiredViewAsType(source, R.id.img_zfbPayBtn, "field 'img_zfbPayBtn'", ImageView.class);
    target.img_balancePayBtn = Utils.findRequiredViewAsType(source, R.id.img_balancePayBtn, "field 'img_balancePayBtn'", ImageView.class);

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
  }

  @Override
  public void unbind() {
    PayOperationServiceActivity target = this.target;
    // A second unbind throws instead of silently running again, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyNumber = null;
    target.balanceText = null;
    target.tv_pay_tip = null;
    target.tv_time_tip = null;
    target.wxPayBtn = null;
    target.zfbPayBtn = null;
    target.balancePayBtn = null;
    target.deduction = null;
    target.ll_time = null;
    target.payBtn = null;

    target.img_wxPayBtn = null;
    target.img_zfbPayBtn = null;
    target.img_balancePayBtn = null;
    target.commonBar = null;

    // Removing the listeners drops the anonymous listeners, which keep a reference to the
    // activity, from views that may outlive it.
    wxPayBtnView.setOnClickListener(null);
    wxPayBtnView = null;
    zfbPayBtnView.setOnClickListener(null);
    zfbPayBtnView = null;
    balancePayBtnView.setOnClickListener(null);
    balancePayBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
