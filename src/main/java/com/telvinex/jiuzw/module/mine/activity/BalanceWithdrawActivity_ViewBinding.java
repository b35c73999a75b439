/*
 * Binds the withdraw screen's title bar and four text views from the layout onto the activity's
 * fields, and clears them again on unbind, so each field is non-null only between the two.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BalanceWithdrawActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type, so a layout missing one of these ids fails here rather than leaving a null
    // field.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar,
        "field 'commonBar'", CommonTitleView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name,
        "field 'tv_bank_name'", TextView.class);
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no,
        "field 'tv_card_no'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money,
        "field 'tv_money'", TextView.class);
    target.tv_poundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage,
        "field 'tv_poundage'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceWithdrawActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_bank_name = null;
    target.tv_card_no = null;
    target.tv_money = null;
    target.tv_poundage = null;
  }
}
