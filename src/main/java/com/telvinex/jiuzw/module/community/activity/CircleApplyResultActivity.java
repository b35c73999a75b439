/*
 * Screen for the result of a circle application, opened through start with an integer passed as
 * the "status" extra. initView sets the title bar and reads that value. A missing extra yields the
 * default -1, which shows a toast and closes the screen. The back button only finishes the
 * activity.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;

/**
 * @describe 申请圈子结果
 **/
public class CircleApplyResultActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.backBtn)
    Button backBtn;
    @BindView(R.id.waitLayout)
    LinearLayout waitLayout;
    @BindView(R.id.resultImage)
    ImageView resultImage;
    @BindView(R.id.resultText)
    TextView resultText;

    /**
     * The status goes into the intent under the key "status"; initView reads it back with the same
     * key.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, CircleApplyResultActivity.class);
        intent.putExtra("status", status);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_apply_result;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("申请圈子");
        status = getIntent().getIntExtra("status", -1);
        // finish() only schedules closing, so initView still returns normally after this branch.
        if (status == -1) {
            ToastUtils.show("传入状态");
            finish();
        }
    }

    /**
     * Holds the value read in initView; -1 means no status was passed.
     */
    private int status;

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        finish();
    }
}
