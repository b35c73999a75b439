/*
 * Shows a paged two-column grid of goods search results for the GoodsSearchCondition passed in its
 * arguments. It lets the user re-sort by composite order, price or sales, and open a filter
 * screen. Each change to the condition ends in refreshLayout.autoRefresh(), whose refresh listener
 * resets page to 1 and calls getData. Load-more advances the page instead. getData picks an
 * endpoint from showStyleType and sends the condition as query parameters, then listCallback
 * either replaces or appends results. Filter choices come back through an LTBus event, and a
 * Handler delays the sort popup and the bus post to the filter screen.
 */
package com.telvinex.jiuzw.module.buywine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.activity.FilterGoodsWindowActivity;
import com.telvinex.jiuzw.module.buywine.bean.FilterBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.SearchFilterTypeBean;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.LogUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

public class SearchGoodsResultFragment extends BaseFragment implements OnSearchCallback {

  @BindView(R.id.chooseGoodsSynthesizeText)
  TextView chooseGoodsSynthesizeText;
  @BindView(R.id.chooseGoodsSynthesizeImg)
  ImageView chooseGoodsSynthesizeImg;
  @BindView(R.id.chooseGoodsSynthesizeBtn)
  LinearLayout chooseGoodsSynthesizeBtn;
  @BindView(R.id.chooseGoodsPriceText)
  TextView chooseGoodsPriceText;
  @BindView(R.id.chooseGoodsPriceImg)
  ImageView chooseGoodsPriceImg;
  @BindView(R.id.chooseGoodsPriceBtn)
  LinearLayout chooseGoodsPriceBtn;
  @BindView(R.id.chooseGoodsSalesText)
  TextView chooseGoodsSalesText;
  @BindView(R.id.goodsChooseGoodsLayout)
  LinearLayout goodsChooseGoodsLayout;
  @BindView(R.id.base_rv)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.empty_layout)
  View emptyLayout;
  @BindView(R.id.goodsHandsomeChoose)
  TextView goodsHandsomeChoose;
  @BindView(R.id.goodsHandsomeChooseBtn)
  LinearLayout goodsHandsomeChooseBtn;
  /**
   * Its selected state marks that results are sorted by sales in descending order.
   */
  @BindView(R.id.salesIndex)
  View salesIndex;
  /**
   * Posts delayed work on the thread that creates the fragment; pending runnables are removed when
   * the view is destroyed.
   */
  private Handler handler = new Handler();

  /**
   * Shared, mutable search state. sort, price_sort and sales_sort are kept mutually exclusive,
   * because each sort handler clears the other two.
   */
  private GoodsSearchCondition searchCondition;
  private RVBaseAdapter<WineClassfySelectorSearchResultBean> adapter;
  /**
   * Page numbers start at 1. Page 1 replaces the list, and any higher page appends to it.
   */
  private int page = 1;
  private int size = 20;
  /**
   * The three composite-sort options for the popup, filled once in initView. The same list is
   * reused each time the popup opens, so the selected flags carry over.
   */
  private List<AuctionItem> auctionItemList = new LinkedList<>();
  private boolean hideFillter;
  /**
   * The filter selections last received from the filter screen. This stays null until the first
   * filterCallback and is sent back when the filter screen is opened again.
   */
  private List<SearchFilterTypeBean> filterTypeBeans;

  /**
   * Without the hideFillter key, initView reads false and the filter button stays visible.
   */
  public static Fragment getInstance(GoodsSearchCondition searchCondition) {
    Fragment fragment = new SearchGoodsResultFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("searchCondition", searchCondition);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static Fragment getInstance(GoodsSearchCondition searchCondition, boolean hideFillter) {
    Fragment fragment = new SearchGoodsResultFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("searchCondition", searchCondition);
    bundle.putBoolean("hideFillter", hideFillter);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_buywine_search_goods_result_layout;
  }

  @Override
  protected boolean isOpenLtBus() {
    return true;
  }

  @Override
  protected void initView(View view) {
    Bundle bundle = getArguments();
    // Both values come from the factory bundle; the one-argument getInstance leaves hideFillter at
    // its default of false.
    hideFillter = bundle.getBoolean("hideFillter", false);
    searchCondition = (GoodsSearchCondition) bundle.getSerializable("searchCondition");
    // With no condition, setup stops here, so no adapter, refresh listeners or first load are
    // installed.
    if (searchCondition == null) {
      ToastUtils.show("搜索数据不能为空");
      return;
    }
    goodsHandsomeChooseBtn.setVisibility(hideFillter ? View.GONE : View.VISIBLE);
    adapter = new RVBaseAdapter<>();
    FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL,false);
    recyclerView.setLayoutManager(manager);
    // The spacing is 8dp converted to pixels. With includeEdge set to false, space is added only
    // between the two columns and rows, not on the outer edges.
    int spacingInPixels = ScreenUtils.dip2px(getContext(),8);
    recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
    recyclerView.setAdapter(adapter);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes listCallback replace the list and recompute the empty state.
        page = 1;
        getData();
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request; a failed request rolls it back, so the
        // next load-more asks for the same page again.
        page++;
        getData();
      }
    });
    // setSalesUI finishes with autoRefresh, which fires the refresh listener and performs the
    // first load.
    setListData();
    setSalesUI();
  }

  private void getData() {
    String url = NetConstant.BuyWine.CommoditySearch;
    // showStyleType 1 switches to the preferential endpoint and adds the area and activity
    // parameters further down.
    if(searchCondition.showStyleType == 1){
      url = NetConstant.BuyWine.PreferentialSearch;
    }
    LogUtil.d("trace","SearchGoodsResultFragment->getData():"+ new Gson().toJson(searchCondition));
    //class_uuid merchant_uuid sales_sort price_sort price_range
    GetRequest request = OkGo.<HttpResult<Lists<WineClassfySelectorSearchResultBean>>>get(url)
        .params("page_index", page)
        .params("page_size", size)
        .params("class_uuid", searchCondition.class_uuid)
        .params("keyword_search", searchCondition.keyword_search)
        .params("sort", searchCondition.sort)   //【空】综合 1、评价数 2、最新上架
        .params("merchant_uuid", searchCondition.merchant_uuid)
        .params("price_sort", searchCondition.price_sort) //【desc降序 asc升序】
        .params("sales_sort", searchCondition.sales_sort) //无 降序
        .params("price_range", searchCondition.price_range)
        .params("commodity_brand_class_sub_uuid", searchCondition.commodity_brand_class_sub_uuid)
        .params("commodity_origin_class_sub_uuid", searchCondition.commodity_origin_class_sub_uuid)
        .params("commodity_year_class_sub_uuid", searchCondition.commodity_year_class_sub_uuid)
        .params("commodity_type_class_sub_uuid", searchCondition.commodity_type_class_sub_uuid)
        ;
    if(searchCondition.showStyleType == 1) {
      request.params("area_id", searchCondition.area_i);
      request.params("activity_label", searchCondition.activity_label);
    }

    request.execute(new JsonCallback<HttpResult<Lists<WineClassfySelectorSearchResultBean>>>(this, false) {

          @Override
          public void onSuccess(
              Response<HttpResult<Lists<WineClassfySelectorSearchResultBean>>> response) {
            // Every result is stamped with the current showStyleType and chooseGoods from the
            // condition before it reaches the adapter.
            List<WineClassfySelectorSearchResultBean> data = response.body().result.getData();
            for(WineClassfySelectorSearchResultBean bean:data){
              bean.showStyleType = searchCondition.showStyleType;
              bean.chooseGoods = searchCondition.chooseGoods;
            }
            listCallback(data);
          }

          @Override
          public void onError(
              Response<HttpResult<Lists<WineClassfySelectorSearchResultBean>>> response) {
            super.onError(response);
            // Both finish calls are made because the failure may belong to either a
            // pull-to-refresh or a load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Rollback happens only above page 1. For example, a failed load of page 3 sets page
            // back to 2, so the next load-more asks for page 3 again, while a failed first page
            // stays at 1.
            if (page > 1) {
              page--;
            }
          }
        });


  }

  @OnClick({R.id.chooseGoodsPriceBtn, R.id.chooseGoodsSalesText, R.id.chooseGoodsSynthesizeBtn, R.id.goodsHandsomeChooseBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.chooseGoodsPriceBtn://点击价格
      {
        // Each tap cycles the price order from empty to desc, then asc, then null. Starting empty,
        // three taps give desc, asc and null, and the icon below follows each state.
        if(TextUtils.isEmpty(searchCondition.price_sort)){
          searchCondition.price_sort = "desc";
        }else if(searchCondition.price_sort.equals("desc")){
          searchCondition.price_sort = "asc";
        }else if(searchCondition.price_sort.equals("asc")){
          searchCondition.price_sort = null;
        }
        if(TextUtils.isEmpty(searchCondition.price_sort)) {
          chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort);
        }else if(searchCondition.price_sort.equals("desc")) {
          chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort_down);
        }else if(searchCondition.price_sort.equals("asc")){
          chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort_up);
        }
        // Choosing a price order clears the composite and sales sorts and turns off the sales
        // indicator.
        searchCondition.sort = null;
        searchCondition.sales_sort = null;
        salesIndex.setSelected(false);
        refreshLayout.autoRefresh();
      }
      break;
      case R.id.chooseGoodsSalesText://点击销量
      {
        // Sales toggles between null and desc. No autoRefresh is needed here because setSalesUI
        // triggers one.
        if(searchCondition.sales_sort == null){
          searchCondition.sales_sort = "desc";
        }else{
          searchCondition.sales_sort = null;
        }
        searchCondition.sort = null;
        searchCondition.price_sort = null;
        chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort);
        setSalesUI();
      }
      break;
      case R.id.chooseGoodsSynthesizeBtn://点击综合排序
      {
        // The arrow stays selected until the popup's dismiss listener clears it.
        chooseGoodsSynthesizeImg.setSelected(true);
        LTBus.getDefault().post("JUDICIALREGIONACTIVITY_START_TOP");
        // The popup opens 300 ms after the bus post, on the fragment's handler, and onDestroyView
        // cancels it if the view goes first.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            showStore();
          }
        }, 300);
      }
      break;
      case R.id.goodsHandsomeChooseBtn:
        // The filter screen gets the category uuid. The previous selections are posted 500 ms
        // later, and they may be null if no filter has come back yet.
        FilterGoodsWindowActivity.start(getContext(),searchCondition.class_uuid);
        handler.postDelayed(() -> {
          LTBus.getDefault().post("FilterGoodsWindowActivity_intoRecyclerData", filterTypeBeans);
        },500);
        break;
    }
  }

  private void setSalesUI() {
    // Only desc selects the indicator; null or any other value leaves it off.
    if(searchCondition.sales_sort == null){
      salesIndex.setSelected(false);
    }else if(searchCondition.sales_sort.equals("desc")){
      salesIndex.setSelected(true);
    }else{
      salesIndex.setSelected(false);
    }
    refreshLayout.autoRefresh();
  }

  /**
   * Has the same effect as onSearch: it replaces the keyword and reloads from page 1.
   */
  public void setKeyword_search(String keyword_search){
    searchCondition.keyword_search = keyword_search;
    refreshLayout.autoRefresh();
  }

  private void showStore() {
    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_choose_layout, null);
    CustomPopWindow customPopWindow = new CustomPopWindow
        .PopupWindowBuilder(getContext())
        .setView(contentView)
        .setFocusable(true)
        .setOutsideTouchable(true)
        .enableBackgroundDark(false)
        .size(1f, 0f)
        .setAnimationStyle(R.style.GoodsSelectStyle)
        .setOnDissmissListener(() -> chooseGoodsSynthesizeImg.setSelected(false))
        .setBgDarkAlpha(0.7f)
        .create()
        .showAsDropDown(goodsChooseGoodsLayout, Gravity.BOTTOM, 0, 0);
    // This local adapter shadows the results adapter field and only drives the popup list.
    RVBaseAdapter<AuctionItem> adapter = new RVBaseAdapter<>();
    RecyclerView popupRecyclerView = contentView.findViewById(R.id.popupRecyclerview);
    popupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    popupRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    popupRecyclerView.setAdapter(adapter);
    // Tapping the out_layout area dismisses the popup without changing the sort.
    contentView.findViewById(R.id.out_layout).setOnClickListener(v -> customPopWindow.dissmiss());
    adapter.setListener(new RVBaseAdapter.OnItemClickListener<AuctionItem>() {
      @Override
      public void onItemClick(AuctionItem auctionItem, RVBaseViewHolder holder, int position) {
        // Single selection: every flag is cleared before the tapped item is marked.
        for (AuctionItem item : adapter.getData()) {
          item.selected = false;
        }
        auctionItem.selected = true;
        adapter.notifyDataSetChanged();
        // The label text is matched against the three strings added in setListData, in order,
        // mapping to sort values null, "1" and "2". Labels that differ leave sort unchanged.
        if(auctionItem.getContent().equals("综合排序")) {
          searchCondition.sort = null;
        }else if(auctionItem.getContent().equals("评价数从高到低")) {
          searchCondition.sort = "1";
        }else if(auctionItem.getContent().equals("最新上架商品")){
          searchCondition.sort = "2";
        }


        salesIndex.setSelected(false);
        searchCondition.sales_sort = null;
        searchCondition.price_sort = null;
        chooseGoodsPriceImg.setImageResource(R.mipmap.ic_sort);
        refreshLayout.autoRefresh();
        customPopWindow.dissmiss();
      }
    });
    // Loads the shared option list, so the last chosen option appears selected the next time the
    // popup opens.
    adapter.refreshData(auctionItemList);
  }

  private void setListData() {
    // The first option starts selected, which matches the initial null sort.
    auctionItemList.add(new AuctionItem("综合排序", true));
    auctionItemList.add(new AuctionItem("评价数从高到低", false));
    auctionItemList.add(new AuctionItem("最新上架商品", false));
  }

  /**
   * Both finish calls stop whichever spinner is active. On page 1 the list is replaced and the
   * empty state is updated. On later pages an empty result marks that no more data exists, and a
   * non-empty one is appended. For example, if page 3 returns nothing, the current list stays as
   * it is.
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

  protected void isEmptyLayout(boolean empty) {
    if (empty) {
      emptyLayout.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      // Load-more is turned off while the result is empty and turned back on when a first page has
      // items.
      refreshLayout.setEnableLoadMore(false);
    } else {
      emptyLayout.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      refreshLayout.setEnableLoadMore(true);
    }
  }

  /**
   * Copies the five filter fields into the condition and keeps the type list, then reloads from
   * page 1 through autoRefresh.
   */
  @Subscribe(tags = "FilterGoodsWindowActivity_filter_finish_Callback")
  public void filterCallback(FilterBean filterBean, List<SearchFilterTypeBean> filterTypeBeans) {
    LogUtil.d("trace","SearchGoodsResultFragment->filterCallback():"+new Gson().toJson(filterBean));
    searchCondition.commodity_brand_class_sub_uuid = filterBean.commodity_brand_class_sub_uuid;
    searchCondition.commodity_origin_class_sub_uuid = filterBean.commodity_origin_class_sub_uuid;
    searchCondition.commodity_year_class_sub_uuid = filterBean.commodity_year_class_sub_uuid;
    searchCondition.commodity_type_class_sub_uuid = filterBean.commodity_type_class_sub_uuid;
    searchCondition.price_range = filterBean.price_range;
    this.filterTypeBeans = filterTypeBeans;
    refreshLayout.autoRefresh();
  }

  @Override
  public void onDestroyView() {
    // Drops pending popup and bus runnables so they don't run against a destroyed view.
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  @Override
  public void onSearch(String content) {
    // The new keyword keeps all other sort and filter settings and reloads from page 1.
    searchCondition.keyword_search = content;
    refreshLayout.autoRefresh();
  }
}
