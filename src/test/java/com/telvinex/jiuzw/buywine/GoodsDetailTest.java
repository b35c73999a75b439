/*
 * setUp opens GoodsDetailActivity for goods g1 against one canned detail answer and waits until
 * its title shows. Each test then drives a button on that screen and checks the bodies or query
 * parameters sent and the screen opened. Adding to the cart and buying now both go through a
 * pop-up whose button first asks CommodityPreferentialCheck for the goods.
 */
package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.BuyOrderDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The goods detail: what it shows of the goods, collecting it, adding it to the cart and buying it
 * now, each through the buy pop-up and the server's preferential check.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    private StandInServer server;
    private GoodsDetailActivity detail;
    private View root;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.signIn();
        // The detail has stock 5 and empty lists, and it has no appraisal code, which the first
        // test relies on.
        server.answer("v1/app/CommoditySearch/g1", "{\"result\":{\"uuid\":\"g1\",\"title\":\"干红葡萄酒 750ml\","
                + "\"current_price\":\"199\",\"stock\":5,\"comment_count\":0,\"image\":[],\"resource\":[],"
                + "\"comments\":[],\"parameter\":[],\"more\":[],"
                + "\"merchant\":{\"uuid\":\"m1\",\"name\":\"酒庄一号店\",\"type\":1,\"shop_label\":[]}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("uuid", "g1");
        detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        root = detail.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "干红葡萄酒 750ml"));
    }

    /** The latest POST to a path; the cart path also answers GETs from other screens. */
    private StandInServer.Request posted(String path) {
        // The requests are scanned in order and the last match is kept, so a later POST wins; with
        // none the result is null.
        StandInServer.Request found = null;
        for (StandInServer.Request r : server.requests()) {
            if (r.path.equals(path) && "POST".equals(r.method)) {
                found = r;
            }
        }
        return found;
    }

    @Test
    public void showsTheGoodsAndCollectsIt() {
        assertTrue(Screens.shows(root, "¥199"));
        assertTrue(Screens.shows(root, "酒庄一号店"));
        // no appraisal code: no report row to open
        assertFalse(root.findViewById(R.id.appraisal_code_layout).isShown());
        server.answer("v1/app/UserFollowCommodity", "{\"result\":{\"type\":1,\"msg\":\"收藏成功\"}}");
        Screens.tap(root.findViewById(R.id.followedBtn));
        // The tap counts as done once the collect text turns selected, after the follow answer
        // arrives.
        StandIn.await(() -> root.findViewById(R.id.collectText).isSelected());
        String sent = server.last("v1/app/UserFollowCommodity").body;
        assertTrue(sent.contains("\"commodity_uuid\":\"g1\"") && sent.contains("\"type\":1"));
    }

    @Test
    public void addsTheGoodsToTheCartAfterThePreferentialCheck() {
        server.answer("v1/app/CommodityPreferentialCheck/g1", "{\"result\":true}");
        server.answer("v1/app/Cart", "{\"result\":true}");
        Screens.tap(root.findViewById(R.id.addShoppingCar));
        View popup = Screens.popup();
        Screens.tap(Screens.text(popup, "添加至购物车"));
        StandIn.await(() -> posted("v1/app/Cart") != null);
        // The pop-up's count starts at 1: the check sends num=1 and the cart body quantity 1.
        assertEquals("1", server.last("v1/app/CommodityPreferentialCheck/g1").param("num"));
        String sent = posted("v1/app/Cart").body;
        assertTrue(sent, sent.contains("\"commodity_uuid\":\"g1\"") && sent.contains("\"quantity\":1"));
        StandIn.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyNowOpensTheOrderForThisGoodsOnlyWhenTheCheckPasses() {
        server.answer("v1/app/CommodityPreferentialCheck/g1", "{\"result\":false}");
        Screens.tap(root.findViewById(R.id.buyNow));
        Screens.tap(Screens.text(Screens.popup(), "立即购买"));
        StandIn.await(() -> server.last("v1/app/CommodityPreferentialCheck/g1") != null);
        // Pending main-thread work runs before the check, so a screen started late would still be
        // caught. peek leaves any intent queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(detail).peekNextStartedActivity());

        // Answered true now, the same taps open the order screen with type 1 and parames holding
        // the goods uuid and count "1".
        server.answer("v1/app/CommodityPreferentialCheck/g1", "{\"result\":true}");
        Screens.tap(root.findViewById(R.id.buyNow));
        Screens.tap(Screens.text(Screens.popup(), "立即购买"));
        StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
        assertArrayEquals(new String[]{"g1", "1"}, next.getStringArrayExtra("parames"));
    }
}
