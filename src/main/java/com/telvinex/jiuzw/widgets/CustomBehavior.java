/*
 * An AppBarLayout behavior that puts its own OverScroller into the mScroller field of the class
 * two levels above it. This lets it stop a running fling of the app bar whenever a nested
 * pre-scroll starts. It also stops a non-touch nested scroll from the scrolling child once the app
 * bar offset is back at 0.
 */
package com.telvinex.jiuzw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller mScroller;

    /**
     * This constructor sets up no scroller, so the fling abort in onNestedPreScroll is skipped.
     */
    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    // 用自己的 OverScroller 替换父类中的 mScroller，以便能中止惯性滑动
    private void getParentScroller(Context context) {
        // Guards against creating or injecting the scroller twice.
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // The lookup starts from the runtime class, so a subclass of CustomBehavior would
            // search one level too low and fall into the catch.
            Field tmp = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            tmp.setAccessible(true);
            // If the lookup fails, mScroller is still created but the parent keeps its own
            // scroller, and aborting this one has no effect on the app bar.
            tmp.set(this, mScroller);
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset is true while a scroll animation is still running. Aborting it stops
        // the app bar's fling so the new drag takes over.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        // For a non-touch nested scroll, a top-and-bottom offset of 0 makes the target stop that
        // nested scroll. The super call still runs afterwards.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }

}
