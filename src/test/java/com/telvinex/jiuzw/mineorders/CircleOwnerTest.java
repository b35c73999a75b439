/*
 * Drives the circle owner's page with the StandInServer. It checks the header filled from the
 * UserGroup answer, a member removed from the member tab, a recorded clip handed to the circle
 * post editor, and a new post shown after a bus message. The group uuid g1 from UserGroup is what
 * later member, delete and post requests carry as group_uuid, and what the editor receives as
 * circle_id. The tests that keep an ActivityController destroy the page at their end.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.mine.activity.CircleOwnerActivity;
import com.telvinex.jiuzw.module.mine.fragment.CircleOwnerDynamicFragment;
import com.telvinex.jiuzw.module.mine.fragment.CircleOwnerMemberFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The circle owner's page: its header, a member removed from the member tab after the owner
 * confirms, and a video recorded there posted in the circle.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleOwnerTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.login("u1");
    }

    @Test
    public void ownerRemovesAMember() {
        // members 12, join_name and main.nick_name feed the header texts checked below.
        server.answer("v1/app/UserGroup", "{\"result\":{\"uuid\":\"g1\",\"name\":\"品酒圈\",\"status\":1,\"members\":12,"
                + "\"join_name\":\"酒友乙\",\"description\":\"一起品酒\",\"main\":{\"nick_name\":\"圈主甲\"}}}");
        server.answer("v1/app/CommunityGroupUser", "{\"result\":{\"data\":[{\"uuid\":\"m2\",\"nick_name\":\"酒友乙\"}]}}");
        CircleOwnerActivity screen = Screens.open(CircleOwnerActivity.class,
                host -> CircleOwnerActivity.start(host));
        TextView name = screen.findViewById(R.id.tv_name);
        StandIn.await(() -> "品酒圈".equals(name.getText().toString()));
        assertEquals("圈主甲", ((TextView) screen.findViewById(R.id.tv_username)).getText().toString());
        // The tip joins the member count and the friend's name: 12 and 酒友乙 give 12人已加入 |
        // 好友酒友乙等人已加入.
        assertEquals("12人已加入 | 好友酒友乙等人已加入", ((TextView) screen.findViewById(R.id.tv_tip)).getText().toString());

        Screens.click(screen.findViewById(R.id.index2));
        // The member list is added as fragment list1 after the second tab is tapped, so the test
        // waits for it before reading rows.
        StandIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag("list1") != null);
        CircleOwnerMemberFragment members = (CircleOwnerMemberFragment) screen.getSupportFragmentManager().findFragmentByTag("list1");
        // A long click on a member row opens a confirm dialog.
        Screens.row(members.baseRv, 0).findViewById(R.id.rl_item).performLongClick();
        // The delete answer is queued before btnOk is tapped, because that tap sends the DELETE.
        server.answer("v1/app/CommunityGroupUser/m2", "{\"result\":true}");
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandIn.await(() -> server.last("v1/app/CommunityGroupUser/m2") != null);

        StandInServer.Request sent = server.last("v1/app/CommunityGroupUser/m2");
        assertEquals("DELETE", sent.method);
        // The delete carries the circle uuid g1 from the UserGroup answer, as the member list
        // request did.
        assertEquals("g1", sent.param("group_uuid"));
        assertEquals("g1", server.last("v1/app/CommunityGroupUser").param("group_uuid"));
    }

    @Test
    public void recordedVideoIsPostedInTheCircle() {
        server.answer("v1/app/UserGroup", "{\"result\":{\"uuid\":\"g1\",\"name\":\"品酒圈\",\"status\":1,\"description\":\"一起品酒\",\"main\":{}}}");
        // The controller is kept so the page can be destroyed at the end of the test.
        ActivityController<CircleOwnerActivity> controller = Robolectric.buildActivity(CircleOwnerActivity.class).setup();
        CircleOwnerActivity screen = controller.get();
        TextView name = screen.findViewById(R.id.tv_name);
        StandIn.await(() -> "品酒圈".equals(name.getText().toString()));
        // Storage, camera and audio are granted beforehand, so the permission check lets the
        // recorder open.
        shadowOf(screen.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Screens.click(screen.findViewById(R.id.releaseNow));
        // The popup that releaseNow opens is read from the screen's customPopWindow field.
        CustomPopWindow window = (CustomPopWindow) Screens.field(screen, "customPopWindow");
        Screens.click(window.getPopupWindow().getContentView().findViewById(R.id.recordVideoBtn));
        // the recorder opens once the permission check has run
        StandIn.await(() -> Screens.started(screen) != null);
        // The clip is handed straight to the picture library's static result listener, as if
        // recorded: a video path, type video/mp4 and duration 10000.
        LocalMedia clip = new LocalMedia();
        clip.setPath("/sdcard/clip.mp4");
        clip.setMimeType("video/mp4");
        clip.setDuration(10000);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(clip)));
        Intent editor = Screens.started(screen);
        // The result starts the circle post editor with circle_id g1.
        assertEquals(CommunityReleaseEditCircleActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("g1", editor.getStringExtra("circle_id"));
        controller.destroy();
    }

    @Test
    public void ownersNewCirclePostShowsWithoutAPull() {
        server.answer("v1/app/UserGroup", "{\"result\":{\"uuid\":\"g1\",\"name\":\"品酒圈\",\"status\":1,\"description\":\"一起品酒\",\"main\":{\"nick_name\":\"圈主甲\"}}}");
        server.answer("v1/app/CommunityGroupDynamic", "{\"result\":{\"data\":[]}}");
        // A plain Activity serves as host, so the intent from CircleOwnerActivity.start can be
        // taken from it and built as the system would.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CircleOwnerActivity.start(host);
        ActivityController<CircleOwnerActivity> page = Robolectric.buildActivity(CircleOwnerActivity.class, Screens.started(host)).setup();
        // Waits for both the posts fragment list0 and its first, empty load, so the reload below
        // is a second request.
        StandIn.await(() -> page.get().getSupportFragmentManager().findFragmentByTag("list0") != null
                && server.last("v1/app/CommunityGroupDynamic") != null);
        CircleOwnerDynamicFragment posts = (CircleOwnerDynamicFragment) page.get().getSupportFragmentManager().findFragmentByTag("list0");

        // The post editor, having posted to a circle, tells so on the bus; the circle's posts load again.
        server.answer("v1/app/CommunityGroupDynamic", "{\"result\":{\"data\":[{\"uuid\":\"d1\",\"user_uuid\":\"u1\","
                + "\"content\":\"圈里新帖\",\"type\":1,\"file_url\":[],\"comment\":[],\"mention\":[],\"create_time\":\"2026-12-14 10:00:00\"}]}}");
        // This bus message makes the posts tab load again, and the answer queued just above
        // supplies the one row.
        LTBus.getDefault().post("RELEASE_MESSAGE_SUCCEED3");
        TextView content = Screens.row(posts.baseRv, 0).findViewById(R.id.content);
        assertEquals("圈里新帖", content.getText().toString());
        // The reload asks for the posts of g1.
        assertEquals("g1", server.last("v1/app/CommunityGroupDynamic").param("group_uuid"));
        page.destroy();
    }
}
