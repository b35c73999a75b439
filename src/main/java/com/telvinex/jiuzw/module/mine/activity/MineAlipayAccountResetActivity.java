/*
 * Shows the stored account as the label of a single option row and, when that row is tapped, opens
 * MineAlipayAccountSettingActivity with the same uuid and account. Both values come from the
 * extras that start puts on the intent and are read once in initView.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;

public class MineAlipayAccountResetActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.resetAccountBtn)
    SettingOptionView resetAccountBtn;

    /**
     * The stored account's uuid, passed on so that the setting screen changes this account.
     */
    private String uuid;
    /**
     * Account text used as the row label and passed on unchanged when the row is tapped.
     */
    private String account;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_alipay_account_reset;
    }

    public static void start(Context context, String uuid, String account) {
        Intent intent = new Intent(context, MineAlipayAccountResetActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("account", account);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("设置支付宝账户");
        uuid = getIntent().getStringExtra("uuid");
        account = getIntent().getStringExtra("account");
        // The label is set from the intent value alone; nothing is fetched here.
        resetAccountBtn.setOptionName(account);
    }

    @OnClick(R.id.resetAccountBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resetAccountBtn:
                // Passes the values read in initView, so the setting screen receives what this
                // screen was started with.
                MineAlipayAccountSettingActivity.start(this, uuid, account);
                break;
        }
    }
}
