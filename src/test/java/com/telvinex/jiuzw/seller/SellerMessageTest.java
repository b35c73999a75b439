/*
 * Tests the seller message center. The counts are requested for the stored seller, each badge
 * shows, caps or hides its number, and the trade-notice list opens. Tapping a notice calls its
 * read path, starts its order screen and hides the unread dot. Answers are registered before the
 * screen or click that requests them.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.inRow;
import static com.telvinex.jiuzw.seller.SellerScreens.next;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.SelleDealInformListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerMessageActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerOrderDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Seller messages: the unread badges, and a trade notice that opens its order and is marked read.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerMessageTest {

    private StandInServer server;

    @After
    public void tearDown() {
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        // Cleared so requests from an earlier test cannot satisfy this test's last() and sent()
        // checks.
        server = StandIn.server();
        server.clear();
        SellerScreens.storeSeller("m1");
    }

    @Test
    public void badgesAndATradeNoticeThatOpensItsOrder() {
        // A count of 120 should show as 99+, the 0 count should hide its badge, and 3 should show
        // as is.
        server.answer("v1/app/MerchantMessageCount", "{\"result\":{\"platform_num\":0,\"del_num\":120,\"community_num\":3}}");
        SellerMessageActivity messages = SellerScreens.open(SellerMessageActivity.class);
        // 99+ appearing proves the count answer has been applied to the screen.
        await(messages.getWindow().getDecorView(), "99+");
        assertEquals("m1", server.last("v1/app/MerchantMessageCount").param("merchant_uuid"));
        assertEquals("3", text(messages, R.id.communityNumber));
        assertEquals(View.GONE, messages.findViewById(R.id.platformNumber).getVisibility());

        // One unread notice (read 0) whose jump_uuid o1 names the order to open.
        server.answer("v1/app/MerchantMessage", "{\"result\":{\"data\":[{\"uuid\":\"n1\",\"type\":1,\"jump_uuid\":\"o1\","
                + "\"title\":\"买家已付款\",\"content\":\"订单NO20261214待发货\",\"create_time\":\"2026-12-14 10:00\",\"read\":0}]}}");
        // Marking the notice read is a GET on the notice's own path.
        server.answer("v1/app/MerchantMessage/n1", "{\"result\":true}");
        click(messages.findViewById(R.id.dealBtn));
        SelleDealInformListActivity notices = next(messages, SelleDealInformListActivity.class);
        View root = notices.getWindow().getDecorView();
        await(root, "买家已付款");
        // inRow searches only inside RecyclerViews, so a header showing the same title cannot
        // match; the click goes to the row, the title's parent.
        click((View) inRow(root, "买家已付款").getParent());
        StandIn.await(() -> sent("GET", "v1/app/MerchantMessage/n1") != null);
        SellerOrderDetailActivity order = next(notices, SellerOrderDetailActivity.class);
        assertNotNull(order);
        // The order screen receives the notice's jump_uuid as its uuid extra.
        assertEquals("o1", order.getIntent().getStringExtra("uuid"));
        // The dot is hidden once the read call has been answered.
        assertEquals(View.GONE, notices.findViewById(R.id.dot).getVisibility());
    }
}
