/*
 * Shows a screen whose only bound view is a CommonTitleView, which initView gives a left image and
 * the title "发票详情"; start opens the screen through JumpUtils with no extras.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

public class PlatforminActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;


    public static void start(Context context) {
        Intent intent = new Intent(context, PlatforminActivity.class);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public void initView() {
        commonBar.leftImg().title("发票详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_platformin_layout;
    }
}
