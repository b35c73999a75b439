/*
 * Shows a success page whose wording depends on the intent's type extra, and closes when the back
 * button is tapped.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class BinddingResultActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_content)
    TextView tv_content;

    private int type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_bindding_result;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type",0);
        String title="绑定成功";
        // Type 1 is the verification case: the tip is hidden, and the body and title switch to
        // verification wording. Any other value, including 0 when the extra is missing, keeps the
        // binding wording.
        if(type==1){
            tv_tip.setVisibility(View.GONE);
            tv_content.setText("实名认证成功");
            title="认证成功";
        }
        commonBar.leftImg().title(title);
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            finish();
        }
    }
}
