/*
 * Screen for entering the six-digit transaction password through a PayInputView, in one of three
 * flows: first-time setup, changing an existing password, or resetting it with a mobile number and
 * code. On start it asks the server whether a password already exists, and refreshUI retitles the
 * input from that answer. Each completed entry goes to onComplete, which stores it in oldPsw,
 * newPsw or firstInputPsw, and then calls commit once enough has been entered. commit chooses the
 * endpoint from the same two flags. On success it posts "set_pay_password_success" on LTBus and
 * finishes; on failure it clears the stored entries so the user can try again.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class SetPayPasswordActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.PayInputView)
    PayInputView PayInputView;
    /**
     * Stays false until load_has_pw's response arrives, so entries made before then are handled as
     * first-time setup.
     */
    private boolean had_setting_pw = false;
    /**
     * In first-time setup this is the entry waiting to be confirmed; in the change flow it is the
     * current password.
     */
    private String oldPsw = null;
    private String newPsw = null;
    /**
     * Used only in the reset flow, when a password already exists.
     */
    private String firstInputPsw = null;
    /**
     * True only when start was given params.
     */
    private boolean isreset;
    /**
     * 当是重置密码的时候，手机号码是要参加接口的
     */
    private String mobile;
    private String code;

    /**
     * Any params switch the screen to reset mode: params[0] is the mobile number and params[1] the
     * code. params[1] is read whenever any param is given, so at least two values are needed.
     */
    public static void start(Context context, String... params) {
        Intent starter = new Intent(context, SetPayPasswordActivity.class);
        if (params.length > 0) {
            starter.putExtra("mobile",params[0]);
            starter.putExtra("code",params[1]);
            starter.putExtra("isreset",true);
        }
        JumpUtils.startActivity(context, starter);
    }

    @Override
    public void initView() {
        isreset = getIntent().getBooleanExtra("isreset", false);
       mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        commonBar.leftImg().title("设置交易密码");
        PayInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onComplete(String content) {
                // This branch covers everything except "password exists and resetting". Example:
                // had=false runs two entries that must match; had=true with reset=false runs old
                // then new, with no match check; had=true with reset=true goes to the else branch
                // and commits a single entry. A reset with no existing password also lands here
                // and takes the two-entry setup path.
                if (!had_setting_pw || !isreset) {
                    if (TextUtils.isEmpty(oldPsw)) {
                        oldPsw = content;
                        PayInputView.clear();
                        PayInputView.setTitleContent(had_setting_pw ? "请输入6位新的交易密码" : "再次输入交易密码");
                        return;
                    }

                    // The match check applies only to first-time setup; in the change flow the
                    // second entry is the new password, not a confirmation.
                    if (!had_setting_pw && !content.equals(oldPsw)) {
                        ToaskUtil.show("两次密码输出不一致");
                        return;
                    }

                    newPsw = content;
                    commit();
                } else {
                    // Only the first entry triggers a commit; later entries are ignored while
                    // firstInputPsw is set, until onError clears it.
                    if (TextUtils.isEmpty(firstInputPsw)) {
                        firstInputPsw = content;
                        PayInputView.clear();
                        commit();
                        return;
                    }
                }
            }

            @Override
            public void onForgetPassword() {

            }
        });
        // The forget-password button is hidden, which matches the empty onForgetPassword above.
        PayInputView.hidenForgetBtn();
        PayInputView.isOpenPasswordInput(true);
        load_has_pw();
    }

    private void refreshUI() {
        // The "new password" title shows for first-time setup and for resets; the "old password"
        // title shows only when changing an existing password without a reset.
        if (!had_setting_pw || isreset) {
            PayInputView.setTitleContent("请输入6位新的交易密码");
        } else {
            PayInputView.setTitleContent("请输入6位旧的交易密码");
        }
    }

    private void load_has_pw() {
        OkGo.<HttpResult<Boolean>>get(NetConstant.Mine.UserIsSetPwd).execute(new JsonCallback<HttpResult<Boolean>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // A null result would throw here, because got_has_setting_pw takes a primitive
                // boolean and the value is unboxed.
                Boolean result = response.body().result;
                got_has_setting_pw(result);
            }
        });
    }

    private void got_has_setting_pw(boolean has_setting){
        had_setting_pw = has_setting;
        refreshUI();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_set_pay_password;
    }

    private void commit(){
        //首次设置或修改密码走设置接口，已设置过且是重置时走重置接口
        if (!had_setting_pw || !isreset){
            HttpParams params = new HttpParams();
            if (had_setting_pw) params.put("old_password",oldPsw);
            params.put("new_password",newPsw);
            OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserSetPassword).params(params).execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                @Override
                public void onSuccess(Response<HttpResult<Boolean>> response) {
                    ToaskUtil.show(getContext(),"设置交易密码成功");
                    LTBus.getDefault().post("set_pay_password_success");
                    finish();
                }
                @Override
                public void onError(Response<HttpResult<Boolean>> response) {
                    super.onError(response);
                    // Cleared so the user starts again from the first entry.
                    oldPsw = null;
                    newPsw = null;
                    PayInputView.clear();
                    refreshUI();
                }
            });
        }else {
            // The reset endpoint receives the code and mobile number from the launching intent
            // together with the single entered password.
            OkGo.<HttpResult<Boolean>>post(NetConstant.Common.EditUserPayPassword).params("code",code)
                    .params("mobile",mobile)
                    .params("password",firstInputPsw).execute(new JsonCallback<HttpResult<Boolean>>(this,true) {
                @Override
                public void onSuccess(Response<HttpResult<Boolean>> response) {
                    ToaskUtil.show(getContext(),"设置交易密码成功");
                    LTBus.getDefault().post("set_pay_password_success");
                    finish();
                }
                @Override
                public void onError(Response<HttpResult<Boolean>> response) {
                    super.onError(response);
                    // Clearing this lets the next completed entry call commit again.
                    firstInputPsw = null;
                }
            });
        }
    }
}
