/*
 * Links CashDepositAddActivity's annotated fields to views in the inflated layout and forwards
 * clicks on the option row and the add button to its onViewClicked. The one-argument constructor
 * searches the window's decor view. unbind() clears the fields and listeners and may run only
 * once.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class CashDepositAddActivity_ViewBinding implements Unbinder {
  private CashDepositAddActivity target;

  private View freightMouldView;
  private View addBtnView;

  public CashDepositAddActivity_ViewBinding(CashDepositAddActivity target) {
    // The whole window is the search root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CashDepositAddActivity_ViewBinding(CashDepositAddActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.freight_mould, "field 'freight_mould' and method 'onViewClicked'");
    target.freight_mould = Utils.castView(view, R.id.freight_mould, "field 'freight_mould'", SettingOptionView.class);
    freightMouldView = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    // The add button has no field, only a click handler, so its view is kept here just so unbind
    // can clear the listener.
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
    CashDepositAddActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.freight_mould = null;
    target.tv_tip = null;
    target.ed_money = null;

    // The listeners capture the activity, so leaving them set would keep it reachable from the
    // views.
    freightMouldView.setOnClickListener(null);
    freightMouldView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
