/*
 * Seller withdrawal screen: on start it fetches the merchant's cashable balance, fee, bound card
 * and mobile into bean and shows them. The amount field's watcher keeps input to two decimals and
 * caps it at cashable minus fee. Requesting a code starts a 60-tick countdown on MyHandler.
 * Submitting runs checkForm, then either prompts the user to set a trade password or asks for it
 * in a bottom popup, and posts the withdrawal. Bus events replace the selected card and reload the
 * balance after a password is set.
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
import com.telvinex.jiuzw.helper.DecimalInputTextWatcher;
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
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.PayInputView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SellerWithdrawActivity extends BaseActivity {

    /**
     * Message codes for MyHandler: 0 is one countdown tick, 1 resets the code button.
     */
    private static final int DOWNCOUNTING_CODE = 0;
    private static final int DOWNCOUNT_FINISH_CODE = 1;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.getAuth)
    TextView getAuth;
    @BindView(R.id.getAuthLine)
    View getAuthLine;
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
    private boolean can_pay = false;
    /**
     * Balance response from load_info; it is null until that response arrives, and until then the
     * amount watcher and withdraw-all do nothing.
     */
    private UserWithdrawBalanceBean bean;
    /**
     * Mobile from the balance response, masked for display and sent unmasked when a code is
     * requested.
     */
    private String phone;
    /**
     * Result payload that commit fills and passes to the result screen.
     */
    private WithdrawInfo info = new WithdrawInfo();
    /**
     * Card chosen for the withdrawal, taken from the balance response or the select_bankcard
     * event; checkForm will not submit while it is empty.
     */
    private String bank_uuid;


    public static void start(Context context) {
        Intent intent = new Intent(context, SellerWithdrawActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("提现");
        // The divider beside the code button is shown only while the countdown runs.
        getAuthLine.setVisibility(View.GONE);
        // The handler must exist before load_code can start its countdown.
        mHandler = new MyHandler(this);
        initListener();
        load_info();
    }

    //监听文字变化
    private void initListener() {
        new DecimalInputTextWatcher(ed_code, 2);
        ed_money.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {

                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // Without the balance there is no limit to enforce, so the input is left as typed.
                if (bean == null) {
                    return;
                }
                // Partial entries that cannot yet be a positive amount are skipped.
                if (text.equals("0.") | text.equals(".")) {
                    return;
                }
                double et_money = Double.parseDouble(text);
                // Zero returns here, which also ends the re-entry caused by setText("0.00") below.
                if (et_money == 0) {
                    return;
                }

                String cash = bean.getCashable();
                String poundage = bean.getPoundage();
                //提现金额等于和或超过可提余额
                double cash_double = Double.parseDouble(cash);
                double poundage_double = Double.parseDouble(poundage);

                // Example: cashable 1.00 with a fee of 2.00 forces the field to 0.00.
                if (poundage_double >= cash_double) {//服务费高于可提余额，直接提现可是数为0
                    ed_money.setText("0.00");
                    return;
                }
                //实际可提余额=可提余额-服务费
                double sub = DoubleUtils.sub(cash_double, poundage_double);
                // Example: cashable 100.00 and fee 2.00 give sub 98.0, so typing 150 shows the fee
                // toast and sets the text to "98.0"; that setText runs this method again, and
                // since 98.0 is not above sub it stops there.
                if (et_money > sub) {//提现金额大于实际可提
                    ToastUtils.show("手续费扣除" + poundage + "元");
                    ed_money.setText(sub + "");
                }
            }

            @Override //限制最多两位小数，并规整开头的"."和"0"
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts anything past two decimals, so "12.345" becomes "12.34" with the cursor at
                // the end; each setText here runs this watcher again with the new text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        ed_money.setText(s);
                        ed_money.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5" with the cursor after
                // the dot.
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    ed_money.setText(s);
                    ed_money.setSelection(2);
                }

                // A leading zero not followed by a dot is cut back to the zero alone, so "05"
                // becomes "0" while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_money.setText(s.subSequence(0, 1));
                        ed_money.setSelection(1);
                        return;
                    }
                }
            }
        });
    }

    //刷新UI
    private void refreshUI() {
        // The card line and bank_uuid are set only when the response has a card with a uuid;
        // otherwise the user must pick one through llseleteBtn.
        if (bean.getBanks() != null && bean.getBanks().getUuid() != null) {
            tv_bank_info.setText(bean.getBanks().getBank_name() + getCardNumber(bean.getBanks().getCard_no()));
            bank_uuid = bean.getBanks().getUuid();
        }
        tv_balance.setText("可提余额" + bean.getCashable() + "元，");
        tv_poundage.setText(" 收取服务费" + bean.getPoundage() + "元/笔");
        phone = bean.getMobile();
        // Keeps the first three and last four characters around four asterisks, so the mobile must
        // have at least four characters.
        String phone_str = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length() - 0);
        tv_phone.setText(phone_str);
    }

    //获取银行卡字符串
    private String getCardNumber(String cardNumber) {
        // Shows only the last four characters of the card number, so cardNumber must have at least
        // four.
        int length = cardNumber.length();
        String endNumber = cardNumber.substring(length - 4, length + 0);
        return "(尾号" + endNumber + "的储蓄卡)";
    }

    //加载信息
    private void load_info() {
        // GET on the same URL that commit later POSTs to; a null result leaves the screen
        // unfilled.
        OkGo.<HttpResult<UserWithdrawBalanceBean>>get(NetConstant.Seller.MerchantWithdrawalBalance)
                .execute(new JsonCallback<HttpResult<UserWithdrawBalanceBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserWithdrawBalanceBean>> response) {
                        bean = response.body().result;
                        if (bean != null)
                            refreshUI();
                    }
                });
    }

    @OnClick({R.id.commitBtn, R.id.getAuth, R.id.llseleteBtn, R.id.tv_withdraw_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Fills in the full cashable amount; when the fee is above zero, the amount watcher
            // then lowers it to cashable minus fee and shows the fee toast.
            case R.id.tv_withdraw_all://全部提现
                if (bean != null)
                    ed_money.setText(bean.getCashable());
                break;
            case R.id.llseleteBtn:
                // Opens card selection in mode 1; the chosen card comes back through callback1.
                BankCardActivity.start(SellerWithdrawActivity.this, 1);
                break;
            case R.id.getAuth://获取验证码
                load_code();
                break;
            case R.id.commitBtn://提现
                // Without a trade password only the tip dialog is shown; after a password is set,
                // the set_pay_password_success event reloads bean so has_password is refreshed.
                if (checkForm()) {//验证填写信息是否完整
                    if (!bean.isHas_password()) {
                        showTipDialog("设置交易密码", "为了您的账户安全，请设置交易密码", "去设置");
                        return;
                    }
                    //验证该手机是否有交易密码，true或有，直接弹出交易密码弹窗
                    showPayPasswordIniputWindow(parentView);
                }
                break;
        }
    }

    //效验表单
    private boolean checkForm() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // card, amount present, amount above zero, code present, code exactly six characters.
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
        try {
            Double withdraw = Double.parseDouble(money);
            if (withdraw <= 0) {
                ToaskUtil.show(getContext(), "提现金额等于0");
                return false;
            }
        } catch (Exception e) {

        }

        if (TextUtils.isEmpty(auth)) {
            ToaskUtil.show(getContext(), "请先输入验证码");
            return false;
        }
        if (auth.length() != 6) {
            ToaskUtil.show(getContext(), "请输入6位验证码");
            return false;
        }
        return true;
    }

    //请求提现
    private void commit(String password) {
        // Amount and code are read again at submit time, so any edits made after checkForm are
        // what gets sent.
        String money = ed_money.getText().toString().trim();
        String auth = ed_code.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", money);
        params.put("bank_uuid", bank_uuid);
        params.put("captcha", auth);
        params.put("password", password);

        OkGo.<HttpResult<MerchantWithdrawBean>>post(NetConstant.Seller.MerchantWithdrawalBalance)
                .params(params)
                .execute(new JsonCallback<HttpResult<MerchantWithdrawBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantWithdrawBean>> response) {

                        MerchantWithdrawBean uuidObject = response.body().result;
                        if (uuidObject != null && uuidObject.getUuid() != null) {
                            // Card details for the result screen come from bean.getBanks(), which
                            // callback1 keeps in step with the chosen card.
                            info.setBank_name(bean.getBanks().getBank_name());
                            info.setCard_no(bean.getBanks().getCard_no());
                            info.setMoney(money);
                            info.setPoundage(bean.getPoundage());
                            info.setType(1);
                            BalanceWithdrawActivity.start(getContext(), info);
                            // Posts walle_finish on the bus before this screen closes.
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
        // Base-class commit hook; here it opens the account safety screen in mode 3.
        AccountWithSafetyActivity.start(this, 3);
    }

    //输入密码弹窗
    private void showPayPasswordIniputWindow(View parent) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_input_view, null);
        // Bottom popup at full width and 70% of the height, over a dimmed background.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                //显示的布局，还可以通过设置一个View
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(1f, 0.7f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f)
                //构建PopupWindow
                .create()
                //显示PopupWindow
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        PayInputView payInputView = contentView.findViewById(R.id.PayInputView);
        payInputView.setTitleContent("请输入交易密码");
        payInputView.showCancelWithCommit();
        payInputView.isOpenPasswordInput(true);
        // Only onComplete submits: it clears the entered digits and closes the popup, then calls
        // commit with the password; every other callback just closes the popup.
        payInputView.setOnClickListener(new PayInputView.OnClickListener() {
            @Override
            public void onComplete(String password) {
                payInputView.clear();
                customPopWindow.dissmiss();
                commit(password);
            }

            @Override
            public void onForgetPassword() {
                // Forgot password opens the safety screen in mode 3 with the extra flag set to
                // true.
                AccountWithSafetyActivity.start(getContext(), 3, true);
                customPopWindow.dissmiss();
            }

            @Override
            public void onCancel() {
                customPopWindow.dissmiss();
            }

            @Override
            public void onCommit() {
                customPopWindow.dissmiss();
            }
        });
    }

    private MyHandler mHandler;

    /**
     * Countdown for the code button, one tick per second; the weak reference lets a destroyed
     * activity be collected, and ticks then stop at the null check.
     */
    private static class MyHandler extends Handler {
        /**
         * Example: starting at 60, the ticks show 59 down to 1; the tick after 1 finds count at 1
         * and posts the finish message, which resets count to 60.
         */
        private int count = 60;
        private WeakReference<SellerWithdrawActivity> weakReference;

        public MyHandler(SellerWithdrawActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SellerWithdrawActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case DOWNCOUNTING_CODE:
                    if (count <= 1) {
                        sendEmptyMessage(DOWNCOUNT_FINISH_CODE);
                        return;
                    }
                    count--;
                    activity.getAuth.setEnabled(false);
                    activity.getAuthLine.setVisibility(View.VISIBLE);
                    activity.getAuth.setText("重新请求(" + count + ")");
                    activity.getAuth.setTextColor(Color.parseColor("#666666"));
                    // Each tick schedules the next one, so the chain keeps running until the
                    // finish case clears the queue.
                    sendEmptyMessageDelayed(DOWNCOUNTING_CODE, 1000);
                    break;
                case DOWNCOUNT_FINISH_CODE:
                    count = 60;
                    activity.getAuthLine.setVisibility(View.GONE);
                    activity.getAuth.setEnabled(true);
                    activity.getAuth.setText("获取验证码");
                    activity.getAuth.setTextColor(Color.parseColor("#0091FF"));
                    // Clears any pending tick so the button stays enabled.
                    removeCallbacksAndMessages(null);
                    break;
            }
        }
    }

    //加载验证码
    private void load_code() {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Login.Captcha)
                .params("mobile", phone)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (Boolean.TRUE.equals(response.body().result)) {
                            // Clearing first keeps a single tick chain if a countdown is already
                            // running.
                            mHandler.removeCallbacksAndMessages(null);
                            ToaskUtil.show(getContext(), "验证码发送成功");
                            mHandler.sendEmptyMessage(DOWNCOUNTING_CODE);
                        }
                    }
                });
    }

    //选择银行回调
    @Subscribe(tags = "select_bankcard")
    public void callback1(BankCardAddressListBean listBean) {
        if (listBean != null) {
            // Replaces the card set by refreshUI; this new uuid is the one commit sends.
            bank_uuid = listBean.getUuid();
            tv_bank_info.setText(listBean.getBank_name() + getCardNumber(listBean.getCard_no()));
            // Assumes the balance already loaded; a seller with no saved card gets a banks object
            // here, which the result screen reads after the withdrawal.
            if (bean.getBanks() == null) {
                bean.setBanks(new UserWithdrawBalanceBean.BanksBean());
            }
            bean.getBanks().setBank_name(listBean.getBank_name());
            bean.getBanks().setCard_no(listBean.getCard_no());
        }
    }

  /*
   * **********************************************************************
    - 注释：设置完交易密码回调刷新对应界面信息
  * **********************************************************************/
    @Subscribe(tags = "set_pay_password_success")
    public void callback2() {
        // Reloads bean so has_password and the shown balance reflect the newly set password.
        load_info();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so no message runs after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_withdraw_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
