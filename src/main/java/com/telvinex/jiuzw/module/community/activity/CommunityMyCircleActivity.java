/*
 * Shows the user's joined circles as a paged list and doubles as a circle picker for the post
 * editor when opened with isSelect. The base AbsBaseActivity drives paging through getData(page,
 * size), and each page is passed back through listCallback. In picker mode every loaded bean is
 * flagged as selectable, and a separate row sends a deselect tag over LTBus and closes the screen.
 * A bus event with the tag UserJoinGroup triggers a reload.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.community.bean_adapter.JoinedTheCircleBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 我的圈子：已加入的圈子分页列表。从发布页以选择模式打开时，点中的圈子回传给发布页，
 * "不选择圈子"一行清除发布页已选的圈子。
 */
public class CommunityMyCircleActivity extends AbsBaseActivity<JoinedTheCircleBean> {

    /**
     * Read once from the intent in initView2 and then applied to every bean of every page loaded
     * afterwards.
     */
    private boolean isSelect;

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * The flag travels as the boolean extra "isSelect". The one-argument start passes false, so
     * that overload opens the plain list.
     */
    public static void start(Context context, boolean isSelect) {
        Intent intent = new Intent(context, CommunityMyCircleActivity.class);
        intent.putExtra("isSelect", isSelect);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView2(CommonTitleView titleView) {
        refreshLayout.setBackgroundColor(Color.WHITE);
        // A missing extra defaults to false, giving the plain "my circles" title and a hidden
        // deselect row.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        titleView.leftImg().title(isSelect ? "选择圈子" : "我的圈子");
        // When picking for a post, the "unSelectCircle" row tells the editor to clear its circle.
        View unSelectCircle = findViewById(R.id.unSelectCircle);
        // The row is hidden with GONE rather than INVISIBLE, so it takes no space outside picker
        // mode.
        unSelectCircle.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        unSelectCircle.setOnClickListener(v -> {
            // The bus event carries only this string, with no circle data. The receiver clears its
            // chosen circle and this screen closes.
            LTBus.getDefault().post("communityreleaseeditcircleactivity_deselectCircle");
            finish();
        });
    }

    @Override
    public void getData(int page, int size) {
        // Sends page_index and page_size from the base class unchanged. The response wraps a Lists
        // page whose getData() gives this page's beans.
        OkGo.<HttpResult<Lists<JoinedTheCircleBean>>>get(NetConstant.Community.UserJoinGroup)
                .params("page_index", page)
                .params("page_size", size)
                .execute(new JsonCallback<HttpResult<Lists<JoinedTheCircleBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<JoinedTheCircleBean>>> response) {
                        List<JoinedTheCircleBean> list = response.body().result.getData();
                        for (JoinedTheCircleBean bean : list) {
                            // Every bean gets the same flag, so in picker mode all rows are
                            // marked, and outside it none are.
                            bean.isSelected = isSelect;
                        }
                        // Hands the page to the base class, which decides whether it replaces or
                        // appends rows.
                        listCallback(list);
                    }
                });
    }

    /**
     * Joining or leaving a circle elsewhere reloads the list.
     */
    @Subscribe(tags = "v1/app/UserJoinGroup")
    public void onRefresh() {
        // Calls the base class's no-argument getData, which reloads the list.
        getData();
    }

    @Override
    protected boolean isOpenLtBus() {
        // Returns true so this screen takes part in LTBus, which the subscriber above relies on.
        return true;
    }
}
