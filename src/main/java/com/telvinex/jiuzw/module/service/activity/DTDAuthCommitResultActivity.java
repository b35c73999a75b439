/*
 * Shows the result page after a submission, titled 提交结果. start passes a record id in the intent
 * and initView reads it back. The two buttons either open VisitAuthDetailActivity for that id and
 * close this screen, or go to MainActivity.
 */
package com.telvinex.jiuzw.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.VisitAuthDetailActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 提交结果
 */
public class DTDAuthCommitResultActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.resultImage)
    ImageView resultImage;
    @BindView(R.id.resultStatusText)
    TextView resultStatusText;
    @BindView(R.id.comeHomeBtn)
    TextView comeHomeBtn;
    @BindView(R.id.checkOrder)
    TextView checkOrder;
    private String id;

    /**
     * The id travels under the key "id", the same key initView reads, so the two must stay in
     * step.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DTDAuthCommitResultActivity.class);
        intent.putExtra("id", id);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dtdauth_commit_result;
    }

    @Override
    public void initView() {
        commonBar.leftImg().title("提交结果");
        // Read here from the launching intent; id stays null if the extra was never put.
        id = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.checkOrder, R.id.comeHomeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkOrder:
                VisitAuthDetailActivity.start(getContext(), id);
                // finish removes this result screen after the detail screen is opened; the home
                // branch does not call finish here.
                finish();
                break;
            case R.id.comeHomeBtn:
                MainActivity.start(this);
                break;
        }
    }
}
