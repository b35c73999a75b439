/*
 * Shows one commodity order from the seller's side and lets the seller act on it. The order uuid
 * comes from the launching Intent. load_info fetches the detail into the shared field bean and
 * copies order-level flags onto every goods row. refreshUI then resets and fills the page, and
 * hands off to setStatus, which turns on the icon, hint and action buttons for the current status
 * code. Each action (cancel, delete, freight template, item price) sends a request and, on
 * success, reloads through load_info or leaves the page. Cancel and delete share one confirm
 * dialog, and tip_type records which of them onCommit should run. Event-bus subscriptions open
 * appraisal reports for a goods row and trigger reloads.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.holder.CashierInputFilter;
import com.telvinex.jiuzw.module.common.bean.CommonAddress;
import com.telvinex.jiuzw.module.common.bean.PlatformAddressBean;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.DisposeResultActivity;
import com.telvinex.jiuzw.module.mine.activity.LogisticsInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderBillActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.SurveryResportListBean;
import com.telvinex.jiuzw.module.seller.bean.MerchantOrderDetail;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean_adapter.FreightMouldListBean;
import com.telvinex.jiuzw.module.seller.bean_adapter.SellerOrderDetailGoodsListBean;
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
import com.telvinex.jiuzw.widgets.DialogSelectFreighMould;
import com.telvinex.jiuzw.widgets.DialogTipView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the freight template picker's listener: onSelectCommit gets the chosen position, which
 * indexes freight_lists, and onCilickAddBtn opens the template screen.
 */
