package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceActivity;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.DiscountCouponActivity;
import com.telvinex.jiuzw.module.mine.activity.LangbiActivity;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.module.mine.activity.MineInviteFriendsActivity;
import com.telvinex.jiuzw.module.mine.activity.MyMessageActivity;
import com.telvinex.jiuzw.module.mine.activity.MyWalletActivity;
import com.telvinex.jiuzw.module.mine.activity.SettingActivity;
import com.telvinex.jiuzw.module.mine.activity.UsreOrderListActivity;
import com.telvinex.jiuzw.module.mine.activity.VipEquityActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mine tab of MainActivity: the user card and order counts from the user centre, its entries
 * to the other screens, and logging out from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTest {

    private static final String USER_CENTER = "{\"result\":{\"ID\":\"10086\",\"nick_name\":\"酒友张三\","
            + "\"head_image_url\":\"\",\"privilege_name\":\"酒友\",\"follow\":3,\"fans\":5,\"collections\":2,"
            + "\"balance\":\"88.50\",\"lang_coin\":\"120\",\"coupon_count\":4,\"waiting_pay\":2,"
            + "\"waiting_delivery\":0,\"waiting_evaluate\":120,\"waiting_after_sale\":0,\"message_count\":7,"
            + "\"banner\":[],\"im_username\":\"kefu1\"}}";



    @Test
    public void userCardCountsAndEntries() {
        Session.signIn("u1", "tk1");
        server.answer("v1/app/UserCenter", USER_CENTER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_index3));
        TextView userName = main.findViewById(R.id.userName);
        StandIn.await(() -> "酒友张三".equals(userName.getText().toString()));

        assertEquals("tk1", server.last("v1/app/UserCenter").header("X-Access-Token"));
        assertEquals("ID：10086", text(main, R.id.userId));
        assertEquals("3", text(main, R.id.followText));
        assertEquals("5", text(main, R.id.fansText));
        assertEquals("¥88.50", text(main, R.id.balanceText));
        assertEquals("120", text(main, R.id.lang_coin));
        assertEquals("4", text(main, R.id.couponCountText));
        // Order badges: counts above 99 show "99+", zero counts hide the badge.
        assertEquals("2", text(main, R.id.tv_pay_num));
        assertEquals("99+", text(main, R.id.tv_eval_num));
        assertEquals(View.GONE, main.findViewById(R.id.tv_take_num).getVisibility());
        assertEquals("7", text(main, R.id.communityNumber));

        assertOpens(main, R.id.settingBtn, SettingActivity.class);
        assertOpens(main, R.id.userInform, MyMessageActivity.class);
        assertOpens(main, R.id.mywalletBtn, BalanceActivity.class);
        assertOpens(main, R.id.tv_my_waller, MyWalletActivity.class);
        assertOpens(main, R.id.discountCouponBtn, DiscountCouponActivity.class);
        assertOpens(main, R.id.itemOrderBtn0, UsreOrderListActivity.class);
        assertOpens(main, R.id.img_my_vip, VipEquityActivity.class);
        assertOpens(main, R.id.invitefriendsBtn, MineInviteFriendsActivity.class);
        assertOpens(main, R.id.mylangbiBtn, LangbiActivity.class);
        assertOpens(main, R.id.llKefuBtn, CommonChatActivity.class);
    }

    @Test
    public void loggedOutMineTabOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_index3));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logOutFromSettingsClearsTheStoredLogin() {
        Session.signIn("u1", "tk1");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.outLogin));
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(dialog.getContentView().findViewById(R.id.out_login));

        assertFalse(LoginUtils.isLogin());
        assertNull(MyApplication.getUserInfo());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }


    private static void assertOpens(Activity activity, int id, Class<?> screen) {
        // Clicks are debounced until the main looper runs again, as between two taps.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(id));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
