/*
 * Checks the buyer's goods-order list against queued server replies. It covers how one list is
 * fetched per status tab, how the search field re-queries all of them, and how tapping a row opens
 * the order detail. It also checks that paying a pending order from its row leads through the
 * cashier screen to exactly one result screen. The activity hosts GoodsOrderFragment, whose child
 * fragments are the per-status UserOrderListFragment pages, and the tests reach the first page by
 * index. tearDown empties LTBus so one test's screens cannot react to the next test's events.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.UsreOrderListActivity;
import com.telvinex.jiuzw.module.mine.fragment.GoodsOrderFragment;
import com.telvinex.jiuzw.module.mine.fragment.UserOrderListFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The buyer's goods orders: one list per state, a keyword search over them, and a row opening its
 * order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Screens.login("u1");
    }

    @After
    public void tearDown() {
        // the screens stay subscribed to the bus after a test
        LTBus.getDefault().clear();
    }

    @Test
    public void payingFromTheOrderListOpensOneResultScreen() {
        // One unpaid order (status 0) with a single item; tv_action_3 on its row is the button
        // tapped to pay.
        server.answer("v1/app/UserOrder", "{\"result\":{\"data\":[{\"uuid\":\"o1\",\"status\":0,"
                + "\"merchant_name\":\"老酒铺\",\"status_text\":\"待付款\",\"payment_amount\":\"50.00\","
                + "\"order_detail\":[{\"commodity_uuid\":\"c1\",\"commodity_title\":\"十年陈酿\",\"num\":1}]}]}}");
        // One reply is queued for each step of the pay path: the stock check, payment info,
        // balance, the union payment returning an order string, and the status lookup for o1.
        server.answer("v1/app/CheckCommodityStockToOrder", "{\"result\":{\"status\":true,\"data\":[]}}");
        server.answer("v1/app/UserOrderPayment", "{\"result\":{\"countdown\":0,"
                + "\"info\":{\"pending_amount\":\"50.00\",\"payed_balance\":\"0\"}}}");
        server.answer("v1/app/UserProperty", "{\"result\":{\"cashable\":\"80.00\"}}");
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":1,\"alipay\":\"order-info\"}}");
        server.answer("v1/app/UnionOrderPayment/o1", "{\"result\":{\"status\":3,\"prepaid\":\"50.00\"}}");
        // Primes PayTask with the status, text and extra its next payment call returns.
        PayTask.answerNext("9000", "paid", "");
        UsreOrderListActivity screen = Screens.open(UsreOrderListActivity.class,
                host -> UsreOrderListActivity.start(host, 0));
        // Fragment 0 of the activity is taken as the goods page and its child 0 as the all-orders
        // list; these index lookups rely on that order.
        GoodsOrderFragment goods = (GoodsOrderFragment) screen.getSupportFragmentManager().getFragments().get(0);
        UserOrderListFragment all = (UserOrderListFragment) goods.getChildFragmentManager().getFragments().get(0);
        Screens.click(Screens.row(all.baseRv, 0).findViewById(R.id.tv_action_3));

        // The cashier start is recorded on the application rather than on the list screen, so the
        // application's started-activity queue is polled.
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayOperationActivity.class.getName(), cashier.getComponent().getClassName());
        // The captured intent is built into an activity by hand, because Robolectric only records
        // starts.
        PayOperationActivity pay = Robolectric.buildActivity(PayOperationActivity.class, cashier).setup().get();
        // Waits for the balance reply, so the cashier has its data before the method buttons are
        // tapped.
        StandIn.await(() -> server.last("v1/app/UserProperty") != null);
        // zfbPayBtn picks the method and payBtn sends the payment; the cashier finishes once it
        // completes.
        Screens.click(pay.findViewById(R.id.zfbPayBtn));
        Screens.click(pay.findViewById(R.id.payBtn));
        StandIn.await(pay::isFinishing);

        // Every queued start is drained, so a second PayResultActivity start from any path would
        // raise the count above 1.
        int results = 0;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (PayResultActivity.class.getName().equals(next.getComponent().getClassName())) {
                results++;
            }
        }
        assertEquals(1, results);
    }

    @Test
    public void goodsOrdersListByStateSearchAndOpen() {
        // A finished order (status 5) whose store name is checked on the first row.
        server.answer("v1/app/UserOrder", "{\"result\":{\"data\":[{\"uuid\":\"o1\",\"status\":5,"
                + "\"merchant_name\":\"老酒铺\",\"status_text\":\"已完成\",\"payment_amount\":\"199.00\","
                + "\"order_detail\":[{\"commodity_uuid\":\"c1\",\"commodity_title\":\"十年陈酿\",\"num\":1,\"current_price\":\"199.00\"}]}]}}");
        UsreOrderListActivity screen = Screens.open(UsreOrderListActivity.class,
                host -> UsreOrderListActivity.start(host, 0));
        GoodsOrderFragment goods = (GoodsOrderFragment) screen.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> pages = goods.getChildFragmentManager().getFragments();
        UserOrderListFragment all = (UserOrderListFragment) pages.get(0);
        TextView store = Screens.row(all.baseRv, 0).findViewById(R.id.tv_store_name);
        assertEquals("老酒铺", store.getText().toString());

        // Tapping the row itself opens the detail with the uuid and the commodity type as extras.
        Screens.click(Screens.row(all.baseRv, 0));
        Intent detail = Screens.started(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o1", detail.getStringExtra("uuid"));
        assertEquals("commodity", detail.getStringExtra("type"));

        // each state tab asks for its own server status
        StandIn.await(() -> statuses().size() == 5);
        // Five distinct status values, one per page, with the empty string sent by the all-orders
        // page.
        assertEquals(new HashSet<>(List.of("", "0", "2", "4", "5")), statuses());

        EditText search = goods.getView().findViewById(R.id.search_editview);
        search.setText("陈酿");
        // Cleared after setText, so only the requests fired by the search action are scanned; the
        // empty answer is queued again because clear also drops answers.
        server.clear();
        server.answer("v1/app/UserOrder", "{\"result\":{\"data\":[]}}");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // At least one request per page is awaited, and every one of them must carry the keyword
        // and type commodity.
        StandIn.await(() -> server.requests().size() >= 5);
        for (StandInServer.Request sent : server.requests()) {
            assertEquals("陈酿", sent.param("keyword_search"));
            assertEquals("commodity", sent.param("type"));
        }
    }

    /**
     * Collects the distinct status params of UserOrder requests, so a page that loads more than
     * once still counts once.
     */
    private Set<String> statuses() {
        Set<String> got = new HashSet<>();
        for (StandInServer.Request sent : server.requests()) {
            if (sent.path.equals("v1/app/UserOrder")) {
                got.add(sent.param("status"));
            }
        }
        return got;
    }
}
