/*
 * Tests for the mine tab of the main screen and the screens it leads to, run under Robolectric
 * against the `server` from `MineTest`, which answers each API path with the body a test
 * registers. Each test signs in through `Session` (or deliberately does not), registers answers
 * before building the activity so that its first requests get them, then selects the tab and waits
 * with `StandIn.await` for the asynchronous load before asserting. `assertOpens` idles the main
 * looper before every click, so that successive entry clicks are not debounced. `couponList` finds
 * a coupon page by the status in its fragment arguments.
 */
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

/**
 * The mine tab of MainActivity: the user card and order counts from the user centre, its entries
 * to the other screens, and logging out from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTest {

    /**
     * Each count is picked to drive one display rule: waiting_pay 2 shows as-is, waiting_evaluate
     * 120 exceeds 99, waiting_delivery 0 hides its badge, and im_username is set so the customer
     * service entry can open a chat.
     */
    private static final String USER_CENTER = "{\"result\":{\"ID\":\"10086\",\"nick_name\":\"酒友张三\","
            + "\"head_image_url\":\"\",\"privilege_name\":\"酒友\",\"follow\":3,\"fans\":5,\"collections\":2,"
            + "\"balance\":\"88.50\",\"lang_coin\":\"120\",\"coupon_count\":4,\"waiting_pay\":2,"
            + "\"waiting_delivery\":0,\"waiting_evaluate\":120,\"waiting_after_sale\":0,\"message_count\":7,"
            + "\"banner\":[],\"im_username\":\"kefu1\"}}";



    @Test
    public void userCardCountsAndEntries() {
        // Signing in first makes the tab load the user centre instead of starting the login
        // screen, as `loggedOutMineTabOpensLogin` shows.
        Session.signIn("u1", "tk1");
        server.answer("v1/app/UserCenter", USER_CENTER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // `navigation_index3` is the bottom tab for the mine screen, and selecting it triggers the
        // user centre request.
        click(main.findViewById(R.id.navigation_index3));
        TextView userName = main.findViewById(R.id.userName);
        // The answer arrives asynchronously, so the test waits for the nick name before reading
        // the other fields, which are assumed to be filled in the same pass.
        StandIn.await(() -> "酒友张三".equals(userName.getText().toString()));

        // The token given to `signIn` must reach the server as the X-Access-Token header.
        assertEquals("tk1", server.last("v1/app/UserCenter").header("X-Access-Token"));
        // The id is shown after a prefix that uses a full-width colon, so "10086" becomes
        // "ID：10086".
        assertEquals("ID：10086", text(main, R.id.userId));
        assertEquals("3", text(main, R.id.followText));
        assertEquals("5", text(main, R.id.fansText));
        // The balance string "88.50" is shown unchanged after a ¥ sign, with no reformatting of
        // decimals.
        assertEquals("¥88.50", text(main, R.id.balanceText));
        assertEquals("120", text(main, R.id.lang_coin));
        assertEquals("4", text(main, R.id.couponCountText));
        // Order badges: counts above 99 show "99+", zero counts hide the badge.
        assertEquals("2", text(main, R.id.tv_pay_num));
        // waiting_evaluate is 120, and 120 > 99 gives "99+".
        assertEquals("99+", text(main, R.id.tv_eval_num));
        // `tv_take_num` is the badge fed by the zero waiting_delivery count, so it must be hidden
        // rather than show "0".
        assertEquals(View.GONE, main.findViewById(R.id.tv_take_num).getVisibility());
        assertEquals("7", text(main, R.id.communityNumber));

        // Each `assertOpens` consumes the started intent, so the entries can be checked one after
        // another on the same activity.
        assertOpens(main, R.id.settingBtn, SettingActivity.class);
        assertOpens(main, R.id.userInform, MyMessageActivity.class);
        assertOpens(main, R.id.mywalletBtn, BalanceActivity.class);
        assertOpens(main, R.id.tv_my_waller, MyWalletActivity.class);
        assertOpens(main, R.id.discountCouponBtn, DiscountCouponActivity.class);
        // 待付款 and 待发货 open the order list on their own tabs (全部 is tab 0).
        assertEquals(1, assertOpens(main, R.id.itemOrderBtn0, UsreOrderListActivity.class).getIntExtra("index", -1));
        // The -1 default separates a missing "index" extra from tab 0.
        assertEquals(2, assertOpens(main, R.id.itemOrderBtn1, UsreOrderListActivity.class).getIntExtra("index", -1));
        assertOpens(main, R.id.img_my_vip, VipEquityActivity.class);
        assertOpens(main, R.id.invitefriendsBtn, MineInviteFriendsActivity.class);
        assertOpens(main, R.id.mylangbiBtn, LangbiActivity.class);
        // Chat opens here only because the user centre supplied im_username; compare
        // `customerServiceWaitsForTheUserCentre`.
        assertOpens(main, R.id.llKefuBtn, CommonChatActivity.class);
    }

    /**
     * No UserCenter answer is registered here, so the request the tab sends does not bring back a
     * service account.
     */
    @Test
    public void customerServiceWaitsForTheUserCentre() {
        Session.signIn("u1", "tk1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.navigation_index3));
        // Waiting until the request has been sent ensures the click comes after the load attempt,
        // not before it.
        StandIn.await(() -> server.last("v1/app/UserCenter") != null);
        // The user centre did not load, so there is no service account to chat with yet.
        click(main.findViewById(R.id.llKefuBtn));
        // Null means no activity was started at all, not even a different screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Destroying the activity ends the test with its lifecycle finished.
        controller.destroy();
    }

    @Test
    public void couponsOfTheUserByStatus() {
        Session.signIn("u1", "tk1");
        server.answer("v1/app/UserCenter", USER_CENTER);
        // The same answer serves every status request, so each page receives both coupons: a type
        // 1 coupon with a denomination and rule, and a type 3 coupon with a discount.
        server.answer("v1/app/UserCoupon", "{\"result\":{\"data\":[{\"uuid\":\"c1\",\"coupon_name\":\"满100减20\","
                + "\"coupon_type\":1,\"denomination\":\"20\",\"rule\":\"全场通用\",\"coupon_code\":\"CP001\"},"
                + "{\"uuid\":\"c2\",\"coupon_name\":\"全场8.5折\",\"coupon_type\":3,\"discount\":\"8.5\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_index3));
        // The coupon count "4" shows that the user centre has loaded before the coupon button is
        // pressed.
        StandIn.await(() -> "4".equals(text(main, R.id.couponCountText)));
        click(main.findViewById(R.id.discountCouponBtn));
        DiscountCouponActivity coupons = open(main, DiscountCouponActivity.class);

        // My coupons, one page for each status: 未使用 (1), 已过期 (2), 已使用 (3).
        assertEquals("未使用", text(coupons, R.id.indexText1));
        assertEquals("已过期", text(coupons, R.id.indexText2));
        assertEquals("已使用", text(coupons, R.id.indexText3));
        // Only the pages for status 1 and 3 are checked for rows; status 2 is covered by the
        // request check below.
        RecyclerView unused = couponList(coupons, "1");
        RecyclerView used = couponList(coupons, "3");
        StandIn.await(() -> unused.getAdapter().getItemCount() == 2 && used.getAdapter().getItemCount() == 2);
        // The set of status params must be exactly {1, 2, 3}: one page per status, each asking
        // with its own value.
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), server.requests().stream()
                .filter(r -> r.path.equals("v1/app/UserCoupon")).map(r -> r.param("status")).collect(Collectors.toSet()));
        // A layout pass is needed because `findViewHolderForAdapterPosition` returns null for rows
        // not yet laid out.
        layout(coupons);
        View row = unused.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("满100减20", ((TextView) row.findViewById(R.id.coupon_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.status).getVisibility());
        // 查看详情 opens the coupon's rule and code.
        click(row.findViewById(R.id.detailLayout));
        // Expanding the detail changes the row, so it is laid out again and its holder fetched
        // afresh.
        layout(coupons);
        row = unused.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.detailContentLayout).getVisibility());
        assertEquals("规则：全场通用", ((TextView) row.findViewById(R.id.rule)).getText().toString());
        // A 折扣 row shows no ¥; its view, recycled for a 满减 coupon, shows the ¥ again.
        RecyclerView.ViewHolder discount = unused.findViewHolderForAdapterPosition(1);
        assertEquals("8.5折", ((TextView) discount.itemView.findViewById(R.id.denomination)).getText().toString());
        assertEquals(View.GONE, discount.itemView.findViewById(R.id.priceFlag).getVisibility());
        // Binding position 0 (the 满减 coupon) into the holder that showed the discount checks that
        // binding sets `priceFlag` back to visible instead of leaving it hidden from the earlier
        // row.
        unused.getAdapter().bindViewHolder(discount, 0);
        assertEquals(View.VISIBLE, discount.itemView.findViewById(R.id.priceFlag).getVisibility());

        // A used coupon shows its stamp and no button to use it.
        click(coupons.findViewById(R.id.index3));
        layout(coupons);
        View usedRow = used.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, usedRow.findViewById(R.id.status).getVisibility());
        assertEquals(View.VISIBLE, usedRow.findViewById(R.id.img_state).getVisibility());
    }

    /**
     * Scans the coupon screen's fragments for the one whose "type" argument equals the status. It
     * reads `getView()`, so the pages must already have been created; if no page matches, it
     * throws AssertionError.
     */
    private static RecyclerView couponList(DiscountCouponActivity screen, String status) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (status.equals(page.getArguments().getString("type"))) {
                return page.getView().findViewById(R.id.base_rv);
            }
        }
        throw new AssertionError("no page for status " + status);
    }

    @Test
    public void loggedOutMineTabOpensLogin() {
        // No `signIn` is done here, so selecting the mine tab has to start the login screen
        // instead.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_index3));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logOutFromSettingsClearsTheStoredLogin() {
        Session.signIn("u1", "tk1");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out first shows a confirmation popup; the logout happens only when that popup's
        // `out_login` is pressed.
        click(settings.findViewById(R.id.outLogin));
        // The popup is taken from the application's shadow, as the latest PopupWindow shown.
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(dialog.getContentView().findViewById(R.id.out_login));

        // The stored login flag and the cached user info must both be cleared, and the login
        // screen started.
        assertFalse(LoginUtils.isLogin());
        assertNull(MyApplication.getUserInfo());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }


    /**
     * Clicks the view with the given id and asserts that it started `screen`. It returns the
     * intent so callers can check its extras, such as the order list's "index".
     */
    private static Intent assertOpens(Activity activity, int id, Class<?> screen) {
        // Clicks are debounced until the main looper runs again, as between two taps.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(id));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
