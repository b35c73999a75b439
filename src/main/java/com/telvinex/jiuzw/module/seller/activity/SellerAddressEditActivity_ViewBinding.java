/*
 * Connects SellerAddressEditActivity to its layout. It fills the activity's name, phone and
 * detail-address inputs, its four tag labels, its title bar and the clickable views. It routes
 * taps on address, defaultImage, useDefault and confirmBtn to one onViewClicked that must branch
 * on the view id. Those four views are remembered so unbind() can detach their listeners after
 * clearing every field, once only.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.seller.bean.StoreSettingBean;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.DialogSelectAreaView;

/**
 * Binds SellerAddressEditActivity's views and clicks, as ButterKnife would generate it; unbind() releases them.
 */
public class SellerAddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() nulls it first, which makes a second unbind() fail.
   */
  private SellerAddressEditActivity target;

  /**
   * Kept only for unbind(), to remove each of the four click listeners.
   */
  private View viewaddress;

  private View viewuseDefault;

  private View viewconfirmBtn;

  private View viewdefaultImage;

  /**
   * Searches the whole window, starting from the activity's decor view.
   */
  public SellerAddressEditActivity_ViewBinding(SellerAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerAddressEditActivity_ViewBinding(SellerAddressEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws immediately if common_bar is missing or is not a CommonTitleView. The quoted text
    // names the field in the message.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    // The address is a clickable TextView, not an input field, so taps on it go to onViewClicked.
    // name, phoneNumber and addressDetail are EditTexts with no listener.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    viewaddress = view;
    // A rapid second tap is swallowed until the main thread re-enables clicks, so onViewClicked
    // runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag_text views are labels only and get no listener.
    target.tagText1 = Utils.findRequiredViewAsType(source, R.id.tag_text1, "field 'tagText1'", TextView.class);
    // defaultImage and useDefault both lead to onViewClicked, so the handler sees either view id
    // for the default choice.
    view = Utils.findRequiredView(source, R.id.defaultImage, "field 'defaultImage' and method 'onViewClicked'");
    target.defaultImage = Utils.castView(view, R.id.defaultImage, "field 'defaultImage'", ImageView.class);
    viewdefaultImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagText2 = Utils.findRequiredViewAsType(source, R.id.tag_text2, "field 'tagText2'", TextView.class);
    target.tagText3 = Utils.findRequiredViewAsType(source, R.id.tag_text3, "field 'tagText3'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", EditText.class);
    target.tagText4 = Utils.findRequiredViewAsType(source, R.id.tag_text4, "field 'tagText4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.useDefault, "field 'useDefault' and method 'onViewClicked'");
    target.useDefault = Utils.castView(view, R.id.useDefault, "field 'useDefault'", RelativeLayout.class);
    viewuseDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // confirmBtn is typed as a Button, so the layout view must be one.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    viewconfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything set up by the constructor, after which the activity must not touch these
   * fields.
   */
  @Override
  public void unbind() {
    SellerAddressEditActivity target = this.target;
    // Calling it twice throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.name = null;
    target.phoneNumber = null;
    target.address = null;
    target.tagText1 = null;
    target.defaultImage = null;
    target.tagText2 = null;
    target.tagText3 = null;
    target.addressDetail = null;
    target.tagText4 = null;
    target.useDefault = null;
    target.confirmBtn = null;

    // Removing each listener cuts the link from the view back to the activity held by the
    // anonymous listener. The order of removal does not matter.
    viewaddress.setOnClickListener(null);
    viewaddress = null;
    viewuseDefault.setOnClickListener(null);
    viewuseDefault = null;
    viewconfirmBtn.setOnClickListener(null);
    viewconfirmBtn = null;
    viewdefaultImage.setOnClickListener(null);
    viewdefaultImage = null;
  }
}
