/*
 * NestedScrollView that decides, for each move, whether to take the gesture by comparing
 * horizontal and vertical travel from the down point.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 外层滚动视图：横向拖动交给里面的 ViewPager；setNeedScroll(false) 时竖向拖动也不拦截，
 * 交给页面里的列表滚动。
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private boolean needScroll = true;
    private float downX;
    private float downY;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Super still sees the down so its own drag state starts correctly. Returning
                // false lets the children receive the gesture.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Moves that are mostly horizontal stay with the children: 30 px across and 10 px
                // down gives dx 30 > dy 10, so there is no intercept. Equal travel falls to normal
                // vertical handling.
                if (dx > dy || !needScroll) {
                    return false;
                }
                return super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
