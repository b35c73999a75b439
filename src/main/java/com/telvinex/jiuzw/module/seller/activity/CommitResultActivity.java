/*
 * Shows the result screen after a submit or a payment, choosing the message and picture from the
 * int type given to start(). initView also posts "add_succeed_close_activity" on LTBus so that
 * screens listening for that tag can close. The back button finishes this screen.
 */
package com.telvinex.jiuzw.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class CommitResultActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.iv_success)
    ImageView iv_success;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CommitResultActivity.class);
        intent.putExtra("type", type);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public void initView() {
        commonBar.leftImg().title("提交结果");
        // A missing extra defaults to 0, which falls into the last branch, as does any value other
        // than 1 or 2.
        type = getIntent().getIntExtra("type", 0);
        // Types 1 and 2 share the submitted picture and differ only in text; every other type
        // shows the payment-done text and success icon.
        if (1 == type) {
            tv_tip.setText("拍品提交审核成功，请耐心等待平台审核");
            iv_success.setImageResource(R.mipmap.pic_holder_yellow_tijiao);
        } else if (2 == type) {
            tv_tip.setText("商品提交审核成功，请耐心等待平台审核");
            iv_success.setImageResource(R.mipmap.pic_holder_yellow_tijiao);
        } else {
            tv_tip.setText("支付完成");
            iv_success.setImageResource(R.mipmap.icon_commit_success);
        }
        // Posted on each initView whatever the type, so it fires every time this screen is built.
        LTBus.getDefault().post("add_succeed_close_activity");
    }


    @OnClick(R.id.backBtn)
    public void onViewClicked(View view) {
        // backBtn is the only view bound to this handler, so the check always matches here.
        if (view.getId() == R.id.backBtn) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_commit_result;
    }

}
