/*
 * Shows a payment screen for an order passed in as a PayParames extra. The user picks WeChat Pay
 * or Alipay, can add or substitute the wallet balance, and the choice is posted to the offline
 * identify pay endpoint. The fields balancePay, pay_type, isShowLackBalance and canSelectedWallet
 * hold the selection, and setPayUI turns them into icon states and the balance flag stored on
 * payBean. Any payment that uses the balance first goes through a six-digit password popup;
 * third-party-only payments are posted directly and the returned data is handed to the WeChat SDK
 * or to Alipay's PayTask. The success paths end in queryPayResult, which polls the order status
 * and then opens PayResultActivity4, posts a bus event and finishes.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.annotation.SuppressLint;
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
import com.telvinex.jiuzw.module.common.bean.PayResult;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.common.bean.QueryPayResult;
import com.telvinex.jiuzw.module.common.bean.UserOfflineIdentifyPayBean;
import com.telvinex.jiuzw.module.common.bean.UserOfflineIdentifyPayBeanForBalance;
import com.telvinex.jiuzw.module.common.bean.UserOfflineIdentifyPayBeanForZFB;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
import com.telvinex.jiuzw.module.mine.bean.UserWalletBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayOperationActivity4 extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.moneyNumber)
    TextView moneyNumber;
    @BindView(R.id.img_wxPayBtn)
    ImageView img_wxPayBtn;
    @BindView(R.id.wxPayBtn)
    LinearLayout wxPayBtn;
    @BindView(R.id.img_zfbPayBtn)
    ImageView img_zfbPayBtn;
    @BindView(R.id.zfbPayBtn)
    LinearLayout zfbPayBtn;
    @BindView(R.id.balancePayBtn)
    LinearLayout balancePayBtn;
    @BindView(R.id.img_balancePayBtn)
    ImageView img_balancePayBtn;
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.lackOfBalance)
    TextView lackOfBalance;
    @BindView(R.id.payBtn)
    Button payBtn;
    @BindView(R.id.tv_timer)
    TextView tv_timer;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_pay_tip)
    TextView tv_pay_tip;
    @BindView(R.id.deduction)
    TextView deduction;
    /**
     * Created in initView and used only by WXPay to hand a PayReq to the WeChat app.
     */
    private IWXAPI api;
    /**
     * Read from the start intent and mutated during the flow: the popup stores the typed password
     * on it, setPayUI stores the balance flag, and a zero amount sets its payment type to
     * "balance".
     */
    private PayParames payBean;
    /**
     * Shared budget of status polls for the whole screen, never reset. The timer expiry, the
     * payment callbacks and the 2-second retries all draw from it. Trace from 5: four calls drop
     * it to 4, 3, 2 and 1 and each sends a query; the fifth drops it to 0 and reports failure
     * without a request.
     */
    private int queryCount = 5;
    @BindView(R.id.settingPayPsw)
    TextView settingPayPsw;
    /**
     * Refreshed on every onResume. It controls the visibility of the set-password link and whether
     * the popup keeps its forget-password button.
     */
    private boolean isSettingPassword;

    /**
     * Holds the label of the third-party channel most recently launched; WXPay and ZFBPay write it
     * before handing off.
     */
    private String singleThird;

    /**
     * The extra is read back with getSerializableExtra under the same "payBean" key, so both sides
     * must keep that key in step.
     */
    public static void start(Context context, PayParames payBean) {
        Intent intent = new Intent(context, PayOperationActivity4.class);
        intent.putExtra("payBean", payBean);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_operation4;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        settingPayPsw.setVisibility(View.GONE);
        // A missing extra ends the screen at once; the return keeps setUI and load_info from
        // dereferencing a null payBean.
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");
        if (payBean == null) {
            ToastUtils.show("传入支付参数");
            finish();
            return;
        }
        setUI();
        commonBar.leftImg();
        // The balance row stays hidden until load_info succeeds and reveals it; deduction is shown
        // again only by setDeduction.
        balancePayBtn.setVisibility(View.GONE);
        deduction.setVisibility(View.GONE);
        load_info();
        // For a zero amount the balance mode is forced on before wallet data arrives. The balance
        // toggle then refuses changes (see onViewClicked), and setPayUI leaves the flag at 0.
        if (isZero()) {
            balancePay = true;
            showLackBalance();
            setPayUI();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume so that returning from AccountWithSafetyActivity after setting a
        // password hides the link without reopening the screen.
        isSettingPsw();
    }

    private void isSettingPsw() {
        OkGo.<HttpResult<Boolean>>get(NetConstant.Common.EditUserPayPassword).execute(new JsonCallback<HttpResult<Boolean>>(this,false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // A true result means a payment password already exists.
                isSettingPassword = response.body().result;
                settingPayPsw.setVisibility(isSettingPassword?View.GONE:View.VISIBLE);
            }
        });
    }

    private void setUI() {
        moneyNumber.setText(DoubleUtil.formatDouble(payBean.getAmount()));
        // The countdown arrives in seconds and is scaled to milliseconds before TimeUtil converts
        // it; for 900 the input is 900000. When the timer finishes, its listener starts a status
        // poll.
        if (payBean.getCountdown() > 0) {
            ll_time.setVisibility(View.VISIBLE);
            long t = payBean.getCountdown() * 1000;
            int timer = TimeUtil.getLastTimer(t);
            downtime = new CountDownCode(tv_timer, timer);
            downtime.setButton(tv_timer, "");
            downtime.start();
            downtime.setListener(() -> queryPayResult());
        } else {
            ll_time.setVisibility(View.GONE);
        }
        // For this order type only the row is hidden; a countdown started above keeps running and
        // still fires its listener.
        if (payBean.getType().equals("purchaser_deposit")) {
            ll_time.setVisibility(View.GONE);
        }
    }

    private CountDownCode downtime;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is detached before cancelling so the timer can no longer call
        // queryPayResult once the screen is destroyed.
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
    }

    private String balanceNum;

    private UserWalletBean walletBean;
    private boolean isShowLackBalance;

    /**
     * Loads the wallet and derives two flags. A balance or amount that fails to parse counts as 0.
     * Example: cashable "30.00" against amount "50" gives isShowLackBalance true with the wallet
     * still selectable; cashable "0" also clears canSelectedWallet.
     */
    private void load_info() {
        OkGo.<HttpResult<UserWalletBean>>get(NetConstant.Mine.UserProperty).execute(new JsonCallback<HttpResult<UserWalletBean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<UserWalletBean>> response) {
                balancePayBtn.setVisibility(View.VISIBLE);
                walletBean = response.body().result;
                balanceNum = walletBean.getCashable();
                balanceText.setText("余额支付(可用:¥" + DoubleUtil.formatDouble(balanceNum) + ")");
                String payString = payBean.getAmount();
                double payValue = 0;
                try {
                    payValue = Double.parseDouble(payString);
                } catch (Exception e) {

                }
                double balanceValue = 0;
                try {
                    balanceValue = Double.parseDouble(balanceNum);
                } catch (Exception e) {

                }
                // true means the balance alone cannot cover the amount, so choosing it makes the
                // payment partial (balance flag 1 in setPayUI).
                isShowLackBalance = balanceValue < payValue;
                if (balanceValue <= 0) {
                    canSelectedWallet = false;
                }
                showLackBalance();
                // Runs after the response, so choices made before the wallet loaded are
                // re-evaluated against the real balance.
                setPayUI();
            }
        });
    }

    private void showLackBalance() {
        // The shortfall notice appears only while the balance is both selected and insufficient.
        if (isShowLackBalance && balancePay) {
            lackOfBalance.setVisibility(View.VISIBLE);
        } else {
            lackOfBalance.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.wxPayBtn, R.id.zfbPayBtn, R.id.payBtn, R.id.balancePayBtn, R.id.settingPayPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.balancePayBtn:
                // An empty wallet cannot be selected unless the amount is zero. For a zero amount
                // the toggle is ignored, so the balance mode forced in initView stays on.
                if (!canSelectedWallet&&!isZero()) {
                    ToastUtils.show("余额不足");
                    return;
                }
                if (isZero()) {
                    return;
                }
                balancePay = !balancePay;
                showLackBalance();
                setPayUI();
                break;
            case R.id.wxPayBtn:
                if (isZero()) {
                    ToastUtils.show("支付金额为0,无需第三方支付");
                    return;
                }
                // Choosing a channel switches the balance off when it would cover the whole
                // amount, because full balance and third-party payment exclude each other. When
                // the balance is short, it stays selected as a partial payment.
                pay_type = 0;
                if (!isShowLackBalance) {
                    balancePay = false;
                }
                showLackBalance();
                setPayUI();
                break;
            case R.id.zfbPayBtn:
                if (isZero()) {
                    ToastUtils.show("支付金额为0,无需第三方支付");
                    return;
                }
                if (!isShowLackBalance) {
                    balancePay = false;
                }
                pay_type = 1;
                showLackBalance();
                setPayUI();
                break;
            case R.id.payBtn:
                String payString = payBean.getAmount();
                double payValue = 0;
                try {
                    payValue = Double.parseDouble(payString);
                } catch (Exception e) {

                }
                // A zero or unparsable amount skips the selection entirely and goes to the
                // password popup as a balance payment.
                if (payValue == 0) {
                    payBean.setPayment_type("balance");
                    showPayPasswordIniputWindow(view);
                    break;
                }

                // Any selection that uses the balance, full or partial, needs the password first;
                // otherwise the chosen channel is requested directly.
                if (balancePay) {
                    showPayPasswordIniputWindow(view);
                } else {
                    if (pay_type == 0) {
                        requestUnionOrderPaymentForWx();
                    } else {
                        requestUnionOrderPaymentForZFB();
                    }
                }
                break;

            case R.id.settingPayPsw:
                AccountWithSafetyActivity.start(getContext(),3);
                break;
        }
    }

    /**
     * A non-numeric or null amount is caught, shows an error toast and counts as nonzero. Because
     * several click paths and setPayUI call this, the toast can repeat.
     */
    private boolean isZero() {
        String payString = payBean.getAmount();
        double payValue = 0;
        try {
            payValue = Double.parseDouble(payString);
            return payValue == 0;
        } catch (Exception e) {
            ToastUtils.show("额度错误");
        }
        return false;
    }

    private CustomPopWindow customPopWindow;

    /**
     * Shows how much the balance covers, the smaller of balance and amount, using the original
     * strings. Balance 30 and amount 50 shows 30; balance 80 and amount 50 shows 50; on a tie the
     * balance string is used. Nothing happens before the wallet has loaded.
     */
    private void setDeduction() {
        if (walletBean == null) {
            return;
        }
        if (!balancePay) {
            deduction.setVisibility(View.GONE);
            return;
        }
        deduction.setVisibility(View.VISIBLE);
        String balanceNum = walletBean.getCashable();
        String payString = payBean.getAmount();
        double payValue = 0;
        double balanceValue = 0;
        try {
            payValue = Double.parseDouble(payString);
        } catch (Exception e) {

        }
        try {
            balanceValue = Double.parseDouble(balanceNum);
        } catch (Exception e) {

        }
        String deductionString = balanceValue <= payValue ? balanceNum : payString;
        deduction.setText("余额已抵扣 ¥" + DoubleUtil.formatDouble(deductionString));
    }

    private void showPayPasswordIniputWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1.0f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Each key press in the popup replaces the password stored on payBean, so onCommit checks
        // the latest value.
        PayInputView payInputView = contentView.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        // With no password set, the forget-password entry is hidden; the link on the main screen
        // leads to setting one instead.
        if (!isSettingPassword){
            payInputView.hidenForgetBtn();
        }
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onItemClick(String string) {
                payBean.setPassword(string);
            }

            @Override
            public void onComplete(String string) {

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
                // Commit requires exactly six characters; on failure the popup stays open for
                // another try.
                if (TextUtils.isEmpty(payBean.getPassword()) || payBean.getPassword().length() != 6) {
                    ToastUtils.show("请输入正确密码");
                    return;
                }
                customPopWindow.dissmiss();
                // Balance flag 0 means the balance pays everything (payment type 3). Flag 1 means
                // a partial balance payment combined with the selected channel: 1 for WeChat, 2
                // for Alipay.
                if (payBean.getBalance() == 0) {
                    requestUnionOrderPayment();
                } else {
                    if (pay_type == 0) {
                        requestUnionOrderPayment1();
                    } else {
                        requestUnionOrderPayment2();
                    }
                }

            }
        });
    }

    /**
     * Pure balance payment. The status poll starts only when the server reports the payment as
     * done; otherwise nothing further happens and the screen stays open.
     */
    private void requestUnionOrderPayment() {
        String param = JsonCreater.getInstance()
                .put("identify_uuid", payBean.getOrder_uuid())
                .put("payment_type", 3)
                .put("scene", payBean.getScene())
                .put("password", payBean.getPassword())
                .put("balance", payBean.getBalance())
                .create();
        // the request body carries the payment password, so it is not logged
        LogUtil.d("PayOperationActivity4_log", "requestUnionOrderPaymentForWx");
        OkGo.<HttpResult<UserOfflineIdentifyPayBeanForBalance>>post(NetConstant.Mine.UserOfflineIdentifyPay)
                .upJson(param)
                .execute(new JsonCallback<HttpResult<UserOfflineIdentifyPayBeanForBalance>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOfflineIdentifyPayBeanForBalance>> response) {
                        UserOfflineIdentifyPayBeanForBalance result = response.body().result;
                        if (result.isPayment()) {
                            showLoading();
                            queryPayResult();
                        }
                    }
                });
    }

    /**
     * Balance plus WeChat. The password and balance flag go with the request, and the returned
     * payment data launches the WeChat app for the remainder.
     */
    private void requestUnionOrderPayment1() {
        String param = JsonCreater.getInstance()
                .put("identify_uuid", payBean.getOrder_uuid())
                .put("payment_type", 1)
                .put("scene", payBean.getScene())
                .put("password", payBean.getPassword())
                .put("balance", payBean.getBalance())
                .create();
        // the request body carries the payment password, so it is not logged
        LogUtil.d("PayOperationActivity4_log", "requestUnionOrderPaymentForWx");

        OkGo.<HttpResult<UserOfflineIdentifyPayBean>>post(NetConstant.Mine.UserOfflineIdentifyPay)
                .upJson(param)
                .execute(new JsonCallback<HttpResult<UserOfflineIdentifyPayBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOfflineIdentifyPayBean>> response) {
                        UserOfflineIdentifyPayBean result = response.body().result;
                        WXPay(result.getPayment());
                    }
                });
    }

    /**
     * Balance plus Alipay. The returned order string goes to ZFBPay, which runs the Alipay SDK on
     * a worker thread.
     */
    private void requestUnionOrderPayment2() {
        String param = JsonCreater.getInstance()
                .put("identify_uuid", payBean.getOrder_uuid())
                .put("payment_type", 2)
                .put("scene", payBean.getScene())
                .put("password", payBean.getPassword())
                .put("balance", payBean.getBalance())
                .create();
        // the request body carries the payment password, so it is not logged
        LogUtil.d("PayOperationActivity4_log", "requestUnionOrderPaymentForWx");

        OkGo.<HttpResult<UserOfflineIdentifyPayBeanForZFB>>post(NetConstant.Mine.UserOfflineIdentifyPay)
                .upJson(param)
                .execute(new JsonCallback<HttpResult<UserOfflineIdentifyPayBeanForZFB>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOfflineIdentifyPayBeanForZFB>> response) {
                        UserOfflineIdentifyPayBeanForZFB result = response.body().result;
                        ZFBPay(result.getPayment());
                    }
                });
    }

    /**
     * Maps the selection state to icons and to payBean's balance flag. Short balance selected
     * gives 1; balance selected and sufficient gives 0 with both channel icons cleared, which
     * later routes the password commit to a pure balance payment; balance unselected gives 0.
     */
    private void setPayUI() {
        // When the wallet cannot be used for a nonzero amount, the balance choice is cleared
        // whatever the user picked and its icon is set to the unchecked image.
        if (!canSelectedWallet&&!isZero()) {
            balancePay=false;
            showLackBalance();
            img_balancePayBtn.setImageResource(R.mipmap.ic_weigouxuan_choose);
        }
        img_balancePayBtn.setSelected(balancePay);
        img_wxPayBtn.setSelected(pay_type == 0);
        img_zfbPayBtn.setSelected(pay_type == 1);
        if (isShowLackBalance) {
            if (balancePay) {
                payBean.setBalance(1);
            } else {
                payBean.setBalance(0);
            }
        } else {
            if (balancePay) {
                payBean.setBalance(0);
                img_wxPayBtn.setSelected(false);
                img_zfbPayBtn.setSelected(false);
            } else {
                payBean.setBalance(0);
            }
        }
        // Runs last so the deduction line reflects the balancePay value settled above.
        setDeduction();
    }

    /**
     * pay_type 0 is WeChat and 1 is Alipay, with WeChat preselected. canSelectedWallet is cleared
     * only by load_info when the cashable balance is not positive.
     */
    private int pay_type = 0;
    private boolean balancePay = false;
    private boolean canSelectedWallet = true;

    /**
     * Third-party-only WeChat payment without a password. It is reached only with balancePay
     * false, for which setPayUI stores a balance flag of 0.
     */
    private void requestUnionOrderPaymentForWx() {
        String param = JsonCreater.getInstance()
                .put("identify_uuid", payBean.getOrder_uuid())
                .put("payment_type", 1)
                .put("scene", payBean.getScene())
                .put("balance", payBean.getBalance())
                .create();
        LogUtil.d("PayOperationActivity4_log", "requestUnionOrderPaymentForWx: " + param);

        OkGo.<HttpResult<UserOfflineIdentifyPayBean>>post(NetConstant.Mine.UserOfflineIdentifyPay)
                .upJson(param)
                .execute(new JsonCallback<HttpResult<UserOfflineIdentifyPayBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOfflineIdentifyPayBean>> response) {
                        UserOfflineIdentifyPayBean result = response.body().result;
                        WXPay(result.getPayment());
                    }
                });
    }

    /**
     * Third-party-only Alipay payment; it mirrors the WeChat request with payment type 2.
     */
    private void requestUnionOrderPaymentForZFB() {
        String param = JsonCreater.getInstance()
                .put("identify_uuid", payBean.getOrder_uuid())
                .put("payment_type", 2)
                .put("scene", payBean.getScene())
                .put("balance", payBean.getBalance())
                .create();
        LogUtil.d("PayOperationActivity4_log", "requestUnionOrderPaymentForWx: " + param);

        OkGo.<HttpResult<UserOfflineIdentifyPayBeanForZFB>>post(NetConstant.Mine.UserOfflineIdentifyPay)
                .upJson(param)
                .execute(new JsonCallback<HttpResult<UserOfflineIdentifyPayBeanForZFB>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserOfflineIdentifyPayBeanForZFB>> response) {
                        UserOfflineIdentifyPayBeanForZFB result = response.body().result;
                        ZFBPay(result.getPayment());
                    }
                });
    }

    /***
     * 微信支付
     */
    private void WXPay(UserOfflineIdentifyPayBean.PaymentBean paymentBean) {
        singleThird = "微信支付";//记录支付方式
        // Copies the server-signed fields one to one into the SDK request. sendReq only hands it
        // to the WeChat app; the outcome arrives later through wxPayResult.
        PayReq req = new PayReq();
        req.appId = paymentBean.getAppid();
        req.partnerId = paymentBean.getPartnerid();
        req.prepayId = paymentBean.getPrepayid();
        req.packageValue = paymentBean.getPackageX();
        req.nonceStr = paymentBean.getNoncestr();
        req.timeStamp = paymentBean.getTimestamp();
        req.sign = paymentBean.getPaySign();
        api.sendReq(req);
    }

    /***
     * 支付宝支付
     */
    private void ZFBPay(String orderString) {
        singleThird = "支付宝支付";//记录支付方式
        final String orderInfo = orderString;   // 订单信息
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread. The result map is
        // posted to mHandler, which was created on the main thread, so toasts and queryPayResult
        // run there.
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
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * SDK_PAY_FLAG tags the Alipay result sent to mHandler; SDK_QUERY_FLAG tags the delayed poll
     * retries sent to mHandler2.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_QUERY_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler2 = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    showLoading();
                    queryPayResult();
                    break;
                case SDK_QUERY_FLAG:
                    queryPayResult();
                    break;
            }
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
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
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (resultStatus.equals("4000")) {
                            ToastUtils.show("支付失败");
                        } else if (resultStatus.equals("6001")) {
                            ToastUtils.show("取消支付");
                        } else if (resultStatus.equals("8000")) {
                            ToastUtils.show("支付结果确认中");
                            showLoading();
                            queryPayResult();
                        } else {
                            ToastUtils.show("支付错误");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //查询支付结果
    private void queryPayResult() {
        // The counter is decremented before the check, so the initial 5 allows four requests; the
        // next call ends the flow as a failure.
        queryCount--;
        if (queryCount <= 0) {
            hideLoading();
            processPayResult(false, null);
            return;
        }
        // The query uses the master order uuid, not the order uuid sent with the payment requests.
        OkGo.<HttpResult<QueryPayResult>>get(NetConstant.Mine.IdentifyOrderQuery + "/" + payBean.getMaster_order_uuid())
                .execute(new JsonCallback<HttpResult<QueryPayResult>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<QueryPayResult>> response) {
                        hideLoading();
                        // This local variable shadows the payBean field inside the callback, so
                        // the field's order data is not reachable by that name here.
                        QueryPayResult payBean = response.body().result;
                        // Status 0 retries after 2 seconds. Status 1 ends as success. Any other
                        // value ends the poll with the loading indicator hidden and no navigation.
                        if (payBean.getStatus() == 0) {
                            mHandler2.sendEmptyMessageDelayed(SDK_QUERY_FLAG, 2000);
                        } else if (payBean.getStatus() == 1) {
                            processPayResult(true, payBean);
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<QueryPayResult>> response) {
                        super.onError(response);
                        hideLoading();
                        processPayResult(false, null);
                    }
                });
    }

    //微信支付回调
    @Subscribe(tags = "WXPAYENTRYACTIVITY_WX_PAY_RESULT")
    public void wxPayResult(Boolean isSuccessful,String errorMsg) {
        // Only a successful WeChat callback starts polling; a failure shows the message and leaves
        // the screen open for another choice.
        if (isSuccessful) {
            showLoading();
            queryPayResult();
        } else {
            ToaskUtil.show(errorMsg);
        }
    }

    private void processPayResult(boolean succeed, QueryPayResult payBeanResult) {
        // The success flag and the queried result, null on failure, are packed for
        // PayResultActivity4.
        PayResultNotification payResultNotification = new PayResultNotification();
        payResultNotification.succeed = succeed;
        payResultNotification.payResult = payBeanResult;
        PayResultActivity4.start(getContext(), payResultNotification, payBean.getMaster_order_uuid());
        // The bus event lets other screens react to the finished payment; finish then removes this
        // screen so the back stack skips it.
        LTBus.getDefault().post("PAY_RESULT_NOTIFICATION2");
        finish();
    }
}
