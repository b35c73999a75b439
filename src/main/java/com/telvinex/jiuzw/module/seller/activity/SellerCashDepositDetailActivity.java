/*
 * Shows the detail of one seller deposit record fetched by id. start puts the id into the intent,
 * and initView reads it back, hides every detail section and calls load_info. load_info requests
 * the record and stores it in bean. On a non-null result, refreshUI picks one of three layouts by
 * the record's type and fills it through setUI1, setUI2 or setUI3, so bean must be set before any
 * of these run. Any exception thrown while filling is caught in the callback and printed, which
 * can leave the screen partly filled.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.BalanceDetailBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 用于显示商户(卖家)消保金的交易详情
 */
public class SellerCashDepositDetailActivity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_info_1)
    LinearLayout llInfo1;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_info_2)
    LinearLayout llInfo2;
    @BindView(R.id.layout1)
    LinearLayout layout1;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_type_tip)
    TextView tvTypeTip;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_poundage)
    TextView tvPoundage;
    @BindView(R.id.tv_bank_info)
    TextView tvBankInfo;
    @BindView(R.id.tv_comment2)
    TextView tvComment2;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.tixianLayout)
    LinearLayout tixianLayout;


    /**
     * Record id read from the "id" intent extra in initView and used as the last path segment of
     * the request in load_info.
     */
    private String id;
    /**
     * Last record returned by the server; it is assigned only in the success callback and read by
     * refreshUI and every setUI method.
     */
    private BalanceDetailBean bean;

    /**
     * Entry point for opening this screen; the extra key written here must match the one initView
     * reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SellerCashDepositDetailActivity.class);
        intent.putExtra("id", id);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_cash_deposit_detail;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("消保金");
        id = getIntent().getStringExtra("id");

        // All four sections start hidden, so nothing shows before the response arrives, when the
        // result is null, or when the type is none of 1, 2 or 3.
        layout1.setVisibility(View.GONE);
        tixianLayout.setVisibility(View.GONE);
        llInfo1.setVisibility(View.GONE);
        llInfo2.setVisibility(View.GONE);

        load_info();
    }

    //刷新ui
    private void refreshUI() throws Exception {
        // Types 1 and 2 both show layout1 and differ only in which info block is made visible;
        // type 3 shows tixianLayout instead; any other type leaves everything hidden.
        if (bean.getType() == 1) {
            layout1.setVisibility(View.VISIBLE);
            llInfo1.setVisibility(View.VISIBLE);
            setUI1();
        } else if (bean.getType() == 2) {
            layout1.setVisibility(View.VISIBLE);
            llInfo2.setVisibility(View.VISIBLE);
            setUI2();
        } else if (bean.getType() == 3) {
            tixianLayout.setVisibility(View.VISIBLE);
            setUI3();
        }
    }

    /**
     * Fills the number and remark views shared with setUI2, then the time, amount and withhold
     * reason inside llInfo1.
     */
    private void setUI1() {
        //调整消保金
        TextUtil.setText(tvNumber, bean.getOrder_code());
        TextUtil.setText(tvComment, bean.getRemarks());
        TextUtil.setText(tvTime, bean.getCreate_time());
        TextUtil.setText(tvMoney, bean.getAmount());
        TextUtil.setText(tvReason, bean.getWithhold_reason());
    }

    /**
     * Writes to the same number and remark views as setUI1, but puts the time, payment label and
     * amount into llInfo2.
     */
    private void setUI2() {
        //保证金缴纳
        TextUtil.setText(tvNumber, bean.getOrder_code());
        TextUtil.setText(tvComment, bean.getRemarks());
        TextUtil.setText(tvPayTime, bean.getCreate_time());
        TextUtil.setText(tvPayType, getPayType(bean.getPayment_type()));
        TextUtil.setText(tvPayMoney, bean.getAmount());
    }

    /**
     * A null withdraw or bank_info throws here and is caught in load_info. The withdraw amount has
     * every "-" removed before formatting and a single "-" put in front, so "-50" and "50" both
     * end up with exactly one leading minus.
     */
    private void setUI3() {
        //余额提现
        BalanceDetailBean.WithdrawBean withdraw = bean.getWithdraw();
        //金额
        TextUtil.setText(tvAmount, "-" + DoubleUtil.formatDouble(withdraw.getAmount().replace("-", "")));
        //状态
        int status = withdraw.getStatus();
        // Statuses 1, 2 and 3 each set their own color and label; any other status leaves the
        // label empty and the color unchanged.
        String text = "";
        if (status == 1) {
            tvStatus.setTextColor(getResources().getColor(R.color.color_4f7bad));
            text = "审核中";
        } else if (status == 2) {
            tvStatus.setTextColor(getResources().getColor(R.color.text_f2a228));
            text = "已完成";
        } else if (status == 3) {
            tvStatus.setTextColor(getResources().getColor(R.color.text_e7401f));
            text = "未通过";
        }
        tvStatus.setText(text);
        TextUtil.setText(tvType, "支出");
        TextUtil.setText(tvNumber2, withdraw.getNumber());
        TextUtil.setText(tvTime2, withdraw.getCreate_time());
        // This line uses the record's own amount, while the headline amount above comes from the
        // withdraw object.
        TextUtil.setText(tvMoney2, "¥" + DoubleUtil.formatDouble(bean.getAmount()));
        TextUtil.setText(tvPoundage, "¥" + DoubleUtil.formatDouble(withdraw.getPoundage()));
        BalanceDetailBean.WithdrawBean.BankInfoBean bank_info = withdraw.getBank_info();

        String cardNo = bank_info.getCard_no();
        // Keeps the last four characters, so "6222021234567890" gives "7890"; a card number
        // shorter than four characters throws here.
        String showCardNo = cardNo.substring(cardNo.length() - 4);

        tvBankInfo.setText(bank_info.getBank_name() + " 尾号" + showCardNo + "储蓄卡");

        // The refusal reason is filled and its row made visible only for status 3.
        if (withdraw.getStatus() == 3) {
            //如果是审核不通过
            TextUtil.setText(tvComment2, withdraw.getReasons_refusal());
            llComment.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps the codes "1" to "4" to labels for WeChat Pay, Alipay, bank transfer and balance
     * payment; null or any other code gives an empty string.
     */
    private String getPayType(String payType) {
        if (payType == null) {
            return "";
        } else if (payType.equals("1")) {
            return "微信支付";
        } else if (payType.equals("2")) {
            return "支付宝支付";
        } else if (payType.equals("3")) {
            return "转账支付";
        } else if (payType.equals("4")) {
            return "余额支付";
        }
        return "";
    }

    private void load_info() {
        // Issues a GET on the bond-detail path with the id appended as the last segment, so id
        // "42" requests MerchantBondDetails + "/42".
        OkGo.<HttpResult<BalanceDetailBean>>get(NetConstant.Seller.MerchantBondDetails + "/" + id)
                .execute(new JsonCallback<HttpResult<BalanceDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<BalanceDetailBean>> response) {
                        bean = response.body().result;
                        // A null result leaves bean null and keeps every section hidden; refreshUI
                        // is reached only with a non-null record.
                        if (bean != null) {
                            //更新ui
                            try {
                                refreshUI();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }
}
