/*
 * Shows a paged list of the members of one community circle, which is identified by a group_uuid
 * carried in the launching Intent. start puts that value in the Intent. initView2 reads it, closes
 * the screen when it is empty, and triggers the first load. Paging calls getData(start, size),
 * which sends the request and passes the returned rows back through listCallback. A bus event with
 * the member-list tag triggers a reload.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.community.bean_adapter.CircleMemberListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class CommunityCircleMemberActivity extends AbsBaseActivity<CircleMemberListBean> {
    private String group_uuid;

    @Override
    public void initView2(CommonTitleView titleView) {
        refreshLayout.setBackgroundColor(Color.WHITE);
        // Reads the extra written by start; when it is missing or empty, the request would have no
        // group to filter on, so the screen shows a toast and finishes.
        group_uuid = getIntent().getStringExtra("group_uuid");

        if (TextUtils.isEmpty(group_uuid)) {
            ToastUtils.show("group_uuid is null");
            finish();
            return;
        }
        titleView.leftImg().title("圈子成员");

        // Turns on load-more so that scrolling asks for further pages through getData(start,
        // size).
        refreshLayout.setEnableLoadMore(true);
        getData();
    }

    @Override
    public void getData(int start, int size) {
        // The paging values from the base class are sent as page_index and page_size, together
        // with the circle's group_uuid.
        OkGo.<HttpResult<Lists<CircleMemberListBean>>>get(NetConstant.Community.CommunityGroupUser).params("page_index", start).params("page_size", size)
                .params("group_uuid", group_uuid).execute(new JsonCallback<HttpResult<Lists<CircleMemberListBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<CircleMemberListBean>>> response) {
                listCallback(response.body().result.getData());
            }
        });
    }


    /**
     * Posting an event with this tag on the app's bus calls the base class's no-argument getData
     * again; isOpenLtBus returns true for this screen.
     */
    @Subscribe(tags = "v1/app/CommunityGroupUser")
    public void onRefresh() {
        getData();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected boolean enable() {
        return false;
    }

    public static void start(Context context, String group_uuid) {
        Intent intent = new Intent(context, CommunityCircleMemberActivity.class);
        intent.putExtra("group_uuid", group_uuid);
        JumpUtils.startActivity(context, intent);
    }
}
