package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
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

/**
 * The circle owner's page: its header, and a member removed from the member tab after the owner
 * confirms.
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
        server.answer("v1/app/UserGroup", "{\"result\":{\"uuid\":\"g1\",\"name\":\"品酒圈\",\"status\":1,\"members\":12,"
                + "\"join_name\":\"酒友乙\",\"description\":\"一起品酒\",\"main\":{\"nick_name\":\"圈主甲\"}}}");
        server.answer("v1/app/CommunityGroupUser", "{\"result\":{\"data\":[{\"uuid\":\"m2\",\"nick_name\":\"酒友乙\"}]}}");
        CircleOwnerActivity screen = Screens.open(CircleOwnerActivity.class,
                host -> CircleOwnerActivity.start(host));
        TextView name = screen.findViewById(R.id.tv_name);
        StandIn.await(() -> "品酒圈".equals(name.getText().toString()));
        assertEquals("圈主甲", ((TextView) screen.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("12人已加入 | 好友酒友乙等人已加入", ((TextView) screen.findViewById(R.id.tv_tip)).getText().toString());

        Screens.click(screen.findViewById(R.id.index2));
        StandIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag("list1") != null);
        CircleOwnerMemberFragment members = (CircleOwnerMemberFragment) screen.getSupportFragmentManager().findFragmentByTag("list1");
        Screens.row(members.baseRv, 0).findViewById(R.id.rl_item).performLongClick();
        server.answer("v1/app/CommunityGroupUser/m2", "{\"result\":true}");
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandIn.await(() -> server.last("v1/app/CommunityGroupUser/m2") != null);

        StandInServer.Request sent = server.last("v1/app/CommunityGroupUser/m2");
        assertEquals("DELETE", sent.method);
        assertEquals("g1", sent.param("group_uuid"));
        assertEquals("g1", server.last("v1/app/CommunityGroupUser").param("group_uuid"));
    }

    @Test
    public void ownersNewCirclePostShowsWithoutAPull() {
        server.answer("v1/app/UserGroup", "{\"result\":{\"uuid\":\"g1\",\"name\":\"品酒圈\",\"status\":1,\"description\":\"一起品酒\",\"main\":{\"nick_name\":\"圈主甲\"}}}");
        server.answer("v1/app/CommunityGroupDynamic", "{\"result\":{\"data\":[]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CircleOwnerActivity.start(host);
        ActivityController<CircleOwnerActivity> page = Robolectric.buildActivity(CircleOwnerActivity.class, Screens.started(host)).setup();
        StandIn.await(() -> page.get().getSupportFragmentManager().findFragmentByTag("list0") != null
                && server.last("v1/app/CommunityGroupDynamic") != null);
        CircleOwnerDynamicFragment posts = (CircleOwnerDynamicFragment) page.get().getSupportFragmentManager().findFragmentByTag("list0");

        // The post editor, having posted to a circle, tells so on the bus; the circle's posts load again.
        server.answer("v1/app/CommunityGroupDynamic", "{\"result\":{\"data\":[{\"uuid\":\"d1\",\"user_uuid\":\"u1\","
                + "\"content\":\"圈里新帖\",\"type\":1,\"file_url\":[],\"comment\":[],\"mention\":[],\"create_time\":\"2026-12-14 10:00:00\"}]}}");
        LTBus.getDefault().post("RELEASE_MESSAGE_SUCCEED3");
        TextView content = Screens.row(posts.baseRv, 0).findViewById(R.id.content);
        assertEquals("圈里新帖", content.getText().toString());
        assertEquals("g1", server.last("v1/app/CommunityGroupDynamic").param("group_uuid"));
        page.destroy();
    }
}
