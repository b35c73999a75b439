/*
 * Shows a two-pane wine category browser: a left list of top-level categories loaded from the
 * CommodityClass endpoint, and a right fragment that renders the sub-sections of the chosen
 * category. initView reads the intent extras, attaches or reuses the right fragment, wires the
 * list and the search bar, and only then requests the categories. The response picks the entry
 * named by selectClassName, or the first one, and selectLeft both marks it and pushes it to the
 * fragment. When chooseGoods is set, it goes with every search and into the fragment, and a
 * post_wine_select_callback bus event closes this screen.
 */
package com.telvinex.jiuzw.module.community.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassifyLeftBean;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassifyRight1Bean;
import com.telvinex.jiuzw.module.community.fragment.CommunityWineClassifyRightFragment;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonSearchView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 酒类分类：左侧是商品大类（CommodityClass），右侧 CommunityWineClassifyRightFragment 列出所选大类的
 * 品牌、类型、产地等标签；点标签或搜索打开商品列表。以 chooseGoods 打开时，列表里点中的商品回传给发布页。
 */
public class CommunityWineClassifyActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.search_bar)
    CommonSearchView searchBar;
    @BindView(R.id.leftRecyclerView)
    RecyclerView leftRecyclerView;

    private RVBaseAdapter<WineClassifyLeftBean> leftAdapter;
    private CommunityWineClassifyRightFragment rightFragment;
    /**
     * Read once from the intent in initView. It is copied into the right fragment and into each
     * search condition, and it decides whether a wine-selected event finishes the screen.
     */
    private boolean chooseGoods;
    /**
     * Name of the category to preselect. It is null when the screen is opened through the
     * chooseGoods overload, so the first category is used.
     */
    private String selectClassName;

    /**
     * Puts no selectClassName extra, so the first loaded category is the one selected.
     */
    public static void start(Context context, boolean chooseGoods) {
        Intent intent = new Intent(context, CommunityWineClassifyActivity.class);
        intent.putExtra("chooseGoods", chooseGoods);
        JumpUtils.startActivity(context, intent);
    }

    /**
     * Opens on the category named selectClassName (the tab shown on the buy-wine home), else the
     * first one; selectIndex is that tab's position there.
     */
    public static void start(Context context, int selectIndex, String selectClassName) {
        Intent intent = new Intent(context, CommunityWineClassifyActivity.class);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("selectClassName", selectClassName);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_wine_classify;
    }

    @Override
    public void initView() {
        // Defaults to false, so a launch from the category tab browses without returning a pick.
        chooseGoods = getIntent().getBooleanExtra("chooseGoods", false);
        selectClassName = getIntent().getStringExtra("selectClassName");
        // After recreation the fragment manager has already restored the right fragment into
        // rightContainer, and reusing it avoids adding a second copy. commitNow adds a new
        // fragment synchronously, so it is in place before the category callback calls
        // onLeftClickListener on it.
        if (getSupportFragmentManager().findFragmentById(R.id.rightContainer) instanceof CommunityWineClassifyRightFragment) {
            rightFragment = (CommunityWineClassifyRightFragment) getSupportFragmentManager().findFragmentById(R.id.rightContainer);
        } else {
            rightFragment = CommunityWineClassifyRightFragment.getInstance(chooseGoods);
            getSupportFragmentManager().beginTransaction().add(R.id.rightContainer, rightFragment).commitNow();
        }

        leftAdapter = new RVBaseAdapter<>();
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        leftRecyclerView.setAdapter(leftAdapter);
        leftAdapter.setListener(new RVBaseAdapter.OnItemClickListener<WineClassifyLeftBean>() {
            @Override
            public void onItemClick(WineClassifyLeftBean bean, RVBaseViewHolder holder, int position) {
                selectLeft(bean);
            }
        });
        // Each search opens the goods list titled 商品列表 with chooseGoods carried over, so a pick
        // made there can still close this screen through onWineSelected.
        searchBar.setOnClickSearchBtn(search -> {
            GoodsSearchCondition condition = new GoodsSearchCondition(search);
            condition.chooseGoods = chooseGoods;
            CommunityWineClassfySelectorActivity.start(this, condition, "商品列表");
        });
        requestCommodityClass();
    }

    /**
     * Keeps single selection: it clears the select flag on every item, sets it on bean, and
     * redraws the whole list because two rows change. The highlight only shows if bean is an item
     * of leftAdapter's data.
     */
    private void selectLeft(WineClassifyLeftBean bean) {
        for (WineClassifyLeftBean left : leftAdapter.getData()) {
            left.select = false;
        }
        bean.select = true;
        leftAdapter.notifyDataSetChanged();
        // The right sections search within this category and carry its name as the list title.
        if (bean.getSub() != null) {
            for (WineClassifyRight1Bean right : bean.getSub()) {
                right.firstUuid = bean.getUuid();
                right.title = bean.getClass_name();
            }
        }
        // The fragment gets the bean only after each sub entry carries firstUuid and title.
        rightFragment.onLeftClickListener(bean);
    }

    /**
     * Loads the categories once, from initView; the selection is made in the callback because it
     * depends on the data that arrives.
     */
    private void requestCommodityClass() {
        OkGo.<HttpResult<List<WineClassifyLeftBean>>>get(NetConstant.BuyWine.CommodityClass)
                .execute(new JsonCallback<HttpResult<List<WineClassifyLeftBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<List<WineClassifyLeftBean>>> response) {
                        List<WineClassifyLeftBean> result = response.body().result;
                        // A null or empty result leaves the left list empty and nothing selected
                        // on the right.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        leftAdapter.refreshData(result);
                        // Starts from the first category and takes the first entry whose
                        // class_name equals selectClassName. For example, selectClassName 红酒
                        // against [白酒, 红酒] selects the second entry, while an empty or unmatched
                        // name keeps the first.
                        WineClassifyLeftBean select = result.get(0);
                        for (WineClassifyLeftBean bean : result) {
                            if (!TextUtils.isEmpty(selectClassName) && selectClassName.equals(bean.getClass_name())) {
                                select = bean;
                                break;
                            }
                        }
                        selectLeft(select);
                    }
                });
    }

    @OnClick({R.id.backBtn})
    public void onViewClicked(View view) {
        finish();
    }

    /** A wine picked from the goods list closes this screen too, back to the post editor. */
    @Subscribe(tags = "post_wine_select_callback")
    public void onWineSelected(Object goods) {
        if (chooseGoods) {
            finish();
        }
    }

    /**
     * Opts this screen into LTBus, which delivers the post_wine_select_callback event handled by
     * onWineSelected.
     */
    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
