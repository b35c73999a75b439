/*
 * Connects SellerSaleAfterDetailActivity's layout to its fields and tap handling. The constructor
 * looks up each view by id under a root view and stores it in the activity's field. For six
 * clickable views it installs a ButterKnife DebouncingOnClickListener that hands the tapped view
 * to the activity's single onViewClicked(View). References to those six views stay here so
 * unbind() can detach their listeners later. The constructor must run after the activity's content
 * view is set, and unbind() may run only once; after it, every bound field on the activity is
 * null.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.module.common.bean_adapter.CommonPicture3Bean;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.ConsultHistoryActivity;
import com.telvinex.jiuzw.module.mine.activity.LogisticsInfoActivity;
import com.telvinex.jiuzw.module.seller.bean.MerchanOrderDetailBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.DialogInputView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yalantis.ucrop.util.ScreenUtils;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Binds SellerSaleAfterDetailActivity's views and clicks, as ButterKnife would generate it; unbind() releases them.
 */
public class SellerSaleAfterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets it to null, and that is how a second unbind()
   * call is detected.
   */
  private SellerSaleAfterDetailActivity target;

  /**
   * The six view fields below exist only so unbind() can remove the click listeners. Four of them
   * (left_img, tv_action_4, llConsultBtn, refuseBtn) have no matching field on the activity, so
   * these are the only references to them.
   */
  private View viewleft_img;

  private View viewlllogisticsinfoBtn;

  private View viewtv_action_4;

  private View viewllConsultBtn;

  private View viewrefuseBtn;

  private View viewpassBtn;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The ids must already be in that hierarchy, which means setContentView has to have run
   * first.
   */
  public SellerSaleAfterDetailActivity_ViewBinding(SellerSaleAfterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Each Utils.findRequired call throws IllegalStateException
   * if the id is absent, and the quoted description goes into the message. For example, a layout
   * without R.id.name fails here with text naming field 'name'. The lookups run in sequence, so
   * the first missing view stops binding and all later fields stay unset.
   */
  public SellerSaleAfterDetailActivity_ViewBinding(SellerSaleAfterDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, because those views are needed as a
    // plain View before the cast.
    View view;
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img_store = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'img_store'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tv_refund_amount'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_commodity_num = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tv_commodity_num'", TextView.class);
    target.tv_refund_no = Utils.findRequiredViewAsType(source, R.id.tv_refund_no, "field 'tv_refund_no'", TextView.class);
    target.tv_refund_explanation = Utils.findRequiredViewAsType(source, R.id.tv_refund_explanation, "field 'tv_refund_explanation'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_pay_langbi = Utils.findRequiredViewAsType(source, R.id.tv_pay_langbi, "field 'tv_pay_langbi'", TextView.class);
    target.tv_logisticsinfo_lable = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo_lable, "field 'tv_logisticsinfo_lable'", TextView.class);
    target.tv_logisticsinfo_num = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo_num, "field 'tv_logisticsinfo_num'", TextView.class);
    target.tv_logisticsinfo_name = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo_name, "field 'tv_logisticsinfo_name'", TextView.class);
    // lllogisticsinfoBtn is both a field and a click target. It is found as a plain View, then
    // cast separately to LinearLayout (castView throws if the layout declares another type), and
    // kept in viewlllogisticsinfoBtn.
    view = Utils.findRequiredView(source, R.id.lllogisticsinfoBtn, "field 'lllogisticsinfoBtn' and method 'onViewClicked'");
    target.lllogisticsinfoBtn = Utils.castView(view, R.id.lllogisticsinfoBtn, "field 'lllogisticsinfoBtn'", LinearLayout.class);
    viewlllogisticsinfoBtn = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the six listeners forwards the tapped view to the same onViewClicked; they
        // differ only in which view they are attached to.
        target.onViewClicked(p0);
      }
    });
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_state_tip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tv_state_tip'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_tip_content_1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_content_1, "field 'tv_tip_content_1'", TextView.class);
    target.tv_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tv_refuse_reason'", TextView.class);
    target.ll_tip_content_2 = Utils.findRequiredViewAsType(source, R.id.ll_tip_content_2, "field 'll_tip_content_2'", LinearLayout.class);
    target.tv_tip_content_2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_content_2, "field 'tv_tip_content_2'", TextView.class);
    target.tv_user_info_1 = Utils.findRequiredViewAsType(source, R.id.tv_user_info_1, "field 'tv_user_info_1'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_user_addr = Utils.findRequiredViewAsType(source, R.id.tv_user_addr, "field 'tv_user_addr'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    target.ll_residue_time = Utils.findRequiredViewAsType(source, R.id.ll_residue_time, "field 'll_residue_time'", LinearLayout.class);
    target.ll_refuse_reason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'll_refuse_reason'", LinearLayout.class);
    target.afterTypeText = Utils.findRequiredViewAsType(source, R.id.afterTypeText, "field 'afterTypeText'", TextView.class);
    target.afterTypeLayout = Utils.findRequiredViewAsType(source, R.id.afterTypeLayout, "field 'afterTypeLayout'", LinearLayout.class);
    target.ll_refund_amount = Utils.findRequiredViewAsType(source, R.id.ll_refund_amount, "field 'll_refund_amount'", LinearLayout.class);
    // Bound like lllogisticsinfoBtn, as both a field and a click target, but cast to TextView.
    view = Utils.findRequiredView(source, R.id.passBtn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, R.id.passBtn, "field 'passBtn'", TextView.class);
    viewpassBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom_action = Utils.findRequiredViewAsType(source, R.id.ll_bottom_action, "field 'll_bottom_action'", LinearLayout.class);
    target.ll_tip_content_1 = Utils.findRequiredViewAsType(source, R.id.ll_tip_content_1, "field 'll_tip_content_1'", LinearLayout.class);
    // left_img, tv_action_4, llConsultBtn and refuseBtn are click-only: the activity gets no field
    // for them, only the debounced listener.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewleft_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_4, "method 'onViewClicked'");
    viewtv_action_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llConsultBtn, "method 'onViewClicked'");
    viewllConsultBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuseBtn, "method 'onViewClicked'");
    viewrefuseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so a repeated call hits the
    // IllegalStateException instead of nulling the fields twice.
    SellerSaleAfterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the activity holds no view references
    // after unbinding. Code that reads these fields afterwards gets a NullPointerException.
    target.goodsStoreLogo = null;
    target.name = null;
    target.img_store = null;
    target.tv_store_name = null;
    target.tv_reason = null;
    target.tv_refund_amount = null;
    target.tv_create_time = null;
    target.tv_commodity_num = null;
    target.tv_refund_no = null;
    target.tv_refund_explanation = null;
    target.recyclerview = null;
    target.tv_pay_langbi = null;
    target.tv_logisticsinfo_lable = null;
    target.tv_logisticsinfo_num = null;
    target.tv_logisticsinfo_name = null;
    target.lllogisticsinfoBtn = null;
    target.img_status = null;
    target.tv_status = null;
    target.tv_state_tip = null;
    target.tv_time = null;
    target.tv_tip_content_1 = null;
    target.tv_refuse_reason = null;
    target.ll_tip_content_2 = null;
    target.tv_tip_content_2 = null;
    target.tv_user_info_1 = null;
    target.tv_user_phone = null;
    target.tv_user_addr = null;
    target.content_layout = null;
    target.ll_action = null;
    target.ll_address_info = null;
    target.ll_residue_time = null;
    target.ll_refuse_reason = null;
    target.afterTypeText = null;
    target.afterTypeLayout = null;
    target.ll_refund_amount = null;
    target.passBtn = null;
    target.ll_bottom_action = null;
    target.ll_tip_content_1 = null;

    // Each anonymous listener captured the activity through the constructor parameter. Clearing
    // the listener breaks that link from the view back to the activity before the reference here
    // is dropped.
    viewleft_img.setOnClickListener(null);
    viewleft_img = null;
    viewlllogisticsinfoBtn.setOnClickListener(null);
    viewlllogisticsinfoBtn = null;
    viewtv_action_4.setOnClickListener(null);
    viewtv_action_4 = null;
    viewllConsultBtn.setOnClickListener(null);
    viewllConsultBtn = null;
    viewrefuseBtn.setOnClickListener(null);
    viewrefuseBtn = null;
    viewpassBtn.setOnClickListener(null);
    viewpassBtn = null;
  }
}
