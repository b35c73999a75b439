/*
 * Wires BankCardAddActivity's title bar, code button, its underline view and six text fields from
 * the layout into the activity's fields. It also sends taps on commitBtn and getAuthLayout to
 * onViewClicked, which tells them apart by id. unbind nulls the fields, detaches both listeners,
 * and throws if called twice.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  /**
   * Kept so unbind can clear the listener on commitBtn.
   */
  private View view7f080194;

  /**
   * Kept for the same reason for getAuthLayout; taps are caught on this view, while getCode reads
   * authBtn's enabled flag to decide whether to act.
   */
  private View view7f0802de;

  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar,
        "field 'commonBar'", CommonTitleView.class);
    target.authBtn = Utils.findRequiredViewAsType(source, R.id.getAuth,
        "field 'authBtn'", TextView.class);
    // Looked up as a plain View because the activity only changes its background colour.
    target.getAuthLine = Utils.findRequiredView(source, R.id.getAuthLine,
        "field 'getAuthLine'");
    target.ed_card_no = Utils.findRequiredViewAsType(source, R.id.ed_card_no,
        "field 'ed_card_no'", EditText.class);
    // ed_bank must exist in the layout even though the activity disables it, since every lookup
    // here is required.
    target.ed_bank = Utils.findRequiredViewAsType(source, R.id.ed_bank,
        "field 'ed_bank'", EditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name,
        "field 'ed_name'", EditText.class);
    target.ed_id_no = Utils.findRequiredViewAsType(source, R.id.ed_id_no,
        "field 'ed_id_no'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone,
        "field 'ed_phone'", EditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code,
        "field 'ed_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    view7f080194 = view;
    // Both listeners pass the tapped view along, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getAuthLayout, "method 'onViewClicked'");
    view7f0802de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.authBtn = null;
    target.getAuthLine = null;
    target.ed_card_no = null;
    target.ed_bank = null;
    target.ed_name = null;
    target.ed_id_no = null;
    target.ed_phone = null;
    target.ed_code = null;

    view7f080194.setOnClickListener(null);
    view7f080194 = null;
    view7f0802de.setOnClickListener(null);
    view7f0802de = null;
  }
}
