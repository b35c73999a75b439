/*
 * Builds the buy-wine home screen from one index response: a looping banner pager, a five-column
 * category grid, a hot-auction list, a promotion image with a paged special-offer strip, and a
 * two-column selection grid. initView must run first, because it reads the arguments, sizes the
 * auction section and creates the adapters that setUIData later fills. Refresh is driven from
 * outside: a caller installs the refresh listener, gets the index, passes it to setUIData and ends
 * the header with setRefreshFinish. Taps on categories, banners and the two header views open
 * other activities.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.holder.ViewImageCircleHolder;
import com.telvinex.jiuzw.module.buywine.activity.AuctionRegionActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.SpecialOfferRegionActivity;
import com.telvinex.jiuzw.module.buywine.bean.CommodityIndex;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeHotAuctionListBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeNavigationClickBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeSpecialWineBean;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

/**
 * description: 购酒主页index页
 */

public class BuyWineHomeFragment extends BaseFragment {
    @BindView(R.id.activity_common_view_pager)
    CommonViewPager mCommonViewPager;
    @BindView(R.id.navigationRecyclerView)
    RecyclerView navigationRecyclerView;
    @BindView(R.id.hotAuctionRecyclerView)
    RecyclerView hotAuctionRecyclerView;
    @BindView(R.id.goodsPagerLayout)
    LinearLayout goodsPagerLayout;
    @BindView(R.id.common_view_pager_list)
    CommonViewPager commonViewListPager;
    @BindView(R.id.checkSecialOfferMore)
    PorterShapeImageView checkSecialOfferMore;
    @BindView(R.id.recommendRecyclerview)
    RecyclerView wineClassfyRecyclerView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView and filled by setUIData, so setUIData must not run before initView.
     */
    private RVBaseAdapter<HomeNavigationClickBean> navigationAdapter;
    private RVBaseAdapter<HomeHotAuctionListBean> hotAuctionAdapter;
    RVBaseAdapter<WineClassfySelectorSearchResultBean> adapter;
    private int type;


