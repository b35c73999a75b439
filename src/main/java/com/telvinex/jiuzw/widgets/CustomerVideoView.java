package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the space its parent offers and ignores the video's aspect ratio.
 */
public class CustomerVideoView extends VideoView {


    public CustomerVideoView(Context context) {
        super(context);
    }

    public CustomerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getDefaultSize(0, spec) gives the spec's size for EXACTLY and AT_MOST and 0 for UNSPECIFIED.
     * So inside a scrolling parent that leaves height unspecified, the view measures 0 tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 铺满父布局，不按视频宽高比缩放
        setMeasuredDimension(VideoView.getDefaultSize(0, widthMeasureSpec),
                VideoView.getDefaultSize(0, heightMeasureSpec));
    }
}
