/*
 * Lists community topics that match a search keyword, one per row with 20dp margins on each side.
 * Tapping a row opens that topic's detail screen. The keyword comes from the "searchKey" argument
 * and is replaced by onSearch before a reload. getData(page, size) sends it with search type 3 to
 * the same search endpoint that the post and user lists use, and gives the returned items to
 * listCallback. Every row hides its follow button, so this list has no follow action.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.community.activity.CommunityTopicDetailActivity;
import com.telvinex.jiuzw.module.community.bean_adapter.SearchTopicBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CommunitySearchTopicFragment extends AbsBaseFragment<SearchTopicBean> implements OnSearchCallback {
    private String keyword = "";

    /**
     * initView reads "searchKey" back from the arguments, so build the fragment through this
     * method or getArguments() is null.
     */
    public static Fragment getInstance(String keyword) {
        CommunitySearchTopicFragment f = new CommunitySearchTopicFragment();
        Bundle b = new Bundle();
        b.putString("searchKey", keyword);
        f.setArguments(b);
        return  f;
    }

    @Override
    public void onSearch(String key) {
        // The keyword is stored first so that the reload triggered by getData() sends the new
        // term.
        keyword = key;
        getData();
    }

    @Override
    public void initView() {
        keyword = getArguments().getString("searchKey");

        refreshLayout.setBackgroundColor(Color.WHITE);

        // The cast requires the list's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseRv.getLayoutParams();
        layoutParams.leftMargin = DisplayUtil.getDp(getContext() ,20);
        layoutParams.rightMargin = DisplayUtil.getDp(getContext() , 20);
        baseRv.setLayoutParams(layoutParams);

        setItemOnClick(new RVBaseAdapter.OnItemClickListener<SearchTopicBean>() {
            @Override
            public void onItemClick(SearchTopicBean item, RVBaseViewHolder holder, int position) {
                // Passes the topic's numeric id from the bean to the detail screen.
                CommunityTopicDetailActivity.start(getContext(), item.getId());
            }
        });
    }

    @Override
    public void onError() {
        finishRefresh();
        finishLoadMore();
    }

    @Override
    protected void onViewHolderBound(SearchTopicBean item, RVBaseViewHolder holder, int position) {
        // This runs at every bind, so every row, including recycled ones, has the follow button
        // gone.
        holder.getButton(R.id.is_follow).setVisibility(View.GONE);
    }

    @Override
    public void getData(int page, int size) {
        OkGo.<HttpResult<Lists<SearchTopicBean>>>get(NetConstant.Community.CommunitySearch)
                .params("type", 3)
                .params("page_index", page)
                .params("page_size", size)
                .params("keyword_search", keyword)
                .execute(new JsonCallback<HttpResult<Lists<SearchTopicBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<SearchTopicBean>>> response) {
                        List<SearchTopicBean> list = response.body().result.getData();
                        // The page of topics is handed to the base class. The body and its result
                        // must be non-null at this point.
                        listCallback(list);
                    }
                });
    }

    @Override
    protected View initEmptyLayout() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_4, null);
        return emptyView;
    }
}
