package com.telvinex.jiuzw.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The refresh layout stand-in calls its listeners once per refresh / load-more and ends them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshLayoutTest {

    private SmartRefreshLayout layout;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(RuntimeEnvironment.getApplication()));
        layout.setOnRefreshListener(r -> refreshes++);
        layout.setOnLoadMoreListener(r -> loads++);
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    @Test
    public void autoRefreshRunsOnceUntilFinished() {
        assertTrue(layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes);
        assertFalse("a refresh is running", layout.autoRefresh());
        layout.finishRefresh();
        assertTrue(layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, refreshes);

        layout.finishRefresh();
        layout.setEnableRefresh(false);
        assertFalse(layout.autoRefresh());
    }

    @Test
    public void pullsRefreshAndLoadMoreUntilNoMoreData() {
        drag(100, 400);
        assertEquals("a long pull down refreshes", 1, refreshes);
        layout.finishRefresh();

        drag(100, 120);
        assertEquals("a short pull does nothing", 1, refreshes);

        drag(600, 200);
        assertEquals("a pull up loads more", 1, loads);
        layout.finishLoadMoreWithNoMoreData();
        drag(600, 200);
        assertEquals("no more data stops loading", 1, loads);

        layout.finishRefresh();
        drag(600, 200);
        assertEquals("a refresh clears no-more-data", 2, loads);
    }

    @Test
    public void loadMoreOffWhenTheAppTurnedItOff() {
        SmartRefreshLayout l = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        l.setEnableLoadMore(false);
        l.setOnLoadMoreListener(r -> loads++);
        l.addView(new View(RuntimeEnvironment.getApplication()));
        layout = l;
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        drag(600, 200);
        assertEquals(0, loads);
    }

    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            float y = fromY + (toY - fromY) * i / 5;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, toY, 0));
    }
}
