/*
 * Collects the platform service fee for the order carried in a PayParames extra, and lets the user
 * pay with WeChat, Alipay or the wallet balance. initView reads the extra, forces balance mode
 * when the amount parses as zero, draws the selection and fetches the wallet balance for its
 * label. Clicks change the shared balancePay and pay_type flags, and setPayUI copies them into
 * both the radio images and payBean. The pay button sends a PUT to the service-fee endpoint for
 * the order; balance payment first asks for a six-digit password in a popup. Each success path
 * from the server or an SDK leads to queryPayResult, which polls the order status and passes the
 * outcome to processPayResult, which broadcasts it and closes the screen.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.common.bean.PayResult;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.common.bean.PlatformPayResult;
import com.telvinex.jiuzw.module.common.bean.QueryPayResult;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
import com.telvinex.jiuzw.module.mine.bean.ApplyQueryPayResult;
import com.telvinex.jiuzw.module.seller.bean.MerchantWalletBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 功能描述: 支付平台服务费
 */

public class PayOperationServiceActivity extends BaseActivity {

    @BindView(R.id.moneyNumber)
    TextView moneyNumber;
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.tv_pay_tip)
    TextView tv_pay_tip;
    @BindView(R.id.tv_time_tip)
    TextView tv_time_tip;

    @BindView(R.id.wxPayBtn)
    LinearLayout wxPayBtn;
    @BindView(R.id.zfbPayBtn)
    LinearLayout zfbPayBtn;
    @BindView(R.id.balancePayBtn)
    LinearLayout balancePayBtn;
    @BindView(R.id.deduction)
    TextView deduction;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.payBtn)
    Button payBtn;
    @BindView(R.id.img_wxPayBtn)
    ImageView img_wxPayBtn;
    @BindView(R.id.img_zfbPayBtn)
    ImageView img_zfbPayBtn;
    @BindView(R.id.img_balancePayBtn)
    ImageView img_balancePayBtn;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    private SellerIndexbean merchant;
    private String balanceNum;
    private PayParames payBean;
    private ApplyQueryPayResult payResult;

    /**
     * The bean travels as a Serializable extra under the key "payBean", the same key initView
     * reads back with getSerializableExtra; if a caller passes null, the screen shows a toast and
     * closes itself.
     */
    public static void start(Context context, PayParames payBean) {
        Intent intent = new Intent(context, PayOperationServiceActivity.class);
        intent.putExtra("payBean", payBean);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Returning true registers this activity with LTBus, which is how wxPayResult receives the
     * WeChat payment result event.
     */
    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_operation_service;
    }

    @Override
    public void initView() {
        commonBar.leftImg();
        // The WeChat API object is created before any click, because WXPay sends its request
        // through this field.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        merchant = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");
        deduction.setVisibility(View.GONE);
        // This null check has to come before isZero, setUI and setPayUI, because all three
        // dereference payBean.
        if (payBean == null) {
            ToastUtils.show("传入支付参数");
            finish();
            return;
        }
        // A zero amount preselects balance payment, and the WeChat and Alipay clicks then refuse,
        // so a free fee is confirmed with the password. For example, "0.00" parses to 0 and takes
        // this branch.
        if (isZero()) {
            balancePay = true;
        }
        setUI();
        // setPayUI runs after balancePay is decided so payBean gets a matching payment_type and
        // balance flag. For a non-zero amount, pay_type keeps its default of 0, so WeChat starts
        // out selected.
        setPayUI();
        load_info();
    }

    private void setUI() {
        payBean.getType();
        tv_pay_tip.setText("需支付平台服务费：");
        moneyNumber.setText(payBean.getAmount());
        // The countdown row is shown only for a positive countdown; its text is set either way.
        ll_time.setVisibility(payBean.getCountdown() > 0 ? View.VISIBLE : View.GONE);
        tv_time_tip.setText(payBean.getCountdownstr());
    }

    private void load_info() {
        // sellerinfo is loaded from shared preferences on first use; its uuid identifies the
        // merchant whose wallet is queried.
        if (sellerinfo == null) {
            sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        }
        // The wallet balance is only shown in the balance option's label and is not checked
        // against the amount before paying.
        OkGo.<HttpResult<MerchantWalletBean>>get(NetConstant.Seller.MerchantWallet)
                .params("merchant_uuid", sellerinfo.getUuid())
                .execute(new JsonCallback<HttpResult<MerchantWalletBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantWalletBean>> response) {
                        MerchantWalletBean merchantWalletBean = response.body().result;
                        balanceNum = merchantWalletBean.getBalance();
                        balanceText.setText("余额支付(可用:¥" + balanceNum + ")");
                    }
                });

    }

    private SellerIndexbean sellerinfo;

    @OnClick({R.id.wxPayBtn, R.id.zfbPayBtn, R.id.balancePayBtn, R.id.payBtn})
    public void onViewClicked(View view) {
        // The three method rows only change the selection and payBean; only payBtn starts a
        // payment.
        switch (view.getId()) {

            case R.id.wxPayBtn:
                if (isZero()) {
                    ToastUtils.show("支付金额为0,无需第三方支付");
                    return;
                }
                // pay_type records the last third-party choice, and clearing balancePay makes that
                // choice the active one.
                balancePay = false;
                pay_type = 0;
                setPayUI();
                break;
            case R.id.zfbPayBtn:
                if (isZero()) {
                    ToastUtils.show("支付金额为0,无需第三方支付");
                    return;
                }
                balancePay = false;
                pay_type = 1;
                setPayUI();
                break;
            // Choosing balance leaves pay_type untouched, so the earlier third-party choice is
            // still there if the user switches back.
            case R.id.balancePayBtn:
                balancePay = true;
                setPayUI();
                break;
            case R.id.payBtn:
                // Balance mode goes through the password popup; otherwise pay_type picks the
                // WeChat (0) or Alipay (1) request.
                if (balancePay) {
                    showPayPasswordIniputWindow(view);
                } else {
                    // 第三方支付
                    if (pay_type == 0) {
                        requestUnionOrderPaymentForWx();
                    } else {
                        requestUnionOrderPaymentForZFB();
                    }
                }
                break;
        }
    }

    private boolean balancePay;
    private int pay_type = 0;//支付方式 微信支付0 支付宝1

    /**
     * The images are first set from both flags. In balance mode the two third-party images are
     * then cleared, because pay_type still holds a value. For example, with pay_type 1 and balance
     * chosen, the Alipay image would be selected by the earlier line and is deselected again here.
     */
    private void setPayUI() {
        img_balancePayBtn.setSelected(balancePay);
        img_wxPayBtn.setSelected(pay_type == 0);
        img_zfbPayBtn.setSelected(pay_type == 1);
        if (balancePay) {
            payBean.setPayment_type("balance");
            payBean.setBalance(1);
            img_wxPayBtn.setSelected(false);
            img_zfbPayBtn.setSelected(false);
        } else {
            payBean.setBalance(0);
            if (pay_type == 0) {
                payBean.setPayment_type("wechat");
            } else {
                payBean.setPayment_type("alipay");
            }
        }
    }

    /**
     * Returns true only when the amount parses to exactly 0. An amount that is null or not a
     * number throws; the exception is caught, a toast is shown and the method returns false, so
     * third-party payment stays allowed.
     */
    private boolean isZero() {
        String amount = payBean.getAmount();
        try {
            if (Double.parseDouble(amount) == 0) {
                return true;
            }
        } catch (Exception e) {
            ToastUtils.show("额度错误");
            return false;
        }
        return false;
    }

    // 输入密码
    private void showPayPasswordIniputWindow(View view) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        // The popup reference is final so the listener callbacks below can dismiss it; it is shown
        // at the bottom of the clicked view's window right after it is built.
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(dialogView).enableBackgroundDark(true).size(1.0F, 0.7F).setAnimationStyle(R.style.CustomPopWindowBottomStyle).setBgDarkAlpha(0.7f).create().showAtLocation(view, Gravity.BOTTOM, 0, 0);
        PayInputView payInputView = (PayInputView) dialogView.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onComplete(String p) {

            }

            @Override
            public void onItemClick(String p) {
                // Each keystroke stores the current input in payBean. onComplete does nothing, so
                // payment starts only when the user presses commit.
                payBean.setPassword(p);
            }

            @Override
            public void onForgetPassword() {
                AccountWithSafetyActivity.start(getContext(), 3, true);
                customPopWindow.dissmiss();
            }

            @Override
            public void onCancel() {
                customPopWindow.dissmiss();
            }

            @Override
            public void onCommit() {
                // The password must be exactly six characters. For example, "12345" keeps the
                // popup open and shows a toast, while "123456" closes it and sends the balance
                // request.
                if (!TextUtils.isEmpty(payBean.getPassword()) && payBean.getPassword().length() == 6) {
                    customPopWindow.dissmiss();
                    requestUnionOrderPayment();
                } else {
                    ToastUtils.show("请输入正确密码");
                }
            }
        });
    }
    //余额支付
    private void requestUnionOrderPayment() {
        // The balance request is the only one that carries the password.
        String json = JsonCreater.getInstance()
                .put("payment_type", "balance")
                .put("password", payBean.getPassword())
                .put("scene", payBean.getScene())
                .create();

        // All three payment requests PUT to the service-fee endpoint with the order uuid appended;
        // only the JSON body differs.
        OkGo.<HttpResult<PlatformPayResult>>put(NetConstant.Seller.PlatformServiceFee + "/" + payBean.getOrder_uuid()).upJson(json)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult data = response.body().result;
                        // payment_result 3 means the server has taken the payment, so polling
                        // starts at once. Otherwise the third-party branch uses pay_type and the
                        // top-level wechat/alipay fields of the response.
                        if (data.getPayment_result() == 3) {
                            showLoading();
                            queryPayResult();
                        } else {
                            if (pay_type == 0) {
                                combination = "微信支付";
                                WXPay(data.getWechat());
                            } else {
                                combination = "支付宝支付";
                                ZFBPay(data.getAlipay());
                            }
                        }
                    }

                });
    }

    //微信支付
    private void requestUnionOrderPaymentForWx() {
        // Same endpoint as the balance request, without a password; the signed WeChat parameters
        // are read from the nested payment object in the reply.
        String json = JsonCreater.getInstance()
                .put("payment_type", "wechat")
                .put("scene", payBean.getScene())
                .create();


        OkGo.<HttpResult<PlatformPayResult>>put(NetConstant.Seller.PlatformServiceFee + "/" + payBean.getOrder_uuid()).upJson(json)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult data = response.body().result;
                        WXPay(data.getPayment().getWechat());
                    }
                });
    }

    //支付宝支付
    private void requestUnionOrderPaymentForZFB() {
        // Alipay counterpart of the WeChat request; the reply's nested payment object supplies the
        // order string passed to ZFBPay.
        String json = JsonCreater.getInstance()
                .put("payment_type", "alipay")
                .put("scene", payBean.getScene())
                .create();

        OkGo.<HttpResult<PlatformPayResult>>put(NetConstant.Seller.PlatformServiceFee + "/" + payBean.getOrder_uuid()).upJson(json)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult data = response.body().result;
                        ZFBPay(data.getPayment().getAlipay());
                    }
                });
    }

    /**
     * Copies the server-signed fields one by one into a PayReq and hands it to the WeChat app. The
     * outcome arrives later through the LTBus event that wxPayResult subscribes to, not as a
     * return value.
     */
    private void WXPay(PlatformPayResult.WechatBean obj) {
        PayReq req = new PayReq();
        req.appId = obj.getAppid();
        req.partnerId = obj.getPartnerid();
        req.prepayId = obj.getPrepayid();
        req.packageValue = obj.getPackageX();
        req.nonceStr = obj.getNoncestr();
        req.timeStamp = obj.getTimestamp();
        req.sign = obj.getPaySign();
        api.sendReq(req);
    }

    private IWXAPI api;

    //微信支付回调
    @Subscribe(tags = "WXPAYENTRYACTIVITY_WX_PAY_RESULT")
    public void wxPayResult(Boolean succeed, String errorStr) {
        // On success this polls the server instead of trusting the client result; on failure it
        // shows the error text and leaves the screen open for another try.
        if (succeed) {
            showLoading();
            queryPayResult();
        } else {
            ToaskUtil.show(errorStr);
        }
    }

    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_QUERY_FLAG = 2;

    /**
     * payV2 returns only after the Alipay flow ends, so it runs on a new thread, and its result
     * map is sent to mHandler as SDK_PAY_FLAG so it is handled on the thread that created the
     * handler.
     */
    private void ZFBPay(String sdk) {
        LogUtil.d("payflow", "PayOperationActivity->ZFBPay():" + sdk);
        final String orderInfo = sdk;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created during the activity's construction, so the no-argument Handler is bound to that
     * thread's looper, and the SDK result is processed there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Both 9000 and 8000 lead to server polling, which decides the final outcome.
                    // 4000, 6001 and any other status only show a toast and keep the screen open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showLoading();
                        queryPayResult();
                    } else if (resultStatus.equals("4000")) {
                        // 订单已经支付失败，重新支付
                        ToastUtils.show("支付失败");
                    } else if (resultStatus.equals("6001")) {
                        // 订单取消支付，重新支付
                        ToastUtils.show("取消支付");
                    } else if (resultStatus.equals("8000")) {
                        ToastUtils.show("支付结果确认中");
                        showLoading();
                        queryPayResult();
                    } else {
                        // 其他原因
                        ToastUtils.show("支付错误");
                    }
                }
                break;
            }
        }
    };

    /**
     * SDK_QUERY_FLAG is the delayed re-poll that queryPayResult schedules while the order is still
     * pending.
     */
    private Handler mHandler2 = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    showLoading();
                    queryPayResult();
                }
                break;
                case SDK_QUERY_FLAG: {
                    queryPayResult();
                }
                break;
            }
        }
    };

    /**
     * Shared by every payment attempt on this screen and never reset. Each query decrements it
     * first, so starting from 5 the fifth call reaches 0 and reports failure without a request,
     * which leaves at most four status requests about two seconds apart.
     */
    private int queryCount = 5;//查询次数,避免调用太多次数。

    private void queryPayResult() {
        queryCount--;
        if (queryCount <= 0) {
            hideLoading();
            processPayResult(false, null);
            return;
        }
        String order_uuid = payBean.getOrder_uuid();
        // The status lookup adds the fixed type parameter "merchant_bond" to the order uuid.
        OkGo.<HttpResult<QueryPayResult>>get(NetConstant.Common.UnionOrderPayment + "/" + order_uuid)
                .params("type","merchant_bond")
                .execute(new JsonCallback<HttpResult<QueryPayResult>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<QueryPayResult>> response) {
                        QueryPayResult data = response.body().result;
                        // Status 1 schedules another query after 2000 ms. Statuses other than 1
                        // and 2 stop polling, hide the loading dialog and report failure.
                        if (data.getStatus() == 1) {//待支付
                            mHandler2.sendEmptyMessageDelayed(SDK_QUERY_FLAG, 2000);
                        } else if (data.getStatus() == 2) {//支付成功
                            processPayResult(true, data);
                        } else {
                            hideLoading();
                            processPayResult(false, null);
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<QueryPayResult>> response) {
                        // A failed status request ends polling at once and reports failure,
                        // instead of retrying.
                        super.onError(response);
                        hideLoading();
                        processPayResult(false, null);
                    }
                });
    }

    private String combination;

    /**
     * Posts the result under "PAY_RESULT_NOTIFICATION" for other screens and closes this one. Only
     * a success opens PayResultActivity2 with the fee amount.
     */
    private void processPayResult(boolean succeed, QueryPayResult data) {
        PayResultNotification notification = new PayResultNotification();
        notification.succeed = succeed;
        LTBus.getDefault().post("PAY_RESULT_NOTIFICATION", notification);
        finish();
        if (succeed) {
            PayResultActivity2.start(getContext(), 0, payBean.getAmount());
        }
    }
}
