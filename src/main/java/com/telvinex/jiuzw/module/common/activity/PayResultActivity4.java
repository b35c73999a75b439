/*
 * Shows the outcome of a payment using the PayResultNotification and order uuid that start puts
 * into the launching Intent. initView reads both extras and closes the screen at once when there
 * is no notification. Otherwise initPayUI shows either the success layout, with the amount from
 * getPayPrice and the label from getPayWay, or the failure layout with an expiry notice. Each of
 * the two buttons opens another screen and then finishes this one, so this screen does not stay in
 * the back stack.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.common.bean.QueryPayResult;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.VisitAuthDetailActivity;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

public class PayResultActivity4 extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.resultImage)
    ImageView resultImage;
    @BindView(R.id.resultStatusText)
    TextView resultStatusText;
    @BindView(R.id.moneyNumber)
    TextView moneyNumber;
    @BindView(R.id.extText)
    TextView extText;
    @BindView(R.id.payFailure)
    TextView payFailure;

    private PayResultNotification notification;
    private String uuid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result4;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("提交结果");

        // The extra keys "notification" and "uuid" must stay the same as the ones written in
        // start, or both reads return null.
        notification = (PayResultNotification) getIntent().getSerializableExtra("notification");
        uuid = getIntent().getStringExtra("uuid");

        // Without a notification there is nothing to show; the return keeps initPayUI from
        // dereferencing null after finish has been requested.
        if (notification == null) {
            ToastUtils.show("传入支付结果");
            finish();
            return;
        }
        LogUtil.d("jdoe", "PayResultActivity->initView():" + new Gson().toJson(notification));
        initPayUI();
    }


    /**
     * 支付成功、失败等情况的设置
     */
    private void initPayUI() {
        // A notification with no payResult also closes the screen with no message, because both
        // branches read payResult fields.
        if (notification.payResult != null) {
            if (notification.succeed) {
                resultStatusText.setVisibility(View.VISIBLE);
                moneyNumber.setVisibility(View.VISIBLE);
                payFailure.setVisibility(View.GONE);

                resultImage.setImageResource(R.mipmap.ic_pay_succeed);
                // getPayPrice returns a plain double string such as "12.5", which is passed
                // through DoubleUtil.formatDouble before the currency sign is added.
                moneyNumber.setText("¥" + DoubleUtil.formatDouble(getPayPrice()));
                extText.setText(getPayWay());
            } else {
                resultStatusText.setVisibility(View.GONE);
                moneyNumber.setVisibility(View.GONE);
                payFailure.setVisibility(View.VISIBLE);

                resultImage.setImageResource(R.mipmap.ic_fail_red);
                // getExpired is put straight into the sentence as a count of minutes.
                extText.setText("请在" + notification.payResult.getExpired() + "分钟内完成支付，超时订单会被系统取消");
            }
        } else {
            finish();
        }
    }

    /**
     * 支付的价格
     */
    private String getPayPrice() {
        // The three amounts are parsed separately, so a null or unparseable part counts as 0 and
        // the others still add up. For example, prepaid "10.5", balance null and transfer "2" give
        // "12.5".
        try {
            QueryPayResult payResult = notification.payResult;
            String prepaidStr = payResult.getPrepaid();
            String balanceStr = payResult.getBalance();
            String transferStr = payResult.getTransfer();
            double prepaid = 0, balance = 0, transfer = 0;

            try {
                prepaid = Double.parseDouble(prepaidStr);
            } catch (Exception e) {
            }
            try {
                balance = Double.parseDouble(balanceStr);
            } catch (Exception e) {
            }

            try {
                transfer = Double.parseDouble(transferStr);
            } catch (Exception e) {
            }
            return String.valueOf(prepaid + balance + transfer);
        } catch (Exception e) {
        }
        // Reached only if the outer block throws, and then the shown amount is "0.0".
        return String.valueOf(0.0);
    }

    /**
     * 支付方式
     */
    private String getPayWay() {
        // The checks run in a fixed order. Any non-empty transfer wins. If prepaid is set and
        // balance is empty, singleThird is returned unchanged. If combination is empty, the
        // balance label is used. Otherwise both are shown, e.g. prepaid "5", balance "3",
        // combination "X" give "组合支付(X+余额支付 ¥3)".
        QueryPayResult payResult = notification.payResult;
        String balance = payResult.getBalance();
        String prepaid = payResult.getPrepaid();
        if (!TextUtils.isEmpty(payResult.getTransfer())) {
            return "转账支付";
        }
        if (!TextUtils.isEmpty(prepaid)) {
            if (TextUtils.isEmpty(balance)) {
                return payResult.singleThird;
            }
            if (TextUtils.isEmpty(payResult.combination)) {
                return "余额支付 ¥" + balance;
            }
            return "组合支付(" + payResult.combination + "+余额支付 ¥" + balance + ")";
        }
        // Used when neither transfer nor prepaid is set, and it carries no amount.
        return "余额支付";
    }

    @OnClick({R.id.comeHomeBtn, R.id.checkOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comeHomeBtn:
                MainActivity.start(this);
                finish();
                break;
            case R.id.checkOrder:
                // uuid is null when the launcher passed no "uuid" extra.
                VisitAuthDetailActivity.start(getContext(), uuid);
                finish();
                break;
        }
    }

    /**
     * Entry point for other screens. The notification travels as a Serializable extra under the
     * same keys that initView reads.
     */
    public static void start(Context context, PayResultNotification notification, String uuid) {
        Intent intent = new Intent(context, PayResultActivity4.class);
        intent.putExtra("notification", notification);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }
}
