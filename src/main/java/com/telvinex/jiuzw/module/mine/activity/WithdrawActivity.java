/*
 * Withdraws account balance to a bank card. load_info fills bean (UserWithdrawBalanceBean), which
 * drives the balance, fee, masked phone and default card, and most actions do nothing while bean
 * is still null. Requesting a code posts phone to the captcha endpoint and starts the MyHandler
 * countdown, and the card picker answers through the select_bankcard event. Submitting runs
 * checkForm, then the certification and password checks, then the password pop-up. Its input goes
 * to commit, which posts the withdrawal; if the server accepts it with a uuid, commit opens the
 * result screen and finishes.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.bean.UserWithdrawBalanceBean;
import com.telvinex.jiuzw.module.mine.bean.WithdrawInfo;
import com.telvinex.jiuzw.module.mine.bean_adapter.BankCardAddressListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.DoubleUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 余额提现：读取可提余额与服务费，向账户手机发验证码，选择银行卡，输入交易密码后提交；
 * 成功后打开提现结果页（BalanceWithdrawActivity）
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are message codes for MyHandler: DOWNCOUNTING_CODE ticks the countdown, and any other
     * code goes straight to the reset branch.
     */
    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;

    private TextView getAuth;
    private View getAuthLine;
    private TextView tv_bank_info;
    private TextView tv_balance;
    private TextView tv_poundage;
    private TextView tv_phone;
    private EditText ed_code;
    private EditText ed_money;
    /**
     * Null until load_info succeeds. onBankCardSelected also writes the picked card into its
     * banks, so commit reports the card that was actually chosen.
     */
    private UserWithdrawBalanceBean bean;
    /**
     * The full mobile number from bean, sent as is with the captcha request; only the masked form
     * is shown on screen.
     */
    private String phone;
    /**
     * Empty until a default card arrives with bean or the user picks one, and checkForm refuses to
     * submit while it is empty.
     */
    private String bank_uuid;
    private MyHandler mHandler;

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_withdraw_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("提现");
        getAuth = findViewById(R.id.getAuth);
        getAuthLine = findViewById(R.id.getAuthLine);
        tv_bank_info = findViewById(R.id.tv_bank_info);
        tv_balance = findViewById(R.id.tv_balance);
        tv_poundage = findViewById(R.id.tv_poundage);
        tv_phone = findViewById(R.id.tv_phone);
        ed_code = findViewById(R.id.ed_code);
        ed_money = findViewById(R.id.ed_money);
        getAuth.setOnClickListener(this);
        findViewById(R.id.commitBtn).setOnClickListener(this);
        findViewById(R.id.llseleteBtn).setOnClickListener(this);
        findViewById(R.id.tv_withdraw_all).setOnClickListener(this);
        // The divider beside the code button is visible only while the countdown runs.
        getAuthLine.setVisibility(View.GONE);
        mHandler = new MyHandler(this);
        ed_money.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Skips empty text and the half-typed amounts "." and "0.", because "." alone
                // would not parse. Nothing is clamped before bean loads, since the limits come
                // from it.
                if (TextUtils.isEmpty(text) || bean == null || text.equals(".") || text.equals("0.")) {
                    return;
                }
                double money = Double.parseDouble(text);
                // A zero amount is left as it is, which also stops the "0.00" written below from
                // triggering the clamp again.
                if (money == 0) {
                    return;
                }
                // Cashable and poundage arrive as strings and are parsed again on every change.
                double cash = Double.parseDouble(bean.getCashable());
                double poundage = Double.parseDouble(bean.getPoundage());
                // 服务费不低于可提余额时无可提金额
                if (poundage >= cash) {
                    // Writing the text re-enters this watcher, which then stops at the zero check.
                    ed_money.setText("0.00");
                    return;
                }
                // 实际可提 = 可提余额 - 服务费
                double sub = DoubleUtils.sub(cash, poundage);
                // Example: cashable 100 and poundage 2 give sub 98.0. Typing 150 shows the fee
                // toast and replaces the text with "98.0", which re-enters the watcher, is not
                // above sub, and stops.
                if (money > sub) {
                    ToastUtils.show("手续费扣除" + bean.getPoundage() + "元");
                    ed_money.setText(sub + "");
                }
            }
        });
        load_info();
    }

    /**
     * The card line and bank_uuid are set only when the server sent a card that has a uuid.
     * Otherwise the user must pick a card before checkForm will pass.
     */
    private void refreshUI() {
        if (bean.getBanks() != null && bean.getBanks().getUuid() != null) {
            tv_bank_info.setText(bean.getBanks().getBank_name() + getCardNumber(bean.getBanks().getCard_no()));
            bank_uuid = bean.getBanks().getUuid();
        }
        tv_balance.setText("可提余额" + bean.getCashable() + "元，");
        tv_poundage.setText(" 收取服务费" + bean.getPoundage() + "元/笔");
        phone = bean.getMobile();
        if (phone != null && phone.length() >= 7) {
            // Keeps the first 3 and last 4 digits, so 12345678901 becomes 123****8901. Numbers
            // shorter than 7 leave the phone view as laid out.
            tv_phone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        }
    }

    /**
     * Keeps only the last 4 characters, so a card_no ending in 6789 gives (尾号6789的储蓄卡). The number
     * must have at least 4 characters.
     */
    private String getCardNumber(String cardNumber) {
        return "(尾号" + cardNumber.substring(cardNumber.length() - 4) + "的储蓄卡)";
    }

    /**
     * Called at start and again after a trade password is set, so has_password and the rest stay
     * current. bean takes the result as returned, null included, and refreshUI runs only for a
     * non-null one.
     */
    private void load_info() {
        OkGo.<HttpResult<UserWithdrawBalanceBean>>get(NetConstant.Mine.UserWithdrawBalance)
                .execute(new JsonCallback<HttpResult<UserWithdrawBalanceBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserWithdrawBalanceBean>> response) {
                        bean = response.body().result;
                        if (bean != null) {
                            refreshUI();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_all://全部提现，再由输入监听扣除服务费
                if (bean != null) {
                    ed_money.setText(bean.getCashable());
                }
                break;
            // Opens the card picker; its choice comes back through onBankCardSelected.
            case R.id.llseleteBtn:
                BankCardActivity.start(this, 1);
                break;
            case R.id.getAuth:
                load_code();
                break;
            case R.id.commitBtn:
                // The checks run in order: data loaded and form valid, then real-name
                // certification, then a trade password. A failed step shows a toast, and the last
                // two also open the screen that resolves them. The password pop-up opens only when
                // every check passes.
                if (bean == null || !checkForm()) {
                    return;
                }
                if (!bean.isCertified()) {
                    ToastUtils.show("请先完成实名认证");
                    RealNameAuthActivity.start(this);
                    return;
                }
                if (!bean.isHas_password()) {
                    ToastUtils.show("为了您的账户安全，请设置交易密码");
                    AccountWithSafetyActivity.start(this, 3);
                    return;
                }
                showPayPasswordInputWindow(view);
                break;
        }
    }

    /**
     * Checks the card, then the amount, then the code, and stops at the first failure so only one
     * toast shows. The amount must be above zero, with "." caught before parsing. The trimmed code
     * must be exactly 6 characters, and an empty code gets its own message.
     */
    private boolean checkForm() {
        String auth = ed_code.getText().toString().trim();
        String money = ed_money.getText().toString().trim();
        if (TextUtils.isEmpty(bank_uuid)) {
            ToaskUtil.show(getContext(), "请选择银行卡");
            return false;
        }
        if (TextUtils.isEmpty(money)) {
            ToaskUtil.show(getContext(), "请先输入提现金额");
            return false;
        }
        if (money.equals(".") || Double.parseDouble(money) <= 0) {
            ToaskUtil.show(getContext(), "提现金额等于0");
            return false;
        }
        if (auth.length() != 6) {
            ToaskUtil.show(getContext(), TextUtils.isEmpty(auth) ? "请先输入验证码" : "请输入6位验证码");
            return false;
        }
        return true;
    }

    /**
     * Sends the trimmed amount as typed, not recomputed from bean, along with the selected card,
     * the code and the password.
     */
    private void commit(String password) {
        String money = ed_money.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", money);
        params.put("bank_uuid", bank_uuid);
        params.put("captcha", ed_code.getText().toString().trim());
        params.put("password", password);
        OkGo.<HttpResult<Map<String, Object>>>post(NetConstant.Mine.UserWithdrawBalance)
                .params(params)
                .execute(new JsonCallback<HttpResult<Map<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Map<String, Object>>> response) {
                        Map<String, Object> result = response.body().result;
                        // 返回提现记录的 uuid 才算受理
                        if (result != null && result.get("uuid") != null) {
                            WithdrawInfo info = new WithdrawInfo();
                            // banks is non-null here. checkForm required bank_uuid, which is set
                            // only from a non-null banks or by onBankCardSelected, and
                            // onBankCardSelected creates banks when it is missing.
                            info.setBank_name(bean.getBanks().getBank_name());
                            info.setCard_no(bean.getBanks().getCard_no());
                            info.setMoney(money);
                            info.setPoundage(bean.getPoundage());
                            info.setType(1);
                            BalanceWithdrawActivity.start(getContext(), info);
                            // Posts the walle_finish tag so any screen subscribed to it can close
                            // before this one finishes.
                            LTBus.getDefault().post("walle_finish", "walle_finish");
                            finish();
                        }
                    }
                });
    }

    /**
     * The pop-up holds the trade password input. Every listener branch dismisses it, and only
     * onComplete goes on to commit.
     */
    private void showPayPasswordInputWindow(View parent) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        PayInputView payInputView = contentView.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onComplete(String password) {
                // Clears the typed password from the view before the pop-up closes and the request
                // is sent.
                payInputView.clear();
                popWindow.dissmiss();
                commit(password);
            }

            @Override
            public void onForgetPassword() {
                AccountWithSafetyActivity.start(getContext(), 3, true);
                popWindow.dissmiss();
            }

            @Override
            public void onCancel() {
                popWindow.dissmiss();
            }

            @Override
            public void onCommit() {
                popWindow.dissmiss();
            }
        });
    }

    /**
     * 验证码倒计时，弱引用持有页面
     */
    private static class MyHandler extends Handler {
        /**
         * Seconds left. It starts at 60 and goes back to 60 on reset, so the next code counts down
         * from the top.
         */
        private int count = 60;
        private final WeakReference<WithdrawActivity> weakReference;

        MyHandler(WithdrawActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns quietly once the activity has been collected; the weak reference keeps
            // queued messages from holding the screen.
            WithdrawActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // Each tick decrements and reschedules itself one second later, so one message drives
            // the whole countdown. The first tick shows 59, the label counts down to 1, and the
            // message after that goes to the reset branch and re-enables the button.
            if (msg.what == DOWNCOUNTING_CODE && count > 1) {
                count--;
                activity.getAuth.setEnabled(false);
                activity.getAuthLine.setVisibility(View.VISIBLE);
                activity.getAuth.setText("重新请求(" + count + ")");
                activity.getAuth.setTextColor(Color.parseColor("#666666"));
                sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
            } else {
                count = 60;
                activity.getAuthLine.setVisibility(View.GONE);
                activity.getAuth.setEnabled(true);
                activity.getAuth.setText("获取验证码");
                activity.getAuth.setTextColor(Color.parseColor("#0091FF"));
                // Drops any queued tick so no decrement can follow a reset.
                removeCallbacksAndMessages(null);
            }
        }
    }

    private void load_code() {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .params("mobile", phone)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (Boolean.TRUE.equals(response.body().result)) {
                            // Clearing queued messages before the first tick keeps at most one
                            // tick chain queued. count is not reset here, so the chain continues
                            // from its current value.
                            mHandler.removeCallbacksAndMessages(null);
                            ToaskUtil.show(getContext(), "验证码发送成功");
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }

    /**
     * Ignored until bean has loaded. It updates bank_uuid and the label, and copies the name and
     * number into bean's banks (created if absent) so the result screen shows this card.
     */
    @Subscribe(tags = "select_bankcard")
    public void onBankCardSelected(BankCardAddressListBean listBean) {
        if (listBean != null && bean != null) {
            bank_uuid = listBean.getUuid();
            tv_bank_info.setText(listBean.getBank_name() + getCardNumber(listBean.getCard_no()));
            if (bean.getBanks() == null) {
                bean.setBanks(new UserWithdrawBalanceBean.BanksBean());
            }
            bean.getBanks().setBank_name(listBean.getBank_name());
            bean.getBanks().setCard_no(listBean.getCard_no());
        }
    }

    /**
     * Reloads after a trade password is set elsewhere, so has_password lets the next submit past
     * that check.
     */
    @Subscribe(tags = "set_pay_password_success")
    public void onPayPasswordSet() {
        load_info();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the countdown does not touch views after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
