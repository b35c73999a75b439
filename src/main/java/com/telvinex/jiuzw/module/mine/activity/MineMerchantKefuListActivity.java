/*
 * Hosts one MineCommunityInterationListFragment under the title "客服消息" in the shared fragment-host
 * layout; it takes no extras.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.mine.fragment.MineCommunityInterationListFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 商家客服会话列表（切到卖家聊天账号后由 MainActivity 打开）
 */
public class MineMerchantKefuListActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MineMerchantKefuListActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_fragment_host;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("客服消息");
        // add puts a new fragment into content_layout without removing what is there, so each
        // further call would stack another list.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_layout, MineCommunityInterationListFragment.getInstance())
                .commit();
    }
}
