/*
 * Shows auction categories in a two-pane picker: a vertical list of top-level categories and a
 * three-column grid of the selected category's sub-categories, both filled from one request. The
 * starting category comes from the caller's tab index. leftIndex then tracks the selected category
 * for the grid, the all button and the search bar. Each action opens TheZoneNameSearchActivity
 * with a different mix of arguments: category and sub-category uuids from the grid, the category
 * uuid alone from the all button, or search text from the search bar.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.bean_adapter.WineStairSearchResultBean;
import com.telvinex.jiuzw.module.community.bean_adapter.AuctionClassifyLeftBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/* 拍品分类 */
public class AuctionWineClassifyActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.search_bar)
    CommonSearchView searchBar;
    @BindView(R.id.allBtn)
    LinearLayout allBtn;
    @BindView(R.id.leftRecyclerView)
    RecyclerView leftRecyclerView;
    @BindView(R.id.rightRecyclerView)
    RecyclerView rightRecyclerView;

    RVBaseAdapter<AuctionClassifyLeftBean> leftAdapter;
    RVBaseAdapter<WineStairSearchResultBean> rightAdapter;

    private int index;

    /**
     * index is the tab position from the auction area screen, where 0 is the recommend tab.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, AuctionWineClassifyActivity.class);
        intent.putExtra("index", index);
        JumpUtils.startActivity(context, intent);
    }
  

    @Override
    public void initView() {
        // Defaults to 0, which the response handler later clamps to the first category.
        index = getIntent().getIntExtra("index", 0);

        leftAdapter = new RVBaseAdapter<>();
        rightAdapter = new RVBaseAdapter<>();
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        leftRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        leftRecyclerView.setAdapter(leftAdapter);
        leftAdapter.setListener(new RVBaseAdapter.OnItemClickListener<AuctionClassifyLeftBean>() {
            @Override
            public void onItemClick(AuctionClassifyLeftBean bean, RVBaseViewHolder holder, int position) {
                // Single selection: every flag is cleared before the tapped one is set. The grid
                // is then replaced by that category's sub-categories.
                for (AuctionClassifyLeftBean wineClassifyLeftBean : leftAdapter.getData()) {
                    wineClassifyLeftBean.select = false;
                }
                leftIndex = position;
                bean.select = true;
                leftAdapter.notifyDataSetChanged();

                rightAdapter.refreshData(bean.getSub());
            }

        });
        rightRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        rightRecyclerView.setAdapter(rightAdapter);

        rightAdapter.setListener(new RVBaseAdapter.OnItemClickListener<WineStairSearchResultBean>() {
            @Override
            public void onItemClick(WineStairSearchResultBean bean, RVBaseViewHolder holder, int position) {
                // leftIndex is read at tap time, so the grid item is always paired with the
                // category whose sub-categories are on screen.
                AuctionClassifyLeftBean leftBean = leftAdapter.getData().get(leftIndex);
                String filter_uuid = leftBean.getUuid();
                String uuid = rightAdapter.getData().get(position).getSub_uuid();
                TheZoneNameSearchActivity.start(getContext(), filter_uuid, uuid, null,leftBean.getClass_name());
            }
        });

        searchBar.setOnClickSearchBtn(search -> {
            // A text search keeps only the current category name as its label and applies no uuid
            // filters. Before the categories load it searches under the default heading.
            if (leftIndex >= leftAdapter.getData().size()) {
                TheZoneNameSearchActivity.start(getContext(), null, null, search, null);
                return;
            }
            AuctionClassifyLeftBean leftBean = leftAdapter.getData().get(leftIndex);
            TheZoneNameSearchActivity.start(getContext(), null, null, search,leftBean.getClass_name());
        });
        requestAuctionClass();

    }

    private void requestAuctionClass() {
        OkGo.<HttpResult<List<AuctionClassifyLeftBean>>>get(NetConstant.BuyWine.AuctionClass)
                .execute(new JsonCallback<HttpResult<List<AuctionClassifyLeftBean>>>(this,false) {

                    @Override
                    public void onSuccess(Response<HttpResult<List<AuctionClassifyLeftBean>>> response) {
                        List<AuctionClassifyLeftBean> result = response.body().result;
                        leftAdapter.refreshData(result);
                        // the incoming tab index counts the leading "recommend" tab
                        int selectIndex = index - 1;

                        // For example, index 3 selects result[2], while index 0 (recommend) and
                        // index 1 both select result[0].
                        if (selectIndex < 0) {
                            selectIndex = 0;
                        }
                        // The sub-category grid, the search bar and the all button then act on the
                        // selected category. An empty result or an index past the end throws here.
                        leftIndex = selectIndex;
                        result.get(selectIndex).select = true;
                        rightAdapter.refreshData(result.get(selectIndex).getSub());
                    }
                });
    }


    /**
     * Position of the selected category in the left list. The click handlers check it against the
     * list size, so they skip work while no categories are loaded.
     */
    private int leftIndex = 0;

    @OnClick({R.id.backBtn, R.id.allBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.allBtn:
                // The all button does nothing until the categories have loaded.
                if (leftIndex >= leftAdapter.getData().size()) {
                    break;
                }
                AuctionClassifyLeftBean leftBean = leftAdapter.getData().get(leftIndex);
                String uuid = leftBean.getUuid();
                // Searches the whole category: its uuid as the filter, with no sub-category and no
                // text.
                TheZoneNameSearchActivity.start(getContext(), uuid, null, null,leftBean.getClass_name());

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_wine_classify;
    }
}
