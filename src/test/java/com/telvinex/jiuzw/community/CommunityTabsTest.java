/*
 * Drives the main screen's community tab under Robolectric against a local server that replies
 * with canned JSON for each request path. setUp signs in, registers answers for the community
 * endpoints and builds MainActivity. Each test then finds a page through the host's fragment
 * manager and checks its lists, the paging parameters sent, and the tab state across recreation,
 * backgrounding and a rebuild from saved state. The tests read the server, controller and host
 * fields throughout, and any test that recreates or rebuilds the activity must reassign host from
 * the controller.
 */
package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.community.fragment.CommunityAttentionFragment;
import com.telvinex.jiuzw.module.community.fragment.CommunityPlazaFragment;
import com.telvinex.jiuzw.module.community.fragment.CommunityRecommendFragment;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import java.time.Duration;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The community tab of the main screen and its four pages (recommend, attention, plaza, information) as a signed-in
 * user browses them, with a pull to load more on the recommended feed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabsTest {

    /**
     * Shared by setUp and the tests, which read its recorded requests with last() and requests().
     */
    private StandInServer server;
    /**
     * Lifecycle driver for MainActivity; tests pause, stop, recreate, destroy and rebuild the
     * activity through it.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The live activity that tab() and screen() search, so it is reread from the controller after
     * a recreate.
     */
    private AppCompatActivity host;

    /**
     * Answers are registered before the activity is built, so they are in place when the pages
     * make their first requests.
     */
    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Community.login();
        // Two topics. The first has num 12, which fourTabsShowTheirLists expects to see as "12条内容"
        // beside "#波尔多". The second leaves out description and is_follow.
        server.answer("v1/app/HotTopic", "{\"result\":{\"data\":[{\"id\":1,\"name\":\"波尔多\",\"description\":\"左岸右岸\",\"num\":12,\"is_follow\":0},"
                + "{\"id\":2,\"name\":\"勃艮第\",\"num\":3}]}}");
        // One post, so the recommended feed starts with one row. The server gives the same body
        // for page 2, so after one pull the feed holds 1 + 1 = 2 rows.
        server.answer("v1/app/RecommendDynamic", "{\"result\":{\"data\":[{\"dynamic_id\":\"d1\",\"content\":\"开瓶\",\"nick_name\":\"甲\",\"likes\":4,\"type\":1,\"file_url\":[\"a.jpg\"]}]}}");
        server.answer("v1/app/RecommendUser", "{\"result\":{\"data\":[{\"user_uuid\":\"u1\",\"nick_name\":\"品酒师\",\"fans\":9}]}}");
        // The post carries a mention, which the attention tab is expected to show as "@丙" before
        // the post's content.
        server.answer("v1/app/HotDynamic", "{\"result\":{\"data\":[{\"uuid\":\"d3\",\"content\":\"醒酒两小时\",\"user_name\":\"乙\",\"type\":1,\"mention\":[{\"uuid\":\"u5\",\"name\":\"丙\"}],"
                + "\"file_url\":[\"c.jpg\"],\"create_time\":\"2026-12-01 10:00:00\"}]}}");
        server.answer("v1/app/UserJoinGroup", "{\"result\":{\"data\":[{\"group_id\":\"g1\",\"group_name\":\"红酒圈\",\"members\":20}]}}");
        server.answer("v1/app/RecommendGroup", "{\"result\":{\"data\":[{\"uuid\":\"g2\",\"name\":\"威士忌圈\",\"members\":5,\"is_join\":0}]}}");
        server.answer("v1/app/CommunityGroupDynamic", "{\"result\":{\"data\":[{\"uuid\":\"d2\",\"type\":1,\"file_url\":[\"b.jpg\"]}]}}");
        // Unlike the other answers, result here is a bare array rather than an object that wraps
        // data.
        server.answer("v1/app/NewsCateGory", "{\"result\":[{\"id\":\"c1\",\"name\":\"行业\"}]}");
        server.answer("v1/app/CommunityNews", "{\"result\":{\"data\":[{\"uuid\":\"n1\",\"title\":\"新酒上市\",\"publisher\":\"酒值网\",\"create_time\":\"2026-12-01 10:00:00\"}]}}");
        // setup() takes the activity through create, start, resume and visible before any test
        // step runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = controller.get();
    }

    /**
     * Returns the view of the first fragment of the given type. If a page were added twice, only
     * one copy would be found here, so the recreate test counts fragments itself.
     */
    private View tab(Class<? extends Fragment> page) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails with the page's name instead of returning null, so a missing page does not surface
        // later as a NullPointerException.
        throw new AssertionError("no tab " + page.getSimpleName());
    }

    /**
     * The whole window's view tree, so a text search through it covers every page rather than a
     * single tab.
     */
    private View screen() {
        return host.getWindow().getDecorView();
    }

    /**
     * The feed is taken from one row to two by paging. The bus event must then replace the list
     * with page 1 rather than append to it.
     */
    @Test
    public void aRefreshPostedByAnotherScreenReloadsTheFeedFromItsFirstPage() {
        RecyclerView feed = tab(CommunityRecommendFragment.class).findViewById(R.id.recyclerview);
        // The first page must have arrived before the pull, or the pull could be taken for the
        // first load.
        Community.await(() -> feed.getAdapter().getItemCount() == 1);
        Community.drag(tab(CommunityRecommendFragment.class), 600, 200);
        // Two rows show that page 2 was appended to page 1.
        Community.await(() -> feed.getAdapter().getItemCount() == 2);
        // Posts the same string event that the post detail screen sends.
        LTBus.getDefault().post("CommunityAttentionMessageDetailActivity_Refresh");
        // The test waits for any change away from 2 and only then asserts 1. An appending reload
        // that reached 3 therefore fails the assertion instead of hanging the wait.
        Community.await(() -> feed.getAdapter().getItemCount() != 2);
        assertEquals(1, feed.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedMainScreenShowsOneSetOfCommunityTabs() {
        // Every tab has its first answers before the screen is recreated, as on a phone turned later.
        Community.await(() -> Stream.of("HotTopic", "RecommendDynamic", "RecommendUser", "HotDynamic", "UserJoinGroup",
                "RecommendGroup", "CommunityGroupDynamic", "NewsCateGory").allMatch(p -> server.last("v1/app/" + p) != null));
        // The old activity is destroyed and a new one is built with its saved state and restored
        // fragments.
        controller.recreate();
        // The previous instance is gone, so host and everything derived from it must come from the
        // new activity.
        host = controller.get();
        Community.await(() -> Community.shows(screen(), "#波尔多"));
        int tabs = 0;
        int shown = 0;
        // Counts the fragments in the community container. Restored tabs plus freshly added ones
        // would give 8 instead of 4, and 1 shown means the others stay hidden.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.home_commutity_container) {
                tabs++;
                shown += f.isHidden() ? 0 : 1;
            }
        }
        assertEquals(4, tabs);
        assertEquals(1, shown);
        controller.destroy();
    }

    /**
     * The release event arrives just before the app goes to the background. The switch to the
     * followed tab must wait until the screen is resumed again.
     */
    @Test
    public void aPostPublishedJustBeforeTheAppIsLeftShowsTheFollowedTabOnReturn() {
        LTBus.getDefault().post("RELEASE_MESSAGE_SUCCEED");
        // Saving state between pause and stop follows the order the framework uses when the app is
        // left.
        controller.pause().saveInstanceState(new Bundle()).stop();
        // 1.5 s of looper time lets any delayed switch run while the screen is stopped, so the
        // unselected tab proves the switch was held back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(host.findViewById(R.id.index1).isSelected());

        controller.restart().resume();
        // The same 1.5 s after resume gives the held-back switch time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(host.findViewById(R.id.index1).isSelected());
        assertTrue(tab(CommunityAttentionFragment.class).isShown());
        controller.destroy();
    }

    @Test
    public void aPhotoTakenWhileTheAppWasClosedReachesThePostEditor() throws Exception {
        // The followed tab's feed is each screen's last first request, so no answer comes to a closed screen.
        Community.await(() -> server.last("v1/app/HotDynamic") != null);
        // Taps the camera button and keeps the pending request, so its result can be delivered to
        // another instance.
        ShadowActivity.IntentForResult shot = Community.takePhoto(host, host.findViewById(R.id.home_commutity_camera));
        // The system ends the app while the camera is open and builds the screen anew for the result.
        Bundle saved = new Bundle();
        // A full teardown with saved state, followed by a fresh build from that bundle, stands for
        // the process being killed while the camera is open.
        controller.pause().saveInstanceState(saved).stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup(saved);
        Community.photoAfterRestart(controller.get(), shot);
        // Two HotDynamic requests, one for each screen, show that the rebuilt screen finished its
        // first loads after receiving the photo.
        Community.await(() -> server.requests().stream().filter(r -> r.path.equals("v1/app/HotDynamic")).count() == 2);
        controller.destroy();
    }

    @Test
    public void fourTabsShowTheirLists() {
        Community.await(() -> Community.shows(screen(), "#波尔多"));
        // "12条内容" is built from the first topic's num of 12.
        assertTrue(Community.shows(screen(), "12条内容"));
        RecyclerView feed = tab(CommunityRecommendFragment.class).findViewById(R.id.recyclerview);
        Community.await(() -> feed.getAdapter().getItemCount() == 1);
        // The first row shows the content of the only post in the RecommendDynamic answer.
        assertEquals("开瓶", ((TextView) Community.row(feed, 0).findViewById(R.id.text)).getText().toString());
        RecyclerView hot = host.findViewById(R.id.hotRecyclerView);
        assertEquals(1, hot.getAdapter().getItemCount());
        Community.drag(tab(CommunityRecommendFragment.class), 600, 200);
        // The pull must ask for page_index 2, the page after the first one.
        Community.await(() -> "2".equals(server.last("v1/app/RecommendDynamic").param("page_index")));

        // Selects the followed (attention) tab.
        host.findViewById(R.id.index1).performClick();
        View attention = tab(CommunityAttentionFragment.class);
        RecyclerView users = attention.findViewById(R.id.user_recyclerview);
        Community.await(() -> users.getAdapter().getItemCount() == 1);
        // The test also waits for the refresh label to go, so the check below runs after loading
        // has finished.
        Community.await(() -> Community.shows(attention, "@丙 醒酒两小时") && !Community.shows(attention, "正在刷新..."));
        // After the attention tab loads, its feed has asked only for page 1.
        assertEquals("1", server.last("v1/app/HotDynamic").param("page_index"));
        // A post in the feed shows no placeholder and no delete, which only a circle's owner has.
        assertFalse(Community.shows(attention, "删除") || Community.shows(attention, "证件号"));

        // Selects the plaza tab, whose circle list and recommended circles come from UserJoinGroup
        // and RecommendGroup.
        host.findViewById(R.id.index2).performClick();
        RecyclerView circles = tab(CommunityPlazaFragment.class).findViewById(R.id.imageRecyclerView);
        Community.await(() -> circles.getAdapter().getItemCount() == 1);
        Community.await(() -> Community.shows(screen(), "威士忌圈"));

        // Selects the information tab, which lists news categories and news.
        host.findViewById(R.id.index3).performClick();
        Community.await(() -> Community.shows(screen(), "行业"));
        Community.await(() -> Community.shows(screen(), "新酒上市"));
        // At least one CommunityNews request must carry type 2.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("CommunityNews") && "2".equals(r.param("type"))));
    }
}
