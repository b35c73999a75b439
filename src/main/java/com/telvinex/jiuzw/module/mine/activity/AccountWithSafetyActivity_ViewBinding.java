/*
 * Sets AccountWithSafetyActivity's title bar field from its layout, throwing when the id is
 * missing, and unbind clears it, throwing if the bindings were already cleared.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class AccountWithSafetyActivity_ViewBinding implements Unbinder {
  private AccountWithSafetyActivity target;

  @UiThread
  public AccountWithSafetyActivity_ViewBinding(AccountWithSafetyActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountWithSafetyActivity_ViewBinding(AccountWithSafetyActivity target, View source) {
    this.target = target;

    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountWithSafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
  }
}
