/*
 * Walks a user with no stored login through the first launch: the welcome screen, its privacy
 * popup, the guide pages and then MainActivity. Robolectric does not start activities by itself.
 * Each hop therefore reads the Intent the previous activity started from its shadow and builds the
 * next activity from that Intent. On the main screen the test clicks the bottom navigation items
 * and checks the ViewPager's current page and the selected state of the item text. The last tab is
 * clicked twice: first as a guest, who is sent to LoginActivity while the page stays put, and
 * again after a login is saved.
 */
package com.telvinex.jiuzw.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.home.activity.GuideActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.activity.WelComeActivity;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A new user's way from the launcher to the main screen, and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aNewUserReachesTheMainScreenAndSwitchesThroughTheFourTabs() {
        StandIn.server().clear();
        // Removing any stored UserLoginInfo makes the run start as a guest, which the mine tab
        // check later depends on.
        SharedPreferencesGenerater.clear(UserLoginInfo.class);
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        // Two seconds of main looper time let the welcome screen show the privacy popup before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The latest popup window of the application is the privacy dialog; its btnOk accepts it.
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        privacy.getContentView().findViewById(R.id.btnOk).performClick();
        // Six more seconds of looper time let the welcome screen move on and start the next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Intent toGuide = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        ViewPager2 pages = guide.findViewById(R.id.recyclerview);
        // Jumping to the last guide page without animation, then idling, settles the pager before
        // intoBtn is clicked.
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.intoBtn).performClick();

        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Four pages match the four navigation items, index0 to index3; the first is current and
        // its text selected at start.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.navigation_index0).findViewById(R.id.navigation_text).isSelected());

        main.findViewById(R.id.navigation_index1).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.navigation_index2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.navigation_index2).findViewById(R.id.navigation_text).isSelected());

        // the mine tab asks a guest to log in first
        main.findViewById(R.id.navigation_index3).performClick();
        // The pager stays on 2 because the guest is sent to log in instead of switching tabs.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        UserLoginInfo user = new UserLoginInfo();
        user.setMobile("13800000000");
        user.setToken("token-1");
        // Saving the user is the only change between the two clicks on the last tab, so the
        // different outcome comes from the stored login.
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                generater.save(user);
            }
        });
        main.findViewById(R.id.navigation_index3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // No activity is started this time, so the earlier login prompt came only from the missing
        // login.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
