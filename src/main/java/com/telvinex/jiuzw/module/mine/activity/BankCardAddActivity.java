/*
 * Collects a card number, holder name, ID number, phone and SMS code, and posts them to add a bank
 * card. Edits to the card number trigger a lookup that fills the disabled bank field. Tapping the
 * code area requests an SMS code and, on success, starts a countdown run by MyHandler, which holds
 * the activity weakly and rewrites the code button once a second. The handler's count is the state
 * shared between requests and ticks. Submitting rejects the first empty field, otherwise posts
 * every value, and on success cancels pending ticks and closes the screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.CheckBankNoReturnName;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.lang.ref.WeakReference;

public class BankCardAddActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.getAuth)
    TextView authBtn;
    @BindView(R.id.getAuthLine)
    View getAuthLine;
    @BindView(R.id.ed_card_no)
    EditText ed_card_no;
    @BindView(R.id.ed_bank)
    EditText ed_bank;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_id_no)
    EditText ed_id_no;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;


    /**
     * Message codes for MyHandler: one countdown tick, and the reset that ends the countdown.
     */
    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;


    public static void start(Context context) {
        JumpUtils.startActivity(context, new Intent(context, BankCardAddActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_add_bankcard;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("添加银行卡");
        // The bank field takes no typing; its text comes from the card number lookup and is sent
        // as bank_name on commit.
        ed_bank.setEnabled(false);

        ed_card_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke past six characters sends its own lookup
                // request.
                checkCardInfo(ed_card_no.getText().toString().trim());
            }
        });
    }

    private void checkCardInfo(String no) {
        // Six characters or fewer are never looked up: for example, "123456" sends nothing while
        // "1234567" does.
        if (no.length() > 6) {
            GetRequest<HttpResult<CheckBankNoReturnName>> request = OkGo.<HttpResult<CheckBankNoReturnName>>get(NetConstant.Mine.CheckBankNoReturnName).params("bank_no", no);
            request.execute(new JsonCallback<HttpResult<CheckBankNoReturnName>>(this, false) {
                @Override
                public void onSuccess(Response<HttpResult<CheckBankNoReturnName>> response) {
                    CheckBankNoReturnName result = response.body().result;
                    // A null result leaves whatever bank name is already shown.
                    if(result != null) {
                        setCardName(result);
                    }
                }
            });
        }
    }

    private void setCardName(CheckBankNoReturnName result) {
        ed_bank.setText(result.getBank_name());
    }


    @OnClick({R.id.getAuthLayout, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getAuthLayout:
                getCode();
                break;
            case R.id.commitBtn:
                commit();
                break;
        }
    }

    private void getCode() {
        // The button stays disabled for the whole countdown, so taps during it send no new
        // request.
        if (!authBtn.isEnabled()) {
            return;
        }
        String phone = ed_phone.getText().toString();
        // Only an empty string is rejected here; the text is not trimmed.
        if (phone.equals("")) {
            ToaskUtil.show(getContext(), "手机号不能为空");
            return;
        }
        PostRequest post = OkGo.post(NetConstant.Login.Captcha).params("mobile", phone);
        post.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                // Boolean.TRUE.equals treats a null result as failure instead of unboxing it.
                boolean result = Boolean.TRUE.equals(response.body().result);
                if (result) {
                    ToaskUtil.show(getContext(), "验证码发送成功");
                    // Starts the countdown. Any tick already queued is dropped first, so only one
                    // tick chain decrements the shared count.
                    mHandler.removeMessages(DOWNCOUNTING_CODE);
                    mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                }
            }
        });
    }

    /**
     * Created with the activity, so count starts at 60 for each new instance of this screen.
     */
    private MyHandler mHandler = new MyHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued ticks so no delayed message stays pending after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {

        /**
         * Weak so delayed ticks do not keep a destroyed activity reachable; once it is collected,
         * handleMessage returns without doing anything.
         */
        private WeakReference<BankCardAddActivity> reference;
        /**
         * Seconds left to show. It persists across requests on this screen and is reset only by
         * the finish message.
         */
        private int count = 60;

        public MyHandler(BankCardAddActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BankCardAddActivity activity = reference.get();
            if (activity == null) return;
            switch (msg.what) {
                case DOWNCOUNTING_CODE:
                    // Trace from 60: the first tick shows 59, and each later tick, a second apart,
                    // shows one less. The tick that shows 1 schedules one more, which finds count
                    // 1 and posts the finish, so labels 59 down to 1 appear.
                    if (count <= 1) {
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                    } else {
                        count--;
                        try {
                            activity.authBtn.setEnabled(false);
                            activity.authBtn.setText("重新请求(" + count + ")");
                            activity.authBtn.setTextColor(Color.parseColor("#666666"));
                            activity.getAuthLine.setBackgroundColor(Color.parseColor("#666666"));
                            sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                        } catch (Exception e) {
                        }
                    }
                    break;
                case DOWNCOUNT_FINISH_CODE:
                    // Resetting to 60 here lets the next successful request start a full countdown
                    // again.
                    count = 60;
                    activity.authBtn.setEnabled(true);
                    activity.authBtn.setText("获取验证码");
                    activity.authBtn.setTextColor(Color.parseColor("#0091FF"));
                    activity.getAuthLine.setBackgroundColor(Color.parseColor("#0091FF"));
                    break;
            }
        }
    }

    private void commit() {
        String cardNo = ed_card_no.getText().toString();
        String bank = ed_bank.getText().toString();
        String name = ed_name.getText().toString();
        String idNo = ed_id_no.getText().toString();
        String phone = ed_phone.getText().toString();
        String code = ed_code.getText().toString();
        // Checked in field order, so only the first empty field is reported; the bank field is not
        // checked and may be sent empty.
        if (cardNo.equals("")) {
            ToaskUtil.show(getContext(), "银行卡号不能为空");
            return;
        }
        if (name.equals("")) {
            ToaskUtil.show(getContext(), "姓名不能为空");
            return;
        }
        if (idNo.equals("")) {
            ToaskUtil.show(getContext(), "身份证不能为空");
            return;
        }
        if (phone.equals("")) {
            ToaskUtil.show(getContext(), "手机号不能为空");
            return;
        }
        if (code.equals("")) {
            ToaskUtil.show(getContext(), "验证码不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("card_no", cardNo);
        params.put("bank_name", bank);
        params.put("username", name);
        params.put("id_card", idNo);
        params.put("mobile", phone);
        params.put("code", code);
        OkGo.<HttpResult<Boolean>>post(NetConstant.Mine.UserBankCard)
                .params(params)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        boolean result = response.body().result;
                        if (result) {
                            ToaskUtil.show(getContext(), "银行卡添加成功");
                            // Cancels any running countdown before closing, so no tick is still
                            // pending for the finishing screen.
                            mHandler.removeCallbacksAndMessages(null);
                            finish();
                        }
                    }
                });
    }
}
