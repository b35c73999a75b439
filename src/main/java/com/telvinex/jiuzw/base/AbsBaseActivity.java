/*
 * Base activity for a paged list screen: a refresh layout wraps a RecyclerView of cells, with an
 * empty-state container and a tip panel beside it. initView wires pull-down to reload page 1 and
 * load-more to fetch the next page, both through the subclass's getData(page, rows), then starts
 * an automatic refresh. The subclass delivers each page to listCallback, which ends the refresh
 * animations and either replaces the adapter's rows (page 1) or appends to them, switching to the
 * empty view or to no-more-data when the list is empty. page and size are shared by the listeners,
 * getData and listCallback.
 */
package com.telvinex.jiuzw.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * C is the cell type the adapter renders; subclasses pick it and receive each bound cell in
 * onViewHolderBound.
 */
public abstract class AbsBaseActivity<C extends Cell> extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonTitleView;
    @BindView(R.id.base_rv)
    RecyclerView baseRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    FrameLayout emptyLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.img_tip)
    ImageView img_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Created in initView and null before it, so refreshData, addData and setItemOnClick must only
     * run after initView.
     */
    protected RVBaseAdapter<C> baseAdapter;
    /**
     * 1-based page counter: reset to 1 on pull-down, incremented on load-more, and read by
     * listCallback to choose replace versus append.
     */
    protected int page = 1;
    /**
     * Rows per page passed to getData; the no-argument getData() resets it to 20.
     */
    protected int size = 20;

    @Override
    public int getLayoutId() {
        return R.layout.rv_base_layout;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        // enable() gates both gestures and the initial auto refresh; when it returns false the
        // subclass has to start loading itself, for example through getData().
        refreshLayout.setEnableRefresh(enable());
        refreshLayout.setEnableLoadMore(enable());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Restarting at page 1 is what makes listCallback replace the rows instead of
                // appending.
                page = 1;
                getData(page, size);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request and is not rolled back on failure or an
                // empty result; e.g. from page 1, two load-mores call getData(3, 20), and only the
                // next pull-down brings it back to 1.
                page += 1;
                getData(page, size);
            }
        });
        // Both listeners are registered above first so the refresh this starts reaches getData.
        if (enable()) {
            refreshLayout.autoRefresh();
        }

        RecyclerView.LayoutManager manager = initLayoutManager();
        baseRv.setLayoutManager(manager);
        // initAdapter can be overridden; the default forwards each bind to this activity's
        // onViewHolderBound.
        baseAdapter = initAdapter();
        baseRv.setAdapter(baseAdapter);

        // The view from initEmptyLayout (a centred text by default) is added to the empty
        // container each time initView runs.
        emptyLayout.addView(initEmptyLayout());
        // Called after all list wiring, so subclasses can already use baseAdapter and the title
        // bar here.
        initView2(commonTitleView);
    }

    public View initEmptyLayout() {
        TextView emptyLayout = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayout.setGravity(Gravity.CENTER);
        emptyLayout.setText("空数据");
        emptyLayout.setLayoutParams(params);
        return emptyLayout;
    }

    /**
     * true shows the tip panel and hides both the empty container and the list; false hides the
     * tip panel and shows both the empty container and the list.
     */
    public void showEmptyView(boolean isShow) {
        try {
            ll_empty.setVisibility(isShow ? View.VISIBLE : View.GONE);
            emptyLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
            baseRv.setVisibility(isShow ? View.GONE : View.VISIBLE);
        } catch (Exception e) {

        }
    }

    /**
     * Sets the tip panel's image resource and text; pair with showEmptyView(true) to make them
     * visible.
     */
    public void setTipData(int rId, String text) {
        img_tip.setImageResource(rId);
        tv_tip.setText(text);
    }

    public abstract void initView2(CommonTitleView titleBar);

    /**
     * The anonymous subclass routes each bind to onViewHolderBound, so subclasses override one
     * method instead of supplying an adapter.
     */
    protected RVBaseAdapter<C> initAdapter() {
        return new RVBaseAdapter<C>() {
            @Override
            public void onViewHolderBound(C c, RVBaseViewHolder holder, int position) {
                AbsBaseActivity.this.onViewHolderBound(c, holder, position);
            }
        };
    }

    /**
     * No-op by default; override to fill the holder's views from the cell.
     */
    protected void onViewHolderBound(C c, RVBaseViewHolder holder, int position) {

    }

    private RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    protected void refreshData(List<C> list) {
        baseAdapter.refreshData(list);
    }

    protected void addData(List<C> list) {
        baseAdapter.addAll(list);
    }

    protected void closeRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * The empty container and the list are shown exclusively; the empty case also blocks
     * load-more, and the non-empty case turns load-more back on regardless of enable().
     */
    protected void isEmptyLayout(boolean isEmpty) {
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            baseRv.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            emptyLayout.setVisibility(View.GONE);
            baseRv.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    protected void closeLoadMore() {
        refreshLayout.finishLoadMore();
    }

    protected void finishRefreshWithNoMoreData() {
        refreshLayout.finishRefreshWithNoMoreData();
    }

    protected void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Restarts from page 1 and also resets size to 20, so a value set through setSize does not
     * survive this call.
     */
    public void getData() {
        page = 1;
        size = 20;
        getData(page, size);
    }

    public abstract void getData(int page, int rows);

    /**
     * 处理下拉刷新和加载更多的List类型数据
     */
    protected void listCallback(List<C> list) {
        // The binder nulls refreshLayout on unbind, so a response arriving after that is dropped
        // here.
        if (refreshLayout == null) return;
        // Both animations are ended whichever gesture started the request, so callers need not
        // track which one is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 1 an empty result shows the empty view and blocks load-more, and the adapter's
        // rows are replaced either way.
        if (page == 1) {
            isEmptyLayout(ListUtil.isEmpty(list));
            refreshData(list);
        } else {
            // An empty later page marks the end of data and leaves the existing rows in place.
            if (ListUtil.isEmpty(list)) {
                finishLoadMoreWithNoMoreData();
            } else {
                addData(list);
            }
        }
    }

    /**
     * Same flow as listCallback for lists typed with a subtype of C; the list is cast to List<C>
     * before it reaches the adapter.
     */
    protected void listCallback2(List<? extends C> list) {
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            isEmptyLayout(ListUtil.isEmpty(list));
            refreshData((List<C>) list);
        } else {
            if (ListUtil.isEmpty(list)) {
                finishLoadMoreWithNoMoreData();
            } else {
                addData((List<C>) list);
            }
        }
    }

    protected void setItemOnClick(RVBaseAdapter.OnItemClickListener<C> listener) {
        baseAdapter.setListener(listener);
    }

    /**
     * Resets to page 1 before starting the refresh; the refresh listener sets page 1 as well once
     * it fires.
     */
    protected void autoRefresh() {
        page = 1;
        refreshLayout.autoRefresh();
    }

    protected void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    protected void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * 是否启用列表的上拉下拉
     */
    protected boolean enable() {
        return true;
    }
}
