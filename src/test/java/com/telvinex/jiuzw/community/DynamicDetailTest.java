/*
 * Opens one dynamic's detail screen against set answers and drives it as a user would: reading the
 * post, replying with a mentioned friend, liking, following and sharing. setUp answers the post,
 * its comments and the recommended list, starts the screen through its start method from a plain
 * activity, follows the started intent with Community.next and waits until the post text is drawn.
 * Each later step sets the answer for the request it triggers before clicking, then waits for the
 * request or the changed view, because answers arrive off the main thread.
 */
package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CommunityAttentionMessageDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityCallFriendActivity;
import com.telvinex.jiuzw.module.mine.activity.ShareActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A dynamic's detail: its text with the mentioned users, the comment list, a comment that
 * mentions a friend, a reply, a like, following the author and sharing; a picture removed from
 * the comment bar.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailTest {

    private StandInServer server;
    private CommunityAttentionMessageDetailActivity detail;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Community.login();
        // The author uuid u2 is what the follow request must carry later; the mention list feeds
        // the @ prefix awaited at the end of setUp.
        server.answer("v1/app/CommunityGroupDynamic/d1", "{\"result\":{\"uuid\":\"d1\",\"user_uuid\":\"u2\",\"nick_name\":\"酒友乙\",\"identity\":1,"
                + "\"type\":1,\"content\":\"今晚 喝什么\",\"file_url\":[\"a.jpg\"],\"create_time\":\"2026-12-01 10:00:00\",\"topic_id\":3,"
                + "\"topic_name\":\"品酒\",\"is_like\":0,\"is_follow\":0,\"is_self\":0,\"mention\":[{\"uuid\":\"u3\",\"name\":\"丙\"}]}}");
        // One top-level comment with id 11, so a reply to it must carry reply_id 11 and the
        // comment title reads a count of 1.
        server.answer("v1/app/DynamicComment", "{\"result\":{\"comment_count\":1,\"data\":[{\"id\":11,\"from_name\":\"丁\",\"content\":\"好酒\","
                + "\"create_time\":\"2026-12-01 11:00:00\",\"likes\":0,\"mention\":[],\"images\":[],\"child\":[]}]}}");
        server.answer("v1/app/RecommendDynamic", "{\"result\":{\"data\":[]}}");
        // start needs a calling activity; a bare one is enough because only the intent it starts
        // is used.
        CommunityAttentionMessageDetailActivity.start(Robolectric.setupActivity(android.app.Activity.class), "d1");
        detail = Community.next(CommunityAttentionMessageDetailActivity.class);
        // The mentioned name is drawn as an @ prefix before the content, and the content's inner
        // space is not in the shown text, so this exact match checks both.
        Community.await(() -> Community.shows(detail.getWindow().getDecorView(), "@丙 今晚喝什么"));
    }

    @Test
    public void detailShowsPostAndCommentsAndTakesACommentLikeAndFollow() {
        assertEquals("酒友乙", ((TextView) detail.findViewById(R.id.user_name)).getText().toString());
        assertEquals("#品酒", ((TextView) detail.findViewById(R.id.topic_name)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.commentRecyclerView);
        // The comment list fills after the first layout, so its count is awaited rather than
        // asserted.
        Community.await(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("全部评论(1)", ((TextView) detail.findViewById(R.id.commentNumber)).getText().toString());

        // The friend picker loads its list from this path when it opens.
        server.answer("v1/app/MentionUser", "{\"result\":{\"data\":[{\"user_uuid\":\"u9\",\"nick_name\":\"Bob\"}]}}");
        detail.findViewById(R.id.callFriend).performClick();
        CommunityCallFriendActivity friends = Community.next(CommunityCallFriendActivity.class);
        Community.await(() -> friends.<android.widget.ListView>findViewById(R.id.listView).getAdapter().getCount() == 1);
        android.widget.ListView list = friends.findViewById(R.id.listView);
        // getView with a null convert view builds row 0 as the list would, so the click lands on
        // the handler the user would tap.
        list.getAdapter().getView(0, null, list).findViewById(R.id.item).performClick();

        // From here the comment path answers with an empty result, which is all the posted reply
        // needs.
        server.answer("v1/app/DynamicComment", "{\"result\":{}}");
        // Tapping comment 11 makes the next comment a reply to it.
        Community.row(comments, 0).performClick();
        ((EditText) detail.findViewById(R.id.inputEditView)).append("同意");
        detail.findViewById(R.id.sendTextBtn).performClick();
        Community.await(() -> Community.sent(server, "POST", "v1/app/DynamicComment") != null);
        JsonObject comment = JsonParser.parseString(Community.sent(server, "POST", "v1/app/DynamicComment").body).getAsJsonObject();
        assertEquals("d1", comment.get("dynamic_uuid").getAsString());
        // Checked with contains: only the typed text is pinned, not any text the screen adds
        // around it.
        assertTrue(comment.get("content").getAsString().contains("同意"));
        assertEquals(11, comment.get("reply_id").getAsInt());
        // u9 is the friend picked in the picker, so the mention has to survive the return to this
        // screen.
        assertEquals("u9", comment.getAsJsonArray("user").get(0).getAsJsonObject().get("user_uuid").getAsString());

        server.answer("v1/app/DynamicLikes", "{\"result\":true}");
        detail.findViewById(R.id.likeImage).performClick();
        // Waits for the request before reading its body; the like icon turns selected only after
        // the answer.
        Community.await(() -> server.last("v1/app/DynamicLikes") != null);
        assertEquals("d1", JsonParser.parseString(server.last("v1/app/DynamicLikes").body).getAsJsonObject().get("dynamic_uuid").getAsString());
        Community.await(() -> detail.findViewById(R.id.likeImage).isSelected());

        server.answer("v1/app/UserFollow", "{\"result\":true}");
        TextView follow = detail.findViewById(R.id.attentionBtn);
        follow.performClick();
        Community.await(() -> "已关注".equals(follow.getText().toString()));
        // The follow target is the post's author, u2 from the detail answer, sent as a request
        // parameter rather than in a JSON body.
        assertEquals("u2", server.last("v1/app/UserFollow").param("user_uuid"));

        detail.findViewById(R.id.shareBtn).performClick();
        // Sharing opens its own screen straight away, with no request to wait for.
        assertEquals(ShareActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pictureRemovedFromTheCommentBarIsNotTickedInTheGallery() throws Exception {
        Community.removedPictureLeavesThePicker(detail);
    }
}
