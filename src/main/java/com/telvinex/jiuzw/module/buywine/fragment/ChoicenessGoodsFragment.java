/*
 * Shows one merchant's curated goods: a banner image, a horizontal category tab strip and a
 * vertical list of category sections, all filled from a single GET request keyed by the merchant
 * uuid and an optional search keyword. initView reads the uuid from the arguments, builds the
 * adapters, registers pull-to-refresh and issues the first request. onSearch stores a keyword and
 * triggers a refresh, which re-requests with it. Both horizontal strips share one tab adapter, so
 * selection stays the same in the in-page strip and in the copy that appears once the page is
 * scrolled past the banner area.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.bean.CommoditySelectionBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.ChoicenessTabBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.ScreeUtils;
import com.telvinex.jiuzw.widgets.JudgeNestedScrollView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChoicenessGoodsFragment extends BaseFragment implements OnSearchCallback {

    @BindView(R.id.bannerPager)
    RoundedImageView bannerPager;
    @BindView(R.id.qunimaRecycler)
    RecyclerView qunimaRecycler;
    @BindView(R.id.qunimaRecycler2)
    RecyclerView qunimaRecycler2;
    @BindView(R.id.gourideRecycler)
    RecyclerView gourideRecycler;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The only place merchant_uuid is put into the arguments; initView reads it back, so the
     * fragment should be created through this method.
     */
    public static Fragment getInstance(String merchant_uuid) {
        Fragment fragment = new ChoicenessGoodsFragment();
        Bundle args = new Bundle();
        args.putString("merchant_uuid", merchant_uuid);
        fragment.setArguments(args);
        return fragment;
    }

    private CommoditySelectionBean mSelectionBean;
    /**
     * Scroll offset in pixels where the category list starts, used both as the show/hide threshold
     * for the second strip and as the base of tab-jump offsets.
     */
    private int maxScrollHeight;
    private String merchant_uuid = "5bf594774d523971c9a842cec971f506";
    /**
     * Null until onSearch is called, so the first request sends no keyword value.
     */
    private String keyword_search;

    private RVBaseAdapter<CommoditySelectionBean.CategoryBean> adapter;
    private RVBaseAdapter<ChoicenessTabBean> tabBeanRVBaseAdapter;

    private List<Integer> itemHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choiceness_goods_layout;
    }

    @Override
    protected void initView(View view) {
        // The argument replaces the field's initial value.
        merchant_uuid = getArguments().getString("merchant_uuid");
        // A null or empty uuid stops setup entirely: no adapters, refresh listener, scroll
        // listener or request.
        if (TextUtils.isEmpty(merchant_uuid)) {
            ToastUtils.show("");
            return;
        }
        itemHeight = new ArrayList<>();
        initRecycler();
        // The endpoint returns everything in one response, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        requestData();
        maxScrollHeight = ScreeUtils.dpToPx(160);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At or below the threshold the duplicate strip is hidden; scrolling to
                // maxScrollHeight or further shows it, and scrolling back above hides it again.
                if (scrollY >= maxScrollHeight) {
                    qunimaRecycler2.setVisibility(View.VISIBLE);
                } else {
                    qunimaRecycler2.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initRecycler() {
        adapter = new RVBaseAdapter<>();
        gourideRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        gourideRecycler.setAdapter(adapter);
        tabBeanRVBaseAdapter = new RVBaseAdapter<>();

        qunimaRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        qunimaRecycler.setAdapter(tabBeanRVBaseAdapter);
        tabBeanRVBaseAdapter.setListener(new RVBaseAdapter.OnItemClickListener<ChoicenessTabBean>() {
            @Override
            public void onItemClick(ChoicenessTabBean tabBean, RVBaseViewHolder holder, int i) {
                scrollView.setFocusable(false);
                // 先滚动到分类列表起始位置
                scrollView.scrollTo(0, maxScrollHeight);
                // Clears every tab's flag so that only the tapped tab ends up selected.
                for (ChoicenessTabBean item : tabBeanRVBaseAdapter.getData()) {
                    item.isSelect = false;
                }
                tabBean.isSelect = true;
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) gourideRecycler.getLayoutManager();
                // Tab i maps to section i of the list, because setUI builds the tabs in the same
                // order as the categories; the target scroll is the list start plus the section's
                // top, e.g. a top of 900 gives maxScrollHeight + 900.
                View view = mLinearLayoutManager.findViewByPosition(i);
                scrollView.scrollTo(0, maxScrollHeight + view.getTop());
                // Rebinding this adapter redraws both strips, since they share it.
                tabBeanRVBaseAdapter.notifyDataSetChanged();
            }
        });
        qunimaRecycler2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Same adapter instance as qunimaRecycler, so data and selection flags are shared.
        qunimaRecycler2.setAdapter(tabBeanRVBaseAdapter);

    }

    private void requestData() {
        // The merchant uuid is a path segment, not a query parameter.
        GetRequest getRequest = OkGo.get(NetConstant.BuyWine.CommoditySelection + "/" + merchant_uuid);
        getRequest.params("keyword_search", keyword_search, new boolean[0])
                .execute(new JsonCallback<HttpResult<CommoditySelectionBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<CommoditySelectionBean>> response) {
                        // The refresh spinner is stopped before the result is checked, so an empty
                        // response also ends it.
                        refreshLayout.finishRefresh();
                        CommoditySelectionBean result = response.body().result;
                        // A null result leaves the previously shown data in place.
                        if (result == null) {
                            ToastUtils.show("无数据");
                            return;
                        }
                        // Any exception thrown while filling the UI is printed and swallowed,
                        // which can leave the screen partly updated.
                        try {
                            setUI(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds one tab bean per category in the same order, which the tab-click offset lookup
     * depends on.
     */
    private void setUI(CommoditySelectionBean selectionBean) throws Exception {
        mSelectionBean = selectionBean;
        //************************* 顶部 图片
        initViewPager(selectionBean.getBanner());
        List<CommoditySelectionBean.CategoryBean> category = selectionBean.getCategory();
        List<ChoicenessTabBean> tabBeans = new LinkedList<>();
        for (int i = 0; i < category.size(); i++) {
            CommoditySelectionBean.CategoryBean s = category.get(i);
            ChoicenessTabBean tabBean = new ChoicenessTabBean();
            // The first tab starts selected, and index records each tab's position.
            if (i == 0) tabBean.isSelect = true;
            tabBean.index = i;
            tabBean.setImage(s.getImage());
            tabBean.setName(s.getName());
            tabBean.setUuid(s.getUuid());
            tabBeans.add(tabBean);
        }
        // The vertical list takes the category beans directly; the strips get the derived tab
        // beans.
        adapter.refreshData(category);
        tabBeanRVBaseAdapter.refreshData(tabBeans);
    }

    private void initViewPager(CommoditySelectionBean.BannerBean banner) {
        // The banner is hidden when it is absent or has no image.
        if (banner == null || TextUtils.isEmpty(banner.getImage())) {
            bannerPager.setVisibility(View.GONE);
        } else {
            bannerPager.setVisibility(View.VISIBLE);
            ImageUtils.with(this, banner.getImage(), bannerPager);
            // Tapping the banner opens the detail page of the commodity the banner points to.
            bannerPager.setOnClickListener(v -> {
                GoodsDetailActivity.start(getContext(), banner.getCommodity_uuid());
            });
        }
    }

    @Override
    public void onSearch(String keyword_search) {
        this.keyword_search = keyword_search;
        refreshLayout.autoRefresh();
    }
}
