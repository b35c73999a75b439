/*
 * Connects SettingActivity's layout to its fields and its click handler. The constructor looks up
 * nine views by id and stores them in the activity's fields. Eight of them get a
 * DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is also kept in a
 * field here so that unbind can remove its listener later. unbind clears the activity's fields and
 * the listeners, and a second call throws.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are already
   * released.
   */
  private SettingActivity target;

  /**
   * These are held only so unbind can detach each listener. The activity fields cannot be used for
   * that, because unbind nulls them first.
   */
  private View accountWithSafetyClickView;
  private View settingPayPswClickView;
  private View authenticationClickView;
  private View addressManagerClickView;
  private View userProtocolClickView;
  private View userPrivacyClickView;
  private View aboutUsClickView;
  private View outLoginClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // commonBar gets no click listener. findRequiredViewAsType fails with the quoted description
    // if the id is missing or the view has another type.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // Each clickable row follows the same pattern: find the view once, cast it into the field,
    // keep it for unbind, and attach a listener that passes the clicked view to onViewClicked,
    // which switches on its id.
    view = Utils.findRequiredView(source, R.id.accountWithSafetyBtn, "field 'accountWithSafetyBtn' and method 'onViewClicked'");
    target.accountWithSafetyBtn = Utils.castView(view, R.id.accountWithSafetyBtn, "field 'accountWithSafetyBtn'", SettingOptionView.class);
    accountWithSafetyClickView = view;
    // DebouncingOnClickListener drops a repeat tap that lands before the first one is handled, so
    // a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingPayPsw, "field 'settingPayPsw' and method 'onViewClicked'");
    target.settingPayPsw = Utils.castView(view, R.id.settingPayPsw, "field 'settingPayPsw'", SettingOptionView.class);
    settingPayPswClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication, "field 'authentication' and method 'onViewClicked'");
    target.authentication = Utils.castView(view, R.id.authentication, "field 'authentication'", SettingOptionView.class);
    authenticationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressManager, "field 'addressManager' and method 'onViewClicked'");
    target.addressManager = Utils.castView(view, R.id.addressManager, "field 'addressManager'", SettingOptionView.class);
    addressManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userProtocol, "field 'userProtocol' and method 'onViewClicked'");
    target.userProtocol = Utils.castView(view, R.id.userProtocol, "field 'userProtocol'", SettingOptionView.class);
    userProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userPrivacy, "field 'userPrivacy' and method 'onViewClicked'");
    target.userPrivacy = Utils.castView(view, R.id.userPrivacy, "field 'userPrivacy'", SettingOptionView.class);
    userPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.aboutUs, "field 'aboutUs'", SettingOptionView.class);
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outLogin, "field 'outLogin' and method 'onViewClicked'");
    // outLogin is bound as a Button, unlike the SettingOptionView rows; castView fails if the
    // layout holds another type.
    target.outLogin = Utils.castView(view, R.id.outLogin, "field 'outLogin'", Button.class);
    outLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // this.target is nulled just below, so a second call to unbind throws here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be collected once the activity is gone.
    target.commonBar = null;
    target.accountWithSafetyBtn = null;
    target.settingPayPsw = null;
    target.authentication = null;
    target.addressManager = null;
    target.userProtocol = null;
    target.userPrivacy = null;
    target.aboutUs = null;
    target.outLogin = null;

    // Listeners are removed through the saved views because the activity fields were just set to
    // null. Each saved view is then dropped as well.
    accountWithSafetyClickView.setOnClickListener(null);
    accountWithSafetyClickView = null;
    settingPayPswClickView.setOnClickListener(null);
    settingPayPswClickView = null;
    authenticationClickView.setOnClickListener(null);
    authenticationClickView = null;
    addressManagerClickView.setOnClickListener(null);
    addressManagerClickView = null;
    userProtocolClickView.setOnClickListener(null);
    userProtocolClickView = null;
    userPrivacyClickView.setOnClickListener(null);
    userPrivacyClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    outLoginClickView.setOnClickListener(null);
    outLoginClickView = null;
  }
}
