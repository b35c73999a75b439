/*
 * Runs the payment screen for an auction bond order, paid by WeChat, Alipay or wallet balance. The
 * pay parameters arrive in the Intent, and the chosen method is written back into them before the
 * request goes out. Each request posts to the bond-pay endpoint; the server answer either starts
 * an SDK payment or goes straight to polling. Polling runs through queryPayResult, which can be
 * started by the Alipay handler, the WeChat bus callback, the countdown's end or a direct server
 * result. Every such start shares one retry counter, and the loop ends by opening a result screen
 * or showing a failure, then closing the activity.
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
import com.telvinex.jiuzw.module.seller.activity.CommitResultActivity;
import com.telvinex.jiuzw.module.seller.bean.MerchantWalletBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Describe:支付页面通用控件
 */
public class PayOperationActivity3 extends BaseActivity {

    /**
     * Message code for the Alipay result map that ZFBPay hands back from its worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message code for a delayed retry of queryPayResult, sent while the server still reports the
     * order as pending.
     */
    private static final int SDK_QUERY_FLAG = 2;

    /**
     * Created only when the pay parameters carry a positive countdown; onDestroy cancels and
     * clears it.
     */
    private CountDownCode downtime;

    /**
     * WeChat API handle created in initView and used by WXPay to send the payment request.
     */
    private IWXAPI api;

    @BindView(R.id.tv_timer)
    TextView tv_timer;

    @BindView(R.id.settingPayPsw)
    TextView settingPayPsw;

    /**
     * Read from the Intent and shared by every request. setPayUI, the password popup and the
     * zero-amount path all write into it, so it holds the latest method and password.
     */
    private PayParames payBean;

    @BindView(R.id.moneyNumber)
    TextView moneyNumber;

    @BindView(R.id.balanceText)
    TextView balanceText;

    @BindView(R.id.tv_pay_tip)
    TextView tv_pay_tip;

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

    /**
     * Poll budget for the whole screen. Each queryPayResult call takes one off before any request
     * and nothing here resets it, so at most four status queries happen in total.
     */
    private int queryCount = 5;

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    /**
     * Puts the pay parameters in the Intent as a Serializable under "payBean", which initView
     * reads back.
     */
    public static void start(Context context, PayParames payParames) {
        Intent intent = new Intent(context, PayOperationActivity3.class);
        intent.putExtra("payBean", payParames);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * 0微信 1支付宝 2余额
     */
    private int pay_type = 0;
    private MerchantWalletBean walletBean;
    private String balanceNum;
    /**
     * Merchant profile from shared preferences. If it is null, the wallet is never loaded and the
     * WeChat and Alipay requests stop with an error toast.
     */
    private SellerIndexbean merchant;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_operation3;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        settingPayPsw.setVisibility(View.GONE);//未设置支付密码
        merchant = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");

        // Without pay parameters nothing on the screen can work, so the activity closes before any
        // view or request uses payBean.
        if (payBean == null) {
            ToastUtils.show("传入支付参数");
            finish();
            return;
        }
        setUI();
        commonBar.leftImg();
        // The balance option stays hidden until load_info gets the wallet back.
        balancePayBtn.setVisibility(View.GONE);
        load_info();
    }

    /**
     * Gets the merchant wallet. On success it shows the balance option with its amount and calls
     * setPayUI, which marks the default choice (WeChat, pay_type 0) and writes "wechat" into
     * payBean.
     */
    private void load_info() {
        if (merchant != null) {
            OkGo.<HttpResult<MerchantWalletBean>>get(NetConstant.Seller.MerchantWallet)
                    .params("merchant_uuid", merchant.getUuid())
                    .execute(new JsonCallback<HttpResult<MerchantWalletBean>>(this, false) {
                        @Override
                        public void onSuccess(Response<HttpResult<MerchantWalletBean>> response) {
                            walletBean = response.body().result;
                            balancePayBtn.setVisibility(View.VISIBLE);
                            balanceNum = walletBean.getBalance();
                            balanceText.setText("余额支付(可用:¥" + balanceNum + ")");
                            setPayUI();
                        }
                    });
        }
    }

