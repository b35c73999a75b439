package com.telvinex.jiuzw.buywine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;

import com.telvinex.jiuzw.testing.StandIn;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * Finds what a screen shows: the first shown TextView whose text is the given one, on the screen
 * or in the pop-up window open over it.
 */
final class Screens {
    private Screens() {
    }

    /** A signed-in user: buying screens open only then. */
    static void signIn() {
        UserLoginInfo login = new Gson().fromJson("{\"uuid\":\"u1\",\"token\":\"t1\"}", UserLoginInfo.class);
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                generater.save(login);
            }
        });
    }

    /**
     * Volatile because OkHttp threads read it in the interceptor while the test thread sets and
     * clears it.
     */
    private static volatile CountDownLatch held;

    /**
     * Holds every answer until {@link #releaseAnswers()}: on a phone a screen lays out its pages
     * before the first answer comes, while the loopback stand-in answers before the first frame.
     */
    static void holdAnswers() {
        CountDownLatch gate = new CountDownLatch(1);
        held = gate;
        // Each call adds another interceptor to a new client; all of them read the same field.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    // Read once into a local, so a release between the check and await() cannot
                    // leave g null.
                    CountDownLatch g = held;
                    if (g != null) {
                        try {
                            g.await();
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored, and the request goes on without
                            // waiting further.
                            Thread.currentThread().interrupt();
                        }
                    }
                    return chain.proceed(chain.request());
                }).build());
    }

    static void releaseAnswers() {
        CountDownLatch gate = held;
        // Cleared before countDown(), so requests made after the release never wait.
        held = null;
        if (gate != null) {
            gate.countDown();
        }
    }

    static TextView text(View root, String text) {
        // contentEquals() because getText() may give a Spannable. isShown() also needs every
        // ancestor visible. The search is depth-first in child order, and the first match wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    /** The content of the pop-up window shown last, or null when none is showing. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Taps a view as a finger would: the nearest view from it upwards that takes clicks. */
    static void tap(View view) {
        // The view or one of its ancestors must have a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // Butterknife takes one click per main-loop turn; let the previous turn end first.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The submit buttons ignore a second tap within 800 ms of the last (wall clock); wait it out. */
    static void afterDoubleTapGuard() {
        try {
            // Real time, because the guard uses the wall clock; 900 leaves 100 ms over the 800.
            Thread.sleep(900);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Waits as StandIn.await does, letting frames pass as well: lists that get their data after
     * the first layout show it only on the next frame.
     */
    static void until(BooleanSupplier condition) {
        StandIn.await(() -> {
            // 17 ms is about one frame at 60 Hz.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }
}
