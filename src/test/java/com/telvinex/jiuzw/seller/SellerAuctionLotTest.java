package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.SellerPaipinGoodsListActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.stream.Collectors;

/**
 * The seller's auction lots by state: one list per state, and the review tab counting its lots.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerAuctionLotTest {

    private StandInServer server;

    @After
    public void tearDown() {
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        SellerScreens.storeSeller("m1");
    }

    @Test
    public void listsLotsByStateAndCountsThoseUnderReview() {
        server.answer("v1/app/MerchantAuction", "{\"result\":{\"data\":[{\"uuid\":\"l1\",\"commodity_title\":\"八二年茅台\","
                + "\"status\":0,\"start_auction_amount\":\"5000\"},{\"uuid\":\"l2\",\"commodity_title\":\"陈年花雕\","
                + "\"status\":0,\"start_auction_amount\":\"300\"}]}}");
        SellerPaipinGoodsListActivity lots = SellerScreens.open(SellerPaipinGoodsListActivity.class);
        View root = lots.getWindow().getDecorView();
        await(root, "八二年茅台");
        StandIn.await(() -> SellerScreens.shows(root, "审核(2)"));
        Set<String> types = server.requests().stream().filter(r -> r.path.equals("v1/app/MerchantAuction"))
                .map(r -> r.param("type")).collect(Collectors.toSet());
        assertTrue(types.containsAll(Set.of("1", "2", "3", "4")));
        assertEquals("m1", server.last("v1/app/MerchantAuction").param("merchant_uuid"));

        click(withText(root, "已结束"));
        assertEquals(2, ((ViewPager) lots.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
