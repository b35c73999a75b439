/*
 * Shows auction orders in five status tabs, each a ViewPager page holding a
 * SellerOrderListFragment created with type 1 and its own status code. Tab clicks and page swipes
 * both go through setIndex, which marks the matching label and indicator and moves the pager.
 * preIndex holds the current tab and breaks the loop between setCurrentItem and onPageSelected.
 * The search bar forwards its text to the page at preIndex.
 */
package com.telvinex.jiuzw.module.seller.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseFragment;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.widgets.CommonSearchView;

import java.util.LinkedList;
import java.util.List;

public class SellerAuctionOrderFragment extends BaseFragment {

    @BindView(R.id.searchBar)
    CommonSearchView searchBar;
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
    @BindView(R.id.index3)
    LinearLayout index3;
    @BindView(R.id.indexText4)
    TextView indexText4;
    @BindView(R.id.indexView4)
    View indexView4;
    @BindView(R.id.index4)
    LinearLayout index4;
    @BindView(R.id.indexText5)
    TextView indexText5;
    @BindView(R.id.indexView5)
    View indexView5;
    @BindView(R.id.index5)
    LinearLayout index5;
    @BindView(R.id.viewPager)
    ViewPager viewpager;

    /**
     * Positions 0 to 4 match index1 to index5 and the status codes -1, 0, 2, 4 and 5 set below.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private HomeIndexAdapter adapter;
    /**
     * Starts at -1 so the first setIndex(0) is not skipped.
     */
    private int preIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_order_layout;
    }

    public static Fragment getInstance() {
        SellerAuctionOrderFragment fragment = new SellerAuctionOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        indexText1.setText("全部");
        indexText2.setText("待支付");
        indexText3.setText("待发货");
        indexText4.setText("待收货");
        indexText5.setText("已完成");



        // One page per label in order: -1 for the 全部 tab, then 0, 2, 4 and 5 for the four
        // following labels.
        fragments.add(SellerOrderListFragment.getInstance(1, -1));
        fragments.add(SellerOrderListFragment.getInstance(1, 0));
        fragments.add(SellerOrderListFragment.getInstance(1, 2));
        fragments.add(SellerOrderListFragment.getInstance(1, 4));
        fragments.add(SellerOrderListFragment.getInstance(1, 5));


        adapter = new HomeIndexAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every page alive, so each list keeps its loaded data
        // and search state when the user switches tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        setIndex(0, false);

        // The cast holds because every page is a SellerOrderListFragment; preIndex is already 0
        // once initView has called setIndex.
        searchBar.setOnClickSearchBtn(text -> {
            SellerOrderListFragment fragment = (SellerOrderListFragment) fragments.get(preIndex);
            fragment.onSearch(text);
        });


    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // On a swipe to page 2, setIndex(2) updates the tabs; its setCurrentItem(2) targets
            // the page already shown.
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * A click on tab 4 runs setIndex(3): preIndex becomes 3 first, then setCurrentItem(3) fires
     * onPageSelected(3), whose nested setIndex(3) returns at the check because preIndex is already
     * 3.
     */
    public void setIndex(int index, boolean isScrollPage) {
        if (preIndex == index) {
            return;
        }
        preIndex = index;

        indexText1.setSelected(index == 0);
        indexText2.setSelected(index == 1);
        indexText3.setSelected(index == 2);
        indexText4.setSelected(index == 3);
        indexText5.setSelected(index == 4);
        indexView1.setSelected(index == 0);
        indexView2.setSelected(index == 1);
        indexView3.setSelected(index == 2);
        indexView4.setSelected(index == 3);
        indexView5.setSelected(index == 4);

        // Must stay after the preIndex update, or the re-entrant onPageSelected would run the
        // whole update again.
        viewpager.setCurrentItem(index);

    }

    /**
     * Containers index1 to index5 map to pages 0 to 4.
     */
    @OnClick({R.id.index1, R.id.index2, R.id.index3, R.id.index4, R.id.index5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0, false);
                break;
            case R.id.index2:
                setIndex(1, false);

                break;
            case R.id.index3:
                setIndex(2, false);

                break;
            case R.id.index4:
                setIndex(3, false);

                break;
            case R.id.index5:
                setIndex(4, false);

                break;
        }
    }
}
