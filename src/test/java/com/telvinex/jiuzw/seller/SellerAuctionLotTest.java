/*
 * Robolectric tests for the seller's auction lot list and the three-step flow for adding a lot,
 * with server replies set per path and requests read back afterwards. The list test loads the four
 * state tabs and checks the count in the review tab's label. It then drags that tab's refresh
 * layout upward to load page 2 and checks that the label is unchanged. The add test walks step one
 * (name, chain code, categories, freight template), step two (start time, duration popup, prices)
 * and step three (details, deposit, agreement), then reads the posted JSON and the pay intent. The
 * shorter tests open step two or three directly with a CommitAuctionParamBean extra to check
 * refusals and the save-on-back dialog.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity3;
import com.telvinex.jiuzw.module.seller.activity.SellerAddPaipinGoodsActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerAddPaipinGoodsNext1Activity;
import com.telvinex.jiuzw.module.seller.activity.SellerAddPaipinGoodsNext2Activity;
import com.telvinex.jiuzw.module.seller.activity.SellerPaipinGoodsListActivity;
import com.telvinex.jiuzw.module.seller.bean.CommitAuctionParamBean;
import com.telvinex.jiuzw.module.seller.fragment.SellerPaipinGoodsListFragment;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The seller's auction lots by state: one list per state, and the review tab counting its lots
 * (all pages loaded); adding a lot in three steps from the list, up to paying its deposit.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerAuctionLotTest {

    /**
     * Replaced and cleared in setUp, so replies set by one test never answer another.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Every screen is closed after each test, so a late reply cannot reach a leftover
        // activity.
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        // m1 is the uuid the screens send as merchant_uuid.
        SellerScreens.storeSeller("m1");
    }

    @Test
    public void listsLotsByStateAndCountsThoseUnderReview() {
        // Both lots have status 0, and the one reply answers every tab's load, so every tab
        // receives the same two rows.
        server.answer("v1/app/MerchantAuction", "{\"result\":{\"data\":[{\"uuid\":\"l1\",\"commodity_title\":\"八二年茅台\","
                + "\"status\":0,\"start_auction_amount\":\"5000\"},{\"uuid\":\"l2\",\"commodity_title\":\"陈年花雕\","
                + "\"status\":0,\"start_auction_amount\":\"300\"}]}}");
        SellerPaipinGoodsListActivity lots = SellerScreens.open(SellerPaipinGoodsListActivity.class);
        View root = lots.getWindow().getDecorView();
        await(root, "八二年茅台");
        // The review tab's label carries its lot count, two here, and is polled until the load has
        // filled it.
        StandIn.await(() -> SellerScreens.shows(root, "审核(2)"));
        // Each tab asks with its own type, so collecting the set shows that all four tabs loaded.
        Set<String> types = server.requests().stream().filter(r -> r.path.equals("v1/app/MerchantAuction"))
                .map(r -> r.param("type")).collect(Collectors.toSet());
        assertTrue(types.containsAll(Set.of("1", "2", "3", "4")));
        assertEquals("m1", server.last("v1/app/MerchantAuction").param("merchant_uuid"));

        click(withText(root, "已结束"));
        // Clicking the ended tab moves the pager to index 2.
        assertEquals(2, ((ViewPager) lots.findViewById(R.id.viewpager)).getCurrentItem());

        // Pushing for more past the end keeps the count of the lots shown.
        click(withText(root, "审核(2)"));
        // The next page comes back empty, so the load past the end adds no lots.
        server.answer("v1/app/MerchantAuction", "{\"result\":{\"data\":[]}}");
        // Finds the fragment whose type argument is 4 and takes its refreshLayout field; get
        // throws if no such fragment is attached.
        View more = lots.getSupportFragmentManager().getFragments().stream().filter(f -> f.getArguments().getInt("type") == 4)
                .map(f -> ((SellerPaipinGoodsListFragment) f).refreshLayout).findFirst().get();
        long t = SystemClock.uptimeMillis();
        // Six events: DOWN at y 800, MOVEs 100 px further up every 10 ms, and UP at y 300, making
        // an upward drag of 500 px that asks for more.
        for (int i = 0; i <= 5; i++) {
            more.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN
                    : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 200, 800 - i * 100, 0));
        }
        // Waits until page 2 has been requested and the loading footer text is gone.
        StandIn.await(() -> "2".equals(server.last("v1/app/MerchantAuction").param("page_index"))
                && !SellerScreens.shows(more, "正在加载..."));
        // Used as the check that the label still reads a count of 2 after the empty page.
        withText(root, "审核(2)");
    }

    /** The list row that holds the view, whose click the adapter listens to. */
    private static View row(View v) {
        // Climbs parents until reaching the direct child of a RecyclerView; it throws if the view
        // is not inside one.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Clicks the row that shows the text in the latest dialog, since the adapter listens on rows
     * rather than on the text views.
     */
    private static void pick(String text) {
        click(row(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)));
    }

    @Test
    public void addsALotInThreeStepsAndSendsItToReview() {
        // An empty list, so the list screen opens with no lots.
        server.answer("v1/app/MerchantAuction", "{\"result\":{\"data\":[]}}");
        // One category with one sub-category and one detail parameter; step three's parameter row
        // comes from commodity_details_info.
        String cate = "[{\"uuid\":\"c1\",\"class_name\":\"白酒\",\"commodity_img_info\":[{\"name\":\"正面图\","
                + "\"is_require\":0}],\"sub\":[{\"sub_uuid\":\"s1\",\"class_name\":\"酱香\"}],"
                + "\"commodity_details_info\":[{\"name\":\"产地\",\"content\":\"贵州\"}]}]";
        server.answer("v1/app/MerchantAuctionClass", "{\"result\":" + cate + "}");
        server.answer("v1/app/FreightTemplate", "{\"result\":[{\"uuid\":\"f1\",\"title\":\"包邮\"}]}");
        server.answer("v1/app/CheckAlcoholCode", "{\"result\":true}");
        server.answer("v1/app/CheckAuctionStartTime", "{\"result\":true}");
        // With merchant_type 1, personal_config sets the deposit that is shown and paid: 50 here.
        server.answer("v1/app/MerchantAuctionBond", "{\"result\":{\"merchant_type\":1,\"personal_config\":\"50\"}}");
        SellerPaipinGoodsListActivity lots = SellerScreens.open(SellerPaipinGoodsListActivity.class);
        click(lots.findViewById(R.id.tv_action));
        SellerAddPaipinGoodsActivity step1 = SellerScreens.next(lots, SellerAddPaipinGoodsActivity.class);
        // Templates must have loaded before one can be picked.
        StandIn.await(() -> server.last("v1/app/FreightTemplate") != null);
        ((EditText) step1.findViewById(R.id.ed_name)).setText("八二年茅台");
        ((EditText) step1.findViewById(R.id.tv_code)).setText("JL 001");
        click(step1.findViewById(R.id.tv_cate_1));
        pick("白酒");
        click(step1.findViewById(R.id.tv_cate_2));
        pick("酱香");
        click(step1.findViewById(R.id.tv_moudle));
        pick("包邮");
        click(step1.findViewById(R.id.nextBtn));
        // Step two opens only once CheckAlcoholCode has answered true.
        StandIn.await(() -> shadowOf(step1).peekNextStartedActivity() != null);
        assertEquals("JL 001", server.last("v1/app/CheckAlcoholCode").param("code"));
        SellerAddPaipinGoodsNext1Activity step2 = SellerScreens.next(step1, SellerAddPaipinGoodsNext1Activity.class);

        click(step2.findViewById(R.id.tv_time));
        Dialog time = ShadowDialog.getLatestDialog();
        RecyclerView days = time.findViewById(R.id.recyclerview_left);
        RecyclerView hours = time.findViewById(R.id.recyclerview_rigth);
        // layout makes the RecyclerView bind its rows, so view holders exist at the positions
        // clicked.
        SellerScreens.layout(days);
        // A later hour picked on one day goes back to the first hour when another day is tapped.
        click(days.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_item));
        SellerScreens.layout(hours);
        // The hour at position 5 is picked before another day is tapped.
        click(hours.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.rl_item));
        SellerScreens.layout(days);
        click(days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item));
        click(time.findViewById(R.id.selectBtn));
        String start = SellerScreens.text(step2, R.id.tv_time);
        // The time ends in 01:00, the first hour row, so the hour picked earlier was dropped.
        assertTrue(start, start.endsWith(" 01:00"));
        click(step2.findViewById(R.id.ed_time));
        // The duration popup is confirmed as it opens; the post shows its value as auction_time
        // 24.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm));
        ((EditText) step2.findViewById(R.id.ed_price_star)).setText("5000");
        ((EditText) step2.findViewById(R.id.ed_price_cash)).setText("500");
        ((EditText) step2.findViewById(R.id.ed_price_add)).setText("100");
        click(step2.findViewById(R.id.nextBtn));
        StandIn.await(() -> shadowOf(step2).peekNextStartedActivity() != null);
        SellerAddPaipinGoodsNext2Activity step3 = SellerScreens.next(step2, SellerAddPaipinGoodsNext2Activity.class);

        View root = step3.getWindow().getDecorView();
        await(root, "产地");
        // The deposit is shown with two decimals, after the bond request below.
        await(root, "50.00");
        // The bond request carries the starting price typed in step two.
        assertEquals("5000", server.last("v1/app/MerchantAuctionBond").param("start_auction_amount"));
        // The introduction field has no id of its own, so it is reached as the second child of the
        // parent of the tv_number beside the list.
        View intro = ((View) step3.findViewById(R.id.recyclerview).getParent()).findViewById(R.id.tv_number);
        ((EditText) ((android.view.ViewGroup) intro.getParent()).getChildAt(1)).setText("窖藏四十年");
        click(step3.findViewById(R.id.img_agree));
        // The lists behind still read the path: the answer serves both.
        server.answer("v1/app/MerchantAuction", "{\"result\":{\"order_no\":\"AU1\",\"data\":[]}}");
        // The commit posts the lot, and its reply gives order_no AU1.
        click(step3.findViewById(R.id.commitBtn));

        StandIn.await(() -> SellerScreens.sent("POST", "v1/app/MerchantAuction") != null);
        JsonObject body = JsonParser.parseString(SellerScreens.sent("POST", "v1/app/MerchantAuction").body).getAsJsonObject();
        assertEquals("八二年茅台", body.get("commodity_title").getAsString());
        // The space typed in step one has been removed from the posted code.
        assertEquals("JL001", body.get("chain_code").getAsString());
        // The four uuids are joined into one string so that one assert compares them all.
        assertEquals("c1|s1|f1|m1", body.get("class_uuid").getAsString() + "|" + body.get("class_sub_uuid").getAsString()
                + "|" + body.get("freight_template_uuid").getAsString() + "|" + body.get("merchant_uuid").getAsString());
        // The start time is posted exactly as step two showed it.
        assertEquals(start, body.get("auction_start_time").getAsString());
        assertEquals("24|5000|500|100", body.get("auction_time").getAsString() + "|" + body.get("start_auction_amount").getAsString()
                + "|" + body.get("buyer_deposit").getAsString() + "|" + body.get("markup_amount").getAsString());
        assertEquals("窖藏四十年", body.get("commodity_introduce").getAsString());
        assertEquals("贵州", body.getAsJsonArray("commodity_parameter").get(0).getAsJsonObject().get("value").getAsString());
        StandIn.await(() -> shadowOf(step3).peekNextStartedActivity() != null);
        // A personal seller pays the lot's deposit for the order the server made.
        Intent pay = shadowOf(step3).getNextStartedActivity();
        assertEquals(PayOperationActivity3.class.getName(), pay.getComponent().getClassName());
        PayParames payBean = (PayParames) pay.getSerializableExtra("payBean");
        // The order uuid is the order_no of the post's reply, and the amount is personal_config.
        assertEquals("AU1|50", payBean.getOrder_uuid() + "|" + payBean.getAmount());
    }

    @Test
    public void theDetailStepSavedOnBackBeforeItsFieldsArriveCloses() {
        // Only the class and one parameter without a value are set, and no server reply is given,
        // so the fields have not arrived when back is pressed.
        CommitAuctionParamBean param = new CommitAuctionParamBean();
        param.setClass_uuid("c1");
        CommitAuctionParamBean.Parameter origin = new CommitAuctionParamBean.Parameter();
        origin.setName("产地");
        param.setCommodity_parameter(List.of(origin));
        SellerAddPaipinGoodsNext2Activity step3 = SellerScreens.open(SellerAddPaipinGoodsNext2Activity.class, new Intent()
                .setClassName("com.telvinex.jiuzw", SellerAddPaipinGoodsNext2Activity.class.getName()).putExtra("param", param));
        click(step3.findViewById(R.id.left_img));
        // Choosing save in the leave dialog has to close the screen even though the parameter
        // values are still missing.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存"));
        assertTrue(step3.isFinishing());
    }

    @Test
    public void aChainCodeOrStartTimeTheServerRefusesStopsTheLot() {
        // A false reply refuses the chain code.
        server.answer("v1/app/CheckAlcoholCode", "{\"result\":false}");
        SellerAddPaipinGoodsActivity step1 = SellerScreens.open(SellerAddPaipinGoodsActivity.class);
        ((EditText) step1.findViewById(R.id.tv_code)).setText("JL404");
        click(step1.findViewById(R.id.nextBtn));
        StandIn.await(() -> "溯源编码输入不正确".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // No activity was started, so step two never opened.
        assertEquals(null, shadowOf(step1).getNextStartedActivity());

        server.answer("v1/app/CheckAuctionStartTime", "{\"result\":false}");
        // Every field step two checks is filled in, so only the server's start-time check is left
        // to refuse.
        CommitAuctionParamBean param = new CommitAuctionParamBean();
        param.setAuction_start_time("2026-12-15 01:00");
        param.setAuction_time("24");
        param.setStart_auction_amount("5000");
        param.setBuyer_deposit("500");
        param.setMarkup_amount("100");
        SellerAddPaipinGoodsNext1Activity step2 = SellerScreens.open(SellerAddPaipinGoodsNext1Activity.class, new Intent()
                .setClassName("com.telvinex.jiuzw", SellerAddPaipinGoodsNext1Activity.class.getName()).putExtra("param", param));
        click(step2.findViewById(R.id.nextBtn));
        StandIn.await(() -> server.last("v1/app/CheckAuctionStartTime") != null);
        assertEquals("2026-12-15 01:00", server.last("v1/app/CheckAuctionStartTime").param("auction_start_time"));
        SellerScreens.closeAll(); // the answer arrives first
        // No activity was started, so step three never opened after the refused start time.
        assertEquals(null, shadowOf(step2).getNextStartedActivity());
    }
}
