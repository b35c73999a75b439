/*
 * Shows the outcome of a payment passed in as a serialized PayResultNotification, with a
 * two-column grid of recommended commodities below it. start() puts the notification into the
 * intent, and initView() reads it back. initView() closes the screen when the notification is
 * missing, then fills the success or failure views, sets up the grid and sends the recommendation
 * request, whose callback fills the shared adapter. On success the amount is the sum of the
 * prepaid, balance and transfer strings, and the payment-way label depends on which of those
 * strings are non-empty. Each button opens either the order or the home screen, and then closes
 * this screen.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.item_decoration.Card2ItemDecoration;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.common.bean.QueryPayResult;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.UsreOrderListActivity;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.LogUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class PayResultActivity extends BaseActivity {

    @BindView(R.id.extText)
    TextView extText;
    @BindView(R.id.moneyNumber)
    TextView moneyNumber;
    @BindView(R.id.resultImage)
    ImageView resultImage;
    @BindView(R.id.comeHomeBtn)
    TextView comeHomeBtn;
    @BindView(R.id.payFailure)
    TextView payFailure;
    @BindView(R.id.checkOrder)
    TextView checkOrder;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.resultStatusText)
    TextView resultStatusText;


    @BindView(R.id.recommendRecyclerView)
    RecyclerView recommendRecyclerView;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Created in initRecyclerView(), which initView() calls before requestCommoditySearch(), so
     * the request callback always finds it set.
     */
    private RVBaseAdapter<WineClassfySelectorSearchResultBean> adapter;

    /**
     * The extra key "notification" must match the key initView() reads with getSerializableExtra.
     */
    public static void start(Context context, PayResultNotification notification) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("notification", notification);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Set once in initView(). The pay UI, the price and way helpers and the order button all read
     * it.
     */
    private PayResultNotification notification;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initView() {
        // The title reads "submit result".
        commonBar.leftImg().title("提交结果");
        notification = (PayResultNotification) getIntent().getSerializableExtra("notification");
        // With no notification there is nothing to show, so a toast is raised and the method
        // returns before any view is filled.
        if (notification == null) {
            ToastUtils.show("传入支付结果");
            finish();
            return;
        }
        // A payment of type "purchaser_deposit" hides the order button and closes the screen.
        // finish() does not return from initView(), so the setup below still runs.
        if (notification.payParames!=null&&notification.payParames.getType().equals("purchaser_deposit")){
            checkOrder.setVisibility(View.GONE);
            finish();
        }
        // Logs the whole notification as JSON under the tag "devlog".
        LogUtil.d("devlog","PayResultActivity->initView():"+new Gson().toJson(notification));

        calculateListHeight();
        initPayUI();
        initRecyclerView();
        requestCommoditySearch();
    }

    private void calculateListHeight() {
        int statusBarHeight = DisplayUtil.dip2px(getContext(), 96);
        View itemView = appBarLayout;
        itemView.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
            }
        });
    }

    private void initPayUI() {
        // A notification without payResult closes the screen instead of showing either state. On
        // failure the amount row is hidden, and the text asks the user to pay within getExpired()
        // minutes or the system cancels the order.
        if (notification.payResult != null) {
            if (notification.succeed) {
                resultStatusText.setVisibility(View.VISIBLE);
                moneyNumber.setVisibility(View.VISIBLE);
                payFailure.setVisibility(View.GONE);
                resultImage.setImageResource(R.mipmap.ic_pay_succeed);
                // The summed amount from getPayPrice() is formatted and prefixed with the yuan
                // sign.
                moneyNumber.setText("¥" + DoubleUtil.formatDouble(getPayPrice()));
                extText.setText(getPayWay());
            } else {
                resultStatusText.setVisibility(View.GONE);
                moneyNumber.setVisibility(View.GONE);
                payFailure.setVisibility(View.VISIBLE);
                resultImage.setImageResource(R.mipmap.ic_fail_red);
                extText.setText("请在" + notification.payResult.getExpired() + "分钟内完成支付，超时订单会被系统取消");
            }
        } else {
            finish();
        }
    }

    /**
     * Adds the three amount strings. Each part that fails to parse (null, empty or not a number)
     * counts as 0, so one bad field does not blank the total. For example, prepaid "10.5", balance
     * "20" and transfer null give 10.5 + 20 + 0, which returns "30.5".
     */
    private String getPayPrice() {
        try {
            QueryPayResult payResult = notification.payResult;
            String prepaid = payResult.getPrepaid();
            String balance = payResult.getBalance();
            String transfer = payResult.getTransfer();
            double doublePrepaid = 0;
            double doubleBalance = 0;
            double doubleTransfer = 0;
            try {
                doublePrepaid = Double.parseDouble(prepaid);
            } catch (Exception e) {
            }

            try {
                doubleBalance = Double.parseDouble(balance);
            } catch (Exception e) {
            }

            try {
                doubleTransfer = Double.parseDouble(transfer);
            } catch (Exception e) {
            }
            return String.valueOf(doublePrepaid + doubleBalance + doubleTransfer);
        } catch (Exception e) {
        }
        // Reached only when the outer block throws, for example when payResult is null.
        return "0.0";
    }

    /**
     * Picks the label by priority. A non-empty transfer wins and gives "transfer payment".
     * Otherwise an empty prepaid gives plain "balance payment". A prepaid with a balance gives a
     * balance or combined label.
     */
    private String getPayWay() {
        QueryPayResult payResult = notification.payResult;
        String balance = payResult.getBalance();
        String prepaid = payResult.getPrepaid();
        String transfer = payResult.getTransfer();
        if (!TextUtils.isEmpty(transfer)) {
            return "转账支付";
        } else {
            if (!TextUtils.isEmpty(prepaid)) {
                if (TextUtils.isEmpty(balance)) {
                    // Prepaid with no balance part is a single outside payment, so the
                    // server-given singleThird text is shown unchanged.
                    return payResult.singleThird;
                } else {
                    if (TextUtils.isEmpty(payResult.combination)) {
                        return "余额支付 ¥" + balance;
                    } else {
                        // For example, combination "X" and balance "20" give "组合支付(X+余额支付 ¥20)".
                        return "组合支付(" + payResult.combination + "+余额支付 ¥" + balance + ")";
                    }
                }
            } else {
                return "余额支付";
            }

        }
    }

    private void initRecyclerView() {

        adapter = new RVBaseAdapter<>();
        // Two columns, with item decoration spacing of 12.
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recommendRecyclerView.addItemDecoration(new Card2ItemDecoration(12, getContext()));
        recommendRecyclerView.setAdapter(adapter);
    }

    private void requestCommoditySearch() {
        // Asks for page 1 with up to 500 items, limited to recommended ones. The list from the
        // response replaces the adapter's data.
        OkGo.<HttpResult<Lists<WineClassfySelectorSearchResultBean>>>get(NetConstant.BuyWine.CommoditySearch)
                .params("page_index", 1)
                .params("page_size", 500).params("is_recommend", 1)
                .execute(new JsonCallback<HttpResult<Lists<WineClassfySelectorSearchResultBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<WineClassfySelectorSearchResultBean>>> response) {
                        adapter.refreshData(response.body().result.getData());
                    }
                });
    }


    @OnClick({R.id.comeHomeBtn, R.id.checkOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkOrder:
                // With no order_jump, the button only closes the screen.
                QueryPayResult.OrderJump order_jump = notification.payResult.getOrder_jump();
                if (order_jump != null) {
                    // A split order opens its detail page. order_type 2 is sent as "auction", and
                    // any other value stays "commodity". An order that is not split opens the
                    // order list at index 0.
                    if (order_jump.getIs_split() == 1) {
                        String type = "commodity";
                        if (order_jump.getOrder_type() == 1) {
                            type = "commodity";
                        } else if (order_jump.getOrder_type() == 2) {
                            type = "auction";
                        }
                        OrderDetailActivity.start(this, order_jump.getOrder_uuid(), type);
                    } else {
                        UsreOrderListActivity.start(getContext(), 0);
                    }
                }
                finish();
                break;
            case R.id.comeHomeBtn:
                // Goes back to the main screen and drops this result page.
                MainActivity.start(this);
                finish();
                break;
        }
    }
}
