/*
 * Measures an ImageView whose height follows its measured width once setInitSize gives a positive
 * width and height. The height-to-width ratio is clamped to a fixed range before it is applied.
 * Until then, initWidth is 0, so measurement is left to ImageView.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 高度根据宽度进行动态调整的imageview
 */
public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        this(context, null);
    }

    private int initWidth;
    private int initHeight = 336;

    public void setInitSize(int initWidth, int initHeight) {
        this.initWidth = initWidth;
        this.initHeight = initHeight;
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (initWidth > 0 && initHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // The ratio is clamped to the two bounds below. For example, an initial size of
            // 300x336 gives 1.12, which is in range, so a width of 500 yields a height of 560.
            float ratio = (float) initHeight / (float) initWidth;
            if (width > 0) {
                if (ratio > 1.273292f) {
                    ratio = 1.273292f;
                }
                if (ratio < 1.0434783f) {
                    ratio = 1.0434783f;
                }
                height = (int) (width * ratio);
            }
            // When the spec width is 0, the spec height is used unchanged.
            setMeasuredDimension(width, height);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
