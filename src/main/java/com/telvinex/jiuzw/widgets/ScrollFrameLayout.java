/*
 * Sends touch events that reach this frame to a CoordinatorLayout given through setParsentLayout,
 * and returns that layout's result. Without one, FrameLayout handles them as usual.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telvinex.jiuzw.utils.LogUtil;

/**
 * 触摸事件交给外部CoordinatorLayout处理的FrameLayout
 */

public class ScrollFrameLayout extends FrameLayout {
    public ScrollFrameLayout(Context context) {
        super(context);
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stays null until setParsentLayout is called. While it is null, touches are not forwarded.
     */
    private CoordinatorLayout parsentLayout;


    public void setParsentLayout(CoordinatorLayout parsentLayout) {
        this.parsentLayout = parsentLayout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Logs every touch event this view receives, whether or not it is forwarded.
        LogUtil.d("devtag","ScrollFrameLayout->onTouchEvent()" + ":" );
        if (parsentLayout != null) {
            return parsentLayout.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
