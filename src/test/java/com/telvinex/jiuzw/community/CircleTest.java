package com.telvinex.jiuzw.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CircleApplyResultActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityApplyCircleEditActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityCircleMemberActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityMyCircleActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityRecommendCircleActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Circles: a circle's detail with its newest posts, joining and leaving it, its members, the
 * user's circles, the recommended circles by category, and the circle application's result.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Community.login();
    }

    @Test
    public void detailShowsPostsJoinsLeavesAndListsMembers() {
        server.answer("v1/app/CommunityGroup/g1", "{\"result\":{\"uuid\":\"g1\",\"name\":\"红酒圈\",\"members\":20,\"is_join\":0,"
                + "\"description\":\"只聊红酒\",\"main\":{\"uuid\":\"u1\",\"nick_name\":\"圈主\"}}}");
        server.answer("v1/app/CommunityGroupDynamic", "{\"result\":{\"data\":[{\"uuid\":\"d1\",\"user_name\":\"甲\",\"content\":\"圈内第一帖\","
                + "\"type\":1,\"file_url\":[],\"comment\":[],\"mention\":[],\"create_time\":\"2026-12-01 10:00:00\"}]}}");
        server.answer("v1/app/UserJoinGroup", "{\"result\":true}");
        server.answer("v1/app/UserJoinGroup/g1", "{\"result\":true}");
        server.answer("v1/app/CommunityGroupUser", "{\"result\":{\"data\":[{\"uuid\":\"u1\",\"nick_name\":\"圈主\"}]}}");
        CommunityCircleDetailActivity.start(Robolectric.setupActivity(android.app.Activity.class), "g1");
        CommunityCircleDetailActivity detail = Community.next(CommunityCircleDetailActivity.class);
        TextView join = detail.findViewById(R.id.editBtn);
        Community.await(() -> "加入".equals(join.getText().toString()) && Community.shows(detail.getWindow().getDecorView(), "红酒圈"));
        Community.await(() -> Community.shows(detail.getWindow().getDecorView(), "圈内第一帖"));
        assertEquals("g1", server.last("v1/app/CommunityGroupDynamic").param("group_uuid"));

        join.performClick();
        Community.await(() -> "已加入".equals(join.getText().toString()));
        assertEquals("g1", JsonParser.parseString(Community.sent(server, "POST", "v1/app/UserJoinGroup").body).getAsJsonObject().get("group_uuid").getAsString());
        join.performClick();
        Community.await(() -> "加入".equals(join.getText().toString()));
        assertEquals("DELETE", server.last("v1/app/UserJoinGroup/g1").method);

        detail.findViewById(R.id.checkMore).performClick();
        CommunityCircleMemberActivity members = Community.next(CommunityCircleMemberActivity.class);
        RecyclerView list = members.findViewById(R.id.base_rv);
        Community.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("g1", server.last("v1/app/CommunityGroupUser").param("group_uuid"));
    }

    @Test
    public void myCirclesAndRecommendedCirclesList() {
        server.answer("v1/app/UserJoinGroup", "{\"result\":{\"data\":[{\"group_id\":\"g1\",\"group_name\":\"红酒圈\"}]}}");
        server.answer("v1/app/GroupCateGory", "{\"result\":[{\"id\":\"c1\",\"name\":\"葡萄酒\"}]}");
        server.answer("v1/app/RecommendGroup", "{\"result\":{\"data\":[{\"uuid\":\"g2\",\"name\":\"威士忌圈\",\"members\":5}]}}");
        CommunityMyCircleActivity.start(Robolectric.setupActivity(android.app.Activity.class));
        CommunityMyCircleActivity mine = Community.next(CommunityMyCircleActivity.class);
        Community.await(() -> Community.shows(mine.getWindow().getDecorView(), "红酒圈"));
        Community.row(mine.findViewById(R.id.base_rv), 0).performClick();
        Community.next(CommunityCircleDetailActivity.class);

        CommunityRecommendCircleActivity.start(Robolectric.setupActivity(android.app.Activity.class));
        CommunityRecommendCircleActivity recommended = Community.next(CommunityRecommendCircleActivity.class);
        Community.await(() -> Community.shows(recommended.getWindow().getDecorView(), "葡萄酒"));
        Community.await(() -> Community.shows(recommended.getWindow().getDecorView(), "威士忌圈"));
    }

    @Test
    public void pendingApplicationShowsItsResultInsteadOfTheForm() {
        server.answer("v1/app/UserHasGroup", "{\"result\":{\"has_group\":1,\"status\":0}}");
        CommunityApplyCircleEditActivity.start(Robolectric.setupActivity(android.app.Activity.class));
        CommunityApplyCircleEditActivity form = Community.next(CommunityApplyCircleEditActivity.class);
        Community.await(form::isFinishing);
        CircleApplyResultActivity result = Community.next(CircleApplyResultActivity.class);
        assertTrue(result.findViewById(R.id.waitLayout).isShown());
    }
}
