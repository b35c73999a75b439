/*
 * Lets a seller add a corporate bank account. It validates the bank, company, account, phone and
 * SMS-code fields, requests a code for the phone, and submits everything together with the
 * merchant uuid. Requesting a code starts a countdown on the code button. The countdown is driven
 * by self-rescheduling messages on mHandler, whose count carries over from tick to tick. A
 * successful submit clears pending countdown messages before finishing, and onDestroy does the
 * same, so no tick touches the button after the screen is gone.
 */
package com.telvinex.jiuzw.module.seller.activity;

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
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

public class AccountAddActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.getAuth)
    TextView authBtn;
    @BindView(R.id.ed_card_name)
    EditText ed_card_name;
    @BindView(R.id.ed_company_name)
    EditText ed_company_name;
    @BindView(R.id.ed_account)
    EditText ed_account;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;

    /**
     * Seller record read lazily from preferences in commit; its uuid names the merchant the new
     * account belongs to.
     */
    private SellerIndexbean sellerinfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountAddActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("添加对公账号");
        // Underlines the code-request text so it reads as a link.
        authBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        authBtn.getPaint().setAntiAlias(true);
    }

    @OnClick({R.id.commitBtn, R.id.getAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commitBtn:
                commit();
                break;
            case R.id.getAuth:
                getCode();
                break;
            default:
                break;
        }
    }

    /**
     * Requests an SMS code for the entered phone, and posts the first countdown tick only when the
     * server result is TRUE. Boolean.TRUE.equals treats a null result as failure instead of
     * unboxing it.
     */
    private void getCode() {
        String phone = ed_phone.getText().toString();
        // Only an empty string is rejected; spaces or a malformed number still go to the server.
        if (phone.equals("")){
            ToaskUtil.show(getContext(),"手机号不能为空");
            return;
        }

        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .params("mobile",phone)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (Boolean.TRUE.equals(response.body().result)) {
                            ToaskUtil.show(AccountAddActivity.this.getContext(),"验证码发送成功");
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }

    /**
     * Checks fields in on-screen order and stops at the first empty one. For example, with bank
     * and company filled but account empty, only the account toast appears and no request is sent.
     */
    private void commit() {
        String card_name = ed_card_name.getText().toString();
        String company_name = ed_company_name.getText().toString();
        String account = ed_account.getText().toString();
        String phone = ed_phone.getText().toString();
        String code = ed_code.getText().toString();

        if (card_name.equals("")){
            ToaskUtil.show(getContext(),"开户银行名称不能为空");
            return;
        }

        if (company_name.equals("")){
            ToaskUtil.show(getContext(),"企业名称不能为空");
            return;
        }

        if (account.equals("")){
            ToaskUtil.show(getContext(),"对公账户账号不能为空");
            return;
        }

        if (phone.equals("")){
            ToaskUtil.show(getContext(),"手机号不能为空");
            return;
        }

        if (code.equals("")){
            ToaskUtil.show(getContext(),"验证码不能为空");
            return;
        }

        // Loaded once per screen and reused on later submits.
        if (sellerinfo == null) {
            sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        }

        HttpParams params = new HttpParams();
        params.put("merchant_uuid", sellerinfo.getUuid());
        params.put("bank_name", card_name);
        params.put("company_name", company_name);
        params.put("card_no", account);
        params.put("mobile", phone);
        params.put("code", code);
        OkGo.<HttpResult<Boolean>>post(NetConstant.Seller.MerchantCompanyAccount)
                .params(params)
                .execute(new JsonCallback<HttpResult<Boolean>>(this,true) {

                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToaskUtil.show(AccountAddActivity.this.getContext(),"添加成功");
                            // Drops any queued countdown tick so none fires while the activity is
                            // finishing.
                            mHandler.removeCallbacksAndMessages(null);
                            AccountAddActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_add_account;
    }

    /**
     * Message codes for MyHandler: DOWNCOUNTING_CODE advances the countdown one step, and
     * DOWNCOUNT_FINISH_CODE restores the button.
     */
    private  static final int DOWNCOUNTING_CODE = 0;
    private  static final int DOWNCOUNT_FINISH_CODE=1;

    /**
     * Static so it holds no implicit reference to the activity. The activity is reached through a
     * WeakReference, and a tick arriving after the activity has been collected is ignored.
     */
    private static class MyHandler extends Handler {

        /**
         * Seconds left; reset to 60 whenever the countdown finishes, so the next request starts
         * over.
         */
        private int count = 60;
        private WeakReference<AccountAddActivity> reference;

        public MyHandler(AccountAddActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AccountAddActivity activity = reference.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case DOWNCOUNT_FINISH_CODE:
                    count = 60;
                    activity.authBtn.setEnabled(true);
                    activity.authBtn.setText("获取验证码");
                    activity.authBtn.setTextColor(Color.parseColor("#0091FF"));
                    break;
                case DOWNCOUNTING_CODE:
                    // Trace from 60: the first tick shows 59, and each later tick, one second
                    // apart, shows one less, down to 1. The tick that finds count at 1 sends the
                    // finish message instead, so the button stays disabled for about 59 seconds.
                    if (count <= 1) {
                        this.sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                    } else {
                        count--;
                        // Disabling the button on every tick blocks a second code request while
                        // counting.
                        activity.authBtn.setEnabled(false);
                        activity.authBtn.setText("重新请求(" + count + ")");
                        activity.authBtn.setTextColor(Color.parseColor("#666666"));
                        this.sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                    }
                    break;
            }
        }
    }

    /**
     * Created at field initialization with this activity, so it exists before any click can post
     * to it.
     */
    private MyHandler mHandler = new MyHandler(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears delayed ticks so the handler stops rescheduling itself after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }
}
