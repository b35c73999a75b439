/*
 * Connects AboutActivity's fields and clicks to its layout: the constructor finds the title bar,
 * version text and update marker, and sets a debouncing listener on four rows that all call
 * onViewClicked. Required lookups throw when an id is missing from the layout, and unbind clears
 * the fields and listeners so the activity can be released; unbind may run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View viewBackBtn;

  private View viewCompanyInfoBtn;

  private View viewUserProtocol;

  private View viewUserPrivacy;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.tv_version_ = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version_'", TextView.class);
    target.hasVersion = Utils.findRequiredView(source, R.id.hasVersion, "field 'hasVersion'");
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    viewBackBtn = view;
    // The debouncing listener drops an immediate repeat click, so a double tap does not open two
    // screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.companyInfoBtn, "method 'onViewClicked'");
    viewCompanyInfoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userProtocol, "method 'onViewClicked'");
    viewUserProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userPrivacy, "method 'onViewClicked'");
    viewUserPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.tv_version_ = null;
    target.hasVersion = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCompanyInfoBtn.setOnClickListener(null);
    viewCompanyInfoBtn = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewUserPrivacy.setOnClickListener(null);
    viewUserPrivacy = null;
  }
}
