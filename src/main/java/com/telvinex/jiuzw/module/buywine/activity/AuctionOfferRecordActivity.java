/*
 * Shows the bid history of one auction, identified by the uuid extra, as a paged list with
 * pull-to-refresh and load-more. The refresh and load-more listeners update the page field and
 * call getData, whose response goes to listCallback. listCallback reads the same page field to
 * decide whether to replace the list, with empty-state handling on the first page, or to append to
 * it.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.buywine.bean_adapter.BidsDetailBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 竞拍出价记录
 */
public class AuctionOfferRecordActivity extends BaseActivity {
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.base_rv)
    RecyclerView baseRv;
    @BindView(R.id.empty_layout)
    TextView emptyLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * uuid 竞拍UUID
     */
    private String uuid;

    /**
     * Shared by the listeners and listCallback. It is 1 for the first page, and load-more
     * increments it before requesting, so it always names the page being fetched. size is sent as
     * page_size.
     */
    protected int page = 1;
    protected int size = 20;

    private RVBaseAdapter<BidsDetailBean> adapter;

    /**
     * Entry point for this screen; the uuid must be non-empty, or initView closes the screen right
     * away.
     */
    public static void start(Context context, String uuid) {
        Intent intent = new Intent(context, AuctionOfferRecordActivity.class);
        intent.putExtra("uuid", uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_offer_record;
    }

    @Override
    public void initView() {
        uuid = getIntent().getStringExtra("uuid");
        // With no auction id there is nothing to query, so the screen shows a toast and finishes;
        // the return stops the rest of the setup from running.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show("传入uuid");
            finish();
            return;
        }
        commonBar.leftImg().title("出价记录");

        adapter = new RVBaseAdapter<>();
        baseRv.setLayoutManager(new LinearLayoutManager(this));
        baseRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        baseRv.setAdapter(adapter);

        // Pull-to-refresh always restarts from page 1, so listCallback will replace the adapter
        // contents.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page, size);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent: with size 20, going from page 2 to page
                // 3 asks for rows 41 to 60.
                page++;
                getData(page, size);
            }
        });
        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // path as a manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * The parameters shadow the fields but receive the same values; listCallback reads the field
     * page, not this parameter.
     */
    private void getData(int page, int size) {
        OkGo.<HttpResult<Lists<BidsDetailBean>>>get(NetConstant.BuyWine.AuctionOffer)
                .params("page_index", page)
                .params("page_size", size)
                .params("uuid", uuid)
                .execute(new JsonCallback<HttpResult<Lists<BidsDetailBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<BidsDetailBean>>> response) {
                        listCallback(response.body().result.getData());
                    }
                });
    }

    /**
     * 判断此时是否显示空布局
     *
     * @param isCallBack true显示空布局 false显示列表
     */
    protected void isEmptyLayout(boolean isCallBack) {
        // Load-more is turned off while the list is empty, so an empty first page cannot trigger a
        // request for page 2.
        if (isCallBack) {
            emptyLayout.setVisibility(View.VISIBLE);
            baseRv.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
            // Returns false so the touch is not consumed. On ACTION_DOWN it only posts a string
            // event on the bus. Each call replaces the previous touch listener.
            emptyLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        LTBus.getDefault().post("JudgeNestedScrollView_Empty_list");
                    }
                    return false;
                }
            });
        } else {
            emptyLayout.setVisibility(View.GONE);
            baseRv.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    protected void listCallback(List<BidsDetailBean> beans) {
        // Both finish calls run after either kind of request, so whichever indicator is active
        // stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // For the first page, the empty state is toggled and the adapter data is replaced even
        // when the list is empty, which clears old rows.
        if (page == 1) {
            //是否显示空布局
            isEmptyLayout(ListUtil.isEmpty(beans));
            adapter.refreshData(beans);
            return;
        }

        // An empty later page ends paging: the footer switches to no-more-data and nothing is
        // appended.
        if (ListUtil.isEmpty(beans)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        adapter.addData(beans);
    }
}