    /**
     * Puts type in the argument bundle under "type", where initView reads it back; arguments are
     * kept by the framework when it recreates the fragment.
     */
    public static Fragment getInstance(int type) {
        BuyWineHomeFragment mFragment = new BuyWineHomeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected void initView(View view) {
        // Relies on the bundle set by getInstance; a fragment built another way has no arguments
        // here.
        type = getArguments().getInt("type");


        // Pull-to-refresh is on and load-more is off; the load-more listener only closes the
        // footer after two seconds and loads nothing.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            new Handler().postDelayed(() -> refreshLayout.finishLoadMore(), 2000);
        });
        calculateListHeight();
        // These three calls create the adapters that setUIData and requestCommodityIndex fill
        // later.
        initNavigationRecyclerView();
        inithotAuctionRecyclerView();
        initWineClassfyRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_wine_home_fragment;
    }

    /**
     * refreshLayout is null until the views are bound, so a listener passed before that is dropped
     * rather than stored.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshListener(listener);
    }


    /**
     * Nothing else in this class finishes a refresh, so whoever handles the refresh listener has
     * to call this when its load is done; the null check mirrors setOnRefreshListener.
     */
    public void setRefreshFinish() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }


    /**
     * Gives the auction section the screen height minus a 144dp top area, converted to pixels up
     * front. The rest is posted to refreshLayout so it runs later on the main thread, once that
     * view is attached. Example: a 1920 px screen and a 432 px top give a 1488 px tall section.
     */
    private void calculateListHeight() {
        final int top = DisplayUtil.dip2px(getContext(), 144f);
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                int height = screenHeight - top;
                // LinearLayout params replace the height from XML; this params type assumes
                // auctionFragment sits inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                auctionFragment.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Two-column selection grid with 8dp gaps and no spacing on the outer edges; the item listener
     * has an empty body, so taps do nothing.
     */
    private void initWineClassfyRecyclerView() {
        adapter = new RVBaseAdapter<>();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 2,
                RecyclerView.VERTICAL, false);
        wineClassfyRecyclerView.setLayoutManager(manager);
        wineClassfyRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, com.yalantis.ucrop.util.ScreenUtils.dip2px(getContext(), 8), false));
        wineClassfyRecyclerView.setAdapter(adapter);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<WineClassfySelectorSearchResultBean>() {
            @Override
            public void onItemClick(WineClassfySelectorSearchResultBean bean, RVBaseViewHolder holder, int position) {

            }
        });
    }

    /**
     * Five-column category grid. A tap builds a GoodsSearchCondition whose second field is the
     * item's uuid and all others null, and opens the wine class selector with it and the item's
     * class name.
     */
    private void initNavigationRecyclerView() {
        navigationAdapter = new RVBaseAdapter<>();
        FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(getContext(), 5,
                RecyclerView.VERTICAL, false);
        navigationRecyclerView.setLayoutManager(mLayoutManager);
        navigationRecyclerView.setAdapter(navigationAdapter);
        navigationAdapter.setListener(new RVBaseAdapter.OnItemClickListener<HomeNavigationClickBean>() {

            @Override
            public void onItemClick(HomeNavigationClickBean bean, RVBaseViewHolder holder, int position) {
                GoodsSearchCondition param = new GoodsSearchCondition(null, bean.getUuid(), null, null, null, null);
                CommunityWineClassfySelectorActivity.start(getContext(), param, bean.getClass_name());
            }
        });
    }

    /**
     * Plain vertical list with a divider between hot-auction rows and no click handling.
     */
    private void inithotAuctionRecyclerView() {
        hotAuctionAdapter = new RVBaseAdapter<>();
        hotAuctionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        hotAuctionRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        hotAuctionRecyclerView.setAdapter(hotAuctionAdapter);
    }

    /**
     * Returns quietly when the pager is not bound. Each banner page gets a ViewImageCircleHolder
     * whose tap handler ignores banners with an empty or all-space uuid, does nothing for types 1
     * and 2, and opens the goods detail page with that uuid for any other type.
     */
    private void initBanner(List<CommonBanner> bannerList) {
        if (mCommonViewPager == null) {
            return;
        }
        mCommonViewPager.setPages(bannerList, new ViewPagerHolderCreator<ViewImageCircleHolder>() {

            @Override
            public ViewImageCircleHolder createViewHolder() {
                return new ViewImageCircleHolder(new ViewImageCircleHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, CommonBanner data) {
                        // Spaces are removed before the emptiness test, so a uuid made only of
                        // spaces counts as empty.
                        if (!TextUtils.isEmpty(data.getUuid().replace(" ", ""))) {
                            if (data.getType() == 1) {
                                // no action for this banner type
                            } else if (data.getType() == 2) {
                                // no action for this banner type
                            } else if (!TextUtils.isEmpty(data.getUuid().replace(" ", ""))) {
                                GoodsDetailActivity.start(getContext(), data.getUuid());
                            }
                        }
                    }
                });
            }
        }, true);
        mCommonViewPager.openLoop();
    }

    /**
     * Shows the special-offer strip only when the list has items and hides the whole
     * goodsPagerLayout otherwise. Pages are built before the check, so for an empty list the
     * single null page from mockData2 is built but never shown.
     */
    private void initViewPager(List<HomeSpecialWineBean> allList) {
        List<List<HomeSpecialWineBean>> mockData = mockData2(allList);
        if (ListUtil.isEmpty(allList)) {
            goodsPagerLayout.setVisibility(View.GONE);
        } else {
            goodsPagerLayout.setVisibility(View.VISIBLE);
            commonViewListPager.setPages(mockData, new ViewPagerHolderCreator() {
                @Override
                public ViewPagerHolder createViewHolder() {
                    return new ViewSpecialHolder();
                }
            });
        }
    }


    /**
     * Splits the list, in order, into pages of three, one inner list per pager page. A new page
     * opens at each index divisible by 3, the previous one is added first if there is one, and the
     * last open page is added after the loop. Example with 7 items: i=0 opens page 1, i=3 adds it
     * and opens page 2, i=6 adds page 2 and opens page 3, and the final add gives pages of 3, 3
     * and 1. An empty list gives one null entry.
     */
    private List<List<HomeSpecialWineBean>> mockData2(List<HomeSpecialWineBean> allList) {
        List<List<HomeSpecialWineBean>> finalList = new LinkedList<>();
        List<HomeSpecialWineBean> each = null;
        int pageSize = 3;
        int eachPageCount = 0;
        for (int i = 0; i < allList.size(); i++) {
            if (i % pageSize == 0) {
                if (eachPageCount > 0) {
                    finalList.add(each);
                }
                each = new LinkedList<>();
                eachPageCount++;
            }
            each.add(allList.get(i));
        }
        finalList.add(each);
        return finalList;
    }

    /**
     * ButterKnife sends taps on both views here: the promotion image opens the special-offer
     * region and gotoAuctionRegion opens the auction region.
     */
    @OnClick({R.id.checkSecialOfferMore, R.id.gotoAuctionRegion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkSecialOfferMore:
                SpecialOfferRegionActivity.start(getContext());
                break;
            case R.id.gotoAuctionRegion:
                AuctionRegionActivity.start(getContext());
                break;
        }
    }

    /**
     * Page holder for the special-offer pager, static so it keeps no reference to the fragment.
     * Each holder owns one adapter made in the constructor; createView puts it behind a
     * three-column grid and onBind replaces its items with one page's list. Pages hold at most
     * three items, so each page is a single row.
     */
    public static class ViewSpecialHolder implements ViewPagerHolder<List<HomeSpecialWineBean>> {
        private RVBaseAdapter<HomeSpecialWineBean> adapter;
        private RecyclerView recyclerView;

        public ViewSpecialHolder() {
            adapter = new RVBaseAdapter<>();
        }

        @Override
        public View createView(Context context) {
            // Inflated with a null parent, so layout attributes on the root of the page layout are
            // not applied here.
            View inflate = LayoutInflater.from(context).inflate(R.layout.banner_buywine_home_special_layout, null);
            recyclerView = inflate.findViewById(R.id.specialRecyclerView);
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3,
                    RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, com.yalantis.ucrop.util.ScreenUtils.dip2px(context, 8), false));
            recyclerView.setAdapter(adapter);
            return inflate;
        }

        @Override
        public void onBind(Context context, int position, List<HomeSpecialWineBean> data) {
            adapter.refreshData(data);
        }

    }

    /**
     * 设置首页数据
     */
    public void setUIData(CommodityIndex response) throws Exception {
        // Fills every section from one response. Only the banner is null-checked; sub, auction,
        // promotion and selection are read directly, so the response is expected to carry all
        // four.
        List<CommonBanner> banner = response.getBanner();
        List<HomeNavigationClickBean> sub = response.getSub();
        List<HomeHotAuctionListBean> hotAuctionList = response.getAuction().getData();
        if (banner != null) {
            initBanner(banner);
        }
        navigationAdapter.refreshData(sub);
        hotAuctionAdapter.refreshData(hotAuctionList);

        CommodityIndex.PromotionBean promotionBean = response.getPromotion();
        CommodityIndex.PromotionBean s = promotionBean;
        // s is the same object as promotionBean; its banner URL is loaded into
        // checkSecialOfferMore and its data list becomes the paged special-offer strip.
        String bgUrl = s.getBanner();

        ImageUtils.with(getActivity(), bgUrl, checkSecialOfferMore);
        initViewPager(s.getData());

        // Selection items go to the two-column grid built in initWineClassfyRecyclerView.
        List<WineClassfySelectorSearchResultBean> your_choice = response.getSelection();
        adapter.refreshData(your_choice);
    }

    /**
     * Sends a GET to the index URL with show_type=2 and on success refreshes only the hot-auction
     * list; the other sections keep what they showed.
     */
    private void requestCommodityIndex(final boolean showLoading) {
        GetRequest<HttpResult<CommodityIndex>> request
                = OkGo.<HttpResult<CommodityIndex>>get(NetConstant.BuyWine.CommodityIndex)
                .params("show_type", 2);
        request.execute(new JsonCallback<HttpResult<CommodityIndex>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<CommodityIndex>> response) {
                List<HomeHotAuctionListBean> auctions = response.body().result.getAuction().getData();
                hotAuctionAdapter.refreshData(auctions);
            }
        });
    }

}
