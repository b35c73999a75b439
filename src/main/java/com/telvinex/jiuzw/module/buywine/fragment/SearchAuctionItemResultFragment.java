/*
 * Shows a paged list of auction results for the search criteria passed in the fragment arguments,
 * under a bar of three drop-down filter menus: sort order, auction status and auction type.
 * initView reads the criteria, builds the menu entries, wires the refresh layout and starts an
 * automatic refresh. Pull-to-refresh resets page to 1 and load-more increments it, and both call
 * getData, whose successful response goes to listCallback. Picking a menu entry, or a new keyword
 * arriving through onSearch, rewrites fields of the shared parames object and starts a fresh
 * refresh, so the next request carries the new filters.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.bean.AutionSearchParames;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HomeHotAuctionListBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 拍卖
 */
public class SearchAuctionItemResultFragment extends BaseFragment implements OnSearchCallback {


    @BindView(R.id.storeChooseSynthesizeImg)
    ImageView storeChooseSynthesizeImg;
    @BindView(R.id.storeChooseSynthesizeText)
    TextView storeChooseSynthesizeText;
    @BindView(R.id.storeChooseSynthesizeBtn)
    LinearLayout storeChooseSynthesizeBtn;
    @BindView(R.id.storeChooseStatusImg)
    ImageView storeChooseStatusImg;
    @BindView(R.id.storeChooseStatusText)
    TextView storeChooseStatusText;
    @BindView(R.id.storeChooseStatusBtn)
    LinearLayout storeChooseStatusBtn;
    @BindView(R.id.storeChooseSrcImg)
    ImageView storeChooseSrcImg;
    @BindView(R.id.storeChooseSrcText)
    TextView storeChooseSrcText;
    @BindView(R.id.storeChooseSrcBtn)
    LinearLayout storeChooseSrcBtn;
    @BindView(R.id.goodsChooseStoreLayout)
    LinearLayout goodsChooseStoreLayout;
    @BindView(R.id.base_rv)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    /**
     * List adapter for the results, created in initView; listCallback replaces or appends its data
     * depending on page.
     */
    private RVBaseAdapter<HomeHotAuctionListBean> adapter;

    /**
     * Search criteria sent with every request; setSearchData and onSearch change its fields in
     * place rather than replacing the object.
     */
    AutionSearchParames parames;

    /**
     * One-based page index shared by the refresh listeners, getData's error handler and
     * listCallback, which treats 1 as a fresh load.
     */
    private int page = 1;
    private int size = 20;

    /**
     * When true, initView hides the auction-type menu button.
     */
    private boolean isStoreDetail;


    /**
     * Entries for menu 0 (sort), 1 (status) and 2 (type), matching showStore's listIndex; the same
     * lists are reused on every opening, so their selected flags persist between openings.
     */
    private List<AuctionItem> auctionItemList0 = new LinkedList<>();
    private List<AuctionItem> auctionItemList1 = new LinkedList<>();
    private List<AuctionItem> auctionItemList2 = new LinkedList<>();


    /**
     * @param isStoreDetail 是否是商家详情 直接传递
     */
    public static Fragment getInstance(AutionSearchParames parames, boolean isStoreDetail) {
        Fragment fragment = new SearchAuctionItemResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("parames", parames);
        bundle.putBoolean("isStoreDetail", isStoreDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out the isStoreDetail flag, so initView reads its default of false and the type menu
     * stays visible.
     */
    public static Fragment getInstance(AutionSearchParames parames) {
        Fragment fragment = new SearchAuctionItemResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("parames", parames);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        parames = (AutionSearchParames) getArguments().getSerializable("parames");
        isStoreDetail = getArguments().getBoolean("isStoreDetail", false);
        // In store detail only the sort and status menus remain.
        storeChooseSrcBtn.setVisibility(isStoreDetail ? View.GONE : View.VISIBLE);
        //传入条件为空 提示后不加载
        if (parames == null) {
            ToastUtils.show("传入搜索条件");
            return;
        }

        // Each menu list is filled only once per fragment instance. Calling this again would add
        // the same entries twice.
        if (auctionItemList0.isEmpty()) {
            setListData(0);
            setListData(1);
            setListData(2);
        }


        // Field adapter for results; showStore declares its own local adapter of the same name for
        // the popup.
        adapter = new RVBaseAdapter<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes up before the request is sent. A failed load-more steps it back in
                // onError.
                page++;
                getData();
            }
        });
        // Fires the refresh listener above, so the first load goes through the same page = 1 path
        // as a manual pull.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        // Page number, page size and every filter field of parames go out as query parameters, so
        // each menu change takes effect simply by changing parames and reloading.
        GetRequest getRequest = OkGo.<HttpResult<Lists<HomeHotAuctionListBean>>>get(NetConstant.BuyWine.AuctionCommodity)
                .params("page_index", page)
                .params("page_size", size)
                .params("keyword_search", parames.keyword_search)
                .params("sort", parames.sort)
                .params("order", parames.order)
                .params("status", parames.status)
                .params("type", parames.type)
                .params("class_uuid", parames.class_uuid)
                .params("class_sub_uuid", parames.class_sub_uuid)
                .params("merchant_uuid", parames.merchant_uuid)
                .params("activity_uuid", parames.activity_uuid);

