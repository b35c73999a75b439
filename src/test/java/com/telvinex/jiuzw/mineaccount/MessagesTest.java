/*
 * Checks the message centre and the chat screens of a signed-in user against answers registered on
 * the StandIn server, using MineTest's server, click, open and layout helpers. Before each test
 * the user is signed in as u1 with token tk1 through Session. Each test opens the centre or the
 * chat and waits for the server's answers to show in views. It then follows each click by building
 * the activity that click started. The chat test sends a text, then a goods card and an order card
 * chosen through pickCard, and taps those cards in the message list. find and withText look up
 * chat views by type or exact text rather than by id.
 */
package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.base.AbsBaseFragment;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceItemDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.ChatPupopWindowActivity;
import com.telvinex.jiuzw.module.mine.activity.CommonChatActivity;
import com.telvinex.jiuzw.module.mine.activity.MineDealInformListActivity;
import com.telvinex.jiuzw.module.mine.activity.MineMessageDeatilActivity;
import com.telvinex.jiuzw.module.mine.activity.MinePlatformInformListActivity;
import com.telvinex.jiuzw.module.mine.activity.MyMessageActivity;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The message centre: unread counts, trade notices that open their subject, platform notices; and
 * the chat with a store or customer service: texts, goods and order cards.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends MineTest {


    @Before
    public void signIn() {
        Session.signIn("u1", "tk1");
    }


    @Test
    public void tradeNoticeIsReadAndOpensItsSubject() {
        // deal 3 is shown as is, community 120 is over the display limit and shows as 99+, and
        // platform 0 hides its badge.
        server.answer("v1/app/UserMessageIndex", "{\"result\":{\"platform\":0,\"deal\":3,\"community\":120,\"server\":1}}");
        MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        TextView deal = centre.findViewById(R.id.dealNumber);
        StandIn.await(() -> "3".equals(deal.getText().toString()));
        assertEquals(View.VISIBLE, deal.getVisibility());
        assertEquals("99+", ((TextView) centre.findViewById(R.id.communityNumber)).getText().toString());
        assertEquals(View.GONE, centre.findViewById(R.id.platformNumber).getVisibility());

        // The notice is unread, so its row shows the doc dot; its jump_uuid 7 becomes the id extra
        // of the activity the row opens.
        server.answer("v1/app/UserMessage", "{\"result\":{\"data\":[{\"uuid\":\"m1\",\"type\":10,"
                + "\"jump_uuid\":\"7\",\"title\":\"提现到账\",\"content\":\"您的提现已到账\",\"create_time\":\"12-01\",\"read\":false}]}}");
        click(centre.findViewById(R.id.dealBtn));
        MineDealInformListActivity notices = open(centre, MineDealInformListActivity.class);
        RecyclerView list = notices.findViewById(R.id.base_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("deal", server.last("v1/app/UserMessage").param("type"));
        // Layout is forced so the RecyclerView creates its view holders before
        // findViewHolderForAdapterPosition is called.
        layout(notices);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("提现到账", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.doc).getVisibility());

        // Registered before the tap, since the row's click sends a PUT to this message's own path.
        server.answer("v1/app/UserMessage/m1", "{\"result\":true}");
        click(row);
        // A balance notice opens that balance record and marks the notice read.
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(BalanceItemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
        // The PUT is sent asynchronously, so the test waits for it rather than checking at once.
        StandIn.await(() -> server.last("v1/app/UserMessage/m1") != null);
        assertEquals("PUT", server.last("v1/app/UserMessage/m1").method);
        // Idling and a fresh layout let the row rebind, after which the dot is gone.
        shadowOf(Looper.getMainLooper()).idle();
        layout(notices);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.doc).getVisibility());
    }

    @Test
    public void platformNoticeShowsItsDetail() {
        server.answer("v1/app/UserMessageIndex", "{\"result\":{\"platform\":1}}");
        MyMessageActivity centre = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        server.answer("v1/app/UserMessage", "{\"result\":{\"data\":[{\"uuid\":\"p1\",\"title\":\"平台公告\","
                + "\"content\":\"春节发货安排\",\"create_time\":\"12-02\"}]}}");
        click(centre.findViewById(R.id.platformBtn));
        MinePlatformInformListActivity notices = open(centre, MinePlatformInformListActivity.class);
        RecyclerView list = notices.findViewById(R.id.base_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The user's side of the shared list asks for the platform notices of a user (2), not a seller (1).
        assertEquals("platform", server.last("v1/app/UserMessage").param("type"));
        assertEquals("2", server.last("v1/app/UserMessage").param("is_merchant"));
        layout(notices);
        click(list.findViewHolderForAdapterPosition(0).itemView);

        // Registered after the tap but before open builds the detail activity, which is when the
        // detail request is sent.
        server.answer("v1/app/UserMessage/p1", "{\"result\":{\"title\":\"平台公告\",\"create_time\":\"2026-12-02\","
                + "\"content\":\"<p>春节期间<b>暂停</b>发货</p>\",\"files\":[]}}");
        MineMessageDeatilActivity detail = open(notices, MineMessageDeatilActivity.class);
        TextView content = detail.findViewById(R.id.content);
        // The content arrives as HTML; matching the plain text shows the tags were rendered rather
        // than displayed.
        StandIn.await(() -> "春节期间暂停发货".equals(content.getText().toString().trim()));
        assertEquals("平台公告", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void chatWithTextGoodsAndOrderCards() throws Exception {
        // The chat's setup calls several endpoints, so all of them are answered before the
        // activity is built.
        server.answer("v1/app/IMUser", "{\"result\":{\"username\":\"u1im\",\"password\":\"pw\"}}");
        server.answer("v1/app/UserCenter", "{\"result\":{\"head_image_url\":\"\"}}");
        server.answer("v1/app/IMChat", "{\"result\":true}");
        server.answer("v1/app/IMChat/kefu1", "{\"result\":{\"username\":\"kefu1\",\"nickname\":\"客服小酒\",\"avatar\":\"\"}}");
        server.answer("v1/app/SendChatMessage", "{\"result\":true}");
        // As the mine tab's customer service and a store's chat open it: the store side (type 2), from the user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonChatActivity.class)
                .putExtra("username", "kefu1").putExtra("type", 2).putExtra("isFormUser", true).putExtra("isMerchant", true);
        CommonChatActivity chat = Robolectric.buildActivity(CommonChatActivity.class, intent).setup().get();
        // The chat UI lives in a fragment under fl_content; waiting for its view makes the later
        // lookups in ui valid.
        StandIn.await(() -> chat.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null
                && chat.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView() != null);
        // IMUser is asked with type 1, while IMChat gets the chat's type 2 from the Intent.
        assertEquals("1", server.last("v1/app/IMUser").param("type"));
        assertEquals("kefu1", server.last("v1/app/IMChat").param("username"));
        assertEquals("2", server.last("v1/app/IMChat").param("type"));
        View ui = chat.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        assertTrue(withText(ui, "客服小酒") != null);

        ((EditText) find(ui, EditText.class)).setText("有货吗");
        // Matching the exact text tells the send button apart from the goods and order buttons,
        // whose labels contain the same text.
        click(withText(ui, "发送"));
        StandIn.await(() -> server.last("v1/app/SendChatMessage") != null);
        assertEquals("有货吗", server.last("v1/app/SendChatMessage").param("message"));
        assertEquals("kefu1", server.last("v1/app/SendChatMessage").param("username"));

        // A goods card is picked from the user's goods with this store and goes into the chat.
        server.answer("v1/app/IMContent", "{\"result\":{\"data\":[{\"uuid\":\"g1\",\"title\":\"飞天茅台\",\"price\":\"2999\","
                + "\"order_number\":\"N001\",\"commodities\":{\"title\":\"飞天茅台\",\"price\":\"2999\"}}]}}");
        click(withText(ui, "发送商品"));
        // Goods are picked on tab 2 and orders on tab 0; the same single IMContent item serves
        // both.
        pickCard(chat, 2);
        // The message field of the latest SendChatMessage names the card kind, which shows the
        // card was sent.
        StandIn.await(() -> "商品".equals(server.last("v1/app/SendChatMessage").param("message")));
        click(withText(ui, "发送订单"));
        pickCard(chat, 0);
        StandIn.await(() -> "商品订单".equals(server.last("v1/app/SendChatMessage").param("message")));

        ListView messages = find(ui, ListView.class);
        // Three messages, the text, the goods card and the order card, at positions 0, 1 and 2.
        StandIn.await(() -> messages.getAdapter().getCount() == 3);
        // Tapping a card opens what it shows.
        messages.performItemClick(null, 1, 1);
        Intent goods = shadowOf(chat).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g1", goods.getStringExtra("uuid"));
        // The pause spaces the two taps apart before the order card is tapped.
        Thread.sleep(900);
        messages.performItemClick(null, 2, 2);
        Intent order = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("g1", order.getStringExtra("uuid"));
        assertEquals("commodity", order.getStringExtra("type"));
    }

    /** Opens the card picker the chat started on its tab, and taps the first card listed there. */
    private void pickCard(Activity chat, int tab) {
        // The card button's click started the picker; its index extra says which tab to open.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatPupopWindowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tab, next.getIntExtra("index", -1));
        ChatPupopWindowActivity picker = Robolectric.buildActivity(ChatPupopWindowActivity.class, next).setup().get();
        // Laid out before the pager is read so its pages are in place.
        layout(picker);
        ViewPager pages = picker.findViewById(R.id.viewpager);
        assertEquals(tab, pages.getCurrentItem());
        // The page comes from the adapter's getItem so the test can reach the baseRv that
        // AbsBaseFragment exposes.
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab);
        RecyclerView list = ((AbsBaseFragment<?>) page).baseRv;
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Laid out again after the list fills so position 0 has a view holder.
        layout(picker);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Picking a card closes the picker at once.
        assertTrue(picker.isFinishing());
        // The card list is fetched for the chat partner, kefu1.
        assertEquals("kefu1", server.last("v1/app/IMContent").param("im_username"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * findViewsWithText matches by containment and ignores case, so each match is cast to TextView
     * and only an exact match is returned; null if none.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }
}
