/*
 * Shows the user's 酒滴 balance and a two-column grid of recharge packages, then starts a payment
 * for the package the user picks. Data is reloaded on every onResume into bean, which refreshUI
 * shows and commit reads. A tap on a card moves select_index. The confirm button posts the chosen
 * package name, stores the order returned in coin, and opens the payment screen with it. When a
 * PAY_RESULT_NOTIFICATION arrives, the screen closes. It first shows a result page with the order
 * amount, unless it was opened from a payment flow.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.mine.bean.UserLangCoin;
import com.telvinex.jiuzw.module.mine.bean.UserLangCoinIndexBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的  --》  酒滴
 */

public class LangbiActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_langbi)
    TextView tv_langbi;
    private RVBaseAdapter<UserLangCoinIndexBean.PackageBean> adapter;
    private UserLangCoinIndexBean bean;
    private UserLangCoin coin;
    /**
     * Starts at 0 so the first package is preselected; it indexes into bean.getPackages() and is
     * not reset when the list reloads.
     */
    private int select_index = 0;
    /**
     * True only when opened through start(context, true); the one-argument start leaves it false.
     */
    private boolean formPay;
    public static void start(Context context, boolean formPay) {
        Intent intent = new Intent(context, LangbiActivity.class);
        intent.putExtra("formPay", formPay);
        JumpUtils.startActivity(context, intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LangbiActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_langbi_layout;
    }

    @Override
    public void initView() {
        formPay = getIntent().getBooleanExtra("formPay",false);
        commonBar.leftImg().title("酒滴");
        // The "明细" tap reaches onViewClicked and is handled by its right_text case, which opens
        // the detail list with 1.
        commonBar.rightText("明细", this::onViewClicked);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RVBaseAdapter<UserLangCoinIndexBean.PackageBean>() {
            @Override
            public void onViewHolderBound(UserLangCoinIndexBean.PackageBean bean, RVBaseViewHolder holder, int position) {
                LinearLayout item = holder.getView(R.id.item1);
                // Only the card at select_index is marked selected, so exactly one card shows as
                // chosen once packages exist.
                item.setSelected(select_index == position);
                item.setOnClickListener(v -> {
                    // Tapping position 1 sets select_index to 1, and the full refresh rebinds
                    // every card, so card 0 loses its selected state.
                    select_index = position;
                    adapter.notifyDataSetChanged();
                });

            }
        };
        recyclerview.setAdapter(adapter);
    }

    private void refreshUI(){
        tv_langbi.setText(bean.getCurrent());
        adapter.refreshData(bean.getPackages());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the balance after returning from the conversion
        // screen or the payment screen.
        load_info();
    }
    private void load_info(){
        OkGo.<HttpResult<UserLangCoinIndexBean>>get(NetConstant.Mine.UserLangCoinIndex)
                .execute(new JsonCallback<HttpResult<UserLangCoinIndexBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserLangCoinIndexBean>> response) {
                        // Kept in a field because commit later reads the package list from it; a
                        // null result leaves the previous data in place.
                        bean = response.body().result;
                        if (bean != null) refreshUI();
                    }
                });
    }
    @OnClick({R.id.commitBtn, R.id.langbiToMoneyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.langbiToMoneyBtn:
                LangbiToMoneyActivity.start(this);
                break;
            case R.id.commitBtn:
                commit();
                break;
            case R.id.right_text:
                BalanceDetailActivity.start(this, 1);
                break;
        }
    }

    /**
     * Does nothing until load_info has completed with at least select_index + 1 packages.
     */
    private void commit() {
        if (bean == null || bean.getPackages() == null || bean.getPackages().size() <= select_index) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The server identifies the chosen package by its name.
        map.put("package_name", bean.getPackages().get(select_index).getName());
        OkGo.<HttpResult<UserLangCoin>>post(NetConstant.Mine.UserLangCoin)
                .params(map)
                .execute(new JsonCallback<HttpResult<UserLangCoin>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserLangCoin>> response) {
                        // Stored because payResult later reads the order amount from it.
                        coin = response.body().result;
                        if (coin != null) {
                            // Starts payment for the order's uuid and amount, with the
                            // "coin_recharge" type.
                            PayParames payParames = new PayParames(coin.getOrder_uuid(), "coin_recharge", coin.getAmount(),0);
                            PayOperationActivity.start(getContext(),payParames);
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Subscribe(tags = "PAY_RESULT_NOTIFICATION")
    public void payResult(PayResultNotification payResultNotification){
        // When opened from a payment flow, it only closes. Otherwise it shows the result page,
        // setting its balance to the amount of the order from the last commit.
        if(!formPay){
            payResultNotification.payResult.setBalance(coin.getAmount());
            ApplyResultActivity.start(getContext(),payResultNotification);
        }
        finish();
    }
}
