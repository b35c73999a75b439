/*
 * Drives the post editor through Robolectric against a test server that answers each API path with
 * fixed JSON and records every request it gets. setUp clears that server, logs in and answers the
 * three calls the editor makes when it opens; each test then adds the answers its own flow needs
 * before it acts. openWithPicture must run before a test uses main, since it is the only place
 * that field is set. Outcomes are read from recorded requests, toasts, view text and whether an
 * activity is finishing.
 */
package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.community.bean.MyFriends;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityCallFriendActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityMyCircleActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityReleaseEditCircleActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineSearchActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Posting a dynamic: the editor opened with a picked picture, text, a hot topic, a joined circle
 * a mentioned friend and a wine; the picture is uploaded, the post reaches the server and the community
 * tab turns to the attention feed. Then the rules that stop a post: no text, a too short video,
 * more than five mentions. Then undoing choices in the editor opened from a topic page: the topic,
 * the circle through its picker, a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseDynamicTest {

    /**
     * Cleared in setUp, so answers and recorded requests from an earlier test never reach the next
     * one.
     */
    private StandInServer server;
    /**
     * Set only by openWithPicture; formRulesStopThePostBeforeAnyUpload reuses it to launch a
     * second editor, and it stays null in a test that never calls openWithPicture.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Community.login();
        // HotTopic gives two rows with ids 7 and 8, and UserJoinGroup gives one circle, g1; that
        // is why the first test waits for counts of 2 and 1.
        server.answer("v1/app/UserIsBindMerchant", "{\"result\":false}");
        server.answer("v1/app/HotTopic", "{\"result\":{\"data\":[{\"id\":7,\"name\":\"品酒\"},{\"id\":8,\"name\":\"收藏\"}]}}");
        server.answer("v1/app/UserJoinGroup", "{\"result\":{\"data\":[{\"group_id\":\"g1\",\"group_name\":\"红酒圈\"}]}}");
    }

    /** The editor as the community tab of the main screen opens it after the gallery returns a picture. */
    private CommunityReleaseEditCircleActivity openWithPicture() throws Exception {
        // A real file in the app cache with three bytes in it, so the path handed to the editor
        // points at readable content when the upload runs.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wine.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        main = Robolectric.setupActivity(MainActivity.class);
        CommunityReleaseEditCircleActivity.start(main, result);
        return Community.next(CommunityReleaseEditCircleActivity.class);
    }

    @Test
    public void postWithPictureTopicCircleAndFriendReachesServer() throws Exception {
        // MentionUser supplies the friend list, UploadFile the stored path the post must carry,
        // and CommunityGroupDynamic accepts the post.
        server.answer("v1/app/MentionUser", "{\"result\":{\"data\":[{\"user_uuid\":\"u9\",\"nick_name\":\"Bob\"}]}}");
        server.answer("v1/app/UploadFile", "{\"result\":\"dynamic/wine.jpg\"}");
        server.answer("v1/app/CommunityGroupDynamic", "{\"result\":true}");
        CommunityReleaseEditCircleActivity editor = openWithPicture();
        RecyclerView topics = editor.findViewById(R.id.hotTopicRecycler);
        RecyclerView circles = editor.findViewById(R.id.myCircleRecycler);
        // Both lists fill asynchronously from the answers set in setUp; the wait makes sure the
        // clicks below find their rows.
        Community.await(() -> topics.getAdapter().getItemCount() == 2 && circles.getAdapter().getItemCount() == 1);

        ((EditText) editor.findViewById(R.id.content)).setText("今晚开了一瓶波尔多");
        // Row 0 of each list is the first answered entry, topic id 7 and circle g1, which are the
        // values the post body is checked for later.
        Community.row(topics, 0).performClick();
        Community.row(circles, 0).performClick();
        Community.click(editor.findViewById(R.id.tagAiteUser));
        CommunityCallFriendActivity friends = Community.next(CommunityCallFriendActivity.class);
        Community.await(() -> Community.shows(friends.getWindow().getDecorView(), "Bob"));
        android.widget.ListView list = friends.findViewById(R.id.listView);
        // The friend row is built through the ListView adapter's getView and its item view is
        // clicked; that pick must close the friend screen and show as "@Bob" in the editor's
        // mention list.
        list.getAdapter().getView(0, null, list).findViewById(R.id.item).performClick();
        assertTrue(friends.isFinishing());
        RecyclerView mentions = editor.findViewById(R.id.callFriendRecycler);
        assertEquals("@Bob", ((TextView) Community.row(mentions, 0).findViewById(R.id.friendsName)).getText().toString());

        // Answered only now, just before the wine search opens; its single row, w1 "拉菲", is
        // picked, which must close the search and fill the editor's commodity title.
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[{\"uuid\":\"w1\",\"commodity_title\":\"拉菲\",\"price\":\"999\"}]}}");
        Community.click(editor.findViewById(R.id.wineBtn));
        CommunityWineSearchActivity wines = Community.next(CommunityWineSearchActivity.class);
        RecyclerView wineList = wines.findViewById(R.id.recyclerview);
        Community.await(() -> wineList.getAdapter().getItemCount() == 1);
        Community.row(wineList, 0).performClick();
        assertTrue(wines.isFinishing());
        assertEquals("拉菲", ((TextView) editor.findViewById(R.id.commodity_title)).getText().toString());

        Community.click(editor.findViewById(R.id.right_text));
        Community.await(() -> Community.sent(server, "POST", "v1/app/CommunityGroupDynamic") != null);
        // Each field of the parsed body is compared as text: type "1", file_url[0] equal to the
        // UploadFile answer, topic_id "7" from HotTopic row 0, group_uuid "g1", commodity_uuid
        // "w1", and user[0].user_uuid "u9" from MentionUser.
        JsonObject post = JsonParser.parseString(Community.sent(server, "POST", "v1/app/CommunityGroupDynamic").body).getAsJsonObject();
        assertEquals("今晚开了一瓶波尔多", post.get("content").getAsString());
        assertEquals("1", post.get("type").getAsString());
        assertEquals("dynamic/wine.jpg", post.getAsJsonArray("file_url").get(0).getAsString());
        assertEquals("7", post.get("topic_id").getAsString());
        assertEquals("g1", post.get("group_uuid").getAsString());
        assertEquals("w1", post.get("commodity_uuid").getAsString());
        assertEquals("u9", post.getAsJsonArray("user").get(0).getAsJsonObject().get("user_uuid").getAsString());
        Community.await(editor::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // 1.5 s later the community tab turns to the attention page and reloads it.
        server.answer("v1/app/RecommendUser", "{\"result\":{\"data\":[]}}");
        // The request count so far marks where new requests begin, so only requests made after the
        // 1.5 s step are searched for RecommendUser.
        int before = server.requests().size();
        // idleFor moves the main looper clock on by 1500 ms and runs the work that falls due in
        // that time; index1 being selected shows that the tab switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(main.findViewById(R.id.index1).isSelected());
        Community.await(() -> server.requests().subList(before, server.requests().size()).stream()
                .anyMatch(r -> r.path.equals("v1/app/RecommendUser")));
    }

    @Test
    public void formRulesStopThePostBeforeAnyUpload() throws Exception {
        // Nothing has been typed, so the send is refused with the no-content toast even though a
        // picture is present.
        CommunityReleaseEditCircleActivity editor = openWithPicture();
        Community.click(editor.findViewById(R.id.right_text));
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());

        // A lone video under 5 s is refused and leaves nothing to post.
        LocalMedia clip = new LocalMedia();
        clip.setPath("/sdcard/clip.mp4");
        clip.setMimeType("video/mp4");
        // The duration is in milliseconds, so 3000 is 3 s, below the 5 s lower bound the toast
        // names; the clip is refused on opening, which leaves the editor with no media, and typed
        // text then meets the no-media toast instead.
        clip.setDuration(3000);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(clip);
        CommunityReleaseEditCircleActivity.start(main, result);
        CommunityReleaseEditCircleActivity video = Community.next(CommunityReleaseEditCircleActivity.class);
        assertEquals("请选择时长5秒~5分钟的视频", ShadowToast.getTextOfLatestToast());
        ((EditText) video.findViewById(R.id.content)).setText("短片");
        Community.click(video.findViewById(R.id.right_text));
        assertEquals("请选择图片或者视频", ShadowToast.getTextOfLatestToast());

        // The same friend is mentioned once, and a sixth mention is refused.
        for (int i = 0; i < 6; i++) {
            MyFriends friend = new MyFriends();
            // Math.min caps the suffix at 4, so the six posts carry u0, u1, u2, u3, u4, u4; the
            // last repeats u4 and is not added, which leaves five rows.
            friend.setUser_uuid("u" + Math.min(i, 4));
            friend.setNick_name("友" + i);
            // Posted on LTBus under the select-friends callback key, without opening the friend
            // screen.
            LTBus.getDefault().post("communitycallfriendactivity_select_friends_callback", friend);
        }
        assertEquals(5, ((RecyclerView) video.findViewById(R.id.callFriendRecycler)).getAdapter().getItemCount());
        Community.click(video.findViewById(R.id.tagAiteUser));
        // With five mentions already held, tapping the mention button gives the five-friend limit
        // toast.
        assertEquals("最多可@5位好友", ShadowToast.getTextOfLatestToast());
        // Runs any pending main-looper work before checking that neither UploadFile nor
        // CommunityGroupDynamic was requested in this test.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Community.sent(server, "POST", "v1/app/UploadFile"));
        assertNull(Community.sent(server, "POST", "v1/app/CommunityGroupDynamic"));
    }

    @Test
    public void choicesUndoneInTheEditorFromATopicPage() throws Exception {
        // Four circles replace the single one from setUp: g2 and g3 have no names, and g4 "白酒圈"
        // sits at row 3, the row the picker loop clicks.
        server.answer("v1/app/UserJoinGroup", "{\"result\":{\"data\":[{\"group_id\":\"g1\",\"group_name\":\"红酒圈\"},"
                + "{\"group_id\":\"g2\"},{\"group_id\":\"g3\"},{\"group_id\":\"g4\",\"group_name\":\"白酒圈\"}]}}");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(Community.contentPicture("wine.jpg"));
        // Launched from a plain Activity with topic 7 "品酒" already set; this is the same id as
        // HotTopic row 0, so clicking that row below turns the topic off and tagTopic reads empty.
        CommunityReleaseEditCircleActivity.start(Robolectric.setupActivity(android.app.Activity.class), 7, "品酒", result);
        CommunityReleaseEditCircleActivity editor = Community.next(CommunityReleaseEditCircleActivity.class);
        RecyclerView topics = editor.findViewById(R.id.hotTopicRecycler);
        Community.await(() -> topics.getAdapter().getItemCount() == 2);
        TextView topic = editor.findViewById(R.id.tagTopic);
        Community.row(topics, 0).performClick();
        assertEquals("", topic.getText().toString());

        // A circle the collapsed grid hides, chosen twice in the picker, stays chosen; the picker's
        // "不选择圈子" row clears it, and it can be chosen again.
        TextView circle = editor.findViewById(R.id.tagCircleText);
        // Each pass opens the circle picker, waits for its four rows, then clicks row 3, or the
        // unSelectCircle view when the expected text is empty; the picker must finish and
        // tagCircleText must show the expected text. The first two passes pick g4 twice in a row
        // to check that a repeated pick keeps it chosen.
        for (String shown : new String[]{"白酒圈", "白酒圈", "", "白酒圈"}) {
            Community.click(circle);
            CommunityMyCircleActivity picker = Community.next(CommunityMyCircleActivity.class);
            RecyclerView circles = picker.findViewById(R.id.base_rv);
            Community.await(() -> circles.getAdapter().getItemCount() == 4);
            Community.click(shown.isEmpty() ? picker.findViewById(R.id.unSelectCircle) : Community.row(circles, 3));
            assertTrue(picker.isFinishing());
            assertEquals(shown, circle.getText().toString());
        }

        RecyclerView pictures = editor.findViewById(R.id.recyclerview);
        Community.row(pictures, 0).performLongClick();
        // The long press opens a popup window; its out_login view is the control clicked to remove
        // the picture.
        Community.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.out_login));
        assertEquals(1, pictures.getAdapter().getItemCount());
    }
}
