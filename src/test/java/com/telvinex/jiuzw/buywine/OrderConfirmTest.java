/*
 * Robolectric tests for BuyOrderDetailActivity and OrderDetailForAuctionGoodsActivity, driven by
 * JSON answers registered on the StandIn server. open(1, uuid, count) prices through
 * Purchase/<uuid>, and open(2, cart json) prices through Settlement/<cart values joined by
 * commas>. Each test answers the receiver list and the pricing path, opens the screen, waits for
 * the priced total, then taps through the flow and checks the request bodies and query parameters
 * sent and the screen started next. setUp clears the server and signs in; tearDown destroys the
 * controller kept in screen, and the lot tests destroy their own controllers.
 */
package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.AuctionGoodsDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.BuyOrderDetailActivity;
import com.telvinex.jiuzw.module.buywine.activity.OrderDetailForAuctionGoodsActivity;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.activity.PayTransferActivity;
import com.telvinex.jiuzw.module.mine.activity.AddressManagerActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.ReceiverAddressListBean;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Confirming an order: for one goods with the default address, priced by the server and created
 * for payment; for cart entries, where goods found out of stock at submit are taken out and the
 * rest priced again, and each shop's delivery is priced apart; for a won lot, from its detail,
 * created for payment, not without an address, paid by transfer when chosen, and sent by post
 * once appraisal is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    /**
     * Pricing answer with actual 408, which is the goods total 398 (g1 × 2 at 199) plus freight
     * 10, for one shop m1. %s appends more commodities to that shop's list.
     */
    private static final String PRICED = "{\"result\":{\"count\":{\"total\":\"398\",\"actual\":\"408\","
            + "\"freighted\":\"10\",\"promoted\":\"0\"},\"appraisal_fee\":{\"total\":0},\"coupons\":[],"
            + "\"coupon_disabled\":[],\"data\":[{\"merchant_uuid\":\"m1\",\"merchant_name\":\"酒庄一号店\",\"commodity\":["
            + "{\"uuid\":\"g1\",\"title\":\"干红葡萄酒\",\"cart_count\":2,\"stock\":5,\"origin_price\":\"199\"}%s]}]}}";
    /**
     * A second commodity g2 whose stock is %d. It starts with a comma so it can follow g1 inside
     * PRICED, and substring(1) strips that comma where it opens a list.
     */
    private static final String SECOND = ",{\"uuid\":\"g2\",\"title\":\"白葡萄酒\",\"cart_count\":1,\"stock\":%d,"
            + "\"origin_price\":\"80\"}";

    /**
     * The lot pricing shows as ¥1130.50 on screen, and its auction price 1100 is shown as well.
     */
    private static final String LOT_PRICED = "{\"result\":{\"auction\":{\"uuid\":\"a1\",\"commodity_title\":\"拉菲 1982\"},"
            + "\"count\":{\"actual\":1130.5,\"service\":20,\"freighted\":10,\"auction\":\"1100\"},\"postage\":[],"
            + "\"transferable\":true}}";

    private StandInServer server;
    /**
     * Set only by open, so tearDown destroys only goods confirmation screens.
     */
    private ActivityController<BuyOrderDetailActivity> screen;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.signIn();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.destroy();
        }
    }

    /**
     * Waits for ¥408, so every caller must have answered its pricing path with PRICED-based JSON
     * before calling this.
     */
    private BuyOrderDetailActivity open(int type, String... parames) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyOrderDetailActivity.class)
                .putExtra("type", type).putExtra("parames", parames);
        screen = Robolectric.buildActivity(BuyOrderDetailActivity.class, intent).setup();
        BuyOrderDetailActivity order = screen.get();
        View root = order.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "¥408"));
        return order;
    }

    @Test
    public void pricesWithTheDefaultAddressAndCreatesTheOrderForPayment() {
        // One saved address with id 7; the screen takes it as the default and sends receiver_id 7
        // when pricing.
        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[{\"id\":7,\"name\":\"张三\","
                + "\"mobile\":\"13800000000\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\","
                + "\"address\":\"文三路1号\"}]}}");
        server.answer("v1/app/Purchase/g1", String.format(PRICED, ""));
        BuyOrderDetailActivity order = open(1, "g1", "2");
        View root = order.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "张三"));
        StandInServer.Request priced = server.last("v1/app/Purchase/g1");
        assertEquals("2", priced.param("count"));
        assertEquals("7", priced.param("receiver_id"));

        server.answer("v1/app/Order", "{\"result\":{\"master_order_uuid\":\"mo1\",\"countdown\":900}}");
        Screens.afterDoubleTapGuard();
        Screens.tap(root.findViewById(R.id.commitBtn));
        StandIn.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        String sent = server.last("v1/app/Order").body;
        // The order body sends receiver_id and count as strings and transfer "0". After that the
        // screen opens PayOperationActivity and finishes.
        assertTrue(sent, sent.contains("\"receiver_id\":\"7\"") && sent.contains("\"commodity_uuid\":\"g1\"")
                && sent.contains("\"count\":\"2\"") && sent.contains("\"transfer\":\"0\""));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayOperationActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(order.isFinishing());
    }

    @Test
    public void aCouponPickedAndDroppedAgainInThePickerIsNotApplied() {
        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[]}}");
        // Two coupons, c1 and c2, are offered in the pricing answer.
        server.answer("v1/app/Purchase/g1", String.format(PRICED, "").replace("\"coupons\":[]", "\"coupons\":["
                + "{\"uuid\":\"c1\",\"name\":\"满100减10\",\"type\":1},{\"uuid\":\"c2\",\"name\":\"满200减20\",\"type\":1}]"));
        BuyOrderDetailActivity order = open(1, "g1", "2");
        Screens.tap(order.findViewById(R.id.promoted));
        RecyclerView coupons = Screens.popup().findViewById(R.id.DCRecyclerView);
        Screens.until(() -> coupons.getChildCount() == 2);
        // The first coupon comes chosen; picking the second prices the order again with both.
        Screens.tap(coupons.getChildAt(1).findViewById(R.id.itemSelectBtn));
        // A pricing query naming c2 shows the second coupon was applied.
        StandIn.await(() -> server.last("v1/app/Purchase/g1").query.contains("=c2"));
        // A second tap drops c2 again, and confirming the picker must price with c1 only.
        Screens.tap(coupons.getChildAt(1).findViewById(R.id.itemSelectBtn));
        Screens.tap(Screens.popup().findViewById(R.id.commitBtn));
        StandIn.await(() -> !server.last("v1/app/Purchase/g1").query.contains("=c2"));
        assertTrue(server.last("v1/app/Purchase/g1").query.contains("=c1"));
    }

    @Test
    public void cartGoodsOutOfStockAtSubmitAreTakenOutAndTheRestPricedAgain() {
        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[]}}");
        // The cart pairs g1 with c1 and g2 with c2, and the pricing path joins the values as
        // c1,c2.
        server.answer("v1/app/Settlement/c1,c2", String.format(PRICED, String.format(SECOND, 5)));
        BuyOrderDetailActivity order = open(2, "[{\"key\":\"g1\",\"value\":\"c1\"},{\"key\":\"g2\",\"value\":\"c2\"}]");
        View root = order.getWindow().getDecorView();

        // At submit the screen prices again and now finds g2 at stock 0. The answer for c1 alone
        // is registered for the pricing that follows the removal.
        server.answer("v1/app/Settlement/c1,c2", String.format(PRICED, String.format(SECOND, 0)));
        server.answer("v1/app/Settlement/c1", String.format(PRICED, ""));
        Screens.afterDoubleTapGuard();
        Screens.tap(root.findViewById(R.id.commitBtn));
        StandIn.await(() -> Screens.popup() != null);
        // Removing the sold-out goods re-prices with the remaining cart value, and no order is
        // created.
        Screens.tap(Screens.text(Screens.popup(), "移除无货商品"));
        StandIn.await(() -> server.last("v1/app/Settlement/c1") != null);
        assertNull(server.last("v1/app/Order"));
    }

    @Test
    public void eachShopKeepsItsOwnDeliveryAndAWhollySoldOutOrderOffersMoreGoods() {
        // Builds a second shop m2 holding g2 and sets ishansong true on both shops, so each shop
        // has its own delivery choice.
        String twoShops = String.format(PRICED, "").replace("}]}]}}", "}]},{\"merchant_uuid\":\"m2\",\"ishansong\":true,"
                + "\"commodity\":[" + String.format(SECOND, 5).substring(1) + "]}]}}").replace("\"m1\",", "\"m1\",\"ishansong\":true,");
        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[]}}");
        server.answer("v1/app/Settlement/c1,c2", twoShops);
        BuyOrderDetailActivity order = open(2, "[{\"key\":\"g1\",\"value\":\"c1\"},{\"key\":\"g2\",\"value\":\"c2\"}]");
        View root = order.getWindow().getDecorView();
        // 同城闪送 for the first shop only.
        Screens.tap(root.findViewById(R.id.dispenseWayBtn));
        Screens.tap(Screens.text(Screens.popup(), "同城闪送"));
        Screens.tap(Screens.popup().findViewById(R.id.confirm));
        // Delivery goes out as indexed post_type entries per shop: m1 changes to 2 while m2 stays
        // at 1.
        StandIn.await(() -> "2".equals(server.last("v1/app/Settlement/c1,c2").param("post_type[0][type]")));
        StandInServer.Request priced = server.last("v1/app/Settlement/c1,c2");
        assertEquals("m1", priced.param("post_type[0][merchant_uuid]"));
        assertEquals("m2", priced.param("post_type[1][merchant_uuid]"));
        assertEquals("1", priced.param("post_type[1][type]"));

        // Both goods are now at stock 0, so submit finds the whole order sold out. The pop-up's
        // 查看更多商品 finishes the screen.
        server.answer("v1/app/Settlement/c1,c2", twoShops.replace("\"stock\":5", "\"stock\":0"));
        Screens.afterDoubleTapGuard();
        Screens.tap(root.findViewById(R.id.commitBtn));
        StandIn.await(() -> Screens.popup() != null && Screens.shows(Screens.popup(), "白葡萄酒"));
        Screens.tap(Screens.text(Screens.popup(), "查看更多商品"));
        assertTrue(order.isFinishing());
    }

    @Test
    public void anOrderFromMoreShopsThanTheScreenHoldsLaysOutEveryShop() {
        // Each shop fragment closes the previous shop and opens shop m%d holding g2 at stock %d.
        // Three of them after m1 give four shops, m1 to m4.
        String shop = "]},{\"merchant_uuid\":\"m%d\",\"commodity\":[" + SECOND.substring(1);
        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[]}}");
        server.answer("v1/app/Settlement/c1", String.format(PRICED, String.format(shop + shop + shop, 2, 5, 3, 5, 4, 5)));
        RecyclerView shops = open(2, "[{\"key\":\"g1\",\"value\":\"c1\"}]").findViewById(R.id.recyclerview);
        Screens.until(() -> shops.getChildCount() > 0);
        assertEquals(4, shops.getAdapter().getItemCount());
        // Both the adapter count and the laid-out child count are 4, so every shop row is bound,
        // not only the ones that fit on screen.
        assertEquals(4, shops.getChildCount());
    }

    @Test
    public void aWonLotIsOrderedFromItsDetailAndGoesToPayment() {
        // With status 3 and successful true, the lot detail offers 去支付, which leads to the lot
        // order screen.
        server.answer("v1/app/AuctionCommodity/a1", "{\"result\":{\"uuid\":\"a1\",\"title\":\"拉菲 1982\",\"status\":3,"
                + "\"successful\":true,\"cash_deposit\":true,\"max\":\"1100\",\"payment_deadline\":\"2026-12-20\","
                + "\"images\":[],\"resource\":[],\"parameter\":[],\"record\":[],\"merchant\":{\"uuid\":\"m1\",\"type\":1}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuctionGoodsDetailActivity.class).putExtra("uuid", "a1");
        AuctionGoodsDetailActivity lot = Robolectric.buildActivity(AuctionGoodsDetailActivity.class, intent).setup().get();
        StandIn.await(() -> Screens.shows(lot.getWindow().getDecorView(), "去支付"));
        Screens.tap(lot.findViewById(R.id.successfulBtn));
        Intent confirm = shadowOf(lot).getNextStartedActivity();
        assertEquals(OrderDetailForAuctionGoodsActivity.class.getName(), confirm.getComponent().getClassName());

        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[{\"id\":7,\"name\":\"张三\"}]}}");
        server.answer("v1/app/AuctionSettlement/a1", LOT_PRICED);
        OrderDetailForAuctionGoodsActivity order = Robolectric.buildActivity(OrderDetailForAuctionGoodsActivity.class, confirm)
                .setup().get();
        View root = order.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "¥1130.50"));
        assertTrue(Screens.shows(root, "¥1100") && Screens.shows(root, "张三") && Screens.shows(root, "在线支付"));
        StandInServer.Request priced = server.last("v1/app/AuctionSettlement/a1");
        // Opened from the detail, pricing goes out with directly 0 and the default address id.
        assertEquals("0", priced.param("directly"));
        assertEquals("7", priced.param("receiver_id"));

        server.answer("v1/app/AuctionOrder", "{\"result\":{\"order_uuid\":\"o1\",\"countdown\":900,\"count\":{\"actual\":\"1130.5\"}}}");
        Screens.afterDoubleTapGuard();
        Screens.tap(root.findViewById(R.id.commitBtn));
        StandIn.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        String sent = server.last("v1/app/AuctionOrder").body;
        // The order body sends directly as a number and transfer as a string. The payment screen
        // gets type auction and the amount from count.actual.
        assertTrue(sent, sent.contains("\"auction_uuid\":\"a1\"") && sent.contains("\"receiver_id\":\"7\"")
                && sent.contains("\"transfer\":\"0\"") && sent.contains("\"directly\":0"));
        PayParames pay = (PayParames) shadowOf(order).getNextStartedActivity().getSerializableExtra("payBean");
        assertEquals("o1", pay.getOrder_uuid());
        assertEquals("auction", pay.getType());
        assertEquals("1130.5", pay.getAmount());
        assertTrue(order.isFinishing());
    }

    @Test
    public void aLotOrderWantsAnAddressAndMayBePaidByTransfer() {
        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[]}}");
        server.answer("v1/app/AuctionSettlement/a1", LOT_PRICED);
        // Opened directly with directly 1 and no saved address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailForAuctionGoodsActivity.class)
                .putExtra("uuid", "a1").putExtra("directly", 1);
        OrderDetailForAuctionGoodsActivity order = Robolectric.buildActivity(OrderDetailForAuctionGoodsActivity.class, intent)
                .setup().get();
        View root = order.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "¥1130.50"));
        Screens.afterDoubleTapGuard();
        Screens.tap(root.findViewById(R.id.commitBtn));
        // Submitting without an address only shows a toast and sends no order.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("v1/app/AuctionOrder"));

        Screens.tap(root.findViewById(R.id.addressSeletedBtn));
        Intent addresses = shadowOf(order).getNextStartedActivity();
        assertEquals(AddressManagerActivity.class.getName(), addresses.getComponent().getClassName());
        // The address screen hands back the chosen address.
        LTBus.getDefault().post("select_address",
                new Gson().fromJson("{\"id\":8,\"name\":\"李四\"}", ReceiverAddressListBean.class));
        // The chosen address, id 8, triggers pricing again with the new receiver_id.
        StandIn.await(() -> "8".equals(server.last("v1/app/AuctionSettlement/a1").param("receiver_id")));
        Screens.tap(root.findViewById(R.id.payModeBtn));
        Screens.tap(Screens.popup().findViewById(R.id.transferBtn));
        Screens.tap(Screens.popup().findViewById(R.id.confirm));
        // Picking transfer in the pay-mode pop-up shows 对公转账 on the screen.
        assertTrue(Screens.shows(root, "对公转账"));

        server.answer("v1/app/AuctionOrder", "{\"result\":{\"order_uuid\":\"o1\",\"countdown\":900,\"count\":{\"actual\":\"1130.5\"},"
                + "\"transfer\":{\"name\":\"酒庄公司\",\"account\":\"6222\",\"bank\":\"工商银行\"}}}");
        Screens.afterDoubleTapGuard();
        Screens.tap(root.findViewById(R.id.commitBtn));
        StandIn.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        String sent = server.last("v1/app/AuctionOrder").body;
        assertTrue(sent, sent.contains("\"receiver_id\":\"8\"") && sent.contains("\"transfer\":\"1\"")
                && sent.contains("\"directly\":1"));
        // With transfer chosen, the order goes to PayTransferActivity, carrying the account
        // details from the order answer.
        Intent transfer = shadowOf(order).getNextStartedActivity();
        assertEquals(PayTransferActivity.class.getName(), transfer.getComponent().getClassName());
        PayParames pay = (PayParames) transfer.getSerializableExtra("payBean");
        assertEquals("transfer", pay.getPayment_type());
        assertEquals("6222", pay.getTransfer().getAccount());
    }

    @Test
    public void aLotPricedAgainWithoutAResultStillOffersItsPaymentModes() {
        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[{\"id\":7,\"name\":\"张三\"}]}}");
        server.answer("v1/app/AuctionSettlement/a1", LOT_PRICED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailForAuctionGoodsActivity.class).putExtra("uuid", "a1");
        ActivityController<OrderDetailForAuctionGoodsActivity> controller =
                Robolectric.buildActivity(OrderDetailForAuctionGoodsActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "¥1130.50"));
        // The next pricing returns a null result. The screen shows 数据异常, yet the pay-mode pop-up
        // still offers transfer from the earlier answer.
        server.answer("v1/app/AuctionSettlement/a1", "{\"result\":null}");
        LTBus.getDefault().post("select_address",
                new Gson().fromJson("{\"id\":8,\"name\":\"李四\"}", ReceiverAddressListBean.class));
        StandIn.await(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(root.findViewById(R.id.payModeBtn));
        assertEquals(View.VISIBLE, Screens.popup().findViewById(R.id.transferBtn).getVisibility());
        controller.destroy();
    }

    @Test
    public void appraisalChosenAfterQuickDeliveryOrdersTheLotByPost() {
        server.answer("v1/app/UserReceiver", "{\"result\":{\"data\":[{\"id\":7,\"name\":\"张三\"}]}}");
        // The lot has ishansong and is_appraisal true, so both quick delivery and appraisal can be
        // chosen.
        server.answer("v1/app/AuctionSettlement/a1", LOT_PRICED.replace("\"uuid\":\"a1\",", "\"uuid\":\"a1\",\"ishansong\":true,\"is_appraisal\":true,"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailForAuctionGoodsActivity.class).putExtra("uuid", "a1");
        ActivityController<OrderDetailForAuctionGoodsActivity> controller =
                Robolectric.buildActivity(OrderDetailForAuctionGoodsActivity.class, intent).setup();
        OrderDetailForAuctionGoodsActivity order = controller.get();
        View root = order.getWindow().getDecorView();
        StandIn.await(() -> Screens.shows(root, "¥1130.50"));
        Screens.tap(root.findViewById(R.id.dispenseWayBtn));
        Screens.tap(Screens.text(Screens.popup(), "同城闪送"));
        Screens.tap(Screens.popup().findViewById(R.id.confirm));
        // Choosing 同城闪送 prices the order with post_type 2.
        StandIn.await(() -> "2".equals(server.last("v1/app/AuctionSettlement/a1").param("post_type")));

        // Turning appraisal on switches delivery back to 普通物流 and prices with appraisal 1.
        Screens.tap(root.findViewById(R.id.singleOrderAuthImg));
        StandIn.await(() -> Screens.shows(root.findViewById(R.id.dispenseWayBtn), "普通物流"));
        assertEquals("1", server.last("v1/app/AuctionSettlement/a1").param("appraisal"));
        // with 鉴定 on, 同城闪送 chosen again falls back to post, as on the goods order
        long asked = server.requests().stream().filter(r -> r.path.equals("v1/app/AuctionSettlement/a1")).count();
        Screens.afterDoubleTapGuard();
        Screens.tap(root.findViewById(R.id.dispenseWayBtn));
        Screens.tap(Screens.text(Screens.popup(), "同城闪送"));
        Screens.tap(Screens.popup().findViewById(R.id.confirm));
        // Waits for a pricing request beyond the count taken before re-choosing, so the check
        // below sees the screen after that pricing.
        StandIn.await(() -> server.requests().stream().filter(r -> r.path.equals("v1/app/AuctionSettlement/a1")).count() > asked);
        assertTrue(Screens.shows(root.findViewById(R.id.dispenseWayBtn), "普通物流"));
        server.answer("v1/app/AuctionOrder", "{\"result\":{\"order_uuid\":\"o1\",\"countdown\":900,\"count\":{\"actual\":\"1130.5\"}}}");
        Screens.afterDoubleTapGuard();
        Screens.tap(root.findViewById(R.id.commitBtn));
        StandIn.await(() -> shadowOf(order).peekNextStartedActivity() != null);
        String sent = server.last("v1/app/AuctionOrder").body;
        // The order goes out with appraisal "1" and post_type 1.
        assertTrue(sent, sent.contains("\"appraisal\":\"1\"") && sent.contains("\"post_type\":1"));
        controller.destroy();
    }
}
