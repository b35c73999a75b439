/*
 * Opens the topic screens against canned server answers and checks what they send and show. The
 * follow button sends nothing before the topic has loaded. A camera result delivered to a rebuilt
 * detail screen still carries the topic name. The hot topic list opens a detail screen whose
 * follow button switches between a follow request carrying topic_id and a DELETE on the topic's
 * own path.
 */
package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CommunityRecommendHotTopicActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityTopicDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Topics: the hot topic list opens a topic's detail with its posts, where the user follows and
 * unfollows it and records a video to post in it.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    /**
     * Cleared in setUp, so last() sees only the requests made by the current test.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Community.login();
    }

    /**
     * The topic answer is null, so the detail screen never has a topic when the follow button is
     * tapped.
     */
    @Test
    public void followTappedBeforeTheTopicHasLoadedSendsNothing() {
        server.answer("v1/app/CommunityTopic/5", "{\"result\":null}");
        // Starts the detail screen from a plain activity; Community.next then picks up the
        // activity that was started.
        CommunityTopicDetailActivity.start(Robolectric.setupActivity(android.app.Activity.class), 5);
        CommunityTopicDetailActivity detail = Community.next(CommunityTopicDetailActivity.class);
        // The tap has to come after the failed load, not before the request goes out.
        Community.await(() -> server.last("v1/app/CommunityTopic/5") != null);
        Community.click(detail.findViewById(R.id.followBtn));
        // No follow request may be recorded at all.
        assertNull(server.last("v1/app/UserFollowTopic"));
    }

    @Test
    public void aPhotoTakenWhileTheAppWasClosedIsPostedInTheTopic() throws Exception {
        // The first screen loads the topic, so its name is in the saved state.
        server.answer("v1/app/CommunityTopic/5", "{\"result\":{\"id\":5,\"name\":\"香槟\"}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityTopicDetailActivity.class).putExtra("id", 5);
        ActivityController<CommunityTopicDetailActivity> controller = Robolectric.buildActivity(CommunityTopicDetailActivity.class, open).setup();
        // The test waits until the topic has loaded, which shows as its name with a leading "#".
        Community.await(() -> "#香槟".equals(((TextView) controller.get().findViewById(R.id.name)).getText().toString()));
        ShadowActivity.IntentForResult shot = Community.takePhoto(controller.get(), controller.get().findViewById(R.id.bottomLayout));
        Bundle saved = new Bundle();
        // A full teardown with saved state, then a rebuild from it, stands for the process dying
        // while the camera is open.
        controller.pause().saveInstanceState(saved).stop().destroy();
        // The rebuilt screen has no topic yet when the camera answers, its request still on the way.
        server.answer("v1/app/CommunityTopic/5", "{\"result\":null}");
        ActivityController<CommunityTopicDetailActivity> rebuilt = Robolectric.buildActivity(CommunityTopicDetailActivity.class, open).setup(saved);
        // The new answer is null, so "香槟" can only come from the saved state of the first screen.
        assertEquals("香槟", Community.photoAfterRestart(rebuilt.get(), shot).getStringExtra("topic_name"));
        rebuilt.destroy();
    }

    /**
     * The xxhdpi qualifier sets density 3. That is what turns the grid's 20dp margin into the 60
     * px asserted below (20 × 3).
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void hotTopicOpensDetailWithPostsAndFollowToggles() {
        server.answer("v1/app/HotTopic", "{\"result\":{\"data\":[{\"id\":5,\"name\":\"香槟\",\"num\":8,\"is_follow\":0}]}}");
        server.answer("v1/app/CommunityTopic/5", "{\"result\":{\"id\":5,\"name\":\"香槟\",\"num\":8,\"description\":\"气泡\",\"is_follow\":0}}");
        server.answer("v1/app/CommunityTopicDynamic", "{\"result\":{\"data\":[{\"uuid\":\"d1\",\"content\":\"开香槟\",\"type\":1,\"likes\":2,\"file_url\":[\"c.jpg\"]}]}}");
        // The follow request is answered on the collection path, and the unfollow request on the
        // topic's own path.
        server.answer("v1/app/UserFollowTopic", "{\"result\":true}");
        server.answer("v1/app/UserFollowTopic/5", "{\"result\":true}");
        CommunityRecommendHotTopicActivity.start(Robolectric.setupActivity(android.app.Activity.class));
        CommunityRecommendHotTopicActivity list = Community.next(CommunityRecommendHotTopicActivity.class);
        RecyclerView topics = list.findViewById(R.id.recyclerview);
        Community.await(() -> topics.getAdapter().getItemCount() == 1);
        // Tapping the only row opens that topic's detail screen.
        Community.row(topics, 0).performClick();

        CommunityTopicDetailActivity detail = Community.next(CommunityTopicDetailActivity.class);
        TextView follow = detail.findViewById(R.id.followBtn);
        // The name is shown with a leading "#" and the count with "条内容", taken from name and num
        // in the topic answer.
        Community.await(() -> "#香槟".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
        assertEquals("8条内容", ((TextView) detail.findViewById(R.id.num)).getText().toString());
        Community.await(() -> Community.shows(detail.getWindow().getDecorView(), "开香槟"));
        // The grid of posts keeps 20dp from each edge.
        assertEquals(60, ((LinearLayout.LayoutParams) detail.findViewById(R.id.base_rv).getLayoutParams()).rightMargin);

        follow.performClick();
        // The first tap follows the topic and sends the topic id 5 as the topic_id parameter.
        Community.await(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("5", server.last("v1/app/UserFollowTopic").param("topic_id"));
        follow.performClick();
        // The second tap unfollows, which must be a DELETE on UserFollowTopic/5.
        Community.await(() -> "+关注".equals(follow.getText().toString()));
        assertEquals("DELETE", server.last("v1/app/UserFollowTopic/5").method);

        // Answered before recording starts.
        server.answer("v1/app/UserIsBindMerchant", "{\"result\":false}");
        CommunityReleaseEditCircleActivity editor = Community.recordVideo(detail.findViewById(R.id.bottomLayout));
        // The editor receives the topic's id as an int extra and shows its name without the "#".
        assertEquals(5, editor.getIntent().getIntExtra("topic_id", -1));
        assertEquals("香槟", ((TextView) editor.findViewById(R.id.tagTopic)).getText().toString());
    }
}
