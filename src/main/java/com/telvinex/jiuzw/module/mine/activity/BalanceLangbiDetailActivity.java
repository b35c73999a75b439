/*
 * Shows one non-withdrawal user balance record. start() carries the id as a string extra. initView
 * sets the title, stores the id and calls load_info. load_info requests the same UserBalance/{id}
 * path as the withdrawal screen and passes a non-null result straight to refreshUI without keeping
 * it in a field. Exceptions from refreshUI are caught and printed, leaving later views unfilled.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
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

public class BalanceLangbiDetailActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.timeTitle)
    TextView timeTitle;

    @BindView(R.id.balanceTitle)
    TextView balanceTitle;



    private String id;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, BalanceLangbiDetailActivity.class);
        intent.putExtra("id", id);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("详情");
        id = getIntent().getStringExtra("id");
        load_info();
    }

    private void refreshUI(BalanceDetailBean bean) throws Exception {
        // The time label is replaced for every record type except 4, which keeps the layout's own
        // label text.
        if (bean.getRecord_type() != 4) {
            timeTitle.setText("时间");
        }


        tv_number.setText(bean.getNumber());
        tv_comment.setText(bean.getComment());
        tv_time.setText(bean.getCreate_time());
        tv_type.setText(bean.getType_text());
        bean.getType();
        // The amount goes through DoubleUtil.formatDouble and gets no sign or currency prefix,
        // unlike on the withdrawal screen.
        tv_money.setText("" + DoubleUtil.formatDouble(bean.getAmount()));
    }

    /**
     * A null result leaves the screen as the layout drew it.
     */
    private void load_info() {
        OkGo.<HttpResult<BalanceDetailBean>>get(NetConstant.Mine.UserBalance + "/" + id)
                .execute(new JsonCallback<HttpResult<BalanceDetailBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<BalanceDetailBean>> response) {
                        BalanceDetailBean bean = response.body().result;
                        if (bean != null) {
                            try {
                                refreshUI(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_balance_langbi_layout;
    }
}
