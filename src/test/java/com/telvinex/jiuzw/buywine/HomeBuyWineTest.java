package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GetCouponsActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The buy-wine tab of the main screen: its category tabs, navigation grid and hot auctions from
 * the index, a category's own page, and the way into the coupon centre.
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
        assertEquals("2", server.last("v1/app/CommodityIndex").param("show_type"));

        Screens.tap(Screens.text(root, "5次出价"));
        Intent lot = shadowOf(main).getNextStartedActivity();
        assertEquals(AuctionGoodsDetailActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("a1", lot.getStringExtra("uuid"));

        Screens.tap(Screens.text(root, "红酒"));
        Screens.until(() -> Screens.shows(root, "波尔多"));

        Screens.tap(root.findViewById(R.id.discountCouponImage));
        Intent coupons = shadowOf(main).getNextStartedActivity();
        assertEquals(GetCouponsActivity.class.getName(), coupons.getComponent().getClassName());
    }
}
