/*
 * Checks the follow screens against the StandInServer: the follow list's tabs, a user's home page
 * reached from it, the fans and follows screens opened from a home page, and the signed-in user's
 * own page. Each test queues answers per path, then opens a screen through Screens or from the
 * intent a tap started. It waits for the text that shows an answer has arrived. A follow is
 * checked as a POST to UserFollow with user_uuid, and an unfollow as a DELETE to UserCenterFollow
 * with the uuid in the path.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.AttentionPersonActivity;
import com.telvinex.jiuzw.module.mine.activity.FansPersonActivity;
import com.telvinex.jiuzw.module.mine.activity.MyHomePageActivity;
import com.telvinex.jiuzw.module.mine.fragment.MyAttentionFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * My follows: the users, topics and circles I follow, each with its own list, and unfollowing a
 * user from the list; a user's home page opened from the list, following the user there, the
 * user's fans and follows; deleting my own post from my home page.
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
        // Three answers, one for each list: users, topics and circles, each with is_follow 1.
        server.answer("v1/app/UserFollow", "{\"result\":{\"data\":[{\"user_uuid\":\"u2\",\"nick_name\":\"酒友乙\","
                + "\"personal_signature\":\"爱喝酒\",\"is_follow\":1}]}}");
        server.answer("v1/app/UserFollowTopic", "{\"result\":{\"data\":[{\"topic_id\":5,\"name\":\"#老酒#\",\"is_follow\":1}]}}");
        server.answer("v1/app/UserJoinGroup", "{\"result\":{\"data\":[{\"group_id\":\"g1\",\"name\":\"品酒圈\",\"is_follow\":1}]}}");
        AttentionPersonActivity screen = Screens.open(AttentionPersonActivity.class,
                host -> AttentionPersonActivity.start(host, null));
        // The tabs are told apart by their type argument: 0 is the user list and 2 the circle
        // list.
        MyAttentionFragment users = (MyAttentionFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyAttentionFragment && f.getArguments().getInt("type") == 0).findFirst().get();
        MyAttentionFragment circles = (MyAttentionFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyAttentionFragment && f.getArguments().getInt("type") == 2).findFirst().get();

        TextView follow = Screens.row(users.baseRv, 0).findViewById(R.id.followText);
        assertEquals("酒友乙", ((TextView) Screens.row(users.baseRv, 0).findViewById(R.id.titleText)).getText().toString());
        // is_follow 1 labels a user row 已关注, while the circle row shows 已加入 for the same flag.
        assertEquals("已关注", follow.getText().toString());
        assertEquals("已加入", ((TextView) Screens.row(circles.baseRv, 0).findViewById(R.id.followText)).getText().toString());

        server.answer("v1/app/UserCenterFollow/u2", "{\"result\":{}}");
        // Tapping the label of a followed user unfollows, sending a DELETE to UserCenterFollow
        // with u2 in the path.
        Screens.click(follow);
        StandIn.await(() -> server.last("v1/app/UserCenterFollow/u2") != null);
        assertEquals("DELETE", server.last("v1/app/UserCenterFollow/u2").method);
        // The row is looked up again inside the wait, because the label changes only after the
        // answer; it goes back to 关注.
        StandIn.await(() -> "关注".equals(((TextView) Screens.row(users.baseRv, 0).findViewById(R.id.followText)).getText().toString()));
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void userIsFollowedFromHisHomePageAndHisFansAreListed() {
        server.answer("v1/app/UserFollow", "{\"result\":{\"data\":[{\"user_uuid\":\"u2\",\"nick_name\":\"酒友乙\",\"is_follow\":0}]}}");
        AttentionPersonActivity follows = Screens.open(AttentionPersonActivity.class,
                host -> AttentionPersonActivity.start(host, null));
        MyAttentionFragment users = (MyAttentionFragment) follows.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyAttentionFragment && f.getArguments().getInt("type") == 0).findFirst().get();
        // Tapping the avatar starts the home page for that row's user.
        Screens.click(Screens.row(users.baseRv, 0).findViewById(R.id.picture));
        Intent intent = Screens.started(follows);
        assertEquals(MyHomePageActivity.class.getName(), intent.getComponent().getClassName());

        // One template serves both profile answers. %d fills fans and then is_follow, so the first
        // answer is 5 fans and not followed, and the second is 6 fans and followed.
        String user = "{\"result\":{\"uuid\":\"u2\",\"nick_name\":\"酒友乙\",\"gender\":2,\"day\":30,\"fans\":%d,\"follow\":2,"
                + "\"privilege_name\":\"酒友\",\"is_self\":0,\"is_follow\":%d}}";
        server.answer("v1/app/UserInfo", String.format(user, 5, 0));
        server.answer("v1/app/UserDynamic", "{\"result\":{\"is_self\":false,\"data\":[{\"uuid\":\"d1\",\"content\":\"今晚喝老酒\","
                + "\"nick_name\":\"酒友乙\",\"likes\":3}]}}");
        server.answer("v1/app/UserLikes", "{\"result\":{\"data\":[]}}");
        // Built from the started intent, so the page sends u2 as user_uuid on both the profile and
        // the post requests.
        MyHomePageActivity home = Robolectric.buildActivity(MyHomePageActivity.class, intent).setup().get();
        StandIn.await(() -> "酒友乙".equals(text(home, R.id.nick_name)));
        assertEquals("u2", server.last("v1/app/UserInfo").param("user_uuid"));
        assertEquals("u2", server.last("v1/app/UserDynamic").param("user_uuid"));
        // day 30 is placed inside the joined-days text.
        assertEquals("已加入酒值网30天", text(home, R.id.dayNumber));
        assertEquals("5", text(home, R.id.fans));
        // is_follow 0 shows the button as +关注.
        assertEquals("+关注", text(home, R.id.attentionBtn));
        TextView post = Screens.row(home.findViewById(R.id.myDynamicRecycler), 0).findViewById(R.id.text);
        assertEquals("今晚喝老酒", post.getText().toString());

        server.answer("v1/app/UserFollow", "{\"result\":true}");
        // The profile is answered again with 6 fans and is_follow 1 before the tap, and the page
        // shows these values once the follow succeeds.
        server.answer("v1/app/UserInfo", String.format(user, 6, 1));
        Screens.click(home.findViewById(R.id.attentionBtn));
        StandIn.await(() -> "已关注".equals(text(home, R.id.attentionBtn)));
        assertEquals("POST", server.last("v1/app/UserFollow").method);
        assertEquals("u2", server.last("v1/app/UserFollow").param("user_uuid"));
        // 6 is the fans value of the second answer, one more than the first answer's 5.
        assertEquals("6", text(home, R.id.fans));

        Screens.click(home.findViewById(R.id.fansLayoutBtn));
        Intent fansIntent = Screens.started(home);
        assertEquals(FansPersonActivity.class.getName(), fansIntent.getComponent().getClassName());
        // Queued before the fans screen is built, because its setup sends the request.
        server.answer("v1/app/UserFans", "{\"result\":{\"data\":[{\"uuid\":\"u1\",\"nick_name\":\"酒友甲\",\"is_follow\":1}]}}");
        FansPersonActivity fans = Robolectric.buildActivity(FansPersonActivity.class, fansIntent).setup().get();
        RecyclerView list = Screens.list(fans.findViewById(R.id.refreshLayout));
        assertEquals("酒友甲", ((TextView) Screens.row(list, 0).findViewById(R.id.nick_name)).getText().toString());
        // The fans screen asks for the fans of u2, the user whose page it came from.
        assertEquals("u2", server.last("v1/app/UserFans").param("user_uuid"));
        // Another user's fans screen is titled TA的粉丝, while the signed-in user's own is titled
        // 我的粉丝.
        assertEquals("TA的粉丝", text(fans, R.id.common_title));

        // her follow list, titled from her profile
        Screens.click(home.findViewById(R.id.attentionLayoutBtn));
        AttentionPersonActivity hers = Robolectric.buildActivity(AttentionPersonActivity.class, Screens.started(home)).setup().get();
        // The title is set only after the profile loads, so the test waits on it.
        StandIn.await(() -> "她的关注".equals(text(hers, R.id.common_title)));
    }

    @Test
    public void myHomePageListsMyFansAndDeletesMyPost() {
        // is_self 1 makes this the signed-in user's own page, and start is given no uuid.
        server.answer("v1/app/UserInfo", "{\"result\":{\"uuid\":\"u1\",\"nick_name\":\"酒友甲\",\"privilege_name\":\"饮者\",\"is_self\":1}}");
        server.answer("v1/app/UserDynamic", "{\"result\":{\"is_self\":true,\"data\":[{\"uuid\":\"d1\",\"content\":\"今晚喝老酒\"}]}}");
        server.answer("v1/app/UserLikes", "{\"result\":{\"data\":[]}}");
        MyHomePageActivity home = Screens.open(MyHomePageActivity.class, host -> MyHomePageActivity.start(host, null));
        assertEquals("我的动态", text(home, R.id.indexText1));
        // The post row is captured now and long-clicked at the end, after the fans screen has been
        // used.
        View post = Screens.row(home.findViewById(R.id.myDynamicRecycler), 0);
        // The signed-in user's own posts are requested without user_uuid.
        assertNull(server.last("v1/app/UserDynamic").param("user_uuid"));
        Screens.click(home.findViewById(R.id.fansLayoutBtn));
        server.answer("v1/app/UserFans", "{\"result\":{\"data\":[{\"uuid\":\"u3\",\"nick_name\":\"酒友丙\",\"is_follow\":0}]}}");
        FansPersonActivity fans = Robolectric.buildActivity(FansPersonActivity.class, Screens.started(home)).setup().get();
        assertEquals("我的粉丝", text(fans, R.id.common_title));
        // a refused follow-back changes nothing; then following a fan back, then unfollowing
        RecyclerView list = Screens.list(fans.findViewById(R.id.refreshLayout));
        // A false answer to the follow-back leaves the label at 关注.
        server.answer("v1/app/UserFollow", "{\"result\":false}");
        Screens.click(Screens.row(list, 0).findViewById(R.id.followText));
        StandIn.await(() -> server.last("v1/app/UserFollow") != null);
        assertEquals("关注", ((TextView) Screens.row(list, 0).findViewById(R.id.followText)).getText().toString());
        server.answer("v1/app/UserFollow", "{\"result\":true}");
        Screens.click(Screens.row(list, 0).findViewById(R.id.followText));
        // Following back someone listed as a fan shows 互相关注.
        StandIn.await(() -> "互相关注".equals(((TextView) Screens.row(list, 0).findViewById(R.id.followText)).getText().toString()));
        assertEquals("POST", server.last("v1/app/UserFollow").method);
        assertEquals("u3", server.last("v1/app/UserFollow").param("user_uuid"));
        server.answer("v1/app/UserCenterFollow/u3", "{\"result\":{}}");
        // Tapping the mutual label unfollows with a DELETE to UserCenterFollow/u3, and the label
        // turns back to 关注.
        Screens.click(Screens.row(list, 0).findViewById(R.id.followText));
        StandIn.await(() -> "关注".equals(((TextView) Screens.row(list, 0).findViewById(R.id.followText)).getText().toString()));
        assertEquals("DELETE", server.last("v1/app/UserCenterFollow/u3").method);

        // A long click on the post opens a confirm popup, which is read as the application's
        // latest popup window.
        post.performLongClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("是否删除此动态", ((TextView) popup.findViewById(R.id.titleContent)).getText().toString());
        server.answer("v1/app/UserDeleteDynamic/d1", "{\"result\":true}");
        // Confirming sends a DELETE to the path of the post uuid d1 and shows the deleted toast.
        Screens.click(popup.findViewById(R.id.commit));
        StandIn.await(() -> "动态删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("DELETE", server.last("v1/app/UserDeleteDynamic/d1").method);
    }
}
