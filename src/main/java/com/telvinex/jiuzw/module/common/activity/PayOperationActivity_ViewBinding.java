/*
 * Binds sixteen views of a PayOperationActivity layout to the activity's fields by resource id,
 * and wires five of them to the activity's onViewClicked. Each click passes the clicked view
 * itself. The binding is made entirely in the constructor and undone by unbind, which clears the
 * activity's fields, detaches the five listeners and refuses a second call. The clickable views
 * are held here as well as in the activity, so the listeners can still be detached once the
 * activity's fields are gone.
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

public class PayOperationActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind so a repeated unbind is caught.
   */
  private PayOperationActivity target;

  /**
   * Saved settingPayPsw view, used only to remove its listener in unbind; the next four View
   * fields serve wxPayBtn, zfbPayBtn, balancePayBtn and payBtn the same way.
   */
  private View view2131298190;

  private View view2131298181;

  private View view2131298195;

  private View view2131298193;

  private View view2131297465;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view has been set.
   */
  public PayOperationActivity_ViewBinding(PayOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups are all required: if an id is absent under source or has an unexpected class, an
   * IllegalStateException naming the field is thrown and binding stops partway.
   */
  public PayOperationActivity_ViewBinding(final PayOperationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingPayPsw, "field 'settingPayPsw' and method 'onViewClicked'");
    target.settingPayPsw = Utils.castView(view, R.id.settingPayPsw, "field 'settingPayPsw'", TextView.class);
    view2131298190 = view;
    // The listener holds the final target, keeping the activity referenced from the view until
    // unbind; debouncing suppresses extra clicks until the current one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.deduction = Utils.findRequiredViewAsType(source, R.id.deduction, "field 'deduction'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.tv_pay_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tv_pay_tip'", TextView.class);
    target.lackOfBalance = Utils.findRequiredViewAsType(source, R.id.lackOfBalance, "field 'lackOfBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wxPayBtn, "field 'wxPayBtn' and method 'onViewClicked'");
    target.wxPayBtn = Utils.castView(view, R.id.wxPayBtn, "field 'wxPayBtn'", LinearLayout.class);
    view2131298195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbPayBtn, "field 'zfbPayBtn' and method 'onViewClicked'");
    target.zfbPayBtn = Utils.castView(view, R.id.zfbPayBtn, "field 'zfbPayBtn'", LinearLayout.class);
    view2131298193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as for the other clickable views: find, cast to LinearLayout, save for unbind,
    // forward clicks.
    view = Utils.findRequiredView(source, R.id.balancePayBtn, "field 'balancePayBtn' and method 'onViewClicked'");
    target.balancePayBtn = Utils.castView(view, R.id.balancePayBtn, "field 'balancePayBtn'", LinearLayout.class);
    view2131298181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_wxPayBtn = Utils.findRequiredViewAsType(source, R.id.img_wxPayBtn, "field 'img_wxPayBtn'", ImageView.class);
    target.img_zfbPayBtn = Utils.findRequiredViewAsType(source, R.id.img_zfbPayBtn, "field 'img_zfbPayBtn'", ImageView.class);
    target.img_balancePayBtn = Utils.findRequiredViewAsType(source, R.id.img_balancePayBtn, "field 'img_balancePayBtn'", ImageView.class);
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
  }

  @Override
  public void unbind() {
    PayOperationActivity target = this.target;
    // Throws on a repeat call instead of dereferencing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_timer = null;
    target.settingPayPsw = null;
    target.moneyNumber = null;
    target.deduction = null;
    target.balanceText = null;
    target.tv_pay_tip = null;
    target.lackOfBalance = null;
    target.wxPayBtn = null;
    target.zfbPayBtn = null;
    target.balancePayBtn = null;
    target.ll_time = null;
    target.payBtn = null;
    target.img_wxPayBtn = null;
    target.img_zfbPayBtn = null;
    target.img_balancePayBtn = null;
    target.commonBar = null;

    // Uses the saved views because target's fields are already null; clearing each listener
    // releases its hold on the activity.
    view2131298190.setOnClickListener(null);
    view2131298190 = null;
    view2131298195.setOnClickListener(null);
    view2131298195 = null;
    view2131298193.setOnClickListener(null);
    view2131298193 = null;
    view2131298181.setOnClickListener(null);
    view2131298181 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
  }
}
