package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.testing.StandIn;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user does on the screens of these tests: log in, follow a screen change, tap, type. */
final class Ui {
    private Ui() {
    }

    /** Logs in the way LoginActivity does: the login answer is kept in the preferences. */
    static void login() {
        // Token "t1" and uuid "u1" are the logged-in user for every test.
        UserLoginInfo info = new Gson().fromJson(
                "{\"uuid\":\"u1\",\"mobile\":\"13800000000\",\"token\":\"t1\"}", UserLoginInfo.class);
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> editor) {
                editor.save(info);
            }
        });
    }

    static void idle() {
        // Runs everything already posted to the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass (half a second a step, for the app's delayed retries) until the condition holds. */
    static void advanceUntil(BooleanSupplier condition) {
        // Up to 200 steps of 500 ms each, or 100 s of looper time. The 20 ms real sleep lets
        // request threads deliver their answers between steps.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Fails with a message instead of returning when the condition never held.
        assertTrue("condition not met", condition.getAsBoolean());
    }

    /** The screen the app started last, now created and shown. */
    static <T extends Activity> T next(Class<T> screen) {
        // Screens may be started after a network answer on another thread, so the start is
        // awaited.
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, so each started screen is
        // consumed once, and a different class fails here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the started intent so its extras reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Ends a test's screens' reach: they stay subscribed to the bus (no test destroys them), so
     * the bus is emptied, and any request still on its way is waited for, so that none reaches
     * the next test's server.
     */
    static void quiet() {
        LTBus.getDefault().clear();
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waits at most 5 s; calls still running after that are left as they are.
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** A plain screen to start others from, as the app's screens do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The intent of the screen the app started last (not opened). */
    static Intent started() {
        // Idles first so posted work that starts screens has run. Returns null when nothing was
        // started, and consumes the intent it returns.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void tap(View view) {
        view.performClick();
        // Runs what the click handler posted, so screen changes and dialogs exist before the next
        // step.
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the row at position of a list once it is laid out. */
    static void tapRow(RecyclerView list, int position) {
        // RecyclerView creates row holders only on layout. The list is 1080 px wide and at most
        // 4000 px tall, and rows beyond that get no holder, which fails the assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        tap(holder.itemView);
    }

    /** Picks pictures in the picture selector the screen opened (files made here) and confirms. */
    static void pickImages(int count) {
        idle();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            try {
                File file = File.createTempFile("proof" + i, ".jpg");
                // Only a few bytes are written; the file is not a full image.
                Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
                LocalMedia media = new LocalMedia();
                media.setPath(file.getAbsolutePath());
                media.setMimeType("image/jpeg");
                picked.add(media);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // The selector's result listener is static and set when a screen opens the selector; null
        // means none was opened.
        assertNotNull("no picture selector open", PictureSelectionConfig.listener);
        PictureSelectionConfig.listener.onResult(picked);
        idle();
    }

    /** The popup shown last. */
    static View popup() {
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** Types the six digits of a trade password on the pay keyboard, then taps its commit. */
    static void enterPassword(String digits) {
        View dialog = popup();
        // Indexed by digit value through c - '0', so a non-digit character is out of range.
        int[] keys = {R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
                R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9};
        for (char c : digits.toCharArray()) {
            tap(dialog.findViewById(keys[c - '0']));
        }
        // Commit is tapped whatever the count, so short passwords reach the screen's own check.
        tap(dialog.findViewById(R.id.commit));
    }
}
