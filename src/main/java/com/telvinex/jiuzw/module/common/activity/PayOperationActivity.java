/*
 * Lets the user pay an order described by a PayParames passed in the intent, with wallet balance,
 * WeChat or Alipay, or with balance combined with one third-party method when the balance falls
 * short. initView reads the parameters, starts an optional countdown and fetches the wallet.
 * setPayUI turns the selection fields (balancePay, pay_type, isShowLackBalance, canSelectedWallet)
 * into payment_type and balance on payBean, and the order requests read them from there. Balance
 * payments go through a password popup and requestUnionOrderPayment; third-party payments hand
 * server data to the SDKs. SDK success and a reply needing no third-party step both lead to
 * queryPayResult, which polls the order status, and processPayResult broadcasts the outcome on
 * LTBus and closes the screen.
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
import com.telvinex.jiuzw.module.common.bean.PayResult;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.common.bean.PlatformPayResult;
import com.telvinex.jiuzw.module.common.bean.QueryPayResult;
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
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayOperationActivity extends BaseActivity {


    @BindView(R.id.balancePayBtn)
    LinearLayout balancePayBtn;
    @BindView(R.id.img_balancePayBtn)
    ImageView img_balancePayBtn;
    @BindView(R.id.img_wxPayBtn)
    ImageView img_wxPayBtn;
    @BindView(R.id.img_zfbPayBtn)
    ImageView img_zfbPayBtn;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.wxPayBtn)
    LinearLayout wxPayBtn;
    @BindView(R.id.zfbPayBtn)
    LinearLayout zfbPayBtn;
    @BindView(R.id.payBtn)
    Button payBtn;
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.deduction)
    TextView deduction;
    @BindView(R.id.settingPayPsw)
    TextView settingPayPsw;
    @BindView(R.id.tv_pay_tip)
    TextView tv_pay_tip;

    @BindView(R.id.moneyNumber)
    TextView moneyNumber;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_timer)
    TextView tv_timer;

    /**
     * Order parameters from the intent. setPayUI and the password popup write payment_type,
     * balance and password into it, and every order request and status poll reads them back.
     */
    private PayParames payBean;
    /**
     * Cashable balance exactly as the wallet request returned it; it is shown in balanceText as is
     * and parsed only where it is compared.
     */
    private String balanceNum;

    /**
     * WeChat API handle created in initView; WXPay dispatches requests through it and does not
     * wait for the outcome.
     */
    private IWXAPI api;

    /**
     * Whether a trade password exists, refreshed on every onResume; it controls the set-password
     * link and whether the popup keeps its forget-password button.
     */
    private boolean isSettingPassword;

    /**
     * True when the cashable balance is below the amount. Balance and a third-party method can
     * then be selected together; otherwise the three choices exclude each other.
     */
    private boolean isShowLackBalance;

    @BindView(R.id.lackOfBalance)
    TextView lackOfBalance;
    /**
     * Used as the message code by both handlers, so mHandler and mHandler2 give it different
     * meanings.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_QUERY_FLAG = 2;

    /**
     * Poll budget for queryPayResult. It is decremented before each check, so starting from 5 at
     * most four status requests are sent and the fifth call reports failure. It is never reset, so
     * later attempts on the same screen share what is left.
     */
    private int queryCount = 5;

    /**
     * Defaults to 0, so WeChat is shown as selected before the user picks anything.
     */
    private int pay_type = 0; //0 wx 1 zfb

    /**
     * Forced true in initView for a zero-amount deposit; setPayUI forces it false when the wallet
     * is empty and the amount is not zero.
     */
    private boolean balancePay = false;
    /**
     * Null until load_info succeeds; setDeduction does nothing while it is null.
     */
    private UserWalletBean walletBean;


    //余额为0时不可选择余额支付
    private boolean canSelectedWallet = true;


    /**
     * Puts the parameters in the intent as a Serializable extra under the key initView reads back.
     */
    public static void start(Context context, PayParames payBean) {

        Intent intent = new Intent(context, PayOperationActivity.class);
        intent.putExtra("payBean", payBean);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_operation;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        //注册wx
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Stays hidden until the password check run from onResume reports that no password is set.
        settingPayPsw.setVisibility(View.GONE);
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");
        // Without parameters nothing can be paid, so the screen closes before any view setup or
        // request reads payBean.
        if (payBean == null) {
            ToastUtils.show("传入支付参数");
            finish();
            return;
        }
        setUI();
        commonBar.leftImg();
        // The balance option and the deduction line stay hidden until the wallet reply arrives;
        // load_info shows the balance option.
        balancePayBtn.setVisibility(View.GONE);
        deduction.setVisibility(View.GONE);
        LogUtil.d("lingtao", "PayOperationActivity->initView():" + new Gson().toJson(payBean));
        // load_info is asynchronous, so setPayUI below first runs with the default wallet flags
        // and runs again when the wallet reply arrives.
        load_info();
        // A zero-amount deposit has nothing for a third party to collect, so it takes the balance
        // path from the start.
        if (isZero()) {
            balancePay = true;
        }
        setPayUI();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the password setup screen updates the link and
        // the popup's forget button.
        isSettingPsw();
    }

    private void isSettingPsw() {
        //交易密码
        OkGo.<HttpResult<Boolean>>get(NetConstant.Common.EditUserPayPassword)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {

                        isSettingPassword = response.body().result;
                        settingPayPsw.setVisibility(isSettingPassword ? View.GONE : View.VISIBLE);
                    }
                });
    }

    private void setUI() {
        String type = payBean.getType();
        // Only the purchaser_deposit type changes the heading; every other type gets the general
        // amount label.
        tv_pay_tip.setText(type.equals("purchaser_deposit") ?
                "需支付保证金"
                : "需付款金额");
        moneyNumber.setText(DoubleUtil.formatDouble(payBean.getAmount()));
        //倒计时
        if (payBean.getCountdown() > 0) {
            ll_time.setVisibility(View.VISIBLE);
            // The countdown arrives in seconds and is converted to milliseconds for TimeUtil. When
            // the timer ends, its listener starts a status poll through queryPayResult.
            int lastTimer = TimeUtil.getLastTimer(payBean.getCountdown() * 1000L);
            downtime = new CountDownCode(tv_timer, lastTimer);
            downtime.setButton(tv_timer, "");
            downtime.start();

            downtime.setListener(() -> queryPayResult());
        } else {
            ll_time.setVisibility(View.GONE);
        }

        // The timer created above keeps running and still polls when it ends; only its row is
        // hidden.
        if (payBean.getType().equals("purchaser_deposit")) {
            // 保证金没有 倒计时 先不显示
            ll_time.setVisibility(View.GONE);
        }

    }

    /**
     * Cancelled and released in onDestroy.
     */
    private CountDownCode downtime;

    /**
     * Fetches the wallet, then derives canSelectedWallet and isShowLackBalance by comparing the
     * cashable balance with the amount. Text that does not parse counts as 0 on either side.
     */
    private void load_info() {

        OkGo.<HttpResult<UserWalletBean>>get(NetConstant.Mine.UserProperty)
                .execute(new JsonCallback<HttpResult<UserWalletBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserWalletBean>> response) {
                        balancePayBtn.setVisibility(View.VISIBLE);
                        walletBean = response.body().result;

                        balanceNum = walletBean.getCashable();
                        balanceText.setText("余额支付(可用:¥" + balanceNum + ")");


                        String amount = payBean.getAmount();

                        double paydouble = 0;
                        try {
                            paydouble = Double.parseDouble(amount);
                        } catch (Exception e) {

                        }


                        double canUse = 0;
                        try {
                            canUse = Double.parseDouble(balanceNum);

                        } catch (Exception e) {

                        }

                        if (canUse <= 0) {
                            canSelectedWallet = false;
                        }

                        // Example: amount 100 with cashable 30 sets it true, so balance can be
                        // combined with a third party; with cashable 120 it is false and the
                        // choices exclude each other. Cashable 0 also clears canSelectedWallet
                        // above.
                        isShowLackBalance = canUse < paydouble;


                        // Both are rerun because the flags changed after initView's first pass.
                        showLackBalance();
                        setPayUI();

                    }
                });


    }

    /**
     * The shortfall notice appears only when the balance is short and also selected, since it
     * describes the balance part of a combined payment.
     */
    private void showLackBalance() {

        if (isShowLackBalance && balancePay) {
            lackOfBalance.setVisibility(View.VISIBLE);
        } else {
            lackOfBalance.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.wxPayBtn, R.id.zfbPayBtn, R.id.payBtn, R.id.balancePayBtn, R.id.settingPayPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.settingPayPsw:

                AccountWithSafetyActivity.start(getContext(), 3);

                break;

            // With enough balance the methods exclude each other, so choosing WeChat deselects
            // balance; with a shortfall, balance stays selected alongside it.
            case R.id.wxPayBtn:
                if (isZero()) {
                    ToastUtils.show("支付金额为0,无需第三方支付");
                    return;
                }
                pay_type = 0;
                if (!isShowLackBalance) {
                    balancePay = false;
                }
                setPayUI();

                break;

            // Follows the same rules as the WeChat case, selecting Alipay instead.
            case R.id.zfbPayBtn:
                if (isZero()) {
                    ToastUtils.show("支付金额为0,无需第三方支付");
                    return;
                }
                if (!isShowLackBalance) {
                    balancePay = false;
                }
                pay_type = 1;
                setPayUI();
                break;

            // Any zero amount, of any order type, is paid as balance with a password; otherwise
            // the current selection decides. An amount that does not parse counts as 0 here, so it
            // also takes the balance path.
            case R.id.payBtn:
                String amount = payBean.getAmount();
                double paydouble = 0;
                try {
                    paydouble = Double.parseDouble(amount);
                } catch (Exception e) {

                }
                if (paydouble == 0) {
                    //不需要 第三方支付
                    payBean.setPayment_type("balance");
                    // Sets payment_type to balance directly, replacing whatever setPayUI wrote for
                    // this zero-amount payment.
                    showPayPasswordIniputWindow(view);
                    return;
                }

                // Balance selected, even with a shortfall, goes through the password popup;
                // requestUnionOrderPayment then handles both a finished payment and a reply that
                // needs the third-party step.
                if (balancePay) {
                    //余额
                    showPayPasswordIniputWindow(view);
                } else {
                    //第三方
                    if (pay_type == 0) {
                        // The third-party-only requests send no password; the Alipay one also
                        // sends transfer_record.
                        requestUnionOrderPaymentForWx();
                    } else {
                        requestUnionOrderPaymentForZFB();
                    }
                }
                break;

            // Refuses with a toast when the wallet is empty. A zero-amount deposit keeps balance
            // fixed on, so its click is ignored.
            case R.id.balancePayBtn:

                if (!canSelectedWallet && !isZero()) {
                    ToastUtils.show("余额不足");
                    return;
                }

                if (isZero()) {
                    return;
                }

                // Only the flag flips here; setPayUI recomputes payment_type and balance and may
                // force the flag back off.
                balancePay = !balancePay;
                setPayUI();
                break;

        }
    }

    //是否为金额为0的保证金支付
    private boolean isZero() {
        // An amount that does not parse shows an error toast and counts as not zero. Only
        // purchaser_deposit orders qualify, so a zero amount of any other type returns false.
        String amount = payBean.getAmount();
        double paydouble = 0;
        try {
            paydouble = Double.parseDouble(amount);
        } catch (Exception e) {
            ToastUtils.show("额度错误");
            return false;
        }

        return paydouble == 0 && payBean.getType().equals("purchaser_deposit");
    }


    //显示抵扣信息
    private void setDeduction() {
        // Needs the wallet, so it does nothing before load_info succeeds.
        if (walletBean == null) return;

        // A new order has nothing deducted yet, so a missing deduction counts as 0.
        String deductionAmount = TextUtils.isEmpty(payBean.getDeduction()) ? "0" : payBean.getDeduction();


        //未选余额支付 但有抵扣
        if(!balancePay){

            // With balance not selected, the line is shown only for an earlier deduction above 0.
            deduction.setVisibility(View.GONE);
            // A missing deduction was made "0" above; a present one is numeric.
            double deductiondouble = Double.parseDouble(deductionAmount);
            if(deductiondouble<=0){
                return;
            }
            deduction.setVisibility(View.VISIBLE);

        }else{
            deduction.setVisibility(View.VISIBLE);
        }



        // The cashable text doubles as the shown balance figure unless it exceeds the amount.
        String balance = walletBean.getCashable();


        String amount = payBean.getAmount();
        double paydouble = 0;
        try {
            paydouble = Double.parseDouble(amount);
        } catch (Exception e) {

        }


        double cableDouble = 0;
        try {
            cableDouble = Double.parseDouble(balance);

        } catch (Exception e) {

        }


        // Caps the shown balance part at the amount: cashable 150 on an amount of 100 shows 100,
        // while cashable 30 shows 30.
        if (cableDouble > paydouble) {
            balance = amount;
        }


        if (balancePay) {

            // Example: an earlier deduction of 20 with a capped balance of 30 shows both figures
            // joined by a plus sign.
            if (Double.parseDouble(deductionAmount) > 0) {
                LogUtil.d("lingtao", "PayOperationActivity->setDeduction():111");
                deduction.setText("余额已抵扣 ¥" + DoubleUtil.formatDouble(deductionAmount) + "+" + DoubleUtil.formatDouble(balance));
            } else {
                LogUtil.d("lingtao", "PayOperationActivity->setDeduction():222");
                deduction.setText("余额已抵扣 ¥" + DoubleUtil.formatDouble(balance));
            }

        } else {
            // Repeats the earlier check; with no positive deduction the line was already hidden
            // and keeps its old text.
            if (Double.parseDouble(deductionAmount)<=0) {
                return;
            }

            LogUtil.d("lingtao", "PayOperationActivity->setDeduction():333");
            deduction.setText("余额已抵扣 ¥" + DoubleUtil.formatDouble(deductionAmount));
        }


    }



    //呼出密码窗口
    private void showPayPasswordIniputWindow(View view) {
        // The popup takes full width and 70% of the height at the bottom, with the background
        // behind it dimmed.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1.0f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f).create().showAtLocation(view, Gravity.BOTTOM, 0, 0);

        PayInputView payInputView = contentView.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();

        // Without a trade password there is nothing to recover, so the forget option is removed.
        if (!isSettingPassword) {
            payInputView.hidenForgetBtn();
        }

        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onComplete(String psw) {
            }

            @Override
            public void onItemClick(String psw) {
                // Each item click stores the passed text in payBean, and onCommit reads the
                // password from there.
                payBean.setPassword(psw);

            }

            @Override
            public void onForgetPassword() {
                // Dismisses the popup after opening the account safety screen; the password check
                // in onResume runs again on return.
                AccountWithSafetyActivity.start(getContext(), 3,true);
                customPopWindow.dissmiss();

            }

            @Override
            public void onCancel() {
                customPopWindow.dissmiss();
            }

            @Override
            public void onCommit() {

                //提交的时候判断密码
                if (TextUtils.isEmpty(payBean.getPassword()) || payBean.getPassword().length() != 6) {
                    ToastUtils.show("请输入正确密码");
                    return;
                }


                // The popup closes only after the six-character check passes, so bad input leaves
                // it open for another try.
                customPopWindow.dissmiss();
                //请求网络参数
                requestUnionOrderPayment();

            }
        });
    }

    //设置ui
    private void setPayUI() {

        // An empty wallet forces balance off, unless the order is a zero-amount deposit, which has
        // to use balance.
        if (!canSelectedWallet && !isZero()) {
            balancePay = false;
            img_balancePayBtn.setImageResource(R.mipmap.ic_weigouxuan_choose);
        }
        showLackBalance();
        // Icon states follow the flags. In the enough-balance branch below the third-party icons
        // are cleared again, so only balance looks chosen.
        img_balancePayBtn.setSelected(balancePay);
        img_wxPayBtn.setSelected(pay_type == 0);
        img_zfbPayBtn.setSelected(pay_type == 1);


        //余额不足 余额与第三方支付可同时选择
        if (isShowLackBalance) {
            // With a shortfall, payment_type always names the third-party method, and balance 1 or
            // 0 says whether the wallet is combined with it.
            if (balancePay) {
                payBean.setBalance(1);
            } else {
                payBean.setBalance(0);
            }

            if (pay_type == 0) {
                payBean.setPayment_type("wechat");
            } else {
                payBean.setPayment_type("alipay");
            }


        } else {
            //余额足够 三种支付方式互斥
            if (balancePay) {
                // Balance alone means payment_type balance with balance 1; choosing a third party
                // instead resets balance to 0.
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

        // Runs last so the deduction line reflects the flags just written.
        setDeduction();

    }


    //pay_type 0 微信支付 。1 阿里支付
    private void requestUnionOrderPayment() {

        // The balance and combined path; it is the only order request that sends the password.
        String jsonString = JsonCreater.getInstance()
                .put("order_uuid", payBean.getOrder_uuid()).
                        put("master_order_uuid", payBean.getMaster_order_uuid())
                .put("type", payBean.getType()).
                        put("payment_type", payBean.getPayment_type())
                .put("scene", payBean.getScene())
                .put("password", payBean.getPassword())
                .put("balance", payBean.getBalance()).create();

        OkGo.<HttpResult<PlatformPayResult>>post(NetConstant.Common.UnionOrderPayment)
                .upJson(jsonString)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult result = response.body().result;

                        // Any value other than 3 continues with the SDK picked by pay_type, using
                        // the matching part of the reply; combination records the method for a
                        // later success result.
                        if (result.getPayment_result() == 3) {
                            //不需要第三方支付方式的   下一步直接去结果查询
                            showLoading();
                            queryPayResult();
                        } else {
                            //需要第三方支付  执行第三方支付逻辑
                            //这里根据选择的支付方式
                            LogUtil.d("lingtao", "PayOperationActivity->onSuccess()继续支付:" + pay_type);
                            if (pay_type == 0) {
                                combination = "微信支付";
                                //微信
                                WXPay(result.getWechat());
                            } else {
                                combination = "支付宝支付";
                                ZFBPay(result.getAlipay());
                            }
                        }

                    }
                });

    }


    //微信
    private void requestUnionOrderPaymentForWx() {

        String jsonString = JsonCreater.getInstance()
                .put("order_uuid", payBean.getOrder_uuid()).
                        put("master_order_uuid", payBean.getMaster_order_uuid())
                .put("type", payBean.getType()).
                        put("payment_type", payBean.getPayment_type())
                .put("scene", payBean.getScene())
                .put("balance", payBean.getBalance()).create();

        OkGo.<HttpResult<PlatformPayResult>>post(NetConstant.Common.UnionOrderPayment)
                .upJson(jsonString)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult result = response.body().result;
                        // WXPay sets singleThird, but combination keeps whatever an earlier
                        // combined attempt left in it.
                        WXPay(result.getWechat());
                    }
                });

    }

    //阿里
    private void requestUnionOrderPaymentForZFB() {
        String jsonString = JsonCreater.getInstance()
                .put("order_uuid", payBean.getOrder_uuid()).
                        put("master_order_uuid", payBean.getMaster_order_uuid())
                .put("type", payBean.getType()).
                        put("payment_type", payBean.getPayment_type())
                .put("scene", payBean.getScene())
                .put("transfer_record", payBean.getTransfer_record())
                .put("balance", payBean.getBalance()).create();

        OkGo.<HttpResult<PlatformPayResult>>post(NetConstant.Common.UnionOrderPayment)
                .upJson(jsonString)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult result = response.body().result;
                        ZFBPay(result.getAlipay());

                    }
                });

    }

    /**
     * 微信支付
     */
    private void WXPay(PlatformPayResult.WechatBean wechat) {
        singleThird = "微信支付";
        // Every field comes straight from the server's wechat block; sendReq only dispatches the
        // request, and this method does not wait for the result.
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
     * 支付宝支付
     */
    private void ZFBPay(String sdk) {

        LogUtil.d("lingtao", "PayOperationActivity->ZFBPay():" + sdk);
        singleThird = "支付宝支付";
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on a worker thread and posts
                // its result map to mHandler with SDK_PAY_FLAG.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(sdk, true);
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


    private String combination;
    private String singleThird;


    /**
     * Drives the polling retries: SDK_QUERY_FLAG messages come from the 2-second delay in
     * queryPayResult, and the SDK_PAY_FLAG case shows loading before polling.
     */
    private Handler mHandler2 = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.d("lingtao", "PayOperationActivity->handleMessage():" + msg.what);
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

        ;
    };


    /**
     * Receives the Alipay result map from the worker thread and turns resultStatus into a toast or
     * a status poll.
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
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showLoading();
                        queryPayResult();
                    } else {
                        // 4000, 6001 and unknown codes only show a toast and leave the screen open
                        // for another try; 8000 polls like a success because the result is not
                        // final yet.
                        if (resultStatus.equals("4000")) {
                            // "订单支付失败"
                            ToastUtils.show("支付失败");
                        } else if (resultStatus.equals("6001")) {
                            ToastUtils.show("取消支付");
                            // "用户中途取消"
                        } else if (resultStatus.equals("8000")) {
                            // "支付结果确认中"
                            ToastUtils.show("支付结果确认中");
                            showLoading();
                            queryPayResult();
                        } else {
                            // 其他信息
                            ToastUtils.show("支付错误");

                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };

    private void queryPayResult() {
        // Once the budget is spent, loading is hidden and the failure path closes the screen.
        queryCount--;
        if (queryCount <= 0) {
            hideLoading();
            processPayResult(false, null);
            return;
        }

        // Uses order_uuid and falls back to master_order_uuid when it is empty. The id becomes the
        // last path segment of the payment URL, and type goes as a query parameter.
        String orderUUID = payBean.getOrder_uuid();
        if (TextUtils.isEmpty(orderUUID)) {
            orderUUID = payBean.getMaster_order_uuid();
        }
        GetRequest<HttpResult<QueryPayResult>> request = OkGo.<HttpResult<QueryPayResult>>get(NetConstant.Common.UnionOrderPayment + "/" + orderUUID)
                .params("type", payBean.getType());

        request.execute(new JsonCallback<HttpResult<QueryPayResult>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<QueryPayResult>> response) {
                QueryPayResult payResult = response.body().result;
                // Status 1 means still pending, so the check is retried after 2 s through
                // mHandler2. Status 3 means success. Any other status ends the polling with a
                // failure result.
                if (payResult.getStatus() == 1) {
                    mHandler2.sendEmptyMessageDelayed(SDK_QUERY_FLAG, 2000);
                } else if (payResult.getStatus() == 3) {
                    // Only a success passes the status data on; every other outcome sends null.
                    processPayResult(true, payResult);
                } else {
                    hideLoading();
                    processPayResult(false, null);
                }
            }

            @Override
            public void onError(Response<HttpResult<QueryPayResult>> response) {
                // A network error ends polling at once as a failure instead of retrying.
                super.onError(response);
                hideLoading();
                processPayResult(false, null);

            }
        });

    }

    /**
     * Success starts status polling with a loading indicator; failure shows the error text and
     * leaves the screen open for another try.
     */
    @Subscribe(tags = {"WXPAYENTRYACTIVITY_WX_PAY_RESULT"})
    public void wxPayResult(Boolean bool, String errStr) {
        if (bool) {
            showLoading();
            queryPayResult();
        } else {
            ToaskUtil.show(errStr);
        }
    }

    //处理支付结果 通知页面刷新
    private void processPayResult(boolean bool, QueryPayResult paySuccessInfo) {

        // Bundles the outcome, the status data and the order parameters, so receivers can tell
        // which order it was.
        PayResultNotification payResultNotification = new PayResultNotification();
        payResultNotification.succeed = bool;
        payResultNotification.payResult = paySuccessInfo;
        payResultNotification.payParames = payBean;

        // combination and singleThird are copied onto a success result; on failure there is no
        // result to annotate.
        if (paySuccessInfo != null) {
            paySuccessInfo.combination = combination;
            paySuccessInfo.singleThird = singleThird;
        }


        //刷新拍卖 ui 这个是通知 保证金 比如 是隐藏支付框的
        LTBus.getDefault().post("AuctionGoodsDetailActivity_onRefresh");

        // 发送支付结果通知刷新页面
        //支付保证金的时候不需要发通知  已支付保证金来判断结果
        if (!payBean.getType().equals("purchaser_deposit")) {
            LTBus.getDefault().post("PAY_RESULT_NOTIFICATION", payResultNotification);
        }
        // Pending retries and Alipay messages are dropped before finishing, so no poll runs after
        // the result has been sent.
        mHandler.removeCallbacksAndMessages(null);
        mHandler2.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching the listener and cancelling stop the timer from starting a poll after the
        // screen is gone.
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }

    }
}
