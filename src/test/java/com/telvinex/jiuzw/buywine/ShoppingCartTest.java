/*
 * Drives the cart screen against the server's set answers and checks what it shows and what it
 * hands to the order screen. Each test answers the cart request from CART with the second entry's
 * stock filled in, opens the screen and waits for the store name. settle then selects all, taps
 * settle and returns either the entries passed to the order screen or null when a popup opened
 * instead. Settling checks the stock again, so a test can change the answered stock between
 * opening and settling.
 */
package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.BuyOrderDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.ShoppingCartActivity;
import com.telvinex.jiuzw.module.buywine.bean.CatKeyValue;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The shopping cart: it lists the cart by store, selects all, sums the price and settles the
 * selected entries into the order screen after a fresh stock check.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    /**
     * The %d slot is the second entry's stock, and its count is 1, so a stock of 0 leaves it short
     * while 3 covers it; the first entry has count 2 of stock 5 and no preferential price.
     */
    private static final String CART = "{\"result\":[{\"uuid\":\"m1\",\"name\":\"酒庄一号店\",\"commodity\":["
            + "{\"cart_uuid\":\"c1\",\"uuid\":\"g1\",\"name\":\"干红\",\"origin_price\":\"100\",\"count\":2,\"stock\":5},"
            + "{\"cart_uuid\":\"c2\",\"uuid\":\"g2\",\"name\":\"白葡萄酒\",\"preferential\":true,\"origin_price\":\"80\","
            + "\"current_price\":\"60.5\",\"count\":1,\"stock\":%d}]}]}";

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Clears what earlier tests left on the shared server, so each test sees only its own
        // answers.
        server.clear();
        Screens.signIn();
        // Answers the goods search with an empty list so that request is not left unanswered while
        // the cart loads.
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[]}}");
    }

    private ShoppingCartActivity openCart(int stockOfSecond) {
        server.answer("v1/app/Cart", String.format(CART, stockOfSecond));
        // setup() runs create, start and resume, so the cart request has already gone out; the
        // wait below lasts until its answer is drawn.
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        View root = cart.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "酒庄一号店"));
        return cart;
    }

    private List<CatKeyValue> settle(ShoppingCartActivity cart) {
        View root = cart.getWindow().getDecorView();
        Screens.tap(root.findViewById(R.id.selectedAllBtn));
        Screens.tap(root.findViewById(R.id.settleAccountBtn));
        // Settling either opens the order screen or shows a popup when the stock check finds an
        // entry short; waiting on either lets the code below tell which one happened.
        StandIn.await(() -> shadowOf(cart).peekNextStartedActivity() != null || Screens.popup() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        // Null means the popup showed instead of the order screen.
        if (next == null) {
            return null;
        }
        assertEquals(BuyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // Type 2 and the first string of parames, a JSON list of goods uuid to cart uuid pairs,
        // are what the order screen gets from the cart.
        assertEquals(2, next.getIntExtra("type", -1));
        return new Gson().fromJson(next.getStringArrayExtra("parames")[0], new TypeToken<List<CatKeyValue>>() {
        }.getType());
    }

    @Test
    public void selectAllSumsThePriceAndSettlesTheCartEntries() {
        ShoppingCartActivity cart = openCart(3);
        View root = cart.getWindow().getDecorView();
        Screens.tap(root.findViewById(R.id.selectedAllBtn));
        // 100 x 2 at the origin price, 60.5 x 1 at the preferential price.
        assertTrue(Screens.shows(root, "¥260.50"));
        // settle taps select-all once more itself, so this tap clears the selection first and
        // settle's tap selects everything again.
        Screens.tap(root.findViewById(R.id.selectedAllBtn));
        List<CatKeyValue> entries = settle(cart);
        assertEquals(2, entries.size());
        // The key is the goods uuid and the value the cart uuid, in the order the cart lists them.
        assertEquals("g1", entries.get(0).getKey());
        assertEquals("c1", entries.get(0).getValue());
        assertEquals("c2", entries.get(1).getValue());
    }

    @Test
    public void tickingEveryEntryInStockTicksTheStoreBox() {
        // With stock 0 the second entry is out of stock, so ticking the first entry alone has to
        // tick the store box.
        ShoppingCartActivity cart = openCart(0);
        View root = cart.getWindow().getDecorView();
        // until lets frames pass because the goods list shows its rows only on a frame after the
        // data arrives.
        Screens.until(() -> Screens.shows(root, "干红"));
        RecyclerView goods = root.findViewById(R.id.orderRecyclerView);
        Screens.tap(goods.getChildAt(0).findViewById(R.id.selectImageLayout));
        assertTrue(root.findViewById(R.id.selectImage).isSelected());
    }

    @Test
    public void anEntryWhoseStockFellBelowItsCountIsLeftOutOfTheOrder() {
        ShoppingCartActivity cart = openCart(3);
        // The stock of the second entry is gone by the time the user settles.
        server.answer("v1/app/Cart", String.format(CART, 0));
        // settle fetches the cart again, finds stock 0 below count 1 and shows the popup instead
        // of starting the order screen.
        assertNull(settle(cart));
        // The popup button with this text settles without the short entry.
        Screens.tap(Screens.text(Screens.popup(), "移除无货商品"));
        Intent next = shadowOf(cart).getNextStartedActivity();
        List<CatKeyValue> entries = new Gson().fromJson(next.getStringArrayExtra("parames")[0],
                new TypeToken<List<CatKeyValue>>() {
                }.getType());
        assertEquals(1, entries.size());
        assertEquals("c1", entries.get(0).getValue());
        // The cart screen stays open behind the order screen.
        assertFalse(cart.isFinishing());
    }
}
