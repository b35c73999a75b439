/*
 * Connects an AccountAddActivity to its layout. It looks up each required view under a root view
 * and casts it into the activity's fields. Clicks on the code-request and submit buttons go to
 * onViewClicked through debouncing listeners. unbind undoes all of this, clearing the fields and
 * listeners, and may run only once.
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

public class AccountAddActivity_ViewBinding implements Unbinder {
  private AccountAddActivity target;

  private View getAuthView;

  /**
   * The submit button has no activity field, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View commitBtnView;

  public AccountAddActivity_ViewBinding(AccountAddActivity target) {
    // Uses the window's decor view as root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AccountAddActivity_ViewBinding(final AccountAddActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // One lookup serves both the authBtn field and the click listener, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.getAuth, "field 'authBtn' and method 'onViewClicked'");
    target.authBtn = Utils.castView(view, R.id.getAuth, "field 'authBtn'", TextView.class);
    getAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ed_card_name = Utils.findRequiredViewAsType(source, R.id.ed_card_name, "field 'ed_card_name'", EditText.class);
    target.ed_company_name = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'ed_company_name'", EditText.class);
    target.ed_account = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'ed_account'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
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
  public void unbind() {
    AccountAddActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.authBtn = null;
    target.ed_card_name = null;
    target.ed_company_name = null;
    target.ed_account = null;
    target.ed_phone = null;
    target.ed_code = null;

    getAuthView.setOnClickListener(null);
    getAuthView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
