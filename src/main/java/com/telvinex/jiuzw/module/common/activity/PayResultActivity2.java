/*
 * Shows a fixed "payment succeeded" page for one of two cases chosen by the int extra "type", with
 * the paid amount taken from the string extra "money". start() packs both extras, and initView()
 * reads them to set the tip text and decide whether the store button appears. Type 0 is a fee
 * payment and type 1 is becoming a resident merchant. Any other type shows only the content text
 * and the money row.
 */
package com.telvinex.jiuzw.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.seller.activity.HomeActivity;
import com.telvinex.jiuzw.utils.DoubleUtil;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PayResultActivity2 extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.gotoSotreBtn)
    TextView gotoSotreBtn;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    /**
     * Read from the intent, with 0 as the default, so a launch without start() behaves as a fee
     * payment.
     */
    private int type;
    private String money;

    public static void start(Context context, int type, String money) {
        Intent intent = new Intent(context, PayResultActivity2.class);
        intent.putExtra("type", type);
        intent.putExtra("money", money);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_apply_result;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("支付成功");
        type = getIntent().getIntExtra("type", 0);
        money = getIntent().getStringExtra("money");
        tv_content.setText("支付成功");
        // Hidden first and shown again only for type 1, so every other type has no store button.
        gotoSotreBtn.setVisibility(View.GONE);
        if (type == 0) {
            // The amount text is set only for types 0 and 1.
            tv_money.setText(DoubleUtil.formatDouble(money));
            tv_tip.setText("已成功缴费");
            tv_tip.setTextColor(getResources().getColor(R.color.text_f2a228));

        } else if (type == 1) {
            gotoSotreBtn.setVisibility(View.VISIBLE);
            tv_money.setText(DoubleUtil.formatDouble(money));
            tv_tip.setText("已成为示例入驻商家");
            tv_tip.setTextColor(getResources().getColor(R.color.text_f2a228));
        }
        ll_money.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.backBtn, R.id.gotoSotreBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // backBtn is not a field here; it is bound only for its click.
            case R.id.backBtn:
                MainActivity.start(getContext());
                finish();
                break;
            case R.id.gotoSotreBtn:
                // Opens the seller home screen and closes this page.
                HomeActivity.start(getContext());
                finish();
                break;
        }
    }
}
