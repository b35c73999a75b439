/*
 * Drives the My Collections screen under Robolectric against a StandInServer that answers each API
 * path with queued JSON. Each test logs in with a cleared server, queues the collection reply, and
 * opens the screen through its start launcher. It then switches tabs by clicking an index view,
 * finds that tab's fragment in the activity's fragment manager, and reads its list rows. The goods
 * test also checks the outgoing requests and the delete-confirm round trip, and the auction test
 * checks which amount each lot row shows.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.MyCollectionActivity;
import com.telvinex.jiuzw.module.mine.slide_fragment.CollectionSlideAuctionFragment;
import com.telvinex.jiuzw.module.mine.slide_fragment.CollectionSlideGoodsFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My collections: the goods tab lists the collected goods, and one is removed after the buyer
 * confirms; the auction tab shows each lot's price.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * Request log and reply table shared by every step of a test; setUp clears it so answers and
     * recorded requests from an earlier test cannot leak into the request scans below.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        // Screens.login stores a user before any screen opens, so the collection screen is allowed
        // to start.
        Screens.login("u1");
    }

    @Test
    public void collectedGoodsIsRemovedAfterConfirming() {
        // Queued before opening because the screen asks for the list as it starts; the price
        // "199.00" comes back on the row with a ¥ prefix.
        server.answer("v1/app/UserCollection", "{\"result\":{\"data\":[{\"uuid\":\"g1\",\"commodity_title\":\"十年陈酿\",\"price\":\"199.00\"}]}}");
        MyCollectionActivity screen = Screens.open(MyCollectionActivity.class,
                host -> MyCollectionActivity.start(host));
        // The selected state of indexText2 is the visible proof that the tap on index2 switched
        // tabs.
        Screens.click(screen.findViewById(R.id.index2));
        assertEquals(true, screen.findViewById(R.id.indexText2).isSelected());
        // Looked up by type, not by position, so the order of fragments in the manager does not
        // matter.
        CollectionSlideGoodsFragment goods = (CollectionSlideGoodsFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CollectionSlideGoodsFragment).findFirst().get();
        TextView price = Screens.row(goods.baseRv, 0).findViewById(R.id.priceText);
        assertEquals("¥199.00", price.getText().toString());
        // The last recorded request whose type param is "2" is kept, and it must have gone to the
        // collection path.
        StandInServer.Request asked = null;
        for (StandInServer.Request r : server.requests()) {
            if ("2".equals(r.param("type"))) {
                asked = r;
            }
        }
        assertEquals("v1/app/UserCollection", asked.path);

        // The delete tap only opens the confirm dialog, so the two answers can still be queued
        // afterwards; nothing is sent until btnOk is clicked.
        Screens.click(Screens.row(goods.baseRv, 0).findViewById(R.id.item_delete));
        server.answer("v1/app/UserFollowCommodity", "{\"result\":{\"type\":2,\"msg\":\"已取消收藏\"}}");
        // The empty list answers the reload that follows the removal, and that reload is how the
        // adapter drops to zero rows.
        server.answer("v1/app/UserCollection", "{\"result\":{\"data\":[]}}");
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // Polls because the removal and the reload both complete asynchronously after the dialog
        // closes.
        StandIn.await(() -> goods.baseRv.getAdapter().getItemCount() == 0);

        // The removal goes out as a POST carrying the goods uuid g1 and type 1, and the toast
        // repeats the msg from the reply.
        StandInServer.Request sent = server.last("v1/app/UserFollowCommodity");
        assertEquals("POST", sent.method);
        assertEquals("g1", sent.param("commodity_uuid"));
        assertEquals("1", sent.param("type"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectedLotShowsOnePrice() {
        // Lot a1 has bids (count 3, max 1500.00) and lot a2 has none (count 0, no max), so the two
        // rows cover both branches of the price choice.
        server.answer("v1/app/UserCollection", "{\"result\":{\"data\":[{\"uuid\":\"a1\",\"commodity_title\":\"陈年花雕\","
                + "\"status\":2,\"start_auction_amount\":\"100.00\",\"max\":\"1500.00\",\"count\":3},"
                + "{\"uuid\":\"a2\",\"commodity_title\":\"十年陈酿\",\"status\":1,\"start_auction_amount\":\"100.00\",\"count\":0}]}}");
        MyCollectionActivity screen = Screens.open(MyCollectionActivity.class,
                host -> MyCollectionActivity.start(host));
        Screens.click(screen.findViewById(R.id.index3));
        CollectionSlideAuctionFragment lots = (CollectionSlideAuctionFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CollectionSlideAuctionFragment).findFirst().get();
        // the highest bid once bidden, the start price before
        assertEquals("¥1500.00", ((TextView) Screens.row(lots.baseRv, 0).findViewById(R.id.priceText)).getText().toString());
        // Row 1 has count 0, so its start amount 100.00 is shown.
        assertEquals("¥100.00", ((TextView) Screens.row(lots.baseRv, 1).findViewById(R.id.priceText)).getText().toString());
    }
}
