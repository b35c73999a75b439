/*
 * Adds one fixed gap, converted from dp to pixels once in the constructor, to the left of every
 * item regardless of position. Both draw hooks have empty bodies, so nothing is painted in the
 * gaps.
 */
package com.telvinex.jiuzw.item_decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public StaggeredItemDecoration(Context context, int dpValue) {
        // applyDimension multiplies by density and the int cast truncates without rounding, so 5dp
        // at density 2.75 gives 13.
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the left inset is set; top, right and bottom stay 0 for every item, including the
        // first.
        outRect.set(space, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
