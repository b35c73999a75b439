/*
 * Binds the checkout screen's views into PayOperationActivity2's fields and sends clicks on the
 * four clickable views to its onViewClicked. unbind clears everything again. The constructor must
 * run after the layout is set, and unbind may run only once.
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

public class PayOperationActivity2_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes it the marker that rejects a second unbind.
   */
  private PayOperationActivity2 target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View wxPayBtnView;
  private View zfbPayBtnView;
  private View balancePayBtnView;
  private View payBtnView;

  public PayOperationActivity2_ViewBinding(PayOperationActivity2 target) {
    // The decor view is the search root, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public PayOperationActivity2_ViewBinding(final PayOperationActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and uses the
    // quoted text in the message.
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.tv_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tv_pay_tip'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the listener is attached to
    // the same view the field holds.
    view = Utils.findRequiredView(source, R.id.wxPayBtn, "field 'wxPayBtn' and method 'onViewClicked'");
    target.wxPayBtn = Utils.castView(view, R.id.wxPayBtn, "field 'wxPayBtn'", LinearLayout.class);
    wxPayBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which keeps a double tap on payBtn from sending two payment requests.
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
    // ll_time, like the image and title views, gets only a field and no click handler.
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
    PayOperationActivity2 target = this.target;
    // A second unbind throws instead of failing silently on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyNumber = null;
    target.tv_timer = null;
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

    // Detaching the listeners drops each view's reference to the activity through the anonymous
    // click handlers.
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
