/*
 * Connects PayOperationActivity3's annotated fields to the views in its layout and routes the five
 * clickable views to onViewClicked. The constructor looks up each view by id in a root view, the
 * window's decor view unless one is passed. It assigns the views to the activity's package-visible
 * fields and keeps the clickable ones so their listeners can be removed later. unbind clears every
 * field and listener and can run only once.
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

public class PayOperationActivity3_ViewBinding implements Unbinder {
  private PayOperationActivity3 target;

  /**
   * The clickable views are kept here because unbind must detach their listeners after the
   * activity's own fields are set to null.
   */
  private View settingPayPswClickView;

  private View wxPayBtnClickView;

  private View zfbPayBtnClickView;

  private View balancePayBtnClickView;

  private View payBtnClickView;

  public PayOperationActivity3_ViewBinding(PayOperationActivity3 target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayOperationActivity3_ViewBinding(final PayOperationActivity3 target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout or has the wrong type.
    // The quoted text names the field in that error.
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingPayPsw, "field 'settingPayPsw' and method 'onViewClicked'");
    target.settingPayPsw = Utils.castView(view, R.id.settingPayPsw, "field 'settingPayPsw'", TextView.class);
    settingPayPswClickView = view;
    // The debouncing listener drops extra taps that come right after one another, so a quick
    // double tap on payBtn calls onViewClicked once. This same wiring is repeated for each
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.tv_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tv_pay_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wxPayBtn, "field 'wxPayBtn' and method 'onViewClicked'");
    target.wxPayBtn = Utils.castView(view, R.id.wxPayBtn, "field 'wxPayBtn'", LinearLayout.class);
    wxPayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbPayBtn, "field 'zfbPayBtn' and method 'onViewClicked'");
    target.zfbPayBtn = Utils.castView(view, R.id.zfbPayBtn, "field 'zfbPayBtn'", LinearLayout.class);
    zfbPayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.balancePayBtn, "field 'balancePayBtn' and method 'onViewClicked'");
    target.balancePayBtn = Utils.castView(view, R.id.balancePayBtn, "field 'balancePayBtn'", LinearLayout.class);
    balancePayBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_time is bound but has no listener, because setUI only changes its visibility.
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
    payBtnClickView = view;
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
    PayOperationActivity3 target = this.target;
    // A second call has no target left to clear, so it throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_timer = null;
    target.settingPayPsw = null;
    target.moneyNumber = null;
    target.balanceText = null;
    target.tv_pay_tip = null;
    target.wxPayBtn = null;
    target.zfbPayBtn = null;
    target.balancePayBtn = null;
    target.ll_time = null;
    target.payBtn = null;
    target.img_wxPayBtn = null;
    target.img_zfbPayBtn = null;
    target.img_balancePayBtn = null;
    target.commonBar = null;

    // Listeners are removed from the kept views so they no longer reach the activity through
    // onViewClicked once it is unbound.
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