        getRequest.execute(new JsonCallback<HttpResult<Lists<HomeHotAuctionListBean>>>(this, false) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<HomeHotAuctionListBean>>> response) {
                // The item list is taken from the result's data; listCallback decides from page
                // whether to replace or append.
                List<HomeHotAuctionListBean> list = response.body().result.getData();

                listCallback(list);
            }

            @Override
            public void onError(Response<HttpResult<Lists<HomeHotAuctionListBean>>> response) {
                // The base callback's error handling runs first, then the spinners are stopped so
                // the layout does not stay in a loading state.
                super.onError(response);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Keeps page at or above 1. For example, a load-more that raised page from 2 to 3
                // and failed returns it to 2, while a failed refresh at page 1 leaves it at 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Opens the drop-down for menu listIndex beneath the filter bar and marks that menu's arrow as
     * selected.
     */
    private void showStore(int listIndex) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_choose_layout, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .size(1.0f, 0.0f)
                .setAnimationStyle(R.style.GoodsSelectStyle)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // All three arrows are cleared on dismissal, so it does not matter which
                        // one the switch below selected.
                        storeChooseSynthesizeImg.setSelected(false);
                        storeChooseStatusImg.setSelected(false);
                        storeChooseSrcImg.setSelected(false);
                    }
                })
                .setBgDarkAlpha(0.7f)
                .create().showAsDropDown(goodsChooseStoreLayout, Gravity.BOTTOM, 0, 0);

        // Local adapter for the popup's entries, separate from the results adapter field.
        RVBaseAdapter<AuctionItem> adapter = new RVBaseAdapter<>();

        RecyclerView popupRecyclerView = contentView.findViewById(R.id.popupRecyclerview);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        popupRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        popupRecyclerView.setAdapter(adapter);

        // Tapping the area outside the entry list closes the popup without changing any filter.
        contentView.findViewById(R.id.out_layout).setOnClickListener(v -> customPopWindow.dissmiss());
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<AuctionItem>() {
            @Override
            public void onItemClick(AuctionItem data, RVBaseViewHolder viewHolder, int position) {

                // Single selection: every entry in the shown list is cleared before the tapped one
                // is marked. Because the list is a field list, the mark is still there the next
                // time the menu opens.
                for (AuctionItem item : adapter.getData()) {
                    item.selected = false;
                }
                data.selected = true;
                adapter.notifyDataSetChanged();

                // The filter is written before the refresh below so that the request built in
                // getData already uses it.
                setSearchData(data, listIndex);

                customPopWindow.dissmiss();

                refreshLayout.autoRefresh();

            }
        });

        // An index outside 0 to 2 leaves the popup list empty and selects no arrow.
        switch (listIndex) {
            case 0:
                adapter.refreshData(auctionItemList0);
                storeChooseSynthesizeImg.setSelected(true);
                break;
            case 1:
                adapter.refreshData(auctionItemList1);
                storeChooseStatusImg.setSelected(true);
                break;
            case 2:
                adapter.refreshData(auctionItemList2);
                storeChooseSrcImg.setSelected(true);
                break;
        }

    }

    /**
     * Matches the tapped entry by its label text, so these strings must stay identical to those in
     * setListData. A label with no match leaves parames unchanged.
     */
    private void setSearchData(AuctionItem data, int listIndex) {
        switch (listIndex) {
            case 0:

                // Sort 1 pairs with the price labels and sort 2 with the bid-count labels. The
                // first entry produces the same sort 1 / desc as the price high-to-low entry.
                if (data.content.equals("综合排序")) {
                    parames.sort = "1";
                    parames.order = "desc";
                } else if (data.content.equals("当前价格由低到高")) {
                    parames.sort = "1";
                    parames.order = "asc";
                } else if (data.content.equals("当前价格由高到低")) {
                    parames.sort = "1";
                    parames.order = "desc";
                } else if (data.content.equals("出价次数由低到高")) {
                    parames.sort = "2";
                    parames.order = "asc";
                } else if (data.content.equals("出价次数由高到低")) {
                    parames.sort = "2";
                    parames.order = "desc";
                }

                break;
            case 1:
                //0全部、1拍卖中、2预告中
                if (data.content.equals("全部状态")) {
                    parames.status = 0;
                } else if (data.content.equals("拍卖中")) {
                    parames.status = 1;
                } else if (data.content.equals("预告中")) {
                    parames.status = 2;
                }
                break;
            case 2:

                // The numeric type codes do not follow menu order: the second entry maps to 3, the
                // third to 2 and the fourth to 1.
                if (data.content.equals("全部")) {
                    parames.type = 0;
                } else if (data.content.equals("司法拍卖")) {
                    parames.type = 3;
                } else if (data.content.equals("商家拍卖")) {
                    parames.type = 2;
                } else if (data.content.equals("平台拍卖")) {
                    parames.type = 1;
                }

                break;
        }
    }

    /**
     * The parameter named page is a menu index that hides the paging field, so the field is not
     * touched here. The first entry of each menu starts out selected.
     */
    private void setListData(int page) {
        if (page == 0) {
            auctionItemList0.add(new AuctionItem("综合排序", true));
            auctionItemList0.add(new AuctionItem("当前价格由低到高", false));
            auctionItemList0.add(new AuctionItem("当前价格由高到低", false));
            auctionItemList0.add(new AuctionItem("出价次数由低到高", false));
            auctionItemList0.add(new AuctionItem("出价次数由高到低", false));
        } else if (page == 1) {
            auctionItemList1.add(new AuctionItem("全部状态", true));
            auctionItemList1.add(new AuctionItem("拍卖中", false));
            auctionItemList1.add(new AuctionItem("预告中", false));
        } else if (page == 2) {
            auctionItemList2.add(new AuctionItem("全部", true));
            auctionItemList2.add(new AuctionItem("司法拍卖", false));
            auctionItemList2.add(new AuctionItem("商家拍卖", false));
            auctionItemList2.add(new AuctionItem("平台拍卖", false));
        }
    }

    /**
     * 是否显示空布局
     */
    protected void isEmptyLayout(boolean isEmptyLayout) {
        if (isEmptyLayout) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            // Load-more is turned off while the list is empty and turned back on in the other
            // branch.
            refreshLayout.setEnableLoadMore(false);

            emptyLayout.setOnTouchListener(new View.OnTouchListener() {
                                               @Override
                                               public boolean onTouch(View v, MotionEvent event) {
                                                   // Posts the event only on ACTION_DOWN and returns
                                                   // false, so the touch is not consumed and still
                                                   // reaches other handlers.
                                                   if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                                       LTBus.getDefault().post("JudgeNestedScrollView_Empty_list");
                                                   }
                                                   return false;
                                               }
                                           }
            );

        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(true);

        }
    }

    /**
     * Maps each filter button to its menu index for showStore.
     */
    @OnClick({R.id.storeChooseSynthesizeBtn, R.id.storeChooseStatusBtn, R.id.storeChooseSrcBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.storeChooseSynthesizeBtn:
                showStore(0);
                break;

            case R.id.storeChooseStatusBtn:
                showStore(1);
                break;

            case R.id.storeChooseSrcBtn:
                showStore(2);
                break;


        }
    }


    /**
     * On page 1 the data replaces the list and decides whether the empty layout is shown. On a
     * later page, an empty result ends load-more with no more data and leaves both the list and
     * page as they are; for example, page 3 returning nothing stops further loading at 3.
     */
    protected void listCallback(List<HomeHotAuctionListBean> data) {

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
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
     * The new keyword is stored in parames, and autoRefresh goes through the refresh listener, so
     * the search restarts from page 1.
     */
    @Override
    public void onSearch(String keyword_search) {

        parames.keyword_search = keyword_search;

        refreshLayout.autoRefresh();

    }

    @Override
    protected int getLayoutId() {
        // Layout holding the filter bar, refresh layout, list and empty view bound above.
        return R.layout.fragment_buywine_search_store_result_layout;
    }

}
