/*
 * Shows a paged, searchable list of topics from the community hot-topic endpoint. An intent extra
 * picks one of two modes: browsing, where tapping a topic opens its detail screen, or selection,
 * where the tapped topic is posted on the LTBus and the screen closes. Every load goes through
 * requestHotTopicList, which sends the shared page counter and the search box text.
 * Pull-to-refresh, the search button, the bus refresh tag and a successful follow change all reset
 * page to 1, while load-more raises it. fillList then replaces the list on page 1 or appends to
 * it, and closes both refresh indicators.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.community.bean_adapter.TopicBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CommunityRecommendHotTopicActivity extends BaseActivity {

    @BindView(R.id.common_head_bar)
    CommonTitleView commonHeadBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.common_search)
    CommonSearchView commonSearchView;
    @BindView(R.id.unSelectTopic)
    LinearLayout unSelectTopic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    /**
     * Created in initView; fillList replaces its data on page 1 and appends to it on later pages.
     */
    private RVBaseAdapter<TopicBean> adapter;
    /**
     * 1-based page sent as page_index. It is shared by the refresh and load-more listeners, the
     * follow callbacks and fillList, which reads it after a response to decide between replacing
     * and appending.
     */
    private int page = 1;
    /**
     * Page size sent as page_size; it never changes, so each request asks for 20 topics.
     */
    private int size = 20;

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_recommend_hot_topic;
    }

    public static void start(Context mContext) {
        start(mContext, false);
    }

    /**
     * The extra key must match the one read in initView; the one-argument start passes false,
     * which opens the browsing mode.
     */
    public static void start(Context mContext, boolean isReleaseSelected) {
        Intent intent = new Intent(mContext, CommunityRecommendHotTopicActivity.class);
        intent.putExtra("isReleaseSelected", isReleaseSelected);
        JumpUtils.startActivity(mContext, intent);
    }

    /**
     * Read once in initView and copied onto each fetched TopicBean; true means the screen was
     * opened to pick a topic.
     */
    private boolean isReleaseSelected;

    @Override
    public void initView() {
        isReleaseSelected = getIntent().getBooleanExtra("isReleaseSelected", false);
        // The deselect row and the selection title appear only in selection mode; otherwise the
        // hot-topic title is used.
        unSelectTopic.setVisibility(isReleaseSelected ? View.VISIBLE : View.GONE);
        commonHeadBar.leftImg().title(isReleaseSelected ? "选择话题" : "热门话题");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVBaseAdapter<TopicBean>() {
            @Override
            public void onViewHolderBound(TopicBean item, RVBaseViewHolder holder, int position) {
                // Each bind sets a new listener that captures this row's item. An is_follow of 0
                // sends the follow POST and any other value sends the DELETE; either success
                // fetches page 1 again with the server's current follow state.
                holder.getButton(R.id.is_follow).setOnClickListener(v -> {
                    if (item.getIs_follow() == 0) {
                        requestUserFollowTopic(item.getId());
                    } else {
                        requestUserFollow(item.getId());
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
        initSearchView();
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<TopicBean>() {
            @Override
            public void onItemClick(TopicBean item, RVBaseViewHolder holder, int position) {
                if (isReleaseSelected) {
                    // Selection mode hands the picked TopicBean to whoever subscribes to this tag,
                    // then closes without opening the detail screen.
                    LTBus.getDefault().post("COMMUNITYRECOMMENDHOTTOPICACTIVITY_SELECTED_CALLBACK", item);
                    finish();
                } else {
                    CommunityTopicDetailActivity.start(getContext(), item.getId());
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting over at page 1 makes fillList replace the list instead of appending to
                // it.
                page = 1;
                requestHotTopicList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request goes out, because requestHotTopicList reads page when
                // it builds its parameters.
                page++;
                requestHotTopicList();
            }
        });
        // autoRefresh fires the OnRefreshListener above, so the first load also resets page to 1
        // and takes the same request path.
        refreshLayout.autoRefresh();
    }

    /**
     * Lets other screens force a reload by posting this tag; it goes through autoRefresh, so page
     * is reset to 1.
     */
    @Subscribe(tags = "CommunityRecommendHotTopicActivity_Refresh")
    public void refresh() {
        refreshLayout.autoRefresh();
    }

    private void initSearchView() {
        // A search is just a refresh: the listener resets page to 1 and the request picks up the
        // box text, so the results replace the old list.
        commonSearchView.setOnClickSearchBtn(s -> refreshLayout.autoRefresh());
    }


    private void requestHotTopicList() {
        // The keyword is read at each request, so a load-more uses whatever is in the search box
        // now, not the text of the last search.
        requestHotTopicList(commonSearchView.getSearchContent());
    }

    /**
     * 获取热门话题列表
     */
    private void requestHotTopicList(String key) {
        // Paged GET with page_index, page_size and keyword_search. Page is read when this runs, so
        // callers must set it first.
        OkGo.<HttpResult<Lists<TopicBean>>>get(NetConstant.Community.HotTopic)
                .params("page_index", page)
                .params("page_size", size)
                .params("keyword_search", key)
                .execute(new JsonCallback<HttpResult<Lists<TopicBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<TopicBean>>> response) {
                        // Expects a body with a non-null data list; each item is given the
                        // screen's mode before it reaches the adapter.
                        List<TopicBean> data = response.body().result.getData();
                        for (TopicBean datum : data) {
                            datum.isReleaseSelected = isReleaseSelected;
                        }
                        fillList(data);
                    }

                    @Override
                    public void onError(Response<HttpResult<Lists<TopicBean>>> response) {
                        super.onError(response);
                        // Both indicators are closed because the failed call may have come from
                        // either a refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failed load-more gives back the page it raised, so that page is asked for again.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 关注该话题接口
     */
    private void requestUserFollowTopic(int topicId) {
        // Follows the topic; only a true result triggers the reload.
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollowTopic)
                .params("topic_id", topicId)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            // Resetting to page 1 replaces the whole list, so a user who had
                            // loaded 60 topics sees only the first 20 again after following.
                            page = 1;
                            requestHotTopicList();
                        }
                    }
                });
    }

    private void requestUserFollow(int id) {
        // Unfollows with a DELETE that appends the topic id to the path and sends no parameters;
        // id 42 requests UnUserFollowTopic followed by 42.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UnUserFollowTopic + id)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            page = 1;
                            requestHotTopicList();
                        }
                    }
                });
    }

    /**
     * Closes whichever indicator is running, then chooses by page. Page 1 replaces the data and
     * shows the empty view if nothing came back. A later empty page marks the end of data and
     * keeps the current items; otherwise its items are appended.
     */
    private void fillList(List<TopicBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            isEmptyLayout(ListUtil.isEmpty(data));
            adapter.refreshData(data);
        } else {
            if (ListUtil.isEmpty(data)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(data);
            }
        }
    }

    /**
     * An empty first page hides the list and turns load-more off, so no further page can be
     * requested; a non-empty one turns it back on.
     */
    protected void isEmptyLayout(boolean emptyDada) {
        if (emptyDada) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @OnClick({R.id.common_search, R.id.unSelectTopic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_search:
                break;
            case R.id.unSelectTopic:
                // Tells a listening screen to drop its chosen topic, then closes; the row is
                // visible only in selection mode.
                LTBus.getDefault().post("communityreleaseeditcircleactivity_deselecttopic");
                finish();
                break;
        }
    }
}
