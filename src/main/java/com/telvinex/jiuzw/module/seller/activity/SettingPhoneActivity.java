/*
 * Changes a store's bound phone number in two stages tracked by type. In stage 0 the user requests
 * a code for the current mobile, read from a stored StoreSettingBean, and verifies it. On success
 * the layout switches to new-number entry (stage 1). There a code is requested for the typed
 * number, and commit sends a PUT with the new mobile and code to the seller-bind endpoint, using
 * the uuid from a stored SellerIndexbean. MyHandler runs a resend countdown on the getAuth button.
 * It starts when a code is sent, is reset when verification succeeds, and its messages are removed
 * on finish and on destroy.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.module.seller.bean.StoreSettingBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class SettingPhoneActivity extends BaseActivity {
    /**
     * These are message codes for MyHandler: one countdown tick, and the reset that re-enables the
     * button.
     */
    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;
    private MyHandler mHandler;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.getAuth)
    TextView getAuth;
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.ll_old_phone)
    LinearLayout ll_old_phone;
    @BindView(R.id.ll_input_phone)
    LinearLayout ll_input_phone;
    /**
     * 0 means verifying the old number and 1 means entering the new one. Only setInputPhone moves
     * it to 1, and nothing moves it back.
     */
    private int type = 0;
    /**
     * This stays null when no stored mobile exists, so a stage-0 code request stops at the
     * empty-number toast.
     */
    private String phone;
    private StoreSettingBean settingBean;

    private SellerIndexbean sellerinfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingPhoneActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_phone;
    }

    @Override
    public void initView() {
        mHandler = new MyHandler(getAuth);
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        settingBean = SharedPreferencesManager.obtain(StoreSettingBean.class);
        commonBar.leftImg().title("换绑手机号");
        getAuth.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        getAuth.getPaint().setAntiAlias(true); //抗锯齿
        if (settingBean != null && !TextUtils.isEmpty(settingBean.getMobile())) {
            phone = settingBean.getMobile();
            // Masks the middle digits, keeping the first three and the last four. For example,
            // "12345678901" becomes "123****8901".
            String phone1 = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
            tv_phone.setText(phone1);
        }
    }


    @OnClick({R.id.commitBtn, R.id.getAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getAuth: {
                load_code();
            }
            break;
            case R.id.commitBtn: {
                // The same button verifies in stage 0 and submits the new binding in stage 1.
                if (type == 0) {
                    //校验
                    checkPhone();
                } else {
                    commit();
                }
            }
            break;
        }
    }

    private void load_code() {
        String phone;
        // Stage 0 sends the code to the stored old number, and stage 1 sends it to the number
        // being typed.
        if (type == 0) {
            phone = this.phone;
        } else {
            phone = ed_phone.getText().toString();
        }
        if (TextUtils.isEmpty(phone)) {
            ToaskUtil.show(getContext(), "手机号不能为空");
            return;
        }
        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .params("mobile", phone)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Boolean.TRUE.equals treats a null result as failure. Pending ticks are
                        // removed before the first countdown message, so only one tick chain runs.
                        if (Boolean.TRUE.equals(response.body().result)) {
                            mHandler.removeCallbacksAndMessages(null);
                            ToaskUtil.show(getContext(), "验证码发送成功");
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }

    /**
     * 校验手机号和验证码
     */

    private void checkPhone() {
        String code = ed_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToaskUtil.show(getContext(), "验证码不能为空");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Verification always uses the stored old number, not the input field.
        httpParams.put("mobile", phone);
        httpParams.put("code", code);
        OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.CheckCaptcha)
                .params(httpParams)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            setInputPhone();
                            ToaskUtil.show(getContext(), "校验成功，请输入新的手机号");
                            // Resets the countdown right away, so the button can request a code
                            // for the new number without waiting.
                            mHandler.sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                        }
                    }
                });
    }

    private void commit() {
        String mobile = ed_phone.getText().toString();
        String code = ed_code.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToaskUtil.show(getContext(), "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToaskUtil.show(getContext(), "验证码不能为空");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", mobile);
        httpParams.put("code", code);
        // The seller uuid goes in the path, while mobile and code go as parameters.
        OkGo.<HttpResult<Boolean>>put(NetConstant.Seller.SellerBindMobile + "/" + sellerinfo.getUuid())
                .params(httpParams)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            // Posts the "refresh_userinfo" and "SELLER_SETTING_REFRESH" events so
                            // listeners can reload.
                            LTBus.getDefault().post("refresh_userinfo", "refresh_userinfo");
                            LTBus.getDefault().post("SELLER_SETTING_REFRESH");
                            ToaskUtil.show(getContext(), "绑定手机号成功");
                            // Stops the countdown before the screen closes.
                            mHandler.removeCallbacksAndMessages(null);
                            finish();
                        }
                    }
                });
    }

    /**
     * Switches to the new-number layout. The code field is cleared so the code used for the old
     * number is not resubmitted.
     */
    private void setInputPhone() {
        ll_old_phone.setVisibility(View.GONE);
        ll_input_phone.setVisibility(View.VISIBLE);
        type = 1;
        ed_phone.setFocusable(true);
        ed_code.setText("");
        commitBtn.setText("完成");
    }


    /**
     * Static and holding only the button, so queued messages keep no reference to the activity
     * itself.
     */
    private static class MyHandler extends Handler {
        /**
         * Seconds left. It is decremented before display, so a run from 60 shows 59 down to 1.
         */
        private int count = 60;
        private TextView authBtn;

        public MyHandler(TextView authBtn) {
            this.authBtn = authBtn;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                /*倒数计时*/
                case DOWNCOUNTING_CODE:
                    // At count 2 the tick shows 1. The next tick finds count 1 and switches to the
                    // reset, so the button stays disabled for about 59 seconds.
                    if (count > 1) {
                        count--;
                        authBtn.setEnabled(false);
                        authBtn.setText("重新请求(" + count + ")");
                        authBtn.setTextColor(Color.parseColor("#666666"));
                        sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                    } else {
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                    }
                    break;
                /*倒数结束*/
                case DOWNCOUNT_FINISH_CODE:
                    // Restoring 60 makes the next run start from the top, wherever the previous
                    // one stopped.
                    count = 60;
                    authBtn.setEnabled(true);
                    authBtn.setText("获取验证码");
                    authBtn.setTextColor(Color.parseColor("#0091FF"));
                    // Drops any queued tick, so a reset sent mid-countdown, as checkPhone does,
                    // also stops the countdown.
                    removeCallbacksAndMessages(null);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued ticks so the handler does not keep updating the button after the screen
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


}
