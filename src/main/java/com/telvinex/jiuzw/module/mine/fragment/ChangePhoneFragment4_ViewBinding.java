/*
 * Binds getAuth, tv_phone and ed_code into ChangePhoneFragment4's fields. It also attaches a click
 * listener to commitBtn, which has no field and is looked up only for its click. Both clickable
 * views route to onViewClicked through debounced listeners. unbind clears the fields and listeners
 * exactly once.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class ChangePhoneFragment4_ViewBinding implements Unbinder {
  private ChangePhoneFragment4 target;

  private View getAuthView;
  private View commitBtnView;

  @UiThread
  public ChangePhoneFragment4_ViewBinding(final ChangePhoneFragment4 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.getAuth, "field 'getAuth' and method 'onViewClicked'");
    target.getAuth = Utils.castView(view, R.id.getAuth, "field 'getAuth'", TextView.class);
    getAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    // commitBtn is still required, so a layout without it fails here even though no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneFragment4 target = this.target;
    // Calling unbind again throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getAuth = null;
    target.tv_phone = null;
    target.ed_code = null;

    // Both clickable views had their views saved above, so both listeners can be removed here.
    getAuthView.setOnClickListener(null);
    getAuthView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
