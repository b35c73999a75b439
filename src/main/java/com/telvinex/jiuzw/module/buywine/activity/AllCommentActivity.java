/*
 * Shows a paged list of comments for one commodity, with pull-to-refresh, load-more and a bottom
 * popup for picking a rating filter. The commodity uuid arrives through the intent extra that
 * start sets, and initView stops early if it is missing. Refresh sets page to 1 and load-more
 * increments it; both then call requestData. On success, requestData passes the result list to
 * listCallback, which replaces or appends adapter data depending on the page. Picking a filter
 * stores it, resets the page and triggers a refresh.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.module.buywine.bean_adapter.GoodsCommentBean;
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

import java.util.List;

public class AllCommentActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.commentSort)
    TextView commentSort;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the comments on screen: refreshData replaces them on page 1 and addData appends on
     * later pages.
     */
    private RVBaseAdapter<GoodsCommentBean> commentAdapter;
    private String commodity_uuid;
    /**
     * 1-based page index, sent as page_index alongside a fixed page_size of 20.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Null means all ratings; otherwise it holds "1", "2" or "3", set by searchSortData.
     */
    private String filter;
    /**
     * Built anew each time the sort popup opens. searchSortData and the cancel button dismiss it,
     * so they depend on showCommentSort having run first.
     */
    private CustomPopWindow customPopWindow;

    /**
     * Puts the commodity_uuid extra that initView requires into the intent.
     */
    public static void start(Context context, String commodity_uuid) {
        Intent intent = new Intent(context, AllCommentActivity.class);
        intent.putExtra("commodity_uuid", commodity_uuid);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        commodity_uuid = getIntent().getStringExtra("commodity_uuid");
        // Without a uuid the activity shows a toast and finishes, returning before the adapter and
        // refresh listeners are set up.
        if (TextUtils.isEmpty(commodity_uuid)) {
            ToastUtils.show("传入uuid");
            finish();
            return;
        }
        commonBar.leftImg();


        commentAdapter = new RVBaseAdapter<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(commentAdapter);

        // Starting again at page 1 makes listCallback replace the list instead of appending to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestData();
        });
        // page is incremented before the request, so after the first load it becomes 2 and the
        // results are appended.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestData();
        });
        // autoRefresh fires the refresh listener above, which makes the first request with page 1.
        refreshLayout.autoRefresh();
    }

    private void requestData() {
        OkGo.<HttpResult<Lists<GoodsCommentBean>>>get(NetConstant.BuyWine.Comment)
                .params("commodity_uuid", commodity_uuid)
                .params("page_index", page)
                .params("page_size", size)
                .params("filter", filter)
                .execute(new JsonCallback<HttpResult<Lists<GoodsCommentBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<GoodsCommentBean>>> response) {
                        // Only the success path is handled here; it passes the data list inside
                        // result on to listCallback.
                        Lists<GoodsCommentBean> commentBeanLists = response.body().result;
                        listCallback(commentBeanLists.getData());
                    }
                });
    }

    protected void listCallback(List<GoodsCommentBean> commentBeans) {
        // On the first page an empty result shows the empty view and hides the list. The adapter
        // keeps whatever it held before.
        if (page == 1) {
            refreshLayout.finishRefresh();
            boolean showEmpty = ListUtil.isEmpty(commentBeans);
            emptyLayout.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            recyclerview.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
            if (showEmpty) {
                return;
            }
            commentAdapter.refreshData(commentBeans);
        } else {
            // Later pages end the load-more indicator. An empty page marks that there is no more
            // data; otherwise the new items are appended.
            refreshLayout.finishLoadMore();
            if (ListUtil.isEmpty(commentBeans)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                commentAdapter.addData(commentBeans);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_comment;
    }

    @OnClick(R.id.commentSort)
    public void onViewClicked(View view) {
        showCommentSort(view);
    }

    /**
     * Inflates the sort options and shows them at the bottom of the window with a darkened
     * background, then wires each option to onClick.
     */
    private void showCommentSort(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_all_comment_sort_layout,  null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1f, 0)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(.7f)
                .create()
                .showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // Listeners are attached after the popup is shown. Clicks cannot be handled before this
        // method returns on the UI thread.
        contentView.findViewById(R.id.allCommentBtn).setOnClickListener(v -> onClick(v));
        contentView.findViewById(R.id.haoping).setOnClickListener(v -> onClick(v));
        contentView.findViewById(R.id.zhongping).setOnClickListener(v -> onClick(v));
        contentView.findViewById(R.id.chaping).setOnClickListener(v -> onClick(v));
        contentView.findViewById(R.id.cencel).setOnClickListener(v -> onClick(v));
    }

    /**
     * Maps the four option ids to filter codes 0 to 3. Cancel only dismisses the popup and leaves
     * filter unchanged.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.allCommentBtn:
                searchSortData(0);
                break;
            case R.id.haoping:
                searchSortData(1);
                break;
            case R.id.zhongping:
                searchSortData(2);
                break;

            case R.id.chaping:
                searchSortData(3);
                break;
            case R.id.cencel:
                customPopWindow.dissmiss();
                break;
            default:
                break;
        }
    }

    private void searchSortData(int sort) {//0全部 1好评 2中评 3差评
        // Example: sort 2 stores "2" and relabels the button. Sort 0, or any value outside 1 to 3,
        // falls to the else branch and sets filter to null.
        filter = sort + "";
        if (sort == 1) {
            commentSort.setText("好评");
        } else if (sort == 2) {
            commentSort.setText("中评");
        } else if (sort == 3) {
            commentSort.setText("差评");
        } else {
            commentSort.setText("全部评价");
            filter = null;
        }
        page = 1;
        // This triggers the refresh listener, so the first page with the new filter replaces the
        // current list.
        refreshLayout.autoRefresh();
        customPopWindow.dissmiss();
    }
}
