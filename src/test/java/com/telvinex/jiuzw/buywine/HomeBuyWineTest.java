/*
 * Covers the buy-wine tab of MainActivity and what it leads to, each test answering the index
 * paths on the StandInServer before tapping into the tab. The tests check texts drawn from the
 * answers, query parameters the tab sends, and the intents and extras behind its buttons. They
 * also check the timing of the coupon image as touches are dispatched to the activity and the
 * looper clock is advanced. Further tests cover pull-to-refresh on the first page and the
 * special-offer region opened from the tab.
 */
package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GetCouponsActivity;
import com.telvinex.jiuzw.module.buywine.activity.HomeSearchWineActivity;
import com.telvinex.jiuzw.module.buywine.activity.SpecialOfferRegionActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.home.adapter.CRUDViewpagerAdapter;
import com.telvinex.jiuzw.module.home.fragment.HomeBuyWineFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The buy-wine tab of the main screen: its category tabs, navigation grid and hot auctions from
 * the index, the search bar beside the cart, a category's own page, the way into the coupon
 * centre, the coupon image that slides half out while the user scrolls, and the special-offer
 * region.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBuyWineTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.signIn();
    }

    @Test
    public void buyWineTabShowsTheIndexAndOpensALotAndTheCoupons() {
        // One class, one sub entry and one auction lot whose count 5 is expected to read "5次出价".
        server.answer("v1/app/CommodityIndex", "{\"result\":{\"class\":[{\"uuid\":\"k1\",\"class_name\":\"红酒\"}],"
                + "\"banner\":[],\"sub\":[{\"uuid\":\"b1\",\"class_name\":\"拉菲\"}],"
                + "\"auction\":{\"data\":[{\"uuid\":\"a1\",\"commodity_title\":\"拉菲 1982\",\"status\":2,\"count\":5,"
                + "\"max\":\"1200\"}]},\"promotion\":{\"banner\":\"\",\"data\":[]},\"selection\":[]}}");
        server.answer("v1/app/CommodityIndex/k1", "{\"result\":{\"sub_class\":[{\"uuid\":\"s1\",\"class_name\":\"波尔多\"}],"
                + "\"commodity\":[]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Screens.tap(root.findViewById(R.id.navigation_index1));
        Screens.until(() -> Screens.shows(root, "红酒") && Screens.shows(root, "拉菲") && Screens.shows(root, "5次出价"));
        // The index is asked with show_type "2".
        assertEquals("2", server.last("v1/app/CommodityIndex").param("show_type"));
        View search = root.findViewById(R.id.common_search);
        // A positive width means the search bar was laid out before it is tapped.
        assertTrue(search.getWidth() > 0);
        Screens.tap(search);
        assertEquals(HomeSearchWineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Tapping the lot's bid count opens the auction detail for that lot's uuid.
        Screens.tap(Screens.text(root, "5次出价"));
        Intent lot = shadowOf(main).getNextStartedActivity();
        assertEquals(AuctionGoodsDetailActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("a1", lot.getStringExtra("uuid"));

        // A class tab loads its own page from CommodityIndex/k1, whose sub-class "波尔多" must
        // appear.
        Screens.tap(Screens.text(root, "红酒"));
        Screens.until(() -> Screens.shows(root, "波尔多"));

        Screens.tap(root.findViewById(R.id.discountCouponImage));
        Intent coupons = shadowOf(main).getNextStartedActivity();
        assertEquals(GetCouponsActivity.class.getName(), coupons.getComponent().getClassName());
    }

    @Test
    public void couponImageSlidesOutOnAScrollAndReturnsOnlyThen() {
        server.answer("v1/app/CommodityIndex", "{\"result\":{\"class\":[],\"banner\":[],\"sub\":[],\"auction\":{\"data\":[]},"
                + "\"promotion\":{\"banner\":\"\",\"data\":[]},\"selection\":[]}}");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        Screens.tap(main.findViewById(R.id.navigation_index1));
        // The test goes on only once the tab has asked for its index, with every section empty.
        Screens.until(() -> server.last("v1/app/CommodityIndex") != null);
        View coupon = main.findViewById(R.id.discountCouponImage);
        int left = coupon.getLeft();
        int[] farthest = {left};
        // The listener keeps the largest left edge seen in any layout pass, so a slide out and
        // back during an idle still shows up.
        coupon.addOnLayoutChangeListener((v, l, top, r, b, oldL, oldTop, oldR, oldB) -> farthest[0] = Math.max(farthest[0], l));
        // A tap leaves it in place, also 1.5 s later.
        long t = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 500, 1000, 0));
        // Two seconds passes the 1.5 s return delay, so any slide out and back would be in
        // farthest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(left, farthest[0]);
        // A vertical drag slides it out; 1.5 s after the lift it slides back.
        t = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        // The move drags 300px upward, from y=1000 to y=700.
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 700, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 700, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // 600 ms after the lift it is still out to the right; the following 2 s passes the 1.5 s
        // return.
        assertTrue(coupon.getLeft() > left);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(left, coupon.getLeft());
        screen.destroy();
    }

    @Test
    public void pullsToRefreshKeepOnePagePerCategoryTab() {
        // Two classes give three pages, the first being the one with the refresh layout.
        server.answer("v1/app/CommodityIndex", "{\"result\":{\"class\":[{\"uuid\":\"k1\",\"class_name\":\"红酒\"},"
                + "{\"uuid\":\"k2\",\"class_name\":\"白酒\"}],\"banner\":[],\"sub\":[],\"auction\":{\"data\":[]},"
                + "\"promotion\":{\"banner\":\"\",\"data\":[]},\"selection\":[]}}");
        server.answer("v1/app/CommodityIndex/k2", "{\"result\":{\"sub_class\":[],\"commodity\":[]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.navigation_index1));
        View root = main.getWindow().getDecorView();
        Screens.until(() -> Screens.shows(root, "白酒"));
        ViewPager pages = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeBuyWineFragment).findFirst().get().getView().findViewById(R.id.viewpager);
        for (int pulls = 2; pulls <= 3; pulls++) {
            // A final copy for the lambda: the index count must reach 2, then 3, the opening fetch
            // being the first.
            long asked = pulls;
            ((SmartRefreshLayout) ((CRUDViewpagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.refreshLayout)).autoRefresh();
            // endsWith("app/CommodityIndex") leaves out CommodityIndex/k2, so only index requests
            // are counted.
            Screens.until(() -> server.requests().stream().filter(r -> r.path.endsWith("app/CommodityIndex")).count() == asked);
        }
        // Still three pages after two refreshes, so refreshing does not add pages.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        // Page 2 belongs to the second class, so its tab "白酒" turns selected.
        Screens.until(() -> Screens.text(root, "白酒").isSelected());
    }

    @Test
    public void specialOfferRegionFromTheHomeShowsItsActivitiesAndGoods() {
        server.answer("v1/app/CommodityIndex", "{\"result\":{\"class\":[],\"banner\":[],\"sub\":[],\"auction\":{\"data\":[]},"
                + "\"promotion\":{\"banner\":\"\",\"data\":[]},\"selection\":[]}}");
        // Activity 1 carries commodity g1 with preferential_num 5, expected as "最后5件". Activity 2
        // carries a sub_title and a label.
        server.answer("v1/app/Preferential", "{\"result\":{\"banner\":[],\"activity\":[{\"id\":1,\"name\":\"限时抢\","
                + "\"info\":{\"commodity_uuid\":\"g1\",\"preferential_num\":5,\"preferential_now_to_end_timestamp\":3600}},"
                + "{\"id\":2,\"name\":\"新品特惠\",\"sub_title\":\"尝鲜价\",\"label\":\"new\"}],"
                + "\"recommend\":{\"data\":[{\"uuid\":\"h1\",\"commodity_title\":\"特惠干红\",\"price\":\"200\","
                + "\"preferential_price\":\"150\"}]}}}");
        server.answer("v1/app/PreferentialSearch", "{\"result\":{\"data\":[{\"uuid\":\"g2\",\"commodity_title\":\"特价白葡萄\","
                + "\"price\":\"90\",\"preferential_price\":\"60\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.navigation_index1));
        Screens.tap(main.findViewById(R.id.checkSecialOfferMore));
        Intent region = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialOfferRegionActivity.class.getName(), region.getComponent().getClassName());
        SpecialOfferRegionActivity offers = Robolectric.buildActivity(SpecialOfferRegionActivity.class, region).setup().get();
        View root = offers.getWindow().getDecorView();
        Screens.until(() -> Screens.shows(root, "特价白葡萄") && Screens.shows(root, "尝鲜价"));
        assertTrue(Screens.shows(root, "限时抢") && Screens.shows(root, "最后5件"));
        // ¥150 comes from the recommended lot's preferential_price and ¥60 from the search result.
        assertTrue(Screens.shows(root, "特惠干红") && Screens.shows(root, "¥150") && Screens.shows(root, "¥60"));

        Screens.tap(root.findViewById(R.id.activity_2));
        Intent activity = shadowOf(offers).getNextStartedActivity();
        assertEquals(CommunityWineClassfySelectorActivity.class.getName(), activity.getComponent().getClassName());
        assertEquals("新品特惠", activity.getStringExtra("title"));
        // Activity 2 opens the class selector with its name as title and its label in the search
        // condition.
        assertEquals("new", ((GoodsSearchCondition) activity.getSerializableExtra("condition")).activity_label);
        Screens.tap(root.findViewById(R.id.activity_1));
        // Activity 1 opens its own commodity, g1.
        assertEquals("g1", shadowOf(offers).getNextStartedActivity().getStringExtra("uuid"));
    }
}
