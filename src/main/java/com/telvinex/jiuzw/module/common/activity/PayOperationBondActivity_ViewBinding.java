/*
 * Binds PayOperationBondActivity's annotated fields to views found under a source view and sends
 * clicks on five of those views to onViewClicked. It keeps those five views so that unbind can
 * clear both the fields and the listeners; unbind may run only once.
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

/**
 * Holds the activity and the five clickable views between binding and unbind.
 */
public class PayOperationBondActivity_ViewBinding implements Unbinder {
  private PayOperationBondActivity target;

  private View settingPayPswClickView;
  private View wxPayBtnClickView;
  private View zfbPayBtnClickView;
  private View balancePayBtnClickView;
  private View payBtnClickView;

  public PayOperationBondActivity_ViewBinding(PayOperationBondActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayOperationBondActivity_ViewBinding(final PayOperationBondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description names the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.settingPayPsw, "field 'settingPayPsw' and method 'onViewClicked'");
    target.settingPayPsw = Utils.castView(view, R.id.settingPayPsw, "field 'settingPayPsw'", TextView.class);
    settingPayPswClickView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the current click has been
    // processed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here.
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.tv_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tv_pay_tip'", TextView.class);
    target.tv_time_tip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'tv_time_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wxPayBtn, "field 'wxPayBtn' and method 'onViewClicked'");
    target.wxPayBtn = Utils.castView(view, R.id.wxPayBtn, "field 'wxPayBtn'", LinearLayout.class);
    wxPayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbPayBtn, "field 'zfbPayBtn' and method 'onViewClicked'");
    target.zfbPayBtn = Utils.castView(view, R.id.zfbPayBtn, "field 'zfbPayBtn'", LinearLayout.class);
    zfbPayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.balancePayBtn, "field 'balancePayBtn' and method 'onViewClicked'");
    target.balancePayBtn = Utils.castView(view, R.id.balancePayBtn, "field 'balancePayBtn'", LinearLayout.class);
    balancePayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // payBtn starts every payment, so its listener matters most; the debounce keeps a double tap
    // from sending two order requests.
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
    payBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_wxPayBtn = Utils.findRequiredViewAsType(source, R.id.img_wxPayBtn, "field 'img_wxPayBtn'", ImageView.class);
    target.img_zfbPayBtn = Utils.findRequiredViewAsType(source, R.id.img_zfbPayBtn, "field 'img_zfbPayBtn'", ImageView.class);
    target.img_balancePayBtn = Utils.findRequiredViewAsType(source, R.id.img_balancePayBtn, "field 'img_balancePayBtn'", ImageView.class);
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
  }

  @Override
  public void unbind() {
    PayOperationBondActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast.
    this.target = null;

    // Dropping the view references lets the activity hold no views after unbind.
    target.settingPayPsw = null;
    target.moneyNumber = null;
    target.balanceText = null;
    target.tv_pay_tip = null;
    target.tv_time_tip = null;
    target.wxPayBtn = null;
    target.zfbPayBtn = null;
    target.balancePayBtn = null;
    target.ll_time = null;
    target.payBtn = null;
    target.img_wxPayBtn = null;
    target.img_zfbPayBtn = null;
    target.img_balancePayBtn = null;
    target.commonBar = null;

    // Each listener captures the activity, so it is removed from its view before the reference is
    // cleared.
    settingPayPswClickView.setOnClickListener(null);
    settingPayPswClickView = null;
    wxPayBtnClickView.setOnClickListener(null);
    wxPayBtnClickView = null;
    zfbPayBtnClickView.setOnClickListener(null);
    zfbPayBtnClickView = null;
    balancePayBtnClickView.setOnClickListener(null);
    balancePayBtnClickView = null;
    payBtnClickView.setOnClickListener(null);
    payBtnClickView = null;
  }
}
