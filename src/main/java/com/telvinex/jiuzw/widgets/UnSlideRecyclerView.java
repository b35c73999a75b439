/*
 * A RecyclerView that neither intercepts nor handles touches, so every gesture goes to the views
 * around it. Nested scrolling is switched off only in the AttributeSet constructor, the one XML
 * inflation uses.
 */
package com.telvinex.jiuzw.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自身不滑动的 RecyclerView（放在列表项里的图片九宫格），触摸交给外层列表。
 */
public class UnSlideRecyclerView extends RecyclerView {

    public UnSlideRecyclerView(Context context) {
        super(context);
    }

    public UnSlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
