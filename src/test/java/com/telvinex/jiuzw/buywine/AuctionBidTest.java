/*
 * Robolectric tests that drive AuctionGoodsDetailActivity and AuctionOfferRecordActivity against
 * JSON answers registered on the StandIn server, which setUp clears before signing a user in. Each
 * test registers answers for API paths before opening or refreshing a screen, waits with
 * StandIn.await for the expected text, and then checks the screen, the toast, and the requests the
 * app sent, read through server.last. LOT is a format template: %s is the current max price and %d
 * the number of bids, and some tests patch it further with replace.
 */
package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.AuctionOfferRecordActivity;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A lot in auction: its detail with the current price, a bid one markup step above it placed
 * through the offer pop-up; a lot ending early; the deposit paid to take part, and the list of the
 * lot's bids.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionBidTest {
    /**
     * markup_amount 10 is the bid step, so 100 becomes 110 after one step and 120 after two. The
     * empty lists keep the detail screen from needing images, parameters or records.
     */
    private static final String LOT = "{\"result\":{\"uuid\":\"a1\",\"title\":\"拉菲 1982\",\"status\":2,"
            + "\"cash_deposit\":true,\"max\":\"%s\",\"markup_amount\":\"10\",\"price\":\"0\",\"count\":%d,"
            + "\"countdown\":\"01:00:00\",\"now_to_end_timestamp\":3600,\"images\":[],\"resource\":[],\"parameter\":[],"
            + "\"record\":[],\"merchant\":{\"uuid\":\"m1\",\"name\":\"拍卖行\",\"type\":1,\"shop_label\":[]}}}";

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.signIn();
    }

    @Test
    public void bidOneStepAboveTheCurrentPriceAndSeeTheNewPrice() {
        // Current price 100 with no bids; the offer pop-up opens one step up, at 110.0.
        server.answer("v1/app/AuctionCommodity/a1", String.format(LOT, "100", 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGoodsDetailActivity.class).putExtra("uuid", "a1");
        AuctionGoodsDetailActivity lot = Robolectric.buildActivity(AuctionGoodsDetailActivity.class, intent).setup().get();
        View root = lot.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "¥100"));
        assertTrue(Screens.shows(root, "拍卖中"));
        // This lot hides the appraisal code section.
        assertFalse(root.findViewById(R.id.appraisal_code_layout).isShown());

        Screens.tap(root.findViewById(R.id.outPriceBtn));
        View offer = Screens.popup();
        assertTrue(Screens.shows(offer, "¥110.0"));
        // − goes no lower than one step above the current price.
        Screens.tap(offer.findViewById(R.id.subBtn));
        // The minus button stays at 110.0 because the pop-up never goes below one step.
        assertTrue(Screens.shows(offer, "¥110.0"));
        // Answers for the bid and for the refreshed detail (max 110, one bid) are set before
        // confirming, so the screen reloads into the new price and the bid count.
        server.answer("v1/app/AuctionOffer", "{\"result\":{}}");
        server.answer("v1/app/AuctionCommodity/a1", String.format(LOT, "110", 1));
        Screens.tap(Screens.text(offer, "确认出价"));
        StandIn.await(() -> Screens.shows(root, "¥110"));
        String sent = server.last("v1/app/AuctionOffer").body;
        // The body carries the lot uuid, degree 1 for one step above the current price, and the
        // price as a decimal string.
        assertTrue(sent, sent.contains("\"uuid\":\"a1\"") && sent.contains("\"degree\":1")
                && sent.contains("\"auction_price\":\"110.0\""));
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.shows(root, "出价记录(1)"));
    }

    @Test
    public void aBidRaisedOneStepIsSentAsTwoStepsAboveTheCurrentPrice() {
        server.answer("v1/app/AuctionCommodity/a1", String.format(LOT, "100", 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGoodsDetailActivity.class).putExtra("uuid", "a1");
        ActivityController<AuctionGoodsDetailActivity> controller = Robolectric.buildActivity(AuctionGoodsDetailActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "¥100"));
        Screens.tap(root.findViewById(R.id.outPriceBtn));
        View offer = Screens.popup();
        // Plus adds one step: 100 + 2 × 10 = 120.0, which is sent with degree 2.
        Screens.tap(offer.findViewById(R.id.addBtn));
        assertTrue(Screens.shows(offer, "¥120.0"));
        server.answer("v1/app/AuctionOffer", "{\"result\":{}}");
        Screens.tap(Screens.text(offer, "确认出价"));
        StandIn.await(() -> server.last("v1/app/AuctionOffer") != null);
        String sent = server.last("v1/app/AuctionOffer").body;
        assertTrue(sent, sent.contains("\"degree\":2") && sent.contains("\"auction_price\":\"120.0\""));
        controller.destroy();
    }

    @Test
    public void aLotThatEndsEarlyShowsItsEndTimeAndNoMoreCountdown() {
        server.answer("v1/app/AuctionCommodity/a1", String.format(LOT, "100", 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGoodsDetailActivity.class).putExtra("uuid", "a1");
        ActivityController<AuctionGoodsDetailActivity> controller = Robolectric.buildActivity(AuctionGoodsDetailActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "拍卖中"));
        // The next detail answer has status 4 and an end time; the refresh tag posted on the bus
        // makes the screen load it.
        server.answer("v1/app/AuctionCommodity/a1", String.format(LOT, "100", 0)
                .replace("\"status\":2", "\"status\":4,\"end_at\":\"2026-12-01 12:00:00\""));
        LTBus.getDefault().post("AuctionGoodsDetailActivity_onRefresh");
        StandIn.await(() -> Screens.shows(root, "已结束"));
        // Idling two seconds lets any pending countdown tick run, and the status time must still
        // show the end time rather than a countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2026-12-01 12:00:00", ((TextView) root.findViewById(R.id.statusTime)).getText().toString());
        controller.destroy();
    }

    @Test
    public void depositIsPaidFromTheLotAndItsBidRecordsAreListed() {
        // With cash_deposit false and buyer_deposit 500, the main button offers deposit sign-up.
        // count 2 gives the record button two bids.
        server.answer("v1/app/AuctionCommodity/a1", String.format(LOT, "100", 2)
                .replace("\"cash_deposit\":true", "\"cash_deposit\":false,\"buyer_deposit\":\"500\""));
        server.answer("v1/app/PurchaserDeposit/a1", "{\"result\":{\"order_uuid\":\"d1\",\"fee\":\"500\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGoodsDetailActivity.class).putExtra("uuid", "a1");
        AuctionGoodsDetailActivity lot = Robolectric.buildActivity(AuctionGoodsDetailActivity.class, intent).setup().get();
        View root = lot.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "(保证金¥500)\n提交保证金报名"));
        Screens.tap(root.findViewById(R.id.addShoppingCar));
        StandIn.await(() -> shadowOf(lot).peekNextStartedActivity() != null);
        // The deposit order is created with a PUT, and its order_uuid, type and fee reach the
        // payment screen as payBean.
        assertEquals("PUT", server.last("v1/app/PurchaserDeposit/a1").method);
        PayParames deposit = (PayParames) shadowOf(lot).getNextStartedActivity().getSerializableExtra("payBean");
        assertEquals("d1", deposit.getOrder_uuid());
        assertEquals("purchaser_deposit", deposit.getType());
        assertEquals("500", deposit.getAmount());
        // With cash_deposit back to true, the refresh must bring up the bid button.
        server.answer("v1/app/AuctionCommodity/a1", String.format(LOT, "100", 2));
        // The cashier, once the deposit is paid, asks the lot to refresh.
        LTBus.getDefault().post("AuctionGoodsDetailActivity_onRefresh");
        StandIn.await(() -> Screens.shows(root, "立即出价"));

        Screens.tap(root.findViewById(R.id.outPriceRecored));
        Intent records = shadowOf(lot).getNextStartedActivity();
        assertEquals(AuctionOfferRecordActivity.class.getName(), records.getComponent().getClassName());
        server.answer("v1/app/AuctionOffer", "{\"result\":{\"data\":[{\"nickname\":\"张三丰大侠\",\"amount\":\"120\","
                + "\"create_time\":\"2026-12-01 10:00:00\"},{\"nickname\":\"李四\",\"amount\":\"110\","
                + "\"create_time\":\"2026-12-01 09:00:00\"}]}}");
        View list = Robolectric.buildActivity(AuctionOfferRecordActivity.class, records).setup().get().getWindow().getDecorView();
        Screens.until(() -> Screens.shows(list, "¥110"));
        assertEquals("a1", server.last("v1/app/AuctionOffer").param("uuid"));
        // The higher bid is marked leading and the other out. A five-character nickname keeps its
        // first two and last two characters around two stars, a two-character one gets four stars
        // appended, and times show without the year.
        assertTrue(Screens.shows(list, "领先") && Screens.shows(list, "张三**大侠") && Screens.shows(list, "12.01 10:00:00"));
        assertTrue(Screens.shows(list, "出局") && Screens.shows(list, "李四****"));
    }
}
