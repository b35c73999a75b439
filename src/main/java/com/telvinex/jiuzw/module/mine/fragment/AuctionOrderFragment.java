/*
 * Hosts five order-list pages in a ViewPager and keeps five tab headers in step with whichever
 * page is showing. initView builds one UserOrderListFragment per tab, each with first argument 1
 * and second argument 0 to 4, and hands them to the pager through HomeIndexAdapter. Tab clicks and
 * pager swipes both go through setIndex, which uses preIndex to drop repeats, sets the selected
 * state of the tab text and underline views, and moves the pager. A search from the search bar is
 * forwarded to every page that implements OnSearchCallback.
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

public class AuctionOrderFragment extends BaseFragment {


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
     * List order is tab order: the fragment at position n is the page shown when setIndex(n) runs,
     * so indices 0 to 4 map straight onto it.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private HomeIndexAdapter adapter;
    /**
     * Starts at -1, which matches no tab, so the first setIndex(0, ...) call from initView always
     * gets past the repeat check.
     */
    private int preIndex = -1;

    public static Fragment getInstance() {
        AuctionOrderFragment fragment = new AuctionOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_order_layout;
    }

    @Override
    protected void initView(View v) {
        fragments.add(UserOrderListFragment.getInstance(1, 0));
        fragments.add(UserOrderListFragment.getInstance(1, 1));
        fragments.add(UserOrderListFragment.getInstance(1, 2));
        fragments.add(UserOrderListFragment.getInstance(1, 3));
        fragments.add(UserOrderListFragment.getInstance(1, 4));
        adapter = new HomeIndexAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every page alive once it is created, so each list
        // keeps its loaded state while the user switches tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // The keyword goes to all pages, not just the visible one, so every tab filters by the
        // same search.
        searchBar.setOnClickSearchBtn(keyword -> {
            for (Fragment f : fragments) {
                if (f instanceof OnSearchCallback) {
                    ((OnSearchCallback) f).onSearch(keyword);
                }
            }
        });
        // Runs after the page listener is attached; it marks tab 0 selected and sets preIndex to
        // 0.
        setIndex(0, false);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // setCurrentItem inside setIndex can bring the pager back here with the same position;
            // the preIndex check turns that second call into a no-op, so the two paths do not
            // loop.
            setIndex(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Returns early when index equals preIndex. For index 2, only indexText3 and indexView3 end up
     * selected and the pager moves to page 2. An index outside 0 to 4 leaves every header
     * unselected.
     */
    public void setIndex(int index, boolean animation) {
        if (this.preIndex == index)
            return;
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

        viewpager.setCurrentItem(index);
    }


    /**
     * Each header maps to its zero-based page index.
     */
    @OnClick({R.id.index1, R.id.index2, R.id.index3, R.id.index4, R.id.index5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index1: {
                setIndex(0, false);
                break;
            }
            case R.id.index2: {
                setIndex(1, false);
                break;
            }
            case R.id.index3: {
                setIndex(2, false);
                break;
            }
            case R.id.index4: {
                setIndex(3, false);
                break;
            }
            case R.id.index5: {
                setIndex(4, false);
                break;
            }
        }
    }

}
