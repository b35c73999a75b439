/*
 * Fragment counterpart of the paged list base: a refresh layout around a RecyclerView of cells,
 * plus an empty-state container and a tip panel. initView(View) wires pull-down to reload page 1
 * and load-more to fetch the next page through the subclass's getData(page, rows), starts an
 * automatic refresh, then hands over to the subclass's initView(). The subclass passes each page
 * to listCallback, which replaces or appends rows and then ends both refresh animations. Unlike
 * the activity version the layout manager can be overridden, and an empty list posts a bus message
 * whenever its empty area is touched.
 */
package com.telvinex.jiuzw.base;

import android.view.Gravity;
import android.view.MotionEvent;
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
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class AbsBaseFragment<C extends Cell> extends BaseFragment {
    @BindView(R.id.base_rv)
    public RecyclerView baseRv;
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
     * Given a plain adapter at construction so the field is not null before initView, which then
     * replaces it with initAdapter().
     */
    protected RVBaseAdapter<C> baseAdapter = new RVBaseAdapter<>();
    /**
     * 1-based page counter: reset on pull-down, incremented on load-more, and read by listCallback
     * to decide replace versus append.
     */
    protected int page = 1;
    protected int size = 20;

    @Override
    public int getLayoutId() {
        return R.layout.rv_base_fragment_layout;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView(View view) {
        // enable() false disables both gestures and skips the auto refresh, leaving the first load
        // to the subclass.
        refreshLayout.setEnableRefresh(enable());
        refreshLayout.setEnableLoadMore(enable());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                page = 1;
                getData(page, size);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request and never rolled back; e.g. after a pull-down and
                // two load-mores, getData(3, 20) is called.
                page += 1;
                getData(page, size);
            }
        });
        // Runs after both listeners are set so the refresh it starts reaches getData.
        if (enable()) {
            refreshLayout.autoRefresh();
        }


        RecyclerView.LayoutManager manager = initLayoutManager();
        baseRv.setLayoutManager(manager);
        // Replaces the adapter created with the field, so the RecyclerView gets the one that
        // forwards binds to onViewHolderBound.
        baseAdapter = initAdapter();
        baseRv.setAdapter(baseAdapter);
        emptyLayout.addView(initEmptyLayout());

        // Subclass setup runs last, when the adapter, layout manager and empty view are already in
        // place.
        initView();
    }

    /**
     * true shows the tip panel and hides the empty container and the list; false hides the tip
     * panel and shows both the empty container and the list.
     */
    public void showEmptyView(boolean isShow) {
        ll_empty.setVisibility(isShow ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        baseRv.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    public void setTipData(int rId, String text) {
        img_tip.setImageResource(rId);
        tv_tip.setText(text);
    }

    protected View initEmptyLayout() {
        TextView emptyLayout = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayout.setGravity(Gravity.CENTER);
        emptyLayout.setText("空数据");
        emptyLayout.setLayoutParams(params);
        return emptyLayout;
    }

    public abstract void initView();

    protected RVBaseAdapter<C> initAdapter() {
        return new RVBaseAdapter<C>() {
            @Override
            public void onViewHolderBound(C c, RVBaseViewHolder holder, int position) {
                AbsBaseFragment.this.onViewHolderBound(c, holder, position);
            }
        };
    }

    protected void onViewHolderBound(C c, RVBaseViewHolder holder, int position) {

    }

    /**
     * Override to supply another layout manager, such as a grid.
     */
    protected RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Unlike the activity version, size keeps any value set through setSize.
     */
    public void getData() {
        page = 1;
        getData(page, size);
    }

    /**
     * 获取数据。
     *
     * @param page 当前页码
     * @param rows 每页记录数
     */
    public abstract void getData(int page, int rows);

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

    /**
     * Unlike the activity version, page is not reset here; the refresh listener resets it when the
     * refresh fires.
     */
    protected void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    protected void addData(List<C> list) {
        baseAdapter.addAll(list);
    }

    protected void closeRefresh() {
        refreshLayout.finishRefresh();
    }

    protected void isEmptyLayout(boolean isEmpty) {
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            baseRv.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
            // Each call with an empty list installs a new listener in place of the previous one;
            // it posts the bus message on every touch-down in the empty area.
            emptyLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        LTBus.getDefault().post("JudgeNestedScrollView_Empty_list");
                    }
                    // Returning false leaves the touch unconsumed, so the empty view and its
                    // parents still receive the gesture.
                    return false;
                }
            });
        } else {
            emptyLayout.setVisibility(View.GONE);
            baseRv.setVisibility(View.VISIBLE);
            // Turns load-more back on regardless of enable().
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

    protected void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    protected void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * 处理下拉刷新和加载更多的List类型数据
     */
    protected void listCallback(List<C> list) {
        // The binder nulls refreshLayout on unbind, so a response arriving after the view is gone
        // is dropped.
        if (refreshLayout == null) {
            return;
        }
        // Page 1 replaces the rows and shows the empty view if the list is empty; a later page
        // appends, or marks no more data when empty.
        if (page == 1) {
            isEmptyLayout(ListUtil.isEmpty(list));
            refreshData(list);
        } else {
            if (ListUtil.isEmpty(list)) {
                finishLoadMoreWithNoMoreData();
            } else {
                addData(list);
            }
        }
        // The animations end only after the adapter is updated, the reverse of the activity's
        // order.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    protected void setItemOnClick(RVBaseAdapter.OnItemClickListener<C> listener) {
        baseAdapter.setListener(listener);
    }

    /**
     * 是否启用列表的上拉下拉
     */
    protected boolean enable() {
        return true;
    }
}
