/*
 * Collection screen with a five-tab strip above a NoScrollViewPager that holds three fragments.
 * Tab taps arrive through onViewClicked() and page swipes through onPageSelected, and both call
 * setIndex(), which highlights one tab and moves the pager. preIndex stops setIndex() from redoing
 * work when the index has not changed, which also ends the loop between setCurrentItem and the
 * page listener.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.slide_fragment.CollectionSlideAuctionFragment;
import com.telvinex.jiuzw.module.mine.slide_fragment.CollectionSlideGoodsFragment;
import com.telvinex.jiuzw.module.mine.slide_fragment.CollectionSlideStoreFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.jiuzw.widgets.NoScrollViewPager;

import java.util.LinkedList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {


    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
    @BindView(R.id.indexText1)
    TextView indexText1;
    @BindView(R.id.index1)
    LinearLayout index1;
    @BindView(R.id.indexText2)
    TextView indexText2;
    @BindView(R.id.index2)
    LinearLayout index2;
    @BindView(R.id.indexText3)
    TextView indexText3;
    @BindView(R.id.index3)
    LinearLayout index3;
    @BindView(R.id.indexText4)
    TextView indexText4;
    @BindView(R.id.index4)
    LinearLayout index4;
    @BindView(R.id.indexText5)
    TextView indexText5;
    @BindView(R.id.index5)
    LinearLayout index5;
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;


    /**
     * Order sets position: 0 is CollectionSlideStoreFragment, 1 is CollectionSlideGoodsFragment
     * and 2 is CollectionSlideAuctionFragment, matching tabs index1 to index3.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private HomeIndexAdapter adapter;
    @BindView(R.id.indexView1)
    View indexView1;
    @BindView(R.id.indexView2)
    View indexView2;
    @BindView(R.id.indexView3)
    View indexView3;
    @BindView(R.id.indexView4)
    View indexView4;
    @BindView(R.id.indexView5)
    View indexView5;


    public static void start(Context context) {
        JumpUtils.startActivity(context, new Intent(context, MyCollectionActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        fragments.add(CollectionSlideStoreFragment.getInstance());
        fragments.add(CollectionSlideGoodsFragment.getInstance());
        fragments.add(CollectionSlideAuctionFragment.getInstance());
        commonBar.leftImg().title("我的收藏");

        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page within range of any position, so
        // switching tabs does not recreate fragments.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setNoScroll(false);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // Selects the first tab while preIndex is still -1, so this first call gets past the check
        // in setIndex().
        setIndex(0, false);
    }

    /**
     * Starts at -1 so that no real page index matches it before the first setIndex().
     */
    private int preIndex = -1;


    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        @Override
        public void onPageSelected(int arg0) {

            // A swipe passes true; if the pager was moved by setIndex() itself, preIndex already
            // equals arg0 and this call returns at once.
            setIndex(arg0, true);

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    };

    /**
     * Does all its work only when index differs from preIndex, so calling it again with the same
     * index changes nothing.
     */
    public void setIndex(int index, boolean isScroll) {

        if (this.preIndex == index) {
            return;
        }

        // preIndex is updated before setCurrentItem, so the onPageSelected callback that call
        // triggers comes back here with the same index and stops at the check above. Example:
        // tapping index2 calls setIndex(1, false), which sets preIndex to 1 and then calls
        // setCurrentItem(1); onPageSelected(1) then calls setIndex(1, true), which returns
        // immediately.
        preIndex = index;

        // Every tab is first reset to unselected at 16sp, and then only the chosen one is selected
        // and raised to 18sp.
        indexText1.setSelected(false);
        indexText2.setSelected(false);
        indexText3.setSelected(false);
        indexText4.setSelected(false);
        indexText5.setSelected(false);

        indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indexText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        indexView1.setSelected(false);
        indexView2.setSelected(false);
        indexView3.setSelected(false);
        indexView4.setSelected(false);
        indexView5.setSelected(false);


        if (index == 0) {
            indexText1.setSelected(true);
            indexText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView1.setSelected(true);
        }

        if (index == 1) {
            indexText2.setSelected(true);
            indexText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView2.setSelected(true);
        }

        if (index == 2) {
            indexText3.setSelected(true);
            indexText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView3.setSelected(true);
        }

        if (index == 3) {
            indexText4.setSelected(true);
            indexText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView4.setSelected(true);
        }

        if (index == 4) {
            indexText5.setSelected(true);
            indexText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            indexView5.setSelected(true);
        }

        viewpager.setCurrentItem(index);
        if (!isScroll) {
            viewpager.setCurrentItem(index);
        }


    }


    /**
     * Each tab container maps to its zero-based index, from index1 giving 0 up to index5 giving 4,
     * and taps pass false because they do not come from a swipe.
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
