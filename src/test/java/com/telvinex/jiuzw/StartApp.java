/*
 * Walks the app from launch one activity at a time, building each screen from the intent the
 * previous one started. Between steps, idle runs the main looper for a stretch of real time so
 * timers and responses can land. After each step, show prints the visible texts and writes a PNG
 * of the screen. The privacy pop-up is clicked through before the splash, at most four started
 * screens are followed, and on the main screen its three tabs are clicked in turn.
 */
package com.telvinex.jiuzw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvinex.jiuzw.module.home.activity.WelComeActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric is the Android host. It starts the server stand-in with the data file named
 * by -Djiuzw.data, runs WelComeActivity, and goes on as a user would; each screen's texts are
 * printed and a PNG of it is written under target/start/. README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StartApp {
    /**
     * This path is relative to the working directory, and mkdirs creates it before any PNG is
     * written.
     */
    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        StandInServer server = StandIn.server();
        // When the jiuzw.data property is unset, this default file is loaded.
        server.load(new File(System.getProperty("jiuzw.data", "stubs/data/start.json")));
        out.mkdirs();

        Activity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        idle(2500);
        // The latest pop-up the application showed, taken as the privacy dialog; show draws it
        // over the screen.
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        show("1-privacy", welcome, privacy == null ? null : privacy.getContentView());
        privacy.getContentView().findViewById(R.id.btnOk).performClick();
        idle(1500);
        show("2-splash", welcome, null);

        Activity screen = welcome;
        int step = 3;
        // the splash counts down, then each screen leads on by its own code; a user taps the
        // guide's enter button on its last page
        for (int i = 0; i < 4; i++) {
            idle(6000);
            // getNextStartedActivity hands each intent over once. Null means the screen started
            // nothing within the 6 s, and the walk stops.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            idle(1500);
            // step++ numbers the files in the order they are taken, starting at 3 after the two
            // fixed shots.
            show(step++ + "-" + screen.getClass().getSimpleName(), screen, null);
            if (screen.findViewById(R.id.indicator_view) != null) {
                // the new-user guide: swipe to its last page and tap its enter button
                androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.recyclerview);
                // Jumps straight to the last index, count - 1, without animating.
                pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
                idle(500);
                show(step++ + "-GuideActivity-last", screen, null);
                // After this click, the next pass of the loop picks up the screen it starts.
                findText(screen.getWindow().getDecorView(), "立即体验").performClick();
            }
        }
        // The presence of bottomLayout marks the main screen with its tab bar.
        if (screen.findViewById(R.id.bottomLayout) != null) {
            int[] tabs = {R.id.navigation_index1, R.id.navigation_index2, R.id.navigation_index3};
            for (int tab = 0; tab < tabs.length; tab++) {
                screen.findViewById(tabs[tab]).performClick();
                idle(2000);
                show(step++ + "-MainActivity-tab" + (tab + 1), screen, null);
            }
            // A screen started by one of the tab clicks, if any, is built and shown as the final,
            // unnumbered-onward shot.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                Activity login = Robolectric.buildActivity(classOf(next), next).setup().get();
                idle(1000);
                show(step + "-" + login.getClass().getSimpleName(), login, null);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // This needs an explicit component, and an unknown class name throws
        // ClassNotFoundException.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Each slice advances the looper's clock by 20 ms and sleeps 20 ms of real time, so scheduled
     * work and background threads both progress. The loop ends on wall time, so 2500 gives at most
     * 125 slices.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private void show(String name, Activity activity, View popup) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + name + " (" + activity.getClass().getSimpleName() + ")");
        // Texts come in depth-first order, with the pop-up's after a "--- popup ---" marker.
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        if (popup != null) {
            texts.add("--- popup ---");
            collect(popup, texts);
        }
        for (String t : texts) {
            System.out.println("  " + t);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (popup != null) {
            // On a 1080px-wide root (360dp at xxhdpi) the pop-up is laid out 864px wide, centred
            // 108px from each side. It sits above a black dim of alpha 178 out of 255.
            int width = (int) (root.getWidth() * 0.8f);
            popup.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
            canvas.drawColor(Color.argb(178, 0, 0, 0));
            canvas.translate((root.getWidth() - width) / 2f, (root.getHeight() - popup.getMeasuredHeight()) / 2f);
            popup.draw(canvas);
        }
        try (FileOutputStream stream = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  -> " + new File(out, name + ".png"));
    }

    private static void collect(View view, List<String> texts) {
        // A view that isn't VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static View findText(View view, String text) {
        // Returns the first match in depth-first order whose text equals exactly and that is shown
        // with all its ancestors visible, or null when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
