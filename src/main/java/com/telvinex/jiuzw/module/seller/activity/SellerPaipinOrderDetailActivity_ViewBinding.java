/*
 * Wires SellerPaipinOrderDetailActivity's view fields to views under the given root and routes six
 * clickable views to the activity's onViewClicked(View), which must branch on id. Two of them,
 * tv_action_4 and ll_identify_btn, are both activity fields and click sources. The other four
 * click views are kept only on this binding. unbind() nulls every field, detaches every listener,
 * and throws if called a second time.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.bean.CommonAddress;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.DisposeResultActivity;
import com.telvinex.jiuzw.module.mine.activity.LogisticsInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderBillActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.SurveryResportListBean;
import com.telvinex.jiuzw.module.seller.bean.SellerPaipinOrderDetailBean;
import com.telvinex.jiuzw.module.seller.bean.SellerPaipinOrderDetailBean.CommodityBean;
import com.telvinex.jiuzw.module.seller.bean.SellerPaipinOrderDetailBean.ExpressBean;
import com.telvinex.jiuzw.module.seller.bean.SellerPaipinOrderDetailBean.OrderBean;
import com.telvinex.jiuzw.module.seller.bean.SellerPaipinOrderDetailBean.ReceiverBean;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds SellerPaipinOrderDetailActivity's views and clicks, as ButterKnife would generate it; unbind() releases them.
 */
