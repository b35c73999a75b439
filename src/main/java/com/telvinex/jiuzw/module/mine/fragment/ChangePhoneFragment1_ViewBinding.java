/*
 * Connects ChangePhoneFragment1 to its inflated layout. The constructor finds each view by id,
 * fills the fragment's view fields, and routes clicks on the phone row, the WeChat and QQ buttons
 * and the account-removal entry to onViewClicked through debouncing listeners. unbind nulls those
 * fields and detaches the four listeners, and it throws if it is called a second time.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class ChangePhoneFragment1_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind so a repeated unbind can be detected.
   */
  private ChangePhoneFragment1 target;

  private View clickSrcPhoneNumber;
  private View clickWeixinBtn;
  private View clickQqBtn;
  private View clickClearAccount;


  public ChangePhoneFragment1_ViewBinding(ChangePhoneFragment1 target, View source) {
    this.target = target;

    // The phone row, the WeChat button and the QQ button each serve as both a bound field and a
    // click target.
    View view = Utils.findRequiredView(source, R.id.srcPhoneNumber, "field 'srcPhoneNumber' and method 'onViewClicked'");
    target.srcPhoneNumber = Utils.castView(view, R.id.srcPhoneNumber, "field 'srcPhoneNumber'", SettingOptionView.class);
    clickSrcPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.weixinBtn, "field 'weixinBtn' and method 'onViewClicked'");
    target.weixinBtn = Utils.castView(view1, R.id.weixinBtn, "field 'weixinBtn'", TextView.class);
    clickWeixinBtn = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.qqBtn, "field 'qqBtn' and method 'onViewClicked'");
    target.qqBtn = Utils.castView(view2, R.id.qqBtn, "field 'qqBtn'", TextView.class);
    clickQqBtn = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two bind rows are fields only, with no click handler.
    target.ll_bind_wechar = Utils.findRequiredViewAsType(source, R.id.ll_bind_wechar, "field 'll_bind_wechar'", LinearLayout.class);
    target.ll_bind_qq = Utils.findRequiredViewAsType(source, R.id.ll_bind_qq, "field 'll_bind_qq'", LinearLayout.class);
    // The account-removal entry has a click handler but no field, so only its listener reference
    // is kept for unbind.
    View view3 = Utils.findRequiredView(source, R.id.clearAccount, "method 'onViewClicked'");
    clickClearAccount = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }


  @Override
  public void unbind() {
    ChangePhoneFragment1 target = this.target;
    // Stops a second unbind, because the fields and listeners are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srcPhoneNumber = null;
    target.weixinBtn = null;
    target.qqBtn = null;
    target.ll_bind_wechar = null;
    target.ll_bind_qq = null;

    // Detaching the listeners drops their references to the fragment.
    clickSrcPhoneNumber.setOnClickListener(null);
    clickSrcPhoneNumber = null;
    clickWeixinBtn.setOnClickListener(null);
    clickWeixinBtn = null;
    clickQqBtn.setOnClickListener(null);
    clickQqBtn = null;
    clickClearAccount.setOnClickListener(null);
    clickClearAccount = null;
  }
}
