/*
 * Binds ChangePhoneFragment3's get-code TextView and next Button from the given layout. Clicks on
 * both are routed to onViewClicked through debounced listeners. unbind may run once: it clears
 * target, nulls both fields and removes both listeners, and throws if called again.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;

public class ChangePhoneFragment3_ViewBinding implements Unbinder {
  private ChangePhoneFragment3 target;

  private View getAuthView;
  private View nextBtnView;

  @UiThread
  public ChangePhoneFragment3_ViewBinding(final ChangePhoneFragment3 target, View source) {
    this.target = target;

    View view;
    // Both views are required, so a layout missing either id fails here with the quoted field
    // description.
    view = Utils.findRequiredView(source, R.id.getAuth, "field 'getAuth' and method 'onViewClicked'");
    target.getAuth = Utils.castView(view, R.id.getAuth, "field 'getAuth'", TextView.class);
    getAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    // castView checks that the found view is a Button, which matches the field's declared type.
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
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
    ChangePhoneFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind is caught by the check above.
    this.target = null;

    target.getAuth = null;
    target.nextBtn = null;

    // Removing the listeners drops their captured reference to the fragment.
    getAuthView.setOnClickListener(null);
    getAuthView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
