/*
 * Wires ChangePhoneFragment2's views from an inflated layout. Each required id is looked up and
 * cast into the matching fragment field. The get-code and commit views get debounced click
 * listeners that both call onViewClicked. unbind reverses this exactly once, nulling the fields
 * and detaching the listeners.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class ChangePhoneFragment2_ViewBinding implements Unbinder {
  private ChangePhoneFragment2 target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View authBtnView;
  private View commitBtnView;

  @UiThread
  public ChangePhoneFragment2_ViewBinding(final ChangePhoneFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so the layout
    // must contain every id bound in this constructor.
    view = Utils.findRequiredView(source, R.id.getAuth, "field 'authBtn' and method 'onViewClicked'");
    target.authBtn = Utils.castView(view, R.id.getAuth, "field 'authBtn'", TextView.class);
    authBtnView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_old_phone = Utils.findRequiredViewAsType(source, R.id.ll_old_phone, "field 'll_old_phone'", LinearLayout.class);
    target.ll_input_phone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'll_input_phone'", LinearLayout.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneFragment2 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authBtn = null;
    target.commitBtn = null;
    target.ll_old_phone = null;
    target.ll_input_phone = null;
    target.ed_phone = null;
    target.ed_code = null;
    target.tv_phone = null;

    // The anonymous listeners capture the fragment, so clearing them stops the views from keeping
    // it reachable.
    authBtnView.setOnClickListener(null);
    authBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
