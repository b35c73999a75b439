/*
 * Shows a "payment succeeded" page with a formatted amount. There are two entry paths, chosen by
 * the boolean extra "isApplyOpen". The one-argument start() leaves that flag out, so it reads as
 * false. In the default case the back button returns to the seller home and the store button opens
 * the seller wallet. When the flag is true the wallet button is hidden and back returns to the
 * main screen.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.seller.activity.HomeActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerWalletActivity;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PayResultActivity3 extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.backBtn)
    TextView backBtn;
    @BindView(R.id.gotoSotreBtn)
    TextView gotoSotreBtn;

    private String money;
    /**
     * Defaults to false when the intent has no "isApplyOpen" extra.
     */
    private boolean isApplyOpen;//是否是申请入驻商家

    public static void start(Context context, String money) {
        Intent intent = new Intent(context, PayResultActivity3.class);
        intent.putExtra("money", money);
        JumpUtils.startActivity(context, intent);
    }

    public static void start(Context context, String money, boolean isApplyOpen) {
        Intent intent = new Intent(context, PayResultActivity3.class);
        intent.putExtra("money", money);
        intent.putExtra("isApplyOpen", isApplyOpen);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_apply_result3;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("支付成功");
        money = getIntent().getStringExtra("money");
        isApplyOpen = getIntent().getBooleanExtra("isApplyOpen",false);
        // The money extra is passed to DoubleUtil.formatDouble as received, without checks here.
        tvMoney.setText(DoubleUtil.formatDouble(money));
        if(isApplyOpen){
            // Only the merchant-application path hides the wallet button; the default path keeps
            // it visible from the layout.
            gotoSotreBtn.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.backBtn, R.id.gotoSotreBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Back lands on a different screen depending on how the page was opened: the main
                // screen after a merchant application, the seller home otherwise.
                if(isApplyOpen){
                    MainActivity.start(getContext());
                }else{
                    HomeActivity.start(getContext());
                }
                finish();
                break;
            case R.id.gotoSotreBtn:
                // Opens the seller wallet and closes this page.
                SellerWalletActivity.start(getContext());
                finish();
                break;
        }
    }
}
