/*
 * Lets the user pick goods filters across five categories: brand, origin, aroma, year and price.
 * Tapping a category row swaps a picker fragment into fragment_container and hides the list. The
 * fragment returns its choice through the LTBus tag FilterGoodsWindowActivity_filterCallback. That
 * choice is stored in one of the five filter fields, the row's label is updated and the list comes
 * back. curShowIndex records which picker is open, or -1 for the list, and the back handlers,
 * title bar and filterCallback all read it. Confirming posts a FilterBean and the row list on
 * FilterGoodsWindowActivity_filter_finish_Callback, then closes the screen.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.module.buywine.bean.FilterBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.FilterBrandHotBean;
import com.telvinex.jiuzw.module.buywine.bean_adapter.SearchFilterTypeBean;
import com.telvinex.jiuzw.module.buywine.fragment.FilterBrandHotFragment;
import com.telvinex.jiuzw.module.buywine.fragment.GoodsConditionSelectFragment0;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.utils.ListUtil;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选商品条件选择
 */
public class FilterGoodsWindowActivity extends BaseActivity {

    /**
     * Category scope from the intent, passed to every picker fragment so it can load matching
     * options.
     */
    private String class_uuid;

    public static void start(Context context, String class_uuid) {
        Intent intent = new Intent(context, FilterGoodsWindowActivity.class);
        intent.putExtra("class_uuid", class_uuid);
        JumpUtils.startActivity(context, intent);
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RVBaseAdapter<SearchFilterTypeBean> adapter;
    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.out_layout)
    View outLayout;

