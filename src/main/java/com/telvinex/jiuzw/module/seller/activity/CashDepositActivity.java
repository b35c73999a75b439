/*
 * Shows the seller's deposit balance and its lower limit, and lets the seller top it up, withdraw
 * or view details. Bond data is loaded for the stored seller's uuid on open, and reloaded whenever
 * a payment, transfer or walle_finish event arrives. A withdraw tap first queries
 * MerchantBondWithdrawal. When the result's is_complete flag is set, a tip popup is shown;
 * otherwise the withdrawal screen opens with the loaded lower limit, which needs the bond data to
 * have arrived.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.activity.BalanceDetailActivity;
import com.telvinex.jiuzw.module.mine.bean.UserWithdrawBalanceBean;
import com.telvinex.jiuzw.module.seller.bean.MerchantBondBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class CashDepositActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_merchant_bond)
    TextView tv_merchant_bond;
    @BindView(R.id.tv_fund_lower)
    TextView tv_fund_lower;

    /**
     * Read in initView before load_info, which needs its uuid for every request.
     */
    private SellerIndexbean sellerinfo;
    /**
     * Last loaded bond data, shared by the labels, the add button and the withdrawal step; null
     * until the first successful load.
     */
    private MerchantBondBean bean;
    /**
     * Set while a withdrawal check is in flight, so repeated taps send no extra requests; cleared
     * on both success and error.
     */
    private boolean isChecking = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, CashDepositActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        commonBar.leftImg().title("消保金");
        // The title bar's right text also goes to onViewClicked, where the right_text case opens
        // the detail list.
        commonBar.rightText("明细",this::onViewClicked);
        load_info();
    }

    private void load_info() {
        OkGo.<HttpResult<MerchantBondBean>>get(NetConstant.Seller.MerchantBond)
                .params("merchant_uuid", sellerinfo.getUuid())
                .execute(new JsonCallback<HttpResult<MerchantBondBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantBondBean>> response) {
                        // bean is replaced even by a null result, but the labels are refreshed
                        // only for a non-null one.
                        bean = response.body().result;
                        if (bean != null) {
                            refreshUI();
                        }
                    }
                });
    }

    private void authOrder() {
        if (isChecking)
            return;
        isChecking = true;

        OkGo.<HttpResult<UserWithdrawBalanceBean>>get(NetConstant.Seller.MerchantBondWithdrawal)
                .execute(new JsonCallback<HttpResult<UserWithdrawBalanceBean>>(this, true) {
                    @Override
                    public void onError(Response<HttpResult<UserWithdrawBalanceBean>> response) {
                        super.onError(response);
                        CashDepositActivity.this.hideLoading();
                        isChecking = false;
                    }

                    @Override
                    public void onSuccess(Response<HttpResult<UserWithdrawBalanceBean>> response) {
                        UserWithdrawBalanceBean bean = response.body().result;
                        CashDepositActivity.this.hideLoading();
                        isChecking = false;

                        if (bean != null&&bean.isIs_complete()){
                            showWindow();
                        }else if (CashDepositActivity.this.bean==null){
                            ToaskUtil.show(CashDepositActivity.this.getContext(),"数据请求中，请稍等");
                        }else {
                            SellerBondWithdrawActivity.start(CashDepositActivity.this.getContext(),CashDepositActivity.this.bean.getConsumer_security_fund_lower());
                        }
                    }
                });
    }

    private void showWindow() {
        int layout = R.layout.dialog_error_tip_irrevocable_layout;
        View contentView = LayoutInflater.from(this).inflate(layout, null);
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(0, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(commonBar, Gravity.CENTER, 0, 0);
        // Both popup buttons only dismiss it; neither starts a withdrawal.
        contentView.findViewById(R.id.cencel).setOnClickListener(v -> {
            mCustomPopWindow.dissmiss();
        });
        contentView.findViewById(R.id.confirm).setOnClickListener(v -> {
            mCustomPopWindow.dissmiss();
        });
    }

    private void refreshUI() {
        // For example, a bond of 500 with lower limit 200 shows "¥500" and "消保金下限：¥200".
        tv_merchant_bond.setText("¥" + bean.getMerchant_bond());
        tv_fund_lower.setText("消保金下限：¥" + bean.getConsumer_security_fund_lower());
    }

    @OnClick({R.id.addBtn, R.id.withdrawBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addBtn:
                // Passes bean as it stands, which may still be null if loading has not finished.
                CashDepositAddActivity.start(this,bean);
                break;
            case R.id.withdrawBtn:
                authOrder();
                break;
            case R.id.right_text:
                BalanceDetailActivity.start(this,4);
                break;
            default:
                break;
        }
    }

    @Subscribe(tags = {"PAY_RESULT_NOTIFICATION", "PAY_TRANSFER_NOTIFICATION","walle_finish"})
    public void payResult() {
        load_info();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_cash_deposit;
    }
}
