/*
 * Shows goods search results in a paged two-column grid, driven by a GoodsSearchCondition read
 * from the fragment arguments. The sort controls write into that shared condition: a popup of
 * general orders, a sales toggle and a price toggle. Each one clears the other sort fields, resets
 * page to 1 and calls getData. onSearch and setKeyword_search do the same for the keyword. getData
 * sends page, size and every condition field, and its results go to listCallback, which replaces
 * the list on page 1 and appends on later pages. Load-more advances page, and a failed request
 * steps it back.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.bean_adapter.AuctionItem;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.item_decoration.Card2ItemDecoration;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements OnSearchCallback so a host can push a new keyword in through onSearch, which reloads
 * from the first page.
 */
public class SearchGoodsResultFragment2 extends BaseFragment implements OnSearchCallback {


    @BindView(R.id.chooseGoodsSynthesizeText)
    TextView chooseGoodsSynthesizeText;
    @BindView(R.id.chooseGoodsSynthesizeImg)
    ImageView chooseGoodsSynthesizeImg;
    @BindView(R.id.chooseGoodsSynthesizeBtn)
    LinearLayout chooseGoodsSynthesizeBtn;
    @BindView(R.id.chooseGoodsSalesText)
    TextView chooseGoodsSalesText;
    @BindView(R.id.chooseGoodsPriceText)
    TextView chooseGoodsPriceText;
    @BindView(R.id.chooseGoodsPriceImg)
    ImageView chooseGoodsPriceImg;
    @BindView(R.id.chooseGoodsPriceBtn)
    LinearLayout chooseGoodsPriceBtn;
    @BindView(R.id.goodsChooseGoodsLayout)
    LinearLayout goodsChooseGoodsLayout;
    @BindView(R.id.base_rv)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Selected only while sales_sort is "desc"; setSalesUI and the price and popup handlers keep
     * it in step with the condition.
     */
    @BindView(R.id.salesIndex)
    View salesIndex;

    /**
     * page is 1-based; every sort or keyword reload starts again from page 1.
     */
    private int page = 1, size = 20;

    /**
     * Holds the grid's results; listCallback replaces its data on page 1 and appends to it on
     * later pages.
     */
    private RVBaseAdapter<WineClassfySelectorSearchResultBean> adapter;

    /**
     * Stores the condition under "searchCondition", the same key initView reads back, so the
     * condition must be Serializable to go through the Bundle.
     */
    public static Fragment getInstance(GoodsSearchCondition searchCondition) {
        SearchGoodsResultFragment2 instance = new SearchGoodsResultFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchCondition", searchCondition);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Shared, mutable query state; every sort and keyword handler edits its fields in place and
     * then calls getData, which reads them all again.
     */
    private GoodsSearchCondition searchCondition;


    @Override
    protected void initView(View view) {
        searchCondition = (GoodsSearchCondition) getArguments().getSerializable("searchCondition");
        // With no condition a toast is shown and setup stops here, so no adapter, listeners or
        // first load are created.
        if (searchCondition == null) {
            ToastUtils.show("搜索数据不能为空");
            return;
        }

        adapter = new RVBaseAdapter<>();
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(fullyGridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getContext(), 8), false));
        recyclerView.addItemDecoration(new Card2ItemDecoration(12, getContext()));
        recyclerView.setAdapter(adapter);

