/*
 * Pie chart drawn directly onto the canvas. onDraw sums all progress values, then walks the list
 * once. It draws each slice clockwise from the top and places its label outside the pie along the
 * slice's middle angle. setData replaces the list and redraws, and nothing is cached between
 * draws.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：每块按 progress 占总和的比例画扇形，并在扇形外侧写它的多行文字。
 */
public class PieView extends View {

    /** 一块扇形：数值、文字（可用 \n 分行）、颜色。 */
    public static class PieData {
        /**
         * Slice size is this value divided by the sum of all values, so only the ratios matter.
         */
        public float progress;
        public String text;
        public int color;
    }

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<PieData> data = new ArrayList<>();

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<PieData> data) {
        // The caller's list is kept by reference, so later edits show on the next redraw. Null
        // becomes an empty list.
        this.data = data == null ? new ArrayList<>() : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieData d : data) {
            total += d.progress;
        }
        // A zero or negative sum draws nothing and avoids dividing by zero below.
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 外侧留出写字的地方
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.55f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // −90° is 12 o'clock, and Canvas angles grow clockwise.
        float start = -90;
        for (PieData d : data) {
            // Values 1 and 3 sum to 4, which gives sweeps of 90° and 270°.
            float sweep = d.progress / total * 360f;
            arcPaint.setColor(d.color);
            canvas.drawArc(oval, start, sweep, true, arcPaint);
            if (d.text != null) {
                double middle = Math.toRadians(start + sweep / 2);
                // Labels sit at 1.5 × radius, which is 0.825 of half the shorter side, just beyond
                // the slice edge.
                float tx = cx + (float) Math.cos(middle) * radius * 1.5f;
                float ty = cy + (float) Math.sin(middle) * radius * 1.5f;
                String[] lines = d.text.split("\n");
                float lineHeight = textPaint.getFontSpacing();
                // Moves the first baseline up by half the extra lines so the block centers on ty.
                // Three lines with 30 px spacing start at ty − 30.
                float y = ty - lineHeight * (lines.length - 1) / 2f;
                for (String line : lines) {
                    canvas.drawText(line, tx, y, textPaint);
                    y += lineHeight;
                }
            }
            start += sweep;
        }
    }
}
