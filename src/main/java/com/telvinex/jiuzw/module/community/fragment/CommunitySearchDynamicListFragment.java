/*
 * Shows community posts that match a search keyword in a two-column staggered grid, loading pages
 * through the base class's list methods. The keyword starts as the "searchKey" argument and is
 * replaced by onSearch, which then reloads. getData(page, size) sends the keyword with search type
 * 1 to the community search endpoint and passes the returned items to listCallback. Each card's
 * like button sends a like or an unlike request, chosen by the item's is_like flag. A confirmed
 * result reloads the whole list rather than updating the card. A reload also runs when the
 * "CommunityAttentionMessageDetailActivity_Refresh" event arrives.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.graphics.Color;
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
import com.telvinex.jiuzw.item_decoration.StaggeredItemDecoration;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.community.bean_adapter.CommunityTopicDynamicBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CommunitySearchDynamicListFragment extends AbsBaseFragment<CommunityTopicDynamicBean> implements OnSearchCallback {
    private String keyword = "";

    /**
     * Stores the keyword under "searchKey", which initView reads back. Create the fragment here,
     * not with a bare constructor, or getArguments() is null in initView.
     */
    public static Fragment getInstance(String keyword) {
        CommunitySearchDynamicListFragment f = new CommunitySearchDynamicListFragment();
        Bundle b = new Bundle();
        b.putString("searchKey", keyword);
        f.setArguments(b);
        return  f;
    }

    @Override
    public void initView() {
        keyword = getArguments().getString("searchKey");

        refreshLayout.setBackgroundColor(Color.WHITE);
        baseRv.addItemDecoration(new StaggeredItemDecoration(getContext(), 10));

        // The cast needs the list's parent to be a LinearLayout; any other parent throws
        // ClassCastException. The side margins are deliberately unequal: 10dp on the left and 20dp
        // on the right.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseRv.getLayoutParams();
        layoutParams.leftMargin = DisplayUtil.getDp(getContext() , 10);
        layoutParams.rightMargin = DisplayUtil.getDp(getContext() , 20);
        baseRv.setLayoutParams(layoutParams);
    }

    @Override
    protected RecyclerView.LayoutManager initLayoutManager() {
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2 , RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    public void getData(int page, int size) {
        OkGo.<HttpResult<Lists<CommunityTopicDynamicBean>>>get(NetConstant.Community.CommunitySearch)
                .params("type", 1)
                .params("page_index", page)
                .params("page_size", size)
                .params("keyword_search", keyword)
                .execute(new JsonCallback<HttpResult<Lists<CommunityTopicDynamicBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CommunityTopicDynamicBean>>> response) {
                        // The body and its result must be non-null here. getData() on the result
                        // is this page's items, which go to the base class through listCallback.
                        List<CommunityTopicDynamicBean> list = response.body().result.getData();
                        listCallback(list);
                    }
                });
    }

    @Override
    public void onError() {
        // Stops both the pull-to-refresh indicator and the load-more indicator, since either kind
        // of request may have been running.
        finishRefresh();
        finishLoadMore();
    }

    @Override
    public void onSearch(String key) {
        // The new keyword is stored before getData() is called, so that request and any later page
        // request carry it.
        keyword = key;
        getData();
    }

    @Override
    protected void onViewHolderBound(CommunityTopicDynamicBean item, RVBaseViewHolder holder, int position) {
        // The listener is set at each bind and captures this row's item. A click therefore reads
        // the is_like value of the item the row shows at that moment.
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
     * Sends the post's uuid as a JSON body, {"dynamic_uuid": id}, by POST. Only a true result
     * shows the toast and reloads; a false result changes nothing on screen. is_like is not
     * flipped locally, so the button shows the new state only after the reload.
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
     * Unlike uses DELETE with the uuid in the path, for example DynamicLikes + "/" + "abc12", and
     * sends no body. As with liking, only a true result reloads.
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

    @Override
    protected View initEmptyLayout() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
        return emptyView;
    }

    /**
     * Runs each time this tag is posted, and reloads with the current keyword. isOpenLtBus below
     * returns true for this fragment.
     */
    @Subscribe(tags = "CommunityAttentionMessageDetailActivity_Refresh")
    public void onRefresh() {
        getData();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
