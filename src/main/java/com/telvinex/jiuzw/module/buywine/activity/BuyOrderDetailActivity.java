/*
 * Runs the order-confirmation screen for two flows: type 1 buys one commodity directly with a
 * count, and any other type checks out a set of cart entries. initView parses the launch
 * parameters and looks up the default address, and callback1 then calls requestData, which prices
 * the order with a GET and hands the result to setUI for rendering. Each user choice is kept in
 * fields or on the per-merchant adapter rows, and most choices trigger another pricing request:
 * coupons, appraisal service, rapid delivery, invoice and payment mode. On commit, the same query
 * is sent again only to check stock. If nothing is short, the order is posted as JSON and a
 * payment screen opens. The flags isRequestData and isCommit stop overlapping pricing or order
 * requests.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.telvinex.jiuzw.helper.IdCardUtil;
import com.telvinex.jiuzw.listener.OnCheckCallback;
import com.telvinex.jiuzw.listener.OnSelectCallbackListener;
import com.telvinex.jiuzw.module.buywine.bean.CatKeyValue;
import com.telvinex.jiuzw.module.buywine.bean.CreateOrderParames;
import com.telvinex.jiuzw.module.buywine.bean.CreateOrderResultBean;
import com.telvinex.jiuzw.module.buywine.bean.PurchaseResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.AuthGoodsWindowBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.DiscountCouponWindowBean2;
import com.telvinex.jiuzw.module.buywine.bean_adapter.OrderGoodsBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.OrderNoGoodsNumberWindow;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ShoppingCartGoodsHeadBean;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.activity.PayTransferActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.activity.AddressManagerActivity;
import com.telvinex.jiuzw.module.mine.activity.ProtoclActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonKeyValueLayout;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.EditTextListent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds every request from shared mutable state, so a choice made in any popup shows up in the
 * next pricing, stock check and order body.
 */
