/*
 * Connects PayLineAuthenticateActivity's view fields to its layout and sends clicks on the three
 * payment controls to its onViewClicked. The constructor finds and casts each required view by id
 * and attaches a debouncing listener to wxPayBtn, zfbPayBtn and payBtn. unbind nulls the
 * activity's fields and detaches those listeners, and may run only once per instance.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PayLineAuthenticateActivity_ViewBinding implements Unbinder {
  private PayLineAuthenticateActivity target;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public PayLineAuthenticateActivity_ViewBinding(PayLineAuthenticateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayLineAuthenticateActivity_ViewBinding(PayLineAuthenticateActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.moneyNumber, "field 'moneyNumber'", TextView.class);
    target.userLangCoin = Utils.findRequiredViewAsType(source, R.id.userLangCoin, "field 'userLangCoin'", TextView.class);
    target.freeIdentifyNum = Utils.findRequiredViewAsType(source, R.id.freeIdentifyNum, "field 'freeIdentifyNum'", TextView.class);
    // Each clickable view is looked up once, cast into the activity field and also kept in this
    // binding, because unbind nulls the activity's fields before it detaches listeners.
    view = Utils.findRequiredView(source, R.id.wxPayBtn, "field 'wxPayBtn' and method 'onViewClicked'");
    target.wxPayBtn = Utils.castView(view, R.id.wxPayBtn, "field 'wxPayBtn'", LinearLayout.class);
    wxPayBtnClick = view;
    // Each listener passes the clicked view through, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbPayBtn, "field 'zfbPayBtn' and method 'onViewClicked'");
    target.zfbPayBtn = Utils.castView(view, R.id.zfbPayBtn, "field 'zfbPayBtn'", LinearLayout.class);
    zfbPayBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content_layout is a plain field with no listener, so unbind only nulls it.
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
    payBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cionPayImage = Utils.findRequiredViewAsType(source, R.id.cionPayImage, "field 'cionPayImage'", ImageView.class);
    target.freePayImage = Utils.findRequiredViewAsType(source, R.id.freePayImage, "field 'freePayImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayLineAuthenticateActivity target = this.target;
    // Nulling target first makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.moneyNumber = null;
    target.userLangCoin = null;
    target.freeIdentifyNum = null;
    target.wxPayBtn = null;
    target.zfbPayBtn = null;
    target.content_layout = null;
    target.payBtn = null;
    target.cionPayImage = null;
    target.freePayImage = null;

    // Detaching frees the views from the listeners, which captured target.
    wxPayBtnClick.setOnClickListener(null);
    wxPayBtnClick = null;
    zfbPayBtnClick.setOnClickListener(null);
    zfbPayBtnClick = null;
    payBtnClick.setOnClickListener(null);
    payBtnClick = null;
  }

  private View wxPayBtnClick;

  private View zfbPayBtnClick;

  private View payBtnClick;
}
