/*
 * Shows the bank, the card tail, the amount and the fee of a withdrawal passed in as a
 * serializable WithdrawInfo extra, without making any request. initView fills the four text views
 * only when the extra is present; otherwise they keep their layout text.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.bean.WithdrawInfo;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BalanceWithdrawActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_card_no)
    TextView tv_card_no;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_poundage)
    TextView tv_poundage;


    private WithdrawInfo info;

    public static void start(Context context, WithdrawInfo bean) {
        Intent intent = new Intent(context, BalanceWithdrawActivity.class);
        intent.putExtra("info", bean);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("余额提现");
        // The cast relies on start() having stored a WithdrawInfo under "info".
        info = (WithdrawInfo) getIntent().getSerializableExtra("info");
        if (info != null) {
            tv_bank_name.setText(info.getBank_name());
            tv_card_no.setText(getCardNumber(info.getCard_no()));
            tv_money.setText("¥"+info.getMoney());
            tv_poundage.setText("¥"+info.getPoundage());
        }

    }

    private String getCardNumber(String cardNo) {
        // Wraps the last four characters in the label, e.g. "12345678" puts 5678 inside it. The
        // substring needs at least four characters, and the + 0 leaves the end index at the string
        // length.
        return "(尾号" + cardNo.substring(cardNo.length() - 4, cardNo.length() + 0) + "的储蓄卡)";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_balance_withdraw_layout;
    }
}
