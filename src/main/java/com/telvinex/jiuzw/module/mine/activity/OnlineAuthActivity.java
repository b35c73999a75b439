/*
 * Hosts the online appraisal record list: the shared host layout gets a title bar with a back
 * image, and OnlineAuthFragment.getInstance(0) goes into content_layout.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.fragment.OnlineAuthFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 我的 - 线上鉴定记录
 */
public class OnlineAuthActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, OnlineAuthActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_fragment_host;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("线上鉴定");
        // Adds the fragment only while the container is empty, so a recreated activity keeps the
        // fragment that was restored instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_layout, OnlineAuthFragment.getInstance(0))
                    .commit();
        }
    }
}
