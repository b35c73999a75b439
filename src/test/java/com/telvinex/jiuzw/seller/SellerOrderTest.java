/*
 * Drives the seller order screens under Robolectric against the shared StandInServer, whose canned
 * answers are keyed by request path and set before each screen loads. Tests re-answer a path
 * mid-test when a later call on it, such as the PUT that follows the detail GET, must get another
 * result. setUp clears the server, stores seller m1 and answers goods order o1 as awaiting
 * shipment, plus a two-courier list; the unpaid, cancelled and auction tests overwrite o1 or
 * answer other paths before opening their screen. Each test steps through screens with the
 * SellerScreens helpers and then checks the requests through sent and last, the toasts and the
 * started activities. tearDown destroys every opened screen.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.FreightMouldActivity;
import com.telvinex.jiuzw.module.seller.activity.HomeActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerAuctionSendInfoAvtivity;
import com.telvinex.jiuzw.module.seller.activity.SellerGoodsSendInfoAvtivity;
import com.telvinex.jiuzw.module.seller.activity.SellerPaipinOrderDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerOrderDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A goods order awaiting shipment: its detail, then shipping it with a courier, a tracking number
 * and the chain code of its chain-coded goods from the send screen that the detail opens. An
 * unpaid order: cancelling it, changing its freight template; a cancelled one shows its reason.
 * Auction orders by state on the seller home, one's detail, and shipping it; a closed one's refund
 * and deleting a completed one.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerOrderTest {

    /**
     * Taken from StandIn in setUp and cleared there, so requests() and answers hold only this
     * test's traffic.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // closeAll first waits until the request count stops changing, then destroys the screens
        // newest first.
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        // Clearing first matters for the count comparison in
        // shippingWithoutTrackingNumberIsRefused and for last(...), which would otherwise find an
        // earlier test's request.
        server.clear();
        // m1 is the merchant_uuid that later requests are expected to carry as a parameter.
        SellerScreens.storeSeller("m1");
        // Two commodity lines: only the second sets is_chain, so its service_uuid s2 is the one
        // shipping must pair with a chain code; the first, s1, gets no entry.
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":{\"uuid\":\"o1\",\"order_no\":\"NO20261214\","
                + "\"status\":2,\"status_text\":\"待发货\",\"post_type\":1,\"create_time\":\"2026-12-14 10:00\","
                + "\"receiver\":{\"name\":\"张三\",\"mobile\":\"13800001234\",\"province\":\"浙江省\",\"city\":\"杭州市\","
                + "\"area\":\"西湖区\",\"address\":\"文三路1号\"},\"order\":{\"delivery_deadline_now_to_end_time\":0},"
                + "\"amount\":{\"total\":\"399.00\",\"postage\":\"10.00\",\"discount\":\"0\",\"service\":\"0\","
                + "\"actual\":\"409.00\",\"actual_order_amount\":\"409.00\",\"refund\":\"0\"},"
                + "\"cancel_reason_text\":\"-\",\"commodity\":[{\"commodity_title\":\"十五年陈酿\",\"num\":1,"
                + "\"current_price\":\"399.00\",\"commodity_uuid\":\"g1\",\"service_uuid\":\"s1\"},{\"commodity_title\":\"八年窖藏\","
                + "\"num\":1,\"is_chain\":true,\"current_price\":\"0\",\"commodity_uuid\":\"g2\",\"service_uuid\":\"s2\"}]}}");
        // Feeds the courier picker dialog; codes SF and YTO are what the ship request sends as
        // express_code.
        server.answer("v1/app/ExpressList", "{\"result\":[{\"code\":\"SF\",\"name\":\"顺丰速运\"},{\"code\":\"YTO\",\"name\":\"圆通速递\"}]}");
    }

    /**
     * Opens o1's detail, checks the receiver and the 409.00 actual amount, then starts the send
     * screen from the intent the detail asked for, since Robolectric only records started
     * activities.
     */
    private SellerGoodsSendInfoAvtivity openSendScreen() {
        Intent detailIntent = new Intent().setClassName("com.telvinex.jiuzw", SellerOrderDetailActivity.class.getName()).putExtra("uuid", "o1");
        Activity detail = SellerScreens.open(SellerOrderDetailActivity.class, detailIntent);
        View root = detail.getWindow().getDecorView();
        // await polls until the first commodity title shows, meaning the order answer is bound;
        // the withText calls after it fail at once when a text is missing.
        await(root, "十五年陈酿");
        withText(root, "张三");
        withText(root, "¥409.00");
        click(withText(root, "确认发货"));
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Fails here if the ship button started any other screen or none (next would be null and
        // throw).
        assertEquals(SellerGoodsSendInfoAvtivity.class.getName(), next.getComponent().getClassName());
        SellerGoodsSendInfoAvtivity send = SellerScreens.open(SellerGoodsSendInfoAvtivity.class, next);
        // The form shows once the screen has loaded the order.
        await(send.getWindow().getDecorView(), "物流公司");
        return send;
    }

    @Test
    public void shipsOrderWithCourierAndTrackingNumber() {
        SellerGoodsSendInfoAvtivity send = openSendScreen();
        View root = send.getWindow().getDecorView();
        await(root, "张三");
        // Waits for the courier list so the picker dialog does not open before its rows exist.
        StandIn.await(() -> server.last("v1/app/ExpressList") != null);
        SellerScreens.layout(root);

        // The label's parent is the clickable row that opens the courier dialog; clicking the
        // label alone would not reach its listener.
        click((View) withText(root, "物流公司").getParent());
        Dialog courier = ShadowDialog.getLatestDialog();
        click((View) withText(courier.getWindow().getDecorView(), "顺丰速运").getParent());
        // The courier row only selects; sureCancelBtn confirms the choice into the form.
        click(courier.getWindow().getDecorView().findViewById(R.id.sureCancelBtn));
        ((EditText) send.findViewById(R.id.ed_code)).setText("SF1234567890");
        // The chain-coded goods comes second in the order, first among the code slots.
        server.answer("v1/app/CommodityChainCode", "{\"result\":[{\"chain_code\":\"JL08\"}]}");
        // The chain-code answer above must exist before the unit is clicked, because the click
        // sends CommodityChainCode. Slot 0 is s2, the only chain-coded line, and its nested list
        // holds its units.
        androidx.recyclerview.widget.RecyclerView slots = send.findViewById(R.id.codeRecyclerView);
        SellerScreens.layout(slots);
        androidx.recyclerview.widget.RecyclerView units = slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
        click(units.findViewHolderForAdapterPosition(0).itemView);
        // The code picker is a PopupWindow, not a Dialog, so it is read from the application
        // shadow once it appears.
        StandIn.await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        androidx.recyclerview.widget.RecyclerView codes = window.findViewById(R.id.codeRecyclerView);
        SellerScreens.layout(codes);
        // Picks the only code, JL08, and commitBtn inside the popup hands it back to the slot.
        click(codes.findViewHolderForAdapterPosition(0).itemView);
        click(window.findViewById(R.id.commitBtn));
        // Same path as the detail GET; re-answered so the deliver PUT gets a true result and the
        // screen can finish.
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":true}");
        click(send.findViewById(R.id.commitBtn));

        StandIn.await(() -> sent("PUT", "v1/app/MerchantOrder/o1") != null);
        // Shipping sends a JSON body, so fields are read from the body, not from query parameters.
        JsonObject body = JsonParser.parseString(sent("PUT", "v1/app/MerchantOrder/o1").body).getAsJsonObject();
        // Only s2 appears, paired with the one picked code.
        assertEquals("[{\"order_details_uuid\":\"s2\",\"code_array\":[\"JL08\"]}]", body.get("chain_code_array").toString());
        assertEquals("deliver", body.get("operation").getAsString());
        assertEquals("commodity", body.get("order_type").getAsString());
        assertEquals("SF", body.get("express_code").getAsString());
        assertEquals("SF1234567890", body.get("express_no").getAsString());
        // The send screen finishes itself once the PUT succeeds.
        StandIn.await(send::isFinishing);
    }

    @Test
    public void shippingWithoutTrackingNumberIsRefused() {
        SellerGoodsSendInfoAvtivity send = openSendScreen();
        View root = send.getWindow().getDecorView();
        StandIn.await(() -> server.last("v1/app/ExpressList") != null);
        SellerScreens.layout(root);
        click((View) withText(root, "物流公司").getParent());
        Dialog courier = ShadowDialog.getLatestDialog();
        click((View) withText(courier.getWindow().getDecorView(), "圆通速递").getParent());
        click(courier.getWindow().getDecorView().findViewById(R.id.sureCancelBtn));
        // Counted after the courier is picked, so any request the commit would send shows up as a
        // difference.
        int before = server.requests().size();
        click(send.findViewById(R.id.commitBtn));
        assertEquals("请先输入物流单号", ShadowToast.getTextOfLatestToast());
        // An equal count proves the missing tracking number is refused on the device, with the
        // toast and no request.
        assertEquals(before, server.requests().size());
    }

    private View openUnpaid() {
        // Status 0 replaces the awaiting-shipment answer from setUp; only the fields this screen
        // needs are given.
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":{\"uuid\":\"o1\",\"order_no\":\"NO20261214\","
                + "\"status\":0,\"status_text\":\"待付款\",\"post_type\":1,\"receiver\":{\"name\":\"张三\",\"mobile\":\"13800001234\"},"
                + "\"order\":{},\"amount\":{\"total\":\"399.00\",\"postage\":\"10.00\",\"actual\":\"409.00\","
                + "\"actual_order_amount\":\"409.00\",\"refund\":\"0\"},\"cancel_reason_text\":\"-\","
                + "\"commodity\":[{\"commodity_title\":\"十五年陈酿\",\"num\":1,\"current_price\":\"399.00\"}]}}");
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerOrderDetailActivity.class.getName()).putExtra("uuid", "o1");
        View root = SellerScreens.open(SellerOrderDetailActivity.class, intent).getWindow().getDecorView();
        // Returns once the unpaid-state text shows, so callers can click its buttons at once.
        await(root, "等待买家支付中");
        return root;
    }

    @Test
    public void cancelsAnUnpaidOrderAfterConfirming() {
        View root = openUnpaid();
        click(withText(root, "取消订单"));
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(tip, "是否取消此订单？");
        // Answered before confirming, since the confirm sends a PUT to the same path the detail
        // was read from.
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":true}");
        click(withText(tip, "确定"));
        StandIn.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Request cancel = sent("PUT", "v1/app/MerchantOrder/o1");
        // Unlike deliver, cancel carries operation and order_type as request parameters.
        assertEquals("cancel", cancel.param("operation"));
        assertEquals("commodity", cancel.param("order_type"));
    }

    @Test
    public void changesTheFreightTemplateOfAnUnpaidOrder() {
        View root = openUnpaid();
        // Two templates, so the wheel's values run 0 to 1.
        server.answer("v1/app/FreightTemplate", "{\"result\":[{\"uuid\":\"f1\",\"title\":\"包邮\"},{\"uuid\":\"f2\",\"title\":\"到付\"}]}");
        server.answer("v1/app/MerchantUpdateFreight/o1", "{\"result\":true}");
        click(withText(root, "运费调整"));
        StandIn.await(() -> server.last("v1/app/FreightTemplate") != null);
        // The template list is asked for by the stored seller's uuid.
        assertEquals("m1", server.last("v1/app/FreightTemplate").param("merchant_uuid"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker wheel = sheet.findViewById(R.id.loopView);
        // A max value of 1 means both templates are bound; setValue(1) then picks the second, f2.
        StandIn.await(() -> wheel.getMaxValue() == 1);
        wheel.setValue(1);
        click(sheet.findViewById(R.id.selectBtn));
        StandIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("f2", sent("PUT", "v1/app/MerchantUpdateFreight/o1").param("template_uuid"));
    }

    @Test
    public void addInTheFreightTemplatePickerOpensTheTemplates() {
        View root = openUnpaid();
        server.answer("v1/app/FreightTemplate", "{\"result\":[{\"uuid\":\"f1\",\"title\":\"包邮\"}]}");
        click(withText(root, "运费调整"));
        StandIn.await(() -> server.last("v1/app/FreightTemplate") != null);
        // The picker's addBtn starts the template screen; the intent is read from the application
        // shadow.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.addBtn));
        assertEquals(FreightMouldActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledOrderShowsItsReason() {
        // Status 6 with cancel_type 2; the awaited text and the reason row come from these fields
        // and cancel_reason_text.
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":{\"uuid\":\"o1\",\"status\":6,\"cancel_type\":2,"
                + "\"receiver\":{\"mobile\":\"13800001234\"},\"order\":{},\"amount\":{\"total\":\"399.00\",\"actual\":\"0\",\"refund\":\"0\"},"
                + "\"cancel_reason_text\":\"地址填错了\",\"commodity\":[{\"commodity_title\":\"十五年陈酿\",\"num\":1}]}}");
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerOrderDetailActivity.class.getName()).putExtra("uuid", "o1");
        View root = SellerScreens.open(SellerOrderDetailActivity.class, intent).getWindow().getDecorView();
        await(root, "买家已取消订单");
        withText(root, "取消原因");
        withText(root, "地址填错了");
    }

    @Test
    public void closedAuctionOrderShowsItsRefundAndACompletedOneIsDeleted() {
        // %d is the status: 6 shows the refund 7000 as "¥ 7000.00", 5 shows the delete button.
        String order = "{\"result\":{\"uuid\":\"a1\",\"status\":%d,\"close_type\":3,\"commodity\":{\"commodity_title\":\"八二年茅台\"},"
                + "\"order\":{\"order_code\":\"AU20261214\"},\"amount\":{\"total\":\"8000\",\"actual\":\"8010\",\"refund\":\"7000\"},"
                + "\"receiver\":{\"name\":\"李四\",\"mobile\":\"13900001111\"}}}";
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerPaipinOrderDetailActivity.class.getName()).putExtra("uuid", "a1");
        server.answer("v1/app/MerchantOrder/a1", String.format(order, 6));
        await(SellerScreens.open(SellerPaipinOrderDetailActivity.class, intent).getWindow().getDecorView(), "¥ 7000.00");

        // A second screen is opened with the same intent after re-answering, so it loads status 5.
        server.answer("v1/app/MerchantOrder/a1", String.format(order, 5));
        View root = SellerScreens.open(SellerPaipinOrderDetailActivity.class, intent).getWindow().getDecorView();
        await(root, "删除订单");
        click(withText(root, "删除订单"));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        StandIn.await(() -> sent("DELETE", "v1/app/MerchantOrder/a1") != null);
        // The DELETE names the auction kind as a parameter.
        assertEquals("auction", sent("DELETE", "v1/app/MerchantOrder/a1").param("order_type"));
    }

    @Test
    public void auctionOrdersByStateOpenTheirDetailAndShip() {
        server.answer("v1/app/SellerIndex", "{\"result\":{\"uuid\":\"m1\",\"merchant_name\":\"老酒坊\"}}");
        // One path serves both kinds: the goods lists, loaded first, get none.
        server.answer("v1/app/MerchantOrder", "{\"result\":{\"data\":[]}}");
        String auctions = "{\"result\":{\"data\":[{\"uuid\":\"a1\",\"commodity_title\":\"八二年茅台\","
                + "\"auction_amount\":\"8000\",\"status\":2,\"receiver_name\":\"李四\",\"receiver_mobile\":\"13900001111\"}]}}";
        server.answer("v1/app/MerchantOrder/a1", "{\"result\":{\"uuid\":\"a1\",\"status\":2,\"buyer_name\":\"酒友乙\","
                + "\"commodity\":{\"commodity_title\":\"八二年茅台\"},\"order\":{\"order_code\":\"AU20261214\",\"post_type\":1},"
                + "\"amount\":{\"total\":\"8000\",\"actual\":\"8010\",\"postage\":\"10\"},\"receiver\":{\"name\":\"李四\","
                + "\"mobile\":\"13900001111\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"address\":\"文三路2号\"}}}");
        // Opens the seller home; SellerIndex answers its store.
        HomeActivity home = SellerScreens.open(HomeActivity.class);
        View root = home.getWindow().getDecorView();
        // Child 1 of the bottom bar opens the orders page; settle lets its goods list requests
        // finish while the path still answers an empty list.
        click(((android.view.ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(1));
        settle();
        // From here the shared path answers with the one auction order.
        server.answer("v1/app/MerchantOrder", auctions);
        click(home.findViewById(R.id.tab_ll_2));
        await(root, "八二年茅台");
        // Waits until m1's auction lists were asked for every state: one request with no status
        // (String.valueOf gives "null") and one each with 0, 2, 4 and 5.
        StandIn.await(() -> server.requests().stream().filter(r -> "auction".equals(r.param("order_type")) && "m1".equals(r.param("merchant_uuid")))
                .map(r -> String.valueOf(r.param("status"))).collect(java.util.stream.Collectors.toSet())
                .containsAll(java.util.Set.of("null", "0", "2", "4", "5")));
        // shown skips the hidden goods fragment, which holds the same ids; index3 selects page 2.
        click(shown(root, R.id.index3));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) shown(root, R.id.viewPager)).getCurrentItem());

        // inRow skips headers showing the same title; the walk up then reaches the clickable row
        // with id ll_item.
        View row = SellerScreens.inRow(root, "八二年茅台");
        while (row.getId() != R.id.ll_item) {
            row = (View) row.getParent();
        }
        click(row);
        SellerPaipinOrderDetailActivity detail = SellerScreens.next(home, SellerPaipinOrderDetailActivity.class);
        View droot = detail.getWindow().getDecorView();
        await(droot, "AU20261214");
        // The detail GET names the auction kind as a parameter.
        assertEquals("auction", server.last("v1/app/MerchantOrder/a1").param("order_type"));
        withText(droot, "待发货");
        // The mobile is shown with its middle four digits masked.
        withText(droot, "139****1111");
        withText(droot, "¥ 8010.00");
        click(withText(droot, "确认发货"));

        SellerAuctionSendInfoAvtivity send = SellerScreens.next(detail, SellerAuctionSendInfoAvtivity.class);
        View sroot = send.getWindow().getDecorView();
        withText(sroot, "李四");
        // Two a1 requests mean the send screen has loaded the order too, after the detail.
        StandIn.await(() -> server.requests().stream().filter(r -> r.path.equals("v1/app/MerchantOrder/a1")).count() == 2
                && server.last("v1/app/ExpressList") != null);
        click(send.findViewById(R.id.rl_select_express));
        Dialog courier = ShadowDialog.getLatestDialog();
        click((View) withText(courier.getWindow().getDecorView(), "顺丰速运").getParent());
        click(courier.getWindow().getDecorView().findViewById(R.id.sureCancelBtn));
        ((EditText) send.findViewById(R.id.ed_code)).setText("SF99");
        // Re-answered so the deliver PUT succeeds and the screen finishes.
        server.answer("v1/app/MerchantOrder/a1", "{\"result\":true}");
        click(send.findViewById(R.id.commitBtn));
        StandIn.await(() -> sent("PUT", "v1/app/MerchantOrder/a1") != null);
        JsonObject body = JsonParser.parseString(sent("PUT", "v1/app/MerchantOrder/a1").body).getAsJsonObject();
        // Joined into one string so a mismatch shows all four fields at once.
        assertEquals("auction|deliver|SF|SF99", body.get("order_type").getAsString() + "|" + body.get("operation").getAsString()
                + "|" + body.get("express_code").getAsString() + "|" + body.get("express_no").getAsString());
        StandIn.await(send::isFinishing);
    }

    /** Lets the requests on their way end: the request count holds still for a while. */
    private void settle() {
        // Stops after 5 polls in a row, 30 ms apart, with an unchanged count. For counts
        // 3,4,4,4,4,4,4 quiet goes 0,0,1,2,3,4,5, and seen starts at -1 so the first poll never
        // counts as quiet.
        for (int seen = -1, quiet = 0; quiet < 5; ) {
            int now = server.requests().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
            // Idling the main looper lets arrived answers run their callbacks, which may send
            // further requests and reset quiet.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Fails the test on interrupt rather than settling early.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The shown view with the id; screens hiding a fragment hold the same ids. */
    private static View shown(View v, int id) {
        // A view that is not VISIBLE prunes its whole subtree, so ids inside a hidden fragment
        // never match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                // Depth-first in child order; the first visible match wins.
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
