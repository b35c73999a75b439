/*
 * Shows the user's coupons in three tabs over a ViewPager, with one CouponMineFragment per tab,
 * created with the status "1", "2" or "3" in the same order as the titles. Tab clicks and page
 * swipes both end in setIndex. setIndex restyles the three header entries and moves the pager only
 * when it is not already on that page, so the click path and the swipe path never trigger each
 * other twice. The final setIndex(0) in initView selects the first tab when the screen opens.
 */
package com.telvinex.jiuzw.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.BaseActivity;
import com.telvinex.jiuzw.module.home.adapter.HomeIndexAdapter;
import com.telvinex.jiuzw.module.mine.fragment.CouponMineFragment;
import com.telvinex.jiuzw.utils.JumpUtils;
import com.telvinex.jiuzw.widgets.CommonTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 - 优惠券（也由推送打开）：未使用、已过期、已使用三个标签，各为 CouponMineFragment 的一种状态
 */
public class DiscountCouponActivity extends BaseActivity {

    /**
     * The three id arrays run in parallel: entry i of each belongs to the same tab and page. Both
     * loops stop at 3, so every array must hold exactly three ids.
     */
    private final int[] tabIds = {R.id.index1, R.id.index2, R.id.index3};
    private final int[] textIds = {R.id.indexText1, R.id.indexText2, R.id.indexText3};
    private final int[] lineIds = {R.id.indexView1, R.id.indexView2, R.id.indexView3};
    private ViewPager viewpager;

    public static void start(Context context) {
        Intent intent = new Intent(context, DiscountCouponActivity.class);
        JumpUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    public void initView() {
        CommonTitleView commonBar = findViewById(R.id.common_bar);
        commonBar.leftImg().title("优惠券");
        String[] titles = {"未使用", "已过期", "已使用"};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The status string is the tab position plus one, so tab 0 ("未使用") gets "1" and tab 2
            // ("已使用") gets "3".
            fragments.add(CouponMineFragment.getInstance(String.valueOf(i + 1)));
            ((TextView) findViewById(textIds[i])).setText(titles[i]);
            // The loop variable is copied so the lambda captures a fixed value for this tab.
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> setIndex(index));
        }
        viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new HomeIndexAdapter(getSupportFragmentManager(), fragments));
        // With three pages, a limit of 2 keeps both other pages alive whichever one is shown, so
        // switching tabs does not rebuild a fragment.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
        // This call must come after viewpager is assigned, because setIndex reads it.
        setIndex(0);
    }

    /** 选中的标签 18sp 并显示下划线，其余 16sp */
    private void setIndex(int index) {
        for (int i = 0; i < 3; i++) {
            TextView text = findViewById(textIds[i]);
            text.setSelected(i == index);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == index ? 18 : 16);
            findViewById(lineIds[i]).setSelected(i == index);
        }
        // When setIndex is called from onPageSelected, the pager is already on index, so this
        // check stops a second, redundant page change.
        if (viewpager.getCurrentItem() != index) {
            viewpager.setCurrentItem(index);
        }
    }
}
