package com.telvinex.jiuzw.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.standin.StandInServer;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.Dispatcher;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

/**
 * The server stand-in of stubs/ for tests, started once on the port of the jiuzw.server property
 * that the build sets for the test JVM (NetConstant reads it), or on a free port that it then sets.
 */
public final class StandIn {
    private static StandInServer server;
    private static Application application;

    private StandIn() {
    }

    /**
     * Every test's setUp calls this, so clicks are re-enabled before each test.
     */
    public static synchronized StandInServer server() {
        enableClicks();
        if (server == null) {
            String url = System.getProperty("jiuzw.server");
            // The property must carry an explicit port, or getPort() gives -1. Port 0 lets start()
            // pick a free one.
            server = StandInServer.start(url == null ? 0 : URI.create(url).getPort());
            System.setProperty("jiuzw.server", server.baseUrl());
        }
        // An identity check: each test's new application triggers one reset.
        if (RuntimeEnvironment.getApplication() != application) {
            // A new test (Robolectric makes a new application for each): the screens an earlier
            // test left open stay registered on LTBus and would answer this test's events, and
            // their requests could still be on their way; let those land and start the bus clean.
            application = RuntimeEnvironment.getApplication();
            settle();
            // Cleared after settle() so late answers reach the old subscribers, not this test's.
            LTBus.getDefault().clear();
            enablePicker();
        }
        return server;
    }

    /**
     * ButterKnife lets one click through per frame: its static flag is set again by a post to the
     * main looper, which a test that ends early never runs, so the next test's first click
     * would be lost.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // A static field, so the target object is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * PictureSelector opens at most once per 800 ms and hands its result to the last screen that
     * opened it: an earlier test's opening would swallow this test's first one.
     */
    private static void enablePicker() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Zero makes the next opening count as more than 800 ms after the last.
            last.setLong(null, 0);
            PictureSelectionConfig.listener = null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; HTTP answers arrive from OkHttp's threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idles before each check so answers already posted are handled.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                // After success, answers still on their way are let in too.
                settle();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt it restores the flag and returns without failing.
                return;
            }
        }
        fail("condition not met in 10 s");
    }

    /**
     * The stand-in records a request before it answers: lets answers already on their way reach
     * the main looper, so that the test's next step meets the screen as a user would.
     */
    private static void settle() {
        // Waits up to 2 s for OkGo's running calls to end, then idles once either way.
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 2000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
