/*
 * Draws a centered horizontal row of count equal circles and highlights the one at selectPosition.
 * setCount changes the measured size and so triggers a new layout, while setSelectPosition only
 * redraws.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 引导页的圆点指示器：count 个圆点，选中的一个用深色。
 */
public class CircleIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float space;
    private int count;
    private int selectPosition;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The 4dp radius and 8dp gap are fixed at construction from the screen density.
        radius = 4 * density;
        space = 8 * density;
    }

    public void setCount(int count) {
        this.count = count;
        // Width depends on count, so the view needs a new measure pass, not just a redraw.
        requestLayout();
        invalidate();
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is all diameters plus the gaps between them. Count 3 at density 2 gives 3 × 16 + 2
        // × 16 = 80 px plus padding, and count 0 gives 0.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * space) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * radius * 2 + Math.max(0, count - 1) * space;
        // Starts at the first circle's center so the row is centered in the whole view width.
        // Padding is not used here.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A selectPosition outside 0..count-1 leaves every circle in the unselected color.
            paint.setColor(i == selectPosition ? Color.parseColor("#95630A") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + space;
        }
    }
}
