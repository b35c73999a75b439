/*
 * Shows one category's page, keyed by the uuid argument: a pager of sub-categories, ten per page
 * in a five-column grid, above a two-column grid of products. Data comes from a single GET to the
 * index URL with "/" and the uuid appended. The loaded flag makes the first load happen once,
 * either in initView when the tab is already visible or in setUserVisibleHint once the list
 * exists, while pull-to-refresh reloads any time. The refresh header is ended both on success and
 * in onError.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.module.buywine.bean.BuyWineHome2Bean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeNavigationClickBean2;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

/**
 * description: 购酒主页index页
 */

public class BuyWineHomeFragment2 extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.activity_common_view_pager)
    CommonViewPager commonViewListPager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recommendRecyclerview)
    RecyclerView wineClassfyRecyclerView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;


    /**
     * Category key from the arguments; appended to the request URL and copied into each
     * sub-category bean as firstUuid.
     */
    private String uuid;
    RVBaseAdapter<WineClassfySelectorSearchResultBean> adapter;
    /**
     * Set before the first load so initView and setUserVisibleHint never both start it.
     */
    private boolean loaded = false;

    /**
     * Stores uuid in the argument bundle under "uuid", the key initView reads.
     */
    public static Fragment getInstance(String uuid) {
        BuyWineHomeFragment2 mFragment = new BuyWineHomeFragment2();
        Bundle mBundle = new Bundle();
        mBundle.putString("uuid", uuid);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected void initView(View view) {
        uuid = getArguments().getString("uuid");
        // When the uuid is empty the refresh listener and list setup are skipped, so adapter stays
        // null and no load is sent.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("uuid 为null");
            return;
        }
        // This fragment is its own refresh listener, so a pull calls loadData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        calculateListHeight();
        initWineClassfyRecyclerView();
        // Catches the case where setUserVisibleHint(true) came earlier and skipped the load
        // because adapter was still null.
        if (getUserVisibleHint() && !loaded) {
            loaded = true;
            loadData();
        }
    }

    /**
     * Gives the auction section the screen height minus 144dp, for example 1920 - 432 = 1488 px,
     * posted to appBarLayout so it runs once that view is attached.
     */
    private void calculateListHeight() {
        final int top = DisplayUtil.dip2px(getContext(), 144f);
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight = ScreenUtils.getScreenHeight(getContext());
                int height = screenHeight - top;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                auctionFragment.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Two-column product grid with 8dp gaps; taps go to an empty handler.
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
     * Sends page_size=50 to the index URL plus "/" and the uuid. On success it rebuilds the
     * sub-category pager, replaces the product list and ends the refresh header. Every call makes
     * a new request, whether it comes from the first load or a pull.
     */
    private void loadData() {
        String url = NetConstant.BuyWine.CommodityIndex + "/" + uuid;
        OkGo.<HttpResult<BuyWineHome2Bean>>get(url)
                .params("page_size", 50)
                .execute(new JsonCallback<HttpResult<BuyWineHome2Bean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<BuyWineHome2Bean>> response) {
                        BuyWineHome2Bean buyWineHome2Bean = response.body().result;

                        List<HomeNavigationClickBean2> sub_class = buyWineHome2Bean.getSub_class();
                        initViewPager(sub_class);
                        List<WineClassfySelectorSearchResultBean> commodity = buyWineHome2Bean.getCommodity();
                        adapter.refreshData(commodity);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Ends the refresh header on the base class's error hook; onSuccess is the only other place
     * that ends it, so without this an error could leave the header refreshing.
     */
    @Override
    public void onError() {
        super.onError();
        refreshLayout.finishRefresh();
    }

    /**
     * Hides the pager when there are no sub-categories, otherwise pages them through makeData.
     */
    private void initViewPager(List<HomeNavigationClickBean2> allList) {
        if (ListUtil.isEmpty(allList)) {
            commonViewListPager.setVisibility(View.GONE);
        } else {
            commonViewListPager.setVisibility(View.VISIBLE);
            commonViewListPager.setPages(makeData(allList), new ViewPagerHolderCreator() {
                @Override
                public ViewPagerHolder createViewHolder() {
                    return new ViewSpecialHolder();
                }
            });
        }
    }


    /**
     * Splits the sub-categories into pages of ten, in order, and writes this fragment's uuid into
     * firstUuid on each bean, which changes the beans in the passed list. Example: 23 items give
     * pages of 10, 10 and 3, and a full page fills two rows of the five-column grid.
     */
    private List makeData(List<HomeNavigationClickBean2> allList) {
        List<List<HomeNavigationClickBean2>> finalList = new LinkedList<>();
        List<HomeNavigationClickBean2> each = null;
        int pageSize = 10;
        int eachPageCount = 0;
        for (int i = 0; i < allList.size(); i++) {
            if (i % pageSize == 0) {
                if (eachPageCount > 0) {
                    finalList.add(each);
                }
                each = new LinkedList<>();
                eachPageCount++;
            }
            HomeNavigationClickBean2 bean2 = allList.get(i);
            bean2.firstUuid = uuid;
            each.add(bean2);
        }
        finalList.add(each);
        return finalList;
    }

    /**
     * Page holder with its own adapter; createView inflates banner_buywine_home_special_layout2
     * with a five-column grid and no spacing decoration, and onBind swaps in one page's items.
     */
    public static class ViewSpecialHolder implements ViewPagerHolder<List<HomeNavigationClickBean2>> {
        private RVBaseAdapter<HomeNavigationClickBean2> adapter;
        private RecyclerView recyclerView;

        public ViewSpecialHolder() {
            adapter = new RVBaseAdapter<>();
        }

        @Override
        public View createView(Context context) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.banner_buywine_home_special_layout2, null);
            recyclerView = inflate.findViewById(R.id.specialRecyclerView);
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 5,
                    RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            return inflate;
        }

        @Override
        public void onBind(Context context, int position, List<HomeNavigationClickBean2> data) {
            adapter.refreshData(data);
        }

    }

    /**
     * Loads data the first time the tab becomes visible; the loaded flag stops later visibility
     * changes from reloading. This can run before initView, in which case the load waits for initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !loaded && adapter != null) {
            loaded = true;
            loadData();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.buy_wine_home_fragment2;
    }

    /**
     * A pull always reloads, whatever the loaded flag says.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }
}
