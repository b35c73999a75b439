/*
 * Runs the screen where a seller withdraws part of their security deposit to a bank card. initView
 * reads the minimum deposit from the intent, creates the countdown handler, attaches the amount
 * filter and loads withdrawal info with a GET, and refreshUI then fills in the bank, balance and
 * masked phone. Submitting runs checkForm, then two server flags, then checkLower; checkLower
 * decides whether a warning popup comes before the password sheet, whose completion calls commit
 * to POST to the same endpoint. Requesting a verification code starts the handler's countdown, and
 * event-bus subscriptions update the chosen card or reload the info.
 */
package com.telvinex.jiuzw.module.seller.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.TextWatcherAdapter;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceWithdrawActivity;
import com.telvinex.jiuzw.module.mine.bean.UserWithdrawBalanceBean;
import com.telvinex.jiuzw.module.mine.bean.WithdrawInfo;
import com.telvinex.jiuzw.module.mine.bean_adapter.BankCardAddressListBean;
import com.telvinex.jiuzw.module.seller.bean.MerchantWithdrawBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.DoubleUtils;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SellerBondWithdrawActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.getAuth)
    TextView getAuth;
    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_poundage)
    TextView tv_poundage;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.getAuthLine)
    View getAuthLine;

    /**
     * Message codes for MyHandler: the first runs one countdown tick and the second resets the
     * button.
     */
    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;

    /**
     * Null means no card is chosen, and checkForm then blocks submission; it is set by refreshUI
     * and by callback1.
     */
    private String bank_uuid;
    /**
     * Latest server response; null until load_info succeeds, and while null the amount clamp in
     * afterTextChanged does nothing.
     */
    private UserWithdrawBalanceBean bean;
    private String phone;
    private MyHandler mHandler;
    /**
     * Minimum deposit that should remain after withdrawal, passed in through start; 0 if the extra
     * is missing.
     */
    private int lower;

    /**
     * Holds the activity only weakly, so a delayed message still queued does not keep a finished
     * activity reachable.
     */
    private static class MyHandler extends Handler {
        private int count = 60;
        private WeakReference<SellerBondWithdrawActivity> weakReference;
        public MyHandler(SellerBondWithdrawActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SellerBondWithdrawActivity activity = weakReference.get();
            if (activity == null) return;

            switch (msg.what) {
                case DOWNCOUNTING_CODE:
                    // Each tick decrements count and re-posts itself one second later. Starting
                    // from 60, the label shows 59 down to 1, and the message that finds count at 1
                    // switches to the finish code.
                    if (count > 1) {
                        count = count - 1;
                        activity.getAuthLine.setVisibility(View.VISIBLE);
                        activity.getAuth.setEnabled(false);
                        activity.getAuth.setText("重新请求(" + count + ")");
                        activity.getAuth.setTextColor(Color.parseColor("#666666"));
                        sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                    } else {
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                    }
                    break;

                case DOWNCOUNT_FINISH_CODE:
                    // count goes back to 60 so the next code request starts a full countdown.
                    count = 60;
                    activity.getAuthLine.setVisibility(View.GONE);
                    activity.getAuth.setEnabled(true);
                    activity.getAuth.setText("获取验证码");
                    activity.getAuth.setTextColor(Color.parseColor("#0091FF"));
                    // Drops any tick still queued so the countdown cannot resume after the button
                    // is re-enabled.
                    removeCallbacksAndMessages(null);
                    break;

            }
        }
    }

    private boolean can_pay = false;
    /**
     * The extra key must match the one initView reads.
     */
    public static void start(Context context, int lower) {
        Intent intent = new Intent(context, SellerBondWithdrawActivity.class);
        intent.putExtra("consumer_security_fund_lower", lower);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_withdraw_layout;
    }

    @Override
    public void initView() {
        lower = getIntent().getIntExtra("consumer_security_fund_lower", 0);
        commonBar.leftImg().title("提现");
        // The handler must exist before load_code can succeed, because its callback posts to
        // mHandler.
        mHandler = new MyHandler(this);
        initListener();
        load_info();
    }

    private void initListener() {
        ed_money.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        ed_money.setText(s);
                        ed_money.setSelection(s.length());
                    }
                }
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    ed_money.setText(s);
                    ed_money.setSelection(2);
                }

                if (s.toString().startsWith("0") && (s.toString().trim().length() > 1) && (!s.toString().substring(1, 2).equals("."))) {
                    ed_money.setText(s.subSequence(0, 1));
                    ed_money.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                if (TextUtils.isEmpty(trim)) return;
                if (bean == null) return;
                // Skips partial input that is not yet worth clamping.
                if (trim.equals("0.") | trim.equals(".")) return;
                double num = Double.parseDouble(trim);
                if (num == 0) return;
                String cashable = bean.getCashable();
                String poundage = bean.getPoundage();
                double cash = Double.parseDouble(cashable);
                double pou = Double.parseDouble(poundage);
                if (pou >= cash) {
                    ed_money.setText("0.00");
                    return;
                }
                double dou = DoubleUtils.sub(Double.valueOf(cash), Double.valueOf(pou));
                if (num > dou) {
                    ToastUtils.show("最多可提现 " + cashable + "元");
                    ed_money.setText(dou + "");
                }
            }
        });
    }

    private void load_info() {
        // Called from initView and again from onRefresh.
        OkGo.<HttpResult<UserWithdrawBalanceBean>>get(NetConstant.Seller.MerchantBondWithdrawal)
                .execute(new JsonCallback<HttpResult<UserWithdrawBalanceBean>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<UserWithdrawBalanceBean>> response) {
                        // A null result clears bean and leaves the views as they are.
                        bean = response.body().result;
                        if (bean != null)
                            refreshUI();
                    }
                });
    }

    /**
     * Filled in commit and handed to the result screen.
     */
    private WithdrawInfo info = new WithdrawInfo();

    private void refreshUI() {
        UserWithdrawBalanceBean.BanksBean banks = this.bean.getBanks();
        // A missing card number counts as no card, so bank_uuid is cleared and checkForm will stop
        // submission.
        if (banks == null || TextUtils.isEmpty(banks.getCard_no())) {
            bank_uuid = null;
            TextUtil.setText(tv_bank_info, "请先选择提现银行卡");
        } else {
            TextUtil.setText(tv_bank_info, banks.getBank_name() + getCardNumber(banks.getCard_no()));
            bank_uuid = banks.getUuid();
        }
        tv_balance.setText("可提余额" + bean.getCashable() + "元，");
        tv_poundage.setVisibility(View.GONE);

        phone = bean.getMobile();
        if (!TextUtils.isEmpty(phone)) {
            try {
                // Keeps the first 3 and last 4 characters, so "12345678901" shows as
                // "123****8901". A number shorter than 3 characters throws here, and the label
                // then keeps its previous text.
                String substring = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
                tv_phone.setText(substring);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String getCardNumber(String number) {
        // Shows the last four characters; the number needs at least four of them, or substring
        // throws.
        return "(尾号" + number.substring(number.length() - 4, number.length()+0) + "的储蓄卡)";
    }

    @OnClick({R.id.getAuth, R.id.llseleteBtn, R.id.tv_withdraw_all, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The order is form validation, then the unfinished-order flag, then the password-set
            // flag, and only then the deposit-limit check.
            case R.id.commitBtn:
                if (checkForm()) {
                    if (this.bean != null && this.bean.isIs_complete()) {
                        ToaskUtil.show("您还有未完成订单，不可提现");
                        return;
                    }
                    if (!this.bean.isHas_password()) {
                        showTipDialog("设置交易密码", "为了您的账户安全，请设置交易密码", "去设置");
                        return;
                    }
                    // True means the balance left after this withdrawal would fall below lower, so
                    // the warning popup comes first.
                    if (checkLower())
                        showWindow();
                    else
                        showPayPasswordIniputWindow(parentView);
                }
                break;
            case R.id.getAuth:
                load_code();
                break;
            case R.id.llseleteBtn:
                BankCardActivity.start(this, 1);
                break;
            case R.id.tv_withdraw_all:
                if (this.bean != null)
                    ed_money.setText(this.bean.getCashable());
                break;
        }
    }

    /**
     * With cashable 500, amount 300 and lower 300, 500 - 300 = 200 < 300, so it returns true. The
     * amount was already validated by checkForm.
     */
    private boolean checkLower() {
        String cashable = this.bean.getCashable();
        String s = ed_money.getText().toString().trim();
        double dCashable = Double.parseDouble(cashable);
        double dt = Double.parseDouble(s);
        return (dCashable - dt) < lower;
    }

    /**
     * Confirm carries on to the password sheet, and cancel only closes the popup.
     */
    private void showWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_error_tip_irrevocable_layout, null);
        CustomPopWindow customPopWindow=new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true)
                .size(0, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(commonBar, Gravity.CENTER, 0, 0);

        TextView content = view.findViewById(R.id.content);
        content.setText("提取后消保金将低于最低限额" + lower + "元，您的店铺将不能正常使用。");
        view.findViewById(R.id.cencel).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            customPopWindow.dissmiss();
            showPayPasswordIniputWindow(parentView);
        });
    }

    /**
     * Checks run in this order and stop at the first failure: card, amount present, 6-character
     * code, positive numeric amount. Input such as "." fails to parse and lands in the catch.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(bank_uuid)) {
            ToaskUtil.show("请先选择提现银行卡");
            return false;
        }

        if (TextUtil.isEmpty(ed_money)) {
            ToaskUtil.show("请输入金额");
            return false;
        }

        String code = ed_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToaskUtil.show("请输入验证码");
            return false;
        } else if (code.length() != 6) {
            ToaskUtil.show("请输入6位验证码");
            return false;
        }
        try {
            double v = Double.parseDouble(ed_money.getText().toString().trim());
            if (v <= 0) {
                ToaskUtil.show("请输入金额");
                return false;
            }
        } catch (Exception e) {
            ToaskUtil.show("请输入正确的金额");
            return false;
        }
        return true;
    }

    private void commit(String password) {
        // The amount is read when the password is entered, so it may differ from what checkLower
        // saw if the field changed.
        String amount = ed_money.getText().toString().trim();
        String captcha = ed_code.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("bank_uuid", bank_uuid);
        params.put("captcha", captcha);
        params.put("password", password);

        OkGo.<HttpResult<MerchantWithdrawBean>>post(NetConstant.Seller.MerchantBondWithdrawal).params(params)
                .execute(new JsonCallback<HttpResult<MerchantWithdrawBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantWithdrawBean>> response) {
                        MerchantWithdrawBean data = response.body().result;
                        // Success needs a returned uuid. The result screen takes the bank and card
                        // from bean, which callback1 also updates when a new card is picked.
                        if (data != null && data.getUuid() != null) {
                            info.setBank_name(bean.getBanks().getBank_name());
                            info.setCard_no(bean.getBanks().getCard_no());
                            info.setMoney(amount);
                            info.setPoundage(bean.getPoundage());
                            info.setType(1);
                            BalanceWithdrawActivity.start(getContext(), info);
                            // Tells other subscribers of "walle_finish" that a withdrawal
                            // finished, before this screen closes.
                            LTBus.getDefault().post("walle_finish", "walle_finish");
                            finish();
                        } else if (response.body().error != null) {
                            ToaskUtil.show(getContext(), response.body().error.message);
                        }

                    }
                });
    }

    @Override
    public void onCommit() {
        super.onCommit();
        AccountWithSafetyActivity.start(this, 3);
    }

    private void showPayPasswordIniputWindow(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .enableBackgroundDark(true)
                .size(1, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

        PayInputView payInputView = inflate.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        payInputView.setOnClickListener(new PayInputView.OnClickListener() { //输入结束回调
            @Override
            public void onComplete(String password) {
                // The input is cleared and the sheet dismissed before the request, so the password
                // is not left in the view.
                payInputView.clear();
                customPopWindow.dissmiss();
                commit(password);
            }

            @Override
            public void onForgetPassword() {
                AccountWithSafetyActivity.start(getContext(), 3, true);
                customPopWindow.dissmiss();
            }

            @Override
            public void onCancel() {
                customPopWindow.dissmiss();
            }

            @Override
            public void onCommit() {
                ToastUtils.show("确定");
                customPopWindow.dissmiss();
            }
        });
    }


    /**
     * Sends the phone number from the last refreshUI. The countdown starts only when the server
     * returns true, after any queued ticks are dropped.
     */
    private void load_code() {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .params("mobile", phone)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (Boolean.TRUE.equals(response.body().result)) {
                            mHandler.removeCallbacksAndMessages(null);
                            ToaskUtil.show(getContext(), "验证码发送成功");
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so none run after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Subscribe(tags = {"select_bankcard"})
    public void callback1(BankCardAddressListBean bank) {
        if (bank != null) {
            bank_uuid = bank.getUuid();
            tv_bank_info.setText(bank.getBank_name()+getCardNumber(bank.getCard_no()));
            if (this.bean.getBanks() == null) {
                this.bean.setBanks(new UserWithdrawBalanceBean.BanksBean());
            }
            this.bean.getBanks().setBank_name(bank.getBank_name());
            this.bean.getBanks().setCard_no(bank.getCard_no());
        }
    }

    @Subscribe(tags = {"DELETE_BANK_CARD", "set_pay_password_success"})
    public void onRefresh() {
        load_info();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
