/*
 * Shows the seller's platform service fee and its validity period, fetched on start and again
 * whenever PAY_TRANSFER_NOTIFICATION arrives on the bus. The renew button opens
 * ServiceChargePayActivity with the loaded bean, but only after the bean has arrived and reports
 * that renewal is allowed. The title bar's 明细 text opens the balance detail screen in mode 3.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.mine.activity.BalanceDetailActivity;
import com.telvinex.jiuzw.module.seller.bean.PlatformServiceFeeBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ServiceChargeActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_platform_service_fee)
    TextView tv_platform_service_fee;
    @BindView(R.id.tv_valid_end_time)
    TextView tv_valid_end_time;
    @BindView(R.id.commitBtn)
    Button commitBtn;
    /**
     * Last fee response; it is null until the first load completes, which the renew button checks.
     */
    private PlatformServiceFeeBean bean;

    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceChargeActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("平台服务费");
        // The right text is routed into onViewClicked and handled by its right_text case.
        commonBar.rightText("明细", this::onViewClicked);
        load_info();
    }

    //加载信息
    private void load_info() {
        OkGo.<HttpResult<PlatformServiceFeeBean>>get(NetConstant.Seller.PlatformServiceFee)
                .execute(new JsonCallback<HttpResult<PlatformServiceFeeBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformServiceFeeBean>> response) {
                        bean = response.body().result;
                        if (bean != null)
                            refreshUI();
                    }
                });
    }

    //刷新UI
    private void refreshUI() {
        tv_platform_service_fee.setText(bean.getPlatform_service_fee());
        // Example: with both begin and end set the line reads "有效期：begin~end"; with only end set
        // it reads "到期日：end", and both cases add the 90-day note. Any other mix blanks the line
        // and leaves the button text unchanged.
        if (!TextUtils.isEmpty(bean.getValid_begin_time()) && !TextUtils.isEmpty(bean.getValid_end_time())) {
            tv_valid_end_time.setText("有效期：" + TimeUtil.TimeFormatTime(bean.getValid_begin_time(), "yyyy-MM-dd") + "~" + TimeUtil.TimeFormatTime(bean.getValid_end_time(), "yyyy-MM-dd") + "\n可提前90天续费");
            commitBtn.setText("续费");
        } else if (!TextUtils.isEmpty(bean.getValid_end_time()) && TextUtils.isEmpty(bean.getValid_begin_time())) {
            tv_valid_end_time.setText("到期日：" + TimeUtil.TimeFormatTime(bean.getValid_end_time(), "yyyy-MM-dd") + "\n可提前90天续费");
            commitBtn.setText("续费");
        } else {//时间都为空，或开始时间不为空，结束时间为空，直接置空
            tv_valid_end_time.setText("");
        }
    }

    @OnClick(R.id.commitBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commitBtn://续费缴费
                // The button can be tapped before load_info returns, so a wait message is shown
                // until the bean arrives.
                if (bean == null) {
                    ToaskUtil.show("数据请求中，请稍等。。。");
                    return;
                }
                // Renewal needs the server's is_renewal_payment flag; the pay screen receives the
                // whole bean.
                if (!bean.isIs_renewal_payment()) {
                    ToaskUtil.show("当前不可续费");
                    return;
                }
                if (bean.isIs_renewal_payment()) {
                    ServiceChargePayActivity.start(ServiceChargeActivity.this, bean);
                }
                break;
            case R.id.right_text://缴费明细
                BalanceDetailActivity.start(this, 3);
                break;
        }
    }

    //刷新数据
    @Subscribe(tags = "PAY_TRANSFER_NOTIFICATION")//全局结果通知刷新界面
    public void refresh() {
        // Reloads on each PAY_TRANSFER_NOTIFICATION event so the dates and renew state are current
        // after a payment.
        load_info();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_service_charge;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
