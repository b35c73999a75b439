/*
 * Builds a community plaza screen from three HTTP requests: the circles the user has joined, shown
 * four per page in a looping view pager; up to three recommended circles in a vertical list; and a
 * paged three-column grid of dynamic posts. initView creates both adapters before any request,
 * since the callbacks write into them. Pull-to-refresh reloads all three sections, while load-more
 * only advances the grid. page_index is shared by the refresh and load-more listeners and the grid
 * callbacks, which use it to choose between replacing and appending and to roll back a failed
 * page. Two event-bus subscribers re-request the circle sections when other screens post their
 * tags.
 */
package com.telvinex.jiuzw.module.community.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.module.community.activity.CommunityAttentionMessageDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityMyCircleActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityRecommendCircleActivity;
import com.telvinex.jiuzw.module.community.bean_adapter.CircleFlagBean;
import com.telvinex.jiuzw.module.community.bean_adapter.PlazaImagerBean;
import com.telvinex.jiuzw.module.community.bean_adapter.PlazaListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

public class CommunityPlazaFragment extends BaseFragment {
    @BindView(R.id.commonViewPager)
    CommonViewPager commonViewPager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.imageRecyclerView)
    RecyclerView imageRecyclerView;
    @BindView(R.id.joinCircleLayout)
    LinearLayout joinCircleLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;
    /**
     * Holds the recommended circles; each successful recommend request replaces its whole contents
     * rather than appending.
     */
    private RVBaseAdapter<PlazaListBean> wineAdapter;
    private RVBaseAdapter<PlazaImagerBean> imageAdapter;
    /**
     * One-based page of the dynamic grid. It is reset to 1 on refresh, incremented before a
     * load-more request and decremented again if that request fails.
     */
    private int page_index = 1;
    /**
     * In-flight guard for the recommend request, so a refresh and an event-bus call arriving
     * together send only one request. Both callbacks clear it; if neither ran, no further
     * recommend request would be sent.
     */
    private boolean isRequestRecommendGroup = false;


    /**
     * Arguments are an empty bundle; the fragment reads nothing from it.
     */
    public static Fragment getInstance() {
        Fragment fragment = new CommunityPlazaFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View rootView) {
        // Both adapters must exist before the first requests below, because their success
        // callbacks call refreshData and addAll on them.
        initWineView();
        initImageRecyclerView();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the grid callback replace the list instead of appending to
                // stale pages.
                page_index = 1;
                requestUserJoinGroup();
                requestRecommendGroup();
                requestCommunityGroupDynamic();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment must come before the request, because the request reads page_index
                // as its page parameter.
                page_index++;
                requestCommunityGroupDynamic();
            }
        });

        calculateListHeight();
        requestUserJoinGroup();
        requestRecommendGroup();
        requestCommunityGroupDynamic();
    }

    private void requestCommunityGroupDynamic() {
        // A page size of 18 fills six rows of the three-column grid.
        OkGo.<HttpResult<Lists<PlazaImagerBean>>>get(NetConstant.Community.CommunityGroupDynamic)
                .params("page_index", page_index)
                .params("page_size", 18)
                .execute(new JsonCallback<HttpResult<Lists<PlazaImagerBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<PlazaImagerBean>>> response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<PlazaImagerBean> list = response.body().result.getData();
                        // Page 1 always replaces the grid, even with an empty list, and never sets
                        // the no-more-data state. For later pages, only an empty result ends
                        // load-more. A short but non-empty page is still appended, and load-more
                        // stays enabled.
                        if (page_index == 1) {
                            imageAdapter.refreshData(list);
                        } else {
                            if (ListUtil.isEmpty(list)) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                imageAdapter.addAll(list);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<HttpResult<Lists<PlazaImagerBean>>> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore. If loading page 3 fails,
                        // page_index returns to 2, so the next load-more asks for page 3 again.
                        // Page 1 is never decremented.
                        if (page_index > 1) {
                            page_index--;
                        }
                    }
                });
    }

    private void requestUserJoinGroup() {
        // A page size of 9999 fetches all joined circles in a single request.
        OkGo.<HttpResult<Lists<CircleFlagBean>>>get(NetConstant.Community.UserJoinGroup)
                .params("page_index", 1)
                .params("page_size", 9999)
                .execute(new JsonCallback<HttpResult<Lists<CircleFlagBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<CircleFlagBean>>> response) {
                        List<CircleFlagBean> list = response.body().result.getData();
                        // Hides the joined-circle section when the list is empty. The pager is
                        // still rebuilt from the new list either way.
                        if (ListUtil.isEmpty(list)) {
                            joinCircleLayout.setVisibility(View.GONE);
                        } else {
                            joinCircleLayout.setVisibility(View.VISIBLE);
                        }
                        initViewPager(list);
                    }
                });
    }

    private void requestRecommendGroup() {
        // Returns at once while a previous recommend request is still pending.
        if (isRequestRecommendGroup) {
            return;
        }

        isRequestRecommendGroup = true;
        // Asks only for the first three recommended circles.
        OkGo.<HttpResult<Lists<PlazaListBean>>>get(NetConstant.Community.RecommendGroup)
                .params("page_index", 1)
                .params("page_size", 3)
                .execute(new JsonCallback<HttpResult<Lists<PlazaListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<PlazaListBean>>> response) {
                        isRequestRecommendGroup = false;
                        List<PlazaListBean> list = response.body().result.getData();
                        // Sets isShowCircleTag on every item before the list reaches the adapter.
                        for (PlazaListBean r : list) {
                            r.isShowCircleTag = true;
                        }
                        wineAdapter.refreshData(list);
                    }

                    @Override
                    public void onError(Response<HttpResult<Lists<PlazaListBean>>> response) {
                        super.onError(response);
                        isRequestRecommendGroup = false;
                    }
                });
    }


    private void calculateListHeight() {
        // A fixed 97dp is converted to pixels once, outside the posted runnable.
        final int tabLayoutHeight = DisplayUtil.dip2px(getContext(), 97);
        // Posting defers the height change until refreshLayout has been attached and laid out.
        // auction_layout then gets the screen height minus that offset. For example, on a 1920px
        // screen at density 3 the offset is 291px, so the height is 1629px.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                int contentHeight = ScreenUtils.getScreenHeight(getContext()) - tabLayoutHeight;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, contentHeight);
                auctionFragment.setLayoutParams(params);
            }
        });
    }

    private void initViewPager(List<CircleFlagBean> list) {
        // Turns on circle mode and replaces all pager pages each time new joined-circle data
        // arrives.
        commonViewPager.setCircleMode(true);
        commonViewPager.setPages(makeData(list), new ViewPagerHolderCreator() {
            @Override
            public ViewPagerHolder createViewHolder() {
                return new ViewSpecialHolder();
            }
        });
    }

    /**
     * Splits the circles into pages of four.
     */
    private List makeData(List<CircleFlagBean> list) {
        // times counts the pages started so far. It stops the first boundary at i = 0 from adding
        // the still-null list, and the final, possibly partial, page is added after the loop. For
        // 10 circles: pages start at i = 0, 4 and 8, giving pages of 4, 4 and 2.
        List lists = null;
        List<List<CircleFlagBean>> colors = new LinkedList<>();
        int times = 0;
        for (int i = 0; i < list.size(); i++) {

            if (i % 4 == 0) {
                if (times > 0) {
                    colors.add(lists);
                }
                lists = new LinkedList();
                times++;
            }
            lists.add(list.get(i));
        }
        colors.add(lists);
        return colors;
    }


    /**
     * 初始化酒的信息
     */
    private void initWineView() {
        wineAdapter = new RVBaseAdapter<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        // Draws a vertical divider between recommended circle rows.
        recyclerview.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(wineAdapter);
    }


    private void initImageRecyclerView() {
        imageAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        // Three columns with 2dp spacing between cells.
        imageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, com.yalantis.ucrop.util.ScreenUtils.dip2px(getContext(), 2), false));
        imageRecyclerView.setAdapter(imageAdapter);

        // Tapping a grid cell opens the post's detail screen, keyed by its uuid.
        imageAdapter.setListener(new RVBaseAdapter.OnItemClickListener<PlazaImagerBean>() {
            @Override
            public void onItemClick(PlazaImagerBean data, RVBaseViewHolder holder, int position) {
                CommunityAttentionMessageDetailActivity.start(getContext(), data.getUuid());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_plaza_layout;
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    /**
     * checkMore and checkMoreLayout both open the recommended-circle screen; alreadyAddCircle
     * opens the user's own circles.
     */
    @OnClick({R.id.alreadyAddCircle, R.id.checkMore, R.id.checkMoreLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alreadyAddCircle:
                CommunityMyCircleActivity.start(getContext());
                break;
            case R.id.checkMore:
            case R.id.checkMoreLayout:
                CommunityRecommendCircleActivity.start(getContext());
                break;
        }
    }

    /**
     * Refreshes both circle sections. The recommend call still honours the in-flight guard.
     */
    @Subscribe(tags = "v1/app/UserJoinGroup")
    public void onRefresh() {
        requestRecommendGroup();
        requestUserJoinGroup();
    }

    /**
     * Reloads only the joined circles, leaving the recommended list and the grid alone.
     */
    @Subscribe(tags = "COMMUNITYMYCIRCLEACTIVITY_SELECTED_CALLBACK2")
    public void onRefresh2() {
        requestUserJoinGroup();
    }

    /**
     * Renders one pager page, which holds up to four joined circles from makeData, as a two-column
     * grid, so a full page is two rows of two. Each holder owns its own adapter, and onBind
     * replaces that adapter's data.
     */
    public static class ViewSpecialHolder implements ViewPagerHolder<List<CircleFlagBean>> {
        private RecyclerView recyclerView;
        private RVBaseAdapter<CircleFlagBean> adapter = new RVBaseAdapter<>();

        @Override
        public View createView(Context context) {
            // Inflated without a parent; the pager is responsible for attaching the returned view.
            View rootView = LayoutInflater.from(context).inflate(R.layout.banner_buywine_home_special_layout2, null);
            recyclerView = rootView.findViewById(R.id.specialRecyclerView);
            GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, com.yalantis.ucrop.util.ScreenUtils.dip2px(context, 10), false));
            recyclerView.setAdapter(adapter);
            return rootView;
        }

        @Override
        public void onBind(Context context, int position, List<CircleFlagBean> data) {
            adapter.refreshData(data);
        }
    }


}
