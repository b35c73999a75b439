/*
 * Lets a merchant pay a bond order, described by a PayParames extra, in one of three ways: from
 * the wallet balance behind a six-digit password, or through WeChat or Alipay. initView reads the
 * extra, preselects balance when the amount parses to zero, fills the screen and loads the wallet
 * balance, and onResume checks whether a pay password exists. The pay button sends a PUT to the
 * bond endpoint for the order with the chosen payment_type. Three results lead to queryPayResult:
 * balance success, an Alipay result passed through mHandler, and a WeChat result delivered on
 * LTBus. queryPayResult polls the order status every 2 s through mHandler2 until the queryCount
 * budget runs out. A paid status opens the result screen, posts a notification on LTBus and
 * finishes the activity.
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
import com.telvinex.jiuzw.module.common.bean.MerchantBondBalance;
import com.telvinex.jiuzw.module.common.bean.PayResult;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.common.bean.PlatformPayResult;
import com.telvinex.jiuzw.module.common.bean.QueryPayResult;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Expects to be opened through start so that the payBean extra is present, because initView
 * finishes the screen when it is missing.
 */
public class PayOperationBondActivity extends BaseActivity {
    @BindView(R.id.settingPayPsw)
    TextView settingPayPsw;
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

    /**
     * mHandler reads this flag as an Alipay result map, while mHandler2 reads the same value as
     * "show loading, then poll".
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Sent only to mHandler2, with a delay, so that each pending status leads to one more poll.
     */
    private static final int SDK_QUERY_FLAG = 2;

    /**
     * The query budget is reset each time the pay button is pressed.
     * Because queryPayResult decrements before it checks, 5 allows at most 4 status requests per
     * attempt.
     */
    private int queryCount = 5;//支付后查询次数
    /**
     * Created in initView and used only by WXPay to hand the payment request to the WeChat app.
     */
    private IWXAPI api;
    /**
     * Read only when balancePay is false, both by setPayUI and by the pay button. Its default of 0
     * preselects WeChat.
     */
    private int pay_type = 0;//0微信 1支付宝
    /**
     * Takes precedence over pay_type: while it is true, the balance request is sent whatever
     * pay_type holds.
     */
    private boolean balancePay = false;
    /**
     * Kept as the server's string and only displayed; it is never compared with the amount due.
     */
    private String balanceNum;
    /**
     * Loaded lazily from SharedPreferences on the first load_info call; its uuid selects the
     * wallet to query.
     */
    private SellerIndexbean sellerinfo;
    /**
     * The order being paid. setPayUI and the password popup change it, and every request reads it.
     */
    private PayParames payBean;

