/*
 * Screen where a seller enters an amount to top up the merchant bond and picks how to pay it.
 * initView reads the MerchantBondBean passed through start() and shows the current bond and its
 * lower limit. The field pay_type, set by selectPayWay from a bottom dialog built on first use,
 * decides which branch runs after commit() posts the amount and merchant uuid. On success the
 * server's order info becomes PayParames for either the online-pay screen or the transfer screen,
 * and a pay or transfer notification on the bus closes this screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.common.activity.PayOperationBondActivity;
import com.telvinex.jiuzw.module.common.activity.PayServiceTransferActivity;
import com.telvinex.jiuzw.module.mine.bean.PayOperationInfo;
import com.telvinex.jiuzw.module.seller.bean.MerchantBondBean;
import com.telvinex.jiuzw.module.seller.bean.PlatformServiceFeePayInfo;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ToaskUtil;
import com.telvinex.jiuzw.widgets.BottomDialog;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.SettingOptionView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class CashDepositAddActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.freight_mould)
    SettingOptionView freight_mould;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ed_money)
    EditText ed_money;


    /**
     * Loaded from SharedPreferencesGenerater the first time commit() runs, then reused for later
     * submits.
     */
    private SellerIndexbean sellerinfo;

    /**
     * 0 means online payment and 1 means transfer; as an int field it starts at 0, so commit()
     * takes the online branch if the dialog was never opened.
     */
    private int pay_type;
    /**
     * tipText and the two way views stay null until showPayWay first inflates the dialog, so
     * selectPayWay can only run after that.
     */
    private TextView tipText;
    private TextView tv_pay_way_1;
    private TextView tv_pay_way_2;
    private Dialog payWayDialog;
    /**
     * Read from the intent in initView; its values feed the tip text straight away, so start()
     * must have been given a bean.
     */
    private MerchantBondBean bean;

    /**
     * Carries the bean as a Serializable extra under key "bean", which initView reads back by the
     * same key.
     */
    public static void start(Context context, MerchantBondBean bean) {
        Intent intent = new Intent(context, CashDepositAddActivity.class);
        intent.putExtra("bean", bean);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("增加消保金");
        bean = (MerchantBondBean)getIntent().getSerializableExtra("bean");
        tv_tip.setText("当前消保金：¥" + bean.getMerchant_bond() + "，消保金下限：¥" + bean.getConsumer_security_fund_lower());
    }

    // tv_pay_way_1, tv_pay_way_2 and SelectBtn live in the pay-way dialog and are wired in showPayWay()
    @OnClick({R.id.freight_mould, R.id.addBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.freight_mould:
                showPayWay();
                break;
            case R.id.SelectBtn:
                payWayDialog.dismiss();
                // pay_type was already set by the last tap on a way, so confirming only closes the
                // dialog and writes that choice into the option row.
                freight_mould.setOptionRightText(pay_type == 0 ? "在线支付" : "对公转账");
                break;
            case R.id.addBtn:
                commit();
                break;
            case R.id.tv_pay_way_1:
                selectPayWay(0);
                break;
            case R.id.tv_pay_way_2:
                selectPayWay(1);
                break;
        }
    }


    /**
     * 提交
     */
    private void commit() {
        String amount = ed_money.getText().toString().trim();
        // Only an empty field is rejected here; the amount goes to the server as typed text, with
        // no numeric or lower-limit check in this method.
        if (amount.length() <= 0) {
            ToaskUtil.show(getContext(), "请先输入金额");
            return;
        }
        if (sellerinfo == null) {
            sellerinfo = SharedPreferencesGenerater.obtain(SellerIndexbean.class);
        }
        OkGo.<HttpResult<PlatformServiceFeePayInfo>>post(NetConstant.Seller.MerchantBond).params("amount", amount).params("merchant_uuid", sellerinfo.getUuid()).execute(new JsonCallback<HttpResult<PlatformServiceFeePayInfo>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<PlatformServiceFeePayInfo>> response) {
                PlatformServiceFeePayInfo result = response.body().result;
                PayOperationInfo bean = new PayOperationInfo();
                // A null result ends the callback with nothing shown, so the user stays on this
                // screen.
                if (result != null) {
                    // pay_type is read when the response arrives, not when commit() ran; both
                    // branches build the same PayParames from the order uuid, the tag
                    // "security_fund", the typed amount and the server countdown.
                    if (pay_type == 0) {
                        PayParames payParames = new PayParames(result.getOrder_uuid(), "security_fund", amount, result.getCountdown());
                        PayOperationBondActivity.start(CashDepositAddActivity.this.getContext(), payParames);
                    } else {
                        PayParames payParames = new PayParames(result.getOrder_uuid(), "security_fund", amount, result.getCountdown());
                        // The transfer branch also sets the payment type and copies account, bank
                        // and name from the server's transfer block into a PayParames.Transfer.
                        payParames.setPayment_type("transfer");
                        PayParames.Transfer transfer = new PayParames.Transfer();
                        transfer.setAccount(result.getTransfer().getAccount());
                        transfer.setBank(result.getTransfer().getBank());
                        transfer.setName(result.getTransfer().getName());
                        payParames.setTransfer(transfer);
                        PayServiceTransferActivity.start(CashDepositAddActivity.this.getContext(), payParames,2);
                    }
                }
            }
        });
    }

    private void selectPayWay(int pay_type) {
        this.pay_type = pay_type;
        // Exactly one way view shows as selected: selectPayWay(1) clears way 1, selects way 2 and
        // swaps the tip to the transfer text.
        tv_pay_way_1.setSelected(pay_type == 0);
        tv_pay_way_2.setSelected(pay_type == 1);
        if (this.pay_type == 0) {
            tipText.setText("可以使用在线支付方式“微信支付、支付宝支付”等");
        } else {
            tipText.setText("对公转账为公对公的线下支付方式，付完款后记得提交凭证");
        }
    }


    private void showPayWay() {
        // Built once on first open and cached in payWayDialog, so later openings reuse the same
        // views and listeners.
        if (payWayDialog == null) {
            View view = View.inflate(getActivity(), R.layout.dialog_bottom_pay_type, null);
            payWayDialog = BottomDialog.initDialog(CashDepositAddActivity.this, view);
            tipText = view.findViewById(R.id.tipText);
            tv_pay_way_1 = (TextView) view.findViewById(R.id.tv_pay_way_1);
            tv_pay_way_2 = (TextView) view.findViewById(R.id.tv_pay_way_2);
            tv_pay_way_1.setOnClickListener(CashDepositAddActivity.this::onViewClicked);
            tv_pay_way_2.setOnClickListener(CashDepositAddActivity.this::onViewClicked);
            view.findViewById(R.id.SelectBtn).setOnClickListener(CashDepositAddActivity.this::onViewClicked);
        }
        // Every opening shows the way chosen so far, online payment until another is picked.
        selectPayWay(pay_type);
        payWayDialog.show();
    }

    /**
     * A notification under either tag ends this screen once the payment screens it opened report
     * back.
     */
    @Subscribe(tags = {"PAY_RESULT_NOTIFICATION", "PAY_TRANSFER_NOTIFICATION"})
    public void payResult() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_cash_deposit_add;
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returns true; this screen carries the bus subscriber payResult, which listens for the
        // payment notifications.
        return true;
    }
}
