/*
 * Shows the result of exchanging 酒滴 for balance, using a WithdrawInfo passed as a Serializable
 * extra under the key "info". It reuses the apply-result layout, filling the amount and tip from
 * that object and hiding the layout's store button. The back button simply finishes the screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.bean.WithdrawInfo;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 酒滴兑换余额的结果页：到账金额与消耗的酒滴
 */
public class ExchangeResultActivity extends BaseActivity {

    public static void start(Context context, WithdrawInfo info) {
        Intent intent = new Intent(context, ExchangeResultActivity.class);
        // The "info" key must match the key read in initView.
        intent.putExtra("info", info);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_apply_result;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("兑换成功");
        WithdrawInfo info = (WithdrawInfo) getIntent().getSerializableExtra("info");
        // If the extra is missing, the amount and tip keep whatever text the layout gives them.
        if (info != null) {
            ((TextView) findViewById(R.id.tv_money)).setText("¥" + info.getBalance());
            ((TextView) findViewById(R.id.tv_tip)).setText("已使用" + info.getCoin() + "酒滴兑换到余额");
        }
        // The shared layout has a store button that this exchange result does not use.
        findViewById(R.id.gotoSotreBtn).setVisibility(View.GONE);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
    }
}