    /**
     * Runs on the main thread; the delayed SDK_QUERY_FLAG messages from queryPayResult arrive here
     * and each one spends another unit of queryCount.
     */
    private Handler mHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    showLoading();
                    queryPayResult();
                    break;
                }
                case SDK_QUERY_FLAG: {
                    queryPayResult();
                    break;
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_operation_bond;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * The extra is read back with getSerializableExtra, so payParames must be Serializable.
     */
    public static void start(Context context, PayParames payParames) {
        Intent intent = new Intent(context, PayOperationBondActivity.class);
        intent.putExtra("payBean", payParames);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Hidden until isSettingPsw, run from onResume, reports that no pay password is set.
        settingPayPsw.setVisibility(View.GONE);
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");
        commonBar.leftImg();
        // Returning here keeps setUI and isZero from dereferencing a null payBean.
        if (payBean == null) {
            ToastUtils.show("传入支付参数");
            finish();
            return;
        }
        // For example, an amount of "0.00" parses to 0.0 and preselects balance, while an
        // unparsable amount shows a toast and leaves the third-party choice.
        if (isZero()) {
            balancePay = true;
        }
        setUI();
        setPayUI();
        load_info();
    }

    private void setUI() {
        payBean.getType();

        tv_pay_tip.setText("需支付消保金：");
        moneyNumber.setText(payBean.getAmount());
        // A countdown of 0 or less hides the row, but the countdown text is still written into it.
        ll_time.setVisibility(payBean.getCountdown() > 0 ? View.VISIBLE : View.GONE);
        tv_time_tip.setText(payBean.getCountdownstr());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the setup link disappears after the user returns from setting a
        // password.
        isSettingPsw();
    }

    private void isSettingPsw() {
        OkGo.<HttpResult<Boolean>>get(NetConstant.Common.EditUserPayPassword)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        Boolean result = response.body().result;
                        // True means a password already exists, so the setup link is hidden.
                        settingPayPsw.setVisibility(result ? View.GONE : View.VISIBLE);
                    }
                });
    }

    private void load_info() {
        // The cached seller info is reused on later calls; the preference must already hold a
        // SellerIndexbean.
        if (sellerinfo == null) {
            sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        }

        OkGo.<HttpResult<MerchantWalletBean>>get(NetConstant.Seller.MerchantWallet)
                .params("merchant_uuid", sellerinfo.getUuid())
                .execute(new JsonCallback<HttpResult<MerchantWalletBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantWalletBean>> response) {
                        MerchantWalletBean result = response.body().result;
                        // The balance is shown as it arrives, without formatting or parsing.
                        balanceNum = result.getBalance();
                        balanceText.setText("余额支付(可用:¥" + balanceNum + ")");
                    }
                });
    }

    /**
     * Selecting WeChat or Alipay is refused for a zero amount, so a zero order stays on balance;
     * balance can always be selected.
     */
    @OnClick({R.id.wxPayBtn, R.id.zfbPayBtn, R.id.balancePayBtn, R.id.payBtn, R.id.settingPayPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wxPayBtn: {
                if (isZero()) {
                    ToastUtils.show("支付金额为0,无需第三方支付");
                } else {
                    balancePay = false;
                    pay_type = 0;
                    setPayUI();
                }
                break;
            }
            case R.id.zfbPayBtn: {
                if (isZero()) {
                    ToastUtils.show("支付金额为0,无需第三方支付");
                } else {
                    balancePay = false;
                    pay_type = 1;
                    setPayUI();
                }
                break;
            }
            case R.id.balancePayBtn: {
                balancePay = true;
                setPayUI();
                break;
            }
            case R.id.payBtn: {
                // Resetting the budget before any path runs gives each press a fresh set of polls.
                queryCount = 5;
                // The balance path first collects the password in a popup; the WeChat and Alipay
                // paths send the order request at once.
                if (balancePay) {
                    showPayPasswordIniputWindow(view);
                } else {
                    if (pay_type == 0) {//微信
                        requestUnionOrderPaymentForWx();
                    } else {//支付宝
                        requestUnionOrderPaymentForZFB();
                    }
                }
                break;
            }
            // Passes 3, the same argument the forgot-password link passes together with true.
            case R.id.settingPayPsw:
                AccountWithSafetyActivity.start(getContext(), 3);
                break;
        }
    }

    /**
     * Keeps the three selection icons and payBean's payment_type and balance fields in step with
     * the current choice. pay_type keeps its last value while balance is chosen, so the balance
     * branch clears the two third-party icons after they were set. For example, pay_type 1 with
     * balancePay true first selects the Alipay icon and then unselects it.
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
     * Only an exact 0.0 counts as zero. Any parse failure, including a null amount, shows a toast
     * and counts as non-zero.
     */
    private boolean isZero() {
        String amount = payBean.getAmount();
        try {
            double v = Double.parseDouble(amount);
            return v == 0;
        } catch (Exception e) {
            ToastUtils.show("额度错误");
            return false;
        }
    }

    /**
     * The popup stores each change of the input into payBean, and commit checks that value before
     * dismissing the popup and sending the balance request.
     */
    private void showPayPasswordIniputWindow(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .size(1f, 0.7f)//显示大小
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)//背景暗的程度
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        PayInputView payInputView = (PayInputView) popupView.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onComplete(String psw) {

            }

            @Override
            public void onItemClick(String psw) {
                // Each change overwrites the stored password, so onCommit always sees the latest
                // input.
                payBean.setPassword(psw);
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
                // For example, "12345" is rejected and the popup stays open for another try.
                if (TextUtils.isEmpty(payBean.getPassword()) || payBean.getPassword().length() != 6) {
                    ToastUtils.show("请输入正确密码");
                    return;
                }
                customPopWindow.dissmiss();
                requestUnionOrderPayment();
            }
        });
    }

    /**
     * Sends the balance payment with the password. A "success" reply still goes through polling,
     * because the order status is confirmed by the status query, not by this reply.
     */
    private void requestUnionOrderPayment() {
        String json = JsonCreater.getInstance()
                .put("payment_type", "balance")
                .put("password", payBean.getPassword())
                .put("scene", payBean.getScene())
                .create();
        // The order uuid is appended to the bond path, and the payment choice travels in the PUT
        // body.
        OkGo.<HttpResult<MerchantBondBalance>>put(NetConstant.Seller.MerchantBond + "/" + payBean.getOrder_uuid()).upJson(json)
                .execute(new JsonCallback<HttpResult<MerchantBondBalance>>(this, true) {

                    @Override
                    public void onSuccess(Response<HttpResult<MerchantBondBalance>> response) {
                        MerchantBondBalance result = response.body().result;
                        String result1 = result.getResult();
                        // Any result other than "success" shows a failure toast without polling.
                        if (result1.equals("success")) {
                            showLoading();
                            queryPayResult();
                        } else {
                            ToastUtils.show("支付失败");
                        }
                    }
                });
    }

    /**
     * The wechat block of the reply becomes a PayReq; the outcome returns later through the LTBus
     * tag handled by wxPayResult.
     */
    private void requestUnionOrderPaymentForWx() {
        String json = JsonCreater.getInstance()
                .put("payment_type", "wechat")
                .put("scene", payBean.getScene())
                .create();
        OkGo.<HttpResult<PlatformPayResult>>put(NetConstant.Seller.MerchantBond + "/" + payBean.getOrder_uuid()).upJson(json)

                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult result = response.body().result;
                            WXPay(result.getPayment().getWechat());
                    }
                });
    }

    /**
     * The alipay field of the reply is the order string passed to ZFBPay.
     */
    private void requestUnionOrderPaymentForZFB() {
        String json = JsonCreater.getInstance()
                .put("payment_type", "alipay")
                .put("scene", payBean.getScene())
                .create();
        OkGo.<HttpResult<PlatformPayResult>>put(NetConstant.Seller.MerchantBond + "/" + payBean.getOrder_uuid()).upJson(json)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult result = response.body().result;
                            ZFBPay(result.getPayment().getAlipay());
                    }
                });

    }

    /**
     * Copies each server field into the request one to one. sendReq returns without waiting for
     * the payment to finish.
     */
    private void WXPay(PlatformPayResult.WechatBean wechat) {
        PayReq req = new PayReq();
        req.appId = wechat.getAppid();
        req.partnerId = wechat.getPartnerid();
        req.prepayId = wechat.getPrepayid();
        req.packageValue = wechat.getPackageX();
        req.nonceStr = wechat.getNoncestr();
        req.timeStamp = wechat.getTimestamp();
        req.sign = wechat.getPaySign();
        api.sendReq(req);
    }

    /**
     * payV2 blocks until the user leaves Alipay, so it runs on a new thread, and its result map is
     * passed back to the main thread through mHandler.
     */
    private void ZFBPay(String sdk) {
        LogUtil.d("paydebug","PayOperationActivity->ZFBPay():"+sdk);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(sdk, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }


    /**
     * Turns the SDK's map into a PayResult. Statuses 9000 and 8000 both start polling, and every
     * other status only shows a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showLoading();
                        queryPayResult();
                    } else if (resultStatus.equals("4000")) {
                        ToastUtils.show("支付失败");
                    } else if (resultStatus.equals("6001")) {
                        ToastUtils.show("取消支付");
                    } else if (resultStatus.equals("8000")) {
                        // Unlike 4000 and 6001, this status also polls, because the order may
                        // still turn out to be paid.
                        ToastUtils.show("支付结果确认中");
                        showLoading();
                        queryPayResult();
                    } else {
                        ToastUtils.show("支付错误");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Each call spends one unit of the attempt's budget. When the budget reaches 0, it stops the
     * loading state without making a request.
     */
    private void queryPayResult() {
//        服务端不一定能及时更新订单状态  所以需要轮询查询订单状态
        queryCount--;
        // Example: after a press sets the budget to 5, calls 1 to 4 leave 4, 3, 2 and 1 and each
        // sends a request. Three 2 s waits separate those four requests, and the fifth call
        // reaches 0 and stops.
        if (queryCount <= 0) {
            hideLoading();
            // processPayResult acts only on success, so hideLoading is the only visible effect
            // here.
            processPayResult(false, null);
            return;
        }
        String order_uuid = payBean.getOrder_uuid();
        // Queries the order through the common payment endpoint, with type merchant_bond selecting
        // the bond order.
        OkGo.<HttpResult<QueryPayResult>>get(NetConstant.Common.UnionOrderPayment + "/" + order_uuid)
                .params("type", "merchant_bond")
                .execute(new JsonCallback<HttpResult<QueryPayResult>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<QueryPayResult>> response) {
                        QueryPayResult result = response.body().result;
                        int paymentResult = result.getStatus();
                        // Status 1 means the order is still pending, so polling retries in 2 s.
                        // Status 2 means paid. Any other status ends polling and hides the
                        // loading state.
                        if (paymentResult == 1) {
                            //继续查询
                            mHandler2.sendEmptyMessageDelayed(SDK_QUERY_FLAG, 2 * 1000);
                        } else if (paymentResult == 2) {
                            // Loading is not hidden here, because processPayResult finishes the
                            // activity.
                            processPayResult(true, result);
                        } else {
                            hideLoading();
                            ToastUtils.show("支付失败");
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<QueryPayResult>> response) {
                        // A failed request ends polling at once, whatever budget remains.
                        super.onError(response);
                        hideLoading();
                        processPayResult(false, null);
                    }
                });
    }

    /**
     * Receives the WeChat outcome posted under this tag. Success starts polling, and failure shows
     * the message that came with the event.
     */
    @Subscribe(tags = "WXPAYENTRYACTIVITY_WX_PAY_RESULT")
    public void wxPayResult(Boolean isSucceed, String msg) {
        if (isSucceed) {
            showLoading();
            queryPayResult();
        } else {
            ToaskUtil.show(msg);
        }
    }

    /**
     * With isSucceed true, it opens PayResultActivity2 with 0 and the amount, posts the
     * notification under PAY_RESULT_NOTIFICATION and finishes; with false it does nothing.
     */
    private void processPayResult(boolean isSucceed, QueryPayResult payResult) {
        if(isSucceed) {
            PayResultNotification notification = new PayResultNotification();
            notification.succeed = isSucceed;
            notification.payResult = payResult;
            if(isSucceed){
                PayResultActivity2.start(getContext(),0,payBean.getAmount());
            }
            LTBus.getDefault().post("PAY_RESULT_NOTIFICATION",notification);
            finish();
        }
    }
}
