/*
 * Shows search results for one keyword across three pages: goods, auction items and stores. start
 * passes the keyword as an intent extra. initView reads it, builds one fragment per page with that
 * keyword, and puts the fragments in a ViewPager. Tab taps and page swipes both go through
 * setIndex, which restyles the three tab labels and moves the pager; preIndex keeps a repeated
 * call for the current page from doing anything. A new keyword entered in the search box is passed
 * to every page fragment that accepts it.
 */
package com.telvinex.jiuzw.module.buywine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.buywine.bean.AutionSearchParames;
import com.telvinex.jiuzw.module.buywine.fragment.SearchAuctionItemResultFragment;
import com.telvinex.jiuzw.module.buywine.fragment.SearchGoodsResultFragment;
import com.telvinex.jiuzw.module.buywine.fragment.SearchStoreResultFragment;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonSearchView;

import java.util.LinkedList;
import java.util.List;

public class SpecialOfferSearchResultActivity extends BaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.common_search)
    CommonSearchView commonSearch;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.indexText3)
    TextView indexText3;
    @BindView(R.id.indexView3)
    View indexView3;
    @BindView(R.id.choose_line_view)
    View chooseLineView;
    @BindView(R.id.index3)
    LinearLayout index3;
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The order of adds in initView fixes the tab mapping: index 0 is goods, 1 is auction items
     * and 2 is stores. setIndex and onViewClicked rely on that order.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private String searchContent;
    private HomeIndexAdapter adapter;


    /**
     * The extra key must match the one initView reads back.
     */
    public static void start(Context context, String searchContent) {
        Intent intent = new Intent(context, SpecialOfferSearchResultActivity.class);
        intent.putExtra("searchContent", searchContent);
        JumpUtils.startActivity(context, intent);
    }


    @Override
    public void initView() {
        // This is null if the activity was started without the extra. The value is passed
        // unchanged to the search box and to all three fragments.
        searchContent = getIntent().getStringExtra("searchContent");
        commonSearch.setSearchContent(searchContent);
        GoodsSearchCondition conditionGoods = new GoodsSearchCondition(searchContent);
        fragments.add(SearchGoodsResultFragment.getInstance(conditionGoods));
        AutionSearchParames parames = new AutionSearchParames();
        parames.keyword_search = searchContent;
        fragments.add(SearchAuctionItemResultFragment.getInstance(parames));
        fragments.add(SearchStoreResultFragment.getInstance(searchContent));
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // A limit of 3 exceeds the two neighbours any of the three pages can have, so no page is
        // pushed past the pager's offscreen limit while switching.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // Runs after the page listener is attached. Because preIndex starts at -1, this first call
        // is never skipped, and it styles tab 0 as selected.
        setIndex(0, false);
        initSearchListener();
    }

    private void initSearchListener() {
        // Each search-button keyword goes to every fragment implementing OnSearchCallback;
        // fragments without that interface are skipped.
        commonSearch.setOnClickSearchBtn(keyword -> {
            for (Fragment fragment : fragments) {
                if (fragment instanceof OnSearchCallback) {
                    OnSearchCallback onSearchCallback = (OnSearchCallback) fragment;
                    onSearchCallback.onSearch(keyword);
                }
            }
        });
    }

    @Override
    protected String getStatusColor() {
        return getStatusBlackColor();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_special_offer_search_result;
    }

    @Override
    protected boolean isLigthMode() {
        return false;
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }


    /**
     * Each tab container maps to the page at the same position in fragments. An id not handled by
     * the switch does nothing.
     */
    @OnClick({R.id.back_btn, R.id.index1, R.id.index2, R.id.index3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.index1:
                setIndex(0, false);
                break;
            case R.id.index2:
                setIndex(1, false);
                break;
            case R.id.index3:
                setIndex(2, false);
                break;
        }
    }

    /**
     * Last tab index applied. The value -1 means none yet.
     */
    private int preIndex = -1;

    /**
     * fromTab is true when the pager's onPageSelected is the caller. For example, swiping to page
     * 2 calls setIndex(2, true): preIndex becomes 2, all labels reset to 16sp and unselected, and
     * the third label becomes 18sp and selected. The setCurrentItem call then targets the page
     * already shown. An index outside 0 to 2 leaves all labels unselected.
     */
    public void setIndex(int index, boolean fromTab) {
        if (preIndex == index) {
            return;
        }
        // preIndex is updated before the pager moves. If setCurrentItem then fires onPageSelected
        // for this index, the nested setIndex returns at the check above instead of restyling
        // again.
        preIndex = index;
        indexText1.setSelected(false);
        indexText2.setSelected(false);
        indexText3.setSelected(false);
        // Sizes are in sp, so they follow the system font scale. The chosen tab is then raised
        // from 16 to 18.
        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexView1.setSelected(false);
        indexView2.setSelected(false);
        indexView3.setSelected(false);
        if (index == 0) {
            indexText1.setSelected(true);
            indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView1.setSelected(true);
        } else if (index == 1) {
            indexText2.setSelected(true);
            indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView2.setSelected(true);
        } else if (index == 2) {
            indexText3.setSelected(true);
            indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView3.setSelected(true);
        }

        viewpager.setCurrentItem(index);
        if (!fromTab) {
            viewpager.setCurrentItem(index);
        }
    }

    /**
     * Only page selection is handled; it keeps the tab styling in step with swipes.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
