/*
 * Shows what a store owes for the platform service fee, using a PlatformServiceFeeBean passed in
 * the launching intent. The user picks online payment or bank transfer in a bottom dialog and must
 * tick the agreement image. The screen then posts a request that creates a fee order and opens the
 * payment or transfer screen with the returned data. pay_type is the shared state: selectPayWay
 * sets it from dialog taps and the order response reads it. The dialog and its option views are
 * built lazily by showPayWay, so the dialog-only click cases reach onViewClicked only after it has
 * run. The "PAY_TRANSFER_NOTIFICATION" bus tag closes the screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.common.activity.PayOperationServiceActivity;
import com.telvinex.jiuzw.module.common.activity.PayServiceTransferActivity;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.seller.bean.PlatformServiceFeeBean;
import com.telvinex.jiuzw.module.seller.bean.PlatformServiceFeePayInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TimeUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ServiceChargePayActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.freight_mould)
    SettingOptionView freight_mould;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.img_agree)
    ImageView img_agree;
    @BindView(R.id.tv_platform_service_fee)
    TextView tv_platform_service_fee;
    @BindView(R.id.tv_valid_end_time)
    TextView tv_valid_end_time;
    @BindView(R.id.tv_fee_explain)
    TextView tv_fee_explain;
    /**
     * These three stay null until showPayWay first runs. Only the dialog's own listeners use them.
     */
    private Dialog payWayDialog;
    private TextView tv_pay_way_1;
    private TextView tv_pay_way_2;
    /**
     * 0 is online payment and 1 is bank transfer. The default of 0 matches the option that
     * showPayWay highlights first.
     */
    private int pay_type = 0;
    private PlatformServiceFeeBean bean;

    /**
     * The bean travels under the "bean" key as a Serializable extra, which initView reads back.
     */
    public static void start(Context context, PlatformServiceFeeBean bean) {
        Intent intent = new Intent(context, ServiceChargePayActivity.class);
        intent.putExtra("bean", bean);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_service_charge_pay;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("缴费");

        bean = (PlatformServiceFeeBean) getIntent().getSerializableExtra("bean");
        // Without a bean the title is still set, but the fee, date and explanation fields keep
        // their layout defaults.
        if (bean == null) {
            return;
        }
        tv_money.setText("¥" + bean.getApply_origin_fee());
        // Draws the original fee struck through. Paint.setFlags replaces the paint's whole flag
        // set with this single flag.
        tv_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_platform_service_fee.setText(bean.getPlatform_service_fee());
        // If both dates are present, a begin~end range is shown. If only the end date is present,
        // an expiry date is shown. Otherwise the text is blanked. For example, begin and end both
        // set gives "有效期：<begin>~<end>" followed by the 90-day renewal note.
        if (!TextUtils.isEmpty(bean.getValid_begin_time()) && !TextUtils.isEmpty(bean.getValid_end_time())) {
            tv_valid_end_time.setText("有效期："
                    + TimeUtil.TimeFormatTime(bean.getValid_begin_time(), "yyyy-MM-dd") + "~" +
                    TimeUtil.TimeFormatTime(bean.getValid_end_time(), "yyyy-MM-dd") +
                    "\n可提前90天续费");
        } else if (!TextUtils.isEmpty(bean.getValid_end_time())) {
            tv_valid_end_time.setText("到期日："
                    + TimeUtil.TimeFormatTime(bean.getValid_end_time(), "yyyy-MM-dd") +
                    "\n可提前90天续费");
        } else {
            tv_valid_end_time.setText("");
        }

        tv_fee_explain.setText("注：开店需要每年缴纳技术服务费；续费成功后视为已按约定享有云帆平台提供的技术服务；有效期顺延一个自然年，例：续费前有效期至2020年5月20日，续费后有效期至2021年5月20日。");
    }

    /**
     * The annotation wires up four ids. SelectBtn, img_close and the two pay-way options arrive
     * through the listeners that showPayWay sets on the dialog's views.
     */
    @OnClick({R.id.img_agree, R.id.freight_mould, R.id.commitBtn, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.SelectBtn: {
                // Confirming closes the dialog and writes the label for the current pay_type onto
                // the option row.
                payWayDialog.dismiss();
                freight_mould.setOptionRightText(pay_type == 0 ? "在线支付" : "对公转账");
            }
            break;
            // Closing does not undo a tap on an option, so pay_type keeps the last option tapped
            // even though the row label is not updated.
            case R.id.img_close: {
                payWayDialog.dismiss();
            }
            break;
            // Tapping an option only records pay_type and moves the highlight. The row label
            // changes only on SelectBtn.
            case R.id.tv_pay_way_1: {
                selectPayWay(0);
            }
            break;
            case R.id.tv_pay_way_2: {
                selectPayWay(1);
            }
            break;
            case R.id.img_agree: {
                // The image's selected state is the agreement flag that commit checks.
                img_agree.setSelected(!img_agree.isSelected());
            }
            break;
            case R.id.freight_mould: {
                showPayWay();
            }
            break;
            case R.id.tv_xieyi: {
                // The agreement page URL is the base agreement address with "/6" appended.
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/" + 6, "商家入驻须知");
            }
            break;
            case R.id.commitBtn: {
                commit();
            }
            break;
        }
    }

    private void commit() {
        // Nothing is requested until the agreement image is selected.
        if (!img_agree.isSelected()) {
            ToaskUtil.show(getContext(), "请先阅读并同意《云帆入住须知》");
            return;
        }

        load_pay_uuid();
    }

    /**
     * 提交此申请订单
     */

    private void load_pay_uuid() {
        // The order request posts no parameters. If the response carries a null result, nothing
        // happens.
        OkGo.<HttpResult<PlatformServiceFeePayInfo>>post(NetConstant.Seller.PlatformServiceFee)
                .execute(new JsonCallback<HttpResult<PlatformServiceFeePayInfo>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<PlatformServiceFeePayInfo>> response) {
                        PlatformServiceFeePayInfo result = response.body().result;
                        if (result != null) {
                            // pay_type is read when the response arrives, not when commit was
                            // tapped.
                            if (pay_type == 0) {
                                //调起线上支付
                                PayParames payParames = new PayParames(result.getOrder_uuid(), "platform", result.getPlatform_service_fee(), 0);
                                PayOperationServiceActivity.start(getContext(), payParames);
                            } else {
                                //调起转账支付
                                PayParames payParames = new PayParames(result.getOrder_uuid(), "platform", result.getPlatform_service_fee(), result.getCountdown());
                                // A transfer marks the payment type "transfer" and copies account,
                                // bank and name from the result's transfer block into PayParames.
                                payParames.setPayment_type("transfer");
                                PayParames.Transfer transfer = new PayParames.Transfer();
                                transfer.setAccount(result.getTransfer().getAccount());
                                transfer.setBank(result.getTransfer().getBank());
                                transfer.setName(result.getTransfer().getName());
                                payParames.setTransfer(transfer);
                                PayServiceTransferActivity.start(getContext(), payParames, 0);
                            }
                        }
                    }
                });
    }


    /**
     * Records the choice and highlights the matching option. A value other than 0 or 1 is stored
     * but leaves both options unhighlighted.
     */
    private void selectPayWay(int w) {
        this.pay_type = w;
        tv_pay_way_1.setSelected(w == 0);
        tv_pay_way_2.setSelected(w == 1);
    }

    /**
     * 选择付款方式
     */
    private void showPayWay() {
        // The dialog is built once and reused, so the highlighted option and pay_type carry over
        // between openings.
        if (payWayDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_bottom_pay_type, null);
            payWayDialog = BottomDialog.initDialog(this, view);

            tv_pay_way_1 = view.findViewById(R.id.tv_pay_way_1);
            tv_pay_way_2 = view.findViewById(R.id.tv_pay_way_2);
            // Dialog taps go through onViewClicked by method reference, without the debouncing
            // wrapper that the bound views get.
            tv_pay_way_1.setOnClickListener(this::onViewClicked);
            tv_pay_way_2.setOnClickListener(this::onViewClicked);
            view.findViewById(R.id.SelectBtn).setOnClickListener(this::onViewClicked);
            view.findViewById(R.id.img_close).setOnClickListener(this::onViewClicked);
            //默认选中在线支付
            tv_pay_way_1.setSelected(true);
        }

        payWayDialog.show();
    }




    @Subscribe(tags = "PAY_TRANSFER_NOTIFICATION")
    public void refresh() {
       finish();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
