/*
 * Lets the user confirm their bound phone by SMS code and then bind a new number, or bind one
 * directly when no number is bound. load_userinfo fetches the user-center record. It then either
 * shows the masked bound number (type 0) or switches to the input form (type 1). The commit button
 * runs checkPhone or commit according to type. A successful check flips the screen to the input
 * form, and a successful bind posts a refresh event and finishes the activity. Code requests share
 * one MyHandler, which runs a countdown on the get-code button and is cleared in onDestroy.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ChangePhoneFragment2 extends BaseFragment {


    /**
     * Message codes handled by MyHandler: 0 advances the countdown one tick, and 1 ends it and
     * restores the button.
     */
    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;

    //验证码的发送倒数
    private MyHandler mHandler;

    @BindView(R.id.getAuth)
    TextView authBtn;
    @BindView(R.id.commitBtn)
    TextView commitBtn;

    @BindView(R.id.ll_old_phone)
    LinearLayout ll_old_phone;
    @BindView(R.id.ll_input_phone)
    LinearLayout ll_input_phone;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private UserCenterBean centerInfo;
    /**
     * The bound number from the user-center response. It is null until load_userinfo returns, so a
     * code request made before then only shows the empty-phone toast.
     */
    private String phone;
    /**
     * Decides where a code is sent and what the commit button does. It only moves from 0 to 1,
     * through setInputPhone or load_userinfo.
     */
    private int type = 0;//0 绑定的手机号校验  1换绑手机号

    public static Fragment getInstance() {
        ChangePhoneFragment2 fragment = new ChangePhoneFragment2();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_phone2_layout;
    }

    @Override
    protected void initView(View rootView) {
        // Created after the views are bound, because MyHandler keeps this TextView and updates it
        // on each tick.
        mHandler = new MyHandler(authBtn);
        authBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        authBtn.getPaint().setAntiAlias(true);

        load_userinfo();

    }

    @OnClick({R.id.getAuth, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getAuth:
                load_code();
                break;
            case R.id.commitBtn:
                if (type == 0) {
                    checkPhone();
                } else {
                    commit();
                }
                break;
        }
    }

    /**
     * Step one for type 0: sends the bound number and the typed code to CheckCaptcha. Only a true
     * result moves the user to entering a new number.
     */
    private void checkPhone() {
        String code = ed_code.getText().toString();
        if (code.equals("")) {
            ToaskUtil.show(getContext(), "验证码不能为空");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", phone);
        httpParams.put("code", code);
        PostRequest<HttpResult<Boolean>> request = OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.CheckCaptcha).params(httpParams);

        request.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    setInputPhone();
                    ToaskUtil.show(getContext(), "校验成功，请输入新的手机号");
                    // Ends the running countdown at once, so a code can be requested for the new
                    // number without waiting for the old one to expire.
                    mHandler.sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                }
            }
        });
    }

    /**
     * In type 0 the code goes to the bound number. In type 1 it goes to whatever is typed in
     * ed_phone.
     */
    private void load_code() {
        String mobile;
        if (type == 0) {
            mobile = phone;
        } else {
            mobile = ed_phone.getText().toString();
        }

        if (mobile == null || mobile.equals("")) {
            ToaskUtil.show(getContext(), "手机号不能为空");
            return;
        }

        PostRequest<HttpResult<Boolean>> request = OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha).params("mobile", mobile);
        request.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // Boolean.TRUE.equals treats a null result as failure, so the countdown starts
                // only on an explicit true.
                if (Boolean.TRUE.equals(response.body().result)) {
                    // Pending ticks are dropped first so only one countdown chain runs on the
                    // handler.
                    mHandler.removeCallbacksAndMessages(null);
                    ToaskUtil.show(getContext(), "验证码发送成功");
                    mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                }
            }
        });
    }

    public void load_userinfo() {
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter)
                .execute(new JsonCallback<HttpResult<UserCenterBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserCenterBean>> response) {
                        // A null body result is handled the same as an empty bound number: both
                        // lead straight to the input form.
                        centerInfo = response.body().result;
                        if (centerInfo != null) {
                            phone = centerInfo.getBind_mobile();
                            if (!TextUtils.isEmpty(phone)) {
                                // Keeps the first 3 and last 4 digits, so 13812345678 becomes
                                // 138****5678.
                                String s = phone.substring(0, 3) +
                                        "****" + phone.substring(phone.length() - 4, phone.length() - 0);
                                tv_phone.setText(s);
                            } else {
                                setInputPhone();
                                type = 1;
                            }
                        } else {
                            setInputPhone();
                            type = 1;
                        }
                    }

                });
    }

    /**
     * Step two: binds the typed number with its code through UserBindMobile. Both fields must be
     * non-empty before any request is sent.
     */
    private void commit() {
        String mobile = ed_phone.getText().toString();
        String code = ed_code.getText().toString();

        if (mobile.equals("")) {
            ToaskUtil.show(getContext(), "手机号不能为空");
            return;
        }

        if (code.equals("")) {
            ToaskUtil.show(getContext(), "验证码不能为空");
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", mobile);
        httpParams.put("code", code);
        PostRequest<HttpResult<Boolean>> request = OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserBindMobile).params(httpParams);

        request.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    // Posts refresh_userinfo so other screens listening on LTBus reload the user
                    // data after the number changes.
                    LTBus.getDefault().post("refresh_userinfo", "refresh_userinfo");
                    ToaskUtil.show(getContext(), "绑定手机号成功");
                    // Stops the countdown before the activity finishes, so no tick touches the
                    // button afterwards.
                    mHandler.removeCallbacksAndMessages(null);
                    getActivity().finish();
                }
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued countdown messages so none run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static, and holds only the button, not the fragment. count persists across messages and is
     * reset to 60 only by the finish message.
     */
    private static class MyHandler extends Handler {

        private TextView authBtn;
        private int count = 60;

        public MyHandler(TextView authBtn) {
            this.authBtn = authBtn;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNCOUNTING_CODE:
                    // Starting from 60, each tick decrements and shows 59, then 58, and so on down
                    // to 1, one second apart. The tick that finds count at 1 sends the finish
                    // message instead.
                    if (count <= 1) {
                        /*倒数完成*/
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                        return;
                    }
                    count--;
                    authBtn.setEnabled(false);
                    authBtn.setText("重新请求(" + count + ")");
                    authBtn.setTextColor(Color.parseColor("#666666"));
                    // The button stays disabled for the whole countdown, so the user cannot
                    // request another code mid-count.
                    sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                    break;
                case DOWNCOUNT_FINISH_CODE:
                    /*恢复默认值*/
                    count = 60;
                    authBtn.setEnabled(true);
                    authBtn.setText("获取验证码");
                    authBtn.setTextColor(Color.parseColor("#0091FF"));
                    // Clears any tick still queued, so the restored button is not disabled again.
                    removeCallbacksAndMessages(null);
                    break;

            }
        }
    }

    /**
     * Switches to the new-number form. It clears the code already used for the old number so it is
     * not submitted with the new one.
     */
    private void setInputPhone(){
        ll_old_phone.setVisibility(View.GONE);
        ll_input_phone.setVisibility(View.VISIBLE);
        type = 1;
        ed_phone.setFocusable(true);
        ed_code.setText("");
        commitBtn.setText("完成");
    }

}
