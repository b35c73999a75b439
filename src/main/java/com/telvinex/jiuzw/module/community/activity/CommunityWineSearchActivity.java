/*
 * Runs a paged goods search and hands the tapped result to listeners on the bus tag
 * "post_wine_select_callback". initView wires the search bar and load-more listener to
 * requestCommoditySearch, which sends page, size and keyword to the search endpoint and passes the
 * returned list to setList. setList replaces the adapter data on page 1 and appends otherwise. The
 * page and keyword fields are shared across these calls, so a new search must reset page to 1
 * before requesting. Selecting a row turns it into a CommonGoodsBean, posts it on that tag and
 * closes the screen.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.community.bean.CommonGoodsBean;
import com.telvinex.jiuzw.module.community.bean_adapter.WineUIBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class CommunityWineSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.search_bar)
    CommonSearchView searchBar;
    @BindView(R.id.toobarRightText)
    TextView toobarRightText;
    @BindView(R.id.checkClassify)
    TextView checkClassify;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.empty_layout)
    View emptyLayout;

    private RVBaseAdapter<WineUIBean> adapter;
    /**
     * 1-based index sent as page_index; bumped before each load-more request and rolled back by
     * onError when that request fails.
     */
    private int page = 1;
    /**
     * Last submitted search text; it starts empty, so the first request from initView lists
     * results with no keyword.
     */
    private String keyword_search = "";

    private boolean chooseGoods;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean chooseGoods) {
        Intent intent = new Intent(context, CommunityWineSearchActivity.class);
        intent.putExtra("chooseGoods", chooseGoods);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_wine_search;
    }

    @Override
    public void initView() {
        chooseGoods = getIntent().getBooleanExtra("chooseGoods", false);
        adapter = new RVBaseAdapter<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so that setList sees page > 1 and
                // appends; e.g. after two successful loads page is 3 and rows 41 to 60 are
                // appended.
                page++;
                requestCommoditySearch(true);
            }
        });
        searchBar.setOnClickSearchBtn(keyword_search -> {
            // The lambda parameter shadows the field, hence the explicit this; page goes back to 1
            // so setList replaces the old results rather than appending to them.
            this.keyword_search = keyword_search;
            page = 1;
            requestCommoditySearch(true);
        });
        requestCommoditySearch(false);

        adapter.setListener(new RVBaseAdapter.OnItemClickListener<WineUIBean>() {
            @Override
            public void onItemClick(WineUIBean data, RVBaseViewHolder holder, int position) {
                selectWineBean(data);
            }
        });
    }

    /**
     * Copies the row into the CommonGoodsBean shape the tag's listeners receive, mapping images to
     * commodity_cover and sales_volume to monthly_sales.
     */
    public void selectWineBean(WineUIBean wineClassifyBean) {
        CommonGoodsBean commonGoodsBean = new CommonGoodsBean();
        commonGoodsBean.setUuid(wineClassifyBean.getUuid());
        commonGoodsBean.setBrand_img(wineClassifyBean.getBrand_img());
        commonGoodsBean.setCommodity_cover(wineClassifyBean.getImages());
        commonGoodsBean.setCommodity_title(wineClassifyBean.getCommodity_title());
        commonGoodsBean.setMonthly_sales(wineClassifyBean.getSales_volume());
        commonGoodsBean.setPrice(wineClassifyBean.getPrice());
        LTBus.getDefault().post("post_wine_select_callback", commonGoodsBean);
        finish();
    }

    private void requestCommoditySearch(boolean arrangement) {
        GetRequest request = OkGo.get(NetConstant.BuyWine.CommoditySearch);
        request.params("page_index", page);
        // Fixed size of 20, so page n covers results 20(n-1)+1 to 20n.
        request.params("page_size", 20);
        request.params("keyword_search", keyword_search);
        request.execute(new JsonCallback<HttpResult<Lists<WineUIBean>>>(this, arrangement) {
            @Override
            public void onSuccess(Response<HttpResult<Lists<WineUIBean>>> response) {
                List<WineUIBean> list = response.body().result.getData();
                setList(list);
            }

            @Override
            public void onError(Response<HttpResult<Lists<WineUIBean>>> response) {
                super.onError(response);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; e.g. a failed page 3 leaves page at 2. Page 1 is never decremented,
                // which keeps the index at least 1.
                if (page > 1)
                    page--;
                // Stops the load-more spinner here because setList, which normally does it, is not
                // reached on failure.
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void setList(List<WineUIBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only page 1 decides the empty state; an empty later page appends nothing and leaves the
        // list visible.
        if (page == 1) {
            adapter.refreshData(data);
            isEmptyLayout(ListUtil.isEmpty(data));
        } else
            adapter.addData(data);
    }

    @OnClick({R.id.backBtn, R.id.checkClassify, R.id.toobarRightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.toobarRightText:
                searchBar.clearSearchContent();
                // Posts an empty string on the selection tag instead of a goods bean, then closes.
                LTBus.getDefault().post("post_wine_select_callback", "");
                finish();
                break;
            case R.id.checkClassify:
                // This screen stays open behind the classify screen and closes only when a post on
                // the selection tag reaches finish2.
                CommunityWineClassifyActivity.start(this, true);
                break;
        }
    }

    /**
     * Load-more is turned off along with the list when there is nothing to page through.
     */
    protected void isEmptyLayout(boolean isEmpty) {
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Listens on the same tag that selectWineBean and the toolbar text post, so any selection
     * announced on that tag also ends this screen.
     */
    @Subscribe(tags = "post_wine_select_callback")
    public void finish2() {
        finish();
    }
}
