/*
 * Runs the checkout page for one auctioned item. It reads the item uuid and the purchase flag from
 * the launching intent, loads the user's first saved address, then requests a settlement and
 * renders the returned AuctionOrderBean. Changing the address, toggling appraisal or confirming a
 * delivery method each fetch the settlement again. Payment mode, remark and invoice input stay in
 * fields and in orderGoodsBean until submit. Submitting runs checkOrderParames, setOrderParames
 * and requestCreateOrder in that order, posts CreateAuctionParames as JSON, then opens either the
 * online payment page or the bank transfer page and finishes.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.IdCardUtil;
import com.telvinex.jiuzw.module.buywine.bean.AuctionOrderBean;
import com.telvinex.jiuzw.module.buywine.bean.CreateAuctionParames;
import com.telvinex.jiuzw.module.buywine.bean.CreateOrderAuctionResultBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.OrderGoodsBeanForAuction;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.activity.PayTransferActivity;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.activity.AddressManagerActivity;
import com.telvinex.jiuzw.module.mine.activity.ProtoclActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonKeyValueLayout;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.EditTextListent;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Its ButterKnife-bound views are used by initView and the handlers. The unbound view fields
 * further down belong to the popups and are filled by findViewById each time a popup opens.
 */
public class OrderDetailForAuctionGoodsActivity extends BaseActivity {
    /**
     * One instance is kept for the whole screen. setOrderParames overwrites most fields before
     * every submit, but invoice is only assigned when an invoice was confirmed and is never
     * cleared, so a value set once stays on later submits.
     */
    CreateAuctionParames parames = new CreateAuctionParames();
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.merchant_icon)
    CircleImageView merchantIcon;
    @BindView(R.id.merchant_name)
    TextView merchantName;
    @BindView(R.id.goodsStoreLogo)
    RoundedImageView goodsStoreLogo;
    @BindView(R.id.goodsTitle)
    TextView goodsTitle;
    @BindView(R.id.is_appraisal)
    TextView isAppraisal;
    @BindView(R.id.singleOrderAuthImg)
    ImageView singleOrderAuthImg;
    @BindView(R.id.authServiceLayout)
    LinearLayout authServiceLayout;
    @BindView(R.id.contactsName)
    TextView contactsName;
    @BindView(R.id.contactsPhone)
    TextView contactsPhone;
    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.address2)
    TextView address2;
    @BindView(R.id.selectAddressLayout)
    RelativeLayout selectAddressLayout;
    @BindView(R.id.addressImage)
    ImageView addressImage;
    @BindView(R.id.unSelectAddressLayout)
    LinearLayout unSelectAddressLayout;
    @BindView(R.id.addressSeletedBtn)
    LinearLayout addressSeletedBtn;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.invoiceBtn)
    CommonKeyValueLayout invoiceBtn;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.servicePrice)
    CommonKeyValueLayout servicePrice;
    @BindView(R.id.freighted)
    CommonKeyValueLayout freighted;
    @BindView(R.id.payModeBtn)
    CommonKeyValueLayout payModeBtn;
    @BindView(R.id.dispenseWayBtn)
    CommonKeyValueLayout dispenseWayBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    @BindView(R.id.totalAuction)
    CommonKeyValueLayout totalAuction;
    @BindView(R.id.actual)
    TextView actual;
    @BindView(R.id.priceNumberText)
    TextView priceNumberText;
    @BindView(R.id.priceNumberText2)
    TextView priceNumberText2;

    /**
     * Points at the tip text of the most recently opened payment or delivery popup.
     * setWindowPayMode writes into it, so showPayMode must assign it before its first
     * setWindowPayMode call.
     */
    TextView tipText2;
    /**
     * Created in initView and kept for the activity's life. It holds the invoice form text, its
     * selection flags, isSettingInvoice and invoiceBtnText, which is why reopening the invoice
     * popup shows earlier input.
     */
    private OrderGoodsBeanForAuction orderGoodsBean;
    private String uuid;//拍品uuid
    /**
     * Taken from the intent with a default of 1 and passed unchanged to both the settlement
     * request and the created order.
     */
    private int directly;
    /**
     * Stays null until callback1 receives an address. It is still sent to the settlement request
     * while null, and checkOrderParames refuses to submit while it is empty.
     */
    private String receiver_id;
    /**
     * Set by onViewClicked just before showPayMode. The popup's click listeners and
     * setWindowPayMode read it when they run, so it decides both which choice a tap changes and
     * which tip text appears.
     */
    private int openWindowType = 0;//0支付方式   1配送方式
    private String remark;
    /**
     * Assigned only from a non-null settlement result. setUI, showConstituteWindow, showPayMode
     * and several click handlers read it directly.
     */
    private AuctionOrderBean mOrderBean;
    /**
     * Starts as online payment and changes only when the payment popup is confirmed. It decides
     * both the transfer flag sent with the order and which payment screen opens after creation.
     */
    private boolean isOnLinePay = true;
    /**
     * Set from the delivery popup's confirm. requestAuctionSettlement forces it to false while
     * appraisal is "1", and setUI clears it when the item does not support same-city delivery.
     */
    private boolean isQuickDelivery = false;
    /**
     * Holds "0" or "1". It is toggled by tapping singleOrderAuthImg and is sent both with every
     * settlement request and with the order.
     */
    private String appraisal = "0";//是否使用鉴别服务

    /**
     * 发票view
     */
    TextView titleText;
    /**
     * Like the fields around it, this refers to a view inside the invoice popup. initWindowView
     * reassigns it on each opening, so it always reflects the newest popup.
     */
    RelativeLayout topLayout;
    ImageView openMore;
    TextView tipText;
    TextView normalInvoiceTypeText;
    TextView addedValueInvoiceTypeText;
    TextView usInviceTTText;
    TextView companyInviceTTText;
    LinearLayout usInvoiceTTLaout;
    TextView companyMoreBtn;
    LinearLayout companyMoreLayout;
    LinearLayout companyInvoiceTTLaout;
    LinearLayout normalInvoiceLayout;
    LinearLayout addedValueInvoiceLayout;
    TextView invoiceText;
    TextView goodsTypeContent;
    TextView goodsDetailContent;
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
     * Packs the item uuid and the direct-purchase flag as extras. initView closes the page again
     * at once if the uuid is empty.
     */
    public static void start(Context context, String uuid, int directly) {
        Intent intent = new Intent(context, OrderDetailForAuctionGoodsActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("directly", directly);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buywine_order_detail_auction_goods;
    }

    @Override
    public void initView() {
        // Reads the extras, sets up placeholders and the remark watcher, then starts the address
        // lookup. That lookup is what triggers the first settlement request.
        commonBar.leftImg().title("订单详情");

        uuid = getIntent().getStringExtra("uuid");
        directly = getIntent().getIntExtra("directly", 1);
        // A null or empty uuid shows a toast and finishes. Returning here keeps any request from
        // being built with an empty path segment.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("传入拍品uuid");
            finish();
            return;
        }
        orderGoodsBean = new OrderGoodsBeanForAuction();
        // Until an address arrives, the empty-address placeholder shows and the order content
        // stays hidden. setUI makes the content visible after the first successful settlement.
        unSelectAddressLayout.setVisibility(View.VISIBLE);
        selectAddressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        initViewListener();

        // Both branches of this lookup end in exactly one settlement request, either through
        // callback1 or directly.
        getDefaultAddress();
    }

    /**
     * 获取用户默认地址
     */
    private void getDefaultAddress() {
        // Asks for page 1 with a page size of 1, so at most the first stored address comes back
        // and is treated as the default.
        OkGo.<HttpResult<Lists<ReceiverAddressListBean>>>get(NetConstant.Mine.UserReceiver)
                .params("page_index", 1)
                .params("page_size", 1)
                .execute(new JsonCallback<HttpResult<Lists<ReceiverAddressListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<ReceiverAddressListBean>>> response) {
                        // Reads the list from the response body's result. An empty or null list
                        // falls to the else branch.
                        List<ReceiverAddressListBean> ls = response.body().result.getData();
                        if (!ListUtil.isEmpty(ls)) {
                            // Calls the same method that the select_address bus event invokes, so
                            // the UI fill and the settlement refresh follow one path.
                            callback1(ls.get(0));
                        } else {
                            // With no stored address, the settlement is still fetched, with
                            // receiver_id null, so the page can render; submitting stays blocked
                            // by checkOrderParames.
                            requestAuctionSettlement();
                        }
                    }
                });
    }

    private void initViewListener() {
        // Copies the text into remark on every change, so setOrderParames always reads the latest
        // note. remark stays null if the user never types.
        remarkEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                remark = editable.toString();
            }
        });
    }

    private void requestAuctionSettlement() {
        // Builds a GET to the settlement path with the item uuid appended, plus directly,
        // receiver_id and appraisal as query parameters. Every success replaces mOrderBean and
        // redraws the page.
        GetRequest request = OkGo.<HttpResult<AuctionOrderBean>>get(NetConstant.BuyWine.AuctionSettlement + "/" + uuid)
                .params("directly", directly)
                .params("receiver_id", receiver_id)
                .params("appraisal", appraisal);
        // With the appraisal service chosen, post_type is always "1" and quick delivery is turned
        // off, as on the goods order. Otherwise it follows the quick delivery choice: "2" for
        // same-city delivery, "1" for ordinary logistics.
        if (appraisal.equals("1")) {//单鉴直接邮寄
            isQuickDelivery = false;
            request.params("post_type", "1");
        } else {//是否同城闪送
            request.params("post_type", isQuickDelivery ? "2" : "1");
        }
        request.execute(new JsonCallback<HttpResult<AuctionOrderBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<AuctionOrderBean>> response) {
                AuctionOrderBean result = response.body().result;
                // A null result shows a toast and leaves the previous UI and mOrderBean unchanged.
                if (null == result) {
                    ToastUtils.show("数据异常");
                    return;
                }
                // mOrderBean must be assigned before setUI, because setUI and the click handlers
                // it installs read the field rather than a local.
                mOrderBean = result;
                setUI();
            }
        });
    }

    /**
     * Maps the invoice form to the request bean. For example, a normal invoice with a personal
     * title gives type 1, title 1, name = userName, identity = idcardNumber and content 1 or 2. A
     * VAT invoice gives type 2, the unit2 fields and content fixed at 2, with title still taken
     * from isUsInvoiceTitle.
     */
    private CreateAuctionParames.InvoiceBean getInvoiceBean(OrderGoodsBeanForAuction orderGoodsBean) {
        CreateAuctionParames.InvoiceBean invoiceBean = new CreateAuctionParames.InvoiceBean();
        invoiceBean.type = orderGoodsBean.isNormalInvoce ? 1 : 2;// 1 普通发票 2 增值税发票
        invoiceBean.title = orderGoodsBean.isUsInvoiceTitle ? 1 : 2;//1 个人 2单位
        // 普通发票
        if (orderGoodsBean.isNormalInvoce) {
            //个人
            if (orderGoodsBean.isUsInvoiceTitle) {
                // A personal title fills only name and identity; address, mobile and the bank
                // fields stay unset.
                invoiceBean.name = orderGoodsBean.userName;
                invoiceBean.identity = orderGoodsBean.idcardNumber;
            } else {
                //单位
                invoiceBean.name = orderGoodsBean.unitName;
                invoiceBean.identity = orderGoodsBean.unitTaxpayer;//纳税人识别号
                invoiceBean.address = orderGoodsBean.unitAddress;
                invoiceBean.mobile = orderGoodsBean.unitTel;
                invoiceBean.bank = orderGoodsBean.unitOpenBank;//开户银行
                invoiceBean.bank_number = orderGoodsBean.unitOpenBankAccout;//银行账号
            }
            //商品类型
            invoiceBean.content = orderGoodsBean.isGoodsTypeInvoiceContent ? 1 : 2;
        } else {
            //增值税发票

            invoiceBean.name = orderGoodsBean.unit2Name;
            // The VAT invoice reads the separate unit2 fields, so the company data of a normal
            // invoice and that of a VAT invoice are kept apart and neither overwrites the other.
            invoiceBean.identity = orderGoodsBean.unit2Taxpayer;
            invoiceBean.address = orderGoodsBean.unit2Address;
            invoiceBean.mobile = orderGoodsBean.unit2Tel;
            invoiceBean.bank = orderGoodsBean.unit2OpenBank;
            invoiceBean.bank_number = orderGoodsBean.unit2OpenBankAccout;
            invoiceBean.content = 2;//仅限商品明细
        }
        return invoiceBean;
    }

    /**
     * Redraws the whole page from mOrderBean after each settlement. It also reinstalls the
     * fee-breakdown click handlers and restores the invoice label.
     */
    private void setUI() {
        // 显示布局
        if (null != contentLayout) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        //商家信息
        AuctionOrderBean.AuctionBean auctionBean = mOrderBean.getAuction();
        ImageUtils.with(this, auctionBean.getMerchant_icon(), merchantIcon);
        TextUtil.setText(merchantName, auctionBean.getMerchant_name());

        //商品信息
        ImageUtils.with(this, auctionBean.getCommodity_cover(), goodsStoreLogo);
        TextUtil.setText(goodsTitle, auctionBean.getCommodity_title());


        // Clears a same-city choice the item no longer supports, so the label and the next request
        // use the adjusted value.
        isQuickDelivery = isQuickDelivery && auctionBean.isIshansong();
        dispenseWayBtn.setValueString(isQuickDelivery && auctionBean.isIshansong() ? "同城闪送" : "普通物流");
        //是否显示推单鉴真标识
        isAppraisal.setVisibility(TextUtils.isEmpty(auctionBean.getChain_code()) ? View.GONE : View.VISIBLE);
        //是否是鉴真
        authServiceLayout.setVisibility(auctionBean.isIs_appraisal() && TextUtils.isEmpty(auctionBean.getChain_code()) ? View.VISIBLE : View.GONE);

        //服务费

        int price = (int) mOrderBean.getCount().getService();
        servicePrice.setValueString("¥" + price);
        // Opens the service-fee breakdown (type 1). The null check covers a tap arriving after
        // mOrderBean has been cleared.
        servicePrice.setOnKeyRightClick(() -> {
            if (mOrderBean == null) {
                return;
            }
            showConstituteWindow(1);
        });
        //运费
        freighted.setValueString("¥" + mOrderBean.getCount().getFreighted());
        freighted.setOnKeyRightClick(() -> {
            if (mOrderBean == null) {
                return;
            }
            showConstituteWindow(2);
        });

        //拍品金额
        TextUtil.setText(priceText, "¥" + mOrderBean.getCount().getAuction());
        totalAuction.setValueString("¥" + mOrderBean.getCount().getAuction());
        //实付金额
        TextUtil.setText(actual, "¥" + DoubleUtil.formatDouble(mOrderBean.getCount().getActual()));

        // Splits the paid total into integer and fraction parts for two text views. For example,
        // "128.5" becomes "128_5" and then ["128", "5"], showing "128." and "5". The dot is
        // replaced first because split takes a regex, in which "." matches any character.
        String price_s = DoubleUtil.formatDouble(mOrderBean.getCount().getActual());
        LogUtil.d("devtag", "OrderDetailForAuctionGoodsActivity->setUI():"+price_s);
        price_s = price_s.replace(".", "_");
        String str[] = price_s.split("_");
        // If the formatted amount has no decimal point, str[1] throws. The catch leaves
        // priceNumberText2 with its previous text, while the integer part has already been set.
        try {
            TextUtil.setText(priceNumberText, str[0] + ".");
            TextUtil.setText(priceNumberText2, str[1] + "");
        }catch (Exception e){
            e.printStackTrace();
        }

        //发票是否支持开
        if (auctionBean.isIs_invoice()) {
            //恢复填写的数据
            invoiceBtn.setValueString(orderGoodsBean.invoiceBtnText);
        } else {
            invoiceBtn.setValueColor(Color.parseColor("#999999"));
            invoiceBtn.setValueString("店铺不支持开票");
        }

    }

    /**
     * 运费、服务组成
     *
     * @param type 1 服务费 2 运费
     */
    private void showConstituteWindow(int type) {
        // Shows a centred popup with the fee breakdown. Type 1 fills four appraisal cost lines;
        // any other type lists the postage entries in a RecyclerView. Each call inflates a new
        // view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_order_cost_constitute_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(.7f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(commitBtn, Gravity.CENTER, 0, 0);

        // This commitBtn is the popup's own button found in contentView, not the activity's submit
        // button with the same id name.
        contentView.findViewById(R.id.commitBtn).setOnClickListener((v) -> {
            popWindow.dissmiss();
        });

        TextView title = contentView.findViewById(R.id.title);
        title.setText(type == 1 ? "服务费组成" : "运费组成");

        contentView.findViewById(R.id.serviceLayout).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.yunfeiLayout).setVisibility(type == 2 ? View.VISIBLE : View.GONE);

        RecyclerView postageRecycler = contentView.findViewById(R.id.postageRecycler);
        // This local shadows the appraisal string field. Here it is the bean from the settlement,
        // and it is read only in the type 1 branch.
        AuctionOrderBean.AppraisalBean appraisal = mOrderBean.getAppraisal();
        List<AuctionOrderBean.PostageBean> postage = mOrderBean.getPostage();
        if (type == 1) {
            ((TextView) contentView.findViewById(R.id.identify_cost)).setText("¥" + appraisal.getIdentify_cost());
            ((TextView) contentView.findViewById(R.id.express_cost)).setText("¥" + appraisal.getExpress_cost());
            ((TextView) contentView.findViewById(R.id.pack_cost)).setText("¥" + appraisal.getPack_cost());
            ((TextView) contentView.findViewById(R.id.storage_cost)).setText("¥" + appraisal.getStorage_cost());
        } else {
            // A new adapter and layout manager are created for every opening, and the postage list
            // is handed over by refreshData.
            RVBaseAdapter adapter = new RVBaseAdapter();
            postageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            postageRecycler.setAdapter(adapter);
            adapter.refreshData(postage);
        }


    }

    /**
     * Routes every bound click on the page. Submit, invoice and appraisal cases depend on state
     * from the latest settlement.
     */
    @OnClick({R.id.IdentityDescription, R.id.addressSeletedBtn, R.id.commitBtn, R.id.dispenseWayBtn,
            R.id.invoiceBtn, R.id.is_appraisal, R.id.payModeBtn, 2131232264, R.id.singleOrderAuthImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addressSeletedBtn://地址管理
                AddressManagerActivity.start(this, 1);
                break;
            case R.id.commitBtn://立即购买 提交订单
                // Drops rapid repeat taps. requestCreateOrder's isCommit flag also blocks a second
                // post while one is in flight.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // The only requirement checked before submit is that an address was chosen.
                if (!checkOrderParames()) {
                    return;
                }
                // Must run before requestCreateOrder, which serializes parames exactly as it
                // stands.
                setOrderParames();
                requestCreateOrder();
                break;
            case R.id.dispenseWayBtn://配送方式
                // Set before the popup opens, because its listeners and setWindowPayMode read it
                // when they run.
                openWindowType = 1;
                showPayMode(view);
                break;
            case R.id.IdentityDescription://鉴定服务说明
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/4", "鉴定服务说明");
                break;
            case R.id.invoiceBtn:
                // The popup opens only when the shop supports invoices, matching the grey label
                // set in setUI.
                if (mOrderBean.getAuction().isIs_invoice()) {
                    showInvoiceWindow(view, orderGoodsBean);
                }
                break;
            case R.id.payModeBtn://支付方式
                openWindowType = 0;
                showPayMode(view);
                break;
            case R.id.is_appraisal:
                // Opens the report page with mode 2 and the item's chain code. This is reachable
                // only because setUI shows the badge when a chain code exists.
                MailAuthxReportActivity.start(this, 2, mOrderBean.getAuction().getChain_code());
                break;
            case R.id.singleOrderAuthImg://单鉴
                if (appraisal.equals("1")) {
                    appraisal = "0";
                } else {
                    appraisal = "1";
                }
                // Tapping the appraisal image toggles appraisal between "1" and "0" and refetches
                // the settlement, since the service fee and post_type depend on it (switched on, the
                // settlement turns quick delivery off). The tip window opens only when the service
                // is switched on, after a 300 ms delay.
                boolean isSelected = appraisal.equals("1");
                singleOrderAuthImg.setSelected(isSelected);
                requestAuctionSettlement();
                if (isSelected) {
                    new Handler().postDelayed(() -> showServiceTipWindow(), 300);
                }

                break;
        }
    }

    //显隐鉴别服务的提示窗口
    private void showServiceTipWindow() {
        // Shows a centred tip popup about the appraisal service, closed by its commit button. It
        // opens only after appraisal is switched on.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_open_service_window, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(.7f, 0)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAtLocation(commonBar, Gravity.CENTER, 0, 0);
        contentView.findViewById(R.id.commit).setOnClickListener(v -> popWindow.dissmiss());
    }

    /**
     * 获取协议内容并打开协议页面
     */
    private void requestAgreement(String type, String title) {
        // Fetches the agreement text for the given type from the agreement path and opens
        // ProtoclActivity with the title and the returned text.
        OkGo.<HttpResult<String>>get(NetConstant.Service.Agreement + "/" + type)
                .execute(new JsonCallback<HttpResult<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {

                        ProtoclActivity.start(getContext(), title, response.body().result);
                    }
                });
    }

    /**
     * 是否正在提交订单
     */
    private boolean isCommit = false;

    /**
     * 创建订单
     */
    private void requestCreateOrder() {
        // Returns while a create-order request is outstanding, so one submit produces at most one
        // post.
        if (isCommit) {
            return;
        }
        // Set before the post. It is reset in both onSuccess and onError, so a failed post lets
        // the user submit again.
        isCommit = true;

        Gson gson = new Gson();
        // Gson serializes every field of parames, including an invoice left from an earlier
        // submit.
        String param = gson.toJson(parames);

        OkGo.<HttpResult<CreateOrderAuctionResultBean>>post(NetConstant.BuyWine.AuctionOrder)
                .upJson(param)
                .execute(new JsonCallback<HttpResult<CreateOrderAuctionResultBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<CreateOrderAuctionResultBean>> response) {
                        isCommit = false;
                        CreateOrderAuctionResultBean orderResultBean = response.body().result;
                        //通知拍品详情界面刷新数据
                        LTBus.getDefault().post("AuctionGoodsDetailActivity");

                        // Online payment builds PayParames from the order uuid, the "auction"
                        // type, the paid amount as a string and the countdown, then opens the
                        // payment screen and closes this page.
                        if (isOnLinePay) {
                            PayParames payParames = new PayParames(orderResultBean.getOrder_uuid(),
                                    "auction",
                                    orderResultBean.getCount().getActual() + "", orderResultBean.getCountdown());

                            PayOperationActivity.start(getContext(), payParames);
                            finish();
                        } else {
                            // Bank transfer uses the same PayParames plus payment_type "transfer"
                            // and the receiving account, bank and name from the server, then opens
                            // the transfer screen.
                            CreateOrderAuctionResultBean.TransferBean transferBean = orderResultBean.getTransfer();
                            PayParames payParames = new PayParames(orderResultBean.getOrder_uuid(),
                                    "auction",
                                    orderResultBean.getCount().getActual() + "", orderResultBean.getCountdown());
                            payParames.setPayment_type("transfer");
                            PayParames.Transfer transfer = new PayParames.Transfer();
                            transfer.setAccount(transferBean.getAccount());
                            transfer.setBank(transferBean.getBank());
                            transfer.setName(transferBean.getName());
                            payParames.setTransfer(transfer);
                            PayTransferActivity.start(getContext(), payParames);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<CreateOrderAuctionResultBean>> response) {
                        // Lets the base callback handle the error before the flag is cleared to
                        // allow another attempt.
                        super.onError(response);
                        isCommit = false;
                    }
                });

    }

    /**
     * 赋值参数
     */
    private void setOrderParames() {
        // Copies screen state into the request. For example, same-city delivery with bank transfer
        // gives post_type 2 and transfer "1"; ordinary logistics with online payment gives 1 and
        // "0".
        parames.auction_uuid = uuid;
        parames.receiver_id = receiver_id;
        parames.appraisal = appraisal;// 是否使用鉴别服务 1 使用 0 不使用
        parames.directly = directly;//是否直接购买
        parames.post_type = isQuickDelivery ? 2 : 1;//物流渠道 1普通物流 2同城送
        parames.transfer = isOnLinePay ? "0" : "1";//支付方式 0 在线支付 1 对公转账
        // The invoice is attached only after the invoice popup was confirmed, which sets
        // isSettingInvoice.
        if (orderGoodsBean.isSettingInvoice) {//如果填写了发票
            parames.invoice = getInvoiceBean(orderGoodsBean);
        }
        // remark is null when the note field was never edited.
        parames.note = remark;
    }

    /**
     * 检查是否可提交选项
     */
    private boolean checkOrderParames() {
        //------------------检查地址
        if (TextUtils.isEmpty(receiver_id)) {
            // An empty or null receiver_id shows a toast and blocks submit.
            ToastUtils.show("请选择地址");
            return false;
        }

        return true;
    }

    /**
     * 选择支付方式或配送方式弹窗
     */
    private void showPayMode(View view) {
        // One popup layout serves two purposes. Mode 0 offers online payment or transfer; mode 1
        // reuses the same two buttons for same-city delivery or ordinary logistics. Choices live
        // in one-element arrays so the lambdas can change them, and they apply only when the user
        // confirms.
        boolean isCanQuickDelivery = mOrderBean.getAuction().isIshansong();
        boolean[] seletedMode = {isOnLinePay};
        // The initial same-city choice is off whenever the item cannot be sent that way, even if
        // isQuickDelivery is still true.
        boolean[] seletedQuickDelivery = {isQuickDelivery&&isCanQuickDelivery};

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_order_pay_mode_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1f, 0)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);


        TextView titleText = contentView.findViewById(R.id.titleText);
        TextView onLinePay = contentView.findViewById(R.id.onLinePay);
        TextView transferBtn = contentView.findViewById(R.id.transferBtn);
        // Assigned to the field before setWindowPayMode, which writes the tip text through it.
        tipText2 = contentView.findViewById(R.id.tipText);

        if (openWindowType == 0) {//支付方式

            //是否支持对公转账
            transferBtn.setVisibility(mOrderBean.isTransferable() ? View.VISIBLE : View.GONE);
            setWindowPayMode(onLinePay, transferBtn, seletedMode[0]);

        } else if (openWindowType == 1) {//配送方式
            // The same-city option stays visible but greyed; its click handler returns early, so
            // it cannot be selected.
            if (!isCanQuickDelivery) {
                onLinePay.setTextColor(getResources().getColor(R.color.text_999));
            }

            titleText.setText("配送方式");
            onLinePay.setText("同城闪送");
            transferBtn.setText("普通物流");
            tipText2.setText("一对一急送，拒绝拼单，为用户提供专人直送。");

            setWindowPayMode(onLinePay, transferBtn, seletedQuickDelivery[0]);
        }

        onLinePay.setOnClickListener((v) -> {
            if (openWindowType == 0) {//支付方式

                seletedMode[0] = true;
                setWindowPayMode(onLinePay, transferBtn, seletedMode[0]);
            } else if (openWindowType == 1) {//配送方式
                if (!isCanQuickDelivery) {
                    return;
                }
                seletedQuickDelivery[0] = true;
                setWindowPayMode(onLinePay, transferBtn, seletedQuickDelivery[0]);
            }
        });

        // Resets both arrays, but confirm reads only the one for the current mode, so clearing the
        // other has no effect.
        transferBtn.setOnClickListener((v) -> {//对公转账 / 普通物流

            seletedMode[0] = false;
            seletedQuickDelivery[0] = false;
            if (openWindowType == 0) {//支付方式

                setWindowPayMode(onLinePay, transferBtn, seletedMode[0]);
            } else if (openWindowType == 1) {//配送方式

                setWindowPayMode(onLinePay, transferBtn, seletedQuickDelivery[0]);
            }
        });

        // Confirming a delivery method fetches the settlement again, since the post type is sent
        // with it. Confirming a payment mode changes only local state and the label.
        contentView.findViewById(R.id.confirm).setOnClickListener((v) -> {
            if (openWindowType == 1) {
                // The settlement request may set this back to false at once when appraisal is "1".
                isQuickDelivery = seletedQuickDelivery[0];
                dispenseWayBtn.setValueString(isQuickDelivery ? "同城闪送" : "普通物流");

                requestAuctionSettlement();
            } else {
                payModeBtn.setValueString(seletedMode[0] ? "在线支付" : "对公转账");
                isOnLinePay = seletedMode[0];
            }

            popWindow.dissmiss();
        });
        // Closing without confirming discards the choices held in the arrays.
        contentView.findViewById(R.id.closeImage).setOnClickListener((v) -> {
            popWindow.dissmiss();
        });
    }

    /**
     * 选择发票
     */
    private void showInvoiceWindow(View view, OrderGoodsBeanForAuction orderGoodsBean) {
        // Opens the invoice form. Confirming validates only the active form, builds the button
        // label, and marks the invoice as set so setOrderParames attaches it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_order_invoice_window_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1f, 0.9f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.closeImage).setOnClickListener((v) -> {
            popWindow.dissmiss();
        });
        // For example, a normal invoice with a company title named "ABC" gives the label
        // "普发(ABC)". A VAT invoice uses "税票(" plus unit2Name.
        contentView.findViewById(R.id.commitBtn).setOnClickListener((v) -> {
            if (checkInoiceForm(orderGoodsBean)) {
                if (orderGoodsBean.isNormalInvoce) {

                    if (orderGoodsBean.isUsInvoiceTitle) {//抬头：个人
                        orderGoodsBean.invoiceBtnText = "普发(" + orderGoodsBean.userName + ")";
                    } else {//抬头：单位

                        orderGoodsBean.invoiceBtnText = "普发(" + orderGoodsBean.unitName + ")";
                    }
                } else {
                    orderGoodsBean.invoiceBtnText = "税票(" + orderGoodsBean.unit2Name + ")";
                }

                // The only caller passes the orderGoodsBean field, so this.orderGoodsBean and the
                // parameter are the same object here.
                invoiceBtn.setValueString(this.orderGoodsBean.invoiceBtnText);

                orderGoodsBean.isSettingInvoice = true;
                popWindow.dissmiss();
            }
        });

        // Runs after the commit listener is attached. The listener reads the bound fields only
        // when tapped, and by then this method has assigned them.
        initInvoiceLayout(contentView, orderGoodsBean);
    }

    /**
     * 检查用户的信息是否填写完毕
     */
    private boolean checkInoiceForm(OrderGoodsBeanForAuction orderGoodsBean) {

        // Checks only the fields of the selected invoice type and title. A company title on a
        // normal invoice needs only name and taxpayer number; a VAT invoice needs all six unit2
        // fields.
        if (orderGoodsBean.isNormalInvoce) {
            //抬头
            if (orderGoodsBean.isUsInvoiceTitle) {
                if (TextUtil.isEmptyPop(userName))
                    return false;
                if (TextUtil.isEmptyPop(idcardNumber))
                    return false;
                // The ID number is read from the widget with spaces removed. It must have exactly
                // 18 characters before IdCardUtil checks its format.
                String idNumStr = idcardNumber.getText().toString().replace(" ", "");
                if (idNumStr.length() != 18) {
                    //位数错误
                    ToastUtils.show("身份证格式错误");
                    return false;
                }
                if (!IdCardUtil.isValidatedAllIdcard(idNumStr)) {
                    //格式错误
                    ToastUtils.show("身份证格式错误");
                    return false;
                }
            } else {
                if (TextUtil.isEmptyPop(unitName))
                    return false;
                if (TextUtil.isEmptyPop(unitTaxpayer))
                    return false;
            }
        } else {
            //增值税发票

            if (TextUtil.isEmptyPop(unit2Name))
                return false;
            if (TextUtil.isEmptyPop(unit2Taxpayer))
                return false;
            if (TextUtil.isEmptyPop(unit2Address))
                return false;
            if (TextUtil.isEmptyPop(unit2Tel))
                return false;
            if (TextUtil.isEmptyPop(unit2OpenBank))
                return false;
            if (TextUtil.isEmptyPop(unit2OpenBankAccout))
                return false;
        }

        return true;
    }

    /**
     * Matches the whole string against [0-9]*. "123" gives true, "12a" false, and an empty string
     * true, because * allows zero digits. A null argument throws from matcher.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {

            return false;
        }
        return true;
    }

    /**
     * 发票视图
     */

    private void initInvoiceLayout(View view, OrderGoodsBeanForAuction orderGoodsBean) {

        // initWindowView must run first, because every later step and listener uses the fields it
        // assigns. The state setters then make the selections match orderGoodsBean.
        initWindowView(view);
        initEditListener(orderGoodsBean);
        initViewData(orderGoodsBean);

        setInvoiceType(orderGoodsBean);
        setInvoiceTT(orderGoodsBean);
        setShowCompanyMore(orderGoodsBean);
        setInvoiceContent2(orderGoodsBean);


        // Switching the type also refreshes the content options, since a VAT invoice allows only
        // goods details.
        normalInvoiceTypeText.setOnClickListener((v) -> {
            orderGoodsBean.isNormalInvoce = true;
            setInvoiceType(orderGoodsBean);
            setInvoiceContent(orderGoodsBean);
        });
        addedValueInvoiceTypeText.setOnClickListener((v) -> {
            orderGoodsBean.isNormalInvoce = false;
            setInvoiceType(orderGoodsBean);
            setInvoiceContent(orderGoodsBean);
        });
        usInviceTTText.setOnClickListener((v) -> {
            orderGoodsBean.isUsInvoiceTitle = true;
            setInvoiceTT(orderGoodsBean);
        });
        companyInviceTTText.setOnClickListener((v) -> {
            orderGoodsBean.isUsInvoiceTitle = false;
            setInvoiceTT(orderGoodsBean);
        });
        // Flips whether the extra company fields are shown; the state is kept in orderGoodsBean
        // across openings.
        companyMoreBtn.setOnClickListener((v) -> {
            orderGoodsBean.isCompanyTTShowMore = !orderGoodsBean.isCompanyTTShowMore;
            setShowCompanyMore(orderGoodsBean);
        });
        goodsTypeContent.setOnClickListener((v) -> {
            orderGoodsBean.isGoodsTypeInvoiceContent = true;
            setInvoiceContent2(orderGoodsBean);
        });
        goodsDetailContent.setOnClickListener((v) -> {
            orderGoodsBean.isGoodsTypeInvoiceContent = false;
            setInvoiceContent2(orderGoodsBean);
        });


    }

    /**
     * 恢复用户填写的数据
     */
    private void initViewData(OrderGoodsBeanForAuction orderGoodsBean) {

        // Restores earlier input from orderGoodsBean into the freshly inflated fields.
        TextUtil.setText(userName, orderGoodsBean.userName);
        TextUtil.setText(idcardNumber, orderGoodsBean.idcardNumber);
        TextUtil.setText(unitName, orderGoodsBean.unitName);
        TextUtil.setText(unitTaxpayer, orderGoodsBean.unitTaxpayer);
        TextUtil.setText(unitAddress, orderGoodsBean.unitAddress);
        TextUtil.setText(unitTel, orderGoodsBean.unitTel);
        TextUtil.setText(unitOpenBank, orderGoodsBean.unitOpenBank);
        TextUtil.setText(unitOpenBankAccout, orderGoodsBean.unitOpenBankAccout);
        TextUtil.setText(unit2Name, orderGoodsBean.unit2Name);
        TextUtil.setText(unit2Taxpayer, orderGoodsBean.unit2Taxpayer);
        TextUtil.setText(unit2Address, orderGoodsBean.unit2Address);
        TextUtil.setText(unit2Tel, orderGoodsBean.unit2Tel);
        TextUtil.setText(unit2OpenBank, orderGoodsBean.unit2OpenBank);
        TextUtil.setText(unit2OpenBankAccout, orderGoodsBean.unit2OpenBankAccout);

    }

    /**
     * 输入监听器
     */
    private void initEditListener(OrderGoodsBeanForAuction orderGoodsBean) {
        // Each field writes its input straight into orderGoodsBean, so nothing has to be copied
        // back on confirm.
        userName.setOnInputListener(userName -> orderGoodsBean.userName = userName);
        idcardNumber.setOnInputListener(idcardNumber -> orderGoodsBean.idcardNumber = idcardNumber);
        unitName.setOnInputListener(unitName -> orderGoodsBean.unitName = unitName);
        unitTaxpayer.setOnInputListener(unitTaxpayer -> orderGoodsBean.unitTaxpayer = unitTaxpayer);
        unitAddress.setOnInputListener(unitAddress -> orderGoodsBean.unitAddress = unitAddress);
        unitTel.setOnInputListener(unitTel -> orderGoodsBean.unitTel = unitTel);
        unitOpenBank.setOnInputListener(unitOpenBank -> orderGoodsBean.unitOpenBank = unitOpenBank);
        unitOpenBankAccout.setOnInputListener(unitOpenBankAccout -> orderGoodsBean.unitOpenBankAccout = unitOpenBankAccout);
        unit2Name.setOnInputListener(unit2Name -> orderGoodsBean.unit2Name = unit2Name);
        unit2Taxpayer.setOnInputListener(unit2Taxpayer -> orderGoodsBean.unit2Taxpayer = unit2Taxpayer);
        unit2Address.setOnInputListener(unit2Address -> orderGoodsBean.unit2Address = unit2Address);
        unit2Tel.setOnInputListener(unit2Tel -> orderGoodsBean.unit2Tel = unit2Tel);
        unit2OpenBank.setOnInputListener(unit2OpenBank -> orderGoodsBean.unit2OpenBank = unit2OpenBank);
        unit2OpenBankAccout.setOnInputListener(unit2OpenBankAccout -> orderGoodsBean.unit2OpenBankAccout = unit2OpenBankAccout);

    }


    /**
     * 绑定视图
     */
    private void initWindowView(View view) {
        // Runs on every opening, so these fields always point at the newest popup's views.
        titleText = view.findViewById(R.id.titleText);
        topLayout = view.findViewById(R.id.topLayout);
        openMore = view.findViewById(R.id.openMore);
        tipText = view.findViewById(R.id.tipText);
        normalInvoiceTypeText = view.findViewById(R.id.normalInvoiceTypeText);
        addedValueInvoiceTypeText = view.findViewById(R.id.addedValueInvoiceTypeText);
        usInviceTTText = view.findViewById(R.id.usInviceTTText);
        companyInviceTTText = view.findViewById(R.id.companyInviceTTText);
        usInvoiceTTLaout = view.findViewById(R.id.usInvoiceTTLaout);
        companyMoreBtn = view.findViewById(R.id.companyMoreBtn);
        companyMoreLayout = view.findViewById(R.id.companyMoreLayout);
        companyInvoiceTTLaout = view.findViewById(R.id.companyInvoiceTTLaout);
        normalInvoiceLayout = view.findViewById(R.id.normalInvoiceLayout);
        addedValueInvoiceLayout = view.findViewById(R.id.addedValueInvoiceLayout);
        invoiceText = view.findViewById(R.id.invoiceText);
        goodsTypeContent = view.findViewById(R.id.goodsTypeContent);
        goodsDetailContent = view.findViewById(R.id.goodsDetailContent);
        userName = view.findViewById(R.id.userName);
        idcardNumber = view.findViewById(R.id.idcardNumber);
        unitName = view.findViewById(R.id.unitName);
        unitTaxpayer = view.findViewById(R.id.unitTaxpayer);
        unitAddress = view.findViewById(R.id.unitAddress);
        unitTel = view.findViewById(R.id.unitTel);
        unitOpenBank = view.findViewById(R.id.unitOpenBank);
        unitOpenBankAccout = view.findViewById(R.id.unitOpenBankAccout);
        unit2Name = view.findViewById(R.id.unit2Name);
        unit2Taxpayer = view.findViewById(R.id.unit2Taxpayer);
        unit2Address = view.findViewById(R.id.unit2Address);
        unit2Tel = view.findViewById(R.id.unit2Tel);
        unit2OpenBank = view.findViewById(R.id.unit2OpenBank);
        unit2OpenBankAccout = view.findViewById(R.id.unit2OpenBankAccout);
    }

    /**
     * 发票的类型 普票 增值
     */
    private void setInvoiceType(OrderGoodsBeanForAuction invoiceType) {
        // The two type buttons always hold opposite selected states, and only the matching form
        // layout is visible.
        normalInvoiceTypeText.setSelected(invoiceType.isNormalInvoce);
        addedValueInvoiceTypeText.setSelected(!invoiceType.isNormalInvoce);
        if (invoiceType.isNormalInvoce) {
            normalInvoiceLayout.setVisibility(View.VISIBLE);
            addedValueInvoiceLayout.setVisibility(View.GONE);
        } else {
            normalInvoiceLayout.setVisibility(View.GONE);
            addedValueInvoiceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 抬头,个人、单位
     */
    private void setInvoiceTT(OrderGoodsBeanForAuction seletedTT) {
        // The title buttons and their forms follow isUsInvoiceTitle: personal shows the personal
        // form, otherwise the company form.
        usInviceTTText.setSelected(seletedTT.isUsInvoiceTitle);
        companyInviceTTText.setSelected(!seletedTT.isUsInvoiceTitle);
        usInvoiceTTLaout.setVisibility(seletedTT.isUsInvoiceTitle ? View.VISIBLE : View.GONE);
        companyInvoiceTTLaout.setVisibility(seletedTT.isUsInvoiceTitle ? View.GONE : View.VISIBLE);
    }

    /**
     * 是否展开单位的更多信息填写
     */
    private void setShowCompanyMore(OrderGoodsBeanForAuction showMore) {
        // The arrow's selected state and the extra company fields both follow isCompanyTTShowMore.
        openMore.setSelected(showMore.isCompanyTTShowMore);
        companyMoreLayout.setVisibility(showMore.isCompanyTTShowMore ? View.VISIBLE : View.GONE);
    }

    /**
     * 选择发票为普通或增值税
     */
    private void setInvoiceContent(OrderGoodsBeanForAuction invoiceContent) {
        // A VAT invoice forces content to goods details and hides the goods-type option, matching
        // the fixed content 2 in getInvoiceBean. A normal invoice shows both options again.
        if (!invoiceContent.isNormalInvoce) {
            invoiceContent.isGoodsTypeInvoiceContent = false;
            goodsDetailContent.setSelected(!invoiceContent.isGoodsTypeInvoiceContent);
            goodsTypeContent.setVisibility(View.GONE);
        } else {
            goodsDetailContent.setVisibility(View.VISIBLE);
            goodsTypeContent.setVisibility(View.VISIBLE);
        }
        setInvoiceContent2(invoiceContent);
    }

    /**
     * 发票内容 商品，商品类型
     */
    private void setInvoiceContent2(OrderGoodsBeanForAuction invoiceContent) {
        // The two content buttons always hold opposite selected states.
        goodsTypeContent.setSelected(invoiceContent.isGoodsTypeInvoiceContent);
        goodsDetailContent.setSelected(!invoiceContent.isGoodsTypeInvoiceContent);
    }

    /**
     * 设置支付方式的界面视图
     */
    private void setWindowPayMode(TextView onLinePay, TextView transferBtn, boolean selectedPayMode) {
        // Used for both popup modes. openWindowType picks which tip text applies to the chosen
        // button.
        onLinePay.setSelected(selectedPayMode);
        transferBtn.setSelected(!selectedPayMode);
        if (openWindowType == 0) {
            if (selectedPayMode) {
                tipText2.setText("可以使用在线支付方式“微信支付、支付宝支付”等");
            } else {
                tipText2.setText("对公转账为公对公的线下支付方式，付完款后记得提交凭证");
            }
        } else if (openWindowType == 1) {

            if (selectedPayMode) {
                tipText2.setText("\t一对一服务，收货时效更快，一般当天都可以收到商品\n" +
                        "\t同城闪送”只支持同城发货、配送，非同城不支持哦");
            } else {
                tipText2.setText("正常的物流快递，如有其它配送需求可以在备注中填写");
            }
        }
    }


    @Override
    protected boolean isOpenLtBus() {
        // Opts this activity into LTBus, which the select_address subscription on callback1
        // depends on.
        return true;
    }

    /**
     * 选择地址的回调
     */
    @Subscribe(tags = "select_address")
    public void callback1(ReceiverAddressListBean address) {
        // A non-null address fills the address card and stores its id. Both branches then fetch
        // the settlement, a null address keeping the current receiver_id.
        if (null != address) {
            unSelectAddressLayout.setVisibility(View.GONE);
            selectAddressLayout.setVisibility(View.VISIBLE);
            // The address id is stored as a string because it is sent as a parameter and checked
            // with TextUtils.isEmpty.
            receiver_id = address.getId() + "";
            // Hides the placeholder image once an address is shown.
            addressImage.setVisibility(View.GONE);
            addressText.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
            TextUtil.setText(contactsName, address.getName());
            TextUtil.setText(contactsPhone, address.getMobile());
            TextUtil.setText(address2, address.getProvince() + address.getCity() + address.getArea() + address.getAddress());

            requestAuctionSettlement();
        }else {
            requestAuctionSettlement();
        }
    }
}
