/*
 * Shows a fixed payment-success screen after a shop application is paid. initView writes constant
 * texts, colors the tip and shows the money row. The back button opens MainActivity and closes
 * this screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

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
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class ApplyPayResultActivity extends BaseActivity{

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;

    /**
     * 申请支付结果页
     * @param context
     */
    public static void start(Context context){
        Intent intent = new Intent(context, ApplyPayResultActivity.class);
        JumpUtils.startActivity(context,intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_apply_result;
    }

    @Override
    public void initView() {
        // The title and content are fixed strings; nothing here depends on data passed in.
        commonBar.leftImg().title("支付成功");
        tv_content.setText("支付成功");
        tv_tip.setText("已成为醇狼入驻商家");
        // getColor(int) on Resources is deprecated on newer Android versions but still returns the
        // resource color.
        tv_tip.setTextColor(getResources().getColor(R.color.text_f2a228));
        ll_money.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.backBtn, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // MainActivity is started first, then this screen finishes, so pressing back later
                // does not return to the result page.
                MainActivity.start(this);
                finish();
                break;
        }
    }
}
