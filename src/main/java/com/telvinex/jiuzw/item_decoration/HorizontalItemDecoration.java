/*
 * Sets spacing for a horizontal list. The constructor stores the value DisplayUtil.getDp derives
 * from the given space. Every item except the one at adapter position 0 gets that value as its
 * left offset, so the row starts flush with the list's edge.
 */
package com.telvinex.jiuzw.item_decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.utils.DisplayUtil;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public HorizontalItemDecoration(int space, Context context) {
        // The stored gap is whatever DisplayUtil.getDp returns, not the raw constructor argument.
        int top = DisplayUtil.getDp(context, space);
        this.space = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //当前item的position
        int itemPosition = parent.getChildAdapterPosition(view);
        //item的总个数
        int itemCount = parent.getAdapter().getItemCount();
        if (itemPosition == 0) {//第一个不要左边的间隔
            outRect.left = 0;
        } else {
            outRect.left = space;
        }
    }

    /**
     * Rounds dp times density to the nearest pixel: 8dp at density 3 gives 24.5, which the cast
     * truncates to 24.
     */
    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
