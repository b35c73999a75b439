/*
 * ViewPager whose swipe handling is switched off by a flag, while setCurrentItem can still change
 * pages.
 */
package com.telvinex.jiuzw.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的 ViewPager，setScroll(false) 后只能由代码切页。
 */
public class DisableSlideViewpager extends ViewPager {

    private boolean scroll = true;

    public DisableSlideViewpager(Context context) {
        super(context);
    }

    public DisableSlideViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scroll false, super is never called, so the pager neither consumes touches nor
        // tracks a drag. Because interception is also refused, child views still receive events.
        return scroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scroll && super.onInterceptTouchEvent(ev);
    }
}
