/*
 * Confirmation screen shown after an evaluation is submitted: it takes no extras and offers a back
 * image in the title bar plus a back button, and both leave the screen.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 评价提交成功
 */
public class EvaluateResultActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, EvaluateResultActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_result_layout;
    }

    @Override
    public void initView() {
        ((CommonTitleView) findViewById(R.id.common_bar)).leftImg().title("评价结果");
        // finish returns to whatever screen launched this one.
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
    }
}
