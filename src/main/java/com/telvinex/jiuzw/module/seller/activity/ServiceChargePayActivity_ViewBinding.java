/*
 * Binds the seven view fields of ServiceChargePayActivity. It puts debouncing click listeners on
 * freight_mould, img_agree, commitBtn and tv_xieyi, and each of them calls the activity's
 * onViewClicked. commitBtn and tv_xieyi are looked up only to receive clicks, with no field
 * assigned. unbind nulls the fields, detaches all four listeners and throws if called again.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class ServiceChargePayActivity_ViewBinding implements Unbinder {
  private ServiceChargePayActivity target;

  /**
   * These four views are held so that unbind can detach their listeners after target is cleared.
   */
  private View freightMouldView;

  private View imgAgreeView;

  private View commitBtnView;

  private View xieyiView;

  public ServiceChargePayActivity_ViewBinding(ServiceChargePayActivity target) {
    // Searches from the window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceChargePayActivity_ViewBinding(final ServiceChargePayActivity target, View source) {
    this.target = target;

    View view;
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // A single required lookup serves both the field and the listener. Butter Knife throws with
    // this description if the id is absent, and castView throws if the view is not a
    // SettingOptionView.
    view = Utils.findRequiredView(source, R.id.freight_mould, "field 'freight_mould' and method 'onViewClicked'");
    target.freight_mould = Utils.castView(view, R.id.freight_mould, "field 'freight_mould'", SettingOptionView.class);
    freightMouldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'img_agree' and method 'onViewClicked'");
    target.img_agree = Utils.castView(view, R.id.img_agree, "field 'img_agree'", ImageView.class);
    imgAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are field-only bindings with no click handling.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_platform_service_fee = Utils.findRequiredViewAsType(source, R.id.tv_platform_service_fee, "field 'tv_platform_service_fee'", TextView.class);
    target.tv_valid_end_time = Utils.findRequiredViewAsType(source, R.id.tv_valid_end_time, "field 'tv_valid_end_time'", TextView.class);
    target.tv_fee_explain = Utils.findRequiredViewAsType(source, R.id.tv_fee_explain, "field 'tv_fee_explain'", TextView.class);
    // The lookup is for the click only. The activity declares no field for this id, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement link is also looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceChargePayActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here rather than dereference cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBar = null;
    target.freight_mould = null;
    target.img_agree = null;
    target.tv_money = null;
    target.tv_platform_service_fee = null;
    target.tv_valid_end_time = null;
    target.tv_fee_explain = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    freightMouldView.setOnClickListener(null);
    freightMouldView = null;
    imgAgreeView.setOnClickListener(null);
    imgAgreeView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