public class SellerOrderDetailActivity extends BaseActivity implements DialogSelectFreighMould.IonLoopViewSelectListener {
    @BindView(R.id.img_store)
    ImageView img_store;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_send_type)
    TextView tv_send_type;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_addr_name)
    TextView tv_addr_name;
    @BindView(R.id.tv_addr_phone)
    TextView tv_addr_phone;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_postage)
    TextView tv_postage;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_actual)
    TextView tv_actual;
    @BindView(R.id.tv_action_1)
    TextView tv_action_1;
    @BindView(R.id.tv_logistics_time)
    TextView tv_logistics_time;
    @BindView(R.id.tv_logistics_desc)
    TextView tv_logistics_desc;
    @BindView(R.id.rl_logisticsBtn)
    RelativeLayout rl_logisticsBtn;
    @BindView(R.id.tv_action_2)
    TextView tv_action_2;
    @BindView(R.id.tv_action_3)
    TextView tv_action_3;
    @BindView(R.id.tv_action_4)
    TextView tv_action_4;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;
    @BindView(R.id.hideLayout)
    LinearLayout hideLayout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.ll_residue_time)
    LinearLayout ll_residue_time;
    @BindView(R.id.tv_status_text)
    TextView tv_status_text;
    @BindView(R.id.tv_auth_money)
    TextView tv_auth_money;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.ll_auth_money)
    LinearLayout ll_auth_money;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.text_real_pay)
    TextView text_real_pay;
    @BindView(R.id.ll_real_pay)
    LinearLayout ll_real_pay;
    @BindView(R.id.tv_back_money)
    TextView tv_back_money;
    @BindView(R.id.ll_back_money)
    LinearLayout ll_back_money;
    @BindView(R.id.tv_back_lable)
    TextView tv_back_lable;
    @BindView(R.id.compensationKey)
    LinearLayout compensationKey;
    @BindView(R.id.compensationValue)
    TextView compensationValue;
    @BindView(R.id.noteLayout)
    LinearLayout noteLayout;
    @BindView(R.id.noteText)
    TextView noteText;

    /**
     * Order id read from the Intent extra "uuid". It is used for the detail GET and the logistics
     * screen, while mutating requests use bean.getUuid() from the loaded detail.
     */
    private String uuid;

    private Handler handler = new Handler();
    /**
     * Says which action the shared confirm dialog belongs to: 1 means delete and 2 means cancel.
     * Each caller sets it right after showTipDialog returns, before the user can press confirm,
     * and onCommit reads it. It starts at 0, which onCommit ignores.
     */
    private int tip_type;
    /**
     * Seller profile read from SharedPreferences; changeModel needs its uuid as merchant_uuid and
     * reads it again if it is still null.
     */
    private SellerIndexbean sellerinfo;
    /**
     * Template titles in the same order as freight_lists, so a position picked in the dialog maps
     * straight back to the matching template. Filled once, on the first successful fetch.
     */
    private List<String> freight_list_str = new ArrayList<>();
    private RVBaseAdapter<SellerOrderDetailGoodsListBean> adapter;
    /**
     * Latest order detail. It is null until the first response and replaced on every successful
     * load_info; nearly every handler and row binding reads it.
     */
    private MerchantOrderDetail bean;
    private DialogSelectFreighMould select_dialog;
    /**
     * Cached freight templates; null means not fetched yet, so changeModel fetches them.
     */
    private List<FreightMouldListBean> freight_lists;
    /**
     * Delivery-deadline countdown, kept across reloads so that rebinding the page does not start a
     * second timer.
     */
    private CountDownCode downtime;
    /**
     * The survey sheet, its list and its adapter are built lazily on the first multi-entry report
     * and reused afterwards.
     */
    private Dialog surveyReport;
    private RecyclerView survry_recyclerview;
    private RVBaseAdapter<SurveryResportListBean> survry_adapter;
    private PlatformAddressBean platformAddressBean;
    @BindView(R.id.businessNumber)
    TextView businessNumber;
    @BindView(R.id.businessLayout)
    LinearLayout businessLayout;

    /**
     * Launches the screen with the order uuid under the extra key "uuid", which initView reads
     * back.
     */
    public static void start(Context context, String uuid) {
        Intent i = new Intent(context, SellerOrderDetailActivity.class);
        i.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_order_detail_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        // Reads stored state and sets up the goods list, then shows the placeholder and hides the
        // content and action bar until the first response arrives.
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        uuid = getIntent().getStringExtra("uuid");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Goods rows bind their change-price button. The lambda reads the activity's bean, which
        // is always assigned before refreshData hands rows to the adapter.
        adapter = new RVBaseAdapter<SellerOrderDetailGoodsListBean>() {
            @Override
            public void onViewHolderBound(SellerOrderDetailGoodsListBean t, RVBaseViewHolder holder, int viewType) {
                View tv_change_price = holder.getView(R.id.tv_change_price);
                tv_change_price.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.GONE);
                tv_change_price.setVisibility(bean.isIs_update_price() ? View.VISIBLE : View.GONE);
                // Each row opens the price dialog for its own goods item, not for the whole order.
                tv_change_price.setOnClickListener(v -> {
                    showChangePriceDialog(t);
                });
            }
        };
        recyclerview.setAdapter(adapter);
        hideLayout.setVisibility(View.VISIBLE);
        content_layout.setVisibility(View.GONE);
        ll_action.setVisibility(View.GONE);
        load_info();
    }

    /**
     * GETs MerchantOrder/{uuid} with order_type=commodity. It runs on start, after each successful
     * price, freight or cancel change, when the countdown ends, and on the refresh bus tag.
     */
    final void load_info() {
        Map<String, String> map = new HashMap<>();
        map.put("order_type", "commodity");
        OkGo.<HttpResult<MerchantOrderDetail>>get(NetConstant.Seller.MerchantOrder + "/" + uuid).params(map).execute(new JsonCallback<HttpResult<MerchantOrderDetail>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<MerchantOrderDetail>> response) {
                bean = response.body().result;
                // Content and actions are revealed even when the result is null; everything after
                // this only runs for a non-null detail.
                if (content_layout != null) {
                    content_layout.setVisibility(View.VISIBLE);
                    ll_action.setVisibility(View.VISIBLE);
                }
                if (bean != null) {
                    // Copies the order's appraised flag, price-editable flag and status onto each
                    // goods row, so row layouts can read them without reaching the order.
                    for (SellerOrderDetailGoodsListBean bean1 : bean.getCommodity()) {
                        bean1.setAppraised(bean.isAppraised());
                        bean1.setIs_update_price(bean.isIs_update_price());
                        bean1.setStatus(bean.getStatus());
                    }
                    // refreshUI throws on malformed data, for example a short mobile number or a
                    // missing receiver or amount block. Here that becomes a toast, and the views
                    // bound so far stay as they are.
                    try {
                        refreshUI();
                    } catch (Exception e) {
                        ToastUtils.show("数据异常");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Hides every status-dependent view before binding, because the same page is rebound after
     * each reload and the buttons or hints of an earlier status must not linger. It then fills the
     * receiver, logistics, header, goods and amounts, and finally calls setStatus to enable what
     * the current status needs.
     */
    private void refreshUI() throws Exception {
        tv_status_text.setVisibility(View.GONE);
        ll_residue_time.setVisibility(View.GONE);
        rl_logisticsBtn.setVisibility(View.GONE);
        tv_action_1.setVisibility(View.GONE);
        tv_action_2.setVisibility(View.GONE);
        tv_action_3.setVisibility(View.GONE);
        // The chat button is wired for every status and opens a conversation with the buyer's IM
        // id.
        tv_action_4.setOnClickListener(vv -> CommonChatActivity.start(getActivity(), bean.getUser_im(), 2, false, true));
        MerchantOrderDetail.ReceiverBean receiverBean = bean.getReceiver();
        String phone = receiverBean.getMobile();
        // Masks the mobile number, keeping the first three and the last four characters:
        // "13812345678" becomes "138****5678". A number shorter than seven characters makes
        // substring throw, and load_info's catch handles that.
        String hideNumber = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length() - 0);
        tv_addr_name.setText(receiverBean.getName());
        tv_addr_phone.setText(hideNumber);
        tv_address.setText(receiverBean.getProvince() + receiverBean.getCity() + receiverBean.getArea() + receiverBean.getAddress());
        MerchantOrderDetail.ExpressBean express = bean.getExpress();
        // The logistics row shows only when express data exists and post_type is not 2. For
        // appraised orders it needs a platform shipment; otherwise it needs a merchant shipment.
        if (express != null && bean.getPost_type() != 2) {
            if (bean.isAppraised() && express.isPlatform()) {
                rl_logisticsBtn.setVisibility(View.VISIBLE);
                tv_logistics_time.setText(express.getTime());
                // Status 3 means the goods are on their way to the platform, so the text says to
                // wait instead of offering tracking.
                if (bean.getStatus() == 3) {
                    tv_logistics_desc.setText("已发货至平台，请您耐心等待");
                } else {
                    tv_logistics_desc.setText("已发货，点击可查看物流");
                }
            } else if (express.isMerchant()) {
                rl_logisticsBtn.setVisibility(View.VISIBLE);
                tv_logistics_time.setText(express.getTime());
                tv_logistics_desc.setText("商家已发货，点击可查看物流");
            }
        }
        // Runs after the express block so it wins. An appraised order in status 3 shows the row
        // even without express data, using the merchant-to-platform delivery time.
        if (bean.getStatus() == 3 && bean.isAppraised()) {
            rl_logisticsBtn.setVisibility(View.VISIBLE);
            tv_logistics_time.setText(bean.getMerchant_to_platform().getMerchant_deliver_time());
            tv_logistics_desc.setText("已发货至平台，请您耐心等待");
        }
        if (bean.getUser() != null) {
            ImageUtils.with(this, bean.getUser().getHead_image_url(), img_store, R.mipmap.pic_seller_header, R.mipmap.pic_seller_header);
            TextUtil.setText(tv_store_name, bean.getUser().getNick_name());
        }
        tv_order_no.setText(bean.getOrder_no());
        tv_time.setText(bean.getCreate_time());
        tv_pay_type.setText(getPayText());
        tv_send_type.setText(bean.getPost_type_text());
        adapter.refreshData(bean.getCommodity());
        MerchantOrderDetail.AmountBean amount = bean.getAmount();
        // Every amount is formatted by DoubleUtil.formatDouble with a yuan prefix; the discount
        // gets a leading minus sign.
        tv_total.setText("¥" + DoubleUtil.formatDouble(amount.getTotal()));
        tv_postage.setText("¥" + DoubleUtil.formatDouble(amount.getPostage()));
        tv_discount.setText("-¥" + DoubleUtil.formatDouble(amount.getDiscount()));
        tv_auth_money.setText("¥" + DoubleUtil.formatDouble(amount.getService()));
        TextUtil.setText(tv_reason, bean.getCancel_reason_text());
        tv_actual.setText("¥" + DoubleUtil.formatDouble(amount.getActual()));
        // The appraisal fee row shows only for appraised orders.
        ll_auth_money.setVisibility(bean.isAppraised() ? View.VISIBLE : View.GONE);
        // Hyphens are removed before the emptiness test, so a placeholder reason such as "-" or
        // "--" hides the row. The text must be non-null, or replace throws.
        ll_reason.setVisibility(TextUtils.isEmpty(bean.getCancel_reason_text().replace("-", "")) ? View.GONE : View.VISIBLE);
        // These rows start hidden on every bind; setStatus shows them again for the statuses that
        // use them.
        ll_real_pay.setVisibility(View.GONE);
        businessLayout.setVisibility(View.GONE);
        ll_back_money.setVisibility(View.GONE);
        compensationKey.setVisibility(View.GONE);
        // The note row shows only for a non-empty note.
        noteLayout.setVisibility(TextUtils.isEmpty(bean.getNote()) ? View.GONE : View.VISIBLE);
        TextUtil.setText(noteText,bean.getNote());


        setStatus();
    }

    /**
     * Maps the status code to its icon, hint and buttons: 0 awaiting payment, 2 awaiting shipment,
     * 3 in appraisal, 4 shipped, 5 completed, 6 cancelled. Any other code, including 1, keeps only
     * the server's status text plus the base layout that refreshUI bound.
     */
    private void setStatus() {
        int status = bean.getStatus();
        MerchantOrderDetail.AmountBean amountBean = bean.getAmount();
        // Order amount shown in businessNumber for statuses 2 to 5; tapping businessImage opens
        // its breakdown popup.
        String youhuiValue = DoubleUtil.formatDouble(amountBean.getActual_order_amount());
        tv_status.setText(bean.getStatus_text());
        if (status == 0) {//等待买家支付中
            tv_status_text.setVisibility(View.VISIBLE);
            tv_status_text.setText("等待买家支付中");
            img_status.setImageResource(R.mipmap.ic_order_fukuan);
            tv_action_1.setVisibility(View.VISIBLE);
            // For post_type 2 there is no freight to adjust, so only the cancel button shows.
            tv_action_2.setVisibility(bean.getPost_type() != 2 ? View.VISIBLE : View.GONE);
            tv_action_1.setText("取消订单");
            tv_action_2.setText("运费调整");
            tv_action_1.setOnClickListener(v -> show_cancel());
            tv_action_2.setOnClickListener(v -> changeModel());
            ll_real_pay.setVisibility(View.VISIBLE);
            text_real_pay.setText("需付款");
            tv_actual.setText("¥" + DoubleUtil.formatDouble(amountBean.getActual()));
        } else if (status == 2) {//待发货
            ll_residue_time.setVisibility(View.VISIBLE);
            img_status.setImageResource(R.mipmap.ic_order_fahuo);
            // Seconds left before the delivery deadline. A value of zero or less starts no
            // countdown and leaves tv_count_down as it was.
            int secend = bean.getOrder().getDelivery_deadline_now_to_end_time();
            if (secend > 0) {
                count_down_time(secend);
            }
            tv_action_1.setVisibility(View.VISIBLE);
            tv_action_3.setVisibility(View.VISIBLE);
            tv_action_1.setText("取消订单");
            tv_action_3.setText("确认发货");
            // The invoice button appears only when the order has an invoice; statuses 3, 4 and 5
            // repeat the same check.
            if (bean.isHas_invoice()) {
                tv_action_2.setVisibility(View.VISIBLE);
                tv_action_2.setText("开票信息");
                tv_action_2.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));
            }
            tv_action_3.setBackground(getResources().getDrawable(R.drawable.shape_border_bg_w2_color_e47_r50));
            tv_action_1.setOnClickListener(v -> show_cancel());
            // Copies the receiver into a CommonAddress and opens the shipping screen with the
            // order uuid.
            tv_action_3.setOnClickListener(v -> {
                MerchantOrderDetail.ReceiverBean bean1 = bean.getReceiver();
                String name = bean1.getName();
                String mobile = bean1.getMobile();
                String province = bean1.getProvince();
                String city = bean1.getCity();
                String area = bean1.getArea();
                String address = bean1.getAddress();
                CommonAddress address1 = new CommonAddress(name, mobile, province, city, area, address);
                SellerGoodsSendInfoAvtivity.start(getContext(), bean.getUuid(), address1);
            });
            ll_real_pay.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);
            text_real_pay.setText("实付款");
            businessNumber.setText("¥" + youhuiValue);
            tv_actual.setText("¥" + DoubleUtil.formatDouble(amountBean.getActual()));

        } else if (status == 3) {//鉴定中
            img_status.setImageResource(R.mipmap.ic_order_jianding);
            if (bean.isHas_invoice()) {
                tv_action_2.setVisibility(View.VISIBLE);
                tv_action_2.setText("开票信息");
                tv_action_2.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));
            }
            tv_status_text.setVisibility(View.VISIBLE);
            tv_status_text.setText("请您等待鉴定结果");
            ll_real_pay.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);
            text_real_pay.setText("实付款");
            businessNumber.setText("¥" + youhuiValue);
            tv_actual.setText("¥" + DoubleUtil.formatDouble(amountBean.getActual()));
        } else if (status == 4) {//商家已发货
            img_status.setImageResource(R.mipmap.ic_order_fahuo_2);
            if (bean.isHas_invoice()) {
                tv_action_2.setVisibility(View.VISIBLE);
                tv_action_2.setText("开票信息");
                tv_action_2.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));
            }
            tv_status_text.setVisibility(View.VISIBLE);
            tv_status_text.setText("商品已发货，等待买家收货");
            ll_real_pay.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);
            text_real_pay.setText("实付款");
            businessNumber.setText("¥" + youhuiValue);
            tv_actual.setText("¥" + DoubleUtil.formatDouble(amountBean.getActual()));
        } else if (status == 5) {//已完成
            img_status.setImageResource(R.mipmap.ic_order_wancheng);
            tv_status_text.setVisibility(View.VISIBLE);
            tv_status_text.setText("订单已经完成");
            tv_action_1.setVisibility(View.VISIBLE);
            // The view-reviews button shows only when is_comment equals 2.
            tv_action_3.setVisibility(bean.getIs_comment() == 2 ? View.VISIBLE : View.GONE);
            tv_action_1.setText("删除订单");
            tv_action_3.setText("查看评价");
            // Sets tip_type to 1 after the dialog opens, so a later confirm reaches load_delete.
            tv_action_1.setOnClickListener(v -> {
                showTipDialog("删除订单", "确定删除该订单");
                tip_type = 1;
            });
            tv_action_3.setOnClickListener(v -> SellerGoodsEvaluateActivity.start(getContext(), bean.getUuid(), 1));
            if (bean.isHas_invoice()) {
                tv_action_2.setVisibility(View.VISIBLE);
                tv_action_2.setText("开票信息");
                tv_action_2.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));
            }
            ll_real_pay.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);
            text_real_pay.setText("实付款");
            businessNumber.setText("¥" + youhuiValue);
            tv_actual.setText("¥" + DoubleUtil.formatDouble(amountBean.getActual()));
        } else if (status == 6) {//已取消
            img_status.setImageResource(R.mipmap.ic_order_wancheng);
            tv_status_text.setVisibility(View.VISIBLE);
            tv_status_text.setText("订单已取消");
            ll_real_pay.setVisibility(View.VISIBLE);
            text_real_pay.setText("实付款");
            tv_actual.setText("¥" + DoubleUtil.formatDouble(amountBean.getActual()));
            // The refund row shows only when the refund parses to more than zero: "0.00" keeps it
            // hidden and "12.5" shows it. If the value does not parse, the exception is swallowed
            // and the row stays hidden from refreshUI's reset.
            tv_back_money.setText("¥" + DoubleUtil.formatDouble(amountBean.getRefund()));    //已退款
            try {
                double num = Double.parseDouble(amountBean.getRefund());
                ll_back_money.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
            }
            // cancel_type refines the hint. Types 1, 2, 4, 5 and 6 hide the paid row; any other
            // type keeps the generic cancelled text and the paid row.
            int cancel_type = bean.getCancel_type();   //1未在规定时间内支付订单取消    2买家手动取消   4卖家主动取消
            if (cancel_type == 1) {
                ll_real_pay.setVisibility(View.GONE);
                tv_status_text.setText("买家超时未支付");
                compensationKey.setVisibility(View.GONE);
            } else if (cancel_type == 2) {
                ll_real_pay.setVisibility(View.GONE);
                tv_status_text.setText("买家已取消订单");
            } else if (cancel_type == 4) {
                ll_real_pay.setVisibility(View.GONE);
                tv_status_text.setText("商家已取消订单");
            } else if (cancel_type == 5) {
                ll_real_pay.setVisibility(View.GONE);
                tv_status_text.setText("平台已取消订单");
            } else if (cancel_type == 6) {//超时取消
                tv_status_text.setText("超时已取消");
                ll_real_pay.setVisibility(View.GONE);
                compensationKey.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a centered popup at 70% of the screen width, anchored on compensationValue with a
     * dimmed background; its confirm button only closes it.
     */
    private void showTipWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_seller_auction_order_no_deliver_layout, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.7f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f).create().showAtLocation(compensationValue, Gravity.CENTER, 0, 0);
        TextView windowTitle = view.findViewById(R.id.windowTitle);
        view.findViewById(R.id.windowCommit).setOnClickListener(v -> customPopWindow.dissmiss());
    }

    /**
     * Maps pay_type codes 1 to 5 to their labels; any other code, including 0, falls back to the
     * generic online-payment label.
     */
    private String getPayText() {
        bean.getPayment();
        int pay_type_code = bean.getPay_type();
        String pay_type = null;
        switch (pay_type_code) {
            case 1:
                pay_type = "微信支付";
                break;
            case 2:
                pay_type = "支付宝支付";
                break;
            case 3:
                pay_type = "余额支付";
                break;
            case 4:
                pay_type = "组合支付";
                break;
            case 5:
                pay_type = "对公转账";
                break;
        }
        if (pay_type == null) {
            pay_type = "线上支付";
        }
        return pay_type;
    }

    /**
     * If a countdown already exists and has not stopped, it is rebound to the label and nothing
     * else happens, so reloads during the countdown keep one timer. Otherwise a new countdown
     * starts, and when it finishes the listener reloads the order so the page reflects the new
     * status.
     */
    private void count_down_time(int count_down_time) {
        if (downtime != null && !downtime.isStop()) {
            downtime.setButton(tv_count_down);
            return;
        }
        downtime = new CountDownCode(tv_count_down, count_down_time);
        downtime.setButton(tv_count_down);
        downtime.start();
        downtime.setListener(() -> load_info());
    }

    /**
     * The parameter bean is the goods row and shadows the field; this.bean inside the callback is
     * the order. The dialog reports its buttons back to this activity as its listener.
     */
    private void showChangePriceDialog(SellerOrderDetailGoodsListBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_price_layout, null);
        DialogTipView dialogTipView = new DialogTipView(getContext(), view, R.style.style_dialog);
        dialogTipView.setListener(this);

        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        EditText ed_price = view.findViewById(R.id.ed_price);
        // Typed text passes through CashierInputFilter before it is sent as the amount.
        ed_price.setFilters(new InputFilter[]{new CashierInputFilter()});
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialogTipView.getDialog().dismiss());
        // Closes the dialog first. Empty input sends nothing. Otherwise it PUTs the new amount to
        // the goods item's endpoint with the order uuid, and reloads only when the server returns
        // true.
        view.findViewById(R.id.btnOk).setOnClickListener(v -> {
            dialogTipView.getDialog().dismiss();
            String tv_input_price = ed_price.getText().toString();
            if (tv_input_price.length() > 0) {
                OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrderUpdatePrice + "/" + bean.getCommodity_uuid()).params("amount", tv_input_price).params("order_uuid", this.bean.getUuid()).execute(new JsonCallback<HttpResult<Boolean>>(SellerOrderDetailActivity.this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "修改成功");
                            load_info();
                        }
                    }
                });
            }
        });
        tv_name.setText("商品名称:" + bean.getCommodity_title());
        // The current price is shown as stored, without DoubleUtil formatting.
        tv_price.setText("商品总价:¥" + bean.getCurrent_price());
        dialogTipView.showDialog();
    }

    /**
     * Creates the picker once. On the first use it fetches the merchant's templates with page=2,
     * appends their titles and shows them; later taps reuse the cached lists. A failed fetch
     * leaves freight_lists null, so the next tap fetches again.
     */
    private void changeModel() {
        if (select_dialog == null) {
            select_dialog = new DialogSelectFreighMould();
            select_dialog.init(getActivity());
            select_dialog.setListener(this);
        }
        if (freight_lists == null) {
            if (sellerinfo == null) {
                sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
            }
            OkGo.<HttpResult<List<FreightMouldListBean>>>get(NetConstant.Seller.FreightTemplate).params("page", 2).params("merchant_uuid", sellerinfo.getUuid()).execute(new JsonCallback<HttpResult<List<FreightMouldListBean>>>(this, true) {
                @Override
                public void onSuccess(Response<HttpResult<List<FreightMouldListBean>>> response) {
                    freight_lists = response.body().result;
                    for (int i = 0; i < freight_lists.size(); i++) {
                        freight_list_str.add(freight_lists.get(i).getTitle());
                    }
                    select_dialog.show(freight_list_str);
                }
            });
        } else {
            select_dialog.show(freight_list_str);
        }
    }

    /**
     * Opens the confirm dialog and marks it as a cancel, so onCommit runs load_cancel.
     */
    private void show_cancel() {
        showTipDialog("取消订单", "是否取消此订单？");
        tip_type = 2;
    }


    /**
     * Runs whichever action tip_type names after the confirm dialog is accepted; any other value
     * does nothing beyond the base handling.
     */
    @Override
    public void onCommit() {
        super.onCommit();
        if (tip_type == 1) {
            load_delete();
        } else if (tip_type == 2) {
            load_cancel();
        }
    }

    /**
     * PUTs operation=cancel on the order. On success it tells the order list to refresh through
     * the bus and reloads, so this page moves to the cancelled state.
     */
    private void load_cancel() {
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantOrder + "/" + bean.getUuid())
                .params("order_type", "commodity")
                .params("operation", "cancel")
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        ToaskUtil.show(getContext(), "取消成功");
                        LTBus.getDefault().post("SellerOrderListFragment_onRefresh");
                        load_info();
                    }
                });
    }

    /**
     * DELETEs the order. On success it refreshes the order list and closes the page instead of
     * reloading, because there is no longer an order to show.
     */
    private void load_delete() {
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Seller.MerchantOrder + "/" + bean.getUuid()).params("order_type", "commodity")
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        ToaskUtil.show(getContext(), "删除成功");
                        LTBus.getDefault().post("SellerOrderListFragment_onRefresh");
                        finish();
                    }
                });
    }

    /**
     * select_code is a position in freight_list_str, which matches freight_lists because both were
     * filled in one pass. It PUTs the chosen template's uuid for the order, and on a true result
     * refreshes the list and reloads.
     */
    @Override
    public void onSelectCommit(int select_code) {
        FreightMouldListBean bean = freight_lists.get(select_code);
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.MerchantUpdateFreight + "/" + this.bean.getUuid()).params("template_uuid", bean.getUuid()).execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToaskUtil.show(getContext(), "修改成功");
                    LTBus.getDefault().post("SellerOrderListFragment_onRefresh");
                    load_info();
                }
            }
        });
    }

    /**
     * The picker's add button opens the freight template screen.
     */
    @Override
    public void onCilickAddBtn() {
        FreightMouldActivity.start(getContext());
    }

    /**
     * The logistics screen is opened with the Intent uuid, and copy takes the order number from
     * the loaded detail.
     */
    @OnClick({R.id.left_img, R.id.ll_logistics, R.id.tv_copy, R.id.businessImage, R.id.ll_residue_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.ll_logistics:
                LogisticsInfoActivity.start(getContext(), uuid, 0);
                break;
            case R.id.tv_copy:
                StringUtil.fuzhi(getContext(), bean.getOrder_no());
                break;
            case R.id.businessImage:
                showBusinessWindow();
                break;
        }
    }

    /**
     * Shows the settlement breakdown at 80% width: goods total plus, discount minus, platform
     * subsidy plus, platform commission minus, postage plus. The postage row is hidden for
     * post_type 2, matching the freight button rule.
     */
    private void showBusinessWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_seller_goods_business_layout, null);
        TextView actual = view.findViewById(R.id.actual);
        TextView youhuiPerce = view.findViewById(R.id.youhuiPerce);
        TextView noticeBut = view.findViewById(R.id.pingtaiButie);
        TextView postage = view.findViewById(R.id.postage);
        TextView merchandise = view.findViewById(R.id.platform_commission);
        FrameLayout yuunfeiLayout = view.findViewById(R.id.yuunfeiLayout);
        yuunfeiLayout.setVisibility(bean.getPost_type() == 2 ? View.GONE : View.VISIBLE);
        actual.setText("＋¥" + DoubleUtil.formatDouble(bean.getAmount().getTotal()));
        youhuiPerce.setText("-¥" + DoubleUtil.formatDouble(bean.getAmount().getDiscount()));
        noticeBut.setText("＋¥" + DoubleUtil.formatDouble(bean.getAmount().getPlatform_subsidy()));
        merchandise.setText("-¥" + DoubleUtil.formatDouble(bean.getAmount().getPlatform_commission()));
        postage.setText("+¥" + DoubleUtil.formatDouble(bean.getAmount().getPostage()));
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f).create().showAtLocation(compensationValue, Gravity.CENTER, 0, 0);
        view.findViewById(R.id.windowCommit).setOnClickListener(v -> customPopWindow.dissmiss());
    }

    /**
     * Bus handler for a goods row's appraisal request. Only identity values 2, 3 and 4 fetch
     * results for the given uuid with type commodity; other values do nothing. An empty result
     * shows a toast instead of the sheet.
     */
    @Subscribe(tags = "SELLERORDERDETAILACTIVITY_ONAUTHDETAIL")
    public void onAuthDetail(String uuid, SellerOrderDetailGoodsListBean orderDetailBean) {
        Map<String, String> map2 = new HashMap<>();
        int test = orderDetailBean.getIdentity();
        if (test == 2 || test == 3 || test == 4) {
            map2.put("uuid", uuid);
            map2.put("type", "commodity");
            OkGo.<HttpResult<List<SurveryResportListBean>>>get(NetConstant.Mine.UserOrderAppraisalResult).params(map2).execute(new JsonCallback<HttpResult<List<SurveryResportListBean>>>(SellerOrderDetailActivity.this, true) {
                @Override
                public void onSuccess(Response<HttpResult<List<SurveryResportListBean>>> response) {
                    List<SurveryResportListBean> list = response.body().result;
                    if (!ListUtil.isEmpty(list)) {
                        showSurveyReportDialog(list, orderDetailBean);
                    } else {
                        ToaskUtil.show("暂未鉴定信息");
                    }
                }
            });
        }
    }

    /**
     * Builds one entry per code, each marked certified 1 and using the code as its uuid, so every
     * entry opens the report screen by code.
     */
    @Subscribe(tags = "SELLERORDERDETAILACTIVITY_ONAUTHDETAIL2")
    public void onAuthDetail2(List<String> codeList, SellerOrderDetailGoodsListBean orderDetailBean) {
        List<SurveryResportListBean> list = new LinkedList<>();
        for (String s : codeList) {
            SurveryResportListBean b = new SurveryResportListBean();
            b.setCertified(1);
            b.setCode(s);
            b.setUuid(s);
            list.add(b);
        }
        showSurveyReportDialog(list, orderDetailBean);
    }

    /**
     * With exactly one entry it skips the sheet: certified -1 shows the in-progress toast, 1 opens
     * the report by code, 0 opens the result screen by uuid, and any other value shows an error
     * toast. Zero entries, which onAuthDetail2 can pass, fall through to the sheet and leave it
     * without rows.
     */
    private void showSurveyReportDialog(List<SurveryResportListBean> datas, SellerOrderDetailGoodsListBean orderDetailBean) {
        if (datas.size() == 1) {
            SurveryResportListBean bean2 = datas.get(0);
            int certified = bean2.getCertified();
            if (certified == -1) {
                ToaskUtil.show(getContext(), "正在鉴定中...");
            } else if (certified == 1) {
                MailAuthxReportActivity.start(getContext(), 1, bean2.getCode());
            } else if (certified == 0) {
                DisposeResultActivity.start(getContext(), bean2.getUuid(), 1, 1);
            } else {
                ToastUtils.show("状态异常");
            }
            return;
        }
        // The sheet is created once. Its header image and title are bound on every call, from the
        // goods row that opened it.
        if (surveyReport == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_survry_report_list, null);
            surveyReport = BottomDialog.initDialog(getActivity(), view);
            survry_recyclerview = view.findViewById(R.id.recyclerview);
            view.findViewById(R.id.closeBtn).setOnClickListener(v -> surveyReport.dismiss());
            survry_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            survry_adapter = new RVBaseAdapter<SurveryResportListBean>() {
                @Override
                public void onViewHolderBound(SurveryResportListBean t, RVBaseViewHolder holder, int viewType) {
                    // Rows use the same certified mapping as the single-entry path, then close the
                    // sheet.
                    holder.getTextView(R.id.tv_resport_detail).setOnClickListener(v -> {
                        if (t.getCertified() == -1) {
                            ToaskUtil.show(getContext(), "正在鉴定中...");
                        } else if (t.getCertified() == 1) {
                            MailAuthxReportActivity.start(getContext(), 1, t.getCode());
                        } else if (t.getCertified() == 0) {
                            DisposeResultActivity.start(getContext(), t.getUuid(), 1, 1);
                        } else {
                            ToastUtils.show("状态异常");
                        }
                        surveyReport.dismiss();
                    });
                }
            };
            survry_recyclerview.setAdapter(survry_adapter);
        }
        ImageUtils.with(SellerOrderDetailActivity.this, orderDetailBean.getCommodity_image(), surveyReport.findViewById(R.id.goodsStoreLogo));
        ((TextView) surveyReport.findViewById(R.id.goodsStoreName)).setText(orderDetailBean.getCommodity_title());
        // The sheet is shown first and its rows are replaced afterwards, so a reused sheet drops
        // the previous goods row's entries.
        surveyReport.show();
        survry_adapter.refreshData(datas);
    }

    /**
     * Bus tag that lets other screens make this page reload the order.
     */
    @Subscribe(tags = "SellerOrderDetailActivity_onRefresh")
    public void onReshfre() {
        load_info();
    }

    /**
     * Detaches the listener before cancelling, so the countdown can no longer call load_info. It
     * then clears the field, so count_down_time would build a fresh timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
    }
}
