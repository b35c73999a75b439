/*
 * Lets the user enter an Alipay account, name, phone and SMS code, request that code, and submit
 * the account. initView reads the optional uuid passed by start and creates the MyHandler
 * countdown, which load_code starts after a successful code request. commit checks the four fields
 * and sends them by PUT when a uuid was passed, or by POST otherwise. On a true result,
 * setResultData opens the result screen and finishes. Pending countdown ticks are cleared in
 * onDestroy and before finishing.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * 设置支付宝账号
 */
public class MineAlipayAccountSettingActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.getAuth)
    TextView getAuth;
    @BindView(R.id.ed_account)
    EditText ed_account;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;

    /**
     * Read from the launching intent; when it is non-null, commit appends it to the request path
     * and uses PUT.
     */
    private String uuid;
    private String account;
    private MyHandler mHandler;
    //计时倒数
    private static final int DOWNCOUNTING_CODE = 0;
    //计时完成
    private static final int DOWNCOUNT_FINISH_CODE = 1;

    @Override
    public void initView() {

        // The handler holds only the code button, so the countdown can change the button's text
        // and enabled state without a reference to the activity.
        mHandler = new MyHandler(getAuth);
        commonBar.leftImg().title("设置支付宝账户");

        // Both extras are null when the screen is opened by an intent that does not carry them.
        uuid=getIntent().getStringExtra("uuid");
        account=getIntent().getStringExtra("account");

        // setFlags replaces the whole paint flag set, so anti-aliasing has to be switched back on
        // by the next line after underlining.
        getAuth.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        getAuth.getPaint().setAntiAlias(true);//抗锯齿

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_alipay_account_setting;
    }


    /**
     * @param account 支付账号
     */
    public static void start(Context context, String uuid, String account) {

        // These extra keys must match the ones initView reads; a null uuid makes commit use POST.
        Intent intent = new Intent(context, MineAlipayAccountSettingActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("account", account);
        JumpUtils.startActivity(context, intent);
    }


    @OnClick({R.id.commitBtn, R.id.getAuth})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.commitBtn:
                commit();
                break;
            case R.id.getAuth:
                load_code();
                break;
        }
    }

    private void load_code() {
        // Only an empty phone field is rejected; the text is sent to the captcha endpoint
        // unchanged.
        String mobile = ed_phone.getText().toString();

        if (mobile.equals("")) {
            ToaskUtil.show(getContext(), "手机号不能为空");
            return;
        }

        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .params("mobile", mobile)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Boolean.TRUE.equals also treats a null result as failure, so the
                        // countdown starts only on an explicit true.
                        if (Boolean.TRUE.equals(response.body().result)) {
                            ToaskUtil.show(getContext(), "验证码发送成功");
                            // The first tick is handled as soon as this message is processed, and
                            // each tick then reschedules the next one a second later.
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so the handler stops touching the button once the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void commit() {

        String account = ed_account.getText().toString();
        String username = ed_name.getText().toString();
        String mobile = ed_phone.getText().toString();
        String code = ed_code.getText().toString();

        // Fields are checked in this order, and only the first empty one is reported; text made
        // only of spaces counts as filled.
        if (account.equals("")) {
            ToaskUtil.show(getContext(), "账号不能为空");
            return;
        }

        if (username.equals("")) {
            ToaskUtil.show(getContext(), "姓名不能为空");
            return;
        }

        if (mobile.equals("")) {
            ToaskUtil.show(getContext(), "手机号不能为空");
            return;
        }

        if (code.equals("")) {
            ToaskUtil.show(getContext(), "验证码不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("username", username);
        params.put("mobile", mobile);
        params.put("code", code);

        // Both branches send the same params and end in setResultData; only the method and the "/"
        // plus uuid suffix differ.
        if (uuid!=null) {
            OkGo.<HttpResult<Boolean>>put(NetConstant.Mine.UserSetAliPayAccount + "/" + uuid)
                    .params(params)
                    .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Boolean>> response) {

                            setResultData(response);
                        }
                    });
        } else {

            OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserSetAliPayAccount)
                    .params(params)
                    .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                        @Override
                        public void onSuccess(Response<HttpResult<Boolean>> response) {

                            setResultData(response);
                        }
                    });

        }

    }

    private void setResultData(Response<HttpResult<Boolean>> response) {

        // On a false result nothing happens, so the form stays open and can be submitted again.
        if (response.body().result) {
            JumpUtils.startActivity(MineAlipayAccountSettingActivity.this, BinddingResultActivity.class);
            mHandler.removeCallbacksAndMessages(null);
            finish();
        }
    }

    /**
     * Static, so it carries no implicit reference to the activity; count persists between ticks
     * and is the only countdown state.
     */
    private static class MyHandler extends Handler {

        private int count = 60;
        private TextView authBtn;
        public MyHandler(TextView authBtn) {
            this.authBtn = authBtn;
        }


        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case DOWNCOUNTING_CODE:
                    // From count 60, each tick decrements and shows the new value, so the button
                    // reads 59 down to 1, one second apart. The tick after it shows 1 sees count 1
                    // and sends the finish message.
                    if (count <= 1) {
                        this.sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                    } else {
                        count--;
                        // A disabled view does not dispatch clicks, so no further code request can
                        // start while the countdown runs.
                        authBtn.setEnabled(false);
                        authBtn.setText("重新请求(" + count + ")");
                    authBtn.setTextColor(Color.parseColor("#666666"));
                        this.sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                    }

                    break;
                case DOWNCOUNT_FINISH_CODE:
                    // Resetting to 60 makes the next request start a full countdown; removing
                    // queued messages stops any tick still pending.
                    count = 60;
                    authBtn.setEnabled(true);
                    authBtn.setText("获取验证码");
                    authBtn.setTextColor(Color.parseColor("#0091FF"));
                    this.removeCallbacksAndMessages(null);
                    break;
            }
        }
    }
}
