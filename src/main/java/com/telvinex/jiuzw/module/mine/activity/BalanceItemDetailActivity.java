/*
 * Shows one withdrawal record from the user balance ledger. start() passes the record id as a
 * string extra. initView stores it, sets the title and calls load_info, which requests UserBalance
 * plus "/" plus the id and, when the result is non-null, keeps it in the bean field and calls
 * refreshUI. refreshUI fills the bound views from the record and its withdraw sub-object. Any
 * exception it throws is caught and printed in load_info, leaving the views not yet filled as the
 * layout had them.
 */
package com.telvinex.jiuzw.module.mine.activity;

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
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class BalanceItemDetailActivity extends BaseActivity {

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
     * Last loaded record; assigned in the response callback before refreshUI reads it.
     */
    private BalanceDetailBean bean;
    private String id;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, BalanceItemDetailActivity.class);
        intent.putExtra("id", id);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        commonBar.leftImg().title("余额提现");
        load_info();
    }

    private void refreshUI() throws Exception {
        // The amount is prefixed with a minus sign and a space, e.g. an amount of 100 shows as "-
        // 100".
        tv_amount.setText("- " + bean.getAmount());
        // refreshUI expects the record to carry a withdraw object; if it is null the next call
        // throws and load_info's catch ends the update.
        BalanceDetailBean.WithdrawBean withdrawBean = bean.getWithdraw();
        tv_status.setText(withdrawBean.getStatus_text());
        int status = withdrawBean.getStatus();
        // Statuses 1, 2 and 3 each get their own colour; any other status keeps the text colour
        // from the layout.
        if (status == 1) {
            //待审核
            tv_status.setTextColor(getResources().getColor(R.color.color_4f7bad));
        } else if (status == 2) {
            //审核通过
            tv_status.setTextColor(getResources().getColor(R.color.text_f2a228));
        } else if (status == 3) {
            //审核拒绝
            tv_status.setTextColor(getResources().getColor(R.color.text_e7401f));
        }

        tv_type.setText(bean.getType_text());
        tv_number.setText(bean.getNumber());
        tv_time.setText(withdrawBean.getCreate_time());

        tv_type_tip.setText("提现金额");
        tv_money.setText("¥" + withdrawBean.getAmount());
        // The fee goes through DoubleUtil.formatDouble, while the withdrawn amount is shown as
        // returned.
        tv_poundage.setText("¥" + DoubleUtil.formatDouble(withdrawBean.getPoundage()));

        // The bank line and the refusal row are only set when bank info is present; without it
        // tv_bank_info and ll_comment keep their layout state.
        if (withdrawBean.getBank_info() != null) {
            BalanceDetailBean.WithdrawBean.BankInfoBean bankBean = withdrawBean.getBank_info();
            String card_no = bankBean.getCard_no();
            // Keeps the last four characters, e.g. "12345678" gives "5678"; a card number under
            // four characters throws, and load_info's catch stops the update there.
            String card_no_last = card_no.substring(card_no.length() - 4);
            tv_bank_info.setText(bankBean.getBank_name() + " 尾号" + card_no_last + "储蓄卡");
            // The comment row is shown only for refused withdrawals (status 3) and hidden for
            // every other status.
            if (withdrawBean.getStatus() == 3) {
                //拒绝
                tv_comment.setText(withdrawBean.getReasons_refusal());
                ll_comment.setVisibility(View.VISIBLE);
            } else {
                ll_comment.setVisibility(View.GONE);
            }
        }
    }

    private void load_info() {
        // Fetches the single record by appending the id as a path segment to the balance list
        // endpoint.
        OkGo.<HttpResult<BalanceDetailBean>>get(NetConstant.Mine.UserBalance + "/" + id)
                .execute(new JsonCallback<HttpResult<BalanceDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<BalanceDetailBean>> response) {
                        bean = response.body().result;
                        // A null result leaves the screen unfilled.
                        if (bean != null) {
                            try {
                                refreshUI();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private String getStuts(int status) {
        if (status == 1) {
            return "待审核";
        } else if (status == 2) {
            return "通过";
        } else {
            return "拒绝";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_balance_item_detail_layout;
    }
}
