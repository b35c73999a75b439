/*
 * Shows the four message categories, each with an unread badge, and opens each category's list
 * screen on click. initView binds the four badge TextViews and the four buttons. onResume calls
 * loadMsgIndex every time the screen becomes visible; the response's counts are passed one by one
 * through setNumber. setNumber writes to the badge fields assigned in initView, so those fields
 * must be set before any response arrives. onClick maps each button id to a list activity, passing
 * a fixed argument where the target's start method takes one.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.mine.bean.UserMessageIndex;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

/**
 * 我的消息：平台通知、交易通知、社区互动、用户私信四个入口，各带未读数
 */
public class MyMessageActivity extends BaseActivity implements View.OnClickListener {

    private TextView platformNumber;
    private TextView dealNumber;
    private TextView communityNumber;
    private TextView serverNumber;

    /**
     * Builds an explicit intent with no extras and hands it to JumpUtils rather than calling
     * startActivity directly.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyMessageActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_my_message;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("我的消息");
        platformNumber = findViewById(R.id.platformNumber);
        dealNumber = findViewById(R.id.dealNumber);
        communityNumber = findViewById(R.id.communityNumber);
        serverNumber = findViewById(R.id.serverNumber);
        findViewById(R.id.platformBtn).setOnClickListener(this);
        findViewById(R.id.dealBtn).setOnClickListener(this);
        findViewById(R.id.communityBtn).setOnClickListener(this);
        findViewById(R.id.serverBtn).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页都刷新未读数，列表页里读过的消息不再计数
        loadMsgIndex();
    }

    /**
     * Fetches all four unread counts in a single GET. When the body's result is null, nothing is
     * touched, so each badge keeps what it showed before: either the previous counts or the
     * layout's initial state.
     */
    private void loadMsgIndex() {
        OkGo.<HttpResult<UserMessageIndex>>get(NetConstant.Mine.UserMessageIndex)
                .execute(new JsonCallback<HttpResult<UserMessageIndex>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserMessageIndex>> response) {
                        UserMessageIndex index = response.body().result;
                        if (index != null) {
                            // Each count is formatted and shown or hidden on its own, so one zero
                            // category does not affect the other badges.
                            setNumber(platformNumber, index.getPlatform());
                            setNumber(dealNumber, index.getDeal());
                            setNumber(communityNumber, index.getCommunity());
                            setNumber(serverNumber, index.getServer());
                        }
                    }
                });
    }

    /**
     * 未读数大于 99 显示 99+，为 0 时隐藏
     */
    private void setNumber(TextView view, int count) {
        view.setText(count <= 99 ? "" + count : "99+");
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.platformBtn://平台通知（1 为卖家端；用户端传非 0 的 2，列表页拒收 0）
                MinePlatformInformListActivity.start(this, 2);
                break;
            case R.id.dealBtn://交易通知
                MineDealInformListActivity.start(this);
                break;
            case R.id.communityBtn://社区互动
                MineCommunityInteractionActivity.start(this, 0);
                break;
            case R.id.serverBtn://用户私信
                MineUserMsgListActivity.start(this, 1);
                break;
        }
    }
}
