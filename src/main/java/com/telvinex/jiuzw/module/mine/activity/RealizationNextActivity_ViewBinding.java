/*
 * Binds RealizationNextActivity's annotated fields to views found by id under a source view, and
 * routes clicks on three views to its onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. Each listener is a DebouncingOnClickListener. unbind clears
 * the fields and listeners and may run only once.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class RealizationNextActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private RealizationNextActivity target;

  /**
   * These are kept only so unbind can detach their listeners; rl_select_express has no activity
   * field, so selectExpressView is its only reference here.
   */
  private View nextBtnView;
  private View logisticInfoView;
  private View selectExpressView;

  public RealizationNextActivity_ViewBinding(RealizationNextActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public RealizationNextActivity_ViewBinding(final RealizationNextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the message names the field it was binding.
    target.commonBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'commonBar'", CommonTitleView.class);
    // nextBtn needs both a field and a click handler, so it is found once as a View, then cast for
    // the field, and gets the listener.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", TextView.class);
    target.tv_identify_no = Utils.findRequiredViewAsType(source, R.id.tv_identify_no, "field 'tv_identify_no'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.addr_name = Utils.findRequiredViewAsType(source, R.id.addr_name, "field 'addr_name'", TextView.class);
    target.addr_phone = Utils.findRequiredViewAsType(source, R.id.addr_phone, "field 'addr_phone'", TextView.class);
    target.addr_detail = Utils.findRequiredViewAsType(source, R.id.addr_detail, "field 'addr_detail'", TextView.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", ImageView.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_logistic_info, "field 'rl_logistic_info' and method 'onViewClicked'");
    target.rl_logistic_info = Utils.castView(view, R.id.rl_logistic_info, "field 'rl_logistic_info'", RelativeLayout.class);
    logisticInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ed_number = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ll_platform_desc = Utils.findRequiredViewAsType(source, R.id.ll_platform_desc, "field 'll_platform_desc'", LinearLayout.class);
    target.tv_platform_desc = Utils.findRequiredViewAsType(source, R.id.tv_platform_desc, "field 'tv_platform_desc'", TextView.class);
    target.tv_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tv_refuse_reason'", TextView.class);
    target.iv_step_1 = Utils.findRequiredViewAsType(source, R.id.iv_step_1, "field 'iv_step_1'", ImageView.class);
    target.iv_step_2 = Utils.findRequiredViewAsType(source, R.id.iv_step_2, "field 'iv_step_2'", ImageView.class);
    target.iv_step_3 = Utils.findRequiredViewAsType(source, R.id.iv_step_3, "field 'iv_step_3'", ImageView.class);
    target.tv_addr_title = Utils.findRequiredViewAsType(source, R.id.tv_addr_title, "field 'tv_addr_title'", TextView.class);
    target.tv_wuliu_name = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_name, "field 'tv_wuliu_name'", TextView.class);
    target.tv_wuliu_number = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_number, "field 'tv_wuliu_number'", TextView.class);
    // rl_select_express is bound for its click method only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.rl_select_express, "method 'onViewClicked'");
    selectExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RealizationNextActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views after unbind.
    target.commonBar = null;
    target.nextBtn = null;
    target.ed_name = null;
    target.tv_identify_no = null;
    target.name = null;
    target.price = null;
    target.addr_name = null;
    target.addr_phone = null;
    target.addr_detail = null;
    target.goodsStoreLogo = null;
    target.ll_input = null;
    target.rl_logistic_info = null;
    target.ed_number = null;
    target.ed_phone = null;
    target.ll_platform_desc = null;
    target.tv_platform_desc = null;
    target.tv_refuse_reason = null;
    target.iv_step_1 = null;
    target.iv_step_2 = null;
    target.iv_step_3 = null;
    target.tv_addr_title = null;
    target.tv_wuliu_name = null;
    target.tv_wuliu_number = null;

    // Removing the listeners stops the views from holding references back to the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    logisticInfoView.setOnClickListener(null);
    logisticInfoView = null;
    selectExpressView.setOnClickListener(null);
    selectExpressView = null;
  }
}
