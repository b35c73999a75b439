/*
 * Runs a flow of up to four fragments in one container, ChangePhoneFragment1 to
 * ChangePhoneFragment4, or goes straight to the trade password step when started with index 3.
 * Steps advance when the change_phone_next bus event calls nextBtn, which saves the current title,
 * hides earlier fragments and adds the next one. Back, from the title bar or the system key,
 * removes the current fragment and restores the saved title through preStep until the first step
 * closes the screen. QQ login also runs here on a bus event: the Tencent SDK result returns
 * through onActivityResult to listener, which fetches the profile and posts the openid with the
 * user's uuid for binding.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.module.mine.bean.QQUserInfo;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.mine.fragment.ChangePhoneFragment1;
import com.telvinex.jiuzw.module.mine.fragment.ChangePhoneFragment2;
import com.telvinex.jiuzw.module.mine.fragment.ChangePhoneFragment3;
import com.telvinex.jiuzw.module.mine.fragment.ChangePhoneFragment4;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能简述: 账户与安全
 * @描述: 针对于修改支付密码和交易密码的功能复用
 *
 */
public class AccountWithSafetyActivity extends BaseActivity {
    /**
     * Tag for each step, indexed by curFragmentIndex; fragments are found again by these tags when
     * hiding, showing or removing.
     */
    private static String[] fragment_tags = {"fragment1", "fragment2", "fragment3", "fragment4"};
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    /**
     * Current step, 0 to 3; indexes both fragment_tags and stepTitles.
     */
    private int curFragmentIndex = 0;
    /** The title each step showed, given back by preStep. */
    private final String[] stepTitles = new String[4];

    /**
     * Passed to ChangePhoneFragment4 wherever it is created; false when the start call leaves it
     * out.
     */
    private boolean isreset;

    private Tencent mTencent;

    private UserLoginInfo userInfo;

    /**
     * Refreshed on each resume from SharedPreferences; when null, the phone step gets the
     * change-number title.
     */
    private UserCenterBean centerInfo;

    /**
     * Only the first of the varargs flags is used; with none, the extra is absent and initView
     * reads false.
     */
    public static void start(Context context, int index, boolean... isreset) {
        Intent intent = new Intent(context, AccountWithSafetyActivity.class);
        intent.putExtra("index", index);
        if(isreset.length > 0)
            intent.putExtra("isreset", isreset[0]);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_with_safety;
    }

    @Override
    public void initView() {
        userInfo = MyApplication.getUserInfo();
        // A missing index reads as -1 and takes the general branch.
        int index = getIntent().getIntExtra("index", -1);
        isreset = getIntent().getBooleanExtra("isreset", false);
        if (index == 3) {     //设置交易密码
            commonBar.leftImg(this::onFinishClick).title("设置交易密码");
            // The trade password fragment goes under the first tag because curFragmentIndex is
            // still 0, so back from here closes the screen.
            addFragment(ChangePhoneFragment4.getInstance(isreset), fragment_tags[curFragmentIndex]);
        } else {
            commonBar.leftImg(this::onFinishClick).title("账号与安全");
            addFragment(ChangePhoneFragment1.getInstance(), fragment_tags[curFragmentIndex]);
        }
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        centerInfo = SharedPreferencesGenerater.obtain(UserCenterBean.class);
    }

    /**
     * Triggered by a bus post; a new Tencent instance is created on each call, and login reports
     * to the shared listener.
     */
    @Subscribe(tags = "AccountWithSafetyActivity_QQLogin")
    public void QQLogin() {

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());

