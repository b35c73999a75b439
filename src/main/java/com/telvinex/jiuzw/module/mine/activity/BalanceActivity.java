/*
 * Shows the withdrawable and frozen balance, fetched again from the server each time the screen
 * resumes. onViewClicked serves three click sources: the withdraw button, an info tap that shows a
 * dialog about frozen funds, and the title bar's right text, which opens the balance detail screen
 * with argument 0.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.BalanceBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class BalanceActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.balance)
    TextView tv_balance;
    @BindView(R.id.frozen_balance)
    TextView tv_frozen_balance;
    @BindView(R.id.withdrawBtn)
    TextView withdrawBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_mybalance_layout;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BalanceActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {

        commonBar.leftImg().title("余额");
        // Reuses onViewClicked for the title bar's right text; the right_text case in the switch
        // handles it.
        commonBar.rightText("余额明细",this::onViewClicked);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in initView refetches every time the activity returns to the
        // foreground, for example after a withdrawal screen closes.
        load_info();
    }

    @OnClick({R.id.withdrawBtn, R.id.dongjiebalanceBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdrawBtn:
                WithdrawActivity.start(this);
                break;
            case R.id.dongjiebalanceBtn:
                showTipDialog("冻结余额说明", "冻结余额不可用于支付和提现，处于冻结状态，需等待交易流程完结后，方可解冻为可用余额。");
                tipDialog.hidenCancel();
                break;
            case R.id.right_text:
                BalanceDetailActivity.start(this ,0);
                break;
        }
    }

    private void load_info() {
        OkGo.<HttpResult<BalanceBean>>get(NetConstant.Mine.UserProperty)
                .execute(new JsonCallback<HttpResult<BalanceBean>>(BalanceActivity.this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<BalanceBean>> response) {
                        BalanceBean bean = response.body().result;
                        // Amounts are shown as the server returns them, with the yuan sign
                        // prefixed and no reformatting.
                        tv_balance.setText("¥" + bean.getCashable());
                        tv_frozen_balance.setText("¥" + bean.getFrozen_balance());
                        // The withdraw button shows only when the cashable amount parses above
                        // zero: '0.00' hides it, and '12.5' shows it.
                        withdrawBtn.setVisibility(Double.valueOf(bean.getCashable()) > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
