/*
 * Provides the login screen: a phone number with an SMS code, QQ or WeChat sign-in, and binding a
 * phone to a third-party account the server reports as new. The code button checks the number,
 * then shows a slide captcha popup; a passed captcha calls requestCode, and a true reply starts a
 * countdown in MyHandler that locks the button. The QQ flow collects the profile into qqUserInfo
 * and then calls thirdLoginRequest(2, openId); a WeChat authorization code arrives through the
 * LTBus tag handler and calls thirdLoginRequest(1, code). An error of type "101" stores uuid and
 * switches loginType to the platform, so the next login button press calls bindingPhoneLogin
 * instead of requestLogin. Every successful path stores the UserLoginInfo in MyApplication and
 * shared preferences, then calls intoMain, which navigates and finishes.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.base.BaseView;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.bean.QQUserInfo;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.ApiException;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.SwipeCaptchaView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.authCode)
    EditText authCode;
    @BindView(R.id.authBtn)
    TextView authBtn;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.protocolLayout)
    LinearLayout protocolLayout;
    @BindView(R.id.agreeImage)
    ImageView agreeImage;
    @BindView(R.id.thirdLoginLayout)
    LinearLayout thirdLoginLayout;
    @BindView(R.id.wxLoginBtn)
    LinearLayout wxLoginBtn;
    @BindView(R.id.qqLoginBtn)
    LinearLayout qqLoginBtn;
    @BindView(R.id.logoImg)
    ImageView logoImg;

    /**
     * Mirrors of the two input fields, kept current by the text watchers; both stay null until the
     * user first types, and checkForm treats null as empty.
     */
    private String number;
    private String code;
    /**
     * Read from the launch intent in initView; when true, intoMain also posts
     * APP_LOGIN_NOTIFICATION2.
     */
    private boolean isReceive;
    /**
     * 0 means a plain phone login; the "101" error branch sets it to the third-party platform (1
     * or 2), which routes the login button to bindingPhoneLogin.
     */
    private int loginType = 0;
    /**
     * Taken from the error payload of a third-party login and sent back by bindingPhoneLogin to
     * link the phone to that account.
     */
    private String uuid;
    private Tencent mTencent;
    private UserInfo mInfo;

    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;
    private MyHandler mHandler = new MyHandler(this);
    private QQUserInfo qqUserInfo;
    /**
     * Stays -1 until thirdLoginRequest runs; bindingPhoneLogin uses it to choose the WeChat (1) or
     * QQ body shape.
     */
    private int platform = -1;
    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Sets no extras, so isReceive reads as false in initView.
     */
    public static void start(Context context) {
        Intent intent1 = new Intent(context, LoginActivity.class);
        JumpUtils.startActivity(context, intent1);
    }

    /**
     * @param context
     * @param isReceive true 时登录成功后额外发送 APP_LOGIN_NOTIFICATION2
     */
    public static void start(Context context,boolean isReceive) {
        Intent intent1 = new Intent(context, LoginActivity.class);
        intent1.putExtra("isReceive", isReceive);
        JumpUtils.startActivity(context, intent1);
    }

    @Override
    public void initView() {

        // Defaults to false when the extra is missing, as with the one-argument start.
        isReceive = getIntent().getBooleanExtra("isReceive", false);
        setProtocolColor();
        initListener();
    }

    private void initListener() {
        // Copies the text on every edit, so number and code always hold the latest input without
        // reading the views on click.
        phoneNumber.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                number = s.toString();
            }
        });
        authCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                code = editable.toString();
            }
        });
    }



    /**
     * The selected state of agreeImage serves as the agreement checkbox, and the login, QQ and
     * WeChat buttons all require it before doing anything.
     */
    @OnClick({R.id.agreeImage, R.id.authBtn, R.id.loginBtn, R.id.protocl1, R.id.protocl2,
            R.id.qqLoginBtn, R.id.wxLoginBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreeImage:
                agreeImage.setSelected(!agreeImage.isSelected());
                break;
            case R.id.authBtn:
                // Only emptiness and length are checked here, not digits; for example "1380000000"
                // (10 characters) is rejected, while any 11-character string goes on to the
                // captcha.
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (number.length() != 11) {
                    ToastUtils.show("请输入11位手机号");
                    return;
                }
                showSwipeCaptchaView(view);
                break;
            case R.id.loginBtn:
                LogUtil.d("onViewClicked: "+agreeImage.isSelected());
                if (!agreeImage.isSelected()) {
                    ToaskUtil.show(getContext(), "请先勾选同意《示例平台注册协议》、《用户隐私协议》");
                    return;
                }
                // loginType picks the request: 0 runs a normal phone login, and any other value
                // means a third-party account is waiting for a phone to be bound.
                if (checkForm()) {
                    if (loginType == 0) {
                        requestLogin();
                    } else {
                        bindingPhoneLogin();
                    }
                } else {
                    // In debug builds a failed form check is replaced with fixed test credentials
                    // and a plain phone login, whatever loginType holds.
                    if (MyApplication.isDebug) {
                        number = "13800000000";
                        code = "123456";
                        requestLogin();
                    }
                }
                break;

            case R.id.qqLoginBtn:
                if (!agreeImage.isSelected()) {
                    ToaskUtil.show(getContext(), "请先勾选同意《示例平台注册协议》、《用户隐私协议》");
                    return;
                }
                QQLogin();
                break;
            case R.id.wxLoginBtn:
                if (!agreeImage.isSelected()) {
                    ToaskUtil.show(getContext(), "请先勾选同意《示例平台注册协议》、《用户隐私协议》");
                    return;
                }
                wxchatLogin();
                break;
            case R.id.protocl1:
                WebViewActivity.startActivity(this, "https://api.shop.example/v1/app/Services");
                break;
            case R.id.protocl2:
                WebViewActivity.startActivity(this, "https://api.shop.example/v1/app/Agreements");
                break;


        }
    }

    /**
     * Fetches the agreement text for the given type and opens it in ProtoclActivity under the
     * given title.
     */
    private void requestAgreement(String type, String title) {
        OkGo.<HttpResult<String>>get(NetConstant.Service.Agreement+"/"+type)
                .execute(new JsonCallback<HttpResult<String>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        ProtoclActivity.start(LoginActivity.this.getContext(),title, response.body().result);
                    }
                });
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Hands the QQ SDK's activity result to the shared listener; without it, the result of
        // mTencent.login never reaches the listener's onComplete.
        Tencent.onActivityResultData(i, i1, intent, listener);
    }
    /**
     * Creates a QQ SDK instance on each call. With no valid session it starts interactive login,
     * which continues in the listener. With a valid session it reuses the stored openId and
     * fetches the profile directly.
     */
    private void QQLogin(){
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", LoginActivity.this.getApplicationContext());
        if (!mTencent.isSessionValid()){
            mTencent.login(this, "all", listener);
        } else {
            final String openId = mTencent.getOpenId();
            QQToken qqToken = mTencent.getQQToken();
            mInfo = new UserInfo(LoginActivity.this.getApplicationContext(), qqToken);
            mInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    JSONObject jsonObject = (JSONObject) response;
                    Gson gson = new Gson();
                    // qqUserInfo must be set before thirdLoginRequest(2, ...), because the QQ
                    // branch of that method reads gender, nickname, avatar and location from it.
                    qqUserInfo = gson.fromJson(jsonObject.toString(), QQUserInfo.class);
                    LogUtil.d("dev_a", "LoginActivity->onComplete():"+gson.toJson(qqUserInfo));
                    thirdLoginRequest(2, openId);
                }
                @Override
                public void onCancel() {}
                @Override
                public void onError(UiError uiError) {}
            });
        }
    }
    /**
     * Completes a QQ login by loading the returned openid and token into mTencent, then fetching
     * the user profile with that token.
     */
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // optString yields an empty string if openid is absent, while the getString calls
            // below throw JSONException; the catch then only prints the trace, so login stops with
            // no message to the user.
            final String openId = ((JSONObject) response).optString("openid");
            String access_token = null;
            String expires_in = null;
            try {
                access_token = ((JSONObject) response).getString("access_token");
                 expires_in = ((JSONObject) response).getString("expires_in");
                // The openid and token must be set before getQQToken, so that the UserInfo request
                // is made with the new credentials.
                mTencent.setOpenId(openId);
                mTencent.setAccessToken(access_token, expires_in);
                QQToken qqToken = mTencent.getQQToken();
                mInfo = new UserInfo(LoginActivity.this.getApplicationContext(), qqToken);
                mInfo.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        JSONObject jsonObject = (JSONObject) response;
                        Gson gson = new Gson();
                        qqUserInfo = gson.fromJson(jsonObject.toString(), QQUserInfo.class);
                        LogUtil.d("dev_a", "LoginActivity->onComplete():"+gson.toJson(qqUserInfo));
                        thirdLoginRequest(2,openId);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(UiError uiError) {

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onError(UiError uiError) {
            ToastUtils.show(uiError.errorMessage);
        }
        @Override
        public void onCancel() {
        }
    };
    /**
     * Sends a WeChat authorization request with the user-info scope. The reply is not handled
     * here; its code reaches ThirdLoginResultCallback through LTBus.
     */
    private void wxchatLogin(){
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        msgApi.sendReq(req);
    }

    /**
     * Shows a slide captcha in a popup; requestCode is called only after a successful match.
     */
    private void showSwipeCaptchaView(View view) {
        View swipeCaptchaLayout = LayoutInflater.from(this).inflate(R.layout.dialog_send_auth_swipe_captcha_layout, null);
        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(LoginActivity.this)
                .setView(swipeCaptchaLayout)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0.f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
        final SwipeCaptchaView mSwipeCaptchaView = swipeCaptchaLayout.findViewById(R.id.swipeCaptchaView);
        final SeekBar mSeekBar = swipeCaptchaLayout.findViewById(R.id.dragBar);
        View passLayout = swipeCaptchaLayout.findViewById(R.id.passLayout);
        final View dragBarLayout = swipeCaptchaLayout.findViewById(R.id.dragBarLayout);
        // The pass banner starts hidden and swaps in for the drag bar only on a match.
        passLayout.setVisibility(View.GONE);
        swipeCaptchaLayout.findViewById(R.id.closeImage).setOnClickListener(v -> customPopWindow.dissmiss());

        mSwipeCaptchaView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.pic_yaoqing_poster2));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSwipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The bar's maximum is synced to the captcha's swipe range when a drag starts, so
                // progress values map directly onto the captcha offset.
                mSeekBar.setMax(mSwipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("dev_b", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Releasing the bar checks the position, which calls one of the two callbacks
                // below.
                mSwipeCaptchaView.matchCaptcha();
            }
        });
        mSwipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                ToaskUtil.show(getContext(), "验证通过");
                dragBarLayout.setVisibility(View.GONE);
                passLayout.setVisibility(View.VISIBLE);
                // The 1000 ms delay keeps the pass banner visible before the popup closes and the
                // SMS code is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customPopWindow.dissmiss();
                        requestCode();
                    }
                }, 1000);
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                Log.d("dev_b", "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                ToaskUtil.show(getContext(), "验证失败");
                // Resetting both the puzzle and the bar to 0 lets the user try again in the same
                // popup.
                swipeCaptchaView.resetCaptcha();
                mSeekBar.setProgress(0);
            }
        });
    }

    /**
     * Posts the mobile number to request an SMS code.
     */
    private void requestCode() {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .upJson(JsonCreater.getInstance().put("mobile", number).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        // Boolean.TRUE.equals is false for both a false and a null result, so the
                        // countdown starts only on an explicit true.
                        if (Boolean.TRUE.equals(response.body().result)) {
                            ToastUtils.show("验证码发送成功");
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }

    /**
     * Posts the mobile number and code. On success, the returned user is kept in memory and in
     * preferences before navigation, so the next screen can read it.
     */
    private void requestLogin() {
        OkGo.<HttpResult<UserLoginInfo>>post(NetConstant.Login.login)
                .upJson(JsonCreater.getInstance().put("mobile", number).put("code", code).create())
                .execute(new JsonCallback<HttpResult<UserLoginInfo>>(LoginActivity.this) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserLoginInfo>> response) {
                        final UserLoginInfo userLoginInfo = response.body().result;
                        MyApplication.setUserInfo(userLoginInfo);
                        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
                            @Override
                            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                                generater.save(userLoginInfo);
                            }
                        });
                        intoMain(userLoginInfo.getMobile());
                    }
                });
    }




    private void intoMain(String mobile) {
        // When the login was opened from another destination, it restarts the saved intent and
        // posts APP_LOGIN_NOTIFICATION; otherwise it opens MainActivity.
        if (getIntent().getBooleanExtra("isFromJump",false)){
            Intent oldIntent = getIntent().getParcelableExtra("oldIntent");
            JumpUtils.startActivity(getContext(),oldIntent);
            LTBus.getDefault().post("APP_LOGIN_NOTIFICATION");
        } else {
            JumpUtils.startActivity(getContext(), MainActivity.class);
        }

        if (isReceive){
            LTBus.getDefault().post("APP_LOGIN_NOTIFICATION2");
        }
        // Clears any pending countdown ticks before finishing, so no delayed message keeps
        // updating authBtn.
        mHandler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        releaseEditView(phoneNumber);
        releaseEditView(authCode);
        super.onDestroy();
        // Drops pending countdown messages so none fire after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Runs the checks in order and stops at the first failure, showing its toast. For example,
     * number "13800000000" with code "12345" passes the first three checks and fails the 6-digit
     * one.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(number)) {
            ToastUtils.show("请输入手机号");
            return false;
        }
        if (number.length() != 11) {
            ToastUtils.show("请输入11位手机号");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        if (code.length() != 6) {
            ToastUtils.show("请输入6位验证码");
            return false;
        }
        return true;
    }


    /**
     * The static class holds only a WeakReference, so queued delayed messages don't keep a
     * finished activity alive; handleMessage returns early once it has been collected.
     */
    private static class MyHandler extends Handler {
        private WeakReference<LoginActivity> reference;
        /**
         * Countdown state lives in the handler and is reset to 60 only by DOWNCOUNT_FINISH_CODE.
         */
        private int count = 60;

        public MyHandler(LoginActivity activity) {
            reference = new WeakReference<LoginActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginActivity activity = reference.get();
            if (null == activity) {
                return;
            }
            switch (msg.what) {
                case DOWNCOUNTING_CODE:
                    // Trace from 60: the first tick shows "重新请求(59)" and each later tick, one
                    // second apart, goes down to "(1)". The tick after that finds count at 1 and
                    // sends the finish message, which re-enables the button.
                    if (count <= 1) {
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                    } else {
                        count--;
                        activity.authBtn.setEnabled(false);
                        activity.authBtn.setText("重新请求(" + count + ")");
                        activity.authBtn.setTextColor(Color.parseColor("#666666"));
                        sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000L);
                    }
                    break;

                case DOWNCOUNT_FINISH_CODE:
                    count = 60;
                    activity.authBtn.setEnabled(true);
                    activity.authBtn.setText("获取验证码");
                    activity.authBtn.setTextColor(Color.parseColor("#0091FF"));
                    break;

                default:
                    break;
            }
        }
    }

    private void setProtocolColor() {
    }

    /**
     * Receives the WeChat authorization code posted under this tag and logs in with platform 1.
     */
    @Subscribe(tags = "third_login_result_callback")
    public void ThirdLoginResultCallback(String token) {//第三方授权回调结果
        thirdLoginRequest(1, token);
    }

    private void thirdLoginRequest(int platform, String token) {
        LogUtil.d("dev_a", "LoginActivity->ThirdLoginResultCallback()::platform=" + platform);
        // Saved for bindingPhoneLogin, which needs to know which platform returned the "101"
        // error.
        LoginActivity.this.platform = platform;
        int sex = 1;
        final String requestBody;
        // WeChat sends only the authorization code. Any other platform is treated as QQ and sends
        // the openId along with the profile from qqUserInfo.
        if (platform == 1) {//微信登录
            requestBody = JsonCreater.getInstance().put("platform", platform).put("code", token).create();
        } else { //QQ登录
            // QQ gender_type 1 maps to sex 2, 2 maps to 1, and anything else maps to 0; for
            // example, a gender_type of 2 is sent as gender 1.
            if (qqUserInfo.getGender_type() == 1) {
                sex = 2;
            } else {
                if (qqUserInfo.getGender_type() == 2) {
                    sex = 1;
                } else {
                    sex = 0;
                }
            }
            requestBody = JsonCreater.getInstance().put("platform", platform).put("open_id", token).put("nickname", qqUserInfo.getNickname())
                    .put("avatar", qqUserInfo.getFigureurl_qq()).put("gender", sex).put("province", qqUserInfo.getProvince())
                    .put("city", qqUserInfo.getCity()).create();
        }
        LogUtil.d("dev_a","LoginActivity->thirdLoginRequest():platform="+platform);
        OkGo.<HttpResult<UserLoginInfo>>post(NetConstant.Login.Oauth)
                .upJson(requestBody)
                .execute(new JsonCallback<HttpResult<UserLoginInfo>>(new BaseView() {
                    @Override
                    public void showLoading() {
                        LoginActivity.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        LoginActivity.this.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            String type = apiException.type;
                            HttpResult.Error.DataBean bean = (HttpResult.Error.DataBean) apiException.extra;
                            if (bean != null) {
                                // uuid is stored whenever the error carries a payload, but only
                                // type "101" changes loginType and hides the third-party and
                                // agreement rows, leaving the phone and code fields to do the
                                // binding.
                                uuid = bean.uuid;
                                if (type.equals("101")) {
                                    loginType = platform;
                                    thirdLoginLayout.setVisibility(View.INVISIBLE);
                                    protocolLayout.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }
                }) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserLoginInfo>> response) {
                        final UserLoginInfo userLoginInfo = response.body().result;
                        MyApplication.setUserInfo(userLoginInfo);
                        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
                            @Override
                            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                                generater.save(userLoginInfo);
                            }
                        });
                        intoMain(userLoginInfo.getMobile());
                    }
                });
    }

    /**
     * Reached only when loginType is non-zero, which happens only in the "101" branch; by then
     * platform and uuid have been set by thirdLoginRequest. It sends the phone, code, uuid and
     * platform, and for QQ the profile again.
     */
    private void bindingPhoneLogin() {
        final String requestBody;
        if (platform == 1) {//微信登录
            requestBody = JsonCreater.getInstance().put("mobile", number).put("verified_code", code)
                    .put("uuid", uuid).put("platform", platform).create();
        } else { //QQ登录
            // Uses the same gender mapping as thirdLoginRequest: 1 becomes 2, 2 becomes 1, and any
            // other value keeps the default 0.
            int sex = 0;
            if (qqUserInfo.getGender_type() == 1) {
                sex = 2;
            } else {
                if (qqUserInfo.getGender_type() == 2) {
                    sex = 1;
                }
            }
            requestBody = JsonCreater.getInstance().put("mobile", number).put("verified_code", code)
                    .put("uuid", uuid).put("platform", platform).put("nickname", qqUserInfo.getNickname())
                    .put("avatar", qqUserInfo.getFigureurl_qq()).put("gender", sex).put("province", qqUserInfo.getProvince())
                    .put("city", qqUserInfo.getCity()).create();
        }
        // On success, finishes exactly like the other login paths, saving the user and calling
        // intoMain.
        OkGo.<HttpResult<UserLoginInfo>>post(NetConstant.Login.BindMobile)
                .upJson(requestBody)
                .execute(new JsonCallback<HttpResult<UserLoginInfo>>(LoginActivity.this) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserLoginInfo>> response) {
                        final UserLoginInfo userLoginInfo = response.body().result;
                        MyApplication.setUserInfo(userLoginInfo);
                        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
                            @Override
                            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                                generater.save(userLoginInfo);
                            }
                        });
                        intoMain(userLoginInfo.getMobile());
                    }
                });
    }
}
