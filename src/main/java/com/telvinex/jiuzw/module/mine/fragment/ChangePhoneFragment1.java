/*
 * Shows account-security options: the bound phone number, masked, plus the WeChat and QQ bind
 * states and an entry to account removal. On start it loads the user-center record, saves it to
 * shared preferences and fills the views from it. Phone taps post "change_phone_next" on the bus.
 * QQ taps open a confirmation, and onCommit then either unbinds QQ or posts a request for a QQ
 * login, whose result arrives through QQBind. Each successful bind or unbind posts
 * "APP_LOGIN_NOTIFICATION" and reloads the record so the labels follow the server.
 */
package com.telvinex.jiuzw.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.module.mine.activity.ClearAccountActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.SettingOptionView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ChangePhoneFragment1 extends BaseFragment {

    @BindView(R.id.srcPhoneNumber)
    SettingOptionView srcPhoneNumber;
    @BindView(R.id.weixinBtn)
    TextView weixinBtn;
    @BindView(R.id.qqBtn)
    TextView qqBtn;

    @BindView(R.id.ll_bind_wechar)
    LinearLayout ll_bind_wechar;
    @BindView(R.id.ll_bind_qq)
    LinearLayout ll_bind_qq;

    public static Fragment getInstance() {
        ChangePhoneFragment1 fragment = new ChangePhoneFragment1();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_phone1_layout;
    }

    @Override
    protected void initView(View v) {
        // Both bind rows stay hidden until load_userinfo returns, so they never show a state built
        // from no data.
        ll_bind_wechar.setVisibility(View.GONE);
        ll_bind_qq.setVisibility(View.GONE);
        load_userinfo();
    }

    /**
     * Null until the first load succeeds; the click handlers and onCommit check it and do nothing
     * while it is null.
     */
    private UserCenterBean centerInfo;

    public void load_userinfo() {
        OkGo.<HttpResult<UserCenterBean>>get(NetConstant.Mine.UserCenter).execute(new JsonCallback<HttpResult<UserCenterBean>>(this
                , false) {
            @Override
            public void onSuccess(Response<HttpResult<UserCenterBean>> response) {
                centerInfo = response.body().result;
                // The same record is also written to shared preferences before the views are
                // filled.
                SharedPreferencesGenerater.create(new IAccepter<UserCenterBean>() {
                    @Override
                    public void apply(SharedPreferencesGenerater<UserCenterBean> generater) {
                        generater.save(centerInfo);
                    }
                });
                setUI();
            }
        });
    }

    private void setUI() {
        // Each button's selected state and label come from its bind flag: "解绑" when bound, "绑定"
        // when not.
        if (centerInfo != null) {
            ll_bind_wechar.setVisibility(View.VISIBLE);
            ll_bind_qq.setVisibility(View.VISIBLE);
            weixinBtn.setSelected(centerInfo.isBind_wechat());
            weixinBtn.setText((centerInfo.isBind_wechat() ? "解绑" : "绑定"));
            qqBtn.setSelected(centerInfo.isBind_qq());
            qqBtn.setText(centerInfo.isBind_qq() ? "解绑" : "绑定");
            // An empty bind_mobile means no phone is bound, so a bind prompt is shown instead of a
            // number.
            if (centerInfo.getBind_mobile().equals("")) {
                srcPhoneNumber.setOptionRightText("绑定手机号");
            } else {
                String cellPhone = centerInfo.getBind_mobile();
                // Keeps the first three and last four characters; for example, "13812345678"
                // becomes "138****5678".
                String afterPhone = cellPhone.substring(0, 3) + "****" + cellPhone.substring((cellPhone.length() - 4));
                srcPhoneNumber.setOptionRightText(afterPhone + " 更换号码");
            }
        }
    }

    @OnClick({R.id.srcPhoneNumber, R.id.weixinBtn, R.id.qqBtn, R.id.clearAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.srcPhoneNumber:
                LTBus.getDefault().post("change_phone_next");
                break;
            // Only shows a notice when WeChat is already bound; no request is sent in either case.
            case R.id.weixinBtn:
                if (centerInfo != null) {
                    if (centerInfo.isBind_wechat()) {
                        ToastUtils.show("微信账号无法解绑");
                    }
                }
                break;
            // Either dialog leads to onCommit, which decides again from centerInfo whether to
            // unbind or bind.
            case R.id.qqBtn:
                if (centerInfo != null) {
                    if (centerInfo.isBind_qq()) {
                        showTipDialog("", "确定解绑QQ吗？");
                    } else {
                        showTipDialog("", "确定绑定QQ吗？");
                    }
                }
                break;
            case R.id.clearAccount:
                ClearAccountActivity.start(getContext());
                break;
        }
    }

    /**
     * The branch is decided from centerInfo when the dialog is confirmed, not from the state at
     * click time.
     */
    @Override
    public void onCommit() {
        if (centerInfo != null) {
            if (centerInfo.isBind_qq()) {
                unbindQQ();
            } else {
                // Binding needs an openid from a QQ login run elsewhere; that result comes back
                // through QQBind.
                LTBus.getDefault().post("AccountWithSafetyActivity_QQLogin");
            }
        }
    }

    /**
     * Receives the QQ openid and user id posted on this tag and sends them to the bind endpoint.
     */
    @Subscribe(tags = {"ChangePhoneFragment1_QQBind"})
    public void QQBind(String openid, String userid) {
        OkGo.<HttpResult>post(NetConstant.Mine.UserBindQQ)
                .params("open_id", openid)
                .params("user_uuid", userid)
                .execute(new JsonCallback<HttpResult>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        ToaskUtil.show(getContext(), "绑定成功");
                        LTBus.getDefault().post("APP_LOGIN_NOTIFICATION");
                        load_userinfo();
                    }

                    // Reloads on error too, so the buttons show the server's state whether or not
                    // the bind worked.
                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        load_userinfo();
                    }
                });
    }

    /**
     * The Boolean in the response is not checked; any successful response shows the unbind message
     * and reloads.
     */
    private void unbindQQ() {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserUnBindQ)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        ToaskUtil.show(getContext(), "解绑成功");
                        LTBus.getDefault().post("APP_LOGIN_NOTIFICATION");
                        load_userinfo();
                    }
                });
    }

}
