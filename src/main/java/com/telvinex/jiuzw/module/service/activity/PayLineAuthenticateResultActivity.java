/*
 * Shows the outcome screen after an online identification payment and holds the id passed as
 * "orderId". Its click handler either opens the report for that id and finishes, or opens the main
 * screen without finishing this one.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.OnlineSurveyReportActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;

/**
 * 线上支付鉴定结果页面
 */
public class PayLineAuthenticateResultActivity extends BaseActivity {

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PayLineAuthenticateResultActivity.class);
        intent.putExtra("orderId", orderId);
        JumpUtils.startActivity(context, intent);
    }


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.resultImage)
    ImageView resultImage;
    @BindView(R.id.resultStatusText)
    TextView resultStatusText;
    @BindView(R.id.checkOrder)
    TextView checkOrder;
    @BindView(R.id.comeHomeBtn)
    TextView comeHomeBtn;


    @Override
    public void initView() {
        commonBar
                .leftImg()
                .title("支付结果");
        // An empty id toasts and finishes; nothing reads the id again until a click.
        mPayId = getIntent().getStringExtra("orderId");
        if (TextUtils.isEmpty(mPayId)) {
            ToastUtils.show("传入支付id");
            finish();
        }
    }

    private String mPayId;

    /**
     * The listed ids are raw resource numbers; only clicks whose id equals checkOrder or
     * comeHomeBtn do anything, and any other id falls to default.
     */
    @OnClick({2131232372, 2131232373, 2131231112, 2131231049})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkOrder:
                // Passes the stored id on to the report screen, then finishes so Back does not
                // return here.
                OnlineSurveyReportActivity.start(this, mPayId);
                finish();
                break;
            case R.id.comeHomeBtn:
                MainActivity.start(this);
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_line_authenticate_result;
    }
}
