/*
 * Drives the cashier screen, PayOperationActivity, against the StandIn server. setUp logs in,
 * registers answers for the password check, the user's balance and the recommended goods, and
 * opens the order list only as a host to start the cashier from. Each test then registers answers
 * for the payment POST and for the order's status path before calling cashier, picks a method,
 * taps pay, and checks the recorded requests and the PayResultActivity that follows. polls counts
 * status queries; the polling tests use it to check how often the cashier asked before it stopped.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity;
import com.telvinex.jiuzw.module.mine.activity.UsreOrderListActivity;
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
import org.robolectric.shadows.ShadowToast;


/**
 * Paying an order from the order list: balance, WeChat or Alipay, the server's status polled, and
 * the result screen with recommended goods; the Alipay stand-in's unpaid answer shows as unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {

    /**
     * A status answer for order o1 that the success tests end on; its balance of 50.00 matches the
     * amount they open the cashier with.
     */
    private static final String PAID = "{\"result\":{\"status\":3,\"balance\":\"50.00\","
            + "\"order_jump\":{\"is_split\":0,\"order_type\":1,\"order_uuid\":\"o1\"}}}";

    private StandInServer server;
    private Activity orders;

    @After
    public void tearDown() {
        Ui.quiet();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        // Drops the answers and recorded requests left from earlier, so that server.last and polls
        // see only this test's traffic.
        server.clear();
        Ui.login();
        server.answer("v1/app/EditUserPayPassword", "{\"result\":true}");
        // 80.00 is the balance the cashier label shows, and it is short of the 100.00 order in the
        // combined-payment test.
        server.answer("v1/app/UserProperty", "{\"result\":{\"cashable\":\"80.00\"}}");
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":["
                + "{\"uuid\":\"g1\",\"name\":\"推荐酒一\"},{\"uuid\":\"g2\",\"name\":\"推荐酒二\"}]}}");
        orders = Robolectric.buildActivity(UsreOrderListActivity.class).setup().get();
        // Clears what the order list started while it opened, so the next started screen looked up
        // is the cashier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The order list opens the cashier for an unpaid order of 50 (nothing deducted yet). */
    private PayOperationActivity cashier(String amount) {
        // The uuid o1 fixes the status path v1/app/UnionOrderPayment/o1 that polls counts, and
        // "commodity" comes back as that query's type param.
        PayParames order = new PayParames("o1", "commodity", amount, 0);
        order.setDeduction("0");
        PayOperationActivity.start(orders, order);
        PayOperationActivity pay = Ui.next(PayOperationActivity.class);
        // The balance button only shows once the UserProperty answer has arrived, so tests tap it
        // only after this wait.
        StandIn.await(() -> pay.findViewById(R.id.balancePayBtn).getVisibility() == View.VISIBLE);
        return pay;
    }

    private long polls() {
        // Each recorded request to the status path counts once; in the pending test one pending
        // answer plus one paid answer gives 2.
        return server.requests().stream().filter(r -> r.path.equals("v1/app/UnionOrderPayment/o1")).count();
    }

    @Test
    public void payByBalanceShowsTheResultWithRecommendedGoods() {
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":3}}");
        server.answer("v1/app/UnionOrderPayment/o1", PAID);
        PayOperationActivity pay = cashier("50.00");
        assertEquals("余额支付(可用:¥80.00)", Ui.text(pay, R.id.balanceText));

        Ui.tap(pay, R.id.balancePayBtn);
        Ui.tap(pay, R.id.payBtn);
        Ui.enterPassword("123456");
        // The cashier finishes only after the status query returned PAID, so the asserts below run
        // on complete traffic.
        StandIn.await(pay::isFinishing);

        StandInServer.Request sent = server.last("v1/app/UnionOrderPayment");
        assertEquals("POST", sent.method);
        assertEquals("balance", sent.param("payment_type"));
        assertEquals("123456", sent.param("password"));
        assertEquals("commodity", server.last("v1/app/UnionOrderPayment/o1").param("type"));

        PayResultActivity result = Ui.next(PayResultActivity.class);
        assertEquals("¥50.00", Ui.text(result, R.id.moneyNumber));
        assertEquals("余额支付", Ui.text(result, R.id.extText));
        RecyclerView goods = result.findViewById(R.id.recommendRecyclerView);
        // The two goods come from the CommoditySearch answer set in setUp.
        StandIn.await(() -> goods.getAdapter().getItemCount() == 2);
    }

    @Test
    public void alipayUnpaidAnswerShowsAsUnpaidAndKeepsTheCashier() {
        // No PayTask.answerNext is set here, so the Alipay call gives the unpaid answer; the test
        // expects the cancel toast and no status query.
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":1,\"alipay\":\"order-info\"}}");
        PayOperationActivity pay = cashier("50.00");
        Ui.tap(pay, R.id.zfbPayBtn);
        Ui.tap(pay, R.id.payBtn);
        StandIn.await(() -> "取消支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("alipay", server.last("v1/app/UnionOrderPayment").param("payment_type"));
        assertFalse(pay.isFinishing());
        // Null means the cashier never asked the status path after the unpaid answer.
        assertNull(server.last("v1/app/UnionOrderPayment/o1"));
    }

    @Test
    public void alipayPaidIsCheckedWithTheServer() {
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":1,\"alipay\":\"order-info\"}}");
        server.answer("v1/app/UnionOrderPayment/o1", "{\"result\":{\"status\":3,\"prepaid\":\"50.00\"}}");
        // Primes the next Alipay PayTask call with result 9000, after which the cashier goes on to
        // query the status path.
        PayTask.answerNext("9000", "paid", "");
        PayOperationActivity pay = cashier("50.00");
        Ui.tap(pay, R.id.zfbPayBtn);
        Ui.tap(pay, R.id.payBtn);
        StandIn.await(pay::isFinishing);
        PayResultActivity result = Ui.next(PayResultActivity.class);
        assertEquals("支付宝支付", Ui.text(result, R.id.extText));
    }

    @Test
    public void wechatPayResultFromTheEntryScreenIsCheckedWithTheServer() {
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":1,\"wechat\":"
                + "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\","
                + "\"timestamp\":\"1\",\"paySign\":\"s\"}}}");
        server.answer("v1/app/UnionOrderPayment/o1", PAID);
        PayOperationActivity pay = cashier("50.00");
        Ui.tap(pay, R.id.wxPayBtn);
        Ui.tap(pay, R.id.payBtn);
        // The payment POST is sent asynchronously, so its param is read only once it has been
        // recorded.
        StandIn.await(() -> server.last("v1/app/UnionOrderPayment") != null);
        assertEquals("wechat", server.last("v1/app/UnionOrderPayment").param("payment_type"));
        // WeChat answers through WXPayEntryActivity, which posts this message.
        LTBus.getDefault().post("WXPAYENTRYACTIVITY_WX_PAY_RESULT", true, "支付成功");
        StandIn.await(pay::isFinishing);
        Ui.next(PayResultActivity.class);
    }

    @Test
    public void pendingStatusIsPolledUntilPaid() {
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":3}}");
        server.answer("v1/app/UnionOrderPayment/o1", "{\"result\":{\"status\":1}}");
        PayOperationActivity pay = cashier("50.00");
        Ui.tap(pay, R.id.balancePayBtn);
        Ui.tap(pay, R.id.payBtn);
        Ui.enterPassword("123456");
        // The first poll gets the pending answer; only after it has been recorded is the answer
        // switched to PAID.
        StandIn.await(() -> server.last("v1/app/UnionOrderPayment/o1") != null);
        server.answer("v1/app/UnionOrderPayment/o1", PAID);
        // advanceUntil moves time on so the next scheduled poll runs; it gets PAID, and exactly 2
        // polls are expected.
        Ui.advanceUntil(pay::isFinishing);
        assertEquals(2, polls());
        PayResultActivity result = Ui.next(PayResultActivity.class);
        assertEquals(View.GONE, result.findViewById(R.id.payFailure).getVisibility());
    }

    @Test
    public void pollingGivesUpAfterFourQueriesAndReportsFailure() {
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":3}}");
        server.answer("v1/app/UnionOrderPayment/o1", "{\"result\":{\"status\":1}}");
        PayOperationActivity pay = cashier("50.00");
        Ui.tap(pay, R.id.balancePayBtn);
        Ui.tap(pay, R.id.payBtn);
        Ui.enterPassword("123456");
        // The status stays pending at 1, so the cashier stops by itself after four queries and
        // finishes.
        Ui.advanceUntil(pay::isFinishing);
        assertEquals(4, polls());
        // The failure carries no status, and the result screen closes on it.
        assertTrue(Ui.next(PayResultActivity.class).isFinishing());
    }

    @Test
    public void aClosedOrderEndsPollingAndReportsFailure() {
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":3}}");
        server.answer("v1/app/UnionOrderPayment/o1", "{\"result\":{\"status\":4}}");
        PayOperationActivity pay = cashier("50.00");
        Ui.tap(pay, R.id.balancePayBtn);
        Ui.tap(pay, R.id.payBtn);
        Ui.enterPassword("123456");
        StandIn.await(pay::isFinishing);
        // Status 4 ends polling at the first query, unlike the pending status 1 above.
        assertEquals(1, polls());
        assertTrue(Ui.next(PayResultActivity.class).isFinishing());
    }

    @Test
    public void shortBalanceCombinesWithAThirdPartyAndShowsTheDeduction() {
        // A 100.00 order against an 80.00 balance: the balance cannot cover it, so WeChat is
        // selected next to it and 80.00 is shown as deducted.
        PayOperationActivity pay = cashier("100.00");
        Ui.tap(pay, R.id.balancePayBtn);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.lackOfBalance).getVisibility());
        assertTrue(pay.findViewById(R.id.img_balancePayBtn).isSelected());
        assertTrue(pay.findViewById(R.id.img_wxPayBtn).isSelected());
        assertEquals("余额已抵扣 ¥80.00", Ui.text(pay, R.id.deduction));
    }

    @Test
    public void shortPasswordIsRefused() {
        PayOperationActivity pay = cashier("50.00");
        Ui.tap(pay, R.id.balancePayBtn);
        Ui.tap(pay, R.id.payBtn);
        // A three-digit password is refused on the screen with a toast, before any payment request
        // is sent.
        Ui.enterPassword("123");
        assertEquals("请输入正确密码", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("v1/app/UnionOrderPayment"));
    }
}