        // Pull-down refresh is switched off, so the refresh listener below runs only if refresh is
        // enabled again later.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request; a failed load-more steps it back in onError
                // so the next attempt asks for the same page again.
                page++;
                getData();
            }
        });

        // The popup options must be filled before showStore can list them; setSalesUI syncs the
        // sales indicator and also resets page and issues a load.
        setListData();
        setSalesUI();
        getData();
    }

    private void getData() {
        String url = NetConstant.BuyWine.CommoditySearch;
        if (searchCondition.showStyleType == 1) {
            url = NetConstant.BuyWine.CommoditySearch;
        }

        // page must already be set by the caller, since it is read when the request is built; each
        // condition field is sent under its own parameter name.
        OkGo.<HttpResult<Lists<WineClassfySelectorSearchResultBean>>>get(url)
                .params("page_index", page)
                .params("page_size", size)
                .params("class_uuid", searchCondition.class_uuid)
                .params("keyword_search", searchCondition.keyword_search)
                .params("sort", searchCondition.sort)
                .params("price_sort", searchCondition.price_sort)
                .params("sales_sort", searchCondition.sales_sort)
                .params("price_range", searchCondition.price_range)
                .params("merchant_uuid", searchCondition.merchant_uuid)
                .params("commodity_brand_class_sub_uuid", searchCondition.commodity_brand_class_sub_uuid)
                .params("commodity_origin_class_sub_uuid", searchCondition.commodity_origin_class_sub_uuid)
                .params("commodity_year_class_sub_uuid", searchCondition.commodity_year_class_sub_uuid)
                .params("commodity_type_class_sub_uuid", searchCondition.commodity_type_class_sub_uuid)
                .execute(new JsonCallback<HttpResult<Lists<WineClassfySelectorSearchResultBean>>>(this, false) {

                    @Override
                    public void onSuccess(Response<HttpResult<Lists<WineClassfySelectorSearchResultBean>>> response) {
                        // Each result is stamped with the condition's showStyleType before
                        // listCallback takes the list.
                        List<WineClassfySelectorSearchResultBean> list = response.body().result.getData();
                        for (WineClassfySelectorSearchResultBean product : list) {
                            product.showStyleType = searchCondition.showStyleType;
                        }
                        SearchGoodsResultFragment2.this.listCallback(list);
                    }

                    @Override
                    public void onError(Response<HttpResult<Lists<WineClassfySelectorSearchResultBean>>> response) {
                        // Both spinners are stopped, and page is stepped back only above 1, so it
                        // never drops below 1; a load-more that moved page from 2 to 3 and failed
                        // leaves it at 2.
                        super.onError(response);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buywine_search_goods_result_layout2;
    }

    @OnClick({R.id.chooseGoodsSynthesizeBtn, R.id.chooseGoodsSalesText, R.id.chooseGoodsPriceBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseGoodsSynthesizeBtn:
                chooseGoodsSynthesizeImg.setSelected(true);
                showStore();
                break;
            case R.id.chooseGoodsPriceBtn:
                // Cycles the price order: null becomes "desc", "desc" becomes "asc", and "asc"
                // goes back to "desc", so after the first tap it alternates between the two.
                if (searchCondition.price_sort == null) {
                    searchCondition.price_sort = "desc";
                } else {
                    if (searchCondition.price_sort.equals("desc")) {
                        searchCondition.price_sort = "asc";
                    } else {
                        searchCondition.price_sort = "desc";
                    }
                }

                // The arrow icon follows the new order; the sales and popup branches set it back
                // to the neutral icon.
                if ((searchCondition.price_sort.equals("desc"))) {
                    chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort_down);
                } else {
                    chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort_up);
                }

                // Only the price order stays set, and the sales indicator is cleared to match.
                searchCondition.sort = null;
                searchCondition.sales_sort = null;
                salesIndex.setSelected(false);
                page = 1;
                getData();
                break;

            case R.id.chooseGoodsSalesText:

                // Same null, "desc", "asc" cycle as the price toggle, applied to sales_sort.
                if (searchCondition.sales_sort == null) {
                    searchCondition.sales_sort = "desc";
                } else {
                    if (searchCondition.sales_sort.equals("desc")) {
                        searchCondition.sales_sort = "asc";
                    } else {
                        searchCondition.sales_sort = "desc";
                    }
                }

                // No getData call here; setSalesUI resets page and reloads after updating the
                // indicator.
                searchCondition.sort = null;
                searchCondition.price_sort = null;
                chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort);

                setSalesUI();

                break;

        }
    }

    /**
     * The indicator is selected only for "desc", while null and "asc" both leave it unselected.
     * Each call also resets page to 1 and reloads, so it doubles as a refresh.
     */
    private void setSalesUI() {
        if (searchCondition.sales_sort == null) {
            salesIndex.setSelected(false);
        } else {
            if (searchCondition.sales_sort.equals("desc")) {
                salesIndex.setSelected(true);
            } else {
                salesIndex.setSelected(false);
            }
        }

        page = 1;
        getData();
    }

    @Override
    public void onSearch(String keyword_search) {
        searchCondition.keyword_search = keyword_search;
        page = 1;
        getData();
    }

    /**
     * Same effect as onSearch: sets the keyword and reloads from page 1.
     */
    public void setKeyword_search(String keyword_search) {
        this.searchCondition.keyword_search = keyword_search;

        page = 1;
        getData();
    }

    /**
     * Opens a drop-down under goodsChooseGoodsLayout that lists auctionItemList; dismissing it by
     * any route clears the selected state of the arrow set in onViewClicked.
     */
    private void showStore() {
        View popwindowView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_choose_layout, null);

        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popwindowView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .size(1.0f, 0.0f)
                .setAnimationStyle(R.style.GoodsSelectStyle)
                .setOnDissmissListener(() -> chooseGoodsSynthesizeImg.setSelected(false))
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(goodsChooseGoodsLayout, Gravity.BOTTOM, 0, 0);

        RVBaseAdapter adapter = new RVBaseAdapter();
        RecyclerView popupRecyclerView = popwindowView.findViewById(R.id.popupRecyclerview);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        popupRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        popupRecyclerView.setAdapter(adapter);
        // A tap on out_layout closes the popup without changing the sort.
        popwindowView.findViewById(R.id.out_layout).setOnClickListener(v -> customPopWindow.dissmiss());

        adapter.setListener(new RVBaseAdapter.OnItemClickListener<AuctionItem>() {
            @Override
            public void onItemClick(AuctionItem item, RVBaseViewHolder holder, int position) {
                // Single choice: every option is unselected, then the tapped one is marked, and
                // the whole list is redrawn.
                for (AuctionItem item1 : (List<AuctionItem>) adapter.getData()) {
                    item1.selected = false;
                }
                item.selected = true;
                adapter.notifyDataSetChanged();
                // Maps the label to sort: the first option clears it, and the other two set "1" or
                // "2". A label matching none of these leaves sort unchanged.
                if (item.getContent().equals("综合排序")) {
                    searchCondition.sort = null;
                } else if (item.getContent().equals("评价最多")) {
                    searchCondition.sort = "1";
                } else if (item.getContent().equals("最新商品")) {
                    searchCondition.sort = "2";
                }


                // A popup choice makes sales and price ordering unset, so only sort is in effect
                // for the reload.
                salesIndex.setSelected(false);
                searchCondition.sales_sort = null;
                searchCondition.price_sort = null;
                chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort);

                page = 1;
                getData();
                customPopWindow.dissmiss();
            }
        });

        // The same list object is shown each time, so the selected flags persist between openings
        // of the popup.
        adapter.refreshData(auctionItemList);
    }

    /**
     * Popup options with their selected flags; setListData fills it with three entries, the first
     * selected.
     */
    private List<AuctionItem> auctionItemList = new LinkedList<>();

    private void setListData() {
        auctionItemList.add(new AuctionItem("综合排序", true));
        auctionItemList.add(new AuctionItem("评价最多", false));
        auctionItemList.add(new AuctionItem("最新商品", false));
    }

    /**
     * Both spinners stop first. On page 1 an empty result shows the empty layout and a non-empty
     * one replaces the grid. On a later page, an empty result marks no more data and a non-empty
     * one is appended. For example, page 3 returning nothing ends load-more.
     */
    protected void listCallback(List<WineClassfySelectorSearchResultBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            isEmptyLayout(ListUtil.isEmpty(list));
            adapter.refreshData(list);
        } else {
            if (ListUtil.isEmpty(list)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(list);
            }
        }
    }


    /**
     * The empty layout and the grid are shown one at a time, and load-more is enabled only while
     * results are shown.
     */
    protected void isEmptyLayout(boolean isEmpty) {
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
            // Lets the enclosing scroll view know a touch started on the empty list
            emptyLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        LTBus.getDefault().post("JudgeNestedScrollView_Empty_list");
                    }
                    // Returning false leaves the touch unconsumed, so the event still reaches
                    // other handlers.
                    return false;
                }
            });
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(true);
        }
    }
}
