/*
 * Walks WelComeActivity through the start of the app by advancing Robolectric's paused main looper
 * by set amounts of time. On a first start the privacy PopupWindow appears after a delay. Agreeing
 * stores isFirshInfo and starts a splash with a skip countdown that ends at GuideActivity. A
 * returning user, with isFirshInfo and firshInfoApp set, has the server asked for an advertisement
 * and goes on from there. The remaining tests leave, background or return at awkward moments and
 * check that no window, repeated start or late navigation follows.
 */
package com.telvinex.jiuzw.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.home.activity.GuideActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.activity.WebViewActivity;
import com.telvinex.jiuzw.module.home.activity.WelComeActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The start: privacy window on a first start, then the splash, the guide or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {
    /**
     * Cleared in setUp; the advertisement tests register their answer before building the
     * activity.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
    }

    @Test
    public void firstStartShowsThePrivacyWindowAndAgreeingStartsTheSplashThenTheGuide() {
        WelComeActivity activity = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // Right after setup no window is showing, so the privacy window comes from a delayed step
        // rather than from onCreate.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Two seconds of looper time are enough for the delayed privacy window to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        assertTrue(window.isShowing());
        TextView text = window.getContentView().findViewById(R.id.privacy_agreement);
        assertTrue(text.getText().toString().contains("《用户协议》和《隐私权政策》"));

        // Agreeing closes the window and records the answer, so later starts skip the window.
        window.getContentView().findViewById(R.id.btnOk).performClick();
        assertFalse(window.isShowing());
        assertTrue(SPUtil.getInstance().getBoolean("isFirshInfo", false));
        // About one second after agreeing, the splash shows its skip label with the remaining
        // count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TextView skip = activity.findViewById(R.id.text);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString().startsWith("跳过 "));

        // Five more seconds, 6.1 s after agreeing, are enough for the countdown to open the guide
        // and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * The activity is finished and destroyed before the 2 s delay. The 3 s of idling afterwards
     * pass the moment the window would have shown.
     */
    @Test
    public void leavingBeforeThePrivacyWindowShowsLeavesNoWindowBehind() {
        ActivityController<WelComeActivity> controller = Robolectric.buildActivity(WelComeActivity.class).setup();
        controller.get().finish();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /**
     * An empty attachment means there is no advert to show, so the app goes on to the main screen
     * without a splash or window.
     */
    @Test
    public void aReturningUserWithoutAnAdvertGoesStraightToTheMainScreen() {
        SPUtil.getInstance().putBoolean("isFirshInfo", true);
        SPUtil.getInstance().putBoolean("firshInfoApp", true);
        server.answer("v1/app/Index/advertisement", "{\"result\":{\"type\":1,\"attachment\":\"\"}}");
        WelComeActivity activity = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // The peek leaves the start in place, so getNextStartedActivity below still returns it.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheAdvertArrivesOpensNothingAfterwards() {
        SPUtil.getInstance().putBoolean("isFirshInfo", true);
        SPUtil.getInstance().putBoolean("firshInfoApp", true);
        // A non-empty attachment, so an answer processed in time would lead to a splash and then a
        // start.
        server.answer("v1/app/Index/advertisement", "{\"result\":{\"type\":1,\"attachment\":\"ad.jpg\"}}");
        // Nothing runs the main looper until the user has left, so the advert answer lands after.
        ActivityController<WelComeActivity> controller = Robolectric.buildActivity(WelComeActivity.class).create().start().resume();
        controller.get().finish();
        controller.pause().stop().destroy();
        // The request has gone out, so its answer is delivered to a destroyed activity.
        StandIn.await(() -> server.last("v1/app/Index/advertisement") != null);
        // Six seconds cover the advert answer and any splash timing after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * Backgrounding and returning during the first splash must not start a second countdown.
     */
    @Test
    public void switchingAwayAndBackDuringTheFirstSplashStillLeadsOnlyToTheGuide() {
        ActivityController<WelComeActivity> controller = Robolectric.buildActivity(WelComeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.btnOk).performClick();
        // Goes through pause, stop, restart, start and resume as a quick switch away and back
        // would.
        controller.pause().stop().restart().start().resume();
        StandIn.await(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ShadowActivity shadow = shadowOf(controller.get());
        // Exactly one start: the guide first, then nothing more from a countdown restarted by the
        // resume.
        assertEquals(GuideActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
        controller.destroy();
    }

    /**
     * Opening a policy page from the privacy window and coming back must leave the same single
     * window showing.
     */
    @Test
    public void comingBackFromAPolicyPageKeepsTheOnePrivacyWindow() {
        ActivityController<WelComeActivity> controller = Robolectric.buildActivity(WelComeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView text = window.getContentView().findViewById(R.id.privacy_agreement);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[1].onClick(text);
        // The second link in the agreement text opens WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The latest window is the same instance, so returning did not build a second privacy
        // window.
        assertSame(window, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(window.isShowing());
        controller.destroy();
    }
}
