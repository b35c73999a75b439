package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the community tests share: a signed-in user, following the screen a click opened, and
 * finding what shows on screen.
 */
final class Community {

    private Community() {
    }

    /** Signs in as the app does after login: the stored login info and its token. */
    static void login() {
        UserLoginInfo info = new UserLoginInfo();
        info.setUuid("me");
        info.setToken("token-1");
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> editor) {
                editor.save(info);
            }
        });
        MyApplication.setUserInfo(info);
    }

    /** Starts, as the user would see it, the screen that the last click or call started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view once the main thread is idle, as butterknife's debounced clicks need. */
    static void click(View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Clicks row i of a list, binding it first as a scroll would. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(i);
        assertNotNull("no row " + i, row);
        return row;
    }

    /** True when some TextView under root shows exactly text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drags a finger on view from fromY to toY, as a pull (down) or a push for more (up). */
    static void drag(View view, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            float y = fromY + (toY - fromY) * i / 5;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 200, toY, 0));
    }

    /** The last request of this method to this path, or null. */
    static com.telvinex.standin.StandInServer.Request sent(com.telvinex.standin.StandInServer server, String method, String path) {
        com.telvinex.standin.StandInServer.Request found = null;
        for (com.telvinex.standin.StandInServer.Request r : server.requests()) {
            if (r.method.equals(method) && r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    static void await(java.util.function.BooleanSupplier condition) {
        StandIn.await(condition);
    }
}
