/*
 * Shows a merchant's wallet: the total balance, the platform service fee and the bond, each
 * prefixed with a yuan sign. On setup it reads the cached seller record from shared preferences
 * and, if one exists, fetches wallet data by the seller's uuid. A successful response replaces the
 * held wallet bean and redraws the three amounts. Two of the buttons need that bean before they
 * can open their screens. Bus messages can either re-run the fetch or close the screen.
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
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.seller.bean.MerchantWalletBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SellerWalletActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_bail)
    TextView tv_bail;

    /**
     * Read once in initView; when it is null no wallet request is ever made.
     */
    private SellerIndexbean sellerinfo;

    /**
     * Last wallet result received; null until the first response and again whenever a response
     * carries no result.
     */
    private MerchantWalletBean bean;

    public static void start(Context context) {

        Intent in = new Intent(context, SellerWalletActivity.class);
        JumpUtils.startActivity(context, in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_wallet_layout;
    }

    @Override
    public void initView() {
        sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        commonBar.leftImg().title("我的钱包");
        load_info();
    }

    private void refreshUI() {
        // For example, a total_money of 12.50 is shown as "¥12.50"; runs only after a non-null
        // bean has been stored.
        tv_balance.setText("¥" + bean.getTotal_money());
        tv_service.setText("¥" + bean.getPlatform_service_fee());
        tv_bail.setText("¥" + bean.getMerchant_bond());
    }

    private void load_info() {
        if (sellerinfo != null) {
            OkGo.<HttpResult<MerchantWalletBean>>get(NetConstant.Seller.MerchantWallet)
                    .params("merchant_uuid", sellerinfo.getUuid())
                    .execute(new JsonCallback<HttpResult<MerchantWalletBean>>(this, false) {
                        @Override
                        public void onSuccess(Response<HttpResult<MerchantWalletBean>> response) {
                            // Assigned before the null check, so a reply without a result clears a
                            // previously loaded bean and the balance and fee buttons fall back to
                            // the waiting toast.
                            bean = response.body().result;
                            if (bean != null) {
                                refreshUI();
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.mybalanceBtn, R.id.mycouponBtn, R.id.mylangbiBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mybalanceBtn: {
                // Guards against clicks made before the first successful load, or when no seller
                // record exists.
                if (bean == null) {
                    ToaskUtil.show("数据请求中");
                    return;
                }
                SellerBalanceActivity.start(this, bean);
            }
            break;
            case R.id.mycouponBtn: {
                if (bean == null) {
                    ToaskUtil.show("数据请求中");
                    return;
                }
                // A merchant type of 1 shows a toast and never opens the service-charge screen.
                if (bean.getMerchant_type() == 1) {
                    ToaskUtil.show("个人店铺无需交平台服务费");
                    return;
                }
                ServiceChargeActivity.start(this);
            }
            break;
            case R.id.mylangbiBtn: {
                // Opens the deposit screen whether or not wallet data has loaded.
                CashDepositActivity.start(this);
            }
            break;
        }
    }

    @Subscribe(tags = "walle_finish")
    public void callback1(String msg) {

        // Acts only when the payload equals the tag itself; any other string on this tag is
        // ignored.
        if (msg.equals("walle_finish")) {
            finish();
        }
    }

    @Subscribe(tags = {"PAY_TRANSFER_NOTIFICATION", "PAY_RESULT_NOTIFICATION"})
    public void refresh() {
        load_info();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
