/*
 * Sets spacing for items in a three-column grid. Each item outside the first column gets space on
 * its left, and each item from position 3 onward gets space above it. Gaps therefore appear only
 * between cards, never along the grid's left or top edge.
 */
package com.telvinex.jiuzw.item_decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 3列卡片布局
 */
public class Card3ItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public Card3ItemDecoration(int space, Context context) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //当前item的position
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition%3==0){//共3列 如果是第1列
            outRect.left=0;
        }else {
            outRect.left=space;
        }
        // Positions 0 to 2 form the first row. With space 12, position 4 is in the second column
        // of the second row and gets left 12 and top 12.
        if (itemPosition<3){
            outRect.top=0;
        }else {
            outRect.top=space;
        }
    }

    /**
     * Rounds dp times density to the nearest pixel by adding 0.5 before truncating.
     */
    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
