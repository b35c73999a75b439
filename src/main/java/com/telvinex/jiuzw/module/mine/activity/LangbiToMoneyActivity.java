/*
 * Lets the user exchange 酒滴 coins for account balance. Each resume fetches the coin balance, the
 * conversion rate, the user's mobile number and a password flag into bean, current, rate and
 * phone. A text watcher caps the entered amount at the balance and previews the amount divided by
 * the rate. The captcha button posts the stored phone and starts MyHandler's countdown. The commit
 * button validates the form and then opens a trade-password popup; its commit posts amount,
 * captcha and password and, on a non-null result, opens the result screen and finishes.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.bean.CoinToBalanceBean;
import com.telvinex.jiuzw.module.mine.bean.UserCoinToBalanceBean;
import com.telvinex.jiuzw.module.mine.bean.WithdrawInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LangbiToMoneyActivity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.getAuth)
    TextView getAuth;
    @BindView(R.id.getAuthView)
    View getAuthView;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ed_code)
    EditText ed_code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_langbi_to_money_layout;
    }

    /**
     * Static entry point: builds an explicit intent for this activity and hands it to JumpUtils to
     * launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LangbiToMoneyActivity.class);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public void initView() {
        // The handler gets the captcha button and its companion getAuthView, which it recolours
        // during the countdown; load_code and onDestroy both use mHandler.
        mHandler = new MyHandler(getAuth,getAuthView);
        commonBar.leftImg().title("兑换余额");
        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; both hold the same text at this point.
                String ed_money_str = ed_money.getText().toString().trim();
                if (TextUtils.isEmpty(ed_money_str)) {
                    return;
                }
                // A non-numeric or over-range entry is ignored here, since only emptiness is
                // checked first.
                int i;
                try {
                    i = Integer.parseInt(ed_money_str);
                } catch (NumberFormatException e) {
                    return;
                }
                // The clamp runs only once bean has loaded. current is truncated to an int and
                // stays 0 if it fails to parse, so every positive entry is then cut to 0.
                if (bean != null) {
                    int a =0;
                    try {
                        a = (int) Double.parseDouble(current);
                    }catch (Exception e){

                    }
                    if (i > a) {
                        // setText re-enters this watcher with the clamped text, which is not above
                        // a, so the nested pass only previews it. The outer pass then continues to
                        // the preview below, which reads the now-clamped field. Example: with
                        // current "150.7" and rate "100", typing 200 sets the field to "150", and
                        // the final preview is 150/100 = 1.5, replacing the 1.507 computed just
                        // below.
                        ed_money.setText(String.valueOf(a));
                        double v = Double.valueOf(current).doubleValue()/Double.valueOf(rate).doubleValue();
                        LogUtil.d("lingtao","LangbiToMoneyActivity->afterTextChanged():"+v);
                        tv_money.setText(DoubleUtil.formatDouble(v));
                    }
                }
                // The preview is amount divided by rate, matching the "rate 酒滴 = 1 yuan" label; it
                // is skipped until rate has arrived.
                if (ed_money_str.length() > 0 && rate != null) {
                    double v = Double.valueOf(ed_money.getEditableText().toString()).doubleValue()/Double.valueOf(rate).doubleValue();
                    tv_money.setText(DoubleUtil.formatDouble(v));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a trade password set on another screen shows up in bean
        // before the next commit.
        load_info();
    }

    /**
     * Holds the latest info response; checkForm and the text watcher both read it.
     */
    private UserCoinToBalanceBean bean;
    /**
     * current and rate keep the server's strings and are parsed as doubles wherever they are used.
     */
    private String current;
    private String rate;

    /**
     * Called only with a non-null bean; also sets phone, which load_code sends.
     */
    private void refreshUI() {
        phone = bean.getMobile();
        String substring = phone.substring(0,3);
        // Keeps the first three and last four characters, so "12345678901" becomes "123****8901".
        String p = substring+"****"+phone.substring(phone.length()-4,phone.length()-0);
        tv_phone.setText(p);
        current = bean.getCurrent();
        rate = bean.getRate();
        tv_rate.setText("当前酒滴：" + current+"（"+rate +"酒滴=1元）");
    }

    @OnClick({R.id.commitBtn, R.id.getAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commitBtn:
                // The password popup opens only after every form check passes; the popup's own
                // commit sends the request.
                if (checkForm()) {
                    showPayPasswordIniputWindow(parentView);
                }
                break;
            case R.id.getAuth:
                // Sends the phone stored by refreshUI, which stays null until an info response
                // with a result has arrived.
                load_code();
                break;
        }
    }

    /**
     * Checks in this order: amount present and positive, captcha present and exactly six
     * characters, then the trade-password flag. The first failing check shows its message and
     * returns false.
     */
    private boolean checkForm() {
        String ed_money_str = ed_money.getText().toString().trim();
        String ed_code_str = ed_code.getText().toString().trim();
        if (TextUtils.isEmpty(ed_money_str)) {
            ToaskUtil.show("请输入酒滴数量");
            return false;
        }
        if (Long.parseLong(ed_money_str) <= 0) {
            ToaskUtil.show("请输入酒滴数量");
            return false;
        }

        if (TextUtils.isEmpty(ed_code_str)) {
            ToaskUtil.show("请输入验证码");
            return false;
        }

        if (ed_code_str.length() != 6) {
            ToaskUtil.show("验证码格式错误");
            return false;
        }
        // When isPassword() is false, a tip dialog offering to set a trade password is shown
        // instead of the popup.
        if (!bean.isPassword()) {
            showTipDialog("设置交易密码","为了您的账户安全，请设置交易密码","去设置");
            return false;
        }
        return true;
    }

    private void load_info() {
        OkGo.<HttpResult<UserCoinToBalanceBean>>get(NetConstant.Mine.UserCoinToBalance)
                .execute(new JsonCallback<HttpResult<UserCoinToBalanceBean>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserCoinToBalanceBean>> response) {
                        // bean is replaced even when the result is null; the UI is refreshed only
                        // for a non-null result.
                        bean = response.body().result;
                        if(bean != null) {
                            refreshUI();
                        }
                    }
                });
    }

    private String phone;
    private void load_code() {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .params("mobile", phone)
                .execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Boolean.TRUE.equals treats a null result as failure, so no countdown
                        // starts.
                        boolean result = Boolean.TRUE.equals(response.body().result);
                        if (result) {
                            // Drops pending countdown messages before starting, so two chains
                            // never tick at once.
                            mHandler.removeCallbacksAndMessages(null);
                            ToaskUtil.show(getContext(),"验证码发送成功");
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }

    /**
     * Overrides the base activity's commit hook: opens AccountWithSafetyActivity with argument 3
     * and closes this screen.
     */
    @Override
    public void onCommit() {
        super.onCommit();
        AccountWithSafetyActivity.start(this,3);
        finish();
    }
    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;
    private MyHandler mHandler;

    // Counts the captcha button down once per second, then re-enables it
    private static class MyHandler extends Handler{
        private TextView authBtn;
        /**
         * Holds the seconds left. Each DOWNCOUNTING_CODE message decrements it before display, so
         * the button shows 59 down to 1, and the message that finds it at 1 triggers the reset to
         * 60.
         */
        private int count = 60;
        private View getAuthView;

        public MyHandler(TextView authBtn, View getAuthView) {
            this.authBtn = authBtn;
            this.getAuthView = getAuthView;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case DOWNCOUNTING_CODE:
                    if(count <= 1){
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                    } else {
                        count--;
                        authBtn.setEnabled(false);
                        authBtn.setText("重新请求("+count+")");
                        authBtn.setTextColor(Color.parseColor("#666666"));
                        getAuthView.setBackgroundColor(Color.parseColor("#666666"));
                        sendEmptyMessageDelayed(DOWNCOUNTING_CODE,1000);
                    }
                    break;
                case DOWNCOUNT_FINISH_CODE:
                    count = 60;
                    authBtn.setEnabled(true);
                    authBtn.setText("获取验证码");
                    authBtn.setTextColor(Color.parseColor("#4F7BAD"));
                    getAuthView.setBackgroundColor(Color.parseColor("#4F7BAD"));
                    // Clears any leftover countdown message so the reset state is not overwritten.
                    removeCallbacksAndMessages(null);
                    break;
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so none reach the views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Set by every onItemClick to the popup's current input; as a field it survives between popup
     * openings.
     */
    private String pw_code;
    private void showPayPasswordIniputWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        PayInputView payInputView = (PayInputView) contentView.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onCancel() {
                customPopWindow.dissmiss();
            }

            @Override
            public void onCommit() {
                // Requires exactly six characters; the popup stays open when the check fails.
                if (TextUtils.isEmpty(pw_code) || pw_code.length() != 6) {
                    ToastUtils.show("请输入正确密码");
                    return;
                }
                // commit() reads the amount and captcha fields again rather than reusing
                // checkForm's values.
                commit();
                customPopWindow.dissmiss();
            }

            @Override
            public void onComplete(String inputContent) {

            }

            @Override
            public void onItemClick(String inputContent) {
                pw_code = inputContent;
            }

            @Override
            public void onForgetPassword() {

                // Forgot-password opens AccountWithSafetyActivity with 3 and true and closes the
                // popup; this screen stays open.
                AccountWithSafetyActivity.start(getContext(), 3,true);
                customPopWindow.dissmiss();
            }
        });
    }

    /**
     * Posts to the same endpoint that load_info reads with GET.
     */
    private void commit() {
        String ed_money_str = ed_money.getText().toString().trim();
        String ed_code_str = ed_code.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("amount", ed_money_str);
        params.put("captcha", ed_code_str);
        params.put("password", pw_code);

        OkGo.<HttpResult<CoinToBalanceBean>>post(NetConstant.Mine.UserCoinToBalance)
                .params(params)
                .execute(new JsonCallback<HttpResult<CoinToBalanceBean>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<CoinToBalanceBean>> response) {
                        CoinToBalanceBean result = response.body().result;
                        // A null result leaves the screen open and shows no message here.
                        if (result != null) {
                            WithdrawInfo info = new WithdrawInfo();
                            info.setCoin("" + result.getCoin());
                            info.setBalance("" + result.getBalance());
                            info.setType(2);
                            ExchangeResultActivity.start(getContext(), info);
                            // Posts a "refresh_userinfo" event for subscribers before this screen
                            // finishes.
                            LTBus.getDefault().post("refresh_userinfo", "refresh_userinfo");
                            finish();
                        }
                    }
                });
    }
}