public class BuyOrderDetailActivity extends BaseActivity {
    /**
     * Launch type. 1 selects the Purchase endpoint, and any other positive value selects cart
     * Settlement; -1, the default when the extra is missing, is rejected in initView.
     */
    private int type;
    /**
     * For type 1 this holds the commodity uuid and the count. Otherwise it holds the value of each
     * CatKeyValue, joined with commas into the settlement path and later sent as cart_ids.
     * moveNoGoods rebuilds it.
     */
    private String[] parames;
    /**
     * Only filled in the cart flow; it stays null for type 1, which makes moveNoGoods return
     * early.
     */
    private List<CatKeyValue> catKeyValues;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.goodsTotal)
    CommonKeyValueLayout goodsTotal;
    @BindView(R.id.freighted)
    CommonKeyValueLayout freighted;
    @BindView(R.id.promoted)
    CommonKeyValueLayout promoted;
    @BindView(R.id.actual)
    TextView actual;
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.addressImage)
    ImageView addressImage;
    @BindView(R.id.IdentityDescription)
    ImageView IdentityDescription;
    @BindView(R.id.priceNumberText)
    TextView priceNumberText;
    @BindView(R.id.multiOrderAuth)
    TextView multiOrderAuth;
    @BindView(R.id.authServiceLayout)
    LinearLayout authServiceLayout;
    @BindView(R.id.authServicePriceLayout)
    CommonKeyValueLayout authServicePriceLayout;
    @BindView(R.id.singleOrderAuthImg)
    ImageView singleOrderAuthImg;
    @BindView(R.id.payModeBtn)
    CommonKeyValueLayout payModeBtn;
    @BindView(R.id.address2)
    TextView address2;
    @BindView(R.id.contactsName)
    TextView contactsName;
    @BindView(R.id.contactsPhone)
    TextView contactsPhone;
    @BindView(R.id.selectAddressLayout)
    RelativeLayout selectAddressLayout;
    @BindView(R.id.unSelectAddressLayout)
    LinearLayout unSelectAddressLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.addressSeletedBtn)
    LinearLayout addressSeletedBtn;
    /**
     * One row per merchant group. The rows carry the user's rapid-delivery, remark and invoice
     * choices, which are read when requests and the order body are built.
     */
    private RVBaseAdapter<OrderGoodsBean> adapter;
    /**
     * A single instance is reused for every commit; setOrderParames overwrites its fields each
     * time.
     */
    private CreateOrderParames orderParames = new CreateOrderParames();
    /**
     * The last successfully priced result. The click handlers and popups dereference it, so they
     * assume setUI has run at least once.
     */
    private PurchaseResultBean mResultBean;
    /**
     * State of the single-order appraisal toggle shown in the type 1 flow.
     */
    private boolean openServiceAuth = false;
    /**
     * 0 makes showPayMode act as the payment-mode picker and 1 as the delivery picker. It must be
     * set before showPayMode is called because its listeners and setWindowPayMode read it.
     */
    private int openWindowType = 0;
    /**
     * true sends transfer "0" and opens PayOperationActivity after ordering; false sends "1" and
     * opens PayTransferActivity.
     */
    private boolean isOnLinePay = true;
    /**
     * Stays null until an address arrives through callback1. It is sent as receiver_id on every
     * pricing request, and checkOrderParames requires it before ordering.
     */
    private String receiverId;
    /**
     * Stays true until a priced result contains at least one coupon. While it is true and no
     * coupon is chosen, requests leave out coupon_uuid[] entirely, and setUI auto-selects the
     * first coupon it sees.
     */
    private boolean isFirstRequest = true;
    /**
     * Set when the coupon dialog is confirmed with nothing selected, so setUI shows the "请选择优惠券"
     * prompt instead of an amount.
     */
    private boolean isUserCancel = false;
    /**
     * Set by requestData and cleared in setUI or onError. While it is set, further requestData
     * calls are dropped.
     */
    private boolean isRequestData = false;
    /**
     * Blocks a second create-order POST until the first one succeeds or fails.
     */
    private boolean isCommit = false;
    /**
     * Commodity uuids chosen for the appraisal service. They are sent as repeated appraisal[]
     * params, and setOrderParames assigns this same list object to the order body.
     */
    private List<String> appraisals = new LinkedList<>();
    /**
     * The current coupon selection. setOrderParames assigns this same list object to the order
     * body, and the coupon dialog edits it in place.
     */
    private ArrayList<String> coupon_uuids = new ArrayList<>();
    private List<ShoppingCartGoodsHeadBean> cartGoodsHeadBeanList;

    /**
     * For example, start(ctx, 1, commodityUuid, "2") buys two of one commodity. A cart checkout
     * passes a single JSON array of CatKeyValue as the first vararg.
     */
    public static void start(Context mContext, int type, final String... parames) {
        Intent tent = new Intent(mContext, BuyOrderDetailActivity.class);
        tent.putExtra("type", type);
        tent.putExtra("parames", parames);
        JumpUtils.startActivity(mContext, tent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("订单详情");
        // The -1 fallback falls through to the check below, which closes the screen.
        type = getIntent().getIntExtra("type", -1);
        String[] parames = getIntent().getStringArrayExtra("parames");
        // The direct-purchase branch reads exactly the first two entries, so the caller must pass
        // at least two.
        if (type == 1) {
            this.parames = new String[2];
            this.parames[0] = parames[0];
            this.parames[1] = parames[1];
        } else {
            // Cart checkouts parse the first entry as JSON and keep each value, in list order, as
            // one settlement id.
            String json = parames[0];
            catKeyValues = new Gson().fromJson(json, new TypeToken<List<CatKeyValue>>() {
            }.getType());
            LogUtil.d("lingtao", "BuyOrderDetailActivity->initView():" + new Gson().toJson(catKeyValues));
            this.parames = new String[catKeyValues.size()];
            for (int i = 0; i < catKeyValues.size(); i++) {
                this.parames[i] = catKeyValues.get(i).getValue();
            }
        }
        // Catches an empty cart list or a missing type before any view or request is touched.
        if (this.parames == null || this.parames.length <= 0 || type <= 0) {
            ToastUtils.show("传入参数");
            finish();
            return;
        }
        // Content stays hidden until setUI receives a result, and the address area starts in its
        // "not selected" state.
        contentLayout.setVisibility(View.GONE);
        unSelectAddressLayout.setVisibility(View.VISIBLE);
        selectAddressLayout.setVisibility(View.GONE);
        initRecycler();
        // Pricing is started from the address lookup so that the first request already carries
        // receiver_id whenever a default address exists.
        getDefaultAddress();

    }

    private void requestListData() {
        OkGo.<HttpResult<List<ShoppingCartGoodsHeadBean>>>get(NetConstant.Common.Cart)
                .execute(new JsonCallback<HttpResult<List<ShoppingCartGoodsHeadBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<ShoppingCartGoodsHeadBean>>> response) {
                        cartGoodsHeadBeanList = response.body().result;
                    }
                });
    }

    private void getDefaultAddress() {
        OkGo.<HttpResult<Lists<ReceiverAddressListBean>>>get(NetConstant.Mine.UserReceiver)
                .params("page_index", 1)
                .params("page_size", 1)
                .execute(new JsonCallback<HttpResult<Lists<ReceiverAddressListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ReceiverAddressListBean>>> response) {
                        List<ReceiverAddressListBean> list = response.body().result.getData();
                        // With no saved address the order is still priced, just without
                        // receiver_id.
                        if (!ListUtil.isEmpty(list)) {
                            callback1(list.get(0));
                        } else {
                            requestData();
                        }
                    }
                });


    }

    /**
     * Decides whether the appraisal-service rows appear, and fills the price rows from
     * mResultBean.
     */
    private void initUIByType() {
        boolean showAuthService = false;
        // A direct purchase looks only at the first commodity of the first merchant. A commodity
        // qualifies when it allows appraisal and its code is empty.
        if (type == 1) {
            OrderGoodsBean.CommodityBean bean = mResultBean.getData().get(0).getCommodity().get(0);
            showAuthService = bean.isIs_appraisal() && TextUtils.isEmpty(bean.getCode());
        } else {
            // Cart checkouts show the service when any commodity qualifies.
            for (OrderGoodsBean goodsBean : mResultBean.getData()) {
                for (OrderGoodsBean.CommodityBean commodityBean : goodsBean.getCommodity()) {
                    if (commodityBean.isIs_appraisal() && TextUtils.isEmpty(commodityBean.getCode())) {
                        showAuthService = true;
                        // The break leaves only the inner loop; the outer loop goes on, but the
                        // flag can no longer return to false.
                        break;
                    }
                }
            }
        }
        authServiceLayout.setVisibility(showAuthService ? View.VISIBLE : View.GONE);
        authServicePriceLayout.setVisibility(showAuthService ? View.VISIBLE : View.GONE);
        // Both price rows open a breakdown popup, and they do nothing before the first result
        // arrives.
        authServicePriceLayout.setOnKeyRightClick(() -> {
            if (mResultBean == null) {
                return;
            }
            showConstituteWindow(1);
        });
        freighted.setOnKeyRightClick(() -> {
            if (mResultBean == null) {
                return;
            }
            showConstituteWindow(2);
        });
        // Type 1 shows the on/off toggle and type 2 shows the multi-select text; any other type
        // shows neither.
        singleOrderAuthImg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        multiOrderAuth.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // Amounts are shown exactly as the server returns them, with a ¥ prefix and no formatting.
        goodsTotal.setValueString("¥" + mResultBean.getCount().getTotal());
        PurchaseResultBean.AppraisalFeeBean appraisalFeeBean = mResultBean.getAppraisal_fee();
        appraisalFeeBean.getExpress_cost();
        appraisalFeeBean.getIdentify_cost();
        appraisalFeeBean.getPack_cost();
        appraisalFeeBean.getStorage_cost();
        authServicePriceLayout.setValueString("¥" + appraisalFeeBean.getTotal());
        freighted.setValueString("¥" + mResultBean.getCount().getFreighted());
        promoted.setValueString("¥" + mResultBean.getCount().getPromoted());
        TextUtil.setText(actual, "¥" + mResultBean.getCount().getActual());
        // The bottom bar's number gets the bare actual amount without the currency sign.
        TextUtil.setText(priceNumberText, mResultBean.getCount().getActual());
    }

    /**
     * The type parameter hides the field of the same name: 1 shows the service-fee breakdown and 2
     * shows the freight list.
     */
    private void showConstituteWindow(int type) {
        View windowView = LayoutInflater.from(this).inflate(R.layout.dialog_order_cost_constitute_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(windowView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.7f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(commitBtn, Gravity.CENTER, 0, 0);
        // This commitBtn is the popup's own button, found in windowView, and it only closes the
        // popup.
        windowView.findViewById(R.id.commitBtn).setOnClickListener(v -> popWindow.dissmiss());

        TextView title = windowView.findViewById(R.id.title);
        title.setText(type == 1 ? "服务费组成" : "运费组成");
        windowView.findViewById(R.id.serviceLayout).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        windowView.findViewById(R.id.yunfeiLayout).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        RecyclerView postageRecycler = windowView.findViewById(R.id.postageRecycler);
        PurchaseResultBean.AppraisalFeeBean appraisalFeeBean = mResultBean.getAppraisal_fee();
        List<PurchaseResultBean.PostageBean> postageBeanList = mResultBean.getPostage();
        appraisalFeeBean.getExpress_cost();
        appraisalFeeBean.getIdentify_cost();
        appraisalFeeBean.getPack_cost();
        appraisalFeeBean.getStorage_cost();
        if (type == 1) {
            TextView cost1 = windowView.findViewById(R.id.identify_cost);
            TextView cost2 = windowView.findViewById(R.id.express_cost);
            TextView cost3 = windowView.findViewById(R.id.pack_cost);
            TextView cost4 = windowView.findViewById(R.id.storage_cost);
            cost1.setText("¥" + appraisalFeeBean.getIdentify_cost());
            cost2.setText("¥" + appraisalFeeBean.getExpress_cost());
            cost3.setText("¥" + appraisalFeeBean.getPack_cost());
            cost4.setText("¥" + appraisalFeeBean.getStorage_cost());
        } else {
            // Freight entries are rendered with a fresh adapter each time the popup opens.
            RVBaseAdapter<PurchaseResultBean.PostageBean> adapter2 = new RVBaseAdapter<>();
            postageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            postageRecycler.setAdapter(adapter2);
            adapter2.refreshData(postageBeanList);
        }
    }


    /**
     * Used wherever no one needs to know how the pricing request turned out.
     */
    private void requestData() {
        requestData(null);
    }

    /**
     * The listener receives true or false once the request finishes. If a request is already in
     * flight, the call returns at once and the listener is never invoked.
     */
    private void requestData(OnSelectCallbackListener listener) {
        if (isRequestData) {
            return;
        }
        isRequestData = true;
        // Type 1 prices through Purchase and every other type through Settlement, matching the
        // parames layout built in initView.
        if (type == 1) {
            requestPurchase(listener);
        } else {
            requestSettlement(listener);
        }
    }

    /**
     * Each bind attaches handlers that capture that row's bean and position.
     */
    private void initRecycler() {
        adapter = new RVBaseAdapter<OrderGoodsBean>() {
            @Override
            public void onViewHolderBound(OrderGoodsBean bean, RVBaseViewHolder holder, int position) {
                holder.getView(R.id.dispenseWayBtn).setOnClickListener(v -> {
                    // Switches the shared popup into delivery mode for this merchant row.
                    openWindowType = 1;
                    showPayMode(v, bean, position);
                });
                holder.getView(R.id.invoiceBtn).setOnClickListener(v -> {
                    // Only merchants marked invoiceable open the invoice form; the others get a
                    // toast.
                    if (bean.isInvoiceable()) {
                        showInvoiceWindow(v, bean, position);
                    } else {
                        ToastUtils.show("店铺不支持开票");
                    }
                });
            }
        };

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    /**
     * For example, parames {"u1","2"} produce GET Purchase/u1?count=2&receiver_id=<id>, followed
     * by the coupon, appraisal and delivery params below.
     */
    private void requestPurchase(OnSelectCallbackListener callbackListener) {

        GetRequest<HttpResult<PurchaseResultBean>> request = OkGo.<HttpResult<PurchaseResultBean>>get(NetConstant.BuyWine.Purchase + "/" + parames[0])
                .params("count", parames[1])
                .params("receiver_id", receiverId);
        List<OrderGoodsBean> list = adapter.getData();
        if (!ListUtil.isEmpty(appraisals)) {
            for (String str : appraisals) {
                // The trailing false makes OkGo append instead of replace, so every uuid is sent
                // under the same array key.
                request.params("appraisal[]", str, false);
            }
            // Choosing appraisal clears rapid delivery on every row before post_type is built, so
            // the request below sends type 1 for all merchants.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).selectRapidSend = false;
            }
        }

        if (!ListUtil.isEmpty(coupon_uuids)) {
            for (String str : coupon_uuids) {
                request.params("coupon_uuid[]", str, false);
            }
        } else if (!isFirstRequest) {
            request.params("coupon_uuid[]", "", false);
        }

        // Each merchant's delivery choice goes under its own index, post_type[i].
        for (int i = 0; i < list.size(); i++) {
            OrderGoodsBean bean = list.get(i);
            request.params("post_type[" + i + "][merchant_uuid]", bean.getMerchant_uuid(), false);
            // Type 2 is sent only when the row both chose rapid delivery and supports it;
            // otherwise type 1 is sent.
            request.params("post_type[" + i + "][type]", bean.selectRapidSend && bean.isIshansong() ? "2" : "1", false);
        }
        request.execute(new JsonCallback<HttpResult<PurchaseResultBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<PurchaseResultBean>> response) {
                // The caller is told about success before the UI is rebuilt from the new result.
                if (callbackListener != null) {
                    callbackListener.onSelected(true);
                }
                PurchaseResultBean result = response.body().result;
                // Any exception while rendering closes the screen instead of leaving a half-filled
                // page.
                try {
                    setUI(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onError(Response<HttpResult<PurchaseResultBean>> response) {
                super.onError(response);
                LogUtil.d("BuyOrderDetailActivity_log", "onError: 立即购买");
                // Clearing the flag lets the next user action start a new pricing request.
                isRequestData = false;
                if (callbackListener != null) {
                    callbackListener.onSelected(false);
                }
            }
        });
    }

    /**
     * Renders one priced result and reconciles the coupon selection with it. Callers catch its
     * exceptions and finish the activity.
     */
    private void setUI(PurchaseResultBean result) throws Exception {
        // The flag is cleared first, so neither a null result nor an exception further down leaves
        // pricing blocked.
        isRequestData = false;
        if (result == null) {
            ToastUtils.show("数据异常");
            return;
        }
        LogUtil.d("lingtao", "BuyOrderDetailActivity->setUI():" + new Gson().toJson(result));
        contentLayout.setVisibility(View.VISIBLE);
        mResultBean = result;
        // Marks every offered coupon enabled. On the first result with coupons, for example
        // [c1,c2], c1 is selected, coupon_uuids becomes [c1] and isFirstRequest turns false. An
        // empty list leaves isFirstRequest true.
        for (int i = 0; i < mResultBean.getCoupons().size(); i++) {
            DiscountCouponWindowBean2 bean = mResultBean.getCoupons().get(i);
            bean.isEnable = true;
            if (i == 0 && isFirstRequest) {
                isFirstRequest = false;
                bean.selected = true;
                coupon_uuids.clear();
                coupon_uuids.add(bean.getUuid());
            }
        }
        // Disabled coupons are flagged so that taps on them in the coupon dialog are ignored.
        for (DiscountCouponWindowBean2 discountCouponWindowBean : mResultBean.getCoupon_disabled()) {
            discountCouponWindowBean.isEnable = false;
        }
        // The coupon row text is written up to three times: initUIByType sets the amount,
        // isSettingCouponClick may replace it, and the block below can replace it again, so this
        // order decides what the user sees.
        initUIByType();
        initOldCoupon();
        initRecyclerData();
        isSettingCouponClick();
        // With no usable coupons the row always reads "无可用", whatever the preferential check set.
        if (ListUtil.isEmpty(mResultBean.getCoupons())) {
            promoted.setValueColor(Color.parseColor("#666666"));
            promoted.setValueString("无可用");
        } else {
            // The prompt appears only after the user has confirmed an empty coupon selection.
            if (isUserCancel && ListUtil.isEmpty(coupon_uuids)) {
                promoted.setValueColor(Color.parseColor("#333333"));
                promoted.setValueString("请选择优惠券");
            }
            if (!ListUtil.isEmpty(coupon_uuids)) {
                promoted.setTipText("可用优惠券");
            }
        }
        // Reapplies the toggle's look after the views are refreshed.
        singleOrderAuthImg.setSelected(openServiceAuth);
    }

    /**
     * If any commodity is preferential, the coupon row is disabled and shows "无可用" with a tip.
     * Otherwise the row is re-enabled in red and keeps the amount written by initUIByType.
     */
    private void isSettingCouponClick() {
        boolean isHasPreferential = false;
        for (OrderGoodsBean orderGoodsBean : mResultBean.getData()) {
            for (OrderGoodsBean.CommodityBean bean : orderGoodsBean.getCommodity()) {
                if (bean.isPreferential()) {
                    isHasPreferential = true;
                    break;
                }
            }
        }
        if (isHasPreferential) {
            promoted.setEnabled(false);
            promoted.setTipText("特惠商品不参与优惠");
            promoted.setValueColor(Color.parseColor("#666666"));
            promoted.setValueString("无可用");
        } else {
            promoted.setValueColor(Color.parseColor("#F93430"));
            promoted.setEnabled(true);
        }
    }

    /**
     * Each new result brings fresh coupon objects with cleared flags, so the ones still listed in
     * coupon_uuids are marked selected again.
     */
    private void initOldCoupon() {
        for (DiscountCouponWindowBean2 bean : mResultBean.getCoupons()) {
            if (coupon_uuids.contains(bean.getUuid())) {
                bean.selected = true;
            }
        }
    }

    /**
     * Before replacing the rows, per-merchant state is carried over from the old rows to the
     * matching new ones; on the first load there is nothing to carry.
     */
    private void initRecyclerData() {

        List<OrderGoodsBean> oldList = adapter.getData();
        List<OrderGoodsBean> newList = mResultBean.getData();

        if (ListUtil.isEmpty(oldList)) {
            adapter.refreshData(newList);
        } else {
            for (OrderGoodsBean bean : newList) {
                setOldData(bean);
            }
            adapter.refreshData(newList);
        }

    }

    /**
     * Matches rows by merchant_uuid and uses only the first match. Old rows with a null
     * merchant_uuid never match, and whatever copyFormOld carries is copied onto the new row.
     */
    private void setOldData(OrderGoodsBean newData) {
        for (OrderGoodsBean oldData : adapter.getData()) {
            if (oldData.getMerchant_uuid() != null && oldData.getMerchant_uuid().equals(newData.getMerchant_uuid())) {
                newData.copyFormOld(oldData);
                break;
            }
        }
    }

    /**
     * For example, parames {"a","b","c"} become "a,b,c", appended straight after the Settlement
     * constant with no added separator.
     */
    private void requestSettlement(OnSelectCallbackListener callbackListener) {
        StringBuilder uuids = new StringBuilder();
        for (int i = 0; i < parames.length; i++) {
            uuids.append(parames[i]);
            if (i != parames.length - 1) {
                uuids.append(",");
            }
        }
        LogUtil.d("lingtao", "BuyOrderDetailActivity->requestSettlement():" + uuids);
        GetRequest<HttpResult<PurchaseResultBean>> request = OkGo.<HttpResult<PurchaseResultBean>>get(NetConstant.BuyWine.Settlement + uuids.toString())
                .params("receiver_id", receiverId);
        List<OrderGoodsBean> list = adapter.getData();
        if (!ListUtil.isEmpty(appraisals)) {
            for (String str : appraisals) {
                request.params("appraisal[]", str, false);
            }
        }
        // Only rows that contain a commodity chosen for appraisal lose rapid delivery. For
        // example, a row holding x and y with appraisals [y] is reset, while other rows keep their
        // choice.
        for (OrderGoodsBean goodsBean : list) {
            if (goodsBean.selectRapidSend) {
                if (!ListUtil.isEmpty(appraisals)) {
                    boolean isEquals = false;
                    for (OrderGoodsBean.CommodityBean commodityBean : goodsBean.getCommodity()) {
                        for (String str : appraisals) {
                            if (commodityBean.getUuid().equals(str)) {
                                isEquals = true;
                                break;
                            }
                        }
                        if (isEquals) {
                            break;
                        }
                    }
                    if (isEquals) {
                        goodsBean.selectRapidSend = false;
                    }
                }
            }
        }
        if (!ListUtil.isEmpty(coupon_uuids)) {
            for (String str : coupon_uuids) {
                request.params("coupon_uuid[]", str, false);
            }
        } else if (!isFirstRequest) {
            request.params("coupon_uuid[]", "", false);
        }

        for (int i = 0; i < list.size(); i++) {
            OrderGoodsBean bean = list.get(i);
            request.params("post_type[" + i + "][merchant_uuid]", bean.getMerchant_uuid(), false);
            // Unlike requestPurchase, this sends type 2 whenever the row chose rapid delivery,
            // with no isIshansong check.
            request.params("post_type[" + i + "][type]", bean.selectRapidSend ? "2" : "1", false);
        }
        request.execute(new JsonCallback<HttpResult<PurchaseResultBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<PurchaseResultBean>> response) {
                if (callbackListener != null) {
                    callbackListener.onSelected(true);
                }
                PurchaseResultBean result = response.body().result;
                try {
                    setUI(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onError(Response<HttpResult<PurchaseResultBean>> response) {
                super.onError(response);
                LogUtil.d("BuyOrderDetailActivity_log", "onError: 购物车结算");
                isRequestData = false;
                if (callbackListener != null) {
                    callbackListener.onSelected(false);
                }
            }
        });
    }

    /**
     * One handler for all clickable header, footer and option views, bound by ButterKnife.
     */
    @OnClick({R.id.addressSeletedBtn, R.id.singleOrderAuthImg, R.id.IdentityDescription, R.id.multiOrderAuth, R.id.payModeBtn, R.id.promoted, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.IdentityDescription:
                // Opens the appraisal-service description page, agreement "/4", in the in-app web
                // view.
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/4", "鉴定服务说明");
                break;
            case R.id.addressSeletedBtn:
                // Opens the address list. A chosen address is handled by callback1, which
                // subscribes to the "select_address" tag.
                AddressManagerActivity.start(this, 1);
                break;
            case R.id.commitBtn:
                // Taps in quick succession are ignored; requestCreateOrder additionally refuses to
                // overlap itself.
                if (!DoubleUtils.isFastDoubleClick()) {
                    commit(view);
                }
                break;
            case R.id.multiOrderAuth:
                showAuthGoodsWindow(view);
                break;
            case R.id.payModeBtn:
                // Mode 0 turns the shared popup into the online-pay versus transfer picker.
                openWindowType = 0;
                showPayMode(view, null, 0);
                break;
            case R.id.promoted:
                showDiscountCouponWindow(view);
                break;
            case R.id.singleOrderAuthImg:
                // Turning the toggle on adds the first commodity of the first merchant to
                // appraisals and clears that row's rapid delivery. Turning it off empties
                // appraisals. Either way the order is priced again.
                openServiceAuth = !openServiceAuth;
                singleOrderAuthImg.setSelected(openServiceAuth);
                if (openServiceAuth) {
                    // This assumes a priced result exists; the toggle is only shown after setUI
                    // has run.
                    OrderGoodsBean goodsBean = mResultBean.getData().get(0);
                    goodsBean.selectRapidSend = false;
                    List<OrderGoodsBean.CommodityBean> list = goodsBean.getCommodity();
                    appraisals.add(list.get(0).getUuid());
                } else {
                    appraisals.clear();
                }
                if (openServiceAuth) {
                    showServiceTipWindow();
                }
                requestData();
                break;
        }
    }

    /**
     * Commit runs three steps: re-price to check stock, show the shortage popup if anything is
     * short, and otherwise validate the address and post the order.
     */
    private void commit(View v) {
        afterCommitCheck(new OnCheckCallback<OrderNoGoodsNumberWindow>() {
            @Override
            public void callback(List<OrderNoGoodsNumberWindow> beans) {
                // A null list means the stock-check request failed, so the commit stops here.
                if (beans == null)
                    return;
                LogUtil.d("lingtao", "OrderNoGoodsNumberWindow->callback():" + new Gson().toJson(beans));
                if (!ListUtil.isEmpty(beans)) {
                    showNoGoodsWindow(v, beans);
                } else {
                    if (checkOrderParames()) {
                        setOrderParames();
                        requestCreateOrder();
                    }
                }
            }
        });

    }

    /**
     * Chooses the stock check that matches the pricing endpoint of this launch type.
     */
    private void afterCommitCheck(OnCheckCallback<OrderNoGoodsNumberWindow> callback) {
        if (type == 1) {
            checkType1(callback);
        } else {
            checkType2(callback);
        }

    }

    /**
     * Sends the same query as requestPurchase, but only scans the result for stock. It neither
     * renders the result nor touches isRequestData.
     */
    private void checkType1(OnCheckCallback<OrderNoGoodsNumberWindow> callback) {
        GetRequest<HttpResult<PurchaseResultBean>> request = OkGo.<HttpResult<PurchaseResultBean>>get(NetConstant.BuyWine.Purchase + "/" + parames[0])
                .params("count", parames[1])
                .params("receiver_id", receiverId);
        List<OrderGoodsBean> list = adapter.getData();
        if (!ListUtil.isEmpty(appraisals)) {
            for (String str : appraisals) {
                request.params("appraisal[]", str, false);
            }
            // Like requestPurchase, choosing appraisal clears rapid delivery on the shared rows as
            // a side effect.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).selectRapidSend = false;
            }
        }

        if (!ListUtil.isEmpty(coupon_uuids)) {
            for (String str : coupon_uuids) {
                request.params("coupon_uuid[]", str, false);
            }
        } else if (!isFirstRequest) {
            request.params("coupon_uuid[]", "", false);
        }

        for (int i = 0; i < list.size(); i++) {
            OrderGoodsBean bean = list.get(i);
            request.params("post_type[" + i + "][merchant_uuid]", bean.getMerchant_uuid(), false);
            request.params("post_type[" + i + "][type]", bean.selectRapidSend && bean.isIshansong() ? "2" : "1", false);
        }
        request.execute(new JsonCallback<HttpResult<PurchaseResultBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<PurchaseResultBean>> response) {
                PurchaseResultBean result = response.body().result;
                List<OrderNoGoodsNumberWindow> list = new LinkedList<>();
                for (OrderGoodsBean orderGoodsBean : result.getData()) {
                    for (OrderGoodsBean.CommodityBean commodityBean : orderGoodsBean.getCommodity()) {
                        // A commodity is short when stock is zero or less, or below the requested
                        // count. For example, stock 3 with cart_count 5 is listed, while stock 5
                        // with cart_count 5 passes.
                        if (commodityBean.getStock() <= 0 || commodityBean.getStock() < commodityBean.getCart_count()) {
                            list.add(new OrderNoGoodsNumberWindow(commodityBean));
                        }
                    }
                }
                if (callback != null) {
                    callback.callback(list);
                }
            }

            @Override
            public void onError(Response<HttpResult<PurchaseResultBean>> response) {
                super.onError(response);
                if (callback != null) {
                    // null, not an empty list, so that commit can tell a failed check from
                    // "nothing short".
                    callback.callback(null);
                }
            }
        });
    }

    /**
     * Sends the same query as requestSettlement, but only collects commodities whose stock cannot
     * cover the requested count.
     */
    private void checkType2(OnCheckCallback<OrderNoGoodsNumberWindow> callback) {
        StringBuilder uuids = new StringBuilder();
        for (int i = 0; i < parames.length; i++) {
            uuids.append(parames[i]);
            if (i != parames.length - 1) {
                uuids.append(",");
            }
        }
        GetRequest<HttpResult<PurchaseResultBean>> request = OkGo.<HttpResult<PurchaseResultBean>>get(NetConstant.BuyWine.Settlement + uuids.toString())
                .params("receiver_id", receiverId);
        List<OrderGoodsBean> list = adapter.getData();
        if (!ListUtil.isEmpty(appraisals)) {
            for (String str : appraisals) {
                request.params("appraisal[]", str, false);
            }
        }
        for (OrderGoodsBean goodsBean : list) {
            if (goodsBean.selectRapidSend) {
                if (!ListUtil.isEmpty(appraisals)) {
                    boolean isEquals = false;
                    for (OrderGoodsBean.CommodityBean commodityBean : goodsBean.getCommodity()) {
                        for (String str : appraisals) {
                            if (commodityBean.getUuid().equals(str)) {
                                isEquals = true;
                                break;
                            }
                        }
                        if (isEquals) {
                            break;
                        }
                    }
                    if (isEquals) {
                        goodsBean.selectRapidSend = false;
                    }
                }
            }
        }
        if (!ListUtil.isEmpty(coupon_uuids)) {
            for (String str : coupon_uuids) {
                request.params("coupon_uuid[]", str, false);
            }
        } else if (!isFirstRequest) {
            request.params("coupon_uuid[]", "", false);
        }

        for (int i = 0; i < list.size(); i++) {
            OrderGoodsBean bean = list.get(i);
            request.params("post_type[" + i + "][merchant_uuid]", bean.getMerchant_uuid(), false);
            request.params("post_type[" + i + "][type]", bean.selectRapidSend ? "2" : "1", false);
        }
        request.execute(new JsonCallback<HttpResult<PurchaseResultBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<PurchaseResultBean>> response) {
                PurchaseResultBean result = response.body().result;
                List<OrderNoGoodsNumberWindow> list = new LinkedList<>();
                for (OrderGoodsBean orderGoodsBean : result.getData()) {
                    for (OrderGoodsBean.CommodityBean commodityBean : orderGoodsBean.getCommodity()) {
                        // Uses the same shortage rule as checkType1.
                        if (commodityBean.getStock() <= 0 || commodityBean.getStock() < commodityBean.getCart_count()) {
                            list.add(new OrderNoGoodsNumberWindow(commodityBean));
                        }
                    }
                }
                if (callback != null) {
                    callback.callback(list);
                }
            }

            @Override
            public void onError(Response<HttpResult<PurchaseResultBean>> response) {
                super.onError(response);
                if (callback != null) {
                    callback.callback(null);
                }
            }
        });
    }


    /**
     * A plain notice shown after appraisal service is turned on; its only button closes it.
     */
    private void showServiceTipWindow() {
        View windowView = LayoutInflater.from(this).inflate(R.layout.dialog_open_service_window, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(windowView)
                .enableBackgroundDark(true)
                .size(0.7f, 0)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAtLocation(commonBar, Gravity.CENTER, 0, 0);
        windowView.findViewById(R.id.commit).setOnClickListener(v -> {
            popWindow.dissmiss();
        });
    }

    private void requestAgreement(String key, String title) {
        OkGo.<HttpResult<String>>get(NetConstant.Service.Agreement + "/" + key)
                .execute(new JsonCallback<HttpResult<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        String content = response.body().result;
                        ProtoclActivity.start(getContext(), title, content);
                    }
                });
    }

    /**
     * Copies the current selections into orderParames just before the create-order POST.
     */
    private void setOrderParames() {
        orderParames.receiver_id = receiverId;
        // This is the same list object as the field, not a copy, so later edits to appraisals also
        // change orderParames.
        orderParames.appraisal = appraisals;
        List<OrderGoodsBean> list = adapter.getData();
        List<CreateOrderParames.NoteBean> noterBeanList = new LinkedList<>();
        List<CreateOrderParames.PostTypeBean> postTypeBeanList = new LinkedList<>();
        for (OrderGoodsBean bean : list) {
            CreateOrderParames.NoteBean noteBean = new CreateOrderParames.NoteBean();
            CreateOrderParames.PostTypeBean postTypeBean = new CreateOrderParames.PostTypeBean();
            noteBean.merchant_uuid = bean.getMerchant_uuid();
            postTypeBean.merchant_uuid = bean.getMerchant_uuid();
            noteBean.text = bean.remarkText;
            // The order body sets type 2 from selectRapidSend alone, like requestSettlement.
            postTypeBean.type = bean.selectRapidSend ? "2" : "1";
            noterBeanList.add(noteBean);
            postTypeBeanList.add(postTypeBean);
        }
        orderParames.note = noterBeanList;
        orderParames.post_type = postTypeBeanList;
        orderParames.coupon_uuid = coupon_uuids;
        if (type == 1) {
            // A direct purchase takes the count from the server's cart_count on the first
            // commodity, not from parames[1].
            List<OrderGoodsBean.CommodityBean> beans = list.get(0).getCommodity();
            orderParames.count = beans.get(0).getCart_count() + "";
            orderParames.commodity_uuid = parames[0];
        } else {
            orderParames.cart_ids = new LinkedList<>();
            // The cart ids are the current parames, so goods dropped by moveNoGoods are no longer
            // ordered.
            for (String uuid : parames) {
                String cart_id = uuid;
                orderParames.cart_ids.add(cart_id);
            }
        }
        // "0" means online payment and "1" means bank transfer.
        orderParames.transfer = isOnLinePay ? "0" : "1";
        orderParames.invoice = new LinkedList<>();
        for (OrderGoodsBean bean : adapter.getData()) {
            // A row gets an invoice only if the merchant supports it and the user confirmed the
            // invoice form for it.
            if (bean.isInvoiceable() && bean.isSettingInvoice) {
                orderParames.invoice.add(getInvoiceBean(bean));
            }
        }
    }

    /**
     * type is 1 for a normal invoice and 2 for VAT. title is 1 when isUsInvoiceTitle is set, else
     * 2. content is 1 for goods-type content, else 2, and VAT always sends 2. The personal title
     * sends only name and identity, while both company forms add address, phone and bank details.
     */
    private CreateOrderParames.InvoiceBean getInvoiceBean(OrderGoodsBean bean) {
        CreateOrderParames.InvoiceBean invoiceBean = new CreateOrderParames.InvoiceBean();
        invoiceBean.type = bean.isNormalInvoce ? 1 : 2;
        invoiceBean.title = bean.isUsInvoiceTitle ? 1 : 2;
        if (bean.isNormalInvoce) {
            if (bean.isUsInvoiceTitle) {
                invoiceBean.name = bean.userName;
                invoiceBean.identity = bean.idcardNumber;
            } else {
                invoiceBean.name = bean.unitName;
                invoiceBean.identity = bean.unitTaxpayer;
                invoiceBean.address = bean.unitAddress;
                invoiceBean.mobile = bean.unitTel;
                invoiceBean.bank = bean.unitOpenBank;
                invoiceBean.bank_number = bean.unitOpenBankAccout;
            }
            invoiceBean.content = bean.isGoodsTypeInvoiceContent ? 1 : 2;
        } else {
            invoiceBean.name = bean.unit2Name;
            invoiceBean.identity = bean.unit2Taxpayer;
            invoiceBean.address = bean.unit2Address;
            invoiceBean.mobile = bean.unit2Tel;
            invoiceBean.bank = bean.unit2OpenBank;
            invoiceBean.bank_number = bean.unit2OpenBankAccout;
            invoiceBean.content = 2;
        }
        invoiceBean.merchant_uuid = bean.getMerchant_uuid();
        return invoiceBean;
    }

    /**
     * isCommit is cleared on both success and error, so the user can retry after a failure.
     */
    private void requestCreateOrder() {
        if (isCommit) {
            return;
        }
        isCommit = true;

        String json = new Gson().toJson(orderParames);
        LogUtil.d("lingtao", "BuyOrderDetailActivity->requestCreateOrder():" + json);
        OkGo.<HttpResult<CreateOrderResultBean>>post(NetConstant.BuyWine.Order)
                .upJson(json)
                .execute(new JsonCallback<HttpResult<CreateOrderResultBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<CreateOrderResultBean>> response) {
                        isCommit = false;
                        // Broadcasts the cart-refresh event so that any listener under that tag
                        // reloads the cart after the order is created.
                        LTBus.getDefault().post("SHOPPINGCARTACTIVITY_ONREFRESH");
                        CreateOrderResultBean resultBean = response.body().result;
                        if (isOnLinePay) {
                            // The amount comes from the last priced result's actual value, and the
                            // countdown comes from the new order.
                            PayParames payParames = new PayParames(null, "commodity", mResultBean.getCount().getActual(), resultBean.getCountdown());
                            payParames.setMaster_order_uuid(resultBean.getMaster_order_uuid());
                            PayOperationActivity.start(getContext(), payParames);
                            finish();
                        } else {
                            // For a transfer, the bank name, account and payee returned with the
                            // order are passed to the transfer screen.
                            CreateOrderResultBean.TransferBean bean = resultBean.getTransfer();
                            PayParames payParames = new PayParames(null, "commodity", mResultBean.getCount().getActual(), resultBean.getCountdown());
                            payParames.setMaster_order_uuid(resultBean.getMaster_order_uuid());
                            payParames.setPayment_type("transfer");
                            PayParames.Transfer transfer = new PayParames.Transfer();
                            transfer.setAccount(bean.getAccount());
                            transfer.setBank(bean.getBank());
                            transfer.setName(bean.getName());
                            payParames.setTransfer(transfer);
                            PayTransferActivity.start(getContext(), payParames);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<CreateOrderResultBean>> response) {
                        super.onError(response);
                        isCommit = false;
                    }
                });
    }

    /**
     * The receiver address is the only required field checked here; an empty receiverId shows a
     * toast and blocks the order.
     */
    private boolean checkOrderParames() {
        if (TextUtils.isEmpty(receiverId)) {
            ToastUtils.show("请选择地址");
            return false;
        }
        return true;
    }

    private List<OrderNoGoodsNumberWindow> checkCommit() {
        List<OrderNoGoodsNumberWindow> ls = new LinkedList<>();
        for (OrderGoodsBean orderGoodsBean : adapter.getData()) {
            for (OrderGoodsBean.CommodityBean commodityBean : orderGoodsBean.getCommodity()) {
                if (commodityBean.getStock() > 0 && commodityBean.getStock() >= commodityBean.getCart_count()) {
                } else {
                    ls.add(new OrderNoGoodsNumberWindow(commodityBean));
                }
            }
        }
        return ls;
    }

    /**
     * Shows the list of short commodities; disView wires its buttons and decides their labels.
     */
    private void showNoGoodsWindow(View v, List<OrderNoGoodsNumberWindow> list) {
        View windowView = LayoutInflater.from(this).inflate(R.layout.dialog_order_no_goods_list_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(windowView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(v, Gravity.CENTER, 0, 0);
        disView(windowView, list, popWindow);
    }

    /**
     * Fills the shortage popup and decides which exits it offers, based on how many commodities
     * the order holds.
     */
    private void disView(View root, List<OrderNoGoodsNumberWindow> list, CustomPopWindow popWindow) {
        List<OrderGoodsBean> _list = mResultBean.getData();
        boolean _isMultiShop = false;
        // The labelled block lets a single break leave both loops once a second commodity is
        // found. Despite its name, the flag counts commodities across all merchants, so one
        // merchant with two commodities already sets it.
        L1:
        {
            int n = 0;
            for (OrderGoodsBean orderGoodsBean : _list) {
                for (OrderGoodsBean.CommodityBean commodityBean : orderGoodsBean.getCommodity()) {
                    n = ++n;
                    if (n > 1) {
                        _isMultiShop = true;
                        break L1;
                    }
                }
            }
        }

        boolean isMultiShop = _isMultiShop;

        TextView windowTitle = root.findViewById(R.id.windowTitle);
        TextView windowCancel = root.findViewById(R.id.windowCancel);
        TextView windowCommit = root.findViewById(R.id.windowCommit);

        RecyclerView windowViewRecyclerView = root.findViewById(R.id.windowViewRecyclerView);
        RVBaseAdapter<OrderNoGoodsNumberWindow> recyclerAdapter = new RVBaseAdapter<>();
        windowViewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        windowViewRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        windowViewRecyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.refreshData(list);

        // The commit button appears only when the order holds more than one commodity; a
        // single-item order can only go back.
        windowCommit.setVisibility(isMultiShop ? View.VISIBLE : View.GONE);
        if (isMultiShop) {
            windowCancel.setTextColor(getResources().getColor(R.color.text_999));
            windowCancel.setText("返回上一页");
        } else {
            windowCancel.setTextColor(getResources().getColor(R.color.text_333));
            windowCancel.setText("返回上一页");
        }

        int goodsNumber = 0;
        for (OrderGoodsBean orderGoodsBean : mResultBean.getData()) {
            goodsNumber += orderGoodsBean.getCommodity().size();
        }


        // When every commodity of the order is short, the commit button offers to browse more
        // goods instead of removing them.
        boolean isAllNoGoods = list.size() == goodsNumber;

        windowCommit.setText(isAllNoGoods ? "查看更多商品" : "移除无货商品");

        // Both branches close the popup, broadcast the cart refresh and leave the screen.
        windowCancel.setOnClickListener(v -> {
            if (isMultiShop) {
                popWindow.dissmiss();
                LTBus.getDefault().post("SHOPPINGCARTACTIVITY_ONREFRESH");
                finish();
            } else {
                popWindow.dissmiss();
                LTBus.getDefault().post("SHOPPINGCARTACTIVITY_ONREFRESH");
                finish();
            }
        });

        // If every commodity is short, the button goes to the main screen. Otherwise the short
        // goods are dropped and the rest is priced again.
        windowCommit.setOnClickListener(v -> {
            if (isAllNoGoods) {
                popWindow.dissmiss();
                MainActivity.start(getContext());
                finish();
            } else {
                moveNoGoods(list);
                popWindow.dissmiss();
            }
        });
    }


    /**
     * Drops the short commodities from the checkout. For example, keys [A,B,C] with B short leave
     * parames holding the values of A and C, followed by a cart refresh and a new pricing request.
     */
    private void moveNoGoods(List<OrderNoGoodsNumberWindow> ls) {
        List<String> data = new LinkedList<>();
        for (OrderNoGoodsNumberWindow window : ls) {
            data.add(window.getUuid());
        }

        LogUtil.d("lingtao", "BuyOrderDetailActivity->moveNoGoods():" + new Gson().toJson(catKeyValues));

        // Direct purchases have no catKeyValues, so nothing is dropped and no new pricing request
        // is made.
        if (ListUtil.isEmpty(catKeyValues)) {
            return;
        }

        // Works on a copy, so catKeyValues changes only when the filtered list replaces it below.
        List<CatKeyValue> temList = new ArrayList<>(catKeyValues.size());
        for (CatKeyValue value : catKeyValues) {
            temList.add(new CatKeyValue(value.getKey(), value.getValue()));
        }

        for (String uuid : data) {
            for (int i = 0; i < temList.size(); i++) {
                CatKeyValue keyValue = temList.get(i);
                // Each short uuid is compared with the keys, and only the first matching entry is
                // blanked.
                if (uuid.equals(keyValue.getKey())) {
                    keyValue.setValue(null);
                    break;
                }
            }
        }

        Iterator<CatKeyValue> iterator = temList.iterator();
        while (iterator.hasNext()) {
            CatKeyValue CatKeyValue = iterator.next();
            // Drops every entry whose value is null or empty, including entries that arrived
            // empty.
            if (TextUtils.isEmpty(CatKeyValue.getValue())) {
                iterator.remove();
            }
        }

        LogUtil.d("lingtao", "BuyOrderDetailActivity->moveNoGoods():" + new Gson().toJson(temList));

        catKeyValues = temList;
        parames = new String[catKeyValues.size()];
        for (int i = 0; i < catKeyValues.size(); i++) {
            parames[i] = catKeyValues.get(i).getValue();
        }

        LTBus.getDefault().post("SHOPPINGCARTACTIVITY_ONREFRESH");
        requestData();
    }

    /**
     * Deletes one cart entry by uuid and prices the order again on success. Its callback is built
     * with a null context.
     */
    public void removeCat(String uuid) {
        OkGo.<HttpResult<Integer>>delete(NetConstant.Common.Cart + "/" + uuid)
                .execute(new JsonCallback<HttpResult<Integer>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Integer>> response) {
                        requestData();
                    }
                });
    }

    private void requestEditShoppingCat(String uuid, int count) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Common.Cart)
                .upJson(JsonCreater.getInstance()
                        .put("commodity_uuid", uuid)
                        .put("mark", "-")
                        .put("quantity", count)
                        .create())
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        requestData();
                    }

                });
    }


    /**
     * Opens the coupon picker. Selections are made live on coupon_uuids and are either confirmed
     * or rolled back when the picker closes.
     */
    private void showDiscountCouponWindow(View view) {
        // A one-element array so that the click and dismiss lambdas can share and change the
        // value.
        boolean[] isClickCommitBtn = {false};
        // The snapshot keeps each coupon's uuid with its flag, because a re-price replaces
        // mResultBean's coupon list before the dialog closes.
        boolean[] oldSelected = new boolean[mResultBean.getCoupons().size()];
        String[] oldUuids = new String[mResultBean.getCoupons().size()];
        for (int i = 0; i < mResultBean.getCoupons().size(); i++) {
            DiscountCouponWindowBean2 bean = mResultBean.getCoupons().get(i);
            oldSelected[i] = bean.selected;
            oldUuids[i] = bean.getUuid();
        }
        View windowView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_detail_discount_coupon_layout2, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(windowView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1.0f, 0.8f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setOnDissmissListener(() -> {
                    // Runs however the popup closes. A confirmed close syncs the flags with
                    // coupon_uuids; any other close restores the snapshot uuids and flags. Both
                    // paths then price the order again.
                    if (isClickCommitBtn[0]) {
                        for (DiscountCouponWindowBean2 bean : mResultBean.getCoupons()) {
                            bean.selected = coupon_uuids.contains(bean.getUuid());
                        }
                    } else {
                        coupon_uuids.clear();
                        List<DiscountCouponWindowBean2> cooupons = mResultBean.getCoupons();
                        for (int i = 0; i < oldSelected.length; i++) {
                            if (oldSelected[i]) {
                                coupon_uuids.add(oldUuids[i]);
                            }
                        }
                        for (DiscountCouponWindowBean2 bean2 : cooupons) {
                            bean2.selected = coupon_uuids.contains(bean2.getUuid());
                        }
                    }
                    if (!ListUtil.isEmpty(coupon_uuids)) {
                        promoted.setTipText("可用优惠券");
                    }
                    requestData();
                })
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        windowView.findViewById(R.id.closeImage).setOnClickListener(v -> popWindow.dissmiss());
        TextView commitBtn = windowView.findViewById(R.id.commitBtn);
        commitBtn.setOnClickListener(v -> {
            // Keeps a uuid only if it is still in coupon_uuids and flagged selected in the current
            // coupon list, ordered as that list is. For example, [c2,c9] with only c2 listed and
            // selected becomes [c2].
            List<String> picked = new ArrayList<>(coupon_uuids);
            coupon_uuids.clear();
            isClickCommitBtn[0] = true;
            for (DiscountCouponWindowBean2 bean : mResultBean.getCoupons()) {
                if (bean.selected && picked.contains(bean.getUuid())) {
                    coupon_uuids.add(bean.getUuid());
                }
            }
            // An empty confirmed selection makes setUI show the prompt instead of "无可用" or an
            // amount.
            isUserCancel = ListUtil.isEmpty(coupon_uuids);
            popWindow.dissmiss();
        });

        initDiscountCouponData(windowView);
    }

    /**
     * Builds the coupon list with two tabs, usable and disabled, and sets the tap behaviour of
     * each item.
     */
    private void initDiscountCouponData(View windowView) {
        RVBaseAdapter<DiscountCouponWindowBean2> adapter = new RVBaseAdapter<DiscountCouponWindowBean2>() {
            @Override
            public void onViewHolderBound(DiscountCouponWindowBean2 bean, RVBaseViewHolder holder, int position) {
                holder.setOnClickListener(R.id.itemSelectBtn, v -> {
                    // Disabled coupons ignore taps.
                    if (!bean.isEnable) {
                        return;
                    }
                    // Selecting a coupon adds it and prices the order at once. On success the item
                    // is marked. On failure the selection falls back to this coupon alone: every
                    // other flag is cleared and coupon_uuids holds only this uuid.
                    if (!bean.selected) {
                        coupon_uuids.add(bean.getUuid());
                        requestData(isSuccess -> {
                            if (isSuccess) {
                                bean.selected = true;
                                notifyItemChanged(position);
                            } else {
                                for (DiscountCouponWindowBean2 temBean : getData()) {
                                    temBean.selected = false;
                                }
                                coupon_uuids.clear();
                                coupon_uuids.add(bean.getUuid());
                                bean.selected = true;
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        // Deselecting only updates the list; the price is recalculated when the
                        // dialog closes.
                        bean.selected = false;
                        coupon_uuids.remove(bean.getUuid());
                        notifyItemChanged(position);
                    }
                });
            }
        };
        RecyclerView DCRecyclerView = windowView.findViewById(R.id.DCRecyclerView);
        DCRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DCRecyclerView.setAdapter(adapter);
        TextView indexText1 = windowView.findViewById(R.id.indexText1);
        View indexView1 = windowView.findViewById(R.id.indexView1);
        TextView indexText2 = windowView.findViewById(R.id.indexText2);
        View indexView2 = windowView.findViewById(R.id.indexView2);
        // The tab labels show how many coupons each list holds.
        indexText1.setText("可用优惠券(" + mResultBean.getCoupons().size() + ")");
        indexText2.setText("不可用优惠券(" + mResultBean.getCoupon_disabled().size() + ")");
        windowView.findViewById(R.id.index1).setOnClickListener(v -> {
            indexText1.setSelected(true);
            indexText2.setSelected(false);
            indexView1.setSelected(true);
            indexView2.setSelected(false);
            adapter.refreshData(mResultBean.getCoupons());
        });
        windowView.findViewById(R.id.index2).setOnClickListener(v -> {
            indexText1.setSelected(false);
            indexText2.setSelected(true);
            indexView1.setSelected(false);
            indexView2.setSelected(true);
            adapter.refreshData(mResultBean.getCoupon_disabled());
        });

        // The dialog opens on the usable tab.
        indexText1.setSelected(true);
        indexText2.setSelected(false);
        indexView1.setSelected(true);
        indexView2.setSelected(false);
        adapter.refreshData(mResultBean.getCoupons());
    }

    /**
     * Shared bottom popup. In mode 0 it picks online pay or transfer; in mode 1 it picks rapid or
     * normal delivery for the given merchant row, which may be null only in mode 0.
     */
    private void showPayMode(View v, OrderGoodsBean bean, final int position) {

        // Choices are held in one-element arrays so that the click lambdas can change them. They
        // are written back only on confirm, so closing the popup discards them.
        boolean[] otoSelected = {isOnLinePay};
        boolean[] rapidSelected = {false};
        if (bean != null) {
            rapidSelected[0] = bean.isIshansong() && bean.selectRapidSend;
        }

        View windowView = LayoutInflater.from(this).inflate(R.layout.dialog_order_pay_mode_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(windowView)
                .enableBackgroundDark(true)
                .size(1f, 0)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);

        TextView titleText = windowView.findViewById(R.id.titleText);
        TextView onLinePay = windowView.findViewById(R.id.onLinePay);
        TextView transferBtn = windowView.findViewById(R.id.transferBtn);
        // Stored in the field so that setWindowPayMode can update this popup's tip.
        tipText2 = windowView.findViewById(R.id.tipText);
        if (openWindowType == 0) {
            // The transfer option appears only when the priced result allows it.
            transferBtn.setVisibility(mResultBean.isTransferable() ? View.VISIBLE : View.GONE);
            setWindowPayMode(onLinePay, transferBtn, otoSelected[0]);
        } else if (openWindowType == 1) {
            rapidSelected[0] = bean.selectRapidSend;
            // Merchants without rapid delivery show the rapid option greyed, and taps on it are
            // ignored below.
            if (!bean.isIshansong()) {
                onLinePay.setTextColor(getResources().getColor(R.color.text_999));
            }
            titleText.setText("配送方式");
            onLinePay.setText("同城闪送");
            transferBtn.setText("普通物流");
            tipText2.setText(bean.isIshansong() ? "一对一急送，拒绝拼单，为用户提供专人直送。" : "");
            setWindowPayMode(onLinePay, transferBtn, rapidSelected[0]);
        }
        onLinePay.setOnClickListener(v1 -> {
            if (openWindowType == 0) {
                otoSelected[0] = true;
                setWindowPayMode(onLinePay, transferBtn, otoSelected[0]);
            } else if (openWindowType == 1) {
                if (!bean.isIshansong()) {
                    return;
                }
                rapidSelected[0] = true;
                setWindowPayMode(onLinePay, transferBtn, rapidSelected[0]);
            }
        });
        transferBtn.setOnClickListener(v1 -> {
            // Both arrays are cleared because only the one for the current mode is read.
            otoSelected[0] = false;
            rapidSelected[0] = false;
            if (openWindowType == 0) {
                setWindowPayMode(onLinePay, transferBtn, otoSelected[0]);
            } else if (openWindowType == 1) {
                setWindowPayMode(onLinePay, transferBtn, rapidSelected[0]);
            }
        });
        windowView.findViewById(R.id.closeImage).setOnClickListener(v1 -> popWindow.dissmiss());
        windowView.findViewById(R.id.confirm).setOnClickListener(v1 -> {
            // In delivery mode the row flag is set, the row is redrawn and the order is priced
            // again. In payment mode only the label and isOnLinePay change, with no new pricing
            // request.
            if (openWindowType == 1) {
                bean.selectRapidSend = rapidSelected[0];
                adapter.notifyItemChanged(position);
                requestData();
            } else {
                payModeBtn.setValueString(otoSelected[0] ? "在线支付" : "对公转账");
                isOnLinePay = otoSelected[0];
            }
            popWindow.dissmiss();
        });

    }

    /**
     * Opens the invoice form for one merchant row, bound to that row's bean.
     */
    private void showInvoiceWindow(View v, OrderGoodsBean bean, final int position) {
        View windowView = LayoutInflater.from(this).inflate(R.layout.dialog_order_invoice_window_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(windowView)
                .enableBackgroundDark(true)
                .size(1f, 0.9f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setOnDissmissListener(() -> {

                })
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);

        windowView.findViewById(R.id.closeImage).setOnClickListener(v1 -> popWindow.dissmiss());
        // The input listeners have already copied every typed value onto the bean, so confirm only
        // validates, sets the button label and marks isSettingInvoice. Closing without confirming
        // keeps the typed values but leaves isSettingInvoice as it was.
        windowView.findViewById(R.id.commitBtn).setOnClickListener(v1 -> {
            if (checkInoiceForm(bean)) {
                if (bean.isNormalInvoce) {
                    if (bean.isUsInvoiceTitle) {
                        // The label becomes, for example, "普发(" + name + ")" for a normal invoice
                        // and "税票(...)" for VAT.
                        bean.invoiceBtnText = "普发(" + bean.userName + ")";
                    } else {
                        bean.invoiceBtnText = "普发(" + bean.unitName + ")";
                    }
                } else {
                    bean.invoiceBtnText = "税票(" + bean.unit2Name + ")";
                }
                bean.isSettingInvoice = true;
                popWindow.dissmiss();
                adapter.notifyItemChanged(position);
            }
        });
        initInvoiceLayout(windowView, bean);
    }


    /**
     * 判断一个字符串是否都为数字
     */
    public boolean isNumeric(String strNum) {
        // The * quantifier allows zero digits, so "" returns true and "12a" returns false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(strNum);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the widgets of the invoice window that is open now, not the bean, and returns false at
     * the first field that TextUtil.isEmptyPop rejects.
     */
    private boolean checkInoiceForm(OrderGoodsBean bean) {
        if (bean.isNormalInvoce) {
            if (bean.isUsInvoiceTitle) {
                if (TextUtil.isEmptyPop(userName)) {
                    return false;
                }
                if (TextUtil.isEmptyPop(idcardNumber)) {
                    return false;
                }
                // Spaces are removed before the checks, so "1101 0119..." is checked as one run of
                // digits that must be 18 characters long and then pass IdCardUtil.
                String idCard = idcardNumber.getText().toString().replace(" ", "");
                if (idCard.length() != 18) {
                    ToastUtils.show("身份证格式错误");
                    return false;
                }
                if (!IdCardUtil.isValidatedAllIdcard(idCard)) {
                    ToastUtils.show("身份证格式错误");
                    return false;
                }
            } else {
                // A company title needs only its name and taxpayer number; the other company
                // fields are optional even though getInvoiceBean sends them.
                if (TextUtil.isEmptyPop(unitName)) {
                    return false;
                }
                if (TextUtil.isEmptyPop(unitTaxpayer)) {
                    return false;
                }
            }
        } else {
            // A VAT invoice requires all six company fields.
            if (TextUtil.isEmptyPop(unit2Name)) {
                return false;
            }
            if (TextUtil.isEmptyPop(unit2Taxpayer)) {
                return false;
            }
            if (TextUtil.isEmptyPop(unit2Address)) {
                return false;
            }
            if (TextUtil.isEmptyPop(unit2Tel)) {
                return false;
            }
            if (TextUtil.isEmptyPop(unit2OpenBank)) {
                return false;
            }
            if (TextUtil.isEmptyPop(unit2OpenBankAccout)) {
                return false;
            }
        }
        return true;
    }

    /**
     * These invoice-window views are looked up again by initWindowView each time the form opens,
     * so they always refer to the most recent popup.
     */
    TextView titleText;
    RelativeLayout topLayout;
    ImageView openMore;
    TextView tipText;
    TextView invoiceText;
    TextView normalInvoiceTypeText;
    TextView addedValueInvoiceTypeText;
    TextView goodsTypeContent;
    TextView goodsDetailContent;
    TextView usInviceTTText;
    TextView companyInviceTTText;
    TextView companyMoreBtn;
    LinearLayout usInvoiceTTLaout;
    LinearLayout companyInvoiceTTLaout;
    LinearLayout companyMoreLayout;
    LinearLayout normalInvoiceLayout;
    LinearLayout addedValueInvoiceLayout;

    EditTextListent userName;
    EditTextListent idcardNumber;

    EditTextListent unitName;
    EditTextListent unitTaxpayer;
    EditTextListent unitAddress;
    EditTextListent unitTel;
    EditTextListent unitOpenBank;
    EditTextListent unitOpenBankAccout;

    EditTextListent unit2Name;
    EditTextListent unit2Taxpayer;
    EditTextListent unit2Address;
    EditTextListent unit2Tel;
    EditTextListent unit2OpenBank;
    EditTextListent unit2OpenBankAccout;

    /**
     * The views must be looked up before the listeners and values are applied. The set* calls then
     * show the bean's saved choices.
     */
    private void initInvoiceLayout(View view, OrderGoodsBean bean) {
        initWindowView(view);
        initEditListener(bean);
        initViewData(bean);

        setInvoiceType(bean);
        setInvoiceTT(bean);
        setShowCompanyMore(bean);
        setInvoiceContent2(bean);

        // Changing the invoice type also re-runs setInvoiceContent, which can force the content
        // choice.
        normalInvoiceTypeText.setOnClickListener(v -> {
            bean.isNormalInvoce = true;
            setInvoiceType(bean);
            setInvoiceContent(bean);
        });
        addedValueInvoiceTypeText.setOnClickListener(v -> {
            bean.isNormalInvoce = false;
            setInvoiceType(bean);
            setInvoiceContent(bean);
        });

        usInviceTTText.setOnClickListener(v -> {
            bean.isUsInvoiceTitle = true;
            setInvoiceTT(bean);
        });
        companyInviceTTText.setOnClickListener(v -> {
            bean.isUsInvoiceTitle = false;
            setInvoiceTT(bean);
        });
        companyMoreBtn.setOnClickListener(v -> {
            bean.isCompanyTTShowMore = !bean.isCompanyTTShowMore;
            setShowCompanyMore(bean);
        });

        goodsTypeContent.setOnClickListener(v -> {
            bean.isGoodsTypeInvoiceContent = true;
            setInvoiceContent2(bean);
        });
        goodsDetailContent.setOnClickListener(v -> {
            bean.isGoodsTypeInvoiceContent = false;
            setInvoiceContent2(bean);
        });
    }

    /**
     * Refills the form from the bean, so reopening it shows earlier input.
     */
    private void initViewData(OrderGoodsBean bean) {
        TextUtil.setText(userName, bean.userName);
        TextUtil.setText(idcardNumber, bean.idcardNumber);

        TextUtil.setText(unitName, bean.unitName);
        TextUtil.setText(unitTaxpayer, bean.unitTaxpayer);
        TextUtil.setText(unitAddress, bean.unitAddress);
        TextUtil.setText(unitTel, bean.unitTel);
        TextUtil.setText(unitOpenBank, bean.unitOpenBank);
        TextUtil.setText(unitOpenBankAccout, bean.unitOpenBankAccout);

        TextUtil.setText(unit2Name, bean.unit2Name);
        TextUtil.setText(unit2Taxpayer, bean.unit2Taxpayer);
        TextUtil.setText(unit2Address, bean.unit2Address);
        TextUtil.setText(unit2Tel, bean.unit2Tel);
        TextUtil.setText(unit2OpenBank, bean.unit2OpenBank);
        TextUtil.setText(unit2OpenBankAccout, bean.unit2OpenBankAccout);
    }

    /**
     * Each input callback writes straight to the bean, so the bean always holds what was typed.
     */
    private void initEditListener(OrderGoodsBean bean) {
        userName.setOnInputListener(userName -> {
            bean.userName = userName;
        });
        idcardNumber.setOnInputListener(idcardNumber1 -> {
            bean.idcardNumber = idcardNumber1;
        });

        unitName.setOnInputListener(unitName -> {
            bean.unitName = unitName;
        });
        unitTaxpayer.setOnInputListener(unitTaxpayer -> {
            bean.unitTaxpayer = unitTaxpayer;
        });
        unitAddress.setOnInputListener(unitAddress -> {
            bean.unitAddress = unitAddress;
        });
        unitTel.setOnInputListener(unitTel -> {
            bean.unitTel = unitTel;
        });
        unitOpenBank.setOnInputListener(unitOpenBank -> {
            bean.unitOpenBank = unitOpenBank;
        });
        unitOpenBankAccout.setOnInputListener(unitOpenBankAccout -> {
            bean.unitOpenBankAccout = unitOpenBankAccout;
        });

        unit2Name.setOnInputListener(unit2Name -> {
            bean.unit2Name = unit2Name;
        });
        unit2Taxpayer.setOnInputListener(unit2Taxpayer -> {
            bean.unit2Taxpayer = unit2Taxpayer;
        });
        unit2Address.setOnInputListener(unit2Address -> {
            bean.unit2Address = unit2Address;
        });
        unit2Tel.setOnInputListener(unit2Tel -> {
            bean.unit2Tel = unit2Tel;
        });
        unit2OpenBank.setOnInputListener(unit2OpenBank -> {
            bean.unit2OpenBank = unit2OpenBank;
        });
        unit2OpenBankAccout.setOnInputListener(unit2OpenBankAccout -> {
            bean.unit2OpenBankAccout = unit2OpenBankAccout;
        });
    }

    private void initWindowView(View windowView) {
        titleText = windowView.findViewById(R.id.titleText);
        topLayout = windowView.findViewById(R.id.topLayout);
        openMore = windowView.findViewById(R.id.openMore);
        tipText = windowView.findViewById(R.id.tipText);

        normalInvoiceTypeText = windowView.findViewById(R.id.normalInvoiceTypeText);
        addedValueInvoiceTypeText = windowView.findViewById(R.id.addedValueInvoiceTypeText);

        usInviceTTText = windowView.findViewById(R.id.usInviceTTText);
        companyInviceTTText = windowView.findViewById(R.id.companyInviceTTText);
        usInvoiceTTLaout = windowView.findViewById(R.id.usInvoiceTTLaout);
        companyMoreBtn = windowView.findViewById(R.id.companyMoreBtn);
        companyMoreLayout = windowView.findViewById(R.id.companyMoreLayout);
        companyInvoiceTTLaout = windowView.findViewById(R.id.companyInvoiceTTLaout);

        normalInvoiceLayout = windowView.findViewById(R.id.normalInvoiceLayout);
        addedValueInvoiceLayout = windowView.findViewById(R.id.addedValueInvoiceLayout);

        invoiceText = windowView.findViewById(R.id.invoiceText);
        goodsTypeContent = windowView.findViewById(R.id.goodsTypeContent);
        goodsDetailContent = windowView.findViewById(R.id.goodsDetailContent);

        userName = windowView.findViewById(R.id.userName);
        idcardNumber = windowView.findViewById(R.id.idcardNumber);

        unitName = windowView.findViewById(R.id.unitName);
        unitTaxpayer = windowView.findViewById(R.id.unitTaxpayer);
        unitAddress = windowView.findViewById(R.id.unitAddress);
        unitTel = windowView.findViewById(R.id.unitTel);
        unitOpenBank = windowView.findViewById(R.id.unitOpenBank);
        unitOpenBankAccout = windowView.findViewById(R.id.unitOpenBankAccout);

        unit2Name = windowView.findViewById(R.id.unit2Name);
        unit2Taxpayer = windowView.findViewById(R.id.unit2Taxpayer);
        unit2Address = windowView.findViewById(R.id.unit2Address);
        unit2Tel = windowView.findViewById(R.id.unit2Tel);
        unit2OpenBank = windowView.findViewById(R.id.unit2OpenBank);
        unit2OpenBankAccout = windowView.findViewById(R.id.unit2OpenBankAccout);
    }


    /**
     * Selects the chosen type's tab and shows only its form section.
     */
    private void setInvoiceType(OrderGoodsBean bean) {
        normalInvoiceTypeText.setSelected(bean.isNormalInvoce);
        addedValueInvoiceTypeText.setSelected(!bean.isNormalInvoce);
        if (bean.isNormalInvoce) {
            normalInvoiceLayout.setVisibility(View.VISIBLE);
            addedValueInvoiceLayout.setVisibility(View.GONE);
        } else {
            normalInvoiceLayout.setVisibility(View.GONE);
            addedValueInvoiceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the personal or the company title fields, matching the selection.
     */
    private void setInvoiceTT(OrderGoodsBean bean) {
        usInviceTTText.setSelected(bean.isUsInvoiceTitle);
        companyInviceTTText.setSelected(!bean.isUsInvoiceTitle);

        usInvoiceTTLaout.setVisibility(bean.isUsInvoiceTitle ? View.VISIBLE : View.GONE);
        companyInvoiceTTLaout.setVisibility(bean.isUsInvoiceTitle ? View.GONE : View.VISIBLE);
    }

    /**
     * Expands or collapses the optional company fields.
     */
    private void setShowCompanyMore(OrderGoodsBean bean) {
        openMore.setSelected(bean.isCompanyTTShowMore);
        companyMoreLayout.setVisibility(bean.isCompanyTTShowMore ? View.VISIBLE : View.GONE);
    }

    /**
     * A VAT invoice forces detail content and hides the goods-type option. Switching back to a
     * normal invoice shows both options again but leaves the flag false until the user picks one.
     */
    private void setInvoiceContent(OrderGoodsBean bean) {
        if (!bean.isNormalInvoce) {
            bean.isGoodsTypeInvoiceContent = false;
            goodsDetailContent.setSelected(!bean.isGoodsTypeInvoiceContent);
            goodsTypeContent.setVisibility(View.GONE);
        } else {
            goodsDetailContent.setVisibility(View.VISIBLE);
            goodsTypeContent.setVisibility(View.VISIBLE);
        }
        setInvoiceContent2(bean);
    }

    /**
     * Reflects isGoodsTypeInvoiceContent on the two content options.
     */
    private void setInvoiceContent2(OrderGoodsBean bean) {
        goodsTypeContent.setSelected(bean.isGoodsTypeInvoiceContent);
        goodsDetailContent.setSelected(!bean.isGoodsTypeInvoiceContent);
    }

    /**
     * Multi-select for appraisal service in cart checkouts; confirming replaces appraisals with
     * the chosen uuids.
     */
    private void showAuthGoodsWindow(View v) {
        View windowView = LayoutInflater.from(this).inflate(R.layout.dialog_order_auth_goods_window_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(windowView)
                .enableBackgroundDark(true)
                .size(1f, 0.8f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setOnDissmissListener(() -> {

                })
                .setBgDarkAlpha(0.6f)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);
        RVBaseAdapter<AuthGoodsWindowBean> adapter = new RVBaseAdapter<>();
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<AuthGoodsWindowBean>() {
            @Override
            public void onItemClick(AuthGoodsWindowBean bean, RVBaseViewHolder holder, int position) {
                bean.selected = !bean.selected;
                adapter.notifyItemChanged(position);
            }
        });

        RecyclerView authGoodsRecyclerview = windowView.findViewById(R.id.authGoodsRecyclerview);
        authGoodsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        authGoodsRecyclerview.setAdapter(adapter);

        List<AuthGoodsWindowBean> list = new LinkedList<>();
        for (OrderGoodsBean orderGoodsBean : mResultBean.getData()) {
            for (OrderGoodsBean.CommodityBean commodityBean : orderGoodsBean.getCommodity()) {
                // Eligibility matches initUIByType: appraisal allowed and an empty code.
                if (commodityBean.isIs_appraisal() && TextUtils.isEmpty(commodityBean.getCode())) {
                    list.add(new AuthGoodsWindowBean(commodityBean));
                }
            }
        }
        // Items already in appraisals open as selected.
        if (!ListUtil.isEmpty(appraisals)) {
            for (AuthGoodsWindowBean bean : list) {
                if (appraisals.contains(bean.getUuid())) {
                    bean.selected = true;
                }
            }
        }

        adapter.refreshData(list);

        windowView.findViewById(R.id.closeImage).setOnClickListener(v1 -> popWindow.dissmiss());
        windowView.findViewById(R.id.commitBtn).setOnClickListener(v1 -> {
            appraisals.clear();
            for (AuthGoodsWindowBean bean : adapter.getData()) {
                if (bean.selected) {
                    appraisals.add(bean.getUuid());
                }
            }
            if (appraisals.size() > 0) {
                multiOrderAuth.setText("已选择" + appraisals.size() + "件商品鉴定服务");
                // The tip is shown 300 ms later, after this popup has been dismissed below.
                new Handler().postDelayed(() -> {

                    showServiceTipWindow();
                }, 300);
            } else {
                multiOrderAuth.setText("选择鉴定商品");
            }
            // The order is priced again with the new appraisal list before the popup closes.
            requestData();
            popWindow.dissmiss();
        });
    }

    TextView tipText2;

    /**
     * The parameter hides the field of the same name. In delivery mode it means rapid delivery is
     * selected, and the tip text follows openWindowType.
     */
    private void setWindowPayMode(TextView onLinePay, TextView transferBtn, boolean isOnLinePay) {
        onLinePay.setSelected(isOnLinePay);
        transferBtn.setSelected(!isOnLinePay);
        if (openWindowType == 0) {
            if (isOnLinePay) {
                tipText2.setText("可以使用在线支付方式“微信支付、支付宝支付”等");
            } else {
                tipText2.setText("对公转账为公对公的线下支付方式，付完款后记得提交凭证");
            }
        } else if (openWindowType == 1) {
            if (isOnLinePay) {
                tipText2.setText("\t一对一服务，收货时效更快，一般当天都可以收到商品\n" +
                        "\t同城闪送”只支持同城发货、配送，非同城不支持哦");
            } else {
                tipText2.setText("正常的物流快递，如有其它配送需求可以在备注中填写");
            }
        }
    }

    /**
     * Called by getDefaultAddress and by LTBus for the "select_address" tag. A non-null address
     * fills the header and sets receiverId; either way the order is priced again.
     */
    @Subscribe(tags = {"select_address"})
    public void callback1(ReceiverAddressListBean bean) {
        if (bean != null) {
            unSelectAddressLayout.setVisibility(View.GONE);
            selectAddressLayout.setVisibility(View.VISIBLE);
            // The id is sent as a string because receiver_id is passed as a query param and JSON
            // field.
            receiverId = bean.getId() + "";
            addressImage.setVisibility(View.GONE);
            addressText.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
            TextUtil.setText(contactsName, bean.getName());
            TextUtil.setText(contactsPhone, bean.getMobile());
            TextUtil.setText(address2, bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
            requestData();
        } else {
            requestData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Subscribe(tags = {"DISCOUNTCOUPONSELECTACTIVITY_ITEM_SELECTED"})
    public void seletedDCCallback(ArrayList<String> coupon_uuidsFromBus) {
    }
}
