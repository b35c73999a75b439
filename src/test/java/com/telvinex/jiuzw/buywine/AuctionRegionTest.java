/*
 * Drives the auction screens against canned JSON answers registered per path on the StandInServer
 * before the screens ask, then checks the requests the screens sent. Each test clears the server
 * and signs in first. Each screen is opened through open from the intent the previous screen
 * started, so the test follows the path a user's taps take. The checks cover what is drawn as well
 * as query parameters and intent extras.
 */
package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.AuctionRegionActivity;
import com.telvinex.jiuzw.module.buywine.activity.AuctionWineClassifyActivity;
import com.telvinex.jiuzw.module.buywine.activity.JudicialRegionActivity;
import com.telvinex.jiuzw.module.buywine.activity.TheZoneNameSearchActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The auction region from the buy-wine home: its recommended section, a class tab with its
 * sub-classes and lots, the class screen; the judicial region and the search of a zone by name,
 * by keyword and filters.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionRegionTest {
    /**
     * Shared by both tests and cleared in setUp before each.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.signIn();
    }

    /** Builds the screen that the intent names, its first answers held until it is laid out. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A tap that leads to another screen fails here instead of building the wrong activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Screens.holdAnswers();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.releaseAnswers();
        return activity;
    }

    @Test
    public void regionFromTheHomeShowsAClassWithItsLotsAndTheClassScreenSearchesIt() {
        // The buy-wine tab asks for the commodity index, so it gets an answer with every section
        // empty.
        server.answer("v1/app/CommodityIndex", "{\"result\":{\"class\":[],\"banner\":[],\"sub\":[],\"auction\":{\"data\":[]},"
                + "\"promotion\":{\"banner\":\"\",\"data\":[]},\"selection\":[]}}");
        // There are two classes, one activity and judicial lots switched on. "商家 法拍茅台" has the
        // tag, space and title shape that TagTextView.setContentAndTag builds.
        server.answer("v1/app/AuctionIndex", "{\"result\":{\"class\":[{\"uuid\":\"k1\",\"class_name\":\"红酒拍\"},"
                + "{\"uuid\":\"k2\",\"class_name\":\"白酒拍\"}],\"banner\":[],\"preview\":[],"
                + "\"activity\":[{\"uuid\":\"act1\",\"activity_name\":\"老酒专场\"}],\"judicial_on\":true,"
                + "\"judicial\":{\"data\":[{\"uuid\":\"j1\",\"commodity_title\":\"法拍茅台\",\"status\":2}]},"
                + "\"self\":{\"data\":[]},\"selection\":[]}}");
        // This answers the sub-classes of the second class only, under its own path with k2
        // appended.
        server.answer("v1/app/AuctionClass/k2", "{\"result\":{\"class\":[{\"uuid\":\"c1\",\"class_name\":\"酱香\"}]}}");
        server.answer("v1/app/AuctionCommodity", "{\"result\":{\"data\":[{\"uuid\":\"l1\",\"commodity_title\":\"飞天 2000\","
                + "\"status\":2,\"max\":\"800\",\"count\":2}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.navigation_index1));
        Screens.tap(main.findViewById(R.id.gotoAuctionRegion));
        AuctionRegionActivity region = open(AuctionRegionActivity.class, shadowOf(main).getNextStartedActivity());
        View root = region.getWindow().getDecorView();
        Screens.until(() -> Screens.shows(root, "老酒专场") && Screens.shows(root, "商家 法拍茅台"));

        Screens.tap(Screens.text(root, "白酒拍"));
        Screens.until(() -> Screens.shows(root, "酱香") && Screens.shows(root, "飞天 2000"));
        // The lot list follows the selected tab: the last lot request carries the second class's
        // uuid.
        assertEquals("k2", server.last("v1/app/AuctionCommodity").param("class_uuid"));
        Screens.tap(Screens.text(root, "酱香"));
        // Tapping a sub-class passes the class uuid as "uuid" and the sub-class uuid as "uuid2".
        Intent sub = shadowOf(region).getNextStartedActivity();
        assertEquals("k2", sub.getStringExtra("uuid"));
        assertEquals("c1", sub.getStringExtra("uuid2"));

        // The class screen asks the plain AuctionClass path, which differs from AuctionClass/k2,
        // and its sub-classes use the sub_uuid and sub_name fields.
        server.answer("v1/app/AuctionClass", "{\"result\":[{\"uuid\":\"k1\",\"class_name\":\"红酒拍\",\"sub\":[]},"
                + "{\"uuid\":\"k2\",\"class_name\":\"白酒拍\",\"sub\":[{\"sub_uuid\":\"c2\",\"sub_name\":\"浓香\"}]}]}");
        Screens.tap(root.findViewById(R.id.classifyBtn));
        AuctionWineClassifyActivity classify = open(AuctionWineClassifyActivity.class, shadowOf(region).getNextStartedActivity());
        View classes = classify.getWindow().getDecorView();
        Screens.until(() -> Screens.shows(classes, "浓香"));
        Screens.tap(Screens.text(classes, "浓香"));
        Intent search = shadowOf(classify).getNextStartedActivity();
        assertEquals(TheZoneNameSearchActivity.class.getName(), search.getComponent().getClassName());
        // A sub-class opens the zone search with its parent's uuid, its own uuid and its parent's
        // name as title.
        assertEquals("k2", search.getStringExtra("uuid"));
        assertEquals("c2", search.getStringExtra("uuid2"));
        assertEquals("白酒拍", search.getStringExtra("title"));
    }

    @Test
    public void judicialRegionListsItsLotsAndItsZoneIsSearchedByName() {
        // A recommended lot with start_auction_amount "100" is expected to read "¥100起".
        server.answer("v1/app/JudicatoryAuction", "{\"result\":{\"config\":{\"banner\":[]},"
                + "\"recommend\":[{\"uuid\":\"r1\",\"commodity_title\":\"推荐法拍\",\"start_auction_amount\":\"100\"}]}}");
        server.answer("v1/app/AuctionCommodity", "{\"result\":{\"data\":[{\"uuid\":\"l1\",\"commodity_title\":\"法拍五粮液\","
                + "\"status\":2,\"max\":\"800\",\"count\":2}]}}");
        JudicialRegionActivity judicial = open(JudicialRegionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JudicialRegionActivity.class));
        View root = judicial.getWindow().getDecorView();
        Screens.until(() -> Screens.shows(root, "推荐法拍") && Screens.shows(root, "¥100起")
                && Screens.shows(root, "法拍五粮液"));
        // Lot lists asked for from the judicial region carry type "3", and its right_img button
        // passes the same 3 as an int extra.
        assertEquals("3", server.last("v1/app/AuctionCommodity").param("type"));
        Screens.tap(root.findViewById(R.id.right_img));
        assertEquals(3, shadowOf(judicial).getNextStartedActivity().getIntExtra("type", -1));

        Screens.tap(root.findViewById(R.id.viewmore));
        TheZoneNameSearchActivity zone = open(TheZoneNameSearchActivity.class, shadowOf(judicial).getNextStartedActivity());
        View found = zone.getWindow().getDecorView();
        // count 2 is expected to show as "2次出价", under the zone title "司法专区".
        Screens.until(() -> Screens.shows(found, "司法专区") && Screens.shows(found, "法拍五粮液")
                && Screens.shows(found, "2次出价"));
        EditText keyword = found.findViewById(R.id.search_editview);
        keyword.setText("五粮液");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword is sent only on the search action, so the test waits for a request that
        // carries it. The type stays "3".
        StandIn.await(() -> server.last("v1/app/AuctionCommodity").param("keyword_search") != null);
        StandInServer.Request sent = server.last("v1/app/AuctionCommodity");
        assertEquals("五粮液", sent.param("keyword_search"));
        assertEquals("3", sent.param("type"));

        // Each filter sends a new lot request. "预告中" maps to status "2" and "平台拍卖" to type "1",
        // and the keyword is still sent after both.
        choose(found.findViewById(R.id.storeChooseStatusBtn), "预告中");
        StandIn.await(() -> "2".equals(server.last("v1/app/AuctionCommodity").param("status")));
        choose(found.findViewById(R.id.storeChooseSrcBtn), "平台拍卖");
        StandIn.await(() -> "1".equals(server.last("v1/app/AuctionCommodity").param("type")));
        sent = server.last("v1/app/AuctionCommodity");
        assertEquals("2", sent.param("status"));
        assertEquals("五粮液", sent.param("keyword_search"));
    }

    /** Opens a filter's drop-down list and picks a choice. */
    private static void choose(View filter, String choice) {
        Screens.tap(filter);
        // The pop-up is looked up afresh on each check, because none may exist right after the
        // tap.
        Screens.until(() -> Screens.popup() != null && Screens.shows(Screens.popup(), choice));
        Screens.tap(Screens.text(Screens.popup(), choice));
    }
}
