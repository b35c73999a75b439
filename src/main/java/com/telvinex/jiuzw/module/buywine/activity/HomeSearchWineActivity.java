/*
 * Runs a search screen with a search bar, a two-column grid of popular keywords fetched from the
 * server, and a flow of saved search history. A keyword picked from any of these, or typed in, is
 * saved to history and then passed to one of three result screens. The launch extras read in
 * initView set the search bar hint, the type sent with the popular-word request, and the
 * destination chosen in searchGoods. The history flow is rebuilt on every onResume and after each
 * expand, collapse or clear. The screen closes itself when the post_wine_select_callback event
 * arrives on the bus.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.bean_adapter.HotSearchHistotyBean;
import com.telvinex.jiuzw.module.community.activity.CommunitySearchActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.utils.SearchHistoryUtils;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.telvinex.jiuzw.widgets.FlowSearchLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.LinkedList;
import java.util.List;

public class HomeSearchWineActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.search_bar)
    CommonSearchView searchBar;
    @BindView(R.id.deleteBtn)
    ImageView deleteBtn;
    @BindView(R.id.flowLayout)
    FlowSearchLayout flowLayout;
    @BindView(R.id.viewMore)
    ImageView viewMore;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.historyLayout)
    RelativeLayout historyLayout;
    /**
     * Launch flags are read once in initView. searchGoods checks isBuyWine before isCommunity, so
     * isBuyWine wins when both are set.
     */
    private boolean isCommunity;
    private boolean isSpecial;
    /**
     * Decides whether the history flow shows every entry or only the first six. It is not reset in
     * onResume, so the choice survives rebuilds.
     */
    private boolean isShowAll = false;
    private boolean isBuyWine;
    private boolean chooseGoods;
    /**
     * Optional hint strings from the varargs start overload; only the first element is ever used.
     */
    private String[] titles;
    /**
     * Sent as the type parameter of the popular-word request, and types 2 and 3 also set their own
     * hints; it is 0 when the extra is absent.
     */
    private int type;
    private RVBaseAdapter<HotSearchHistotyBean> adapter;

    /**
     * Buy-wine entry: isBuyWine is forced true, so searches go to the classify selector with
     * chooseGoods copied into the search condition.
     */
    public static void start(Context context, int type, boolean chooseGoods) {
        Intent starter = new Intent(context, HomeSearchWineActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("isBuyWine", true);
        starter.putExtra("chooseGoods", chooseGoods);
        JumpUtils.startActivity(context, starter);
    }

    /**
     * Leaves chooseGoods false; when both isBuyWine and isSpecial are true, results open with
     * showStyleType 1.
     */
    public static void start(Context context, int type, boolean isBuyWine, boolean isSpecial) {
        Intent starter = new Intent(context, HomeSearchWineActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("isBuyWine", isBuyWine);
        starter.putExtra("isSpecial", isSpecial);
        JumpUtils.startActivity(context, starter);
    }

    /**
     * Sets isCommunity false and no isBuyWine, so searches open SpecialOfferSearchResultActivity.
     * An empty varargs array adds no title extra, which leaves titles null in initView.
     */
    public static void start(Context context, int type, String... titles) {
        Intent starter = new Intent(context, HomeSearchWineActivity.class);
        starter.putExtra("isCommunity", false);
        starter.putExtra("type", type);
        if (titles.length > 0) {
            starter.putExtra("title", titles);
        }
        JumpUtils.startActivity(context, starter);
    }

    /**
     * With isCommunity true and isBuyWine absent, searches open CommunitySearchActivity.
     */
    public static void start(Context context, boolean isCommunity, int type) {
        Intent starter = new Intent(context, HomeSearchWineActivity.class);
        starter.putExtra("isCommunity", isCommunity);
        starter.putExtra("type", type);
        JumpUtils.startActivity(context, starter);
    }

    @Override
    public void initView() {
        isCommunity = getIntent().getBooleanExtra("isCommunity", false);
        isBuyWine = getIntent().getBooleanExtra("isBuyWine", false);
        isSpecial = getIntent().getBooleanExtra("isSpecial", false);
        chooseGoods = getIntent().getBooleanExtra("chooseGoods", false);
        titles = getIntent().getStringArrayExtra("title");
        type = getIntent().getIntExtra("type", 0);
        // Must run before requestPopularSearchWord, which fills the adapter created here.
        initRecyclerView();

        // Hints are applied in order and the last match wins. For example, type 2 with isBuyWine
        // true ends with the isBuyWine hint, and a non-empty titles[0] overrides every earlier
        // rule.
        if (isCommunity) {
            searchBar.setSearchHint("搜索商品");
        }

        if (type == 3) {
            searchBar.setSearchHint("搜你想要的");
        }
        if (type == 2) {
            searchBar.setSearchHint("搜索拍品");
        }
        if (isBuyWine) {
            searchBar.setSearchHint("搜你想要的");
        }
        if (isSpecial) {
            searchBar.setSearchHint("搜你想要的");
        }
        if (titles != null && titles.length > 0) {
            String hint = titles[0];
            if (!TextUtils.isEmpty(hint)) searchBar.setSearchHint(hint);
        }
        requestPopularSearchWord();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buywine_home_search_wine;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on resume shows the keyword that searchGoods saved just before opening a
        // result screen, once the user comes back.
        initFlowLayout();
    }

    /**
     * A tap on a popular word and the search bar's own search button both go through searchGoods.
     */
    private void initRecyclerView() {
        adapter = new RVBaseAdapter<>();
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<HotSearchHistotyBean>() {
            @Override
            public void onItemClick(HotSearchHistotyBean hotSearchHistotyBean, RVBaseViewHolder vh, int position) {
                searchGoods(hotSearchHistotyBean.getName());
            }
        });

        searchBar.setOnClickSearchBtn(v -> {
            searchGoods(searchBar.getSearchContent());
        });
    }

    private void requestPopularSearchWord() {
        // Requests page 1 with six popular words for the current type. The result replaces the
        // adapter contents, and an exception while reading the body leaves the grid unchanged.
        OkGo.<HttpResult<List<HotSearchHistotyBean>>>get(NetConstant.BuyWine.PopularSearchWord)
                .params("page_index", 1)
                .params("page_size", 6)
                .params("type", type)
                .execute(new JsonCallback<HttpResult<List<HotSearchHistotyBean>>>(this, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<HotSearchHistotyBean>>> response) {
                        try {
                            List<HotSearchHistotyBean> recommendGoodsBeans = response.body().result;
                            adapter.refreshData(recommendGoodsBeans);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Clears the flow and refills it from stored history, dropping null or empty entries. size
     * counts only the kept entries, so it always equals list.size().
     */
    private void initFlowLayout() {
        flowLayout.removeAllViews();
        String[] historyList = SearchHistoryUtils.getInstance(this).getHistoryList();
        int size = 0;
        List<String> list = new LinkedList<>();
        if (historyList != null) {
            for (String s : historyList) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                    size++;
                }
            }
        }

        // With more than six entries, the collapsed view adds the first six plus an expand image,
        // and indices 0 to 5 exist because size is at least 7. The expanded view adds every entry
        // plus a collapse image. Each image flips isShowAll and calls this method again. For
        // example, with 9 entries collapsed, 6 chips and the ic_spread_3 image are shown.
        if (size > 6) {
            viewMore.setVisibility(View.GONE);
            //开启更多
            if (isShowAll) {
                viewMore.setImageResource(R.mipmap.ic_spread_2);
                for (String s : list) {
                    flowLayout.addView(s, this::OnFlowItemClick);
                }
                flowLayout.addImage(R.mipmap.ic_spread_2, view -> {
                    isShowAll = false;
                    initFlowLayout();
                });
            } else {
                viewMore.setImageResource(R.mipmap.ic_spread_3);
                for (int i = 0; i < 6; i++) {
                    flowLayout.addView(list.get(i), this::OnFlowItemClick);
                }
                flowLayout.addImage(R.mipmap.ic_spread_3, view -> {
                    isShowAll = true;
                    initFlowLayout();
                });
            }
        } else {
            // Six or fewer entries are all shown with no toggle image.
            viewMore.setVisibility(View.GONE);
            for (String s : list) {
                flowLayout.addView(s, this::OnFlowItemClick);
            }
        }

        // The whole history block hides when no non-empty entry remains, for example after
        // cleanHistory.
        historyLayout.setVisibility(ListUtil.isEmpty(list) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.backBtn, R.id.deleteBtn, R.id.searchBtn, R.id.viewMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case R.id.deleteBtn:
                showDeleteHistory(view);
                break;
            case R.id.searchBtn:
                searchGoods(searchBar.getSearchContent());

                break;
            case R.id.viewMore:
                // Same toggle as the image that initFlowLayout appends to the flow.
                isShowAll = !isShowAll;
                initFlowLayout();
                break;
        }
    }

    /**
     * 搜索商品
     */
    private void searchGoods(String keyWord) {
        // The keyword is saved before any branch, so searches from history or the popular grid
        // also land in history.
        SearchHistoryUtils.getInstance(this).save(keyWord);
        if (isBuyWine) {

            GoodsSearchCondition temp = new GoodsSearchCondition(keyWord);
            // isSpecial only matters inside the buy-wine branch, and chooseGoods is only copied
            // when isSpecial is false.
            if (isSpecial) {
                temp.showStyleType = 1;
                CommunityWineClassfySelectorActivity.start(getContext(), temp, "特惠商品");
            } else {
                temp.chooseGoods = chooseGoods;
                CommunityWineClassfySelectorActivity.start(getContext(), temp);
            }
        } else if (isCommunity) {
            CommunitySearchActivity.start(this, keyWord);
        } else {
            SpecialOfferSearchResultActivity.start(this, keyWord);
        }
    }

    /**
     * Shows a centered popup over a darkened background. The cancel view only dismisses it. The
     * out_login view dismisses it, clears stored history and rebuilds the flow, which hides the
     * history block.
     */
    private void showDeleteHistory(View view) {

        View windowView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_circle_failed_layout, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(windowView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(0.8f, 0)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

        ((TextView) windowView.findViewById(R.id.title)).setText("是否删除历史搜索记录");
        ((TextView) windowView.findViewById(R.id.cancel)).setText("否");
        ((TextView) windowView.findViewById(R.id.out_login)).setText("是");
        windowView.findViewById(R.id.cancel).setOnClickListener(p -> customPopWindow.dissmiss());
        windowView.findViewById(R.id.out_login).setOnClickListener(p -> {
            customPopWindow.dissmiss();
            SearchHistoryUtils.getInstance(this).cleanHistory();
            initFlowLayout();
        });

    }

    /**
     * Target of the method reference attached to each history chip in the flow.
     */
    public void OnFlowItemClick(String key) {
        searchGoods(key);
    }

    /**
     * Bus handler for the post_wine_select_callback tag; it is reachable because isOpenLtBus
     * returns true.
     */
    @Subscribe(tags = {"post_wine_select_callback"})
    public void finish2() {
        finish();
    }

    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
