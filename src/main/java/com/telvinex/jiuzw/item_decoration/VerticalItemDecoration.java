/*
 * Sets spacing for a vertical list. The constructor converts the given dp to pixels with its own
 * dip2px. Every item except the one at adapter position 0 gets that gap above it.
 */
package com.telvinex.jiuzw.item_decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public VerticalItemDecoration(int space, Context context) {
        // dip2px reads only the context passed to it, so it can run before any field is set.
        int top = dip2px(space, context);
        this.space = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //当前item的position
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {//第一个不要上面的间隔
            outRect.top = 0;
        } else {
            outRect.top = space;
        }
    }

    /**
     * Rounds to the nearest pixel: 6dp at density 1.5 gives 9.5, which the cast truncates to 9.
     */
    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
