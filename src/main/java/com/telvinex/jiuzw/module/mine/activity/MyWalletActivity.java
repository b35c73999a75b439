/*
 * Shows the user's cashable balance and frozen balance, and links to the balance, langbi, bank
 * card and payment settings screens. loadWallet runs in onResume, so the figures are fetched again
 * after returning from any screen opened here. Each click maps one button id to one target screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.UserWalletBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 我的钱包：可用余额与冻结余额，进入余额、酒滴、银行卡、支付设置
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_balance;
    private TextView tv_frozen_balance;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_my_wallet;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("我的钱包");
        tv_balance = findViewById(R.id.tv_balance);
        tv_frozen_balance = findViewById(R.id.tv_frozen_balance);
        findViewById(R.id.balanceBtn).setOnClickListener(this);
        findViewById(R.id.langbiBtn).setOnClickListener(this);
        findViewById(R.id.bankCardBtn).setOnClickListener(this);
        findViewById(R.id.paySettingBtn).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从提现、充值等页面回来时余额可能已变
        loadWallet();
    }

    /**
     * GET on the user property endpoint. A null result leaves both labels as they were. Both
     * figures are joined to their prefixes with plain string concatenation, so the getter's own
     * string form is shown with no rounding or padding. For example, a cashable value of 12.5
     * shows as "¥12.5", not "¥12.50".
     */
    private void loadWallet() {
        OkGo.<HttpResult<UserWalletBean>>get(NetConstant.Mine.UserProperty)
                .execute(new JsonCallback<HttpResult<UserWalletBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserWalletBean>> response) {
                        UserWalletBean bean = response.body().result;
                        if (bean != null) {
                            tv_balance.setText("¥" + bean.getCashable());
                            tv_frozen_balance.setText("冻结余额 ¥" + bean.getFrozen_balance());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.balanceBtn:
                BalanceActivity.start(this);
                break;
            case R.id.langbiBtn:
                LangbiActivity.start(this);
                break;
            case R.id.bankCardBtn:
                // The bank card screen takes an int argument, and this entry always passes 0.
                BankCardActivity.start(this, 0);
                break;
            case R.id.paySettingBtn:
                // The payment settings screen is opened through JumpUtils' class overload, not a
                // static start helper, so no extras are attached.
                JumpUtils.startActivity(this, MinePaySettingActivity.class);
                break;
        }
    }
}