public class SellerPaipinOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what makes a second unbind fail.
   */
  private SellerPaipinOrderDetailActivity target;

  /**
   * The binding's own references to the six click views let unbind remove listeners even after the
   * matching activity fields are nulled.
   */
  private View viewleft_img;

  private View viewll_logistics;

  private View viewtv_action_4;

  private View viewll_identify_btn;

  private View viewcompensationImage;

  private View viewbusinessImage;

  public SellerPaipinOrderDetailActivity_ViewBinding(SellerPaipinOrderDetailActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SellerPaipinOrderDetailActivity_ViewBinding(SellerPaipinOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or the view has another type, naming the
    // quoted field in the message.
    target.hideLayout = Utils.findRequiredViewAsType(source, R.id.hideLayout, "field 'hideLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    // Header views, bound as plain fields; which of them are shown or filled is up to the
    // activity.
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_text = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tv_status_text'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    // The three address views are bound separately, and ll_address further down is their container
    // field.
    target.tv_addr_name = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tv_addr_name'", TextView.class);
    target.tv_addr_phone = Utils.findRequiredViewAsType(source, R.id.tv_addr_phone, "field 'tv_addr_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // ll_cancel with tv_count_down, and ll_reture with tv_back_money, are bound as independent
    // fields; nothing here ties one to the other.
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    target.ll_reture = Utils.findRequiredViewAsType(source, R.id.ll_reture, "field 'll_reture'", LinearLayout.class);
    target.tv_back_money = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tv_back_money'", TextView.class);
    // tv_action_1 to 3 are fields only, and this binding attaches no click listener to them.
    target.tv_action_1 = Utils.findRequiredViewAsType(source, R.id.tv_action_1, "field 'tv_action_1'", TextView.class);
    target.tv_action_2 = Utils.findRequiredViewAsType(source, R.id.tv_action_2, "field 'tv_action_2'", TextView.class);
    target.tv_action_3 = Utils.findRequiredViewAsType(source, R.id.tv_action_3, "field 'tv_action_3'", TextView.class);
    // Looked up once and then cast with castView, which checks the type. The description names
    // both the field and the method so a failure reports either use.
    view = Utils.findRequiredView(source, R.id.tv_action_4, "field 'tv_action_4' and method 'onViewClicked'");
    target.tv_action_4 = Utils.castView(view, R.id.tv_action_4, "field 'tv_action_4'", TextView.class);
    // Kept here as well as on the activity, because unbind nulls target.tv_action_4 before it
    // detaches the listener through this reference.
    viewtv_action_4 = view;
    // The debouncing listener ignores a click while an earlier debounced click still awaits its
    // reset on the main thread, so a double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same field-plus-click pattern as tv_action_4.
    view = Utils.findRequiredView(source, R.id.ll_identify_btn, "field 'll_identify_btn' and method 'onViewClicked'");
    target.ll_identify_btn = Utils.castView(view, R.id.ll_identify_btn, "field 'll_identify_btn'", LinearLayout.class);
    viewll_identify_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field lookups resume here. Each lookup is independent within source, so the order of
    // bindings does not matter.
    target.img_auth_result = Utils.findRequiredViewAsType(source, R.id.img_auth_result, "field 'img_auth_result'", ImageView.class);
    // The logistics time and description views are fields, while the ll_logistics row they sit
    // near is a click-only view bound below.
    target.tv_logistics_time = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tv_logistics_time'", TextView.class);
    target.tv_logistics_desc = Utils.findRequiredViewAsType(source, R.id.tv_logistics_desc, "field 'tv_logistics_desc'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_send_type = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tv_send_type'", TextView.class);
    target.tv_postage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tv_postage'", TextView.class);
    // Order number, payment amount and reason views are bound as plain fields with no listeners.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // Discount and actual-amount rows are each bound as a container plus its text view.
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.ll_actual = Utils.findRequiredViewAsType(source, R.id.ll_actual, "field 'll_actual'", LinearLayout.class);
    target.tv_actual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tv_actual'", TextView.class);
    target.goodsStoreLogo = Utils.findRequiredViewAsType(source, R.id.goodsStoreLogo, "field 'goodsStoreLogo'", ImageView.class);
    target.tv_identify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tv_identify'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_residue_time = Utils.findRequiredViewAsType(source, R.id.ll_residue_time, "field 'll_residue_time'", LinearLayout.class);
    target.baseInfo = Utils.findRequiredViewAsType(source, R.id.baseInfo, "field 'baseInfo'", LinearLayout.class);
    // The huopai time row is a container plus its text, like the discount rows.
    target.huopaiTimeLayout = Utils.findRequiredViewAsType(source, R.id.huopaiTimeLayout, "field 'huopaiTimeLayout'", LinearLayout.class);
    target.huopaiTime = Utils.findRequiredViewAsType(source, R.id.huopaiTime, "field 'huopaiTime'", TextView.class);
    // rl_logisticsBtn and tv_copy are fields only; this binding sets no listener on them.
    target.rl_logisticsBtn = Utils.findRequiredViewAsType(source, R.id.rl_logisticsBtn, "field 'rl_logisticsBtn'", RelativeLayout.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    // businessLayout and compensationKey are fields, while businessImage and compensationImage are
    // click-only views with their own ids.
    target.businessLayout = Utils.findRequiredViewAsType(source, R.id.businessLayout, "field 'businessLayout'", LinearLayout.class);
    target.businessNumber = Utils.findRequiredViewAsType(source, R.id.businessNumber, "field 'businessNumber'", TextView.class);
    target.compensationKey = Utils.findRequiredViewAsType(source, R.id.compensationKey, "field 'compensationKey'", LinearLayout.class);
    target.compensationValue = Utils.findRequiredViewAsType(source, R.id.compensationValue, "field 'compensationValue'", TextView.class);
    // Note row bound as container plus text.
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
    target.noteText = Utils.findRequiredViewAsType(source, R.id.noteText, "field 'noteText'", TextView.class);
    // left_img, ll_logistics, compensationImage and businessImage are not activity fields; they
    // exist only to send clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewleft_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logistics, "method 'onViewClicked'");
    viewll_logistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compensationImage, "method 'onViewClicked'");
    viewcompensationImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessImage, "method 'onViewClicked'");
    viewbusinessImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerPaipinOrderDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    // Every bound field, including the two click fields, is nulled so the activity keeps no views
    // after unbind.
    target.hideLayout = null;
    target.bottomLayout = null;
    target.content_layout = null;
    target.img_user = null;
    target.tv_status = null;
    target.tv_status_text = null;
    target.img_status = null;
    target.tv_addr_name = null;
    target.tv_addr_phone = null;
    target.tv_address = null;
    target.ll_cancel = null;
    target.tv_count_down = null;
    target.ll_reture = null;
    target.tv_back_money = null;
    target.tv_action_1 = null;
    target.tv_action_2 = null;
    target.tv_action_3 = null;
    target.tv_action_4 = null;
    target.ll_identify_btn = null;
    target.img_auth_result = null;
    target.tv_logistics_time = null;
    target.tv_logistics_desc = null;
    target.tv_username = null;
    target.name = null;
    target.priceText = null;
    target.tv_time = null;
    target.tv_pay_type = null;
    target.tv_send_type = null;
    target.tv_postage = null;
    target.tv_order_no = null;
    target.tv_pay_money = null;
    target.tv_reason = null;
    target.ll_discount = null;
    target.tv_discount = null;
    target.ll_actual = null;
    target.tv_actual = null;
    target.goodsStoreLogo = null;
    target.tv_identify = null;
    target.ll_address = null;
    target.ll_residue_time = null;
    target.baseInfo = null;
    target.huopaiTimeLayout = null;
    target.huopaiTime = null;
    target.rl_logisticsBtn = null;
    target.tv_copy = null;
    target.businessLayout = null;
    target.businessNumber = null;
    target.compensationKey = null;
    target.compensationValue = null;
    target.noteLayout = null;
    target.noteText = null;

    // Detaching drops the anonymous listeners, each holding the target, then clears the binding's
    // own reference.
    viewleft_img.setOnClickListener(null);
    viewleft_img = null;
    viewll_logistics.setOnClickListener(null);
    viewll_logistics = null;
    viewtv_action_4.setOnClickListener(null);
    viewtv_action_4 = null;
    viewll_identify_btn.setOnClickListener(null);
    viewll_identify_btn = null;
    viewcompensationImage.setOnClickListener(null);
    viewcompensationImage = null;
    viewbusinessImage.setOnClickListener(null);
    viewbusinessImage = null;
  }
}
