/*
 * Shows the posts under one community topic in a two-column staggered grid; a type and an id
 * passed as arguments choose the topic. getData(page, size) sends type, id, page and size to the
 * topic-posts endpoint and hands the returned items to listCallback. Like and unlike work as in
 * the post search list: is_like chooses the request, and a true result reloads the whole list. The
 * list also reloads when either of two event tags arrives: "RELEASE_MESSAGE_SUCCEED3" or
 * "CommunityAttentionMessageDetailActivity_Refresh".
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.community.bean_adapter.CommunityTopicDynamicBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.ScreeUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CommunityTopicDetailFragment extends AbsBaseFragment<CommunityTopicDynamicBean> {

    /**
     * 0 and -1 are the "not supplied" values that initView checks for. If they stay, getData sends
     * them to the server unchanged.
     */
    private int type = 0;
    private int id = -1;

    /**
     * Both values are needed. initView reads them back, using the defaults 0 and -1 when a key is
     * missing.
     */
    public static Fragment getInstance(int type, int id) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putInt("id", id);

        CommunityTopicDetailFragment f = new CommunityTopicDetailFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void initView() {
        type = getArguments().getInt("type", 0);
        id = getArguments().getInt("id", -1);
        // A missing or default value only shows a warning toast. Setup continues, and later
        // requests still go out with 0 or -1.
        if (id == -1 || type == 0) {
            ToastUtils.show("id 或者 type 不正确-CommunityTopicDetailFragment");
        }
        refreshLayout.setBackgroundColor(Color.WHITE);

        baseRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets a 10dp left inset. Positions 0 and 1, the first row of the
                // two-column grid, also get 10dp on top, so only the first row gets a top gap from
                // this decoration. For example, position 1 gets (10dp, 10dp, 0, 0) and position 2
                // gets (10dp, 0, 0, 0).
                int space = ScreeUtils.dpToPx(10);
                int pos = parent.getChildLayoutPosition(view);
                if (pos <= 1) {
                    outRect.set(space, space, 0, 0);
                } else {
                    outRect.set(space, 0, 0, 0);
                }
            }
        });

        // The cast needs the list's parent to be a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseRv.getLayoutParams();
        layoutParams.leftMargin = DisplayUtil.getDp(getContext() ,20);
        layoutParams.rightMargin = DisplayUtil.getDp(getContext() , 20);
        baseRv.setLayoutParams(layoutParams);
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2 , RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    public void getData(int page , int size ) {
        OkGo.<HttpResult<Lists<CommunityTopicDynamicBean>>>get(NetConstant.Community.CommunityTopicDynamic)
                .params("type", type)
                .params("id", id)
                .params("page_index", page)
                .params("page_size", size)
                .execute(new JsonCallback<HttpResult<Lists<CommunityTopicDynamicBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CommunityTopicDynamicBean>>> response) {
                        List<CommunityTopicDynamicBean> list = response.body().result.getData();
                        listCallback(list);
                    }
                });
    }

    @Override
    protected void onViewHolderBound(CommunityTopicDynamicBean item, RVBaseViewHolder holder, int position) {
        // Set at each bind, so the click reads is_like from the item this row currently holds.
        holder.getView(R.id.addLikeBtn).setOnClickListener(v-> {
            // 0: 未点赞  1:点赞的
            if (item.getIs_like() == 0) {
                requsetLike(item.getUuid());
            } else {
                requsetUnLike(item.getUuid());
            }
        });
    }

    /**
     * POST with the JSON body {"dynamic_uuid": id}. is_like is not changed locally, so the button
     * shows the new state only after the reload that a true result triggers.
     */
    private void requsetLike(String id) {

        OkGo.<HttpResult<Boolean>> post(NetConstant.Community.DynamicLikes)
                .upJson(JsonCreater.getInstance().put("dynamic_uuid", id).create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this , true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("添加喜欢成功");
                            getData();
                        }
                    }
                });
    }

    /**
     * DELETE with the uuid appended to the path. Only a true result shows the toast and reloads.
     */
    private void requsetUnLike(String id) {
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.DynamicLikes + "/" + id)
                .execute(new JsonCallback<HttpResult<Boolean>>(this , true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("取消喜欢");
                            getData();
                        }
                    }
                });
    }

    /**
     * Reloads when this tag is posted on the event bus; refresh2 below does the same for a second
     * tag. isOpenLtBus returns true for this fragment.
     */
    @Subscribe(tags = "RELEASE_MESSAGE_SUCCEED3")
    public void refresh() {
        getData();
    }

    @Subscribe(tags = "CommunityAttentionMessageDetailActivity_Refresh")
    public void refresh2() {
        getData();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected View initEmptyLayout() {
        // Uses include_empty_3, while the search lists use include_empty_4.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_3, null);
        return emptyView;
    }


}
