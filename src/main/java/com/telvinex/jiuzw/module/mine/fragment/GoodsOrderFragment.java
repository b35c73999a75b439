/*
 * Shows five order-list pages in a swipeable pager under a row of five tabs, and keeps the tab
 * highlight and the visible page in step. initView builds the pages, attaches the pager and the
 * search bar, then selects the start tab read from the arguments. Tab taps, page swipes and that
 * first call all go through setIndex. setIndex marks the chosen tab's text and its companion view
 * and moves the pager. A search keyword is passed to every page that accepts it.
 */
package com.telvinex.jiuzw.module.mine.fragment;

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
import com.telvinex.jiuzw.listener.OnSearchCallback;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.widgets.CommonSearchView;

import java.util.LinkedList;
import java.util.List;

public class GoodsOrderFragment extends BaseFragment {
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.index3)
    LinearLayout index3;
    @BindView(R.id.index4)
    LinearLayout index4;
    @BindView(R.id.index5)
    LinearLayout index5;
    @BindView(R.id.searchBar)
    CommonSearchView searchBar;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.indexText3)
    TextView indexText3;
    @BindView(R.id.indexView3)
    View indexView3;
    @BindView(R.id.indexText4)
    TextView indexText4;
    @BindView(R.id.indexView4)
    View indexView4;
    @BindView(R.id.indexText5)
    TextView indexText5;
    @BindView(R.id.indexView5)
    View indexView5;
    @BindView(R.id.viewPager)
    ViewPager viewpager;
    private HomeIndexAdapter adapter;
    /**
     * Holds the five pages in tab order, so position k here is tab k and pager page k; the order
     * of the adds in initView must match the tab ids.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private int index;
    /**
     * Last tab applied by setIndex; -1 means none yet, so the first setIndex call is never
     * skipped.
     */
    private int preIndex = -1;

    /**
     * Stores the starting tab in the arguments; initView reads it back and uses 0 when it is
     * absent.
     */
    public static Fragment getInstance(int index) {
        GoodsOrderFragment fragment = new GoodsOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_order_layout;
    }

    @Override
    protected void initView(View view) {
        index = getArguments().getInt("index", 0);
        // Each page is built with the same first argument and its tab position, 0 to 4, as the
        // second.
        fragments.add(UserOrderListFragment.getInstance(0, 0));
        fragments.add(UserOrderListFragment.getInstance(0, 1));
        fragments.add(UserOrderListFragment.getInstance(0, 2));
        fragments.add(UserOrderListFragment.getInstance(0, 3));
        fragments.add(UserOrderListFragment.getInstance(0, 4));
        adapter = new HomeIndexAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With five pages, a limit of 4 on each side of the current page keeps all of them
        // attached, so switching tabs never rebuilds a page.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // The keyword goes to every page that implements OnSearchCallback, not just the visible
        // one; pages that do not implement it are skipped.
        searchBar.setOnClickSearchBtn(keyword -> {
            for (Fragment fragment : fragments) {
                if (fragment instanceof OnSearchCallback) {
                    ((OnSearchCallback) fragment).onSearch(keyword);
                }
            }
        });
        // Runs after the page listener is added; the page change it causes re-enters setIndex and
        // is stopped by the preIndex check.
        setIndex(index);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swipes land here. When the change came from setIndex itself, the repeated index is
            // ignored by its guard.
            setIndex(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void setIndex(int index) {
        // Guards against re-entry. setCurrentItem below fires onPageSelected, which calls setIndex
        // again with the same value; preIndex is updated first, so that call returns at once.
        if (preIndex == index) return;
        preIndex = index;
        // An index from 0 to 4 selects exactly one text and one companion view; any other value
        // clears all of them.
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

        viewpager.setCurrentItem(index);

    }

    /**
     * Maps each tab container to its page position; for example, a tap on index3 selects page 2.
     */
    @OnClick({R.id.index1, R.id.index2, R.id.index3, R.id.index4, R.id.index5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1:
                setIndex(0);
                break;
            case R.id.index2:
                setIndex(1);
                break;
            case R.id.index3:
                setIndex(2);
                break;
            case R.id.index4:
                setIndex(3);
                break;
            case R.id.index5:
                setIndex(4);
                break;
        }
    }
}
