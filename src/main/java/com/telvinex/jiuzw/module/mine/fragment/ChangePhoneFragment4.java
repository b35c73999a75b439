/*
 * Verifies the user's bound phone by SMS code before opening SetPayPasswordActivity. The number
 * comes from the cached UserCenterBean in SharedPreferencesGenerater rather than a network call,
 * and is shown masked. The get-code view requests a code for that number and runs the same
 * countdown handler pattern as ChangePhoneFragment2. On commit, the isreset argument picks the
 * path. When true, the number and code go straight to SetPayPasswordActivity without a server
 * check. Otherwise CheckCaptcha must confirm the code first.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.module.mine.activity.SetPayPasswordActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ChangePhoneFragment4 extends BaseFragment {

    private MyHandler mHandler;
    private String phone;
    /**
     * Read from the arguments in initView. It chooses between passing the code on unchecked and
     * verifying it here.
     */
    private boolean isreset;

    @BindView(R.id.getAuth)
    TextView getAuth;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;

    private UserCenterBean centerInfo;

    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;


    /**
     * Stores isreset in the arguments bundle, so the choice survives the fragment being recreated.
     */
    public static Fragment getInstance(boolean isreset) {
        ChangePhoneFragment4 fragment = new ChangePhoneFragment4();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isreset",isreset);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // getBoolean returns false if the key is missing, which selects the server-check path.
        isreset = getArguments().getBoolean("isreset");
        getAuth.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getAuth.getPaint().setAntiAlias(true);
        mHandler = new MyHandler(getAuth);
        // Taken from the local cache. If nothing is cached, phone stays null and tv_phone keeps
        // its layout text.
        centerInfo = SharedPreferencesGenerater.obtain(UserCenterBean.class);
        if (centerInfo != null) {
            phone = centerInfo.getBind_mobile();
            if (TextUtils.isEmpty(phone)) {
                ToaskUtil.show(getContext(), "请先绑定手机号");
            } else {
                // Keeps the first 3 and last 4 digits, so 13812345678 becomes 138****5678.
                String s = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
                tv_phone.setText(s);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_phone4_layout;
    }

    @OnClick({R.id.getAuth, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getAuth:
                load_code();
                break;
            case R.id.commitBtn:
                checkPhone();
                break;
        }
    }


    private void load_code() {
        // Sends the code to the bound number read in initView. Nothing is typed on this screen.
        PostRequest<HttpResult<Boolean>> request = OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha).params("mobile", phone);
        request.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // Boolean.TRUE.equals treats a null result as failure.
                if (Boolean.TRUE.equals(response.body().result)) {
                    // Drops pending ticks so only one countdown chain runs.
                    mHandler.removeCallbacksAndMessages(null);
                    ToaskUtil.show(getContext(), "验证码发送成功");
                    mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                }
            }
        });
    }


    /**
     * Requires a non-empty code, then either hands it on or verifies it, depending on isreset.
     */
    private void checkPhone() {
        String code = ed_code.getText().toString();

        if (TextUtils.isEmpty(code)) {
            ToaskUtil.show(getContext(), "验证码不能为空");
            return;
        }

        if (isreset){
            // The number and code are passed along unchecked, and the activity is finished so back
            // does not return here.
            SetPayPasswordActivity.start(getContext(),phone,code);
            getActivity().finish();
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
                    // This path starts SetPayPasswordActivity without the number or code, since
                    // the server has already accepted them.
                    SetPayPasswordActivity.start(getContext());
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
     * Static, and holds only the button. count is reset to 60 only by the finish message.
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
                    // From 60 the button shows 59 down to 1, one second apart. The tick that finds
                    // count at 1 sends the finish message instead.
                    if (count <= 1) {
                        /*倒数完成*/
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                        return;
                    }
                    count--;
                    authBtn.setEnabled(false);
                    authBtn.setText("重新请求(" + count + ")");
                    authBtn.setTextColor(Color.parseColor("#666666"));
                    sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                    break;
                case DOWNCOUNT_FINISH_CODE:
                    /*恢复默认值*/
                    count = 60;
                    authBtn.setEnabled(true);
                    authBtn.setText("获取验证码");
                    authBtn.setTextColor(Color.parseColor("#0091FF"));
                    // Clears any tick still queued, so the restored button stays enabled.
                    removeCallbacksAndMessages(null);
                    break;

            }
        }
    }
}
