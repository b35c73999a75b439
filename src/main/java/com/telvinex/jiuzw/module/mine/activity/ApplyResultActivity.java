/*
 * Result screen shown after a payment. start passes a PayResultNotification as a serializable
 * extra, and initView reads it back to fill in the balance and the coin reward. The store button
 * is hidden, so only the back button acts: it returns to the main screen and closes this page.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.common.bean.PayResultNotification;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/** 结果页 */
public class ApplyResultActivity extends BaseActivity {

  @BindView(R.id.common_bar)
  CommonTitleView commonBar;

  @BindView(R.id.tv_money)
  TextView tv_money;

  @BindView(R.id.tv_tip)
  TextView tv_tip;

  @BindView(R.id.gotoSotreBtn)
  TextView gotoSotreBtn;

  private PayResultNotification notification;
  
  public static void start(Context context, PayResultNotification notification) {
    Intent intent = new Intent(context, ApplyResultActivity.class);
    intent.putExtra("notification",notification);
    JumpUtils.startActivity(context, intent);
  }

  @Override
  public void initView() {
    // The extra key must match the one used in start.
    notification = (PayResultNotification) getIntent().getSerializableExtra("notification");
    commonBar.leftImg().title("支付成功");
    tv_money.setText(notification.payResult.getBalance()); 
    tv_tip.setText("获得"+ notification.payResult.getLang_coin()+ "酒滴");
    // Because the button is hidden, onViewClicked has no case for it.
    gotoSotreBtn.setVisibility(View.GONE);

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_mine_apply_result;
  }

  @OnClick({R.id.backBtn, R.id.gotoSotreBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.backBtn:
        MainActivity.start(this);
        // Finishing after starting MainActivity keeps this result page off the back stack.
        finish();
        break;
    }
  }

}
