package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.AttentionPersonActivity;
import com.telvinex.jiuzw.module.mine.fragment.MyAttentionFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My follows: the users, topics and circles I follow, each with its own list, and unfollowing a
 * user from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.login("u1");
    }

    @Test
    public void followedUserIsUnfollowedFromTheList() {
        server.answer("v1/app/UserFollow", "{\"result\":{\"data\":[{\"user_uuid\":\"u2\",\"nick_name\":\"酒友乙\","
                + "\"personal_signature\":\"爱喝酒\",\"is_follow\":1}]}}");
        server.answer("v1/app/UserFollowTopic", "{\"result\":{\"data\":[{\"topic_id\":5,\"name\":\"#老酒#\",\"is_follow\":1}]}}");
        server.answer("v1/app/UserJoinGroup", "{\"result\":{\"data\":[{\"group_id\":\"g1\",\"name\":\"品酒圈\",\"is_follow\":1}]}}");
        AttentionPersonActivity screen = Screens.open(AttentionPersonActivity.class,
                host -> AttentionPersonActivity.start(host, null));
        MyAttentionFragment users = (MyAttentionFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyAttentionFragment && f.getArguments().getInt("type") == 0).findFirst().get();
        MyAttentionFragment circles = (MyAttentionFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyAttentionFragment && f.getArguments().getInt("type") == 2).findFirst().get();

        TextView follow = Screens.row(users.baseRv, 0).findViewById(R.id.followText);
        assertEquals("酒友乙", ((TextView) Screens.row(users.baseRv, 0).findViewById(R.id.titleText)).getText().toString());
        assertEquals("已关注", follow.getText().toString());
        assertEquals("已加入", ((TextView) Screens.row(circles.baseRv, 0).findViewById(R.id.followText)).getText().toString());

        server.answer("v1/app/UserCenterFollow/u2", "{\"result\":{}}");
        Screens.click(follow);
        StandIn.await(() -> server.last("v1/app/UserCenterFollow/u2") != null);
        assertEquals("DELETE", server.last("v1/app/UserCenterFollow/u2").method);
        StandIn.await(() -> "关注".equals(((TextView) Screens.row(users.baseRv, 0).findViewById(R.id.followText)).getText().toString()));
    }
}
