/*
 * Shows auction search results in a two-column grid and lets the user narrow them through three
 * drop-down option lists: sort, status and source. The search conditions arrive as a serialized
 * AutionSearchParames argument. The popups and onSearch change that object and then reload from
 * page one through getData, which sends every condition as a query parameter. Responses go to
 * listCallback, which either replaces or appends the grid's data depending on the shared page
 * counter. When refresh is enabled, reloads go through refreshLayout.autoRefresh so that the
 * refresh listener resets the page; otherwise the page is reset directly before the request.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.bean.AutionSearchParames;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionFilterListBean;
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

import java.util.LinkedList;
import java.util.List;

public class SearchAuctionItemResultFragment2 extends BaseFragment implements OnSearchCallback {

    /**
     * Search conditions read from the arguments in initView. setSearchData and onSearch change
     * this same object, so each later request carries the latest choices.
     */
    AutionSearchParames parames;

    /**
     * One-based page index; refresh resets it to 1 and load-more increments it before the request
     * (a failed request steps it back), so listCallback treats page 1 as a full replacement.
     */
    private int page = 1;
    /**
     * Rows requested per page, sent as page_size.
     */
    private int size = 20;
    /**
     * Result grid adapter; it is created only after initView's parames null check passes.
     */
    private RVBaseAdapter<AuctionFilterListBean> adapter;

    @BindView(R.id.storeChooseSynthesizeText)
    TextView storeChooseSynthesizeText;
    @BindView(R.id.storeChooseSynthesizeImg)
    ImageView storeChooseSynthesizeImg;
    @BindView(R.id.storeChooseSynthesizeBtn)
    LinearLayout storeChooseSynthesizeBtn;
    @BindView(R.id.storeChooseStatusText)
    TextView storeChooseStatusText;
    @BindView(R.id.storeChooseStatusImg)
    ImageView storeChooseStatusImg;
    @BindView(R.id.storeChooseStatusBtn)
    LinearLayout storeChooseStatusBtn;
    @BindView(R.id.storeChooseSrcText)
    TextView storeChooseSrcText;
    @BindView(R.id.storeChooseSrcImg)
    ImageView storeChooseSrcImg;
    @BindView(R.id.storeChooseSrcBtn)
    LinearLayout storeChooseSrcBtn;
    @BindView(R.id.goodsChooseStoreLayout)
    LinearLayout goodsChooseStoreLayout;
    @BindView(R.id.base_rv)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the arguments. It decides whether pull-to-refresh is allowed and whether reloads
     * go through auto-refresh or a direct getData call.
     */
    private boolean enableRefresh;

    public static Fragment getInstance(AutionSearchParames parames) {
        return getInstance(parames, false);
    }

    /**
     * Stores the conditions and the flag under the keys initView reads back. If a key is renamed
     * on only one side, the fragment gets null parames, or a refresh flag of false.
     */
    public static Fragment getInstance(AutionSearchParames parames, boolean enableRefresh) {
        Fragment fragment = new SearchAuctionItemResultFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("parames", parames);
        bundle.putBoolean("enableRefresh", enableRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        parames = (AutionSearchParames) getArguments().getSerializable("parames");
        enableRefresh = getArguments().getBoolean("enableRefresh");
        refreshLayout.setEnableRefresh(enableRefresh);
        // Without parames the method shows a toast and returns early, so the adapter, the refresh
        // listeners and the first request are never set up.
        if (parames == null) {
            ToastUtils.show("传入搜索条件");
            return;
        }
        // Fills the three popup option lists; the first entry of each list starts selected.
        setListData(0);
        setListData(1);
        setListData(2);

        adapter = new RVBaseAdapter<>();
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Two spans with 12 spacing between cells and no edge spacing, matching the two-span
        // layout manager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh restarts at page 1. Load-more advances the page before requesting, and
        // getData's error path steps it back.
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
                page++;
                getData();
            }
        });
        // First load: auto-refresh fires the refresh listener above, which sets page 1; without
        // refresh the request goes out directly.
        if (enableRefresh)
            refreshLayout.autoRefresh();
        else
            getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buywine_search_store_result_layout;
    }

    private void initData() {
        OkGo.<HttpResult<Lists<AuctionFilterListBean>>>get(NetConstant.BuyWine.AuctionCommodity)
                .params("page_index", page)
                .params("page_size", size)
                .params("type", 3)
                .execute(new JsonCallback<HttpResult<Lists<AuctionFilterListBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<AuctionFilterListBean>>> response) {
                        List<AuctionFilterListBean> list = response.body().result.getData();
                        listCallback(list);
                    }
                });
    }

    private void getData() {
        getData(false);
    }

    /**
     * Sends every field of parames together with the current page. showLoading is handed to
     * JsonCallback, and only the popup selection path passes true. Successful rows go to
     * listCallback.
     */
    private void getData(boolean showLoading) {
        OkGo.<HttpResult<Lists<AuctionFilterListBean>>>get(NetConstant.BuyWine.AuctionCommodity)
                .params("page_index", page)
                .params("page_size", size)
                .params("keyword_search", parames.keyword_search)
                .params("sort", parames.sort)
                .params("order", parames.order)
                .params("status", parames.status)
                .params("type", parames.type)
                .params("class_sub_uuid", parames.class_sub_uuid)
                .params("merchant_uuid", parames.merchant_uuid)
                .params("activity_uuid", parames.activity_uuid)
                .execute(new JsonCallback<HttpResult<Lists<AuctionFilterListBean>>>(this, showLoading) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<AuctionFilterListBean>>> response) {
                        List<AuctionFilterListBean> list = response.body().result.getData();
                        listCallback(list);
                    }

                    @Override
                    public void onError(Response<HttpResult<Lists<AuctionFilterListBean>>> response) {
                        super.onError(response);
                        // The view binding's unbind sets refreshLayout to null, so an error
                        // arriving after the view is gone would otherwise fail here.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // Undoes load-more's increment so the next attempt asks for the same page.
                        // For example, page 2 advances to 3, the request fails, and page returns
                        // to 2; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Option lists for popup types 0, 1 and 2, filled by setListData. showStore2's switch picks
     * which list a popup shows.
     */
    private List<AuctionItem> auctionItemList0 = new LinkedList<>();
    private List<AuctionItem> auctionItemList1 = new LinkedList<>();
    private List<AuctionItem> auctionItemList2 = new LinkedList<>();

    /**
     * Handler is created on the thread that builds the fragment, which is the main thread here, so
     * the delayed popup runs on the UI thread; a popup still waiting is dropped in onDestroyView.
     */
    private Handler handler = new Handler();

    /**
     * Posts the bus event, then opens the popup for this type 200 ms later. Because the delay runs
     * on handler, onDestroyView can cancel it.
     */
    private void showStore(int type) {
        LTBus.getDefault().post("JUDICIALREGIONACTIVITY_START_TOP");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showStore2(type);
            }
        }, 200);
    }

    private void showStore2(int type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_choose_layout, null);
        // Drop-down anchored below goodsChooseStoreLayout. However it is dismissed, the listener
        // clears the selected state of all three header arrows.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .size(1f, 0)
                .setAnimationStyle(R.style.GoodsSelectStyle)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        storeChooseSynthesizeImg.setSelected(false);
                        storeChooseStatusImg.setSelected(false);
                        storeChooseSrcImg.setSelected(false);
                    }
                })
                .setBgDarkAlpha(0.7f)
                .create()
                .showAsDropDown(goodsChooseStoreLayout, Gravity.BOTTOM, 0, 0);

        RVBaseAdapter<AuctionItem> adapter = new RVBaseAdapter<>();
        RecyclerView popupRecyclerView = view.findViewById(R.id.popupRecyclerview);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        popupRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        popupRecyclerView.setAdapter(adapter);

        // Tapping the outer area of the popup layout dismisses it.
        view.findViewById(R.id.out_layout).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });

        adapter.setListener(new RVBaseAdapter.OnItemClickListener<AuctionItem>() {
            @Override
            public void onItemClick(AuctionItem item, RVBaseViewHolder holder, int position) {

                // Single choice: clear every flag, mark the tapped item and redraw. parames is
                // updated before dismissing and reloading, so the request sees the new choice.
                for (AuctionItem datum : adapter.getData()) {
                    datum.selected = false;
                }
                item.selected = true;
                adapter.notifyDataSetChanged();

                setSearchData(item, type);

                customPopWindow.dissmiss();

                // With refresh enabled, the refresh listener resets page. The direct path resets
                // it here and asks for a loading indicator.
                if (enableRefresh)
                    refreshLayout.autoRefresh();
                else {
                    page = 1;
                    getData(true);
                }
            }
        });
        // Loads the matching option list and marks that header's arrow selected until the popup is
        // dismissed. Only types 0 to 2 are handled; any other type leaves the list empty.
        switch (type) {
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
     * Matches the tapped label exactly against the strings setListData adds; a label with no match
     * leaves parames unchanged. Source labels set type to 0, 3, 2, 1 in list order. Status labels
     * set status to 0, 1, 2. Sort labels set a sort key and an asc or desc order.
     */
    private void setSearchData(AuctionItem item, int type) {
        switch (type) {
            case 2:
                if (item.content.equals("全部")) {
                    parames.type = 0;
                } else if (item.content.equals("司法拍卖")) {
                    parames.type = 3;
                } else if (item.content.equals("商家拍卖")) {
                    parames.type = 2;
                } else if (item.content.equals("平台拍卖")) {
                    parames.type = 1;
                }
                break;
            case 1:
                if (item.content.equals("全部状态")) {
                    parames.status = 0;
                } else if (item.content.equals("拍卖中")) {
                    parames.status = 1;
                } else if (item.content.equals("预告中")) {
                    parames.status = 2;
                }
                break;
            case 0:
                if (item.content.equals("综合排序")) {
                    parames.sort = "1";
                    parames.order = "desc";
                } else if (item.content.equals("当前价格由低到高")) {
                    parames.sort = "1";
                    parames.order = "asc";
                } else if (item.content.equals("当前价格由高到低")) {
                    parames.sort = "1";
                    parames.order = "desc";
                } else if (item.content.equals("出价次数由低到高")) {
                    parames.sort = "2";
                    parames.order = "asc";
                } else if (item.content.equals("出价次数由高到低")) {
                    parames.sort = "2";
                    parames.order = "desc";
                }
                break;
        }
    }

    /**
     * Appends entries rather than replacing them, so each call adds its options again; a type
     * outside 0 to 2 adds nothing.
     */
    private void setListData(int type) {
        if (type == 0) {
            auctionItemList0.add(new AuctionItem("综合排序", true));
            auctionItemList0.add(new AuctionItem("当前价格由低到高", false));
            auctionItemList0.add(new AuctionItem("当前价格由高到低", false));
            auctionItemList0.add(new AuctionItem("出价次数由低到高", false));
            auctionItemList0.add(new AuctionItem("出价次数由高到低", false));
        } else if (type == 1) {
            auctionItemList1.add(new AuctionItem("全部状态", true));
            auctionItemList1.add(new AuctionItem("拍卖中", false));
            auctionItemList1.add(new AuctionItem("预告中", false));
        } else if (type == 2) {
            auctionItemList2.add(new AuctionItem("全部", true));
            auctionItemList2.add(new AuctionItem("司法拍卖", false));
            auctionItemList2.add(new AuctionItem("商家拍卖", false));
            auctionItemList2.add(new AuctionItem("平台拍卖", false));
        }
    }

    /**
     * true shows the empty view, hides the grid and turns off load-more; false reverses all three.
     */
    protected void isEmptyLayout(boolean bool) {
        if (bool) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Maps the header button ids to popup types: 0 for sort, 1 for status, 2 for source. These
     * match showStore2 and setSearchData.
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
     * Stops both indicators, then branches on page. Page 1 replaces the grid and shows the empty
     * view when ListUtil reports no rows. On a later page, an empty result marks no more data: for
     * example, page 3 returning none leaves page at 3. Otherwise the rows are appended.
     */
    protected void listCallback(List<AuctionFilterListBean> list) {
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

    @Override
    public void onDestroyView() {
        // Passing a null token removes every pending callback on handler, including a popup
        // scheduled by showStore.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Only the keyword changes; both paths reload from page 1.
     */
    @Override
    public void onSearch(String keyword) {
        parames.keyword_search = keyword;
        if (enableRefresh)
            refreshLayout.autoRefresh();
        else {
            page = 1;
            getData();
        }
    }
}
