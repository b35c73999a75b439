/*
 * Sets spacing for items in a two-column grid, based on adapter position. Even positions get
 * space/2 on the right and odd positions get space/2 on the left, so neighbouring cards end up a
 * full space apart. Every row after the first also gets space above it.
 */
package com.telvinex.jiuzw.item_decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 2列卡片布局
 */
public class Card2ItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels exactly as passed in; the constructor does no dp conversion.
     */
    private int space;

    public Card2ItemDecoration(int space, Context context) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //当前item的position
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition%2==0){//共2列 如果是第1列
            outRect.left=0;
            outRect.right=space/2;
        }else {
            outRect.left=space/2;
            outRect.right=0;
        }
        // Positions 0 and 1 make up the first row, so they get no top gap. With space 20, position
        // 3 gets left 10, right 0 and top 20.
        if (itemPosition<2){
            outRect.top=0;
        }else {
            outRect.top=space;
        }
    }

    /**
     * Multiplies by screen density and adds 0.5 before the int cast to round: 10dp at density 2.75
     * gives 28.
     */
    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
