/*
 * Drives a screen with a horizontal strip of user cards above a vertically paged feed, both filled
 * from the server inside a SmartRefreshLayout. A pull-to-refresh sets page to 1 and chains two
 * requests: requestHeadData loads 20 users, and its success callback calls requestBodyData for the
 * feed page. Load-more only advances page and fetches the feed. The flags requestHeading,
 * requestBodying and requestHeading2 stop a request from starting again while it is still running.
 * onResume reloads just the user strip, following a user reloads everything, and unfollowing
 * updates the one card in place.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.item_decoration.HorizontalItemDecoration;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.AttentionHotDynemicListBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AttentionListHeadBean;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.ListUtil;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Opts into the event bus through isOpenLtBus, so refresh() can be triggered by a tagged post from
 * elsewhere.
 */
public class CommunityAttentionFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.user_recyclerview)
    RecyclerView userRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Its height is set in code by calculateListHeight, not taken from the layout.
     */
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;
    /**
     * Feed adapter; page 1 replaces its data and later pages append to it.
     */
    protected RVBaseAdapter<AttentionHotDynemicListBean> adapter;
    protected RVBaseAdapter<AttentionListHeadBean> headAdapter;
    /**
     * page is 1-based and sent as page_index. Load-more increments it, while refresh, a successful
     * follow and the bus event reset it to 1. size is the feed page size; the user strip always
     * asks for 20.
     */
    protected int page = 1, size = 9;
    /**
     * Each flag is set true before its request is sent and false in that request's callbacks.
     * onError() also clears both.
     */
    private boolean requestHeading = false, requestBodying = false;
    /** requestHeadData2's own flag, so the resume reload never blocks the refresh. */
    private boolean requestHeading2 = false;

    /**
     * The bundle is empty and this class reads no arguments.
     */
    public static Fragment getInstance() {
        Fragment fragment = new CommunityAttentionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_attention_layout;
    }

    @Override
    protected void initView(View view) {
        // Both adapters must exist before autoRefresh below, because the refresh path writes into
        // them.
        initHeadRecycler();
        initBodyRecycler();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before getData makes the chained feed request fetch page 1, and
                // its onSuccess then replaces the feed instead of appending to it.
                page = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the call, so the request asks for the next page and
                // onSuccess appends the result with addAll.
                page++;
                requestBodyData();
            }
        });
        // autoRefresh fires the onRefresh listener above, so the first load takes the same path as
        // a manual pull.
        refreshLayout.autoRefresh();
    }

    private void initBodyRecycler() {
        adapter = initAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the separate requestHeadData2 so a resume reload can neither be blocked by nor
        // block a pull-to-refresh in flight; it touches only the user strip.
        requestHeadData2();
    }

    private void initHeadRecycler() {
        headAdapter = new RVBaseAdapter<AttentionListHeadBean>() {
            @Override
            public void onViewHolderBound(AttentionListHeadBean o, RVBaseViewHolder holder, int position) {
                // The click chooses follow or unfollow from the card's current isAttention value;
                // position is passed so an unfollow can rebind just this card.
                holder.getTextView(R.id.attentionBtn).setOnClickListener(view -> {
                    if (o.isAttention)
                        requestUnFollow(o, position);
                    else
                        requestFollow(o, position);
                });
            }
        };
        userRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        userRecyclerview.addItemDecoration(new HorizontalItemDecoration(10, getContext()));
        userRecyclerview.setAdapter(headAdapter);
        headAdapter.setListener(new RVBaseAdapter.OnItemClickListener<AttentionListHeadBean>() {
            @Override
            public void onItemClick(AttentionListHeadBean data, RVBaseViewHolder holder, int position) {
                // Tapping anywhere else on a card opens that user's home page by user_uuid.
                MyHomePageActivity.start(getContext(), data.getUser_uuid());
            }
        });
    }

    /**
     * Returns a raw RVBaseAdapter that is assigned to the typed adapter field; each bind wires up
     * the nested comments, the avatar tap and the share button.
     */
    private RVBaseAdapter initAdapter() {
        RVBaseAdapter adapter = new RVBaseAdapter<AttentionHotDynemicListBean>() {
            @Override
            public void onViewHolderBound(AttentionHotDynemicListBean o, RVBaseViewHolder holder, int position) {
                setComment(o, holder, position);
                holder.setOnClickListener(R.id.head_image, view -> {
                    // identity 2 routes to a store page keyed by merchant_uuid, and merchant_type
                    // 3 picks PlatformManageStoreDetailActivity over StoreDetailActivity; every
                    // other identity routes to a user home page.
                    if (o.getIdentity() == 2) {
                        if (o.getMerchant_type() == 3) {
                            PlatformManageStoreDetailActivity.start(getContext(), o.getMerchant_uuid());
                        } else {
                            StoreDetailActivity.start(getContext(), o.getMerchant_uuid());
                        }

                    } else {
                        // Passes null instead of the poster's uuid when the poster is the
                        // logged-in user, and always passes null when nobody is logged in.
                        UserLoginInfo userInfo = MyApplication.getUserInfo();
                        if (userInfo != null)
                            MyHomePageActivity.start(getContext(), o.getUser_uuid().equals(userInfo.getUuid()) ? null : o.getUser_uuid());
                        else
                            MyHomePageActivity.start(getContext(), null);
                    }
                });
                // Passes 6 and the entry's uuid to ShareActivity.
                holder.setOnClickListener(R.id.shareBtn, view -> ShareActivity.start(getActivity(), 6, o.getUuid()));
            }
        };
        return adapter;
    }

    /**
     * Builds a new layout manager and adapter on every bind, so a recycled holder never keeps the
     * previous entry's comments. The nested list is hidden when ListUtil.isEmpty reports no
     * comments.
     */
    private void setComment(AttentionHotDynemicListBean o, RVBaseViewHolder holder, int position) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.commentRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        RVBaseAdapter adapter = new RVBaseAdapter<AttentionHotDynemicListBean.CommentBean>();
        recyclerView.setAdapter(adapter);
        List<AttentionHotDynemicListBean.CommentBean> comment = o.getComment();
        if (ListUtil.isEmpty(comment))
            recyclerView.setVisibility(View.GONE);
        else {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.refreshData(comment);
        }
    }

    /**
     * Closes both indicators only when neither chained request is running and page is 1; for later
     * pages it does nothing, and requestBodyData's own finishLoadMore ends the spinner. On a
     * refresh it runs first from the head callback, after requestHeading is cleared but before
     * requestBodyData sets requestBodying. So the refresh spinner closes once the users arrive,
     * and the feed's callback calls it again.
     */
    private void updateUI() {
        if (!requestHeading && !requestBodying && page == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Starts only the head request; the feed request follows from its success callback.
     */
    private void getData() {
        requestHeadData();
    }

    /**
     * Stops both indicators and clears both chain flags so the next refresh or load-more can
     * start; requestHeading2 is left to its own callbacks.
     */
    @Override
    public void onError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        requestHeading = false;
        requestBodying = false;
    }

    /**
     * Sends the same request as requestHeadData but only replaces the strip's data; it neither
     * calls updateUI nor starts the feed request.
     */
    private void requestHeadData2() {
        if (requestHeading2) return;
        requestHeading2 = true;

        GetRequest getRequest = OkGo.get(NetConstant.Community.RecommendUser);
        getRequest.params("page_index", 1);
        getRequest.params("page_size", 20);
        getRequest.execute(new JsonCallback<HttpResult<Lists<AttentionListHeadBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<AttentionListHeadBean>>> response) {
                requestHeading2 = false;
                List<AttentionListHeadBean> listHeadBeans = response.body().result.getData();
                headAdapter.refreshData(listHeadBeans);
            }

            @Override
            public void onError(Response<HttpResult<Lists<AttentionListHeadBean>>> response) {
                super.onError(response);
                requestHeading2 = false;
            }
        });
    }

    /**
     * First step of a full reload. The flag makes a second refresh return here while the first is
     * still running.
     */
    private void requestHeadData() {
        if (requestHeading) return;
        requestHeading = true;

        GetRequest getRequest = OkGo.get(NetConstant.Community.RecommendUser);
        getRequest.params("page_index", 1);
        getRequest.params("page_size", 20);
        getRequest.execute(new JsonCallback<HttpResult<Lists<AttentionListHeadBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<AttentionListHeadBean>>> response) {
                requestHeading = false;
                List<AttentionListHeadBean> listHeadBeans = response.body().result.getData();
                headAdapter.refreshData(listHeadBeans);
                updateUI();
                // Re-sizes the container after each full head load.
                calculateListHeight();
                requestBodyData();
            }

            @Override
            public void onError(Response<HttpResult<Lists<AttentionListHeadBean>>> response) {
                super.onError(response);
                requestHeading = false;
            }
        });
    }

    /**
     * The measure runs inside post, so it executes on the UI thread after the current message,
     * once the view is attached. Example: if dip2px gives 291px and the screen is 1920px tall, the
     * container becomes 1629px high.
     */
    private void calculateListHeight() {
        // 屏幕高度减去顶部固定的 97dp
        int fixHeadtHeight = DisplayUtil.dip2px(getContext(), 97);
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                int auctionHeight = ScreenUtils.getScreenHeight(getContext()) - fixHeadtHeight;
                // New LayoutParams replace the old ones entirely, so any margins or weight the
                // layout file gave this view are dropped.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, auctionHeight);
                auctionFragment.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Also called directly by load-more. While a feed request is running, later calls return
     * without fetching.
     */
    private void requestBodyData() {
        if (requestBodying) return;
        requestBodying = true;
        GetRequest getRequest = OkGo.get(NetConstant.Community.HotDynamic);
        getRequest.params("page_index", page);
        getRequest.params("page_size", size);
        getRequest.execute(new JsonCallback<HttpResult<Lists<AttentionHotDynemicListBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<AttentionHotDynemicListBean>>> response) {
                requestBodying = false;
                List<AttentionHotDynemicListBean> listBeans = response.body().result.getData();
                // page decides replace versus append: a refresh shows only the new page, and
                // load-more keeps earlier pages.
                if (page == 1) adapter.refreshData(listBeans);
                else adapter.addAll(listBeans);
                refreshLayout.finishLoadMore();
                // An empty page ends paging. Example: if page 3 returns no items, the footer
                // switches to the no-more-data state and load-more stops firing.
                if (ListUtil.isEmpty(listBeans))
                    refreshLayout.finishLoadMoreWithNoMoreData();
                updateUI();
            }
        });
    }

    /**
     * On a true result it resets to page 1 and reloads both the strip and the feed, rather than
     * patching the single card as unfollow does.
     */
    private void requestFollow(AttentionListHeadBean o, int position) {
        PostRequest post = OkGo.post(NetConstant.Community.UserFollow);
        post.params("user_uuid", o.getUser_uuid());
        post.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToastUtils.show("关注成功");
                    page = 1;
                    getData();
                }
            }
        });
    }

    private void requestUnFollow(AttentionListHeadBean o, int position) {
        // The unfollow is a DELETE with the user's uuid appended to the follow path.
        DeleteRequest post = OkGo.delete(NetConstant.Community.UserFollow + "/" + o.getUser_uuid());
        post.execute(new JsonCallback<HttpResult<Boolean>>(this, true) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                if (response.body().result) {
                    ToastUtils.show("取关成功");
                    // Flips the flag and lowers the fan count locally without refetching, and
                    // notifyItemChanged rebinds only that card; for example, 12 fans shows as 11.
                    o.isAttention = !o.isAttention;
                    o.setFans(o.getFans() - 1);
                    headAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * Fired by an event posted with this tag. autoRefresh runs onRefresh, which resets page and
     * reloads both lists.
     */
    @Subscribe(tags = "CommunityAttentionMessageDetailActivity_Refresh")
    public void refresh() {
        page = 1;
        refreshLayout.autoRefresh();
    }

}
