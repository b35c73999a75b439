/*
 * A GridLayoutManager with auto-measure forced on, so a RecyclerView whose height is wrap_content
 * measures all its rows when it sits inside another scrolling view.
 */
package com.telvinex.jiuzw.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局，在外层滚动容器中按全部内容测量高度（RecyclerView 的自动测量）。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
