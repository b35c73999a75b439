/*
 * Fetches one merchant balance record by id and renders it in one of two layouts. A withdrawal
 * record gets the withdrawal view; any other record gets the income/expense view, whose option
 * rows depend on its trade and income/expense type. initView stores the id, hides both layouts and
 * starts load_info. On success, load_info stores the record in bean and calls refreshUI, which
 * shows one layout, sets the title and hands off to setTixianUI or setShouZhiUI; both of those
 * read bean and expect it to be set. The compensation row's icon opens a tip window through
 * showDelayWindow.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.module.seller.bean.MerchantBalanceRecordBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.CommonOrderOptionView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 商家收支明细详情
 */
public class SellerBalanceItemDetailActivity extends BaseActivity {

    /**
     * Its title is set only when the record arrives, by refreshUI.
     */
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_poundage)
    TextView tv_poundage;
    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_type_tip)
    TextView tv_type_tip;

    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    /**
     * Income/expense layout, filled by setShouZhiUI.
     */
    @BindView(R.id.shouzhiLayout)
    LinearLayout shouzhiLayout;
    /**
     * Withdrawal layout, filled by setTixianUI.
     */
    @BindView(R.id.tixianLayout)
    LinearLayout tixianLayout;
    /**
     * Rows 1–4 always show number, comment, create time and trade type; rows 5–8 change key and
     * value according to trade type.
     */
    @BindView(R.id.optionView1)
    CommonOrderOptionView optionView1;
    @BindView(R.id.optionView2)
    CommonOrderOptionView optionView2;
    @BindView(R.id.optionView3)
    CommonOrderOptionView optionView3;
    @BindView(R.id.optionView4)
    CommonOrderOptionView optionView4;
    @BindView(R.id.optionView5)
    CommonOrderOptionView optionView5;
    @BindView(R.id.optionView6)
    CommonOrderOptionView optionView6;
    @BindView(R.id.optionView7)
    CommonOrderOptionView optionView7;
    @BindView(R.id.optionView8)
    CommonOrderOptionView optionView8;

    /**
     * Record id taken from the intent and appended to the request path.
     */
    private String id;
    /**
     * Null until a successful response arrives; every fill method reads it.
     */
    private MerchantBalanceRecordBean bean;


    /**
     * The "id" extra key here must match the one initView reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SellerBalanceItemDetailActivity.class);
        intent.putExtra("id", id);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_balance_item_detail_layout;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        // Both layouts start hidden, so the screen stays blank until a record arrives. If the
        // request fails or returns no result, they stay hidden.
        shouzhiLayout.setVisibility(View.GONE);
        tixianLayout.setVisibility(View.GONE);
        load_info();
    }

    /**
     * The caller has already checked bean for null. is_withdraw alone picks the layout, the title
     * and the fill method.
     */
    private void refreshUI() throws Exception {
        if (bean.isIs_withdraw()) {//支出(提现)
                   tixianLayout.setVisibility(View.VISIBLE);
                   commonBar.leftImg().title("余额提现");
                               setTixianUI();
        } else {//收入
                   shouzhiLayout.setVisibility(View.VISIBLE);
                   commonBar.leftImg().title("详情");
                               setShouZhiUI();
        }
    }

    /**
     * Rows 5–8 are hidden first, and then the first matching branch shows only what it needs, so a
     * type that no branch covers leaves just rows 1–4. The "+" and "-" signs are fixed text placed
     * before the formatted amount, not taken from the value itself.
     */
    private void setShouZhiUI() {
            optionView1.setOptionValueString(bean.getNumber());
            optionView2.setOptionValueString(bean.getComment());
            optionView3.setOptionValueString(bean.getCreate_time());
            int trade_type = bean.getTrade_type();
            int in_ex_type = bean.getIn_ex_type();
            // A trade type outside 1–7 shows an empty value in this row.
            optionView4.setOptionValueString(getTradeTypeString(trade_type));

            optionView5.setVisibility(View.GONE);
            optionView6.setVisibility(View.GONE);
            optionView7.setVisibility(View.GONE);
            optionView8.setVisibility(View.GONE);

            // Trade type 4 shows the compensation in optionView5, with a tip behind its icon.
            if (trade_type == 4) {//保证金补偿
                optionView5.setVisibility(View.VISIBLE);
                optionView5.setOptionKeyString("补偿金额");
                optionView5.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getOrder_amount()));
                optionView5.setHideImage(false);
                optionView5.imageClick(v -> showDelayWindow(v));
            } else if (trade_type == 5 && (in_ex_type == 1 || in_ex_type == 5)) {//商品交易
                optionView5.setVisibility(View.VISIBLE);
                optionView6.setVisibility(View.VISIBLE);
                optionView7.setVisibility(View.VISIBLE);
                optionView8.setVisibility(View.VISIBLE);
                optionView5.setOptionKeyString("订单金额");
                optionView5.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getPayment_amount()));
                optionView6.setOptionKeyString("平台补贴");
                optionView6.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getPlatform_subsidy()));
                optionView7.setOptionKeyString("平台佣金");
                optionView7.setOptionValueString("-" + DoubleUtil.formatDouble(bean.getPlatform_commission()));
                optionView8.setOptionKeyString("营收金额(解冻)");
                optionView8.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getOrder_amount()));
            } else if (trade_type == 3 && in_ex_type == 3) {//余额支付
                optionView5.setVisibility(View.VISIBLE);
                optionView5.setOptionKeyString("支付金额");
                optionView5.setOptionValueString("-" + DoubleUtil.formatDouble(bean.getPayment_amount()));
            } else if (trade_type == 7 && in_ex_type == 2) {//售后订单退款
                optionView5.setVisibility(View.VISIBLE);
                optionView6.setVisibility(View.VISIBLE);
                optionView7.setVisibility(View.VISIBLE);
                optionView8.setVisibility(View.VISIBLE);
                optionView5.setOptionKeyString("订单金额");
                optionView5.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getPayment_amount()));
                optionView6.setOptionKeyString("平台补贴");
                optionView6.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getPlatform_subsidy()));
                optionView7.setOptionKeyString("平台佣金");
                optionView7.setOptionValueString("-" + DoubleUtil.formatDouble(bean.getPlatform_commission()));
                optionView8.setOptionKeyString("退款金额");
                optionView8.setOptionValueString("-" + DoubleUtil.formatDouble(bean.getOrder_amount()));
            } else if (trade_type == 1 && (in_ex_type == 1 || in_ex_type == 5)) {//冻结余额收入
                optionView5.setVisibility(View.VISIBLE);
                optionView6.setVisibility(View.VISIBLE);
                optionView7.setVisibility(View.VISIBLE);
                optionView8.setVisibility(View.VISIBLE);
                optionView5.setOptionKeyString("订单金额");
                optionView5.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getPayment_amount()));
                optionView6.setOptionKeyString("平台补贴");
                optionView6.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getPlatform_subsidy()));
                optionView7.setOptionKeyString("平台佣金");
                optionView7.setOptionValueString("-" + DoubleUtil.formatDouble(bean.getPlatform_commission()));
                optionView8.setOptionKeyString("营收金额(冻结)");
                optionView8.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getOrder_amount()));
            } else if (in_ex_type == 2) { //退款订单
                optionView5.setVisibility(View.VISIBLE);
                optionView6.setVisibility(View.VISIBLE);
                optionView7.setVisibility(View.VISIBLE);
                optionView8.setVisibility(View.VISIBLE);
                optionView5.setOptionKeyString("订单金额");
                optionView5.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getPayment_amount()));
                optionView6.setOptionKeyString("平台补贴");
                optionView6.setOptionValueString("+" + DoubleUtil.formatDouble(bean.getPlatform_subsidy()));
                optionView7.setOptionKeyString("平台佣金");
                optionView7.setOptionValueString("-" + DoubleUtil.formatDouble(bean.getPlatform_commission()));
                optionView8.setOptionKeyString("营收金额(已返还)");
                optionView8.setOptionValueString("-" + DoubleUtil.formatDouble(bean.getOrder_amount()));
            }
    }

    /**
     * Builds and shows a new centered window on each tap, with the background dimmed to 0.7 alpha.
     * The builder chain returns the window already shown, so the OK button's listener can dismiss
     * it.
     */
    private void showDelayWindow(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_tip_layout3, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(0.85f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(v, Gravity.CENTER, 0, 0);
        // The OK button is the only dismiss hook set here.
        contentView.findViewById(R.id.btnOk).setOnClickListener(v1 -> customPopWindow.dissmiss());
    }

    /**
     * Reads the nested withdraw object; its status code picks both the label and the text color.
     */
    private void setTixianUI() {
        MerchantBalanceRecordBean.WithdrawBean withDraw = bean.getWithdraw();
            // The amount is shown raw here and in tv_money, while the fee goes through
            // DoubleUtil.formatDouble.
            tv_amount.setText("- " + withDraw.getAmount());
        int status = withDraw.getStatus();
        // A code other than 1, 2 or 3 leaves the label empty and the text color as the layout sets
        // it.
        String statusStr = "";
        // 提现状态 1-审核中 2-已完成 3-未通过
            if (status == 1) {
                tv_status.setTextColor(getResources().getColor(R.color.color_4f7bad));
                statusStr = "审核中";
            } else if (status == 2) {
                tv_status.setTextColor(getResources().getColor(R.color.text_f2a228));
                statusStr = "已完成";
            } else if (status == 3) {
                tv_status.setTextColor(getResources().getColor(R.color.text_e7401f));
                statusStr = "未通过";
            } else {
                statusStr = "";
            }
            tv_status.setText(statusStr);

            tv_type.setText("支出");
            tv_number.setText(withDraw.getNumber());
            tv_time.setText(withDraw.getCreate_time());
            tv_type_tip.setText("提现金额");
            tv_money.setText("¥" + withDraw.getAmount());
            tv_poundage.setText("¥" + DoubleUtil.formatDouble(withDraw.getPoundage()));

            // Without bank info, the bank row keeps the layout's own text.
            if (withDraw.getBank_info() != null) {
                MerchantBalanceRecordBean.WithdrawBean.BankInfoBean bankInfo = withDraw.getBank_info();
                String card_no = bankInfo.getCard_no();
                // 截取卡号的最后四位
                String attr = card_no.substring(card_no.length() - 4);
                // For example, a card ending in 7890 shows "尾号7890储蓄卡" after the bank name.
                tv_bank_info.setText(bankInfo.getBank_name() + " 尾号" + attr + "储蓄卡");
            }

            // The refusal reason row appears only for status 3 and is hidden for every other code.
            if (withDraw.getStatus() == 3) {
                TextUtil.setText(tv_comment, withDraw.getReasons_refusal());
                ll_comment.setVisibility(View.VISIBLE);
            } else {
                ll_comment.setVisibility(View.GONE);
            }
    }

    /**
     * Sends a GET to MerchantBalanceRecord + "/" + id; for example, id "42" requests ".../42".
     * Only onSuccess is overridden, so nothing in this class reacts to a failed request.
     */
    private void load_info() {
        OkGo.<HttpResult<MerchantBalanceRecordBean>>get(NetConstant.Seller.MerchantBalanceRecord + "/" + id).execute(
                new JsonCallback<HttpResult<MerchantBalanceRecordBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<MerchantBalanceRecordBean>> response) {
                        bean = response.body().result;
                        // A null result leaves both layouts hidden.
                        if (null != bean) {
                            // Any exception while filling is printed and swallowed. Views set
                            // before the failure keep their values, and the rest stay as laid out.
                            try {
                                refreshUI();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
    }

    /**
     * 获取交易类型
     * 1-冻结余额收入
     * 2-订单退款
     * 3-余额支付
     * 4-保证金补偿
     * 5-商品交易
     * 6-拍品保证金
     * 7-售后订单退款
     */
    private String getTradeTypeString(int trade_type) {
        // Any code outside 1–7 maps to an empty string.
        return (trade_type == 1) ? "冻结余额收入"
                : (trade_type == 2) ? "订单退款"
                : (trade_type == 3) ? "余额支付"
                : (trade_type == 4) ? "保证金补偿"
                : (trade_type == 5) ? "商品交易"
                : (trade_type == 6) ? "拍品保证金"
                : (trade_type == 7) ? "售后订单退款" : "";
    }
}
