/*
 * Collects a name, ID card number, mobile number and SMS code, and submits them as a real-name
 * certification. requestCode checks the mobile, asks the captcha endpoint, and on a true result
 * starts a 60-second countdown on the request button. commit checks all four fields in order and
 * posts a UserCertificationBean built from them. On success it posts two LTBus events and
 * finishes. onDestroy cancels any countdown still running.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.bean.UserCertificationBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 实名认证：姓名、身份证号、手机号与短信验证码，提交 UserCertification
 */
public class RealNameAuthActivity extends BaseActivity {

    private EditText ed_name;
    private EditText ed_id_card;
    private EditText ed_mobile;
    private EditText ed_code;
    private TextView getAuth;
    /**
     * Null until the first successful code request. Because getAuth is disabled while a countdown
     * runs, a new timer is only created after the previous one has finished.
     */
    private CountDownTimer timer;

    public static void start(Context context) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_real_name_auth;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("实名认证");
        ed_name = findViewById(R.id.ed_name);
        ed_id_card = findViewById(R.id.ed_id_card);
        ed_mobile = findViewById(R.id.ed_mobile);
        ed_code = findViewById(R.id.ed_code);
        getAuth = findViewById(R.id.getAuth);
        getAuth.setOnClickListener(v -> requestCode());
        findViewById(R.id.commitBtn).setOnClickListener(v -> commit());
    }

    private void requestCode() {
        String mobile = ed_mobile.getText().toString().trim();
        // Only the trimmed length is checked. Any 11 characters pass, so digits are not verified
        // here.
        if (mobile.length() != 11) {
            ToastUtils.show("请输入11位手机号");
            return;
        }
        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .upJson(JsonCreater.getInstance().put("mobile", mobile).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // A false or null result gives no toast and no countdown, so the button
                        // stays enabled for another try.
                        if (Boolean.TRUE.equals(response.body().result)) {
                            ToastUtils.show("验证码发送成功");
                            startCountDown();
                        }
                    }
                });
    }

    private void startCountDown() {
        // The button is disabled before the timer starts, so it cannot request a second code while
        // counting down.
        getAuth.setEnabled(false);
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time. For example, 59_400 ms shows
                // "重新请求(59)".
                getAuth.setText("重新请求(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Re-enabling and resetting the label only happen here, after the full 60 seconds.
                getAuth.setEnabled(true);
                getAuth.setText("获取验证码");
            }
        }.start();
    }

    private void commit() {
        String name = ed_name.getText().toString().trim();
        String idCard = ed_id_card.getText().toString().trim();
        String mobile = ed_mobile.getText().toString().trim();
        String code = ed_code.getText().toString().trim();
        // Checks run in field order and return at the first failure, so only one toast appears.
        // For example, a blank name combined with a 10-character ID shows only the name message.
        // Every check compares trimmed lengths only: ID 18, mobile 11, code 6.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (idCard.length() != 18) {
            ToastUtils.show("请输入18位身份证号");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtils.show("请输入11位手机号");
            return;
        }
        if (code.length() != 6) {
            ToastUtils.show("请输入6位验证码");
            return;
        }
        UserCertificationBean bean = new UserCertificationBean();
        bean.setCertification_name(name);
        bean.setCertification_id_card(idCard);
        bean.setCertification_mobile(mobile);
        bean.setCode(code);
        // Gson serialises the bean's fields as the JSON body. The trimmed strings are sent as they
        // are.
        OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserCertification)
                .upJson(new Gson().toJson(bean))
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (Boolean.TRUE.equals(response.body().result)) {
                            ToastUtils.show("认证信息已提交");
                            // Both events are posted before finish, so other screens are told
                            // about the new certification while this one closes. The first event
                            // carries a tag and a payload; the second carries a name only.
                            LTBus.getDefault().post("refresh_userinfo", "refresh_userinfo");
                            LTBus.getDefault().post("real_auth_success");
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested successfully. Cancelling stops later ticks from
        // writing to a destroyed activity's button.
        if (timer != null) {
            timer.cancel();
        }
    }
}