    /**
     * Current choices; null means no filter. price_range holds the chosen entry's class name
     * rather than a uuid.
     */
    private String commodity_brand_class_sub_uuid;
    private String commodity_origin_class_sub_uuid;
    private String commodity_year_class_sub_uuid;
    private String commodity_type_class_sub_uuid;
    private String price_range;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.homeLayout)
    RelativeLayout homeLayout;
    private Unbinder bind;
    /**
     * -1 while the category list is showing; otherwise 0 to 4, an index into both filterTypeBeans
     * and fragment_tags.
     */
    private int curShowIndex = -1;


    /**
     * Five tags, one per category, so removeFragment can find the open picker again. For example,
     * index 0 gets "fragment_type1".
     */
    private static String[] fragment_tags = new String[5];

    static {
        for (int i = 0; i < fragment_tags.length; i++) {
            fragment_tags[i] = "fragment_type" + (i + 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_goods_window;
    }

    @Override
    public void initView() {
        class_uuid = getIntent().getStringExtra("class_uuid");
        // Sets the list-mode title bar; intoFilter blanks the confirm text while a picker is open,
        // and onFinish2 restores it.
        commonBar.leftImg(this::onFinishListener).title("筛选")
                .rightText("确定", this::onRightListener);
        initRecycler();
    }

    @Override
    public void onBackPressed() {
        // With a picker open, back returns to the category list instead of leaving the screen.
        if (curShowIndex == -1) {
            super.onBackPressed();
        } else {
            onFinish2();
        }
    }

    private void onFinishListener(View view) {
        if (curShowIndex == -1) {
            finish();
        } else {
            onFinish2();
        }
    }

    private void onFinish2() {
        // Must run before curShowIndex is reset, because the tag is chosen by the current index;
        // after the reset, showFilterFragment(false) shows the list again.
        removeFragment(fragment_tags[curShowIndex]);
        commonBar.leftImg(this::onFinishListener).title("筛选")
                .rightText("确定", this::onRightListener);
        curShowIndex = -1;
        showFilterFragment(curShowIndex != -1);
    }

    private void onRightListener(View view) {

        // Built from the five current choice fields, and posted with filterTypeBeans so the
        // receiver also gets the display names shown in each row.
        FilterBean recommendFilterBean = new FilterBean(commodity_brand_class_sub_uuid, commodity_origin_class_sub_uuid, commodity_year_class_sub_uuid, commodity_type_class_sub_uuid, price_range);
        LTBus.getDefault().post("FilterGoodsWindowActivity_filter_finish_Callback", recommendFilterBean, filterTypeBeans);
        finish();
    }


    private void initRecycler() {
        adapter = new RVBaseAdapter<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<SearchFilterTypeBean>() {
            @Override
            public void onItemClick(SearchFilterTypeBean searchFilterTypeBean, RVBaseViewHolder rv, int position) {
                intoFilter(searchFilterTypeBean);
            }
        });
        // Row order must match the types, since intoFilter and filterCallback index this list by
        // curShowIndex. For example, aroma has type 3, gets curShowIndex 2, and get(2) is the
        // aroma row.
        filterTypeBeans.add(new SearchFilterTypeBean("品牌", 1));
        filterTypeBeans.add(new SearchFilterTypeBean("产地", 2));
        filterTypeBeans.add(new SearchFilterTypeBean("香型", 3));
        filterTypeBeans.add(new SearchFilterTypeBean("年份", 4));
        filterTypeBeans.add(new SearchFilterTypeBean("价格", 5));
        adapter.refreshData(filterTypeBeans);
    }

    /**
     * Sets every row back to unselected with the label "全部" (all) and clears all five choices, so
     * a later confirm posts an empty filter.
     */
    private void clearData() {
        for (SearchFilterTypeBean item : filterTypeBeans) {
            item.seleced = false;
            item.setUuid_num(null);
            item.setFilterName("全部");
        }
        commodity_brand_class_sub_uuid = null;
        commodity_origin_class_sub_uuid = null;
        commodity_year_class_sub_uuid = null;
        commodity_type_class_sub_uuid = null;
        price_range = null;
        adapter.notifyDataSetChanged();
    }


    private void intoFilter(SearchFilterTypeBean bean) {
        switch (bean.getType()) {
            case 1://品牌
                curShowIndex = 0;
                // Each picker gets the row's current uuid so it can mark the present choice, plus
                // class_uuid; rightText("") hides confirm while a picker is open.
                addFragment(GoodsConditionSelectFragment0.getInstance(filterTypeBeans.get(curShowIndex).getUuid_num(), class_uuid), fragment_tags[curShowIndex]);
                commonBar.title("品牌").rightText("");
                break;
            case 2://产地
                curShowIndex = 1;
                addFragment(FilterBrandHotFragment.getInstance(2, filterTypeBeans.get(curShowIndex).getUuid_num(), class_uuid), fragment_tags[curShowIndex]);
                commonBar.title("产地").rightText("");
                break;
            case 3://香型
                curShowIndex = 2;
                addFragment(FilterBrandHotFragment.getInstance(4, filterTypeBeans.get(curShowIndex).getUuid_num(), class_uuid), fragment_tags[curShowIndex]);
                commonBar.title("香型").rightText("");
                break;
            case 4://年份
                curShowIndex = 3;
                addFragment(FilterBrandHotFragment.getInstance(3, filterTypeBeans.get(curShowIndex).getUuid_num(), class_uuid), fragment_tags[curShowIndex]);
                commonBar.title("年份").rightText("");
                break;
            case 5://价格
                curShowIndex = 4;
                addFragment(FilterBrandHotFragment.getInstance(5, filterTypeBeans.get(curShowIndex).getUuid_num(), class_uuid), fragment_tags[curShowIndex]);
                commonBar.title("价格").rightText("");
                break;
        }
        showFilterFragment(true);
    }

    private void showFilterFragment(boolean show) {
        // Exactly one of the list and the picker container is visible at a time.
        homeLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        fragmentContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.out_layout, 2131231135, R.id.clearCondition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping outside closes the screen without posting any filter.
            case R.id.out_layout:
                finish();
                break;
            case R.id.clearCondition:
                clearData();
                break;
        }
    }

    private void addFragment(Fragment fragment, String tag) {
        // replace means at most one picker fragment sits in the container at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    private void removeFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        fragmentManager.beginTransaction().remove(fragment).commit();
    }

    /**
     * Stores the picked value in the field matching type, but always updates the row at
     * curShowIndex, so this is only meaningful while a picker is open. The row counts as selected
     * only when the uuid is non-empty; an entry with an empty uuid shows its name but stays
     * unselected. The method ends by closing the picker.
     */
    @Subscribe(tags = "FilterGoodsWindowActivity_filterCallback")
    public void filterCallback(FilterBrandHotBean fbhb, Integer type) {
        if (type == 1) {
            commodity_brand_class_sub_uuid = fbhb.getUuid();
        } else if (type == 2) {
            commodity_origin_class_sub_uuid = fbhb.getUuid();
        } else if (type == 3) {
            commodity_year_class_sub_uuid = fbhb.getUuid();
        } else if (type == 4) {
            commodity_type_class_sub_uuid = fbhb.getUuid();
        } else if (type == 5) {//特殊处理
            price_range = fbhb.getClass_name();
        }
        SearchFilterTypeBean item = filterTypeBeans.get(curShowIndex);
        item.setFilterName(fbhb.getClass_name());
        if (TextUtils.isEmpty(fbhb.getUuid())) {
            item.seleced = false;
        } else {
            item.seleced = true;
        }
        item.setUuid_num(fbhb.getUuid());
        adapter.notifyItemChanged(curShowIndex);
        onFinish2();
    }


    /**
     * Created with the activity and filled by initRecycler; the adapter displays this same list,
     * so changes to its items show after a notify.
     */
    List<SearchFilterTypeBean> filterTypeBeans = new ArrayList<>(5);

    @Subscribe(tags = "FilterGoodsWindowActivity_intoRecyclerData")
    public void intoRecyclerData(List<SearchFilterTypeBean> typeBeans) {
        try {
            if (!ListUtil.isEmpty(typeBeans) && !ListUtil.isEmpty(filterTypeBeans)) {
                for (int i = 0; i < filterTypeBeans.size(); i++) {
                    SearchFilterTypeBean item = filterTypeBeans.get(i);
                    item.initData(typeBeans.get(i));
                    //初始化对象
                    initFiller(item);
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Seeds the choice fields from a preset row so that confirming without changes posts the
     * preset filter; for price, the row's filter name becomes price_range.
     */
    private void initFiller(SearchFilterTypeBean item) {
        switch (item.getType()) {
            case 1:
                commodity_brand_class_sub_uuid = item.getUuid_num();
                break;
            case 2:
                commodity_origin_class_sub_uuid = item.getUuid_num();
                break;
            case 3:
                commodity_type_class_sub_uuid = item.getUuid_num();
                break;
            case 4:
                commodity_year_class_sub_uuid = item.getUuid_num();
                break;
            case 5://特殊情况
                price_range = item.getFilterName();
                break;
        }
    }


    @Override
    protected boolean isOpenLtBus() {
        return true;
    }
}
