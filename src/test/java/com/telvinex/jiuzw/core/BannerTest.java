/*
 * Puts a CommonViewPager on a bare AppCompatActivity, fills it from banner JSON, clicks the image
 * of the page on show, and checks the Intent that click started. setUp clears the saved login
 * before each test, so every banner is tapped by a logged-out user. Type 2 opens the auction lot,
 * type 1 goes to login with the goods Intent kept inside, and type 5 first asks GetSubClassName
 * for the title.
 */
package com.telvinex.jiuzw.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.holder.ViewImageCircleHolder;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.viewpager_lib.CommonViewPager;
import com.telvinex.jiuzw.viewpager_lib.bean.CommonBanner;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The banners of the buy-wine pages (CommonViewPager with ViewImageCircleHolder): a tap opens the
 * banner's target, goods detail asks for login first, and a category banner looks up its name.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    private StandInServer server;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        // Cleared for each test, so no login saved by another test reaches these taps.
        SharedPreferencesGenerater.clear(UserLoginInfo.class);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows the banners as the region screens do and taps the page on show. */
    private Intent tap(String bannersJson) {
        // The anonymous TypeToken subclass keeps the List<CommonBanner> element type for Gson,
        // which a raw List.class would lose.
        List<CommonBanner> banners = new Gson().fromJson(bannersJson, new TypeToken<List<CommonBanner>>() {
        }.getType());
        CommonViewPager pager = new CommonViewPager(host);
        host.setContentView(pager);
        // Each page gets a new ViewImageCircleHolder with an empty item listener and 10 as its
        // other argument, so nothing the test passes reacts to the click.
        pager.setPages(banners, () -> new ViewImageCircleHolder((position, data) -> {
        }, 10), true);
        // Idling the main looper lets the pager lay out its first page, so R.id.imageview exists
        // to click.
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.imageview).performClick();
        ShadowActivity shadow = shadowOf(host);
        // The click can start its activity only after a server reply, so the test waits until one
        // is recorded and then takes it with getNextStartedActivity.
        StandIn.await(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void auctionBannerOpensTheLot() {
        // Two auction banners; the tap hits the first one, so the lot opened is a1 and not a2.
        Intent started = tap("[{\"type\":2,\"uuid\":\"a1\",\"image\":\"a.png\"},{\"type\":2,\"uuid\":\"a2\"}]");

        assertEquals(AuctionGoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a1", started.getStringExtra("uuid"));
    }

    @Test
    public void goodsBannerAsksALoggedOutUserToLogInFirst() {
        Intent started = tap("[{\"type\":1,\"uuid\":\"g1\"}]");

        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isFromJump", false));
        Intent old = started.getParcelableExtra("oldIntent");
        assertEquals("g1", old.getStringExtra("uuid"));
    }

    @Test
    public void categoryBannerOpensTheSelectorUnderTheCategoryName() {
        server.answer("v1/app/GetSubClassName/s1", "{\"result\":{\"class_name\":\"干红\"}}");
        Intent started = tap("[{\"type\":5,\"uuid\":\"s1\",\"class_uuid\":\"c1\"}]");

        // The title comes from GetSubClassName with the banner's uuid s1 in the path and type 1 as
        // a parameter; class_uuid and uuid reach the condition as class_uuid and
        // commodity_brand_class_sub_uuid.
        assertEquals("1", server.last("v1/app/GetSubClassName/s1").param("type"));
        assertEquals(CommunityWineClassfySelectorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("干红", started.getStringExtra("title"));
        GoodsSearchCondition condition = (GoodsSearchCondition) started.getSerializableExtra("condition");
        assertEquals("c1", condition.class_uuid);
        assertEquals("s1", condition.commodity_brand_class_sub_uuid);
    }
}
