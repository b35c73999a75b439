/*
 * Keeps one marked child pinned to the visible top by recomputing its translation after each
 * scroll change and each layout. Only direct children of the scroll view's first child are
 * checked, and only the first whose tag equals STICKY_TAG moves.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动视图：内容里 tag 为 "sticky" 的子 View 滚到顶部后停在顶部（吸顶）。
 */
public class StickyScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recomputed after layout because the child's top and the scroll position may have
        // changed.
        updateSticky();
    }

    private void updateSticky() {
        // Without a single ViewGroup holding the content there is nothing to search.
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        int scrollY = getScrollY();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (STICKY_TAG.equals(child.getTag())) {
                // The offset is how far the scroll has passed the child's top. A top of 400 and
                // scrollY 550 give 150, holding the child at the visible top, while scrollY 300
                // gives 0.
                child.setTranslationY(Math.max(0, scrollY - child.getTop()));
                // 画在后面的兄弟之上
                child.setTranslationZ(1);
                break;
            }
        }
    }
}
