package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the mine/account tests share: the server stand-in, a signed-out start, taps as a user's. */
abstract class MineTest {

    protected StandInServer server;

    @Before
    public void startSignedOut() throws Exception {
        // A fresh reference is taken for each test. Clearing it drops the answers and recorded
        // requests left by earlier tests.
        server = StandIn.server();
        server.clear();
        // Subclasses sign in from their own @Before, which JUnit runs after this one.
        LoginUtils.exitLogin();
        // ButterKnife ignores a tap until the main loop turns after the last one; a test that
        // ended right after a tap would otherwise leave every later tap ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The flag is static, so it is set with a null receiver.
        enabled.setBoolean(null, true);
    }

    @After
    public void signOut() {
        // Pending main-loop work from the test runs before the login is cleared, not after.
        idle();
        LoginUtils.exitLogin();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, with the main loop turning before and after it as between a user's taps. */
    static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    static String toast() {
        idle();
        // Returns null when no toast has been shown, which lets a test assert that nothing was
        // said.
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the last tap started, created as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Built from the started Intent so that the new screen receives its extras.
        return (T) Robolectric.buildActivity(screen, next).setup().get();
    }

    static void assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing start fails as an assertion mismatch, not a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * A fixed 1080x1920 pass makes RecyclerViews and pagers bind their rows and pages so they can
     * be looked up.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
