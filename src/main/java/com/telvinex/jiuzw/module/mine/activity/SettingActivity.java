/*
 * Shows the settings screen: option rows that open other screens, a logout popup, and two labels
 * filled from server requests. initView starts the version check and the user-center request, and
 * both run asynchronously. Their callbacks later overwrite the aboutUs right text and red dot, and
 * the authentication label. centerInfo is set by the user-center callback and read by the click
 * handler and the real_auth_success subscriber; it stays null until that request succeeds. A long
 * press on aboutUs can flip a stored isDebug flag and exit the app.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.module.mine.bean.AppVersion;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.AppUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.accountWithSafetyBtn)
    SettingOptionView accountWithSafetyBtn;
    @BindView(R.id.settingPayPsw)
    SettingOptionView settingPayPsw;
    @BindView(R.id.authentication)
    SettingOptionView authentication;
    @BindView(R.id.addressManager)
    SettingOptionView addressManager;
    @BindView(R.id.userProtocol)
    SettingOptionView userProtocol;
    @BindView(R.id.userPrivacy)
    SettingOptionView userPrivacy;
    @BindView(R.id.aboutUs)
    SettingOptionView aboutUs;
    @BindView(R.id.outLogin)
    Button outLogin;

    /**
     * Null until load_userinfo's callback gets a non-null result. While it is null, the
     * authentication row always opens RealNameAuthActivity and onEventProcess changes nothing.
     */
    private UserCenterBean centerInfo;


    @Override
    public void initView() {
        commonBar.leftImg().title("设置");
        // Both requests are asynchronous. The fixed right text and hidden red dot set at the end
        // of this method show first, and are replaced when checkVersion's callback runs.
        checkVersion();
        load_userinfo();
        aboutUs.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Nothing happens unless MyApplication.openSwich is true. The stored isDebug flag
                // is then inverted, with a toast for each direction; for example, true becomes
                // false.
                if (MyApplication.openSwich) {
                    if (SPUtil.getInstance().getBoolean("isDebug", false)) { //是测试环境, 就切换到正式环境
                        SPUtil.getInstance().putBoolean("isDebug", false);
                        ToaskUtil.show(getContext(), "已切换到正式环境");
                    } else {
                        SPUtil.getInstance().putBoolean("isDebug", true);
                        ToaskUtil.show(getContext(), "已切换到测试环境");
                    }
                    // The logout result is ignored in all three callbacks. AppExit runs right away
                    // and does not wait for it.
                    EMClient.getInstance().logout(true, new EMCallBack() {

                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                    ActivityManager.getAppManager().AppExit(getContext());
                }

                return false;
            }
        });
        aboutUs.setOptionRightText("2.2.2");
        aboutUs.setRightDocVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @OnClick({R.id.aboutUs, R.id.accountWithSafetyBtn,
            R.id.settingPayPsw, R.id.addressManager, R.id.outLogin, R.id.authentication, R.id.userProtocol,
            R.id.userPrivacy})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list has exactly one case here, eight in all, so each bound row
        // reaches one branch.
        switch (view.getId()) {
            case R.id.accountWithSafetyBtn:
                JumpUtils.startActivity(SettingActivity.this, AccountWithSafetyActivity.class);
                break;
            case R.id.settingPayPsw:
                JumpUtils.startActivity(SettingActivity.this, MinePaySettingActivity.class);
                break;
            case R.id.addressManager:
                AddressManagerActivity.start(getContext(), 0);
                break;
            case R.id.outLogin:
                showExitLogin(view);
                break;
            case R.id.authentication:
                // Example: with centerInfo loaded and certification true, the toast shows and the
                // method returns. If certification is false, or centerInfo is still null, the code
                // falls through to the auth screen.
                if (centerInfo != null && centerInfo.isIs_certification()) {
                    ToaskUtil.show(getContext(), "您已实名认证");
                    return;
                }
                RealNameAuthActivity.start(getContext());
                break;
            //用户协议
            case R.id.userProtocol:
                WebViewActivity.startActivity(this, "https://api.shop.example/v1/app/Services");
                break;
            //隐私政策
            case R.id.userPrivacy:
                WebViewActivity.startActivity(this, "https://api.shop.example/v1/app/Agreements");
                break;
            case R.id.aboutUs:
                AboutActivity.start(SettingActivity.this);
                break;
        }
    }

    private void showExitLogin(View view) {
        // The popup wraps contentView. Its cancel and out_login buttons are wired after the popup
        // is shown, and both close it through mPopWindow.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_outlogin_layout, null);
        CustomPopWindow mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> {
            mPopWindow.dissmiss();
        });
        contentView.findViewById(R.id.out_login).setOnClickListener(v -> {
            // Order: the login state is cleared, the popup is dismissed while this activity still
            // exists, and finishAllActivity runs. Only after that returns is LoginActivity
            // started.
            LoginUtils.exitLogin();
            mPopWindow.dissmiss();
            ActivityManager.getAppManager().finishAllActivity();
            LoginActivity.start(getContext());
        });
    }

    private void load_userinfo() {
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter)
                .execute(new JsonCallback<HttpResult<UserCenterBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserCenterBean>> response) {
                        // result may be null. The label is set only when result is not null;
                        // otherwise it is left as it was.
                        centerInfo = response.body().result;
                        if (centerInfo != null) {
                            authentication.setOptionRightText(centerInfo.isIs_certification() ? "已认证" : "未认证");
                        }
                    }
                });
    }

    private void checkVersion() {
        OkGo.<HttpResult<AppVersion>>get(NetConstant.Mine.Version)
                .params("now_version", "2.2.2")
                .params("scene", 1)
                .execute(new JsonCallback<HttpResult<AppVersion>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<AppVersion>> response) {
                        AppVersion result = response.body().result;
                        // The row shows the installed version name from AppUtil.getVerName,
                        // whatever the server returned, and replaces the fixed text set in
                        // initView.
                        String verName = AppUtil.getVerName(getContext());
                        aboutUs.setOptionRightText(verName);
                        // A response with no result object leaves the red dot hidden.
                        aboutUs.setRightDocVisible(result != null && result.isIs_update_version());
                    }
                });
    }

    @Subscribe(tags = "real_auth_success")
    public void onEventProcess() {
        // If the event arrives before centerInfo is loaded, nothing changes here. The label then
        // follows whatever load_userinfo receives later.
        if (centerInfo != null) {
            centerInfo.setIs_certification(true);
            authentication.setOptionRightText(centerInfo.isIs_certification() ? "已认证" : "未认证");
        }
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
