/*
 * Runs the account-cancellation screen, which checks the user with an SMS code. initView builds
 * the countdown handler over the resend button and fetches the user centre record. The bound
 * mobile is then shown masked, and half a second later a code is requested to it. Tapping the code
 * button requests again, and each successful request restarts the countdown that MyHandler drives
 * by messages to itself. Submitting sends a six-character code to the cancellation endpoint; on a
 * true result it logs out, closes every activity and opens the login screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ClearVerifyActivity extends BaseActivity {
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;

    /**
     * Message ids for MyHandler: 0 advances the countdown by one tick, 1 restores the button to
     * its idle state.
     */
    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;
    @BindView(R.id.getAuth)
    TextView authBtn;
    @BindView(R.id.authCode)
    EditText authCode;


    private UserCenterBean centerInfo;
    private MyHandler mHandler;

    private String phone;

    // Counts the resend button down once a code has been sent
    private static class MyHandler extends Handler {
        private TextView authBtn;
        /**
         * Seconds left, starting at 60 and reset to 60 on finish, so every countdown's first tick
         * shows 59.
         */
        private int count = 60;

        public MyHandler(TextView authBtn) {
            this.authBtn = authBtn;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNCOUNTING_CODE:
                    // A tick that arrives with count at 1 queues the finish message instead of
                    // showing 0. Starting from 60, the button reads 59 down to 1 and is re-enabled
                    // about a second after showing 1.
                    if (count <= 1) {
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                    } else {
                        count--;
                        authBtn.setEnabled(false);
                        authBtn.setText("重新请求(" + count + ")");
                        authBtn.setTextColor(Color.parseColor("#666666"));
                        // The tick reposts itself every second, so a second chain would double the
                        // speed; load_code clears the queue before it sends the first tick.
                        sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                    }
                    break;
                case DOWNCOUNT_FINISH_CODE:
                    count = 60;
                    authBtn.setEnabled(true);
                    authBtn.setText("获取验证码");
                    authBtn.setTextColor(Color.parseColor("#0091FF"));
                    // Drops anything still queued on this handler, so a stray tick cannot restart
                    // the countdown after the button is restored.
                    removeCallbacksAndMessages(null);
                    break;
            }
        }
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, ClearVerifyActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        // The handler must exist before load_userinfo runs, because that method's success callback
        // posts the delayed code request through it.
        mHandler = new MyHandler(authBtn);
        load_userinfo();
    }

    public void load_userinfo() {
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter)
                .execute(new JsonCallback<HttpResult<UserCenterBean>>(this,false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserCenterBean>> response) {
                        // phone is kept in a field because load_code reads it later, both for the
                        // automatic request and for button taps.
                        centerInfo = response.body().result;
                        // With a null result no number is shown and no code is requested
                        // automatically; later taps on the code button also do nothing, because
                        // phone stays empty.
                        if (centerInfo != null) {
                            phone = centerInfo.getBind_mobile();
                            // A non-empty phone shorter than 4 characters makes substring throw.
                            // The masked b_phone is displayed; the code goes to the full phone.
                            if (!TextUtils.isEmpty(phone)) {
                                // Keeps the first three and last four characters, e.g. 13812345678
                                // is shown as 138****5678.
                                String b_phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length() - 0);
                                phoneNumber.setText(b_phone);
                            }
                            // Posting through mHandler lets onDestroy's removeCallbacksAndMessages
                            // cancel this request if the screen closes within the 500 ms.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    load_code();
                                }
                            }, 500);
                        }
                    }
                });
    }


    @OnClick({R.id.clearBean, R.id.returnBtn,R.id.getAuth})
    public void onViewClicked(View view) {
        // The code button, the cancel button and the back button all arrive here, dispatched by
        // view id.
        switch (view.getId()) {
            case R.id.getAuth:
                load_code();
                break;
            case R.id.clearBean:
                requestClear();
                break;
            case R.id.returnBtn:
                finish();
                break;
        }
    }

    /**
     * Validates before any network call: an empty code and any length other than six each show a
     * toast and stop. Only the code is sent; the phone is not part of this request.
     */
    private void requestClear() {
         String code = authCode.getEditableText().toString();
         if(TextUtils.isEmpty(code)){
             ToaskUtil.show(getContext(),"请输入验证码");
            return;
         }
         if(code.length() !=6){
             ToaskUtil.show(getContext(),"请输入6位验证码");
             return;
         }
            OkGo.<HttpResult<Boolean>>get(NetConstant.Login.UserCancellation)
                    .params("code",code)
                    .execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Boolean>> response) {
                            // A false result leaves the user on this screen without any message.
                            if(response.body().result){
                                ToaskUtil.show(getContext(),"注销成功");
                                // The order matters: login state is cleared first, then every open
                                // activity including this one is closed, then login is opened from
                                // this context.
                                LoginUtils.exitLogin();
                                ActivityManager.getAppManager().finishAllActivity();
                                LoginActivity.start(getContext());
                            }
                        }

                        @Override
                        public void onError(Response<HttpResult<Boolean>> response) {
                            super.onError(response);
                        }
                    });
    }

    /**
     * Uses the phone captured by load_userinfo; the local copy guards against nothing but keeps
     * the empty check and the request on one value.
     */
    private void load_code(){
        String phone = this.phone;
        if(TextUtils.isEmpty(phone))
            return;
        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .params("mobile",phone)
                .execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Boolean.TRUE.equals treats a null result the same as false. On success
                        // the queue is cleared before the first tick, so repeated requests never
                        // run two tick chains at once.
                        if(Boolean.TRUE.equals(response.body().result)){
                            mHandler.removeCallbacksAndMessages(null);
                            ToaskUtil.show(getContext(),"验证码发送成功");
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick chain and any pending automatic request, so nothing touches the button
        // after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clear_verify;
    }
}
