/*
 * Drives the buy-wine search screens under Robolectric against a StandInServer whose replies are
 * set per path, then checks what appears on screen and which parameters the latest request to each
 * path carried. Each test follows the same order: set the answers, build and set up the activity
 * (or add the lot fragment to a plain activity), act with taps or pushUp gestures, then read
 * server.last(path). setUp clears the server and signs in before every test, so answers and
 * request logs from one test never reach the next. The helpers showLots and pushUp are shared by
 * the lot-list tests.
 */
package com.telvinex.jiuzw.buywine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.activity.FilterGoodsWindowActivity;
import com.telvinex.jiuzw.module.buywine.activity.HomeSearchWineActivity;
import com.telvinex.jiuzw.module.buywine.activity.SpecialOfferSearchResultActivity;
import com.telvinex.jiuzw.module.buywine.bean.AutionSearchParames;
import com.telvinex.jiuzw.module.buywine.fragment.SearchAuctionItemResultFragment2;
import com.telvinex.jiuzw.module.buywine.fragment.SearchGoodsResultFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Searching from the buy-wine home: hot words, the search history, and the result pages for goods,
 * lots and stores with the goods sorted by price and by sales.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Taken afresh from StandIn in each setUp; every test sets its own answers on it and reads the
     * requests back.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        // Clearing first means last() and requests().size() reflect only the current test's calls,
        // which the request-count checks further down depend on.
        server.clear();
        // Sign in before any screen is built, so screens created in the tests start from a
        // signed-in state.
        Screens.signIn();
    }

    @Test
    public void aHotWordIsSearchedAndKeptInTheHistory() {
        // The answer is set before setup() so the hot-word request sent while the screen starts
        // already has a reply.
        server.answer("v1/app/PopularSearchWord", "{\"result\":[{\"name\":\"拉菲\",\"popular\":true}]}");
        // The "type" extra of 1 is what the assertion below expects to see as the request's type
        // parameter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSearchWineActivity.class)
                .putExtra("type", 1).putExtra("title", new String[]{"搜你想要的"});
        ActivityController<HomeSearchWineActivity> controller =
                Robolectric.buildActivity(HomeSearchWineActivity.class, intent).setup();
        HomeSearchWineActivity search = controller.get();
        View root = search.getWindow().getDecorView();
        // Before any search has been made, the history block is GONE.
        assertEquals(View.GONE, root.findViewById(R.id.historyLayout).getVisibility());
        Screens.until(() -> Screens.shows(root, "拉菲"));
        assertEquals("1", server.last("v1/app/PopularSearchWord").param("type"));

        Screens.tap(Screens.text(root, "拉菲"));
        // Robolectric records the started intent rather than showing the next screen, so the test
        // reads its target and extras from the intent.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SpecialOfferSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("拉菲", next.getStringExtra("searchContent"));

        // The history block turns VISIBLE only after this pause and resume, which shows the
        // history list is rebuilt on resume and now holds the tapped word.
        controller.pause().resume();
        assertEquals(View.VISIBLE, root.findViewById(R.id.historyLayout).getVisibility());
        assertTrue(Screens.shows(root.findViewById(R.id.flowLayout), "拉菲"));
    }

    @Test
    public void resultsOfAKeywordAreSortedByPriceAndBySalesThenStoresAreListed() {
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[{\"uuid\":\"g1\",\"commodity_title\":\"拉菲传奇\","
                + "\"price\":\"299\",\"images\":\"\"}]}}");
        server.answer("v1/app/MerchantSearch", "{\"result\":{\"data\":[{\"uuid\":\"m1\",\"merchant_name\":\"拉菲专卖\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialOfferSearchResultActivity.class)
                .putExtra("searchContent", "拉菲");
        ActivityController<SpecialOfferSearchResultActivity> controller =
                Robolectric.buildActivity(SpecialOfferSearchResultActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        Screens.until(() -> Screens.shows(root, "拉菲传奇"));
        StandInServer.Request first = server.last("v1/app/CommoditySearch");
        assertEquals("拉菲", first.param("keyword_search"));
        // The first load carries only the keyword; price_sort is absent until the price control is
        // tapped.
        assertNull(first.param("price_sort"));

        // A single tap on the price control sends "desc" first.
        Screens.tap(root.findViewById(R.id.chooseGoodsPriceBtn));
        Screens.until(() -> "desc".equals(server.last("v1/app/CommoditySearch").param("price_sort")));
        // 销量 high to low lights its mark beside the text, as 价格 shows its order.
        Screens.tap(root.findViewById(R.id.chooseGoodsSalesText));
        Screens.until(() -> "desc".equals(server.last("v1/app/CommoditySearch").param("sales_sort")));
        View salesIndex = root.findViewById(R.id.salesIndex);
        assertTrue(salesIndex.isSelected() && salesIndex.getWidth() > 0 && salesIndex.getHeight() > 0);

        // The index3 tab switches to store results, and MerchantSearch is asked with the same
        // keyword as the goods search.
        Screens.tap(root.findViewById(R.id.index3));
        Screens.until(() -> Screens.shows(root, "拉菲专卖"));
        assertEquals("拉菲", server.last("v1/app/MerchantSearch").param("keyword_search"));
        controller.destroy();
    }

    @Test
    public void aLoadMoreThatFailedIsAskedForAgainAndItsGoodsShow() {
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[{\"uuid\":\"g1\",\"commodity_title\":\"拉菲传奇\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialOfferSearchResultActivity.class)
                .putExtra("searchContent", "拉菲");
        ActivityController<SpecialOfferSearchResultActivity> controller =
                Robolectric.buildActivity(SpecialOfferSearchResultActivity.class, intent).setup();
        // The loop keeps the view of the last SearchGoodsResultFragment found; if there is none,
        // goods stays null.
        View goods = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            goods = fragment instanceof SearchGoodsResultFragment ? fragment.getView() : goods;
        }
        // An effectively final copy of goods, so the lambdas below can capture it.
        View page = goods;
        Screens.until(() -> Screens.shows(page, "拉菲传奇"));
        // Swapping the answer to an error makes the next load-more fail.
        server.answer("v1/app/CommoditySearch", "{\"error\":{\"type\":\"500\",\"message\":\"网络繁忙\"}}");
        pushUp(goods.findViewById(R.id.refreshLayout));
        // The failed load asked for page 2, one past the first page that was shown.
        Screens.until(() -> "2".equals(server.last("v1/app/CommoditySearch").param("page_index")));

        // Counting requests here matters because last() already shows page_index 2 from the failed
        // try; only a larger count proves that a new request went out.
        int sent = server.requests().size();
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[{\"uuid\":\"g2\",\"commodity_title\":\"拉菲珍藏\"}]}}");
        pushUp(goods.findViewById(R.id.refreshLayout));
        Screens.until(() -> server.requests().size() > sent && Screens.shows(page, "拉菲珍藏"));
        // The retry asks for page 2 again rather than 3, so a failed page does not move the page
        // index forward.
        assertEquals("2", server.last("v1/app/CommoditySearch").param("page_index"));
        controller.destroy();
    }

    @Test
    public void aNewFilterOrKeywordAfterLoadMoreShowsOnlyItsFirstPage() {
        // A plain AppCompatActivity hosts the lot fragment on its own, away from the search
        // screens.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SearchAuctionItemResultFragment2 lots = showLots(controller);
        RecyclerView list = lots.getView().findViewById(R.id.base_rv);
        pushUp(lots.getView().findViewById(R.id.refreshLayout));
        // The one-lot answer from showLots is still in place, so page 2 returns that same lot
        // again and it is appended: 1 + 1 = 2 items.
        Screens.until(() -> list.getAdapter().getItemCount() == 2);

        Screens.tap(lots.getView().findViewById(R.id.storeChooseStatusBtn));
        Screens.until(() -> Screens.popup() != null && Screens.shows(Screens.popup(), "预告中"));
        Screens.tap(Screens.text(Screens.popup(), "预告中"));
        // Once the filter is chosen, the count leaves 2 and settles at 1, so the list is replaced
        // by page 1 rather than appended to.
        Screens.until(() -> list.getAdapter().getItemCount() != 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", server.last("v1/app/AuctionCommodity").param("page_index"));

        pushUp(lots.getView().findViewById(R.id.refreshLayout));
        Screens.until(() -> list.getAdapter().getItemCount() == 2);
        // A new keyword resets the list the same way: 2 items fall back to the 1 item of page 1.
        lots.onSearch("茅台");
        Screens.until(() -> list.getAdapter().getItemCount() != 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", server.last("v1/app/AuctionCommodity").param("page_index"));
        controller.destroy();
    }

    @Test
    public void aPageOfLotsThatFailedIsAskedForAgainAndItsLotsShow() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SearchAuctionItemResultFragment2 lots = showLots(controller);
        RecyclerView list = lots.getView().findViewById(R.id.base_rv);
        // An error answer, so the load-more that follows fails.
        server.answer("v1/app/AuctionCommodity", "{\"error\":{\"type\":\"500\",\"message\":\"网络繁忙\"}}");
        pushUp(lots.getView().findViewById(R.id.refreshLayout));
        Screens.until(() -> "2".equals(server.last("v1/app/AuctionCommodity").param("page_index")));

        // Counted for the same reason as in the goods test: last() still shows page 2 from the
        // failed try.
        int sent = server.requests().size();
        server.answer("v1/app/AuctionCommodity", "{\"result\":{\"data\":[{\"uuid\":\"l2\",\"commodity_title\":\"五粮液\"}]}}");
        pushUp(lots.getView().findViewById(R.id.refreshLayout));
        // The one lot from the first page plus the retried page's lot gives 2 items.
        Screens.until(() -> server.requests().size() > sent && list.getAdapter().getItemCount() == 2);
        assertEquals("2", server.last("v1/app/AuctionCommodity").param("page_index"));
        controller.destroy();
    }

    @Test
    public void leavingTheLotsRightAfterAFilterTapOpensNoDropDown() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SearchAuctionItemResultFragment2 lots = showLots(controller);
        RecyclerView list = lots.getView().findViewById(R.id.base_rv);
        // The tap asks for the status drop-down.
        Screens.tap(lots.getView().findViewById(R.id.storeChooseStatusBtn));
        // Gone within the 200 ms the drop-down waits for.
        controller.pause().stop().destroy();
        // Idling 300 ms runs the main looper past the drop-down's wait, so any popup still pending
        // would have shown by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(Screens.popup());
    }

    /** The lot results with refresh off, in a plain screen, once they show the first page's one lot. */
    private SearchAuctionItemResultFragment2 showLots(ActivityController<AppCompatActivity> controller) {
        // A single lot, so an item count of 1 marks the first page as loaded.
        server.answer("v1/app/AuctionCommodity", "{\"result\":{\"data\":[{\"uuid\":\"l1\",\"commodity_title\":\"飞天\"}]}}");
        // getInstance returns a broader type, hence the cast; the false argument is the refresh
        // flag named in the comment above.
        SearchAuctionItemResultFragment2 lots = (SearchAuctionItemResultFragment2) SearchAuctionItemResultFragment2.getInstance(new AutionSearchParames(), false);
        // commitNow attaches the fragment at once, so getView() on the next line is not null.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, lots).commitNow();
        RecyclerView list = lots.getView().findViewById(R.id.base_rv);
        Screens.until(() -> list.getAdapter().getItemCount() == 1);
        return lots;
    }

    /** A push up at the end of a list, which loads its next page. */
    private static void pushUp(View list) {
        // Every event uses t as both its down time and its event time.
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y value: down at 600, moves to 400 and then 200, and up at
        // 200, all at x 200. The finger therefore travels 400 pixels upward, the direction that
        // pulls in the next page.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_UP, 200}}) {
            // The last argument is a meta state of 0, meaning no modifier keys are pressed.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 200, e[1], 0));
        }
    }

    @Test
    public void goodsAreFilteredByAHotBrandChosenInTheFilterScreen() {
        // Empty data lets the results screen load without showing any goods.
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[]}}");
        server.answer("v1/app/CommoditySubClass", "{\"result\":{\"hot\":[{\"uuid\":\"b1\",\"class_name\":\"拉菲\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialOfferSearchResultActivity.class)
                .putExtra("searchContent", "红酒");
        ActivityController<SpecialOfferSearchResultActivity> controller =
                Robolectric.buildActivity(SpecialOfferSearchResultActivity.class, intent).setup();
        SpecialOfferSearchResultActivity results = controller.get();
        // The test waits for the first search before opening the filter, so the later last() check
        // can only pass on the filtered search.
        Screens.until(() -> server.last("v1/app/CommoditySearch") != null);
        Screens.tap(results.findViewById(R.id.goodsHandsomeChooseBtn));
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(FilterGoodsWindowActivity.class.getName(), next.getComponent().getClassName());

        // The filter screen is built from the recorded intent, because Robolectric did not start
        // it.
        ActivityController<FilterGoodsWindowActivity> window = Robolectric.buildActivity(FilterGoodsWindowActivity.class, next).setup();
        FilterGoodsWindowActivity filter = window.get();
        View root = filter.getWindow().getDecorView();
        Screens.tap(Screens.text(root, "品牌"));
        Screens.until(() -> Screens.shows(root, "拉菲"));
        // The brand tab asks CommoditySubClass with type "1".
        assertEquals("1", server.last("v1/app/CommoditySubClass").param("type"));
        Screens.tap(Screens.text(root, "拉菲"));
        // Idling the main looper lets posted view updates land before the visibility check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.homeLayout).getVisibility());
        assertTrue(Screens.shows(root, "拉菲"));
        Screens.tap(Screens.text(root, "确定"));
        // 确定 closes the filter screen; the results screen then searches with brand uuid b1 and
        // keeps the keyword 红酒.
        assertTrue(filter.isFinishing());
        Screens.until(() -> "b1".equals(server.last("v1/app/CommoditySearch").param("commodity_brand_class_sub_uuid")));
        assertEquals("红酒", server.last("v1/app/CommoditySearch").param("keyword_search"));
        window.destroy();
        controller.destroy();
    }

    @Test
    public void aScentAndAYearChosenBeforeAreSentAgainWhenTheFilterScreenIsConfirmedUnchanged() {
        server.answer("v1/app/CommoditySearch", "{\"result\":{\"data\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialOfferSearchResultActivity.class)
                .putExtra("searchContent", "白酒");
        ActivityController<SpecialOfferSearchResultActivity> controller =
                Robolectric.buildActivity(SpecialOfferSearchResultActivity.class, intent).setup();
        SpecialOfferSearchResultActivity results = controller.get();
        Screens.until(() -> server.last("v1/app/CommoditySearch") != null);
        Screens.tap(results.findViewById(R.id.goodsHandsomeChooseBtn));
        ActivityController<FilterGoodsWindowActivity> first =
                Robolectric.buildActivity(FilterGoodsWindowActivity.class, shadowOf(results).getNextStartedActivity()).setup();
        View root = first.get().getWindow().getDecorView();
        // Each row holds the tab label, the uuid expected in the request, and the name shown.
        String[][] choices = {{"香型", "s1", "浓香"}, {"年份", "y1", "1982"}};
        for (String[] choice : choices) {
            // The answer is reset for each tab, because each tab makes its own CommoditySubClass
            // request and shows the single hot entry it gets back.
            server.answer("v1/app/CommoditySubClass", "{\"result\":{\"hot\":[{\"uuid\":\"" + choice[1]
                    + "\",\"class_name\":\"" + choice[2] + "\"}]}}");
            Screens.tap(Screens.text(root, choice[0]));
            // choice is effectively final inside the loop body, so the lambda can capture it.
            Screens.until(() -> Screens.shows(root, choice[2]));
            Screens.tap(Screens.text(root, choice[2]));
        }
        Screens.tap(Screens.text(root, "确定"));
        // One confirm sends both chosen uuids in the same CommoditySearch request.
        Screens.until(() -> "y1".equals(server.last("v1/app/CommoditySearch").param("commodity_year_class_sub_uuid")));
        assertEquals("s1", server.last("v1/app/CommoditySearch").param("commodity_type_class_sub_uuid"));
        first.destroy();

        // Opened again, the screen gets the rows chosen before; 确定 sends them unchanged.
        Screens.tap(results.findViewById(R.id.goodsHandsomeChooseBtn));
        ActivityController<FilterGoodsWindowActivity> again =
                Robolectric.buildActivity(FilterGoodsWindowActivity.class, shadowOf(results).getNextStartedActivity()).setup();
        View root2 = again.get().getWindow().getDecorView();
        Screens.until(() -> Screens.shows(root2, "浓香") && Screens.shows(root2, "1982"));
        // Without this count, last() would already match s1 and y1 from the first confirm; a
        // larger count proves that a fresh search went out.
        int sent = server.requests().size();
        Screens.tap(Screens.text(root2, "确定"));
        Screens.until(() -> server.requests().size() > sent && server.last("v1/app/CommoditySearch") != null);
        StandInServer.Request last = server.last("v1/app/CommoditySearch");
        assertEquals("s1", last.param("commodity_type_class_sub_uuid"));
        assertEquals("y1", last.param("commodity_year_class_sub_uuid"));
        again.destroy();
        controller.destroy();
    }
}
