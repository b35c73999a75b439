/*
 * Shows one auction class, given by a uuid that getInstance passes in the fragment arguments.
 * initView reads the uuid and sets up a two-column grid for the class's auction goods. The first
 * time setUserVisibleHint reports the fragment visible, two requests go out. One fetches the
 * sub-classes, which makeData splits into pages of ten for a CommonViewPager, each page a
 * five-column grid. The other fetches the goods list into the grid. The loaded flag makes this
 * load happen at most once per instance.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.module.buywine.bean.AuctionClassRequestBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.AuctionClassesNavigationBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionFilterListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.DisplayUtil;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolder;
import com.telvinex.jiuzw.viewpager_lib.ViewPagerHolderCreator;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.LinkedList;
import java.util.List;

public class AuctionClassFragment extends BaseFragment {
    @BindView(R.id.activity_common_view_pager)
    CommonViewPager commonViewListPager;
    @BindView(R.id.recommendRecyclerview)
    RecyclerView wineClassfyRecyclerView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.auction_layout)
    LinearLayout auctionFragment;

    private String uuid;
    /**
     * Set before the first load and also when the uuid is missing, so the requests go out once at
     * most.
     */
    private boolean loaded = false;

    public static AuctionClassFragment getInstance(String uuid) {
        AuctionClassFragment fragment = new AuctionClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is only set when the fragment is made through getInstance. Building it
        // any other way leaves it null here.
        uuid = getArguments().getString("uuid");
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("uuid 为null");
            // Without a uuid the list is not set up, so it is marked loaded to keep a later
            // visibility change from sending either request.
            loaded = true;
            return;
        }
        initWineClassfyRecyclerView();
    }

    /**
     * Sizes auction_layout to the screen height minus 122dp. Example: a 2000px screen at density 3
     * gives 2000 - 366 = 1634px. The change is posted to appBarLayout, so it runs later on the UI
     * thread instead of during the current call.
     */
    private void calculateListHeight() {
        int toolbarHeight = DisplayUtil.dip2px(getContext(), 122f);
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                int pagePadding = com.luck.picture.lib.tools.ScreenUtils.getScreenHeight(getContext());
                int pageHeight = pagePadding - toolbarHeight;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight);
                auctionFragment.setLayoutParams(params);
            }
        });
    }

    /**
     * Created in initWineClassfyRecyclerView and filled by getRecommendData. It stays null when
     * the uuid is missing, which the loaded flag keeps from being reached.
     */
    RVBaseAdapter<AuctionFilterListBean> adapter;

    private void initWineClassfyRecyclerView() {
        adapter = new RVBaseAdapter<>();
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        wineClassfyRecyclerView.setLayoutManager(fullyGridLayoutManager);
        // Two columns with 8dp spacing. The false argument turns off edge spacing.
        wineClassfyRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, com.yalantis.ucrop.util.ScreenUtils.dip2px(getContext(), 8), false));
        wineClassfyRecyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // Asks for up to 50 sub-classes of this class in one page.
        OkGo.<HttpResult<AuctionClassRequestBean>>get(NetConstant.BuyWine.AuctionClass + "/" + uuid)
                .params("page_size", 50)
                .execute(new JsonCallback<HttpResult<AuctionClassRequestBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<AuctionClassRequestBean>> response) {
                        AuctionClassRequestBean result = response.body().result;
                        List<AuctionClassesNavigationBean> list = result.getClassX();
                        initViewPager(list);
                    }

                });
    }

    private void initViewPager(List<AuctionClassesNavigationBean> list) {
        commonViewListPager.setPages(makeData(list), new ViewPagerHolderCreator() {
            @Override
            public ViewPagerHolder createViewHolder() {
                return new ViewSpecialHolder();
            }
        });
    }

    /**
     * Splits the list into pages of ten. For example, 23 items give pages of 10, 10 and 3. An
     * empty list never enters the loop, so the result holds a single null entry.
     */
    private List makeData(List<AuctionClassesNavigationBean> list) {
        List pagerList = new LinkedList<List<AuctionClassesNavigationBean>>();
        List<AuctionClassesNavigationBean> tempList = null;

        int pageIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            // A new page starts at indexes 0, 10, 20 and so on. The previous page is flushed only
            // from the second start onward, so no null is added before the first page exists.
            if (i % 10 == 0) {
                if (pageIndex > 0) {
                    pagerList.add(tempList);
                }
                tempList = new LinkedList<>();
                pageIndex++;
            }
            AuctionClassesNavigationBean bean = list.get(i);
            // Each sub-class is tagged with the parent class uuid before it is shown.
            bean.firstUuid = uuid;
            tempList.add(bean);
        }
        // The last page, full or partial, is only added after the loop.
        pagerList.add(tempList);
        return pagerList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !loaded) {
            loaded = true;
            loadData();
            getRecommendData();
        }
    }

    /**
     * One holder per pager page, each with its own adapter. A five-column grid means a full page
     * of ten shows as two rows.
     */
    private static class ViewSpecialHolder implements ViewPagerHolder<List<AuctionClassesNavigationBean>> {
        private RecyclerView recyclerView;
        private RVBaseAdapter<AuctionClassesNavigationBean> adapter = new RVBaseAdapter<>();

        public ViewSpecialHolder() {}

        @Override
        public View createView(Context context) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.banner_buywine_home_special_layout2, null);
            recyclerView = contentView.findViewById(R.id.specialRecyclerView);
            FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(fullyGridLayoutManager);
            recyclerView.setAdapter(adapter);
            return contentView;
        }

        @Override
        public void onBind(Context context, int position, List<AuctionClassesNavigationBean> data) {
            adapter.refreshData(data);
        }
    }

    /**
     * Requests page 1 with a page size of 5000 filtered by this class, which in effect fetches the
     * whole list at once. Each bean gets type 0 before the list replaces the grid's contents.
     */
    private void getRecommendData() {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(NetConstant.BuyWine.AuctionCommodity)
                .params("page_index", 1))
                .params("page_size", 5000))
                .params("class_uuid", uuid))
                .execute(new JsonCallback<HttpResult<Lists<AuctionFilterListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<AuctionFilterListBean>>> response) {
                        List<AuctionFilterListBean> list = response.body().result.getData();
                        for (AuctionFilterListBean bean : list) {
                            bean.type = 0;
                        }
                        adapter.refreshData(list);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_wine_hoem_auction_class_fragment;
    }
}
