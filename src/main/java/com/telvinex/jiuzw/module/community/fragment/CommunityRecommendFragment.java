/*
 * Shows a community recommendation screen: a hot-topic header above a two-column staggered feed of
 * recommended posts, inside a pull-to-refresh layout. Loading is chained: requestHotTopicList
 * resets page to 1 and fetches topics, shows the first as a featured header card and the rest in a
 * two-column grid, then calls requestRecommendDynamicList to fill the feed. Load-more fetches
 * later feed pages through the shared page counter, and listCallback replaces the feed on page 1
 * or appends otherwise. The like and follow buttons send requests and, when the result is true,
 * update the bound bean and the visible views in place without a reload.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.holder.INetWorkPicture;
import com.telvinex.jiuzw.item_decoration.StaggeredItemDecoration;
import com.telvinex.jiuzw.listener.OnLoadImageSizeListener;
import com.telvinex.jiuzw.module.community.activity.CommunityRecommendHotTopicActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityTopicDetailActivity;
import com.telvinex.jiuzw.module.community.bean_adapter.HotTopicBean;
import com.telvinex.jiuzw.module.community.bean_adapter.RecommendListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.JsonCreater;
import com.telvinex.jiuzw.utils.TextUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

public class CommunityRecommendFragment extends BaseFragment {
    @BindView(R.id.askBugbg)
    ImageView askBugbg;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @BindView(R.id.over_more)
    TextView overMore;
    @BindView(R.id.askName)
    TextView askName;
    @BindView(R.id.askContent)
    TextView askContent;
    @BindView(R.id.askFollow)
    TextView askFollow;
    @BindView(R.id.askNum)
    TextView askNum;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;

    /**
     * Holds the hot topics after the first one, which goes to the header card instead.
     */
    private RVBaseAdapter<HotTopicBean.DataBean> hotAdpter;
    private RVBaseAdapter<RecommendListBean> adapter;
    /**
     * One-based feed page shared by refresh, load-more and the hot-topic reload; listCallback
     * reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Sent as page_size on every feed request.
     */
    private int size = 20;

    public static Fragment getInstance() {
        CommunityRecommendFragment fragment = new CommunityRecommendFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_recommend_layout;
    }

    /**
     * Both recyclers get their adapters and layout managers before requestHotTopicList runs, so
     * its callbacks always find an adapter to fill.
     */
    @Override
    protected void initView(View view) {
        initHotTopicRecycler();
        initListRecycler();
        initView2();
        requestHotTopicList();
    }

    /**
     * Pull-to-refresh reruns the whole chain, so the header, the topic grid and the feed are all
     * reloaded, not just the feed.
     */
    private void initView2() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestHotTopicList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; a failed load-more steps it back,
                // so the next attempt asks for the same page again.
                page++;
                requestRecommendDynamicList();
            }
        });
    }

    private void initListRecycler() {
        adapter = new RVBaseAdapter<RecommendListBean>() {
            @Override
            public void onViewHolderBound(RecommendListBean bean, RVBaseViewHolder holder, int viewType) {
                // The listener is set again on every bind, replacing the one from a recycled
                // holder, so the lambda captures the bean now shown; an is_like of 0 sends a like
                // and any other value sends an unlike.
                holder.getView(R.id.addLikeBtn).setOnClickListener(view -> {
                    if (bean.getIs_like() == 0) {
                        requsetLike(bean.getDynamic_id(), holder, bean, viewType);
                    } else {
                        requsetUnLike(bean.getDynamic_id(), holder, bean, viewType);
                    }
                });
            }
        };
        // Two vertical columns whose items keep their own heights; the decoration adds spacing of
        // 10 between them.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        recyclerview.addItemDecoration(new StaggeredItemDecoration(getContext(), 10));
        recyclerview.setAdapter(adapter);
    }

    private void requestRecommendDynamicList() {
        OkGo.<HttpResult<Lists<RecommendListBean>>>get(NetConstant.Community.RecommendDynamic)
                .params("page_index", page)
                .params("page_size", size)
                .execute(new JsonCallback<HttpResult<Lists<RecommendListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<RecommendListBean>>> response) {
                        // The server's list goes to listCallback unchanged; the page number alone
                        // decides whether it replaces or extends the feed.
                        List<RecommendListBean> retList = response.body().result.getData();
                        listCallback(retList);
                    }

                    @Override
                    public void onError(Response<HttpResult<Lists<RecommendListBean>>> response) {
                        super.onError(response);
                        // The same request serves both refresh and load-more, so both indicators
                        // are stopped whichever one started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * For example, after a refresh page is 1 and up to 20 items replace the feed; after one
     * load-more page is 2 and the next 20 are appended below them.
     */
    protected void listCallback(List<RecommendListBean> retList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            adapter.refreshData(retList);
        } else {
            adapter.addData(retList);
        }
    }

    private void initHotTopicRecycler() {
        hotAdpter = new RVBaseAdapter<>();
        // Two fixed columns; a click opens the topic detail screen with that topic's id.
        hotRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        hotRecyclerView.setAdapter(hotAdpter);
        hotAdpter.setListener(new RVBaseAdapter.OnItemClickListener<HotTopicBean.DataBean>() {
            @Override
            public void onItemClick(HotTopicBean.DataBean bean, RVBaseViewHolder holder, int viewType) {
                CommunityTopicDetailActivity.start(getContext(), bean.getId());
            }
        });
    }

    /**
     * Runs on startup, on pull-to-refresh, and when the event with this tag is posted. Each run
     * also ends by reloading the feed from page 1.
     */
    @Subscribe(tags = "CommunityRecommendHotTopicActivity_Refresh")
    public void requestHotTopicList() {
        // Resetting here means the feed request chained after success starts again from page 1,
        // even if several pages had been loaded.
        page = 1;
        OkGo.<HttpResult<HotTopicBean>>get(NetConstant.Community.HotTopic)
                .params("page_index","1")
                .params("page_size",5)
                .execute(new JsonCallback<HttpResult<HotTopicBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<HotTopicBean>> response) {
                        List<HotTopicBean.DataBean> list = response.body().result.getData();
                        // 第一条单独显示，其余放入热门话题列表
                        List<HotTopicBean.DataBean> listSubData = new LinkedList<>();
                        // Index 0 fills the header and the rest go to the grid, so five topics
                        // give one header and four grid cells; an empty list leaves the header
                        // unchanged and clears the grid.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) setAskBuy(list.get(i));
                            else listSubData.add(list.get(i));
                        }
                        hotAdpter.refreshData(listSubData);
                        calculateListHeight(); //计算高度
                        // The feed is reloaded only from this success path, after the topic grid
                        // has been filled.
                        requestRecommendDynamicList();
                    }
                });
    }

    /**
     * 根据设备高度，计算下方列表高度*/
    private void calculateListHeight() {
        // Converted to pixels once and captured by the runnable below.
        int i = DisplayUtil.dip2px(getContext(), 97);
        // Posted so it runs after the app bar has been laid out; the list area is set to screen
        // height minus 97dp, e.g. a 2000px screen at density 3 gives about 2000 − 291 = 1709px.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int appBarLayoutHeight = appBarLayout.getHeight();
                // 屏幕高度
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                int mHeight = screenHeight - i;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        mHeight);
                auctionFragment.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Featured topic shown in the header; null until the first topic load succeeds, which is why
     * onViewClicked checks it before opening the detail screen.
     */
    private HotTopicBean.DataBean AskBean;

    /**
     * AskBean and bean are the same object, so when a follow callback changes AskBean's is_follow,
     * the next click on this listener takes the other branch.
     */
    private void setAskBuy(HotTopicBean.DataBean bean) {
        AskBean = bean;
        // The image address is built by appending the topic's logo path to a fixed base.
        Glide.with(this).load("https://images.example/" + bean.getLogo()).into(askBugbg);
        TextUtil.setText(askName, "#" + bean.getName());
        TextUtil.setText(askContent, bean.getDescription());
        TextUtil.setText(askNum, bean.getNum() + "条内容");

        askFollow.setSelected(bean.getIs_follow() == 1);
        askFollow.setText(bean.getIs_follow() == 1 ? "已关注" : "关注");
        askFollow.setOnClickListener(view -> {
            if (bean.getIs_follow() == 1) { //取消关注
                requestUserFollow(bean.getId());
            } else {
                requestUserFollowTopic(bean.getId());
            }
        });
    }

    /**
     * Posts topic_id; only a true result marks the header topic as followed and flips the button
     * to its selected state.
     */
    private void requestUserFollowTopic(int id) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollowTopic)
                .params("topic_id", id)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("关注成功");
                            AskBean.setIs_follow(1);
                            askFollow.setSelected(true);
                            askFollow.setText("已关注");
                        }
                    }
                });
    }

    /**
     * Sends a DELETE with the topic id appended to the endpoint path; only a true result clears
     * the follow state on the bean and the button.
     */
    private void requestUserFollow(int id) {
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UnUserFollowTopic + id)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("取关成功");
                            AskBean.setIs_follow(0);
                            askFollow.setSelected(false);
                            askFollow.setText("+ 关注");
                        }
                    }
                });
    }

    /**
     * Dispatches both clicks bound by the generated binding class.
     */
    @OnClick({R.id.askBugParsen, R.id.over_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.askBugParsen:         // 热门话题
                if (AskBean == null) return;
                CommunityTopicDetailActivity.start(getContext(), AskBean.getId());
                break;
            case R.id.over_more:             // 更多
                CommunityRecommendHotTopicActivity.start(getContext());
                break;
        }
    }

    /**
     * The list is cast to RecommendListBean items without a check, so it must hold only that type
     * before it replaces the feed.
     */
    OnLoadImageSizeListener<List<? extends INetWorkPicture>> onLoadImageSizeListener = new OnLoadImageSizeListener<List<? extends INetWorkPicture>>() {
        @Override
        public void onLoadFinish(List<? extends INetWorkPicture> actualDataList) {
            adapter.refreshData((List<RecommendListBean>) actualDataList);
        }
    };

    /**
     * Posts a JSON body holding dynamic_uuid; on a true result the counter text is parsed and
     * raised by one, e.g. "12" becomes "13", so that text must be a plain integer or parseInt
     * throws.
     */
    private void requsetLike(String dynamicId, RVBaseViewHolder holder, RecommendListBean infoBean, int currentPosition) {
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.DynamicLikes)
                .upJson(JsonCreater.getInstance()
                        .put("dynamic_uuid", dynamicId)
                        .create())
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            ToastUtils.show("点赞成功");
                            infoBean.setIs_like(1); //1:已经点赞 0:没有点赞
                            ImageView likeTitle = holder.getImageView(R.id.like_image);
                            TextView likeNumber = holder.getTextView(R.id.number);

                            likeTitle.setSelected(true);
                            likeNumber.setSelected(true);

                            int cuurentNumber = Integer.parseInt(likeNumber.getText().toString());
                            likeNumber.setText(String.valueOf(cuurentNumber + 1));
                        }
                    }
                });
    }

    /**
     * Sends a DELETE to the likes endpoint with the post id as a path segment; on a true result
     * the shown count drops by one, e.g. "13" becomes "12".
     */
    private void requsetUnLike(String dynamicId, RVBaseViewHolder holder, RecommendListBean infoBean, int currentPosition) {
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.DynamicLikes + "/" + dynamicId)
                .execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        if (response.body().result) {
                            infoBean.setIs_like(0); //1:已经点赞 0:没有点赞
                            ImageView likeTitle = holder.getImageView(R.id.like_image);
                            TextView likeNumber = holder.getTextView(R.id.number);

                            likeTitle.setSelected(false);
                            likeNumber.setSelected(false);

                            int cuurentNumber = Integer.parseInt(likeNumber.getText().toString());
                            likeNumber.setText(String.valueOf(cuurentNumber - 1));
                        }
                    }
                });
    }

    /**
     * Runs when an event with this tag is posted, reloading topics and then the feed from page 1.
     */
    @Subscribe(tags = "CommunityAttentionMessageDetailActivity_Refresh")
    public void refresh() {
        requestHotTopicList();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
