/*
 * Walks a news item from its start method to a posted comment and a like, with answers set before
 * each step. The comment answer starts empty, so the title reads a count of 0. It is swapped for a
 * one-comment list before sending, so the reload after the post shows one row and a count of 1.
 * The picture check runs last, on the same detail screen.
 */
package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CommunityInformationDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * News: a news item shows its detail and comments, and takes a
 * comment and a like; a picture removed from its comment bar leaves the gallery's ticks.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsFromTheListShowsDetailAndTakesCommentAndLike() throws Exception {
        StandInServer server = StandIn.server();
        server.clear();
        Community.login();
        server.answer("v1/app/CommunityNews/n1", "{\"result\":{\"uuid\":\"n1\",\"title\":\"新酒上市\",\"sub_title\":\"波尔多期酒\",\"cover\":[],"
                + "\"publisher\":\"酒值网\",\"create_time\":\"2026-12-01 10:00:00\",\"content\":\"<p>正文</p>\",\"is_like\":0,\"commodity_info\":[]}}");
        server.answer("v1/app/NewsComment", "{\"result\":{\"comment_count\":0,\"data\":[]}}");
        server.answer("v1/app/NewsLike", "{\"result\":true}");
        CommunityInformationDetailActivity.start(org.robolectric.Robolectric.setupActivity(android.app.Activity.class), "n1");
        CommunityInformationDetailActivity detail = Community.next(CommunityInformationDetailActivity.class);
        Community.await(() -> "新酒上市".equals(((TextView) detail.findViewById(R.id.newsTitle)).getText().toString()));
        // The content arrives as HTML; trim drops the whitespace left around the paragraph text
        // once it is rendered.
        assertEquals("正文", ((TextView) detail.findViewById(R.id.content)).getText().toString().trim());
        Community.await(() -> "全部评论(0)".equals(((TextView) detail.findViewById(R.id.commentNumber)).getText().toString()));

        // Swapped in before sending, so the list reload after the post returns this single
        // comment.
        server.answer("v1/app/NewsComment", "{\"result\":{\"comment_count\":1,\"data\":[{\"id\":4,\"from_name\":\"我\",\"content\":\"期待\","
                + "\"create_time\":\"2026-12-01 11:00:00\",\"mention\":[],\"images\":[],\"child\":[]}]}}");
        ((EditText) detail.findViewById(R.id.inputEditView)).append("期待");
        detail.findViewById(R.id.sendTextBtn).performClick();
        Community.await(() -> Community.sent(server, "POST", "v1/app/NewsComment") != null);
        JsonObject comment = JsonParser.parseString(Community.sent(server, "POST", "v1/app/NewsComment").body).getAsJsonObject();
        // The comment body names the item as news_id, while the like below names it news_uuid.
        assertEquals("n1", comment.get("news_id").getAsString());
        assertEquals("期待", comment.get("content").getAsString());
        RecyclerView comments = detail.findViewById(R.id.commentRecyclerView);
        // Both are awaited together because the list and the title update from the same reload,
        // which can land after the post request is recorded.
        Community.await(() -> comments.getAdapter().getItemCount() == 1
                && "全部评论(1)".equals(((TextView) detail.findViewById(R.id.commentNumber)).getText().toString()));

        detail.findViewById(R.id.likeImage).performClick();
        // The like was answered up front; the icon turns selected once that answer is handled.
        Community.await(() -> detail.findViewById(R.id.likeImage).isSelected());
        assertEquals("n1", JsonParser.parseString(server.last("v1/app/NewsLike").body).getAsJsonObject().get("news_uuid").getAsString());

        // Runs on the same screen after the comment and the like, so a comment bar already used
        // once must still drop a removed picture.
        Community.removedPictureLeavesThePicker(detail);
    }
}
