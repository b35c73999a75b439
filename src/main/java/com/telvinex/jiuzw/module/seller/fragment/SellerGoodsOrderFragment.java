/*
 * Hosts five order-list pages in a ViewPager under a row of five tab headers, keeping the
 * highlighted header and the visible page in step. Header taps and pager swipes both go through
 * setIndex, which records the chosen position in preIndex. The search bar forwards its query to
 * the list page at that position. The starting page comes from the "index" argument that
 * getInstance stores, so initView needs those arguments to be present.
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

/**
 * 商品订单
 */

public class SellerGoodsOrderFragment extends BaseFragment {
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

    @BindView(R.id.searchBar)
    CommonSearchView searchBar;
    private HomeIndexAdapter adapter;
    /**
     * Child pages in header order: pager position n is the page for header n+1.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private int index;
    /**
     * Starts at -1 so that the first setIndex call with any position from 0 to 4 is never skipped
     * as a repeat.
     */
    private int preIndex = -1;

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // setIndex's own setCurrentItem can trigger this callback again with the same
            // position; because preIndex is already updated by then, that call returns at once.
            setIndex(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * initView reads this value back with a default of 0 when the key is absent.
     */
    public static Fragment getInstance(int index){
        Fragment fragment=new SellerGoodsOrderFragment();
        Bundle args = new Bundle();
        args.putInt("index",index);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(View view) {
        index=getArguments().getInt("index",0);
        // Each page is a list fragment built with first argument 0 and a different second
        // argument, in the same order as the headers.
        fragments.add(SellerOrderListFragment.getInstance(0,-1));
        fragments.add(SellerOrderListFragment.getInstance(0,0));
        fragments.add(SellerOrderListFragment.getInstance(0,2));
        fragments.add(SellerOrderListFragment.getInstance(0,4));
        fragments.add(SellerOrderListFragment.getInstance(0,5));
        adapter=new HomeIndexAdapter(getChildFragmentManager(),fragments);
        viewpager.setAdapter(adapter);
        // A limit of 4 with five pages keeps every page alive once it is created, so switching
        // tabs does not rebuild a list.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // Runs after setAdapter so setCurrentItem has pages to move to; for example, index 2
        // highlights the third header and shows the page built with second argument 2.
        setIndex(index);
        // The query goes to the page at preIndex, the selected tab; the cast relies on every entry
        // in fragments being a SellerOrderListFragment.
        searchBar.setOnClickSearchBtn(s ->((SellerOrderListFragment)fragments.get(preIndex)).onSearch(s));
    }

    /**
     * Selects the text and underline only for the matching header and clears the other eight
     * views; for example, position 3 selects indexText4 and indexView4. preIndex is set before
     * setCurrentItem so the re-entrant page callback stops at the equality check.
     */
    public void setIndex(int position){
        if(preIndex==position){
            return;
        }
        preIndex = position;
        indexText1.setSelected(position==0);
        indexText2.setSelected(position==1);
        indexText3.setSelected(position==2);
        indexText4.setSelected(position==3);
        indexText5.setSelected(position==4);
        indexView1.setSelected(position==0);
        indexView2.setSelected(position==1);
        indexView3.setSelected(position==2);
        indexView4.setSelected(position==3);
        indexView5.setSelected(position==4);
        viewpager.setCurrentItem(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_order_layout;
    }


    /**
     * Maps headers to zero-based positions, from index1 as 0 to index5 as 4.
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
