/*
 * Robolectric tests drive a store's page, the coupon screens and a platform-managed store's page,
 * then check what the views show and what the app sent. Before each screen or tap, the test sets
 * the JSON that `server` returns for a path. Afterwards it reads the parameters or body of the
 * last request to that path. `setUp` clears `server` and signs in before every test, so
 * `last(...)` only sees requests made by the current test. Some tests set a new answer for a path
 * mid-test, so the next request to that path gets a different result.
 */
package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.EventCouponsActivity;
import com.telvinex.jiuzw.module.buywine.activity.GetCouponsActivity;
import com.telvinex.jiuzw.module.buywine.activity.PlatformManageStoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.module.buywine.fragment.SearchGoodsResultFragment2;
import com.telvinex.jiuzw.utils.StatusBarUtil2;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;
import com.yalantis.ucrop.util.ScreenUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A store's page with following and unfollowing and its goods sorted again from the first page, a
 * platform-managed store's page with its goods, and the coupon centre where coupons are taken.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAndCouponTest {
    /**
     * Reassigned in `setUp`, so each test gets the server in its cleared state.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Without clearing, `last(...)` could return a request left over from an earlier test.
        server.clear();
        Screens.signIn();
    }

    @Test
    public void storeIsFollowedAndUnfollowedFromItsPage() {
        // The answer must be set before `setup()`, because building the screen sends the merchant
        // request; `bond` 1000 is expected to render as "¥1000\n消保金".
        server.answer("v1/app/MerchantSearch/m1", "{\"result\":{\"uuid\":\"m1\",\"name\":\"酒庄一号店\",\"type\":1,"
                + "\"fans\":\"12\",\"bond\":\"1000\",\"score\":\"4.9\",\"followed_able\":true}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("uuid", "m1");
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        View root = store.getWindow().getDecorView();
        // The detail arrives asynchronously, so the store's name is awaited before any other view
        // is checked.
        StandIn.await(() -> Screens.shows(root, "酒庄一号店"));
        assertTrue(Screens.shows(root, "¥1000\n消保金"));
        TextView followed = root.findViewById(R.id.followedText);
        assertEquals("收藏", followed.getText().toString());
        // The pages fill the screen below the search bar, where the 商品/拍品 tabs stop.
        int band = root.findViewById(R.id.topLayout).getHeight() + StatusBarUtil2.getStatusBarHeight(store);
        // Worked example: with a 1920 px screen, a 120 px top bar, a 60 px status bar and a 150 px
        // bottom bar, the pager must be 1920 − 180 − 150 = 1590 px high.
        assertEquals(ScreenUtils.getScreenHeightPx(store) - band - root.findViewById(R.id.bottomLayout).getHeight(),
                root.findViewById(R.id.viewpager).getLayoutParams().height);

        // A reply of type 201 is what turns the label to 已收藏.
        server.answer("v1/app/UserFollowMerchant", "{\"result\":{\"type\":\"201\",\"msg\":\"收藏成功\"}}");
        Screens.tap(root.findViewById(R.id.followedLayout));
        StandIn.await(() -> "已收藏".contentEquals(followed.getText()));
        assertTrue(server.last("v1/app/UserFollowMerchant").body.contains("\"merchant_uuid\":\"m1\""));

        // The same path now replies with type 202; unfollowing goes through `collectLayoutBtn`,
        // not `followedLayout`, and must turn the label back to 收藏.
        server.answer("v1/app/UserFollowMerchant", "{\"result\":{\"type\":\"202\",\"msg\":\"已取消收藏\"}}");
        Screens.tap(root.findViewById(R.id.collectLayoutBtn));
        StandIn.await(() -> "收藏".contentEquals(followed.getText()));
    }

    @Test
    public void aStoreFollowedBeforeItsDetailCameBackStillTellsTheAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("uuid", "m1");
        // No merchant answer is set here, so the tap below happens before the store's detail has
        // come back.
        ActivityController<StoreDetailActivity> controller = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup();
        server.answer("v1/app/UserFollowMerchant", "{\"result\":{\"type\":\"201\",\"msg\":\"收藏成功\"}}");
        Screens.tap(controller.get().findViewById(R.id.collectLayoutBtn));
        // The toast is only checked once the follow request has reached the server.
        StandIn.await(() -> server.last("v1/app/UserFollowMerchant") != null);
        // Even without the detail, the server's `msg` must still be shown to the user.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    @Test
    public void storeGoodsSortedAfterLoadingMoreStartAgainFromTheFirstPage() {
        server.answer("v1/app/MerchantSearch/m1", "{\"result\":{\"uuid\":\"m1\",\"name\":\"酒庄一号店\",\"type\":1}}");
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[{\"uuid\":\"g1\",\"commodity_title\":\"干红\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("uuid", "m1");
        ActivityController<StoreDetailActivity> controller = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup();
        View goods = null;
        // The loop keeps the last `SearchGoodsResultFragment2` it finds; `goods` stays null if
        // none is present.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            goods = fragment instanceof SearchGoodsResultFragment2 ? fragment.getView() : goods;
        }
        // `goods` is reassigned in the loop, so it cannot be captured by a lambda; `page` is the
        // final copy used in the wait.
        View page = goods;
        Screens.until(() -> Screens.shows(page, "干红"));
        // A push up at the end of the list loads the next page.
        View list = goods.findViewById(R.id.refreshLayout);
        // Every event uses the same time `t`. The finger goes down at y 600, moves through 400 to
        // 200 and lifts there: an upward push of 400 px at x 200.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_UP, 200}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 200, e[1], 0));
        }
        // A `page_index` of 2 proves the push loaded the next page.
        Screens.until(() -> "2".equals(server.last("v1/app/CommoditySearch").param("page_index")));

        Screens.tap(goods.findViewById(R.id.chooseGoodsPriceBtn));
        // Tapping the price button sorts high to low.
        Screens.until(() -> "desc".equals(server.last("v1/app/CommoditySearch").param("price_sort")));
        // The sorted list must restart from page 1, not carry on from page 2.
        assertEquals("1", server.last("v1/app/CommoditySearch").param("page_index"));
        // 销量 high to low lights its mark beside the text, as 价格 shows its order.
        Screens.tap(goods.findViewById(R.id.chooseGoodsSalesText));
        Screens.until(() -> "desc".equals(server.last("v1/app/CommoditySearch").param("sales_sort")));
        View salesIndex = goods.findViewById(R.id.salesIndex);
        // The mark counts only if it is selected and laid out with a non-zero width and height.
        assertTrue(salesIndex.isSelected() && salesIndex.getWidth() > 0 && salesIndex.getHeight() > 0);
        controller.destroy();
    }

    @Test
    public void couponCentreListsThePlatformCouponsAndTakesOne() {
        // The coupon's `used_scene` of 2 matches the scene that the coupon centre asks for below.
        server.answer("v1/app/CouponsMain", "{\"result\":{\"data\":[{\"uuid\":\"cp1\",\"coupon_name\":\"满100减20\","
                + "\"coupon_type\":1,\"denomination\":\"20\",\"used_scene\":2,\"available\":true}]}}");
        server.answer("v1/app/UserCoupon", "{\"result\":true}");
        GetCouponsActivity coupons = Robolectric.buildActivity(GetCouponsActivity.class).setup().get();
        View root = coupons.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "满100减20"));
        assertEquals("2", server.last("v1/app/CouponsMain").param("used_scene"));

        // The button is found by its label, because the coupon row is built from the answer.
        TextView take = Screens.text(root, "点击领取");
        take.performClick();
        StandIn.await(() -> "已领取".contentEquals(take.getText()));
        // Taking a coupon posts its `uuid` as `coupon_uuid`.
        assertTrue(server.last("v1/app/UserCoupon").body.contains("\"coupon_uuid\":\"cp1\""));
    }

    @Test
    public void anActivitysCouponsAreAskedForPageByPage() {
        server.answer("v1/app/ActivityCoupons", "{\"result\":{\"data\":[{\"uuid\":\"cp1\",\"coupon_name\":\"满100减20\","
                + "\"coupon_type\":1,\"denomination\":\"20\"}]}}");
        // The `id` extra becomes the request's `activity_id`.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventCouponsActivity.class).putExtra("id", "e1");
        ActivityController<EventCouponsActivity> coupons = Robolectric.buildActivity(EventCouponsActivity.class, intent).setup();
        Screens.until(() -> Screens.shows(coupons.get().getWindow().getDecorView(), "满100减20"));
        StandInServer.Request sent = server.last("v1/app/ActivityCoupons");
        assertEquals("e1", sent.param("activity_id"));
        // The first request asks for page 1 with 20 coupons per page.
        assertEquals("1", sent.param("page_index"));
        assertEquals("20", sent.param("page_size"));
        // The card's middle column has room beside 点击领取: the coupon's name is not 0 px wide.
        assertTrue(Screens.text(coupons.get().getWindow().getDecorView(), "满100减20").getWidth() > 0);
        coupons.destroy();
    }

    @Test
    public void platformManagedStoreFromALotShowsItsGoodsAndIsFollowed() {
        // A merchant `type` of 3 is what leads to the platform-managed store's page, not the
        // regular store page.
        server.answer("v1/app/AuctionCommodity/a1", "{\"result\":{\"uuid\":\"a1\",\"title\":\"拉菲 1982\",\"status\":2,"
                + "\"images\":[],\"resource\":[],\"parameter\":[],\"record\":[],\"merchant\":{\"uuid\":\"m1\",\"type\":3}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGoodsDetailActivity.class).putExtra("uuid", "a1");
        AuctionGoodsDetailActivity lot = Robolectric.buildActivity(AuctionGoodsDetailActivity.class, intent).setup().get();
        StandIn.await(() -> Screens.shows(lot.getWindow().getDecorView(), "拉菲 1982"));
        Screens.tap(lot.findViewById(R.id.gotoStoreDetail));
        // The started intent is kept and reused below, so its extras reach the platform store
        // screen.
        Intent platform = shadowOf(lot).getNextStartedActivity();
        assertEquals(PlatformManageStoreDetailActivity.class.getName(), platform.getComponent().getClassName());

        server.answer("v1/app/MerchantSearch/m1", "{\"result\":{\"uuid\":\"m1\",\"name\":\"平台自营店\",\"fans\":\"12\","
                + "\"followed_able\":true}}");
        server.answer("v1/app/CommoditySelection/m1", "{\"result\":{\"category\":[{\"uuid\":\"c1\",\"name\":\"镇店之宝\","
                + "\"commodity\":[{\"uuid\":\"g1\",\"commodity_title\":\"自营干红\",\"price\":\"99\"}]}]}}");
        // Empty goods and lot lists are enough here; those two requests are only checked for
        // `merchant_uuid`.
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[]}}");
        server.answer("v1/app/AuctionCommodity", "{\"result\":{\"data\":[]}}");
        PlatformManageStoreDetailActivity store = Robolectric.buildActivity(PlatformManageStoreDetailActivity.class, platform)
                .setup().get();
        View root = store.getWindow().getDecorView();
        // 自营干红 and ¥99 come from the 镇店之宝 category of the selection answer.
        Screens.until(() -> Screens.shows(root, "平台自营店") && Screens.shows(root, "自营干红")
                && Screens.shows(root, "¥99"));
        // A `fans` value of "12" is shown as 12人关注.
        assertTrue(Screens.shows(root, "12人关注"));
        assertEquals("m1", server.last("v1/app/CommoditySearch").param("merchant_uuid"));
        assertEquals("m1", server.last("v1/app/AuctionCommodity").param("merchant_uuid"));

        server.answer("v1/app/UserFollowMerchant", "{\"result\":{\"type\":\"201\",\"msg\":\"收藏成功\"}}");
        Screens.tap(root.findViewById(R.id.followedLayout));
        TextView followed = root.findViewById(R.id.followedText);
        StandIn.await(() -> "已收藏".contentEquals(followed.getText()));
        // Following here sends the same `merchant_uuid` body as on the regular store page.
        assertTrue(server.last("v1/app/UserFollowMerchant").body.contains("\"merchant_uuid\":\"m1\""));
    }
}
