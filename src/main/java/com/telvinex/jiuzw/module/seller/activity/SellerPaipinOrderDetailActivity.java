/*
 * Shows the seller's view of one auction order, fetched by uuid from the merchant order endpoint
 * with order_type set to auction. load_info stores the response in bean and calls refreshUI.
 * refreshUI hides every optional row, then fills in the receiver, logistics, goods and amount
 * rows. It then calls setAppraisedUI for the appraisal button and setUIStatus for the status text,
 * action buttons and amount rows that depend on the status. Click handlers, popups and the delete
 * call read the shared bean field, which stays null until the first load succeeds. A refresh event
 * or the end of the delivery countdown loads the same order again, and a confirmed delete closes
 * the screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

public class SellerPaipinOrderDetailActivity extends BaseActivity {
    /**
     * Visible from initView onward; nothing in this class hides it again.
     */
    @BindView(R.id.hideLayout)
    LinearLayout hideLayout;
    /**
     * Hidden in initView until data arrives, then shown by refreshUI.
     */
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.img_user)
    ImageView img_user;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_text)
    TextView tv_status_text;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_addr_name)
    TextView tv_addr_name;
    @BindView(R.id.tv_addr_phone)
    TextView tv_addr_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;
    @BindView(R.id.ll_reture)
    LinearLayout ll_reture;
    @BindView(R.id.tv_back_money)
    TextView tv_back_money;
    /**
     * tv_action_1 to tv_action_3 are reused across statuses, each status giving them its own
     * label, visibility and click listener, so refreshUI hides them first.
     */
    @BindView(R.id.tv_action_1)
    TextView tv_action_1;
    @BindView(R.id.tv_action_2)
    TextView tv_action_2;
    @BindView(R.id.tv_action_3)
    TextView tv_action_3;
    /**
     * Always routed through onViewClicked to open a chat, so it needs no per-status setup.
     */
    @BindView(R.id.tv_action_4)
    TextView tv_action_4;
    @BindView(R.id.ll_identify_btn)
    LinearLayout ll_identify_btn;
    @BindView(R.id.img_auth_result)
    ImageView img_auth_result;
    @BindView(R.id.tv_logistics_time)
    TextView tv_logistics_time;
    @BindView(R.id.tv_logistics_desc)
    TextView tv_logistics_desc;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_send_type)
    TextView tv_send_type;
    @BindView(R.id.tv_postage)
    TextView tv_postage;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.ll_actual)
    LinearLayout ll_actual;
    @BindView(R.id.tv_actual)
    TextView tv_actual;
    @BindView(R.id.goodsStoreLogo)
    ImageView goodsStoreLogo;
    @BindView(R.id.tv_identify)
    TextView tv_identify;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_residue_time)
    LinearLayout ll_residue_time;
    @BindView(R.id.baseInfo)
    LinearLayout baseInfo;
    @BindView(R.id.huopaiTimeLayout)
    LinearLayout huopaiTimeLayout;
    @BindView(R.id.huopaiTime)
    TextView huopaiTime;
    @BindView(R.id.rl_logisticsBtn)
    RelativeLayout rl_logisticsBtn;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.businessLayout)
    LinearLayout businessLayout;
    @BindView(R.id.businessNumber)
    TextView businessNumber;
    @BindView(R.id.compensationKey)
    LinearLayout compensationKey;
    /**
     * Besides showing the compensation amount, this view anchors the centred popups in
     * showTipWindow and showBusinessWindow.
     */
    @BindView(R.id.compensationValue)
    TextView compensationValue;
    @BindView(R.id.noteLayout)
    LinearLayout noteLayout;
    @BindView(R.id.noteText)
    TextView noteText;

    /**
     * Runs the delayed close-reason popup; onDestroy clears its queue so the popup cannot fire
     * after the screen is gone.
     */
    private Handler mHandler = new Handler();
    /**
     * Delivery-deadline countdown, only used for status 2; kept so a reload can reuse it while it
     * is still running.
     */
    private CountDownCode downtime;
    /**
     * Order id from the launching intent; used for every reload, the invoice screen and logistics.
     */
    private String uuid;
    /**
     * Latest order detail, replaced on each successful load and null until the first one.
     */
    private SellerPaipinOrderDetailBean bean;

    /**
     * Puts the id under the "uuid" key that initView reads back.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, SellerPaipinOrderDetailActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_paipin_order_detail_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        // Content and bottom bar stay hidden until load_info's callback has a response.
        uuid = getIntent().getStringExtra("uuid");
        hideLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        content_layout.setVisibility(View.GONE);
        load_info();
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order code from the loaded bean to the clipboard via
                // StringUtil.fuzhi.
                StringUtil.fuzhi(getContext(), bean.getOrder().getOrder_code());
            }
        });
    }

    private void load_info() {
        // GETs MerchantOrder/{uuid} with order_type=auction. The same request serves the first
        // load, the refresh event and the countdown finish.
        OkGo.<HttpResult<SellerPaipinOrderDetailBean>>get(NetConstant.Seller.MerchantOrder + "/" + uuid).params("order_type", "auction").execute(new JsonCallback<HttpResult<SellerPaipinOrderDetailBean>>(SellerPaipinOrderDetailActivity.this, false) {
            @Override
            public void onSuccess(Response<HttpResult<SellerPaipinOrderDetailBean>> response) {
                bean = response.body().result;
                // The content becomes visible even when the body has no result, but refreshUI only
                // runs for a non-null bean.
                if (content_layout != null) content_layout.setVisibility(View.VISIBLE);
                if (bean != null) {
                    try {
                        // Any exception thrown while filling views is printed and swallowed, so
                        // rows filled before the throw stay on screen and later ones keep their
                        // previous state.
                        refreshUI();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void refreshUI() throws Exception {
        // Every optional row and action is reset to hidden first, because refreshUI runs again on
        // reload and rows from an earlier status must not linger.
        tv_status_text.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        ll_residue_time.setVisibility(View.GONE);
        rl_logisticsBtn.setVisibility(View.GONE);
        ll_identify_btn.setVisibility(View.GONE);
        huopaiTimeLayout.setVisibility(View.GONE);
        ll_discount.setVisibility(View.GONE);
        ll_actual.setVisibility(View.GONE);
        businessLayout.setVisibility(View.GONE);
        ll_cancel.setVisibility(View.GONE);
        ll_reture.setVisibility(View.GONE);
        compensationKey.setVisibility(View.GONE);
        tv_action_1.setVisibility(View.GONE);
        tv_action_2.setVisibility(View.GONE);
        tv_action_3.setVisibility(View.GONE);
        // This replaces the GONE set just above: the service-fee row shows only for appraised
        // orders.
        ll_discount.setVisibility(bean.isAppraised() ? View.VISIBLE : View.GONE);
        tv_discount.setText("¥" + DoubleUtil.formatDouble(bean.getAmount().getService()));
        ReceiverBean receiver = bean.getReceiver();

        String mobile = receiver.getMobile();
        // Keeps the first three and last four characters, so "13812345678" becomes "138****5678".
        // The mobile must have at least four characters. The unmasked number is still used when
        // building the shipping address in setUIStatus.
        mobile = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length() - 0);
        tv_addr_name.setText(receiver.getName());
        tv_addr_phone.setText(mobile);
        tv_address.setText(receiver.getProvince() + receiver.getCity() + receiver.getArea() + receiver.getAddress());
        ExpressBean express = bean.getExpress();
        // Post type 2, labelled 闪送 below, shows no logistics row at all.
        if (express != null && bean.getOrder().getPost_type() != 2) {
            // Platform express on an appraised order picks its text by status: 3, 4 or 5, and 6
            // each have their own line, and any other status keeps the previous text. Otherwise
            // merchant express gets the generic shipped text; an express that is neither leaves
            // the row hidden.
            if (bean.isAppraised() && express.isPlatform()) {
                rl_logisticsBtn.setVisibility(View.VISIBLE);
                tv_logistics_time.setText(express.getTime());
                int status = bean.getStatus();
                if (status == 3)
                    tv_logistics_desc.setText("已发货至平台，请您耐心等待");
                else if (status == 4 || status == 5)
                    tv_logistics_desc.setText("已发货，点击可查看物流");
                else if (status == 6)
                    tv_logistics_desc.setText("已发货平台，点击可查看物流");

            } else if (express.isMerchant()) {
                rl_logisticsBtn.setVisibility(View.VISIBLE);
                tv_logistics_time.setText(express.getTime());
                tv_logistics_desc.setText("已发货，点击可查看物流");
            }
        }

        CommodityBean commodity = bean.getCommodity();
        ImageUtils.with(getContext(), bean.getBuyer_head(), img_user);
        tv_username.setText(bean.getBuyer_name());
        ImageUtils.with(getContext(), commodity.getCommodity_cover(), goodsStoreLogo);
        name.setText(commodity.getCommodity_title());
        noteLayout.setVisibility(TextUtils.isEmpty(bean.getNote()) ? View.GONE : View.VISIBLE);
        TextUtil.setText(noteText, bean.getNote());
        OrderBean order = bean.getOrder();
        // Status 0, awaiting payment, hides the order info block and shows only the auction time
        // row, filled with the order time.
        if (bean.getStatus() == 0) {
            baseInfo.setVisibility(View.GONE);
            huopaiTimeLayout.setVisibility(View.VISIBLE);
            huopaiTime.setText(order.getOrder_time());
        } else {
            baseInfo.setVisibility(View.VISIBLE);
            tv_order_no.setText(order.getOrder_code());
            tv_time.setText(order.getOrder_time());
            tv_pay_type.setText(getPayText(order));
            // Post type 1 reads as ordinary courier; every other value, including 2, shows 闪送.
            tv_send_type.setText(order.getPost_type() == 1 ? "普通快递" : "闪送");
        }
        // Both the item price and the paid amount show amount.total.
        priceText.setText("¥" + DoubleUtil.formatDouble(bean.getAmount().getTotal()));
        tv_pay_money.setText("¥" + DoubleUtil.formatDouble(bean.getAmount().getTotal()));
        tv_postage.setText("¥" + DoubleUtil.formatDouble(bean.getAmount().getPostage()));

        setAppraisedUI();
        setUIStatus();
    }

    private void setAppraisedUI() {
        CommodityBean commodity = bean.getCommodity();
        int identify = commodity.getIdentify();
        List<String> commodity_chain_code = commodity.getCommodity_chain_code();
        // Reset to the waiting label on each refresh so a reload does not keep an older label.
        tv_identify.setText("等待鉴定");
        // Only appraised orders show the button here. Identify 1, 2 and 3 each get their own
        // label, and 3 also turns the text red. Other values keep the waiting label.
        if (bean.isAppraised()) {
            ll_identify_btn.setVisibility(View.VISIBLE);
            if (identify == 1) {
                tv_identify.setText("鉴定中");
            } else if (identify == 2) {
                tv_identify.setText("查看结果");
            } else if (identify == 3) {
                tv_identify.setText("处理结果");
                tv_identify.setTextColor(Color.parseColor("#DD1717"));
            }
        }
        // The result image shows only once identify is 2 or more.
        img_auth_result.setVisibility(identify > 1 ? View.VISIBLE : View.GONE);
        if (ll_identify_btn.getVisibility() == View.VISIBLE) {
            String identifyText = tv_identify.getText().toString();
            // For status 6 or 0, a button that still reads waiting or in progress is hidden.
            // Example: status 6, appraised, identify 1 gives 鉴定中, so the button is hidden unless
            // the chain-code check below shows it again.
            if ((bean.getStatus() == 6 || bean.getStatus() == 0) && (identifyText.equals("等待鉴定") || identifyText.equals("鉴定中"))) {
                ll_identify_btn.setVisibility(View.GONE);
            }
        }
        // Any chain code forces the button and result image visible with the view-result label,
        // whatever the checks above decided.
        if (!ListUtil.isEmpty(commodity_chain_code)) {
            ll_identify_btn.setVisibility(View.VISIBLE);
            img_auth_result.setVisibility(View.VISIBLE);
            tv_identify.setText("查看结果");
        }
        // This listener replaces the one ButterKnife bound through @OnClick, because a view keeps
        // a single click listener. It captures identify and the chain codes from this refresh.
        ll_identify_btn.setOnClickListener(v -> {
            // Appraised orders fetch the report list only when identify is above 1. Unappraised
            // orders open the report for the first chain code, and do nothing when there is none.
            if (bean.isAppraised()) {
                if (identify > 1)
                    onAuthDetail0(bean.getUuid(), commodity.getCommodity_cover(), commodity.getCommodity_title());
            } else {
                if (!ListUtil.isEmpty(commodity_chain_code)) {
                    MailAuthxReportActivity.start(getContext(), 2, commodity_chain_code.get(0));
                }
            }
        });
    }

    //获取鉴定报告
    private void onAuthDetail0(String uuid, String imageString, String titleString) {
        Map<String, String> maps = new HashMap<>();
        // Queries the appraisal results by order uuid with type auction; a non-empty list goes to
        // the dialog, and an empty or null one only shows a toast.
        maps.put("uuid", uuid);
        maps.put("type", "auction");
        OkGo.<HttpResult<List<SurveryResportListBean>>>get(NetConstant.Mine.UserOrderAppraisalResult).params(maps).execute(new JsonCallback<HttpResult<List<SurveryResportListBean>>>(SellerPaipinOrderDetailActivity.this, true) {
            @Override
            public void onSuccess(Response<HttpResult<List<SurveryResportListBean>>> response) {
                List<SurveryResportListBean> result = response.body().result;
                if (!ListUtil.isEmpty(result)) {
                    showSurveyReportDialog(result, imageString, titleString);
                } else {
                    ToaskUtil.show("暂未鉴定信息");
                }
            }
        });
    }

    /**
     * Dialog, list and adapter are created on first use and then reused for later report lists.
     */
    private Dialog surveyReport;
    private RecyclerView survry_recyclerview;
    private RVBaseAdapter<SurveryResportListBean> survry_adapter;

    private void showSurveyReportDialog(List<SurveryResportListBean> list, String imageString, String titleString) {
        // With exactly one report the list is skipped. Certified -1 shows an in-progress toast, 1
        // opens the report by its code, 0 opens the result screen, and any other value shows an
        // error toast.
        if (list.size() == 1) {
            SurveryResportListBean resportListBean = list.get(0);
            int certified = resportListBean.getCertified();
            if (certified == -1) {
                ToaskUtil.show(getContext(), "正在鉴定中...");
            } else if (certified == 1) {
                MailAuthxReportActivity.start(getContext(), 2, resportListBean.getCode());
            } else if (certified == 0) {
                //鉴定不通过
                DisposeResultActivity.start(getContext(), resportListBean.getUuid(), 2, 1);
            } else {
                ToastUtils.show("状态异常");
            }
            return;
        }

        // The header image and title are set only when the dialog is first built, so later calls
        // keep the first header while the list itself is replaced.
        if (surveyReport == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_survry_report_list, null);
            surveyReport = BottomDialog.initDialog(getActivity(), view);
            survry_recyclerview = view.findViewById(R.id.recyclerview);

            TextView goodsStoreName = view.findViewById(R.id.goodsStoreName);
            RoundedImageView goodsStoreLogo = view.findViewById(R.id.goodsStoreLogo);
            ImageUtils.with(SellerPaipinOrderDetailActivity.this, imageString, goodsStoreLogo);
            goodsStoreName.setText(titleString);
            view.findViewById(R.id.closeBtn).setOnClickListener(v -> surveyReport.dismiss());

            survry_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            survry_adapter = new RVBaseAdapter<SurveryResportListBean>() {
                @Override
                public void onViewHolderBound(SurveryResportListBean bean, RVBaseViewHolder holder, int position) {
                    // Each row uses the same certified rules as the single-report path and closes
                    // the dialog after handling the tap.
                    holder.getTextView(R.id.tv_resport_detail).setOnClickListener(v -> {
                        if (bean.getCertified() == -1) {
                            ToaskUtil.show(getContext(), "正在鉴定中...");
                        } else if (bean.getCertified() == 1) {
                            MailAuthxReportActivity.start(getContext(), 2, bean.getCode());
                        } else if (bean.getCertified() == 0) {
                            //鉴定不通过
                            DisposeResultActivity.start(getContext(), bean.getUuid(), 2, 1);
                        } else {
                            ToastUtils.show("状态异常");
                        }
                        surveyReport.dismiss();
                    });
                }
            };
            survry_recyclerview.setAdapter(survry_adapter);
        }
        // The dialog is shown first and the list data handed to the adapter afterwards.
        surveyReport.show();
        survry_adapter.refreshData(list);
    }

    /**
     * Set to 1 by each delete-order action; onCommit starts the delete request only when it is 1,
     * and nothing resets it.
     */
    private int tip_type;

    private void setUIStatus() {
        int status = bean.getStatus();
        // Formatted once and shown in the business row for statuses 1 to 5.
        String actual_order_amount = DoubleUtil.formatDouble(bean.getAmount().getActual_order_amount());
        // Status 0, awaiting payment, hides the address and shows only the status text; every
        // other status from 1 to 6 also fills the actual-amount rows.
        if (status == 0) {
            ll_address.setVisibility(View.GONE);
            img_status.setImageResource(R.mipmap.ic_order_fukuan);
            tv_status.setText("待付款");
            tv_status_text.setText("等待买家支付中");

        } else if (status == 1) {
            img_status.setImageResource(R.mipmap.ic_order_fukuan);
            tv_status.setText("待确认");
            tv_status_text.setText("等待平台审核中");

            ll_actual.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);

            tv_actual.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getActual()));
            businessNumber.setText("¥ " + actual_order_amount);
        } else if (status == 2) {
            // Status 2, awaiting shipment, shows the delivery countdown, the invoice button when
            // an invoice exists, and a highlighted send button.
            ll_residue_time.setVisibility(View.VISIBLE);
            img_status.setImageResource(R.mipmap.ic_order_fahuo);
            tv_status.setText("待发货");
            tv_action_3.setVisibility(View.VISIBLE);
            tv_action_2.setText("开票信息");
            tv_action_3.setText("确认发货");

            long time = bean.getOrder().getDelivery_deadline_now_to_end_time();
            // The deadline value is cast to int and passed as-is to the countdown; zero or
            // negative hides the countdown row.
            if (time > 0) count_down_time((int) time);
            else ll_residue_time.setVisibility(View.GONE);

            tv_action_2.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
            tv_action_2.setOnClickListener(v -> OrderBillActivity.start(getContext(), uuid));
            tv_action_3.setTextColor(Color.WHITE);
            tv_action_3.setBackground(getResources().getDrawable(R.drawable.shape_border_bg_w2_color_e47_r50));
            tv_action_3.setOnClickListener(v -> {
                // Builds the send screen's address from the raw receiver fields, so it carries the
                // full mobile rather than the masked one shown on screen.
                ReceiverBean receiver = bean.getReceiver();
                CommonAddress commonAddress = new CommonAddress
                        (receiver.getName(), receiver.getMobile(), receiver.getProvince(),
                                receiver.getCity(), receiver.getArea(), receiver.getAddress());
                SellerAuctionSendInfoAvtivity.start(getContext(), bean.getUuid(), commonAddress);
            });

            ll_actual.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);

            tv_actual.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getActual()));
            businessNumber.setText("¥ " + actual_order_amount);
        } else if (status == 3) {
            tv_status.setText("鉴定中");
            img_status.setImageResource(R.mipmap.ic_order_jianding);
            tv_status_text.setText("请您等待鉴定结果");

            // Statuses 3 and 4 show only an invoice button, in the third slot and only when
            // has_invoice is true.
            tv_action_3.setText("开票信息");
            tv_action_3.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
            tv_action_3.setOnClickListener(v -> OrderBillActivity.start(getContext(), uuid));

            ll_actual.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);

            tv_actual.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getActual()));
            businessNumber.setText("¥ " + actual_order_amount);
        } else if (status == 4) {
            tv_status.setText("已发货");
            img_status.setImageResource(R.mipmap.ic_order_fahuo_2);
            tv_status_text.setText("商品已发货，等待买家收货");

            tv_action_3.setText("开票信息");
            tv_action_3.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
            tv_action_3.setOnClickListener(v -> OrderBillActivity.start(getContext(), uuid));

            ll_actual.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);

            tv_actual.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getActual()));
            businessNumber.setText("¥ " + actual_order_amount);
        } else if (status == 5) {
            tv_status.setText("已完成");
            img_status.setImageResource(R.mipmap.ic_order_wancheng);
            tv_status_text.setText("订单已完成");
            tv_action_1.setVisibility(View.VISIBLE);
            // Status 5 always offers delete, offers invoice when one exists, and offers
            // view-review only when is_comment is 2.
            tv_action_2.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
            tv_action_3.setVisibility(bean.getIs_comment() == 2 ? View.VISIBLE : View.GONE);

            tv_action_1.setText("删除订单");
            tv_action_2.setText("开票信息");
            tv_action_3.setText("查看评价");

            tv_action_1.setOnClickListener(v -> {
                showTipDialog("删除订单", "是否删除此订单？");
                // Set after the dialog is opened; onCommit reads it only once the user confirms,
                // so the order does not matter here.
                tip_type = 1;
            });
            tv_action_2.setOnClickListener(v -> OrderBillActivity.start(getContext(), uuid));
            tv_action_3.setOnClickListener(v -> SellerGoodsEvaluateActivity.start(getContext(), bean.getUuid(),2));

            ll_actual.setVisibility(View.VISIBLE);
            businessLayout.setVisibility(View.VISIBLE);

            tv_actual.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getActual()));
            businessNumber.setText("¥ " + actual_order_amount);

        } else if (status == 6) {
            tv_status.setText("已关闭");
            img_status.setImageResource(R.mipmap.ic_order_wancheng);
            // Close type 1 is the seller missing the delivery deadline, 2 the buyer missing
            // payment, 3 an appraisal problem. Other values keep only the generic closed label.
            int close_type = bean.getClose_type();
            if (close_type == 1) {
                tv_status.setText("超时已取消");
                tv_status_text.setText("您未按时发货，保证金将补偿买家");
            } else if (close_type == 2) {
                tv_status.setText("超时已取消");
                tv_status_text.setText("买家未按时付款，您已获取保证金补偿");
                // A buyer who never paid leaves no address or order info to show, so this case
                // switches to the auction-time layout used by status 0 and adds the compensation
                // row.
                ll_address.setVisibility(View.GONE);
                baseInfo.setVisibility(View.GONE);
                compensationKey.setVisibility(View.VISIBLE);
                compensationValue.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getCompensate_amount()));
                huopaiTimeLayout.setVisibility(View.VISIBLE);
                OrderBean order = bean.getOrder();
                huopaiTime.setText(order.getOrder_time());

            } else if (close_type == 3) {
                tv_status_text.setText("您的商品鉴定异常，平台介入处理");

                priceText.setText("¥" + DoubleUtil.formatDouble(bean.getAmount().getTotal()));
                tv_pay_money.setText("¥" + DoubleUtil.formatDouble(bean.getAmount().getTotal()));
            }

            // Close type 2 keeps this button visible as delete; other types replace this
            // visibility below.
            tv_action_2.setVisibility(View.VISIBLE);

            if (close_type == 2) {
                tv_action_2.setText("删除订单");
                tv_action_2.setOnClickListener(v -> {
                    tip_type = 1;
                    showTipDialog("删除订单", "是否删除此订单？");
                });

            } else {
                // This line overrides the unconditional VISIBLE set above for every close type
                // except 2. The actual row shows amount.actual and the refund row amount.refund.
                tv_action_2.setVisibility(bean.isHas_invoice() ? View.VISIBLE : View.GONE);
                tv_action_2.setText("开票信息");
                tv_action_2.setOnClickListener(v -> OrderBillActivity.start(getContext(), uuid));

                ll_actual.setVisibility(View.VISIBLE);
                ll_reture.setVisibility(View.VISIBLE);

                tv_actual.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getActual()));
                tv_back_money.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getRefund()));

                // Only the seller-late case adds the compensation row to the actual and refund
                // rows.
                if (close_type == 1) {
                    compensationKey.setVisibility(View.VISIBLE);
                    compensationValue.setText("¥ " + DoubleUtil.formatDouble(bean.getAmount().getCompensate_amount()));
                }
            }

            // The explanatory popup opens one second after the refresh and only for close types 1
            // and 2.
            if (close_type == 1 || close_type == 2) {
                mHandler.postDelayed(() -> showTipWindow(), 1000);
            }
        }
    }

    private void showTipWindow() {
        int close_type = bean.getClose_type();
        int merchant_type = bean.getMerchant_type();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_seller_auction_order_no_deliver_layout, null);
        TextView windowTitle = view.findViewById(R.id.windowTitle);
        // Close type 2 explains the buyer's forfeited deposit. Otherwise merchant_type 1 states
        // the commodity's merchant deposit amount, and any other merchant type states the 10%
        // deduction from the shop fund.
        if (close_type == 2) {
            windowTitle.setText("由于买家未在指定时间内支付中标拍品尾款，违反了平台规则，将从买家支付的所有保证金扣除，补偿卖家。");
        } else {
            if (merchant_type == 1) {
                windowTitle.setText("由于您未按时发货，违反了平台拍卖规则，将扣除您的拍卖保证金" + bean.getCommodity().getMerchant_deposit() + "元，补偿买家");
            } else {
                windowTitle.setText("由于您未按时发货，违反了平台拍卖规则，将从店铺消保金中扣除拍品成交价的10%，补偿买家");
            }
        }
        // Built and shown in one chain; the returned window is kept only so the confirm button can
        // dismiss it.
        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.7f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(compensationValue, Gravity.CENTER, 0, 0);
        view.findViewById(R.id.windowCommit).setOnClickListener(v -> window.dissmiss());
    }

    private void count_down_time(int count_down) {
        // A new countdown is created only when none exists or the last one stopped. A reload while
        // one is running just rebinds the text view, so the old countdown continues and the new
        // seconds value is ignored.
        if (downtime == null || downtime.isStop()) {
            downtime = new CountDownCode(tv_count_down, count_down);
            downtime.setButton(tv_count_down);
            downtime.start();
            // When the deadline runs out the order is reloaded, so its new status replaces the
            // countdown.
            downtime.setListener(() -> {
                load_info();
            });
        } else {
            downtime.setButton(tv_count_down);
        }
    }

    @OnClick({R.id.left_img, R.id.ll_logistics, R.id.tv_action_4, R.id.ll_identify_btn, R.id.compensationImage, R.id.businessImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.businessImage:
                // Tapping before the first load does nothing, since the business window reads
                // amounts from bean.
                if (bean == null) return;
                showBusinessWindow();
                break;
            case R.id.compensationImage:
                // Can also be opened from the compensation icon; it reads close type and merchant
                // type from bean.
                showTipWindow();
                break;
            case R.id.ll_logistics:
                LogisticsInfoActivity.start(getContext(), uuid, 1);
                break;
            case R.id.tv_action_4:
                if (bean == null) {
                    ToaskUtil.show("数据请求中");
                    return;
                }
                // Chats with the user id taken from bean.getUser(); before the first load a toast
                // is shown instead.
                CommonChatActivity.start(SellerPaipinOrderDetailActivity.this, bean.getUser().getUser_im(), 2, false, true);
                break;
            case R.id.ll_identify_btn:
                //跳转至鉴定报告
                MailAuthxReportActivity.start(getContext(), 2, uuid);
                break;
        }
    }

    private void showBusinessWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_seller_auction_business_layout, null);
        TextView actual = view.findViewById(R.id.actual);
        TextView postage = view.findViewById(R.id.postage);
        TextView platform_commission = view.findViewById(R.id.platform_commission);
        FrameLayout yuunfeiLayout = view.findViewById(R.id.yuunfeiLayout);
        // The postage line is hidden for post type 2, matching the logistics row being hidden for
        // that type in refreshUI.
        yuunfeiLayout.setVisibility(bean.getOrder().getPost_type() == 2 ? View.GONE : View.VISIBLE);
        // The breakdown shows the total as a plus, the platform commission as a minus and the
        // postage as a plus.
        actual.setText("＋¥" + DoubleUtil.formatDouble(bean.getAmount().getTotal()));
        platform_commission.setText("-¥" + DoubleUtil.formatDouble(bean.getAmount().getPlatform_commission()));
        postage.setText("+¥" + DoubleUtil.formatDouble(bean.getAmount().getPostage()));
        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(compensationValue, Gravity.CENTER, 0, 0);
        view.findViewById(R.id.windowCommit).setOnClickListener(v -> window.dissmiss());
    }

    @Subscribe(tags = {"refresh_seller_info"})
    public void onRefresh(String uuid) {
        load_info();
    }

    @Override
    public void onCommit() {
        super.onCommit();
        // Starts the delete request after the base class's confirmation handling, but only if a
        // delete action set tip_type.
        if (tip_type == 1) load_delete();
    }

    private void load_delete() {
        // Sends DELETE to the same MerchantOrder path used for loading, keyed by the bean's uuid,
        // with order_type=auction; on success it shows a toast and closes the screen.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Seller.MerchantOrder + "/" + bean.getUuid()).params("order_type", "auction").execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                ToaskUtil.show(getContext(), "删除成功");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downtime != null) {
            // The listener is cleared before cancelling so the countdown cannot call load_info on
            // a destroyed screen.
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
        // Drops the pending delayed popup from setUIStatus if the screen closes within that
        // second.
        mHandler.removeCallbacksAndMessages(null);
    }

    private String getPayText(OrderBean bean) {
        String pay_type = bean.getPay_type();
        // Empty, "null" and "NULL" pay types all give an empty label.
        if (TextUtils.isEmpty(pay_type) || pay_type.equals("null") || pay_type.equals("NULL")) {
            return "";
        }
        String pay_str = null;
        if (pay_type.equals("1")) {
            // Balance must parse as a number. Pay type "1" with balance "12.50" gives the
            // WeChat-plus-balance label ending in 12.50, and balance "0" gives plain WeChat pay.
            if (Double.parseDouble(bean.getBalance()) > 0) {
                pay_str = "在线组合支付（微信+余额抵扣+" + bean.getBalance() + "）";
            } else {
                pay_str = "微信支付";
            }
        } else if (pay_type.equals("2")) {
            if (Double.parseDouble(bean.getBalance()) > 0) {
                pay_str = "在线组合支付（支付宝+余额抵扣+" + bean.getBalance() + "）";
            } else {
                pay_str = "支付宝支付";
            }
        } else if (pay_type.equals("3")) {
            // Type 3 is balance only and 5 is bank transfer. Any other code leaves pay_str null,
            // which the check below turns into an empty string.
            pay_str = "余额支付";
        } else if (pay_type.equals("5")) {
            pay_str = "对公转账";
        }
        if (TextUtils.isEmpty(pay_str)) {
            pay_str = "";
        }
        return pay_str;
    }
}
