/*
 * Runs a checkout screen for one order, passed in as a PayParames extra. The user picks WeChat Pay
 * or Alipay. The pay button then PUTs to the payment endpoint for the master order and hands the
 * returned payload to that SDK. Alipay's result comes back through mHandler, and WeChat's through
 * an LTBus event. Either path, and the countdown's expiry, can start queryPayResult. It polls the
 * server every 2 seconds while the status is 1, then broadcasts a notification and finishes.
 * payBean is changed in place by setPayUI, and every entry point to polling shares the same
 * queryCount budget.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.bean.PayResult;
import com.telvinex.jiuzw.module.common.bean.PlatformPayResult;
import com.telvinex.jiuzw.module.common.bean.QueryPayResult;
import com.telvinex.jiuzw.module.mine.bean.ApplyPaymentBean;
import com.telvinex.jiuzw.module.mine.bean.ApplyQueryPayResult;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.utils.CountDownCode;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class PayOperationActivity2 extends BaseActivity {

    @BindView(R.id.moneyNumber)
    TextView moneyNumber;
    @BindView(R.id.tv_timer)
    TextView tv_timer;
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
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    /**
     * Created in initView and used only by WXPay, so initView must have run before a WeChat
     * payment is sent.
     */
    private IWXAPI api;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_QUERY_FLAG = 2;
    private String balanceNum;
    private PayParames payBean;
    private ApplyQueryPayResult payResult;
    /**
     * Shared polling budget, decremented at the top of every queryPayResult call and never reset.
     * From 5, calls one to four drop it to 4, 3, 2 and 1 and each sends a GET. The fifth call
     * drops it to 0 and ends as a failure. That allows at most four queries per screen, counted
     * across the countdown, Alipay and WeChat triggers together.
     */
    private int queryCount = 5;
    private int pay_type = 0;//0=微信，1=支付宝
    /**
     * When true, setPayUI sets payBean's balance flag to 1 instead of choosing a payment_type.
     */
    private boolean balancePay = false;
    /**
     * Created only when the order has a countdown; otherwise it stays null, which onDestroy checks
     * for.
     */
    private CountDownCode downtime;

    /**
     * Packs the order under the "payBean" key, the same key initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, PayParames payBean) {
        Intent intent = new Intent(context, PayOperationActivity2.class);
        intent.putExtra("payBean", payBean);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_operation2;
    }

    /**
     * Returning true lets wxPayResult receive the WeChat result event posted on LTBus.
     */
    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("收银台");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        payBean = (PayParames) getIntent().getSerializableExtra("payBean");
        // setUI and setPayUI both dereference payBean, so a missing extra must end the screen
        // before they run.
        if (payBean == null) {
            ToastUtils.show("传入支付参数");
            finish();
            return;
        }
        setUI();
        setPayUI();
        // Hidden after setPayUI has run, so balancePay stays false and the order goes out with
        // balance 0 unless the button is shown again.
        balancePayBtn.setVisibility(View.GONE);
    }

    private void setUI() {
        payBean.getType();
        tv_pay_tip.setText("需付款金额");
        moneyNumber.setText(payBean.getAmount());
        ll_time.setVisibility(payBean.getCountdown() > 0 ? View.VISIBLE : View.GONE);
        if (payBean.getCountdown() > 0) {
            // The countdown value is scaled by 1000 before TimeUtil turns it into the timer
            // length.
            int times = TimeUtil.getLastTimer(payBean.getCountdown() * 1000);
            downtime = new CountDownCode(tv_timer, times);
            downtime.setButton(tv_timer, "");
            downtime.start();
            // When the timer runs out, a payment query runs and counts against queryCount like any
            // other trigger.
            downtime.setListener(() -> {
                queryPayResult();//倒计时回调
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downtime != null) {
            // The listener is cleared before cancelling, so a pending expiry cannot start a query
            // on a destroyed screen.
            downtime.setListener(null);
            downtime.cancel();
            downtime = null;
        }
    }

    @OnClick({R.id.wxPayBtn, R.id.zfbPayBtn, R.id.balancePayBtn, R.id.payBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wxPayBtn:
                pay_type = 0;
                setPayUI();
                break;
            case R.id.zfbPayBtn:
                pay_type = 1;
                setPayUI();
                break;
            case R.id.balancePayBtn:
                balancePay = !balancePay;
                setPayUI();
                break;
            case R.id.payBtn:
                // Only pay_type picks the request; the balance flag travels inside payBean and
                // does not change which SDK is used.
                if (pay_type == 0) {//微信
                    requestUnionOrderPaymentForWx();
                } else {//支付宝
                    requestUnionOrderPaymentForZFB();
                }
                break;
        }
    }

    private void setPayUI() {
        img_balancePayBtn.setSelected(balancePay);
        img_wxPayBtn.setSelected(pay_type == 0);
        img_zfbPayBtn.setSelected(pay_type == 1);
        // With balance on, payment_type is left at whatever the last non-balance call set.
        if (balancePay) {
            payBean.setBalance(1);
        } else {
            payBean.setBalance(0);
            if (pay_type == 0) {
                payBean.setPayment_type("wechat");
            } else {
                payBean.setPayment_type("alipay");
            }
        }
    }

    private void requestUnionOrderPaymentForWx() {
        String json = JsonCreater.getInstance()
                .put("payment_type", payBean.getPayment_type())
                .put("scene", payBean.getScene())
                .create();
        // Both payment methods PUT to the same URL built from master_order_uuid; only the JSON
        // body differs.
        OkGo.<HttpResult<ApplyPaymentBean>>put(NetConstant.Mine.MerchantApplyPayment + "/" + payBean.getMaster_order_uuid())
                .upJson(json)
                .execute(new JsonCallback<HttpResult<ApplyPaymentBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<ApplyPaymentBean>> response) {
                        ApplyPaymentBean result = response.body().result;
                        // The server's payload goes straight to the WeChat SDK; the outcome
                        // arrives later in wxPayResult, not here.
                        WXPay(result.getPayment().getWechat());
                    }
                });
    }


    private void requestUnionOrderPaymentForZFB() {
        String json = JsonCreater.getInstance()
                .put("payment_type", payBean.getPayment_type())
                .put("scene", payBean.getScene())
                .put("transfer_record", payBean.getTransfer_record())
                .create();
        OkGo.<HttpResult<ApplyPaymentBean>>put(NetConstant.Mine.MerchantApplyPayment + "/" + payBean.getMaster_order_uuid())
                .upJson(json)
                .execute(new JsonCallback<HttpResult<ApplyPaymentBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<ApplyPaymentBean>> response) {
                        ApplyPaymentBean result = response.body().result;
                        ZFBPay(result.getPayment().getAlipay());
                    }
                });
    }

    private Handler mHandler2 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus.equals("9000")) {
                            //查询支付结果
                            showLoading();
                            queryPayResult();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Created with the no-argument Handler on the main thread, so handleMessage and the
     * postDelayed polling in queryPayResult both run on the UI thread. ZFBPay's worker thread
     * posts here.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        //查询支付结果
                        showLoading();
                        queryPayResult();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (resultStatus.equals("4000")) {
                            // The 4000 and 6001 branches only show a toast and never poll, so
                            // queryCount is untouched.
                            ToastUtils.show("支付失败");
                        } else if (resultStatus.equals("6001")) {
                            ToastUtils.show("取消支付");
                        } else if (resultStatus.equals("8000")) {
                            ToastUtils.show("支付结果确认中");
                            // The pending-confirmation status also polls, using the same path as
                            // success.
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

    /**
     * Each PayReq field is copied one-to-one from the server's WeChat bean, so the signature stays
     * valid only if the server built it over these exact values.
     */
    private void WXPay(PlatformPayResult.WechatBean pay) {
        PayReq req = new PayReq();
        req.appId = pay.getAppid();
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.packageValue = pay.getPackageX();
        req.nonceStr = pay.getNoncestr();
        req.timeStamp = pay.getTimestamp();
        req.sign = pay.getPaySign();
        api.sendReq(req);
    }

    private void ZFBPay(String pay) {
        LogUtil.d("paydebug", "PayOperationActivity->ZFBPay():" + pay);
        final String orderInfo = pay;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow ends, so it runs on the new thread; true asks
                // the SDK to show its own loading view.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The raw result map is posted back to the UI thread so mHandler can read it and
                // touch views.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        new Thread(payRunnable).start();
    }

    private void queryPayResult() {
        --queryCount;
        // Exhausting the budget ends the flow as unpaid: it notifies listeners and finishes
        // without opening the result page.
        if (queryCount <= 0) {
            hideLoading();
            processPayResult(false, null);
        } else {
            String id;
            String payType = payBean.getType();
            // getType() must not be null here, since equals is called on it. Auction orders are
            // queried by the master order id and all others by their own order id.
            if (payType.equals("auction")) {
                id = payBean.getMaster_order_uuid();
            } else {
                id = payBean.getOrder_uuid();
            }
            OkGo.<HttpResult<List<ApplyQueryPayResult>>>get(NetConstant.Mine.MerchantApplyPayment + "/" + id)
                    .execute(new JsonCallback<HttpResult<List<ApplyQueryPayResult>>>(this, false) {
                        @Override
                        public void onSuccess(Response<HttpResult<List<ApplyQueryPayResult>>> response) {
                            List<ApplyQueryPayResult> result = response.body().result;
                            // Only the first entry is read. Status 1 retries after 2000 ms and
                            // status 2 counts as paid. An empty list or any other status stops
                            // polling with no further callback.
                            if (result != null && result.size() > 0) {
                                payResult = result.get(0);
                                if (payResult.getStatus() == 1) {
                                    mHandler.postDelayed(() -> queryPayResult(), 2000);
                                } else if (payResult.getStatus() == 2) {
                                    processPayResult(true, null);
                                }
                            }
                        }
                    });
        }
    }

    @Subscribe(tags = "WXPAYENTRYACTIVITY_WX_PAY_RESULT")
    public void wxPayResult(Boolean result, String text) {
        // A successful WeChat callback starts polling; a failure only shows the text that came
        // with the event.
        if (result) {
            // 待定  查询支付结果
            showLoading();
            queryPayResult();
        } else {
            ToaskUtil.show(text);
        }
    }

    private void processPayResult(boolean isSuccess, QueryPayResult payResult) {
        // The broadcast goes out on both success and failure, before the screen finishes.
        LTBus.getDefault().post("PAYOPERATIONACTIVITY2_PAY_RESULT_NOTIFICATION");
        finish();
        if (isSuccess) {
            // The amount comes from the field set by the last query, not from the parameter, which
            // every caller passes as null. It is only non-null on success, because
            // processPayResult(true, …) is reached only after a query has returned.
            PayResultActivity2.start(getContext(), 1, this.payResult.getPayment().getAmount());
        }
    }
}
