/*
 * Drives the buyer's order detail screen against a test server whose answers each test registers
 * before the screen asks for them. It then checks the labels, visibilities, requests and started
 * screens that follow. Each test starts from an emptied server and a logged-in user. The helper
 * order builds the order JSON the detail reads, with extra keys spliced in, and open registers
 * that answer, starts the screen and waits until the content is visible. Requests are checked in
 * the order the server logged them, so a test that expects a write followed by a fresh read
 * depends on that order.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.mine.activity.DisposeResultActivity;
import com.telvinex.jiuzw.module.mine.activity.LogisticsInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderBillActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.module.service.activity.MailAuthxReportActivity;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A buyer's order detail: what each state shows and the actions it offers (cancel with a reason,
 * pay again, confirm receipt, invoice, the parcel's logistics, the result of an appraisal that
 * found the goods false, an auction lot's anti-counterfeit report).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Shared with the helpers; reset in setUp so answers and the request log of one test don't
     * reach the next.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        // The exact request counts asserted below, such as a log of one after a refused cancel,
        // rely on starting from an empty log.
        server.clear();
        // Runs before each test, so every screen opens for user u1.
        Screens.login("u1");
    }

    /** An order of the given status as v1/app/UserOrder/o1 answers it. */
    static String order(int status, boolean invoice) {
        // The same order with nothing spliced in; invoice becomes has_invoice.
        return order(status, invoice, "");
    }

    /**
     * more is inserted just before the payment object, so it must be empty or whole "key":value
     * pairs each ending in a comma, as in "\"close_type\":4,". Tests that change other fields
     * replace text in the returned string instead, such as the refund or the commodity's closing
     * brace.
     */
    static String order(int status, boolean invoice, String more) {
        return "{\"result\":{\"uuid\":\"o1\",\"order_no\":\"NO1001\",\"create_time\":\"2026-12-01 10:00:00\","
                + "\"status\":" + status + ",\"post_type\":1,\"post_type_text\":\"快递\",\"has_invoice\":" + invoice + ","
                + "\"amount\":{\"total\":\"199.00\",\"postage\":\"0.00\",\"discount\":\"0.00\",\"actual\":\"199.00\",\"refund\":\"0\"},"
                + "\"merchant\":{\"uuid\":\"m1\",\"name\":\"老酒铺\",\"merchant_type\":\"1\",\"im_username\":\"im_m1\"},"
                + "\"commodity\":[{\"commodity_uuid\":\"c1\",\"commodity_title\":\"十年陈酿\",\"current_price\":\"199.00\","
                + "\"num\":1,\"order_after_sale_status\":1}],"
                + "\"receiver\":{\"name\":\"张三\",\"mobile\":\"13912345678\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\",\"address\":\"科技园1号\"},"
                + more + "\"payment\":{\"type\":2,\"expired\":0,\"balance\":\"0\"}}}";
    }

    /**
     * The answer is registered before the screen starts because the screen reads
     * v1/app/UserOrder/o1 as it opens. The wait ends when content_layout turns visible, which
     * these tests take as the order having been shown.
     */
    private OrderDetailActivity open(String type, int status, boolean invoice) {
        server.answer("v1/app/UserOrder/o1", order(status, invoice));
        OrderDetailActivity screen = Screens.open(OrderDetailActivity.class,
                host -> OrderDetailActivity.start(host, "o1", type));
        StandIn.await(() -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidOrderIsCancelledWithTheChosenReason() {
        OrderDetailActivity screen = open("commodity", 0, false);
        // The order type given to start reaches the server as the type parameter.
        assertEquals("commodity", server.last("v1/app/UserOrder/o1").param("type"));
        assertEquals("待付款", text(screen, R.id.tv_status));
        assertEquals("张三", text(screen, R.id.tv_addr_name));
        // The receiver's mobile has its middle four digits masked: 13912345678 becomes
        // 139****5678.
        assertEquals("139****5678", text(screen, R.id.tv_addr_phone));
        // Province, city, area and street are joined with no separator.
        assertEquals("广东省深圳市南山区科技园1号", text(screen, R.id.tv_address));
        assertEquals("¥199.00", text(screen, R.id.needPayNumber));
        assertEquals("取消订单", text(screen, R.id.tv_action2));

        Screens.click(screen.findViewById(R.id.tv_action2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.click(dialog.findViewById(R.id.sureCancelBtn));
        // nothing chosen yet: nothing is sent
        assertEquals(1, server.requests().size());
        // Row 1, the second reason, is what the cancel request carries as reason "2" below.
        Screens.click(Screens.row((RecyclerView) dialog.findViewById(R.id.recyclerview), 1));
        // The answer is set before the confirm click; the same path also serves the GET that
        // reloads the order afterwards.
        server.answer("v1/app/UserOrder/o1", "{\"result\":true}");
        Screens.click(dialog.findViewById(R.id.sureCancelBtn));
        // cancelled, the order is read again
        StandIn.await(() -> server.requests().size() >= 3);
        // Index 0 is the first load, index 1 the PUT and index 2 the reload.
        StandInServer.Request sent = server.requests().get(1);
        assertEquals("PUT", sent.method);
        assertEquals("GET", server.requests().get(2).method);
        assertEquals("cancel", sent.param("method"));
        assertEquals("2", sent.param("reason"));
        assertEquals("commodity", sent.param("type"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidAuctionOrderPaysAgainWithTheAmountDue() {
        // An unpaid auction order hides the cancel action and offers only pay on tv_action3.
        OrderDetailActivity screen = open("auction", 0, false);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_action2).getVisibility());
        assertEquals("去支付", text(screen, R.id.tv_action3));
        // Paying again first asks v1/app/UserOrderPayment; its pending_amount of 199.00 is the
        // amount the pay screen is expected to receive.
        server.answer("v1/app/UserOrderPayment", "{\"result\":{\"countdown\":1800000000,"
                + "\"info\":{\"pending_amount\":\"199.00\",\"payed_balance\":\"0\"}}}");

        Screens.click(screen.findViewById(R.id.tv_action3));
        StandIn.await(() -> server.last("v1/app/UserOrderPayment") != null);
        StandInServer.Request sent = server.last("v1/app/UserOrderPayment");
        assertEquals("o1", sent.param("order_uuid"));
        assertEquals("auction", sent.param("order_type"));
        Intent[] pay = new Intent[1];
        // The pay screen starts only after the payment answer is read, so the started intent is
        // polled; the one-element array lets the lambda keep the intent it saw.
        StandIn.await(() -> (pay[0] = Screens.started(screen)) != null);
        assertEquals(PayOperationActivity.class.getName(), pay[0].getComponent().getClassName());
        // The amount and the order travel together as a serializable PayParames under "payBean".
        PayParames params = (PayParames) pay[0].getSerializableExtra("payBean");
        assertEquals("199.00", params.getAmount());
        assertEquals("o1", params.getOrder_uuid());
    }

    @Test
    public void closedAuctionOrderShowsItsRefundWithoutACompensation() {
        // Status 6 with close_type 4 and a refund of 199.00: close_type goes in through more,
        // while the refund replaces the amount's default "0".
        server.answer("v1/app/UserOrder/o1", order(6, false, "\"close_type\":4,")
                .replace("\"refund\":\"0\"", "\"refund\":\"199.00\""));
        // Opened directly rather than through open, because this answer differs from order(status,
        // invoice).
        OrderDetailActivity screen = Screens.open(OrderDetailActivity.class,
                host -> OrderDetailActivity.start(host, "o1", "auction"));
        StandIn.await(() -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals("已关闭", text(screen, R.id.tv_status));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_back_money).getVisibility());
        // The refund is shown as ¥199.0, with one decimal, not the two the server sent.
        assertEquals("¥199.0", text(screen, R.id.tv_back_money));
    }

    @Test
    public void shippedOrderConfirmsReceiptAfterAsking() {
        // With has_invoice true, tv_action1 is visible at status 4, and tv_action2 confirms
        // receipt.
        OrderDetailActivity screen = open("commodity", 4, true);
        assertEquals("已发货", text(screen, R.id.tv_status));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_action1).getVisibility());

        // The first tap only asks; nothing is sent until btnOk in the dialog is pressed.
        Screens.click(screen.findViewById(R.id.tv_action2));
        server.answer("v1/app/UserOrder/o1", "{\"result\":true}");
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // Success closes the screen, so finishing marks the request as answered.
        StandIn.await(screen::isFinishing);
        StandInServer.Request sent = server.last("v1/app/UserOrder/o1");
        assertEquals("PUT", sent.method);
        assertEquals("finnish", sent.param("method"));
    }

    @Test
    public void invoiceOpensFromTheOrder() {
        OrderDetailActivity screen = open("commodity", 5, true);
        assertEquals("已完成", text(screen, R.id.tv_status));
        assertEquals("查看发票", text(screen, R.id.tv_action1));
        Screens.click(screen.findViewById(R.id.tv_action1));
        // Opening the invoice needs no request, so the started intent is read at once; it carries
        // the order's uuid.
        Intent bill = Screens.started(screen);
        assertEquals(OrderBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("o1", bill.getStringExtra("uuid"));
    }

    @Test
    public void shippedOrderShowsTheMerchantsParcel() {
        // express marks the merchant's parcel as sent and none from the platform, which shows the
        // logistics row with the merchant's text.
        server.answer("v1/app/UserOrder/o1", order(4, false,
                "\"express\":{\"merchant\":true,\"platform\":false,\"time\":\"2026-12-02 09:00\"},"));
        OrderDetailActivity screen = Screens.open(OrderDetailActivity.class,
                host -> OrderDetailActivity.start(host, "o1", "commodity"));
        StandIn.await(() -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_logisticsBtn).getVisibility());
        assertEquals("商家已发货，点击可查看物流", text(screen, R.id.tv_logistics_desc));

        Screens.click(screen.findViewById(R.id.ll_logistics));
        // Read without waiting: tapping the row starts LogisticsInfoActivity directly.
        Intent intent = Screens.started(screen);
        assertEquals(LogisticsInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Registered after the intent is caught but before the logistics screen is built, since
        // that screen asks for v1/app/UserOrderLogistics/o1 as it sets up.
        server.answer("v1/app/UserOrderLogistics/o1", "{\"result\":{\"merchant\":{\"company\":\"顺丰速运\",\"number\":\"SF1\","
                + "\"record\":[{\"time\":\"2026-12-02 09:00\",\"context\":\"快件已揽收\"}]}}}");
        LogisticsInfoActivity logistics = Robolectric.buildActivity(LogisticsInfoActivity.class, intent).setup().get();
        // The page is a fragment whose view exists only after its transaction runs, so both the
        // fragment count and its view are awaited.
        StandIn.await(() -> logistics.getSupportFragmentManager().getFragments().size() == 1
                && logistics.getSupportFragmentManager().getFragments().get(0).getView() != null);
        View page = logistics.getSupportFragmentManager().getFragments().get(0).getView();
        // The type from the order detail is carried on into the logistics request.
        assertEquals("commodity", server.last("v1/app/UserOrderLogistics/o1").param("type"));
        assertEquals("顺丰速运", ((TextView) page.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("SF1", ((TextView) page.findViewById(R.id.tv_number)).getText().toString());
        TextView step = Screens.row((RecyclerView) page.findViewById(R.id.recyclerview), 0).findViewById(R.id.tv_context);
        assertEquals("快件已揽收", step.getText().toString());
    }

    @Test
    public void everyGoodsOfAnOrderLongerThanTheScreenIsLaidOut() {
        // String.format fills the three copies' %d in order, giving the extra goods the distinct
        // uuids c2, c3 and c4.
        String goods = ",{\"commodity_uuid\":\"c%d\",\"commodity_title\":\"五年窖藏\",\"current_price\":\"99.00\",\"num\":1}";
        // The extras follow the first commodity's closing brace, so the order has four goods in
        // all.
        server.answer("v1/app/UserOrder/o1", order(2, false).replace("\"order_after_sale_status\":1}",
                "\"order_after_sale_status\":1}" + String.format(goods + goods + goods, 2, 3, 4)));
        // Built through an ActivityController with a plain intent so the test can destroy the
        // screen at the end.
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("uuid", "o1").putExtra("type", "commodity")).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        StandIn.await(() -> {
            // Each poll moves the main looper's clock forward so that delayed main-thread work,
            // including the list's layout, gets to run between polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            return list.getChildCount() > 0;
        });
        // All four rows are laid out, not only those that fit on the screen.
        assertEquals(4, list.getChildCount());
        controller.destroy();
    }

    @Test
    public void falseAppraisalShowsTheRefundedResult() {
        // appraised on the order, plus identity 3 and a service_uuid on the commodity, give the
        // goods row its 鉴定异常 label and the link to the appraisal result.
        server.answer("v1/app/UserOrder/o1", order(5, false, "\"appraised\":true,").replace("\"order_after_sale_status\":1}",
                "\"order_after_sale_status\":1,\"identity\":3,\"service_uuid\":\"s1\"}"));
        OrderDetailActivity screen = Screens.open(OrderDetailActivity.class,
                host -> OrderDetailActivity.start(host, "o1", "commodity"));
        StandIn.await(() -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        // The list is read through the activity's field named recyclerview rather than by view id.
        View goods = Screens.row((RecyclerView) Screens.field(screen, "recyclerview"), 0);
        assertEquals("鉴定异常", ((TextView) goods.findViewById(R.id.tv_auth)).getText().toString());
        // Tapping the appraisal row first lists results for the service; the r1 answered here is
        // the uuid the result screen then asks for.
        server.answer("v1/app/UserOrderAppraisalResult", "{\"result\":[{\"uuid\":\"r1\",\"code\":\"JD9\",\"certified\":0}]}");
        Screens.click(goods.findViewById(R.id.ll_auth));
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = Screens.started(screen)) != null);
        assertEquals(DisposeResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The list is requested with the goods row's service_uuid s1, not with the order's uuid.
        assertEquals("s1", server.last("v1/app/UserOrderAppraisalResult").param("uuid"));

        // certified false with a refund of "199" gives the refunded text, and both amounts come
        // back formatted as ¥199.00.
        server.answer("v1/app/UserOrderAppraisalResult/r1", "{\"result\":{\"status\":\"complete\",\"identify_no\":\"JD9\","
                + "\"comment\":\"酒标系仿制\",\"certified\":false,\"merchant\":{\"name\":\"老酒铺\"},"
                + "\"commodity\":{\"name\":\"十年陈酿\",\"amount\":\"199\",\"refund\":\"199\"}}}");
        DisposeResultActivity result = Robolectric.buildActivity(DisposeResultActivity.class, next[0]).setup().get();
        // The result screen loads its data after setup, so the comment text appearing marks the
        // load as done.
        StandIn.await(() -> "酒标系仿制".equals(text(result, R.id.comment)));
        assertEquals("商品已退款，请注意查收", text(result, R.id.intoText));
        // authenticateTime shows the identify_no value.
        assertEquals("JD9", text(result, R.id.authenticateTime));
        assertEquals("十年陈酿", text(result, R.id.name));
        assertEquals("¥199.00", text(result, R.id.priceText));
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_info_1).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_info_4).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.refundLinearLayout).getVisibility());
        assertEquals("¥199.00", text(result, R.id.refund));
    }

    @Test
    public void auctionOrdersChainCodeOpensTheAuctionReport() {
        // One code in commodity_chain_code makes the goods row read 查看结果 and open the report
        // instead of an appraisal result.
        server.answer("v1/app/UserOrder/o1", order(5, false).replace("\"order_after_sale_status\":1}",
                "\"order_after_sale_status\":1,\"commodity_chain_code\":[\"FW1\"]}"));
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("uuid", "o1").putExtra("type", "auction")).setup();
        OrderDetailActivity screen = controller.get();
        StandIn.await(() -> screen.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        View goods = Screens.row((RecyclerView) Screens.field(screen, "recyclerview"), 0);
        assertEquals("查看结果", ((TextView) goods.findViewById(R.id.tv_auth)).getText().toString());
        Screens.click(goods.findViewById(R.id.ll_auth));
        Intent report = Screens.started(screen);
        assertEquals(MailAuthxReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets type 2 and the first code; it starts synchronously on the tap, so
        // no wait is needed.
        assertEquals(2, report.getIntExtra("type", 0));
        assertEquals("FW1", report.getStringExtra("code"));
        controller.destroy();
    }
}