        LogUtil.d("devlog","ChangePhoneFragment1->QQLogin():"+mTencent.isSessionValid());
        mTencent.login(getActivity(),"all", listener);
    }

    /**
     * Shared by the login call and onActivityResult, which hands the SDK's result back to it.
     */
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {

            // The openid from the login reply is the unique code posted for binding.
            final String uniqueCode =  ((JSONObject) response).optString("openid");

            // 不记录完整响应，其中含有 access_token
            LogUtil.d("devlog","ChangePhoneFragment1->onComplete()");

            LogUtil.d("devlog","ChangePhoneFragment1->onComplete():"+uniqueCode);

            JSONObject obj = (JSONObject) response;

            try {
                // getString throws JSONException when a key is missing, which skips setting the
                // session and fetching the profile.
                final String accessToken = obj.getString("access_token");
                final String expires = obj.getString("expires_in");
                mTencent.setOpenId(uniqueCode);
                mTencent.setAccessToken(accessToken, expires);
                QQToken qqToken = mTencent.getQQToken();

                UserInfo info = new UserInfo(getContext(), qqToken);
                info.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        // Named like the outer field, so the field is reached below as
                        // AccountWithSafetyActivity.this.userInfo.
                        JSONObject userInfo = (JSONObject) o;

                        QQUserInfo qUserInfo = new Gson().fromJson(userInfo.toString(), QQUserInfo.class);

                        LogUtil.d("devlog","onComplete->onComplete():"+new Gson().toJson(qUserInfo));
                        // Posts the openid and the logged-in user's uuid under the bind tag; the
                        // parsed profile is only logged.
                        LTBus.getDefault().post("ChangePhoneFragment1_QQBind",uniqueCode,AccountWithSafetyActivity.this.userInfo.getUuid());

                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });


            } catch (JSONException e) {

                e.printStackTrace();

            }
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.show(e.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.d("devlog","ChangePhoneFragment1->onActivityResult():");

        // The SDK delivers the login result through this activity's result, so without this
        // hand-off listener is never called.
        Tencent.onActivityResultData(requestCode,resultCode,data,listener);

    }

    /**
     * Goes back one step, as the back key does; the screen closes only on the first step.
     */
    private void onFinishClick(View view) {
        if (curFragmentIndex > 0) {
            preStep();
        } else {
            finish();
        }
    }

    private void addFragment(Fragment fragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.commit();
    }

    @Subscribe(tags = "change_phone_next")
    public void nextBtn() {
        // Saves the outgoing title so preStep can restore it; for example, from step 0 the title
        // goes to stepTitles[0], the index becomes 1, fragment1 is hidden and the phone fragment
        // is added.
        stepTitles[curFragmentIndex] = commonBar.getCommonTitle().getText().toString();
        curFragmentIndex += 1;
        // The modulo keeps the index within 0 to 3, the bounds of both arrays.
        curFragmentIndex %= 4;
        // Hides every fragment below the new index, so only the one about to be added is visible.
        hideAllFragment();
        if (curFragmentIndex == 1) {
            addFragment(ChangePhoneFragment2.getInstance(), fragment_tags[curFragmentIndex]);
            // The bind title is used only when cached info exists with an empty bound mobile;
            // otherwise the change title is shown.
            if(centerInfo != null && centerInfo.getBind_mobile().equals("")){   //绑定手机号
                commonBar.title("绑定手机号");
            }else{      //换绑手机号
                commonBar.title("换绑手机号");
            }

        } else if (curFragmentIndex == 2) {
            addFragment(ChangePhoneFragment3.getInstance(), fragment_tags[curFragmentIndex]);
            commonBar.title("设置支付密码");
        } else if (curFragmentIndex == 3) {
            addFragment(ChangePhoneFragment4.getInstance(isreset), fragment_tags[curFragmentIndex]);
            commonBar.title("设置交易密码");
        }
    }

    @Override
    public void onBackPressed() {

        // Same rule as the title bar's back button.
        if (curFragmentIndex > 0) {
            preStep();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 返回上一个
     */
    public void preStep() {
        // Needs curFragmentIndex above 0, which both callers check. Example: at step 2 it removes
        // fragment3, moves to 1, restores stepTitles[1] and shows fragment2; a removed step gets a
        // fresh instance when reached again.
        removeFragment(fragment_tags[curFragmentIndex]);
        curFragmentIndex -= 1;
        commonBar.title(stepTitles[curFragmentIndex]);
        showPreFragment();
    }

    private void removeFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    //隐藏当前步骤之前的所有fragment
    private void hideAllFragment() {
        for (int i = 0; i < curFragmentIndex; i++) {
            hideFragment(fragment_tags[i]);
        }
    }

    private void hideFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
    }

    private void showPreFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Shows the fragment at the already lowered index, the one hidden when that step was left.
        Fragment fragment = manager.findFragmentByTag(fragment_tags[curFragmentIndex]);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();

    }

}
