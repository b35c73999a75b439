/*
 * Shows one user order and runs the actions its current state allows. initView reads uuid and type
 * from the intent, sets up the item list and calls load_info. load_info fetches the order into
 * bean and hands it to refreshUI, which redraws the status header, address, logistics, amounts and
 * up to four action buttons from bean's status, cancel type and close type. Each action sends its
 * own request (pay, cancel, confirm receipt, delete, add to cart) and then either reloads through
 * load_info or finishes the page. Confirmation dialogs share dialog_type, which onCommit reads;
 * bus subscriptions for payment results, after-sale changes and a go-home tag reload or close the
 * page.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.telvinex.jiuzw.listener.OnCheckCallback;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.BuyOrderDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.ShoppingCartActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.bean_adapter.OrderNoGoodsNumberWindow;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.activity.PayTransferActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.mine.bean.CheckCommodityStockToOrderBean;
import com.telvinex.jiuzw.module.mine.bean.UserOrderBean;
import com.telvinex.jiuzw.module.mine.bean.UserOrderPaymentBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.OrderCancelReasonListBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.SurveryResportListBean;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.StringUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 个人中心 ==
 * 订单管理 ==
 * 订单详情界面
 */

public class OrderDetailActivity extends BaseActivity {

    /**
     * Order id from the intent. It forms the UserOrder/uuid path used by load_info, load_take,
     * load_delete and load_cancel, and it is sent as order_uuid for payment and stock checks.
     */
    String uuid;
    @BindView(R.id.hideLayout)
    LinearLayout hideLayout;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_text)
    TextView tv_status_text;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.tv_addr_name)
    TextView tv_addr_name;
    @BindView(R.id.tv_addr_phone)
    TextView tv_addr_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.img_store)
    ImageView img_store;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_logisticsBtn)
    RelativeLayout rl_logisticsBtn;
    @BindView(R.id.tv_logistics_time)
    TextView tv_logistics_time;
    @BindView(R.id.tv_logistics_desc)
    TextView tv_logistics_desc;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_send_type)
    TextView tv_send_type;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_postage)
    TextView tv_postage;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_actual)
    TextView tv_actual;
    @BindView(R.id.tv_actual_title)
    TextView tv_actual_title;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.tv_action0)
    TextView tv_action0;
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    @BindView(R.id.tv_action2)
    TextView tv_action2;
    @BindView(R.id.tv_action3)
    TextView tv_action3;
    @BindView(R.id.ll_auth_money)
    LinearLayout ll_auth_money;

    @BindView(R.id.tv_auth_money)
    TextView tv_auth_money;
    @BindView(R.id.ll_real_pay)
    LinearLayout ll_real_pay;

    @BindView(R.id.needPayLayout)
    LinearLayout needPayLayout;
    @BindView(R.id.needPayTitle)
    TextView needPayTitle;
    @BindView(R.id.needPayNumber)
    TextView needPayNumber;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.transfer_refuse_layout)
    LinearLayout transfer_refuse_layout;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.transfer_refuse_reason)
    TextView transfer_refuse_reason;
    @BindView(R.id.ll_back_money)
    LinearLayout ll_back_money;

    @BindView(R.id.tv_back_money)
    TextView tv_back_money;
    @BindView(R.id.tv_back_lable)
    TextView tv_back_lable;
    @BindView(R.id.ll_residue_time)
    LinearLayout ll_residue_time;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;

    /**
     * Free-text cancel reason typed in the reason dialog. load_cancel sends it only when the sixth
     * reason, "其他", is chosen.
     */
    private String reason;
    private Context context;
    /**
     * Order kind from the intent. refreshUI and the item adapter call type.equals on it, so it
     * must be non-null. It is also sent as the type parameter on the order, appraisal and payment
     * requests.
     */
    private String type;
    /**
     * Payment countdown for unpaid orders. count_down_time creates a new one only when none is
     * running, and onDestroy detaches and cancels it.
     */
    private CountDownCode downtime;
    /**
     * Bottom dialog for choosing a cancel reason. It is built on the first showCancelReason call
     * and reused afterwards.
     */
    private Dialog reasonDialog;
    /**
     * The order as last returned by load_info. It is null until the first successful load, so
     * click handlers that read it depend on that load having finished.
     */
    private UserOrderBean bean;
    private RVBaseAdapter<UserOrderBean.CommodityBean> adapter;
    private int position;

    /**
     * Tells onCommit which confirmation is open: 1 deletes the order and 2 confirms receipt. It
     * must be set before showTipDialog is called.
     */
    private int dialog_type;
    /**
     * Appraisal results from the most recent load_survery_report response.
     */
    private List<SurveryResportListBean> lists;

    /**
     * Lazily built list dialog for several appraisal results. survry_adapter backs its
     * RecyclerView, and both are created together.
     */
    private Dialog surveyReport;
    private RVBaseAdapter<SurveryResportListBean> survry_adapter;

    @BindView(R.id.ll_buchang_money)
    LinearLayout ll_buchang_money;

    @BindView(R.id.tv_buchang_money)
    TextView tv_buchang_money;

    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;

    @BindView(R.id.tv_buchang_lable)
    TextView tv_buchang_lable;
    @BindView(R.id.tv_total_title)
    TextView tv_total_title;

    @BindView(R.id.noteLayout)
    LinearLayout noteLayout;

    @BindView(R.id.noteText)
    TextView noteText;

    /**
     * @param context
     * @param uuid
     * @param type    "auction"
     */
    public static void start(Context context, String uuid, String type) {
        // Both extras are read back in initView; type is compared against "commodity" and
        // "auction" throughout the page.
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra("uuid", uuid);
        starter.putExtra("type", type);
        JumpUtils.startActivity(context, starter);
    }

    /**
     * @param context
     * @param uuid
     * @param type
     * @param dialog
     */
    public static void start(Context context, String uuid, String type, boolean dialog) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        // NEW_TASK lets a non-activity context launch the page, and CLEAR_TOP clears activities
        // above an existing instance in the task.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("uuid", uuid);
        starter.putExtra("type", type);
        JumpUtils.startActivity(context, starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order_detail_layout;
    }

    @Override
    public void initView() {
        // The placeholder stays up and the content and action bar stay hidden until load_info
        // succeeds and refreshUI reveals them.
        hideLayout.setVisibility(View.VISIBLE);
        content_layout.setVisibility(View.GONE);
        ll_action.setVisibility(View.GONE);
        ll_buchang_money.setVisibility(View.GONE);
        noteLayout.setVisibility(View.GONE);
        context = this;
        uuid = getIntent().getStringExtra("uuid");
        type = getIntent().getStringExtra("type");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds one ordered item per row. It reads the outer order (OrderDetailActivity.this.bean)
        // for order-wide flags and the row's own CommodityBean for per-item data, and rows are
        // bound only after refreshUI has set bean.
        adapter = new RVBaseAdapter<UserOrderBean.CommodityBean>() {

            @Override
            public void onViewHolderBound(UserOrderBean.CommodityBean bean, RVBaseViewHolder holder, int position) {
                ImageUtils.with(holder.getContext(), bean.getCommodity_image(), holder.getImageView(R.id.goodsStoreLogo));
                holder.setText(R.id.name, bean.getCommodity_title());
                holder.setText(R.id.priceText, "¥" + bean.getCurrent_price());
                View ll_auth = holder.getView(R.id.ll_auth);
                TextView tv_action = holder.getTextView(R.id.tv_action);
                tv_action.setVisibility(View.GONE);

                // After-sale button, for commodity orders only. Status 1 hides it, 2 opens the
                // apply page and 3 opens the existing after-sale record; any other value leaves it
                // hidden.
                int after_sale_status = bean.getOrder_after_sale_status();
                if (type.equals("commodity")) {
                    if (after_sale_status == 1) {
                        tv_action.setVisibility(View.GONE);
                    } else if (after_sale_status == 2) {
                        tv_action.setText("申请售后");
                        tv_action.setVisibility(View.VISIBLE);
                        tv_action.setOnClickListener(v -> ApplySaleafterActivity.start(getContext(), OrderDetailActivity.this.bean.getUuid(), bean.getCommodity_uuid(), type));
                    } else if (after_sale_status == 3) {
                        tv_action.setText("查看售后");
                        tv_action.setVisibility(View.VISIBLE);
                        // The kind argument is 0 for commodity; this branch runs only for
                        // commodity orders, so the 1 is never passed here.
                        tv_action.setOnClickListener(v -> SaleAfterDetailActivity.start(holder.getContext(), bean.getOrder_after_sale_uuid(), type.equals("commodity") ? 0 : 1));
                    }
                }

                // Tapping the item opens the goods page or the auction goods page by type. Other
                // type values do nothing.
                holder.setOnClickListener(R.id.rl_goods, view -> {
                    if (type.equals("commodity")) {
                        GoodsDetailActivity.start(getContext(), bean.getCommodity_uuid());
                    } else if (type.equals("auction")) {
                        AuctionGoodsDetailActivity.start(getContext(), bean.getCommodity_uuid());
                    }
                });

                // INVISIBLE rather than GONE keeps the row's layout space even when there is no
                // appraisal entry.
                ll_auth.setVisibility(View.INVISIBLE);
                TextView tv_auth = holder.getTextView(R.id.tv_auth);
                if (OrderDetailActivity.this.bean.getStatus() == 0) {
                    ll_auth.setVisibility(View.INVISIBLE);
                }

                // identity is the item's appraisal state. Taps load the report only for values 2,
                // 3 and 4; the other states show a label but ignore taps.
                int identity = bean.getIdentity();
                if (OrderDetailActivity.this.bean.isAppraised()) {
                    ll_auth.setVisibility(View.VISIBLE);
                    ll_auth.setOnClickListener(view -> {
                        if (identity == 2 || identity == 3 || identity == 4) {
                            load_survery_report(bean);
                        }
                    });
                    tv_auth.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));

                    String text = "等待鉴定";

                    // Label mapping: 1 shows "鉴定中" in grey, 2 shows "查看结果", 3 shows "鉴定异常" in red,
                    // and any other value keeps "等待鉴定".
                    if (identity == 1) {
                        tv_auth.setTextColor(holder.getContext().getResources().getColor(R.color.text_666));
                        text = "鉴定中";
                    } else if (identity == 2) {
                        tv_auth.setTextColor(holder.getContext().getResources().getColor(R.color.text_73490d));
                        text = "查看结果";
                    } else if (identity == 3) {
                        tv_auth.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
                        text = "鉴定异常";
                    }
                    tv_auth.setText(text);
                }
                ImageView img_auth_result = holder.getImageView(R.id.img_auth_result);
                // The result badge shows for any identity above 1, so 2 and 3 and higher values
                // all show it.
                img_auth_result.setVisibility(identity > 1 ? View.VISIBLE : View.GONE);


                //防伪订单

                List<String> commodity_chain_code = bean.getCommodity_chain_code();
                // Chain codes take priority over the appraisal state. They force the entry visible
                // with "查看结果" and replace the click listener set above.
                if (!ListUtil.isEmpty(commodity_chain_code)) {
                    ll_auth.setVisibility(View.VISIBLE);
                    tv_auth.setText("查看结果");
                    img_auth_result.setVisibility(View.VISIBLE);
                    ll_auth.setOnClickListener(view -> {
                        // A single code opens its report directly, with kind 1 for commodity and 2
                        // otherwise. Several codes become a list for the chooser dialog.
                        if (commodity_chain_code.size() == 1) {
                            MailAuthxReportActivity.start(getContext(), type.equals("commodity") ? 1 : 2, commodity_chain_code.get(0));
                        } else {
                            List<SurveryResportListBean> list = new LinkedList<>();
                            for (String string : commodity_chain_code) {
                                SurveryResportListBean surveryResportListBean = new SurveryResportListBean();
                                // certified 1 makes each row open the report page by code in
                                // showSurveyReportDialog; uuid is filled with the same code.
                                surveryResportListBean.setCertified(1);
                                surveryResportListBean.setCode(string);
                                surveryResportListBean.setUuid(string);
                                list.add(surveryResportListBean);
                            }
                            showSurveyReportDialog(list, bean);
                        }
                    });
                }
            }
        };


        recyclerview.setAdapter(adapter);
        // Underlines the contact-seller link. Its click is handled in onViewClicked.
        tv_contact.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The first load. refreshUI runs only when the response carries a non-null order.
        load_info();

    }

    /**
     * Every optional row and button is reset first because refreshUI runs again after each reload.
     * Without the reset, a status change, such as after a cancel, would leave rows and buttons
     * from the previous status showing. It is declared to throw, and load_info catches anything it
     * raises.
     */
    private void refreshUI() throws Exception {
        content_layout.setVisibility(View.VISIBLE);
        ll_action.setVisibility(View.VISIBLE);
        tv_action0.setVisibility(View.GONE);
        tv_action1.setVisibility(View.GONE);
        tv_action2.setVisibility(View.GONE);
        tv_action3.setVisibility(View.GONE);
        ll_auth_money.setVisibility(View.GONE);
        ll_real_pay.setVisibility(View.GONE);
        needPayLayout.setVisibility(View.GONE);
        ll_reason.setVisibility(View.GONE);
        transfer_refuse_layout.setVisibility(View.GONE);
        ll_back_money.setVisibility(View.GONE);
        ll_buchang_money.setVisibility(View.GONE);
        // amount, merchant and payment are read without null checks, so the response must include
        // them.
        UserOrderBean.AmountBean amount = bean.getAmount();
        UserOrderBean.Merchant merchant = bean.getMerchant();
        ImageUtils.with(this, merchant.getIcon(), img_store, R.mipmap.pic_seller_header, R.mipmap.pic_seller_header);
        tv_store_name.setText(merchant.getName());
        // Hands the items to the row adapter, which binds them against the bean just stored.
        adapter.refreshData(bean.getCommodity());
        rl_logisticsBtn.setVisibility(View.GONE);
        ll_residue_time.setVisibility(View.GONE);
        tv_status_text.setVisibility(View.VISIBLE);
        UserOrderBean.ReceiverBean receiver = bean.getReceiver();
        if (receiver != null) {
            tv_addr_name.setText(receiver.getName());
            String tel = receiver.getMobile();
            // Masks the middle of the number, for example "12345678901" becomes "123****8901". The
            // mobile must be non-null and at least four characters long, or the exception stops
            // the rest of refreshUI.
            String telNumber = tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
            tv_addr_phone.setText(telNumber);
            // Parts are joined in province, city, area, address order, with no separators.
            tv_address.setText(receiver.getProvince() +
                    receiver.getCity() +
                    receiver.getArea() +
                    receiver.getAddress());
        }

        //存在物流信息
        UserOrderBean.ExpressBean express = bean.getExpress();
        // Logistics is skipped entirely when post_type is 2. For appraised orders, goods shipped
        // by the merchant alone have gone to the platform; once the platform has shipped, the row
        // offers tracking.
        if (express != null && bean.getPost_type() != 2) {

            if (bean.isAppraised()) {
                //等待鉴定
                if (express.isMerchant() && !express.isPlatform()) {
                    rl_logisticsBtn.setVisibility(View.VISIBLE);
                    tv_logistics_time.setText(express.getTime());
                    tv_logistics_desc.setText("商家已发货至平台，请您耐心等待");
                } else if (express.isMerchant() && express.isPlatform()) {
                    rl_logisticsBtn.setVisibility(View.VISIBLE);
                    tv_logistics_time.setText(express.getTime());
                    tv_logistics_desc.setText("平台已发货，点击可查看物流");
                } else if (express.isPlatform() && !express.isMerchant()) {
                    rl_logisticsBtn.setVisibility(View.VISIBLE);
                    tv_logistics_time.setText(express.getTime());
                    tv_logistics_desc.setText("平台已发货，点击可查看物流");
                }
            } else {
                //不等待鉴定
                if (express.isMerchant() && !express.isPlatform()) {
                    rl_logisticsBtn.setVisibility(View.VISIBLE);
                    tv_logistics_time.setText(express.getTime());
                    tv_logistics_desc.setText("商家已发货，点击可查看物流");
                } else if (!express.isMerchant() && express.isPlatform()) {
                    rl_logisticsBtn.setVisibility(View.VISIBLE);
                    tv_logistics_time.setText(express.getTime());
                    tv_logistics_desc.setText("平台已发货，点击可查看物流");
                }
            }
            //发货方都未发
            if (!express.isMerchant() && !express.isPlatform()) {
                rl_logisticsBtn.setVisibility(View.GONE);
            }
        }

        tv_order_no.setText(bean.getOrder_no());
        tv_time.setText(bean.getCreate_time());
        // getPayText can throw on an unparsable balance, which would end refreshUI here.
        tv_pay_type.setText(getPayText());

        tv_send_type.setText(bean.getPost_type_text());
        // The note row shows only for a non-empty note.
        noteLayout.setVisibility(TextUtils.isEmpty(bean.getNote()) ? View.GONE : View.VISIBLE);
        TextUtil.setText(noteText,bean.getNote());
        // The appraisal service fee row applies only to appraised orders.
        if (bean.isAppraised()) {
            ll_auth_money.setVisibility(View.VISIBLE);
            tv_auth_money.setText("¥" + amount.getService());
        }


        //合计金额
        tv_total.setText("¥" + amount.getTotal());
        //邮费
        tv_postage.setText("¥" + amount.getPostage());
        //优惠金额
        tv_discount.setText("-¥" + amount.getDiscount());
        //实付金额
        tv_actual.setText("¥" + amount.getActual());

        // The amount still to pay mirrors the actual amount. needPayLayout is shown only for
        // unpaid orders and for orders cancelled on timeout.
        needPayNumber.setText("¥" + amount.getActual());
        long expired = bean.getPayment().getExpired();
        // expired is in seconds and is scaled to milliseconds for TimeUtil, for example 900
        // becomes 900000. Zero or a negative value starts no countdown.
        if (expired > 0) {
            long result = expired * 1000;
            count_down_time(TimeUtil.getLastTimer(result));
        }
        if (type.equals("auction")) {
            tv_total_title.setText("成交价");
        }

        // Restores tv_action2's default outline style, because the completed branch turns it
        // orange and a later refresh may show another status.
        tv_action2.setBackgroundResource(R.drawable.shape_border_bg_w2_color_333_r50);
        tv_action2.setTextColor(Color.parseColor("#333333"));

        // Statuses: 0 unpaid, 1 awaiting platform confirmation, 2 awaiting shipment, 3 in
        // appraisal, 4 shipped, 5 completed, 6 cancelled or closed. Any other value leaves only
        // the reset state.
        int status = bean.getStatus();
        if (status == 0) {
            tv_status.setText("待付款");
            tv_status_text.setVisibility(View.GONE);
            ll_residue_time.setVisibility(View.VISIBLE);
            img_status.setImageResource(R.mipmap.ic_order_fukuan);
            needPayLayout.setVisibility(View.VISIBLE);
            tv_action2.setVisibility(View.VISIBLE);
            tv_action3.setVisibility(View.VISIBLE);
            tv_action2.setText("取消订单");
            tv_action3.setText("去支付");

            // Pay checks stock first for commodity orders. Auction orders go straight to load_pay.
            tv_action2.setOnClickListener(v -> showCancelReason("请选择取消订单的原因"));
            tv_action3.setOnClickListener(v -> {
                if (type.equals("commodity")) {
                    OrderDetailActivity.this.checkCommodityStockToOrder(uuid, new OnCheckCallback<CheckCommodityStockToOrderBean>() {
                        @Override
                        public void callback(List<CheckCommodityStockToOrderBean> list, boolean status) {

                            // A true status means everything is in stock. Otherwise the returned
                            // short items are listed in a popup anchored on the tapped button.
                            if (status) {
                                load_pay(uuid);
                            } else {
                                List<OrderNoGoodsNumberWindow> noGoodsList = OrderDetailActivity.this.getOrderNoGoodsNumberWindow(list);
                                OrderDetailActivity.this.showNoGoodsWindow(v, noGoodsList);
                            }
                        }
                    });
                } else {
                    load_pay(uuid);
                }
            });
            // Auction orders cannot be cancelled before payment, so only the pay button remains.
            if ("auction".equals(type)) {
                tv_action2.setVisibility(View.GONE);
            }

        } else if (status == 1) {
            // Status 1 sets a cancel label and listener on tv_action2 but leaves it hidden.
            tv_status.setText("待确认");
            tv_status_text.setText("等待平台审核中");
            img_status.setImageResource(R.mipmap.ic_order_queren);
            ll_real_pay.setVisibility(View.VISIBLE);
            // Payment type 5 is corporate transfer, as the getPayText mapping shows.
            if (bean.getPayment().getType() == 5) {
                tv_actual_title.setText("实付款");
            }
            ll_real_pay.setVisibility(View.VISIBLE);

            tv_action2.setVisibility(View.GONE);
            tv_action2.setText("取消订单");
            tv_action2.setOnClickListener(v -> showCancelReason("请选择取消订单的原因"));
            if ("auction".equals(type)) {
                // Auction orders show no action bar while awaiting confirmation.
                ll_action.setVisibility(View.GONE);
            }
        } else if (status == 2) {
            // Awaiting shipment allows a cancel, and an invoice view when the order has one.
            tv_status.setText("待发货");
            tv_status_text.setText("等待卖家发货中");
            img_status.setImageResource(R.mipmap.ic_order_fahuo);
            ll_real_pay.setVisibility(View.VISIBLE);
            tv_actual_title.setText("实付款");

            tv_action1.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
            tv_action2.setVisibility(View.VISIBLE);
            tv_action1.setText("查看发票");
            tv_action2.setText("取消订单");

            tv_action1.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));
            tv_action2.setOnClickListener(v -> showCancelReason("请选择取消订单的原因"));

            // Auction orders keep the bar only for the invoice button; otherwise it is hidden.
            if ("auction".equals(type)) {
                if (bean.isHas_invoice()) {
                    ll_action.setVisibility(View.VISIBLE);
                } else {
                    ll_action.setVisibility(View.GONE);
                }
            }

        } else if (status == 3) {
            // In appraisal no cancel is offered, only an invoice view when the order has one.
            tv_logistics_desc.setText("商家已发货至平台，请您耐心等待");
            tv_status.setText("鉴定中");
            tv_status_text.setText("请等待鉴定结果");
            img_status.setImageResource(R.mipmap.ic_order_jianding);
            ll_real_pay.setVisibility(View.VISIBLE);
            tv_actual_title.setText("实付款");

            tv_action1.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
            tv_action1.setText("查看发票");
            tv_action1.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));

        } else if (status == 4) {
            // Shipped orders offer confirm receipt, which goes through the shared tip dialog with
            // dialog_type 2.
            tv_status.setText("已发货");
            tv_status_text.setText("商品已发货，请及时收货");
            img_status.setImageResource(R.mipmap.ic_order_fahuo_2);
            tv_action1.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
            tv_action2.setVisibility(View.VISIBLE);

            ll_real_pay.setVisibility(View.VISIBLE);
            tv_actual_title.setText("实付款");

            tv_action1.setText("查看发票");
            tv_action2.setText("确认收货");

            tv_action1.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));
            tv_action2.setOnClickListener(v -> {
                dialog_type = 2;
                showTipDialog("", "确认已签收？");
            });

            // Auction orders put the after-sale entry on tv_action0 using the first item, so the
            // order must hold at least one item. This listener replaces tv_action0's delete
            // binding from onViewClicked.
            if (type.equals("auction")) {
                tv_action0.setText("申请售后");
                UserOrderBean.CommodityBean commodityBean = bean.getCommodity().get(0);
                int after_sale_status = commodityBean.getOrder_after_sale_status();
                tv_action0.setBackgroundResource(R.drawable.shape_border_bg_w2_color_333_r50);
                tv_action0.setTextColor(Color.parseColor("#333333"));
                if (after_sale_status == 1) {
                    tv_action0.setVisibility(View.GONE);
                } else if (after_sale_status == 2) {
                    tv_action0.setText("申请售后");
                    tv_action0.setVisibility(View.VISIBLE);
                    tv_action0.setOnClickListener(v -> ApplySaleafterActivity.start(getContext(), bean.getUuid(), commodityBean.getCommodity_uuid(), type));
                } else if (after_sale_status == 3) {
                    tv_action0.setText("查看售后");
                    tv_action0.setVisibility(View.VISIBLE);
                    tv_action0.setOnClickListener(v -> SaleAfterDetailActivity.start(getContext(), commodityBean.getOrder_after_sale_uuid(), 1));
                }
            }

        } else if (status == 5) {
            // Completed orders show delete (tv_action0), an optional invoice, buy again in the
            // orange style, and a review button when the order is evaluable.
            ll_real_pay.setVisibility(View.VISIBLE);
            tv_actual_title.setText("实付款");
            tv_status.setText("已完成");
            tv_status_text.setText("订单已完成，去写个评价吧");
            img_status.setImageResource(R.mipmap.ic_order_wancheng);

            tv_action0.setVisibility(View.VISIBLE);
            tv_action1.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
            tv_action2.setVisibility(View.VISIBLE);
            tv_action2.setBackgroundResource(R.drawable.shape_rectangle_2circle_50_f2a228_bg);
            tv_action2.setTextColor(Color.parseColor("#ffffff"));
            tv_action3.setVisibility(bean.isEvaluable() ? View.VISIBLE : View.GONE);

            tv_action1.setText("查看发票");
            tv_action2.setText("再次购买");
            tv_action3.setText("评价");

            tv_action1.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));
            // For auctions, tv_action2 becomes the after-sale entry of the first item and goes
            // back to the outline style. Status 1 hides it.
            if (type.equals("auction")) {

                UserOrderBean.CommodityBean commodityBean = bean.getCommodity().get(0);
                int after_sale_status = commodityBean.getOrder_after_sale_status();

                tv_action2.setBackgroundResource(R.drawable.shape_border_bg_w2_color_333_r50);
                tv_action2.setTextColor(Color.parseColor("#333333"));

                if (after_sale_status == 1) {
                    tv_action2.setVisibility(View.GONE);
                } else if (after_sale_status == 2) {
                    tv_action2.setText("申请售后");
                    tv_action2.setVisibility(View.VISIBLE);
                    tv_action2.setOnClickListener(v -> ApplySaleafterActivity.start(getContext(), bean.getUuid(), commodityBean.getCommodity_uuid(), type));
                } else if (after_sale_status == 3) {
                    tv_action2.setText("查看售后");
                    tv_action2.setVisibility(View.VISIBLE);
                    tv_action2.setOnClickListener(v -> SaleAfterDetailActivity.start(getContext(), commodityBean.getOrder_after_sale_uuid(), 1));
                }


            } else {
                // Commodity orders reuse tv_action2 for buying again.
                tv_action2.setOnClickListener(v -> {
                    buyAgeen();
                });
            }

            // The review page gets kind 0 for commodity and 1 otherwise.
            tv_action3.setOnClickListener(v -> {
                if ("commodity".equals(type)) {
                    EvaluateActivity.start(getContext(), bean.getUuid(), 0);
                } else {
                    EvaluateActivity.start(getContext(), bean.getUuid(), 1);
                }
            });
        } else if (status == 6) {
            // Cancelled commodity order. An unparsable refund falls back to 0, which hides the
            // refund row.
            if ("commodity".equals(type)) {
                ll_action.setVisibility(View.VISIBLE);
                String refundStr = amount.getRefund();
                double refundDouble = 0;
                try {
                    refundDouble = Double.parseDouble(refundStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int cancel_type = bean.getCancel_type();

                // cancel_type 1 is a payment timeout. It shows the unpaid amount instead of a paid
                // amount and offers delete and buy again.
                if (cancel_type == 1) {
                    tv_status.setText("已取消");
                    tv_status_text.setText("付款超时取消");
                    ll_real_pay.setVisibility(View.GONE);
                    needPayLayout.setVisibility(View.VISIBLE);
                    tv_action0.setVisibility(View.VISIBLE);
                    tv_action3.setVisibility(View.VISIBLE);
                    tv_action3.setText("再次购买");

                    tv_action3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgeen();
                        }
                    });

                } else {
                    tv_status.setText("已取消");
                    tv_status_text.setText("订单已取消");
                    // cancel_type 3 refers to an appraisal problem, and type 2 hides the paid
                    // amount as the comment below says.
                    if (cancel_type == 3) {
                        tv_status_text.setText("商品鉴定异常，平台已介入处理");
                    }

                    //订单被平台强制取消则不显示已支付金额
                    if (cancel_type == 2) {
                        ll_real_pay.setVisibility(View.GONE);
                    } else {
                        ll_real_pay.setVisibility(View.VISIBLE);
                    }
                    tv_actual_title.setText("实付款");
                    // Dashes are ignored when deciding visibility, so a reason of only dashes such
                    // as "--" hides the row. The text must be non-null.
                    ll_reason.setVisibility(TextUtils.isEmpty(bean.getCancel_reason_text().replace("-", "")) ? View.GONE : View.VISIBLE);
                    transfer_refuse_layout.setVisibility(TextUtils.isEmpty(bean.getTransfer_refuse_reason()) ? View.GONE : View.VISIBLE);
                    // The refund row shows only when the parsed refund is above zero, but it
                    // prints the raw string.
                    ll_back_money.setVisibility(refundDouble > 0 ? View.VISIBLE : View.GONE);
                    TextUtil.setText(tv_reason, bean.getCancel_reason_text());
                    TextUtil.setText(transfer_refuse_reason, bean.getTransfer_refuse_reason());
                    tv_back_money.setText("¥" + refundStr);

                    tv_action0.setVisibility(View.VISIBLE);
                    tv_action3.setVisibility(View.VISIBLE);
                    tv_action3.setText("再次购买");

                    tv_action3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyAgeen();
                        }
                    });
                }

            } else {
                // Closed auction order. The invoice button and tv_action0 are shown; tv_action0
                // keeps its delete binding from onViewClicked.
                ll_action.setVisibility(View.VISIBLE);
                tv_status.setText("已关闭");

                int close_type = bean.getClose_type();

                String refundStr = amount.getRefund();
                String compensate_amountStr = bean.getCompensate_amount();
                double refundDouble = 0;
                double compensD = 0;
                // Both values are parsed in one try. If the refund fails, both end up 0; if only
                // the compensation fails, the refund keeps its parsed value.
                try {
                    refundDouble = Double.parseDouble(refundStr);
                    compensD = Double.parseDouble(compensate_amountStr);

                } catch (Exception e) {
                    compensD = 0;
                }
                ll_buchang_money.setVisibility(compensD > 0 ? View.VISIBLE : View.GONE);
                tv_buchang_money.setText("¥" + compensate_amountStr);

                ll_back_money.setVisibility(refundDouble > 0 ? View.VISIBLE : View.GONE);
                tv_back_lable.setText("退款金额");
                // Prints the parsed double rather than the raw string, so "100" is shown as
                // "¥100.0".
                tv_back_money.setText("¥" + refundDouble);


                //不同的关闭类型显示不同的文字
                if (close_type == 1) {
                    // close_type 1 means the seller shipped late and 2 means the buyer paid late.
                    // Type 2 shows the compensation row even when it parsed as 0. Types 3 and 4
                    // set only the text.
                    tv_status_text.setText("卖家超时未发货，保证金已补偿买家");

                } else if (close_type == 2) {
                    tv_status_text.setText("买家超时未付款，保证金已补偿卖家");
                    ll_buchang_money.setVisibility(View.VISIBLE);
                    tv_buchang_money.setText("¥" + compensate_amountStr);
                } else if (close_type == 3) {
                    tv_status_text.setText("商品鉴定异常，平台已介入处理");
                } else if (close_type == 4) {
                    tv_status_text.setText("订单已取消");
                }

                tv_action0.setVisibility(View.VISIBLE);
                tv_action1.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
                tv_action1.setOnClickListener(v -> OrderBillActivity.start(getContext(), bean.getUuid()));
            }
            img_status.setImageResource(R.mipmap.ic_order_guanbi);
        }

        // Auction overrides run after the status branches. Discount is always hidden and the paid
        // row is shown, except for unpaid orders.
        if ("auction".equals(type)) {
            ll_discount.setVisibility(View.GONE);
            ll_real_pay.setVisibility(View.VISIBLE);

            // A buyer-timeout closure, close_type 2, titles the amount as due rather than paid.
            if (status == 6 && bean.getClose_type() == 2) {
                tv_actual_title.setText("应付款");
            } else {
                tv_actual_title.setText("实付款");
            }

            if (status == 0) {
                ll_real_pay.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 获取支付方式
     *
     * @return
     */
    private String getPayText() {

        // Unpaid orders show only corporate transfer (type 5) or a generic online label. After
        // payment, types 1, 2, 3 and 5 get their own labels and other types keep the generic one.
        UserOrderBean.Payment payment = bean.getPayment();
        int status = bean.getStatus();
        String payText = "线上支付";

        if (status == 0) {
            if (payment.getType() == 5) {
                payText = "对公转账";
            }
        } else {
            if (payment.getType() == 5) {
                payText = "对公转账";
            } else if (payment.getType() == 1) {
                payText = "微信支付";
            } else if (payment.getType() == 2) {
                payText = "支付宝支付";
            } else if (payment.getType() == 3) {
                payText = "余额支付";
            }

            // WeChat (1) or Alipay (2) combined with a positive balance becomes a combined label,
            // for example balance "10.00" gives "在线组合支付（微信+余额抵扣+10.00）". Parsing throws on a null
            // or non-numeric balance.
            if (payment.getType() == 1) {
                double balance = Double.parseDouble(payment.getBalance());
                if (balance > 0) {
                    payText = "在线组合支付（微信+余额抵扣+" + payment.getBalance() + "）";
                }
            }
            if (payment.getType() == 2) {
                double balance = Double.parseDouble(payment.getBalance());
                if (balance > 0) {
                    payText = "在线组合支付（支付宝+余额抵扣+" + payment.getBalance() + "）";
                }
            }
        }
        return payText;
    }

    private void buyAgeen() {
        // The order must hold at least one item; get(0) below needs it.
        List<UserOrderBean.CommodityBean> commodity = bean.getCommodity();
        // Several items are each added to the cart, and the cart opens once all of them have
        // succeeded.
        if (commodity.size() > 1) {
            int size = commodity.size();
            for (UserOrderBean.CommodityBean commodityBean : commodity) {
                addToCard(commodityBean, size);
            }
        } else {
            UserOrderBean.CommodityBean commodityBean = commodity.get(0);
            // A single item skips the cart and opens checkout directly with its quantity as a
            // string.
            BuyOrderDetailActivity.start(getContext(), 1, commodityBean.getCommodity_uuid(), commodityBean.getNum() + "");
        }

    }


    private int count = 0;

    /**
     * 添加至购物车
     */
    private void addToCard(UserOrderBean.CommodityBean commodityBean, int size) {

        // POSTs one cart change with mark "+" and the ordered quantity. It is called once per item
        // by buyAgeen.
        PostRequest<HttpResult<Boolean>> postRequest =
                OkGo.<HttpResult<Boolean>>post(NetConstant.Common.Cart)
                        .upJson(JsonCreater.getInstance()
                                .put("commodity_uuid", commodityBean.getCommodity_uuid())
                                .put("mark", "+")
                                .put("quantity", commodityBean.getNum())
                                .create());
        postRequest
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {

                        // count is shared across the parallel requests. The cart opens when the
                        // size-th success arrives; if any request reports false, count stays below
                        // size and the cart is not opened.
                        if (response.body().result) {
                            count++;
                            if (count == size) {
                                count = 0;
                                ShoppingCartActivity.start(getContext());
                            }
                        }
                    }
                });
    }


    /**
     * 倒计时
     *
     * @param time
     */
    private void count_down_time(int time) {
        // A timer that is still running keeps its state and is only rebound to the view. Otherwise
        // a new one starts from time.
        if (downtime != null && !downtime.isStop()) {
            downtime.setButton(tv_count_down);
        } else {
            downtime = new CountDownCode(tv_count_down, time);
            downtime.setButton(tv_count_down);
            downtime.start();
            // When the countdown ends the order is reloaded, so the page shows the server's state
            // after the payment window. The listener is attached after start.
            downtime.setListener(() -> {
                load_info();
            });
        }
    }


    /**
     * GETs UserOrder/uuid with type. A null result leaves the page as it is, and any exception
     * from refreshUI is printed and dropped, leaving the page partly redrawn.
     */
    private void load_info() {
        GetRequest<HttpResult<UserOrderBean>> postRequest =
                OkGo.<HttpResult<UserOrderBean>>get(NetConstant.Mine.UserOrder + "/" + uuid);
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        postRequest.params(params);
        postRequest
                .execute(new JsonCallback<HttpResult<UserOrderBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOrderBean>> response) {

                        bean = response.body().result;
                        if (bean != null) {
                            try {
                                refreshUI();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * 获取鉴定结果
     *
     * @param commodityBean
     */
    private void load_survery_report(UserOrderBean.CommodityBean commodityBean) {
        // Fetches the appraisal results for one item, keyed by its service_uuid rather than its
        // commodity uuid.
        GetRequest<HttpResult<List<SurveryResportListBean>>> getRequest =
                OkGo.<HttpResult<List<SurveryResportListBean>>>get(NetConstant.Mine.UserOrderAppraisalResult);
        Map<String, String> params = new HashMap<>();
        params.put("uuid", commodityBean.getService_uuid());
        params.put("type", type);
        getRequest.params(params);
        getRequest
                .execute(new JsonCallback<HttpResult<List<SurveryResportListBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<SurveryResportListBean>>> response) {
                        lists = response.body().result;
                        // An empty or null result shows a toast and opens nothing.
                        if (ListUtil.isEmpty(lists)) {
                            ToaskUtil.show("暂未鉴定信息");
                            return;
                        }
                        // The results go to showSurveyReportDialog, which opens one report
                        // directly or lists several.
                        showSurveyReportDialog(lists, commodityBean);
                    }
                });
    }


    /**
     * ButterKnife binds these clicks. A setOnClickListener call in refreshUI on tv_action0 or
     * tv_action1 replaces this binding for that view. tv_action1 has no case here, so its real
     * handler always comes from refreshUI.
     */
    @OnClick({R.id.left_img, R.id.tv_copy,
            R.id.ll_logistics, R.id.tv_action0,
            R.id.tv_contact, R.id.tv_store_name, R.id.tv_action1, R.id.img_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_copy:
                // Hands the order number to StringUtil.fuzhi. Like the store and contact cases,
                // this needs bean to be loaded.
                StringUtil.fuzhi(getContext(), bean.getOrder_no());
                break;
            case R.id.ll_logistics:
                if ("commodity".equals(type)) {
                    // The logistics page gets kind 0 for commodity and 1 otherwise.
                    LogisticsInfoActivity.start(getContext(), uuid, 0);
                } else {
                    LogisticsInfoActivity.start(getContext(), uuid, 1);
                }
                break;
            case R.id.img_store:
            case R.id.tv_store_name:
                // Merchant type "3" opens the platform-managed store page; any other value opens
                // the normal store page. A null merchant_type would throw.
                if (bean.getMerchant().getMerchant_type().equals("3")) {
                    PlatformManageStoreDetailActivity.start(this, bean.getMerchant().getUuid());
                } else {
                    StoreDetailActivity.start(this, bean.getMerchant().getUuid());
                }
                break;
            case R.id.tv_contact:
                //联系卖家
                CommonChatActivity.start(this, bean.getMerchant().getIm_username());
                break;
            case R.id.tv_action0:
                // tv_action0's default handler asks before deleting. onCommit runs load_delete
                // when the user confirms.
                dialog_type = 1;
                showTipDialog("删除订单", "是否删除此订单？");
                break;
            default:
                break;
        }
    }

    /**
     * Requests the payment details, then routes by the order's own payment type. Inside the
     * callback, bean is the payment response and OrderDetailActivity.this.bean is the order.
     */
    final void load_pay(String uuid) {
        ((GetRequest) ((GetRequest) OkGo.
                <HttpResult<UserOrderPaymentBean>>get(NetConstant.Mine.UserOrderPayment)
                .params("order_uuid", uuid)).params("order_type", type))
                .execute(new JsonCallback<HttpResult<UserOrderPaymentBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOrderPaymentBean>> response) {
                        UserOrderPaymentBean bean = response.body().result;


                        //对公转账
                        if (OrderDetailActivity.this.bean.getPayment().getType() == 5) {
                            UserOrderPaymentBean.TransferBean transferBean = bean.getTransfer();
                            // The order kind is normalised, so anything other than "commodity" is
                            // sent as "auction". The pending amount is turned into a string by
                            // concatenation.
                            PayParames payParames = new PayParames(uuid,
                                    "commodity".equals(type) ? "commodity" : "auction",
                                    (bean.getInfo().getPending_amount()) + "",
                                    bean.getCountdown());
                            payParames.setPayment_type("transfer");
                            PayParames.Transfer transfer = new PayParames.Transfer();
                            transfer.setAccount(transferBean.getAccount());
                            transfer.setBank(transferBean.getBank());
                            transfer.setName(transferBean.getName());
                            payParames.setTransfer(transfer);
                            PayTransferActivity.start(getContext(), payParames);
                        } else {
                            PayParames payParames = new PayParames(uuid,
                                    "commodity".equals(type) ? "commodity" : "auction",
                                    (bean.getInfo().getPending_amount()) + "",
                                    bean.getCountdown());
                            // Online payment passes the balance already paid as the deduction.
                            payParames.setDeduction(bean.getInfo().getPayed_balance());
                            PayOperationActivity.start(getContext(), payParames);
                        }
                    }
                });
    }

    /**
     * 显示评估结果
     *
     * @param list
     * @param goodsBean
     */
    private void showSurveyReportDialog(List<SurveryResportListBean> list, UserOrderBean.CommodityBean goodsBean) {
        // A single result is handled without a dialog. certified -1 is in progress, 1 opens the
        // report by code, 0 opens the disposal result by uuid, and any other value shows an error
        // toast.
        if (list.size() == 1) {
            SurveryResportListBean bean = list.get(0);
            if (bean.getCertified() == -1) {
                ToaskUtil.show(getContext(), "正在鉴定中...");
            } else if (bean.getCertified() == 1) {
                MailAuthxReportActivity.start(getContext(), type.equals("commodity") ? 1 : 2, bean.getCode());
            } else if (bean.getCertified() == 0) {
                DisposeResultActivity.start(getContext(), bean.getUuid(), type.equals("commodity") ? 1 : 2, 2);
            } else {
                ToastUtils.show("状态异常");
            }

        } else {
            // A null goods bean skips the multi-result dialog silently, because its header is
            // filled from that commodity.
            if (goodsBean == null) {
                return;
            }
            // The dialog is built once. Its header image and title are bound on every call, from
            // the commodity it was opened for; later calls reuse it and replace the list.
            if (surveyReport == null) {
                View view = View.inflate(getActivity(), R.layout.dialog_survry_report_list, null);
                surveyReport = BottomDialog.initDialog(getActivity(), view);
                RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
                view.findViewById(R.id.closeBtn).setOnClickListener(view1 -> {
                    surveyReport.dismiss();
                });
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                survry_adapter = new RVBaseAdapter<SurveryResportListBean>() {
                    @Override
                    public void onViewHolderBound(SurveryResportListBean bean, RVBaseViewHolder holder, int position) {
                        // Each row runs the same certified mapping as the single-result path and
                        // then closes the dialog.
                        holder.getTextView(R.id.tv_resport_detail).setOnClickListener(v -> {
                            if (bean.getCertified() == -1) {
                                ToaskUtil.show(getContext(), "正在鉴定中...");
                            } else if (bean.getCertified() == 1) {
                                MailAuthxReportActivity.start(getContext(), type.equals("commodity") ? 1 : 2, bean.getCode());
                            } else if (bean.getCertified() == 0) {
                                DisposeResultActivity.start(getContext(), bean.getUuid(), type.equals("commodity") ? 1 : 2, 2);
                            } else {
                                ToastUtils.show("状态异常");
                            }
                            surveyReport.dismiss();
                        });
                    }
                };

                recyclerview.setAdapter(survry_adapter);

            }
            ImageUtils.with(this, goodsBean.getCommodity_image(), surveyReport.findViewById(R.id.goodsStoreLogo));
            ((TextView) surveyReport.findViewById(R.id.goodsStoreName)).setText(goodsBean.getCommodity_title());
            surveyReport.show();
            // The list is refreshed after show, so a reused dialog swaps in the new results.
            survry_adapter.refreshData(list);
        }
    }


    @Override
    public void onCommit() {
        // Runs after the tip dialog is confirmed. Any dialog_type other than 1 or 2 does nothing
        // beyond the base behaviour.
        super.onCommit();
        if (dialog_type == 1) {
            load_delete();
        } else if (dialog_type == 2) {
            load_take();
        }
    }

    /**
     * 确认收货
     */
    private void load_take() {
        // PUTs method "finnish" to the order path. On a true result it shows a toast and closes
        // the page; a false result leaves the page unchanged.
        PutRequest<HttpResult<Boolean>> postRequest =
                OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOrder + "/" + uuid);
        Map<String, String> params = new HashMap<>();
        params.put("method", "finnish");
        params.put("type", type);
        postRequest.params(params);
        postRequest
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "确认收货成功");
                            finish();
                        }
                    }
                });
    }


    /**
     * DELETEs the order and, on a true result, posts "sale_after_commit_success" so other
     * subscribers reload, then closes the page.
     */
    private void load_delete() {
        DeleteRequest<HttpResult<Boolean>> postRequest =
                OkGo.<HttpResult<Boolean>>delete(NetConstant.Mine.UserOrder + "/" + uuid);
        postRequest.params("type", type);
        postRequest
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {

                        if (response.body().result) {
                            ToaskUtil.show(getContext(), "删除成功");
                            LTBus.getDefault().post("sale_after_commit_success");
                            finish();
                        }
                    }
                });
    }


    /**
     * PUTs method "cancel" with the reason code. The code is the list index plus one, so index 5
     * ("其他") sends "6" together with the typed cancel_other_reason.
     */
    private void load_cancel(int position) {
        PutRequest<HttpResult<Boolean>> postRequest =
                OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserOrder + "/" + uuid);
        Map<String, String> params = new HashMap<>();
        if (position == 5) {
            //其他原因
            params.put("cancel_other_reason", reason);
        }
        params.put("reason", (position + 1) + "");
        params.put("method", "cancel");
        params.put("type", type);

        postRequest.params(params);
        postRequest
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            // This page also subscribes to this tag, so commitSaleAfterResult may
                            // reload it a second time alongside the direct load_info.
                            LTBus.getDefault().post("sale_after_commit_success");
                            ToaskUtil.show(getContext(), "取消成功");
                            load_info();
                        }
                    }
                });
    }


    /**
     * 库存检测结果转为弹窗列表数据
     */
    final List<OrderNoGoodsNumberWindow> getOrderNoGoodsNumberWindow(List<CheckCommodityStockToOrderBean> checkCommodityStockToOrderBean) {

        // Maps each out-of-stock item to a popup row with its cover, title, ordered count and
        // price, keeping the server's order.
        List<OrderNoGoodsNumberWindow> lists = new LinkedList<>();
        for (CheckCommodityStockToOrderBean bean : checkCommodityStockToOrderBean) {
            OrderNoGoodsNumberWindow item = new OrderNoGoodsNumberWindow();
            item.setImage(bean.getCommodity_cover());
            item.setTitle(bean.getCommodity_title());
            item.setCart_count(bean.getCommodity_num());
            item.setOrigin_price(bean.getCommodity_price());
            lists.add(item);
        }

        return lists;
    }

    /**
     * 检测商家库存
     *
     * @param order_uuid
     * @param callback
     */
    private void checkCommodityStockToOrder(String order_uuid, OnCheckCallback<CheckCommodityStockToOrderBean> callback) {

        ((GetRequest) OkGo.
                <HttpResult<Lists<CheckCommodityStockToOrderBean>>>get(NetConstant.Mine.CheckCommodityStockToOrder)
                .params("order_uuid", order_uuid))
                .execute(new JsonCallback<HttpResult<Lists<CheckCommodityStockToOrderBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CheckCommodityStockToOrderBean>>> response) {
                        // status true means all items are in stock. data lists the short items
                        // that the caller turns into popup rows.
                        Lists<CheckCommodityStockToOrderBean> checkCommodityStockToOrderBeans = response.body().result;
                        List<CheckCommodityStockToOrderBean> checkCommodityStockToOrderData = checkCommodityStockToOrderBeans.getData();
                        if (callback != null) {
                            callback.callback(checkCommodityStockToOrderData, checkCommodityStockToOrderBeans.isStatus());
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<Lists<CheckCommodityStockToOrderBean>>> response) {
                        // The base error handling runs first, then the caller is notified.
                        super.onError(response);
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                });
    }

    /**
     * @param view
     * @param list
     */
    final void showNoGoodsWindow(View view, List<OrderNoGoodsNumberWindow> list) {
        //库存不足  禁止下单
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_no_goods_list_layout, null);

        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)//显示的布局
                .setFocusable(true)//是否获取焦点
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true)
                .size(0.8f, 0.0f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
        // The created window is passed on so its buttons can dismiss it.
        disView(contentView, list, window);
    }

    private void disView(View contentView, List<OrderNoGoodsNumberWindow> list, CustomPopWindow window) {
        // Lists the short items and relabels the two buttons. Cancel dismisses the popup and opens
        // the cancel-reason dialog; commit dismisses it, posts the go-home tag and finishes.
        TextView windowTitle = contentView.findViewById(R.id.windowTitle);
        TextView windowCancel = contentView.findViewById(R.id.windowCancel);
        TextView windowCommit = contentView.findViewById(R.id.windowCommit);
        RecyclerView windowViewRecyclerView = contentView.findViewById(R.id.windowViewRecyclerView);
        RVBaseAdapter<OrderNoGoodsNumberWindow> adapter = new RVBaseAdapter<>();
        windowViewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        windowViewRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        windowViewRecyclerView.setAdapter(adapter);
        adapter.refreshData(list);
        windowCancel.setText("取消订单");
        windowCancel.setTextColor(getResources().getColor(R.color.text_999));
        windowCommit.setText("查看更多商品");
        windowCancel.setOnClickListener(v -> {
            window.dissmiss();
            showCancelReason("请选择取消订单的原因");
        });
        windowCommit.setOnClickListener(v -> {
            window.dissmiss();
            // finish2 in this page subscribes to the same tag, so it may also run after the direct
            // finish.
            LTBus.getDefault().post("EVALUATERESULTACTIVITY_GO_HOME");
            finish();
        });
    }


    /**
     * 选择取消原因
     */
    private void showCancelReason(String title) {
        // The reason list is rebuilt on every call, so a reopened dialog starts with nothing
        // selected. The title is set only when the dialog is first built; later calls keep the
        // first title.
        initReasonList();
        if (reasonDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_cancel_order_reason, null);
            reasonDialog = BottomDialog.initDialog(getActivity(), view);
            TextView title_v = (TextView) view.findViewById(R.id.title);
            EditText ed_reason = (EditText) view.findViewById(R.id.ed_reason);
            title_v.setText(title);
            RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            final RVBaseAdapter adapter = new RVBaseAdapter<OrderCancelReasonListBean>();
            // Single selection: every entry is cleared, then the tapped index is marked. The text
            // box appears only for index 5, "其他".
            adapter.setListener(new RVBaseAdapter.OnItemClickListener<OrderCancelReasonListBean>() {
                @Override
                public void onItemClick(OrderCancelReasonListBean bean, RVBaseViewHolder holder, int v) {
                    for (OrderCancelReasonListBean bean1 : list) {
                        bean1.setIs_selete(false);
                    }
                    list.get(v).setIs_selete(true);
                    adapter.refreshData(list);
                    ed_reason.setVisibility(v == 5 ? View.VISIBLE : View.GONE);
                }
            });
            recyclerview.setAdapter(adapter);
            adapter.refreshData(this.list);

            view.findViewById(R.id.sureCancelBtn).setOnClickListener(view12 -> {
                // The first selected index is the reason. With none selected a toast asks for one;
                // otherwise the dialog closes and load_cancel runs with that index.
                int position = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIs_selete()) {
                        position = i;
                        break;
                    }
                }
                if (position < 0) {
                    ToaskUtil.show("请选择取消原因");
                } else {
                    // "其他" needs non-empty text, which is trimmed into reason before load_cancel
                    // reads it.
                    if (position == 5) {
                        if (TextUtil.isEmpty(ed_reason)) {
                            ToaskUtil.show(OrderDetailActivity.this.getContext(), "请先输入取消订单的原因");
                        } else {
                            reason = ed_reason.getText().toString().trim();
                            reasonDialog.dismiss();
                            load_cancel(position);
                        }
                    } else {

                        reasonDialog.dismiss();
                        load_cancel(position);
                    }
                }
            });
        }
        reasonDialog.show();
    }

    /**
     * 初始化原因列表
     */
    private List<OrderCancelReasonListBean> list = new ArrayList<>();

    /**
     * Clears and refills the list in place rather than replacing it, so the existing dialog's
     * listeners see the new entries. The order must stay fixed: the server code is index plus one,
     * and index 5 is the free-text reason.
     */
    private void initReasonList() {
        list.clear();
        list.add(new OrderCancelReasonListBean("商品缺货"));
        list.add(new OrderCancelReasonListBean("不想要了"));
        list.add(new OrderCancelReasonListBean("商品信息填写错误"));
        list.add(new OrderCancelReasonListBean("地址信息填写错误"));
        list.add(new OrderCancelReasonListBean("商品降价"));
        list.add(new OrderCancelReasonListBean("其他"));
    }


    /**
     * 支付结果
     *
     * @param bean
     */
    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification bean) {
        // Any payment result closes the page, whatever it reports.
        finish();
    }

    /**
     * 提交售后成功后
     */
    @Subscribe(tags = "sale_after_commit_success")
    public void commitSaleAfterResult() {
        // Reloads the order after an after-sale submission, a cancel or a delete elsewhere posts
        // this tag.
        load_info();
    }


    @Subscribe(tags = "EVALUATERESULTACTIVITY_GO_HOME")
    public void finish2() {
        // Closes the page when the go-home tag is posted, including from this page's own stock
        // popup.
        finish();
    }

    @Override
    protected boolean isOpenLtBus() {
        // Turns on the bus registration that the @Subscribe methods here depend on.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before cancelling, so a finished countdown cannot call load_info
        // on a destroyed page.
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }

    }


}
