/*
 * Connects LangbiToMoneyActivity's layout views to its fields and routes clicks on the captcha and
 * commit buttons to onViewClicked through debouncing listeners. The constructor looks up every
 * view under one root and fails if a required view is missing. unbind nulls the fields and
 * detaches both listeners, and it may run only once.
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

public class LangbiToMoneyActivity_ViewBinding implements Unbinder {
  private LangbiToMoneyActivity target;

  private View viewCommitBtn;

  private View viewGetAuth;

  public LangbiToMoneyActivity_ViewBinding(LangbiToMoneyActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public LangbiToMoneyActivity_ViewBinding(LangbiToMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // getAuth is looked up once as a plain View, kept in viewGetAuth for unbind, and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.getAuth, "field 'getAuth' and method 'onViewClicked'");
    target.getAuth = Utils.castView(view, R.id.getAuth, "field 'getAuth'", TextView.class);
    viewGetAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.getAuthView = Utils.findRequiredView(source, R.id.getAuthView, "field 'getAuthView'");
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    // commitBtn has no field; viewCommitBtn is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LangbiToMoneyActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.getAuth = null;
    target.getAuthView = null;
    target.tv_rate = null;
    target.tv_phone = null;
    target.ed_money = null;
    target.tv_money = null;
    target.ed_code = null;

    viewGetAuth.setOnClickListener(null);
    viewGetAuth = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
