/*
 * Lets the user pay for one online identification order, given by the uuid in the "payid" extra,
 * with either the coin balance or a free identification credit. Each onResume fetches the amount
 * due and the user's balances, and setUI turns them into the available options and the button
 * label. The resultBean, selectType and topUp fields carry that state to the click handler. The
 * pay button either opens the top-up screen or, once checkForm passes, posts the payment and on
 * success opens the result screen, broadcasts a close event and finishes.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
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

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
import com.telvinex.jiuzw.module.mine.activity.LangbiActivity;
import com.telvinex.jiuzw.module.service.bean.OnlineIdentifyPayGetResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class PayLineAuthenticateActivity extends BaseActivity {

    /**
     * payId must be non-empty, because initView finishes the screen when the extra is missing.
     */
    public static void start(Context context, String payId) {
        Intent intent = new Intent(context, PayLineAuthenticateActivity.class);
        intent.putExtra("payid", payId);
        JumpUtils.startActivity(context, intent);
    }


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.moneyNumber)
    TextView moneyNumber;
    @BindView(R.id.userLangCoin)
    TextView userLangCoin;
    @BindView(R.id.freeIdentifyNum)
    TextView freeIdentifyNum;
    @BindView(R.id.wxPayBtn)
    LinearLayout wxPayBtn;
    @BindView(R.id.zfbPayBtn)
    LinearLayout zfbPayBtn;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.payBtn)
    Button payBtn;
    @BindView(R.id.cionPayImage)
    ImageView cionPayImage;
    @BindView(R.id.freePayImage)
    ImageView freePayImage;

    /**
     * Null until the first fetch succeeds; every click path returns early while it is null, so
     * taps before the data arrive do nothing.
     */
    private OnlineIdentifyPayGetResultBean resultBean;
    private String payId;
    /**
     * Payment type sent as "type": -1 means nothing chosen, 1 the coin balance, 2 a free
     * identification.
     */
    private int selectType = -1;
    /**
     * True only when the coin balance is short and no free credits remain; the pay button then
     * opens top-up instead of paying.
     */
    private boolean topUp = false;

    @Override
    public void initView() {
        commonBar
                .leftImg();
        payId = getIntent().getStringExtra("payid");

        if (TextUtils.isEmpty(payId)) {
            ToastUtils.show("传入鉴定单的uuid");
            finish();
            return;
        }
        // Content stays hidden and the button disabled until setUI runs with fetched data.
        content_layout.setVisibility(View.GONE);
        payBtn.setEnabled(false);
    }

    /**
     * Set only by the password popup's onItemClick and sent unchanged with the payment request.
     */
    private String password;

    private void requestNeedPay() {
        // The order uuid is appended as a path segment; a null result shows an error toast and
        // leaves the content hidden.
        OkGo.<HttpResult<OnlineIdentifyPayGetResultBean>>get(NetConstant.Service.OnlineIdentifyPay + "/" + payId)
                .execute(new JsonCallback<HttpResult<OnlineIdentifyPayGetResultBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<OnlineIdentifyPayGetResultBean>> response) {
                        resultBean = response.body().result;
                        if (resultBean == null) {
                            ToastUtils.show("数据异常");
                            return;
                        }
                        setUI();
                    }
                });

    }

    /**
     * Bottom sheet for the trade password: onItemClick stores the string it gets in password, and
     * commit closes the sheet only when that is exactly six characters, otherwise it toasts and
     * stays open.
     */
    private void showPayPasswordIniputWindow(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);

        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .size(1f, 0.7f)//宽高
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);
        PayInputView payInputView = view.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {

            @Override
            public void onItemClick(String strPassword) {
                password = strPassword;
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
                if (TextUtils.isEmpty(password) || password.length() != 6) {
                    ToastUtils.show("请输入正确密码");
                } else {
                    customPopWindow.dissmiss();
                }
            }


            @Override
            public void onComplete(String strPassword) {

            }
        });

    }

    private void setUI() {
        content_layout.setVisibility(View.VISIBLE);
        TextUtil.setText(moneyNumber, resultBean.pay_lang_coin);
        TextUtil.setText(userLangCoin, "酒滴支付(可用：" + resultBean.user_lang_coin + ")");
        TextUtil.setText(freeIdentifyNum, "免费鉴定(可用：" + resultBean.free_identify_num + "次)");
        // Both amounts arrive as strings and must parse as numbers; parseDouble throws on null or
        // non-numeric text.
        double payCoin = Double.parseDouble(resultBean.pay_lang_coin);
        double userCoin = Double.parseDouble(resultBean.user_lang_coin);

        // Example: due 50, balance 30, free 0 gives not_enough and topUp true, both options shown
        // as unavailable, and the button reads top-up. With free 2, topUp is false and only the
        // free option can be chosen.
        boolean not_enough = payCoin > userCoin;

        if (not_enough && resultBean.free_identify_num <= 0) {
            topUp = true;
        } else {
            topUp = false;
        }

        // An unaffordable option gets a fixed image; an available one gets the selector drawable,
        // whose look follows setSelected.
        if (not_enough) {
            cionPayImage.setImageResource(R.mipmap.ic_weigouxuan_choose);
        } else {
            cionPayImage.setImageResource(R.drawable.selector_image_switch_check);
            cionPayImage.setSelected(false);
        }

        if (resultBean.free_identify_num <= 0) {
            freePayImage.setImageResource(R.mipmap.ic_weigouxuan_choose);
        } else {
            freePayImage.setImageResource(R.drawable.selector_image_switch_check);
            freePayImage.setSelected(false);
        }
        payBtn.setText(topUp ? "充值酒滴" : "确认支付");
        payBtn.setEnabled(true);
    }

    /**
     * Marks at most one image as selected; any value other than 1 or 2 clears both.
     */
    private void setPayType(int type) {
        selectType = type;
        cionPayImage.setSelected(selectType == 1);
        freePayImage.setSelected(selectType == 2);
    }

    @OnClick({R.id.wxPayBtn, R.id.zfbPayBtn, R.id.payBtn })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This row selects the coin balance (type 1) and ignores the tap when the balance is
            // below the amount due.
            case R.id.wxPayBtn:
                if (resultBean == null) {
                    return;
                }
                double payCoin = Double.parseDouble(resultBean.pay_lang_coin);
                double userCoin = Double.parseDouble(resultBean.user_lang_coin);
                if (payCoin > userCoin) {
                    return;
                }
                setPayType(1);
                break;
            // This row selects a free identification (type 2) and ignores the tap when no credits
            // remain.
            case R.id.zfbPayBtn:
                if (resultBean == null) {
                    return;
                }
                if (resultBean.free_identify_num <= 0) {
                    return;
                }
                setPayType(2);
                break;
            case R.id.payBtn:
                if (resultBean == null) {
                    return;
                }
                // With topUp set, no payment is sent; after the user comes back from top-up,
                // onResume fetches the balances again.
                if (topUp) {
                    LangbiActivity.start(this, true);
                    return;
                }
                if (checkForm())
                    requestPay();
                break;
        }


    }


    /**
     * Centered yes/no dialog about a short balance: "是" closes it and opens top-up, "否" only
     * closes it.
     */
    private void showDeleteHistory(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)                                   //弹出popWindow时，背景是否变暗
                .size(0.8f, 0)          //宽高
                .setAnimationStyle(R.style.CustomPopWindowStyle)  //设置动画
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(v, Gravity.CENTER, 0, 0);

        ((TextView) view.findViewById(R.id.title)).setText("余额不足，是否前往充值？");
        ((TextView) view.findViewById(R.id.cancel)).setText("否");
        ((TextView) view.findViewById(R.id.out_login)).setText("是");


        view.findViewById(R.id.cancel).setOnClickListener(v1 -> popWindow.dissmiss());

        view.findViewById(R.id.out_login).setOnClickListener((v1) -> {
            popWindow.dissmiss();
            LangbiActivity.start(PayLineAuthenticateActivity.this, true);
        });
    }

    private void requestPay() {
        // Body holds the order uuid, the password and the type as a decimal string, such as "1".
        OkGo.<HttpResult<String>>post(NetConstant.Service.OnlineIdentifyPay)
                .upJson(JsonCreater.getInstance()
                        .put("identify_uuid", payId)
                        .put("password", password)
                        .put("type", selectType + "")
                        .create()).execute(new JsonCallback<HttpResult<String>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<String>> response) {
                // The server's result string becomes the result screen's orderId.
                String result = response.body().result;
                PayLineAuthenticateResultActivity.start(getContext(), result);
                // Listeners must match this exact string to react to a finished payment.
                LTBus.getDefault().post("pay_succeed_close_activity");
                finish();
            }
        });
    }

    /**
     * A coin choice that is no longer affordable fails without a toast, unlike the other two
     * checks.
     */
    private boolean checkForm() {
        if (selectType == -1) {
            ToastUtils.show("请选择支付类型");
            return false;
        }

        if (selectType == 1 && Double.parseDouble(resultBean.pay_lang_coin) > Double.parseDouble(resultBean.user_lang_coin)) {
            return false;
        }

        if (selectType == 2 && resultBean.free_identify_num <= 0) {
            ToastUtils.show("无免费鉴定次数");
            return false;
        }
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_line_authenticate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume rather than once in initView keeps the amounts current after
        // returning from other screens.
        requestNeedPay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
