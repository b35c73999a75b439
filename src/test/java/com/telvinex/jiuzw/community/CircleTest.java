/*
 * Robolectric tests of the circle screens: a circle's detail, joining and leaving it, posting in
 * it, its members, the user's circles, recommended circles, and the application form. Each test
 * first sets the JSON that `server` returns for each path. A screen is opened either directly or
 * by a start call from a plain Activity, and the started intent is then followed with
 * `Community.next`. The answer for `v1/app/UserJoinGroup` is changed mid-test, because that one
 * path serves joining (POST) and is also answered with a list of the user's circles. `setUp`
 * clears `server` and logs in before each test.
 */
package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CircleApplyResultActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityApplyCircleEditActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleMemberActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityMyCircleActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityRecommendCircleActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Circles: a circle's detail with its newest posts, joining and leaving it, a video recorded there
 * to post in it, its members, the user's circles, the recommended circles by category, and
 * applying for a circle.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /**
     * Reassigned and cleared in `setUp`, so request lookups only see the current test.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Community.login();
    }

    @Test
    public void detailShowsPostsJoinsLeavesAndListsMembers() {
        // An `is_join` of 0 makes the detail's button read 加入.
        server.answer("v1/app/CommunityGroup/g1", "{\"result\":{\"uuid\":\"g1\",\"name\":\"红酒圈\",\"members\":20,\"is_join\":0,"
                + "\"description\":\"只聊红酒\",\"main\":{\"uuid\":\"u1\",\"nick_name\":\"圈主\"}}}");
        server.answer("v1/app/CommunityGroupDynamic", "{\"result\":{\"data\":[{\"uuid\":\"d1\",\"user_name\":\"甲\",\"content\":\"圈内第一帖\","
                + "\"type\":1,\"file_url\":[],\"comment\":[],\"mention\":[],\"create_time\":\"2026-12-01 10:00:00\"}]}}");
        server.answer("v1/app/UserJoinGroup", "{\"result\":true}");
        // Leaving goes to the path that ends in the circle's `uuid`; the test checks that it is
        // sent as DELETE.
        server.answer("v1/app/UserJoinGroup/g1", "{\"result\":true}");
        server.answer("v1/app/CommunityGroupUser", "{\"result\":{\"data\":[{\"uuid\":\"u1\",\"nick_name\":\"圈主\"}]}}");
        // A plain Activity starts the detail, and `Community.next` checks which screen was started
        // before building it.
        CommunityCircleDetailActivity.start(Robolectric.setupActivity(android.app.Activity.class), "g1");
        CommunityCircleDetailActivity detail = Community.next(CommunityCircleDetailActivity.class);
        TextView join = detail.findViewById(R.id.editBtn);
        Community.await(() -> "加入".equals(join.getText().toString()) && Community.shows(detail.getWindow().getDecorView(), "红酒圈"));
        Community.await(() -> Community.shows(detail.getWindow().getDecorView(), "圈内第一帖"));
        assertEquals("g1", server.last("v1/app/CommunityGroupDynamic").param("group_uuid"));

        join.performClick();
        Community.await(() -> "已加入".equals(join.getText().toString()));
        // `Community.sent` looks the request up by method and path, so only the POST join body is
        // parsed here.
        assertEquals("g1", JsonParser.parseString(Community.sent(server, "POST", "v1/app/UserJoinGroup").body).getAsJsonObject().get("group_uuid").getAsString());
        // Before recording, this path answers with a list holding g1 as 红酒圈, and the post editor's
        // circle label is then expected to read 红酒圈.
        server.answer("v1/app/UserJoinGroup", "{\"result\":{\"data\":[{\"group_id\":\"g1\",\"group_name\":\"红酒圈\"}]}}");
        // `recordVideo` grants the permissions, taps `releaseNow`, picks recording in the popup,
        // hands back a 10 s video, and returns the post editor that this starts.
        CommunityReleaseEditCircleActivity editor = Community.recordVideo(detail.findViewById(R.id.releaseNow));
        Community.await(() -> "红酒圈".equals(((TextView) editor.findViewById(R.id.tagCircleText)).getText().toString()));
        // The answer goes back to true, so the second tap can succeed as leaving the circle.
        server.answer("v1/app/UserJoinGroup", "{\"result\":true}");
        join.performClick();
        Community.await(() -> "加入".equals(join.getText().toString()));
        assertEquals("DELETE", server.last("v1/app/UserJoinGroup/g1").method);

        detail.findViewById(R.id.checkMore).performClick();
        CommunityCircleMemberActivity members = Community.next(CommunityCircleMemberActivity.class);
        RecyclerView list = members.findViewById(R.id.base_rv);
        // The member list must show exactly the one member from the answer.
        Community.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("g1", server.last("v1/app/CommunityGroupUser").param("group_uuid"));
    }

    @Test
    public void aPhotoTakenWhileTheAppWasClosedIsPostedInTheCircle() throws Exception {
        // An `is_join` of 1 marks the user as a member, so `releaseNow` can lead to posting.
        server.answer("v1/app/CommunityGroup/g1", "{\"result\":{\"uuid\":\"g1\",\"name\":\"红酒圈\",\"is_join\":1}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityCircleDetailActivity.class).putExtra("uuid", "g1");
        ActivityController<CommunityCircleDetailActivity> controller = Robolectric.buildActivity(CommunityCircleDetailActivity.class, open).setup();
        Community.await(() -> Community.shows(controller.get().getWindow().getDecorView(), "红酒圈"));
        // `takePhoto` adds a camera app that handles image capture, taps the popup's take button,
        // and returns the intent started for a result, whose `EXTRA_OUTPUT` is where the shot
        // goes.
        ShadowActivity.IntentForResult shot = Community.takePhoto(controller.get(), controller.get().findViewById(R.id.releaseNow));
        Bundle saved = new Bundle();
        // Saving state and then destroying the screen is how the app being closed while the camera
        // is open is reproduced.
        controller.pause().saveInstanceState(saved).stop().destroy();
        // The rebuilt screen has no circle yet when the camera answers, its request still on the way.
        server.answer("v1/app/CommunityGroup/g1", "{\"result\":null}");
        // The rebuilt screen uses the same intent plus the saved bundle, while the circle request
        // now answers null.
        ActivityController<CommunityCircleDetailActivity> rebuilt = Robolectric.buildActivity(CommunityCircleDetailActivity.class, open).setup(saved);
        // With no circle in the answer, `circle_id` g1 can only come from the intent or the saved
        // state.
        assertEquals("g1", Community.photoAfterRestart(rebuilt.get(), shot).getStringExtra("circle_id"));
        rebuilt.destroy();
    }

    @Test
    public void myCirclesAndRecommendedCirclesList() {
        server.answer("v1/app/UserJoinGroup", "{\"result\":{\"data\":[{\"group_id\":\"g1\",\"group_name\":\"红酒圈\"}]}}");
        server.answer("v1/app/GroupCateGory", "{\"result\":[{\"id\":\"c1\",\"name\":\"葡萄酒\"}]}");
        server.answer("v1/app/RecommendGroup", "{\"result\":{\"data\":[{\"uuid\":\"g2\",\"name\":\"威士忌圈\",\"members\":5}]}}");
        CommunityMyCircleActivity.start(Robolectric.setupActivity(android.app.Activity.class));
        CommunityMyCircleActivity mine = Community.next(CommunityMyCircleActivity.class);
        Community.await(() -> Community.shows(mine.getWindow().getDecorView(), "红酒圈"));
        // `Community.row` lays out the list so that row 0 exists before it is clicked.
        Community.row(mine.findViewById(R.id.base_rv), 0).performClick();
        // `next` fails if the row's click started any screen other than the circle detail.
        Community.next(CommunityCircleDetailActivity.class);

        CommunityRecommendCircleActivity.start(Robolectric.setupActivity(android.app.Activity.class));
        CommunityRecommendCircleActivity recommended = Community.next(CommunityRecommendCircleActivity.class);
        Community.await(() -> Community.shows(recommended.getWindow().getDecorView(), "葡萄酒"));
        Community.await(() -> Community.shows(recommended.getWindow().getDecorView(), "威士忌圈"));
    }

    /** The picture the gallery hands back to the screen that opened it. */
    private static void galleryReturns(String name) throws Exception {
        // A real three-byte file is written so that the path handed back points to something that
        // exists.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setMimeType("image/jpeg");
        // The listener is the one set when the gallery opened, so a click must open the gallery
        // before this call.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    @Test
    public void applicationFormUploadsPicturesAndWaitsForReview() throws Exception {
        // A `has_group` of 0 means there is no application yet, so the form stays open.
        server.answer("v1/app/UserHasGroup", "{\"result\":{\"has_group\":0}}");
        // Both pictures upload to the same answer, which is the value later expected as `logo`.
        server.answer("v1/app/UploadFile", "{\"result\":\"group/pic.jpg\"}");
        server.answer("v1/app/CommunityGroup", "{\"result\":true}");
        CommunityApplyCircleEditActivity.start(Robolectric.setupActivity(android.app.Activity.class));
        CommunityApplyCircleEditActivity form = Community.next(CommunityApplyCircleEditActivity.class);
        // The form is only used once its check for an existing application has been sent.
        Community.await(() -> server.last("v1/app/UserHasGroup") != null);
        Community.click(form.findViewById(R.id.logoImage));
        galleryReturns("logo.jpg");
        // The gallery ignores a second opening within its double-tap guard (wall clock).
        Thread.sleep(900);
        Community.click(form.findViewById(R.id.backImage));
        galleryReturns("back.jpg");
        // The fields hold what the form checks and counts: names of 2–24 characters, 100 and 50.
        EditText name = form.findViewById(R.id.nameEdit);
        // Nine repeats of 雪莉酒 make 27 characters, but the field keeps only 24.
        name.setText("雪莉酒雪莉酒雪莉酒雪莉酒雪莉酒雪莉酒雪莉酒雪莉酒雪莉酒");
        assertEquals(24, name.length());
        // Both counters show their limits before any description or reason is typed.
        assertEquals("0/100", ((TextView) form.findViewById(R.id.desEditNum)).getText().toString());
        assertEquals("0/50", ((TextView) form.findViewById(R.id.reasonEditNum)).getText().toString());
        // A 3-character name falls within the 2–24 range, so the form can be committed.
        name.setText("雪莉酒");
        ((EditText) form.findViewById(R.id.desEdit)).setText("雪莉与波特");
        ((EditText) form.findViewById(R.id.reasonEdit)).setText("同好交流");
        Community.click(form.findViewById(R.id.commit));
        Community.await(() -> Community.sent(server, "POST", "v1/app/CommunityGroup") != null);
        JsonObject apply = JsonParser.parseString(Community.sent(server, "POST", "v1/app/CommunityGroup").body).getAsJsonObject();
        assertEquals("雪莉酒", apply.get("name").getAsString());
        // The uploaded path, not the local file, is what goes into the application.
        assertEquals("group/pic.jpg", apply.get("logo").getAsString());
        assertEquals("同好交流", apply.get("reason").getAsString());
        // After the application is sent, the form switches to its waiting view.
        Community.await(() -> form.findViewById(R.id.waitLayout).isShown());
    }

    @Test
    public void pendingApplicationShowsItsResultInsteadOfTheForm() {
        // A `has_group` of 1 with `status` 0 means an application is already waiting for review.
        server.answer("v1/app/UserHasGroup", "{\"result\":{\"has_group\":1,\"status\":0}}");
        CommunityApplyCircleEditActivity.start(Robolectric.setupActivity(android.app.Activity.class));
        CommunityApplyCircleEditActivity form = Community.next(CommunityApplyCircleEditActivity.class);
        // The form closes itself rather than showing its fields, and opens the result screen.
        Community.await(form::isFinishing);
        CircleApplyResultActivity result = Community.next(CircleApplyResultActivity.class);
        assertTrue(result.findViewById(R.id.waitLayout).isShown());
    }
}
