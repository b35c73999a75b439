/*
 * Lets the user apply to open a store. It loads the fee breakdown, lets the user pick online
 * payment or bank transfer, and after agreement creates a payment order and hands off to the
 * matching payment screen. initView fetches the fees with a GET and fills the labels. The next
 * button posts to the same endpoint, replaces bean with the returned order, and starts the
 * online-pay or transfer screen depending on pay_type. The pay-way bottom dialog is built once, on
 * first open, and shares pay_type and three view fields with selectPayWay. Two bus notifications
 * close the screen, and one of them first opens a result screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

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
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity2;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity3;
import com.telvinex.jiuzw.module.common.activity.PayServiceTransferActivity;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.mine.bean.PayOperationInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class PayAndOpenStoreActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.apply_origin_fee)
    TextView apply_origin_fee;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.service_fee)
    TextView service_fee;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.pay_type)
    SettingOptionView pay_type_btn;
    @BindView(R.id.img_agree)
    ImageView img_agree;


    /**
     * 0 means online payment and 1 bank transfer; createPayOrder reads it to choose the next
     * screen, and the dialog's dismiss listener reads it for the button label. It stays 0 if the
     * dialog is never opened.
     */
    private int pay_type = 0;

    /**
     * Holds the fee breakdown after the GET, then is replaced by the order returned from the POST;
     * refresh reads its total from whichever response came last.
     */
    private PayOperationInfo bean;
    private Dialog payWayDialog;
    /**
     * Dialog views, null until showPayWay first runs; selectPayWay dereferences them, so it may
     * only run after that first call.
     */
    private TextView tv_pay_way_1;
    private TextView tv_pay_way_2;
    private TextView tipText;

    public static void start(Context context) {
        Intent intent = new Intent(context, PayAndOpenStoreActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {

        commonBar.leftImg().title("申请开店");

        load_store_payment();
    }

    /**
     * Requires bean to be non-null. Each amount is shown with a ¥ prefix after
     * DoubleUtil.formatDouble. The original fee is hidden when the server sends it empty, and
     * otherwise drawn struck through.
     */
    private void refreshUI() {
        TextUtil.setText(deposit, "¥" + DoubleUtil.formatDouble(bean.getDeposit()));
        TextUtil.setText(service_fee, "¥" + DoubleUtil.formatDouble(bean.getService_fee()));
        TextUtil.setText(total, "¥" + DoubleUtil.formatDouble(bean.getTotal()));
        TextUtil.setText(apply_origin_fee, "¥" + DoubleUtil.formatDouble(bean.getApply_origin_fee()));

        apply_origin_fee.setVisibility(TextUtils.isEmpty(bean.getApply_origin_fee()) ? View.GONE : View.VISIBLE);
        apply_origin_fee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }

    private void load_store_payment() {
        // GET on MerchantApplyPayment reads the fees, while createPayOrder POSTs to the same
        // constant to create the order; a null result leaves the labels as they were laid out.
        OkGo.<HttpResult<PayOperationInfo>>get(NetConstant.Mine.MerchantApplyPayment)
                .execute(new JsonCallback<HttpResult<PayOperationInfo>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<PayOperationInfo>> response) {
                        bean = response.body().result;
                        if (bean != null) {
                            refreshUI();
                        }
                    }
                });
    }

    private void createPayOrder() {

        // The agreement image's selected state is the only record of consent; until the user
        // toggles it on, no request is sent.
        if (!img_agree.isSelected()) {
            ToaskUtil.show(getContext(), "请先阅读并《费用说明》");
            return;
        }

        OkGo.<HttpResult<PayOperationInfo>>post(NetConstant.Mine.MerchantApplyPayment)
                .execute(new JsonCallback<HttpResult<PayOperationInfo>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<PayOperationInfo>> response) {
                        bean = response.body().result;
                        if (bean != null) {
                            // The two branches build PayParames differently. Online payment passes
                            // the merchant uuid first and attaches the master order uuid
                            // separately. Transfer passes the master order uuid first and adds the
                            // bank details from bean's transfer block.
                            if (pay_type == 0) {
                                PayParames payParames = new PayParames(bean.getMerchant_uuid(), "auction", bean.getTotal(), bean.getCount_down());
                                payParames.setMaster_order_uuid(bean.getOrder_master_uuid());
                                PayOperationActivity2.start(getContext(), payParames);
                            } else {
                                // transfer is used without a null check, so this branch requires
                                // the response to include a transfer block.
                                PayOperationInfo.Transfer transfer = bean.getTransfer();
                                PayParames payParames = new PayParames(bean.getOrder_master_uuid(), "commodity", bean.getTotal() + "", bean.getCount_down());
                                payParames.setPayment_type("transfer");
                                PayParames.Transfer transferParames = new PayParames.Transfer();
                                transferParames.setAccount(transfer.getAccount());
                                transferParames.setBank(transfer.getBank());
                                transferParames.setName(transfer.getName());
                                payParames.setTransfer(transferParames);

                                PayServiceTransferActivity.start(getContext(), payParames, 1);
                            }
                        }
                    }
                });

    }

    /**
     * Serves the four annotated views and, through the method references set in showPayWay, the
     * four dialog views; each case matches one of those eight ids.
     */
    @OnClick({R.id.img_agree, R.id.tv_xieyi, R.id.nextBtn, R.id.pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_agree:
                img_agree.setSelected(!img_agree.isSelected());
                break;
            case R.id.tv_xieyi:
                WebViewActivity.startActivity(this, NetConstant.Service.AopAgreement + "/7", "服务费及消保金费用说明");
                break;
            case R.id.nextBtn:
                createPayOrder();
                break;
            case R.id.pay_type:
                showPayWay();
                break;
            case R.id.tv_pay_way_1:
                selectPayWay(0);
                break;
            case R.id.tv_pay_way_2:
                selectPayWay(1);
                break;
            // However the dialog closes, its dismiss listener shows the pay_type picked inside it
            // on the button label.
            case R.id.SelectBtn:
                payWayDialog.dismiss();
                break;
            case R.id.img_close:
                payWayDialog.dismiss();
                break;
        }
    }

    /**
     * Stores the choice and reflects it in the two option views and the tip text; the button label
     * changes only later, when the dialog is dismissed.
     */
    private void selectPayWay(int pay_type) {
        this.pay_type = pay_type;
        tv_pay_way_1.setSelected(pay_type == 0);
        tv_pay_way_2.setSelected(pay_type == 1);
        if (this.pay_type == 0) {
            tipText.setText("可以使用在线支付方式“微信支付、支付宝支付”等");
        } else {
            tipText.setText("对公转账为公对公的线下支付方式，付完款后记得提交凭证");
        }
    }

    private void showPayWay() {
        // The dialog is built once and reused, so the views, click listeners and dismiss listener
        // are set up only on the first open.
        if (payWayDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_bottom_pay_type, null);
            payWayDialog = BottomDialog.initDialog(this, view);
            payWayDialog.setOnDismissListener(dialog -> pay_type_btn.setOptionRightText(pay_type == 0 ? "在线支付" : "对公转账"));

            tipText = view.findViewById(R.id.tipText);
            tv_pay_way_1 = view.findViewById(R.id.tv_pay_way_1);
            tv_pay_way_2 = view.findViewById(R.id.tv_pay_way_2);

            tv_pay_way_1.setOnClickListener(this::onViewClicked);
            tv_pay_way_2.setOnClickListener(this::onViewClicked);

            view.findViewById(R.id.SelectBtn).setOnClickListener(this::onViewClicked);
            view.findViewById(R.id.img_close).setOnClickListener(this::onViewClicked);
            tv_pay_way_1.setSelected(true);
        }

        // Every open shows the way chosen so far, online payment until another is picked.
        selectPayWay(pay_type);

        payWayDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_pay_and_openstore_layout;
    }

    /**
     * Runs after a transfer is submitted: it opens the result screen with the order total and
     * closes this one. bean is non-null here once createPayOrder has received an order.
     */
    @Subscribe(tags = "PAY_TRANSFER_NOTIFICATION")
    public void refresh() {
        PayResultActivity3.start(this, bean.getTotal(), true);
        finish();
    }

    @Subscribe(tags = "PAYOPERATIONACTIVITY2_PAY_RESULT_NOTIFICATION")
    public void payResult() {
        finish();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

}
