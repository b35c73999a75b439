/*
 * Shows three reward pages in a ViewPager under a header of three labels. The pages are one
 * UserPropertyFragment each, for the keys coupon, coin and identity. setIndex keeps the header and
 * the pager in step. Header taps call it with sport false, and swipes reach it through
 * onPageSelected with sport true. preIndex makes a repeat call for the current page do nothing.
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
import com.telvinex.jiuzw.module.mine.fragment.UserPropertyFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.LinkedList;
import java.util.List;

public class MineAwardActivity extends BaseActivity {

    @BindView(R.id.common_bar)
    CommonTitleView commonBar;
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
    @BindView(R.id.tag_linearlayout)
    LinearLayout tagLinearlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * The order of adds fixes the index mapping used by setIndex and the header: 0 is coupon, 1 is
     * coin and 2 is identity.
     */
    private List<Fragment> fragments = new LinkedList<>();
    private HomeIndexAdapter adapter;
    /**
     * Starts at -1 so the first setIndex(0, false) in initView is not skipped by the equality
     * check.
     */
    private int preIndex = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, MineAwardActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public void initView() {
        fragments.add(UserPropertyFragment.getInstance("coupon"));
        fragments.add(UserPropertyFragment.getInstance("coin"));
        fragments.add(UserPropertyFragment.getInstance("identity"));

        indexText1.setText("优惠券");
        indexText2.setText("酒滴");
        indexText3.setText("鉴定次数");

        commonBar.leftImg().title("我的奖励");
        adapter = new HomeIndexAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps all of them attached whichever page is shown.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // Runs after the listener is added, and selects the first label and page.
        setIndex(0, false);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // A swipe has already moved the pager, so this mainly updates the header; setting the
            // same page again has no further effect.
            setIndex(i, true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Trace for a tap on the second label: setIndex(1, false) stores 1 in preIndex and moves the
     * pager. The pager's onPageSelected(1) then calls setIndex(1, true), which returns at the
     * first check.
     */
    public void setIndex(int index, boolean sport) {
        if (preIndex == index) return;
        preIndex = index;
        // Every label and underline is first reset to unselected at 16sp, and only the chosen one
        // is then selected at 18sp. An index outside 0 to 2 leaves none of them selected.
        indexText1.setSelected(false);
        indexText2.setSelected(false);
        indexText3.setSelected(false);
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
        if (!sport) {
            viewpager.setCurrentItem(index);
        }
    }

    /**
     * The three ids map to indexes 0, 1 and 2, matching the fragment order built in initView.
     */
    @OnClick({R.id.index1, R.id.index2, R.id.index3})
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
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_coupon;
    }
}
