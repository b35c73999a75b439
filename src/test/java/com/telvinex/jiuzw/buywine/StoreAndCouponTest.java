package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.GetCouponsActivity;
import com.telvinex.jiuzw.module.buywine.activity.StoreDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A store's page with following and unfollowing, and the coupon centre where coupons are taken.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAndCouponTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.signIn();
    }

    @Test
    public void storeIsFollowedAndUnfollowedFromItsPage() {
        server.answer("v1/app/MerchantSearch/m1", "{\"result\":{\"uuid\":\"m1\",\"name\":\"酒庄一号店\",\"type\":1,"
                + "\"fans\":\"12\",\"bond\":\"1000\",\"score\":\"4.9\",\"followed_able\":true}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("uuid", "m1");
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        View root = store.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "酒庄一号店"));
        assertTrue(Screens.shows(root, "¥1000\n消保金"));
        TextView followed = root.findViewById(R.id.followedText);
        assertEquals("收藏", followed.getText().toString());

        server.answer("v1/app/UserFollowMerchant", "{\"result\":{\"type\":\"201\",\"msg\":\"收藏成功\"}}");
        Screens.tap(root.findViewById(R.id.followedLayout));
        StandIn.await(() -> "已收藏".contentEquals(followed.getText()));
        assertTrue(server.last("v1/app/UserFollowMerchant").body.contains("\"merchant_uuid\":\"m1\""));

        server.answer("v1/app/UserFollowMerchant", "{\"result\":{\"type\":\"202\",\"msg\":\"已取消收藏\"}}");
        Screens.tap(root.findViewById(R.id.collectLayoutBtn));
        StandIn.await(() -> "收藏".contentEquals(followed.getText()));
    }

    @Test
    public void couponCentreListsThePlatformCouponsAndTakesOne() {
        server.answer("v1/app/CouponsMain", "{\"result\":{\"data\":[{\"uuid\":\"cp1\",\"coupon_name\":\"满100减20\","
                + "\"coupon_type\":1,\"denomination\":\"20\",\"used_scene\":2,\"available\":true}]}}");
        server.answer("v1/app/UserCoupon", "{\"result\":true}");
        GetCouponsActivity coupons = Robolectric.buildActivity(GetCouponsActivity.class).setup().get();
        View root = coupons.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "满100减20"));
        assertEquals("2", server.last("v1/app/CouponsMain").param("used_scene"));

        TextView take = Screens.text(root, "点击领取");
        take.performClick();
        StandIn.await(() -> "已领取".contentEquals(take.getText()));
        assertTrue(server.last("v1/app/UserCoupon").body.contains("\"coupon_uuid\":\"cp1\""));
    }
}
