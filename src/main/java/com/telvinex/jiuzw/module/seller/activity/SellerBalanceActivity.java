/*
 * Shows a merchant's available and frozen balance from a wallet object passed in the launching
 * intent, and routes the screen's taps. Withdraw opens the withdrawal screen, the title bar's
 * right text opens the balance detail list, and the frozen-balance button shows an explanatory
 * tip. start stores the wallet under the key "bean", and initView reads it back with that same
 * key. A "walle_finish" bus event closes the screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.activity.BalanceDetailActivity;
import com.telvinex.jiuzw.module.seller.bean.MerchantWalletBean;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class SellerBalanceActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.balance)
    TextView tv_balance;
    @BindView(R.id.frozen_balance)
    TextView tv_frozen_balance;
    private MerchantWalletBean bean;

    /**
     * The extra key used here must stay in step with the getSerializableExtra call in initView.
     */
    public static void start(Context context,MerchantWalletBean bean) {
        Intent intent = new Intent(context, SellerBalanceActivity.class);
        intent.putExtra("bean",bean);
        JumpUtils.startActivity(context,intent);
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_mybalance_layout;
    }

    @Override
    public void initView() {
        // This is null when the extra is missing, and then both amounts keep the layout's own
        // text.
        bean = (MerchantWalletBean)getIntent().getSerializableExtra("bean");
        commonBar.leftImg().title("余额");
        commonBar.rightText("余额明细",this::onViewClicked);
        if(bean != null){
            // Each value is appended after "¥" as it is, with no number formatting.
            tv_balance.setText("¥"+bean.getBalance());
            tv_frozen_balance.setText("¥"+bean.getFrozen_balance());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.dongjiebalanceBtn,R.id.withdrawBtn})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.withdrawBtn:{
                //跳转提现页面
                SellerWithdrawActivity.start(this);
                break;
            }
            // right_text is not among the @OnClick ids; this case is reached through the title bar
            // callback registered in initView.
            case R.id.right_text:{
                //跳转到余额明细
                BalanceDetailActivity.start(this,2);
                break;
            }
            case R.id.dongjiebalanceBtn:{
                //提示
                showTipDialog("冻结余额说明","买家付款后，进帐金额为冻结状态，售后期过后自动转化为可提现余额");
                tipDialog.hidenCancel();
                break;
            }
        }
    }


    @Subscribe(tags = "walle_finish")
    public void callback1(String tag) {
        // The tag is checked again, so only the exact string "walle_finish" closes the screen.
        if(tag.equals("walle_finish")){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
