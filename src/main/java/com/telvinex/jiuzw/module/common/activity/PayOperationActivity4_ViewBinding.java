/*
 * Looks up sixteen views of a PayOperationActivity4 layout by resource id and stores them in the
 * activity's fields. It then attaches click listeners to five of those views, and each listener
 * forwards to the activity's single onViewClicked method with the clicked view. The constructor
 * does all the binding at once and unbind reverses it later, so unbind must follow construction
 * and may run only once. The five clickable views are also kept in this object's own fields,
 * because unbind needs them to detach the listeners after the activity's fields have been nulled.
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

public class PayOperationActivity4_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private PayOperationActivity4 target;

  /**
   * Clickable view found for settingPayPsw, kept so unbind can remove its listener; the other four
   * View fields do the same for wxPayBtn, zfbPayBtn, balancePayBtn and payBtn.
   */
  private View view2131298190;

  private View view2131298181;

  private View view2131298195;

  private View view2131298193;

  private View view2131297465;

  /**
   * Searches the activity window's decor view, so the activity's layout must already be set, or
   * the required lookups below throw.
   */
  public PayOperationActivity4_ViewBinding(PayOperationActivity4 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, whose message names the field. The hierarchy under source must
   * therefore contain all sixteen ids with matching view types.
   */
  public PayOperationActivity4_ViewBinding(final PayOperationActivity4 target, View source) {
    this.target = target;

    View view;
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingPayPsw, "field 'settingPayPsw' and method 'onViewClicked'");
    target.settingPayPsw = Utils.castView(view, R.id.settingPayPsw, "field 'settingPayPsw'", TextView.class);
    view2131298190 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it; the debouncing base class ignores further clicks until the current one has
    // been handled on the main thread.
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
    // Same pattern as settingPayPsw: look the view up, cast it, remember it for unbind, then route
    // its clicks to onViewClicked.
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
    PayOperationActivity4 target = this.target;
    // A second call finds target already null and fails here instead of touching the views again.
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

    // Listeners are removed through the saved views rather than target's fields, which were nulled
    // just above; removing each listener drops its captured reference to the activity.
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
