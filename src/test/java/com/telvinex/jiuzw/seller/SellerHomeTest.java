/*
 * Checks the seller home under Robolectric: its header figures, the store tab, the chat list
 * search, the chat sign-in left after the home closes at once, and the message badge. setUp only
 * clears the server. Each test answers the seller index through answerSeller with its own merchant
 * code and message count, then opens MainActivity or HomeActivity through SellerScreens. Results
 * are read from the shown texts, view visibility and the requests the server recorded. tearDown
 * closes the screens.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.shows;
import static com.telvinex.jiuzw.seller.SellerScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.MineMerchantKefuListActivity;
import com.telvinex.jiuzw.module.seller.activity.HomeActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The seller home, reached from the mine tab: the store's figures on the first tab, the store overview with its assets,
 * after-sale count and sales chart on the third.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerHomeTest {

    private StandInServer server;

    @After
    public void tearDown() {
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
    }

    /**
     * Answers SellerIndex for seller m1; only the merchant code and message count vary, and the
     * badge test passes an empty code.
     */
    private void answerSeller(String merchantCode, int messages) {
        server.answer("v1/app/SellerIndex", "{\"result\":{\"uuid\":\"m1\",\"merchant_name\":\"老酒坊\","
                + "\"fans\":12,\"score\":\"4.9\",\"total_money\":\"880.5\",\"order_total\":7,"
                + "\"acclaims_rate\":\"98%\",\"merchant_code\":\"" + merchantCode + "\",\"message_count\":" + messages + "}}");
    }

    @Test
    public void homeShowsStoreFiguresAndStoreTabShowsAssets() {
        answerSeller("c1", 120);
        server.answer("v1/app/StoreManagement/m1", "{\"result\":{\"assets\":{\"total_money\":\"1200.00\","
                + "\"balance\":\"800.00\",\"frozen_balance\":\"400.00\"},\"afterSaleCount\":3,"
                + "\"sales_ratio\":[{\"class_name\":\"白酒\",\"sale_total\":\"3\",\"sale_amount\":\"300\"}]}}");
        // The user center answer is set before the main screen opens.
        server.answer("v1/app/UserCenter", "{\"result\":{\"is_merchant\":3}}");
        MainActivity main = SellerScreens.open(MainActivity.class);
        // Signs in once the main screen has started, as the main screen's own test does.
        SellerScreens.layout(main.getWindow().getDecorView());
        SellerScreens.storeSeller("m1");
        // Goes to the tab holding storeBtn, which is expected to start HomeActivity.
        click(main.findViewById(R.id.navigation_index3));
        click(main.findViewById(R.id.storeBtn));
        // A one-element array, so the lambda can store the intent it finds.
        Intent[] toHome = new Intent[1];
        StandIn.await(() -> {
            // Drains every activity started from main, keeping the HomeActivity one and skipping
            // the rest; the poll repeats until it turns up.
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (HomeActivity.class.getName().equals(i.getComponent().getClassName())) {
                    toHome[0] = i;
                }
            }
            return toHome[0] != null;
        });
        // Opens the home with the captured intent, so it receives the extras the mine tab put in
        // it.
        HomeActivity home = SellerScreens.open(HomeActivity.class, toHome[0]);
        View root = home.getWindow().getDecorView();

        await(root, "老酒坊");
        // SellerIndex figures as shown: fans with 人关注 appended, and the score with a leading space
        // and 评分.
        assertEquals("12人关注", text(home, R.id.tv_attention));
        assertEquals(" 4.9评分", text(home, R.id.tv_mark));
        assertEquals("880.5", text(home, R.id.tv_money));
        // 120 messages are capped to 99+.
        assertEquals("99+", text(home, R.id.communityNumber));

        LinearLayout bottom = home.findViewById(R.id.bottomLayout);
        // The third bottom item switches the pager to index 2, the store tab.
        click(bottom.getChildAt(2));
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        await(root, "¥1200.00");
        // The recorded path has no leading slash.
        assertEquals("/v1/app/StoreManagement/m1".substring(1), server.last("v1/app/StoreManagement/m1").path);
        shows(root, "800.00");
        shows(root, "400.00");
        click(home.findViewById(R.id.iv_back));
        // Back finishes the home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachChatSearchLooksThroughTheWholeList() {
        answerSeller("c1", 0);
        // The chat sign-in answer; the chat list below needs it.
        server.answer("v1/app/IMUser", "{\"result\":{\"username\":\"m1im\",\"password\":\"pw\"}}");
        server.answer("v1/app/MerchantChat", "{\"result\":{\"data\":[{\"id\":\"1\",\"username\":\"a\",\"nickname\":\"张三\"},"
                + "{\"id\":\"2\",\"username\":\"b\",\"nickname\":\"李四\"}]}}");
        HomeActivity home = SellerScreens.open(HomeActivity.class);
        View root = home.getWindow().getDecorView();
        // The seller chat signs in 0.3 s after the home opens, then lists the chats.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        await(root, "李四");
        EditText search = home.findViewById(R.id.searchEditView);
        // Each search filters the full list, not the last result. After 张 hides 李四, a search for 李
        // must find it again.
        search.setText("张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shows(root, "李四"));
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shows(root, "李四"));
        assertFalse(shows(root, "张三"));
    }

    @Test
    public void leavingTheSellerHomeAtOnceLeavesTheChatSignedInAsUser() {
        answerSeller("c1", 0);
        SellerScreens.storeSeller("m1");
        SellerScreens.open(MainActivity.class);
        // The seller chat list that a chat notification opens, still open under the seller home.
        SellerScreens.open(MineMerchantKefuListActivity.class);
        // Requests before the home opens are skipped, so only sign-ins from its run are counted.
        int before = server.requests().size();
        // Runs the home through setup, then pause, stop and destroy straight away.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        // Idles past the 0.3 s delay so any delayed sign-in has run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // A type 1 sign-in must follow the home closing, and no type 2 one may appear.
        StandIn.await(() -> signIns(before, "1"));
        assertFalse(signIns(before, "2"));
    }

    /**
     * True if any IMUser request after the first `from` recorded requests carries the given type.
     */
    private boolean signIns(int from, String type) {
        return server.requests().stream().skip(from)
                .anyMatch(r -> r.path.equals("v1/app/IMUser") && type.equals(r.param("type")));
    }

    @Test
    public void messageBadgeIsHiddenWithoutMerchantCode() {
        // An empty merchant code with 5 messages.
        answerSeller("", 5);
        HomeActivity home = SellerScreens.open(HomeActivity.class);
        await(home.getWindow().getDecorView(), "老酒坊");
        // Without a merchant code the badge stays hidden even though the count is above zero.
        assertEquals(View.GONE, home.findViewById(R.id.communityNumber).getVisibility());
        assertFalse(shows(home.getWindow().getDecorView(), "99+"));
    }
}