    /**
     * 是否是0元订单
     */
    private boolean isZero() {
        String amount = payBean.getAmount();
        try {
            double parseDouble = Double.parseDouble(amount);
            if (parseDouble <= 0) {
                return true;
            }
        } catch (Exception e) {
            ToastUtils.show("额度错误");
            return false;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSettingPsw();
    }

    /**
     * Runs on every onResume, so coming back from the password settings screen refreshes the
     * prompt. A true result hides the prompt and false shows it.
     */
    private void isSettingPsw() {
        OkGo.<HttpResult<Boolean>>get(NetConstant.Common.EditUserPayPassword).execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                Boolean result = response.body().result;
                settingPayPsw.setVisibility(result ? View.GONE : View.VISIBLE);
            }
        });
    }


    /**
     * Shows the amount and, for a positive countdown, starts a timer in the ll_time row. When the
     * timer ends it triggers one status query, which spends part of the shared poll budget.
     */
    private void setUI() {
        tv_pay_tip.setText("需付款金额");
        String amount = payBean.getAmount();
        moneyNumber.setText(DoubleUtil.formatDouble(amount));
        if (payBean.getCountdown() > 0) {
            ll_time.setVisibility(View.VISIBLE);
            // The countdown is in seconds, so it is turned into milliseconds before TimeUtil works
            // out the time left.
            int lastTimer = TimeUtil.getLastTimer(payBean.getCountdown() * 1000L);
            downtime = new CountDownCode(tv_timer, lastTimer);
            downtime.setButton(tv_timer, "");
            downtime.setListener(() -> {
                queryPayResult();
            });
            downtime.start();
        } else {
            ll_time.setVisibility(View.GONE);
        }

        //铺货订金 隐藏倒计时
        if (payBean.getType().equals("purchaser_deposit")) {
            ll_time.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before cancel so that the end of the countdown cannot start a
        // query on a destroyed activity.
        super.onDestroy();
        if (downtime != null) {
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
    }

    /**
     * The three method rows only set pay_type and refresh the selection; payBtn decides the flow.
     */
    @OnClick({R.id.wxPayBtn, R.id.zfbPayBtn, R.id.payBtn, R.id.balancePayBtn, R.id.settingPayPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settingPayPsw://去设置
                AccountWithSafetyActivity.start(getContext(), 3);
                break;
            case R.id.wxPayBtn:
                pay_type = 0;
                setPayUI();
                break;
            case R.id.zfbPayBtn:
                pay_type = 1;
                setPayUI();
                break;
            case R.id.balancePayBtn:
                pay_type = 2;
                setPayUI();
                break;
            case R.id.payBtn:
                // If the amount fails to parse it stays 0. So "abc" is handled like "0": payment
                // type becomes balance and the password popup opens.
                double amount = 0;
                try {
                    amount = Double.parseDouble(payBean.getAmount());
                } catch (Exception e) {
                }
                if (amount == 0) {
                    //0元订单走余额支付密码
                    payBean.setPayment_type("balance");
                    showPayPasswordIniputWindow(view);
                    return;
                }
                // Balance (2) asks for the password first, while WeChat and Alipay request their
                // orders right away with no password.
                if (pay_type == 0) {
                    requestUnionOrderPaymentForWx();
                } else if (pay_type == 1) {
                    requestUnionOrderPaymentForZFB();
                } else if (pay_type == 2) {
                    showPayPasswordIniputWindow(view);
                }
                break;
        }
    }

    /**
     * @param view 弹出窗依赖的view
     */
    private void showPayPasswordIniputWindow(View view) {
        // Bottom popup with a dark background, holding the six-digit password entry used by the
        // balance and zero-amount payments.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        PayInputView mPayInputView = contentView.findViewById(R.id.PayInputView);
        mPayInputView.setTitleContent("请输入交易密码");
        mPayInputView.showCancelWithCommit();
        mPayInputView.isOpenPasswordInput(true);
        mPayInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onComplete(String password) {
            }

            @Override
            public void onItemClick(String password) {
                // The current entry goes straight into payBean, so onCommit checks and sends
                // whatever was typed last.
                payBean.setPassword(password);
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
                // Only a six-character password closes the popup and sends the request; anything
                // else shows a toast and leaves the popup open.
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
     * Keeps the selected icon and payBean's payment type in step with pay_type. Types outside 0 to
     * 2 change neither.
     */
    private void setPayUI() {
        img_wxPayBtn.setSelected(pay_type == 0);
        img_zfbPayBtn.setSelected(pay_type == 1);
        img_balancePayBtn.setSelected(pay_type == 2);
        if (pay_type == 0) {
            payBean.setPayment_type("wechat");
        } else if (pay_type == 1) {
            payBean.setPayment_type("alipay");
        } else if (pay_type == 2) {
            payBean.setPayment_type("balance");
        }
    }


    private String combination;

    /**
     * Sends the password-protected bond payment. A payment_result of 3 means the server settled
     * it, so polling starts. Any other value goes on to an SDK payment picked by pay_type: 0 is
     * WeChat and every other value is Alipay. A zero-amount order keeps whatever pay_type was
     * selected, even though its payment type was set to balance.
     */
    private void requestUnionOrderPayment() {
        String maps = JsonCreater.getInstance()
                .put("merchant_uuid", merchant.getUuid())
                .put("payment_type", payBean.getPayment_type())
                .put("type", "auction_bond")
                .put("bond_amount", payBean.getAmount())
                .put("scene", payBean.getScene())
                .put("password", payBean.getPassword())
                .put("order_no", payBean.getOrder_uuid())
                .create();
        OkGo.<HttpResult<PlatformPayResult>>post(NetConstant.Seller.AuctionBondPay)
                .upJson(maps)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult result = response.body().result;
                        if (result.getPayment_result() == 3) {
                            showLoading();
                            queryPayResult();
                        } else {
                            LogUtil.d("devlog", "PayOperationActivity->onSuccess()" + "继续支付:" + pay_type);
                            if (pay_type == 0) {
                                combination = "微信支付";
                                WXPay(result.getWechat());
                            } else {
                                combination = "支付宝支付";
                                ZFBPay(result.getAlipay());
                            }
                        }
                    }
                });
    }

    /**
     * Same request as the password version but without a password. The result always goes straight
     * to WXPay.
     */
    private void requestUnionOrderPaymentForWx() {
        if (merchant == null) {
            ToastUtils.show("支付错误");
            return;
        }
        String maps = JsonCreater.getInstance()
                .put("merchant_uuid", merchant.getUuid())
                .put("payment_type", payBean.getPayment_type())
                .put("bond_amount", payBean.getAmount())
                .put("type", "auction_bond")
                .put("scene", payBean.getScene())
                .put("order_no", payBean.getOrder_uuid())
                .create();
        OkGo.<HttpResult<PlatformPayResult>>post(NetConstant.Seller.AuctionBondPay)
                .upJson(maps)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult result = response.body().result;
                        WXPay(result.getWechat());
                    }
                });
    }


    /**
     * Alipay version of the order request. Its result string is passed straight to ZFBPay.
     */
    private void requestUnionOrderPaymentForZFB() {
        if (merchant == null) {
            ToastUtils.show("支付错误");
            return;
        }
        String maps = JsonCreater.getInstance()
                .put("merchant_uuid", merchant.getUuid())
                .put("payment_type", payBean.getPayment_type())
                .put("bond_amount", payBean.getAmount())
                .put("scene", payBean.getScene())
                .put("type", "auction_bond")
                .put("order_no", payBean.getOrder_uuid())
                .create();
        OkGo.<HttpResult<PlatformPayResult>>post(NetConstant.Seller.AuctionBondPay)
                .upJson(maps)
                .execute(new JsonCallback<HttpResult<PlatformPayResult>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformPayResult>> response) {
                        PlatformPayResult result = response.body().result;
                        ZFBPay(result.getAlipay());
                    }
                });
    }

    /**
     * Copies the server's signed fields into a WeChat PayReq and sends it. The outcome arrives
     * later through wxPayResult.
     */
    private void WXPay(PlatformPayResult.WechatBean wechatBean) {
        PayReq req = new PayReq();
        req.appId = wechatBean.getAppid();
        req.partnerId = wechatBean.getPartnerid();
        req.prepayId = wechatBean.getPrepayid();
        req.packageValue = wechatBean.getPackageX();
        req.nonceStr = wechatBean.getNoncestr();
        req.timeStamp = wechatBean.getTimestamp();
        req.sign = wechatBean.getPaySign();
        api.sendReq(req);
    }

    /**
     * 支付宝支付
     *
     * @param sdk 支付宝订单信息
     */
    private void ZFBPay(String sdk) {
        LogUtil.d("devlog", "PayOperationActivity->ZFBPay():" + sdk);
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
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 异步轮训第三方真实最终支付结果
     */
    private Handler mHandler2 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    if (resultStatus.equals("9000")) {
                        showLoading();
                        queryPayResult();
                    }
                    break;
                case SDK_QUERY_FLAG:
                    queryPayResult();
                    break;
            }
        }
    };

    /**
     * Maps the Alipay status. 9000 and 8000 start polling with a loading indicator, because the
     * final answer comes from the server query. 4000, 6001 and any other code only show a toast
     * and leave the screen open.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (resultStatus.equals("9000")) {
                    showLoading();
                    queryPayResult();
                } else if (resultStatus.equals("4000")) {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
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
        }
    };


    /**
     * 询问下单：需要间隔轮询
     */
    private void queryPayResult() {
        // Counter trace from 5: the calls leave 4, 3, 2 and 1 and each sends a query. The fifth
        // call reaches 0 and reports failure with no request. With 2-second gaps, a pending order
        // gets about eight seconds of polling.
        queryCount--;
        if (queryCount <= 0) {
            hideLoading();
            processPayResult(false, null);
            return;
        }
        String order_uuid = payBean.getOrder_uuid();
        OkGo.<HttpResult<QueryPayResult>>get(NetConstant.Common.UnionOrderPayment + "/" + order_uuid)
                .params("type", "auction_bond")
                .execute(new JsonCallback<HttpResult<QueryPayResult>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<QueryPayResult>> response) {
                        QueryPayResult result = response.body().result;
                        // Status 1 means pending, so another query is scheduled in 2000 ms through
                        // mHandler2. Any other status is passed on as success.
                        if (result.getStatus() == 1) {
                            mHandler2.sendEmptyMessageDelayed(SDK_QUERY_FLAG, 2000);
                        } else {
                            processPayResult(true, result);
                        }
                    }
                });
    }


    /**
     * 微信支付回调
     */
    @Subscribe(tags = "WXPAYENTRYACTIVITY_WX_PAY_RESULT")
    public void wxPayResult(Boolean result, String resultInfo) {
        if (result) {
            showLoading();
            queryPayResult();
        } else {
            ToaskUtil.show(resultInfo);
        }
    }

    /**
     * 支付结果通知
     */
    private void processPayResult(boolean succeed, QueryPayResult result) {
        // Ends the flow either way: success posts the close event and opens the result screen with
        // 1, failure shows a toast, and both finish this activity.
        PayResultNotification payResultNotification = new PayResultNotification();
        payResultNotification.succeed = succeed;
        if (succeed) {
            LTBus.getDefault().post("add_succeed_close_activity");
            CommitResultActivity.start(getContext(), 1);
        } else {
            ToastUtils.show("支付失败");
        }

        finish();
    }


}
