/*
 * Connects SettingPhoneActivity's layout to its fields. The constructor finds each view by id
 * under a root view and stores it on the activity. For getAuth and commitBtn it also installs a
 * debounced listener that forwards the tapped view to onViewClicked(View). Those two views are
 * kept here so that unbind(), allowed once, can remove their listeners after nulling all eight
 * activity fields.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean.StoreSettingBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * Binds SettingPhoneActivity's views and clicks, as ButterKnife would generate it; unbind() releases them.
 */
public class SettingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() clears it and uses that to reject a second call.
   */
  private SettingPhoneActivity target;

  private View viewcommitBtn;

  private View viewgetAuth;

  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target) {
    // Searches the whole window from its decor view, so this must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The field is commonBar but the layout id is common_bar. The id decides which view is found,
    // and a missing id throws IllegalStateException mentioning field 'commonBar'.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // getAuth is both a field and a click target. It is located as a View, cast to TextView (which
    // throws if the layout uses another type), and remembered for unbind().
    view = Utils.findRequiredView(source, R.id.getAuth, "field 'getAuth' and method 'onViewClicked'");
    target.getAuth = Utils.castView(view, R.id.getAuth, "field 'getAuth'", TextView.class);
    viewgetAuth = view;
    // Taps that land before the listener re-enables itself on the next main-thread pass are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", TextView.class);
    viewcommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.ll_old_phone = Utils.findRequiredViewAsType(source, R.id.ll_old_phone, "field 'll_old_phone'", LinearLayout.class);
    target.ll_input_phone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'll_input_phone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingPhoneActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind() throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.getAuth = null;
    target.commitBtn = null;
    target.tv_phone = null;
    target.ed_phone = null;
    target.ed_code = null;
    target.ll_old_phone = null;
    target.ll_input_phone = null;

    // Removing the listeners releases the anonymous classes that captured the activity in the
    // constructor.
    viewcommitBtn.setOnClickListener(null);
    viewcommitBtn = null;
    viewgetAuth.setOnClickListener(null);
    viewgetAuth = null;
  }
}
