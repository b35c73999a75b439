/*
 * Exercises the seller goods list and the review list under Robolectric. setUp clears the server,
 * stores seller m1, and answers the goods list with one on-sale item g1 and the operation path for
 * g1. Tests that need other goods answer the same path again before opening a screen. Each test
 * opens a screen through SellerScreens, waits for a text, and acts through clicks, dialogs, date
 * pickers or the search field. It then checks the toast, the view state or the requests the server
 * recorded. tearDown closes the opened screens.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.inRow;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.SellerEvaluateListActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerGoddsDiscountActivity;
import android.view.View;

import com.telvinex.jiuzw.module.seller.activity.SellerGoodsListActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller's goods by state: the on-sale list, taking one item off the shelf after the
 * confirmation, and the batch off-shelf that needs a selection. Their reviews: filtered by item
 * (dropped on the auction tab) and by rating, and a reply to one.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerGoodsTest {

    /**
     * Shared by all tests; cleared in setUp.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        SellerScreens.storeSeller("m1");
        // The default goods list is a single item, g1, with status 1; the tests that use it look
        // for its title.
        server.answer("v1/app/MerchantCommodity", "{\"result\":{\"data\":[{\"uuid\":\"g1\","
                + "\"commodity_title\":\"十五年陈酿\",\"price\":\"399.00\",\"commodity_stock\":20,"
                + "\"commodity_stock_warning\":2,\"status\":1,\"sale_num\":5}]}}");
        // Answered up front so the off-shelf PUT in the first test gets a reply.
        server.answer("v1/app/MerchantCommodityOperation/g1", "{\"result\":true}");
    }

    /**
     * Runs this test at the xxhdpi density, under which the row heights below are measured.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void onSaleListShowsGoodsAndTakesOneOffShelf() {
        // Two rows cover the two masked cases: g1 has only a discount end time, and g2 has a
        // running discount with both start and end times.
        server.answer("v1/app/MerchantCommodity", "{\"result\":{\"data\":[{\"uuid\":\"g1\","
                + "\"commodity_title\":\"十五年陈酿\",\"price\":\"399.00\",\"commodity_stock\":20,"
                + "\"commodity_stock_warning\":2,\"status\":1,\"sale_num\":5,\"preferential_end_time\":\"2026-12-31\"},"
                + "{\"uuid\":\"g2\",\"commodity_title\":\"特惠干红\",\"price\":\"99.00\",\"commodity_stock\":8,\"status\":1,"
                + "\"preferential_status\":2,\"is_preferentialing\":true,\"preferential_start_time\":\"2026-01-01 00:00:00\","
                + "\"preferential_end_time\":\"2026-12-31 23:59:59\"}]}}");
        SellerGoodsListActivity list = SellerScreens.open(SellerGoodsListActivity.class);
        // The masks over a discount end time and over a running discount leave the rows' buttons
        // their height; read on the screen's own layout, before await lays it out again.
        StandIn.await(() -> {
            // Idles the main looper on each poll so that pending binding and layout run before the
            // check.
            ShadowLooper.idleMainLooper();
            View first = list.findViewById(R.id.swichLayout);
            // Ready once the parent of the first swichLayout holds more than one child, meaning
            // both rows are bound.
            return first != null && ((ViewGroup) first.getParent()).getChildCount() > 1;
        });
        ViewGroup rows = (ViewGroup) list.findViewById(R.id.swichLayout).getParent();
        // Row 0 (g1) checks its first action and row 1 (g2) its second. A zero height would mean
        // the mask had squeezed the button flat.
        assertTrue(rows.getChildAt(0).findViewById(R.id.tv_action_1).getHeight() > 0);
        assertTrue(rows.getChildAt(1).findViewById(R.id.tv_action_2).getHeight() > 0);
        View root = list.getWindow().getDecorView();
        await(root, "十五年陈酿");
        // The on-sale tab asks for type 1 and page_index 1.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("v1/app/MerchantCommodity")
                && "1".equals(r.param("type")) && "1".equals(r.param("page_index"))));
        // The price is shown with a ¥ prefix.
        withText(root, "¥399.00");

        click(inRow(root, "下架商品"));
        Dialog tip = ShadowDialog.getLatestDialog();
        withText(tip.getWindow().getDecorView(), "确定下架此商品");
        click(withText(tip.getWindow().getDecorView(), "确定"));
        StandIn.await(() -> server.last("v1/app/MerchantCommodityOperation/g1") != null);
        StandInServer.Request off = server.last("v1/app/MerchantCommodityOperation/g1");
        assertEquals("PUT", off.method);
        // Taking g1 off the shelf is a PUT with type 3.
        assertEquals("3", off.param("type"));
    }

    @Test
    public void appliesForADiscountOnAnItem() {
        // Uses the single item g1 answered in setUp.
        SellerGoodsListActivity list = SellerScreens.open(SellerGoodsListActivity.class);
        View root = list.getWindow().getDecorView();
        await(root, "十五年陈酿");
        click(inRow(root, "优惠申请"));
        SellerGoddsDiscountActivity discount = SellerScreens.next(list, SellerGoddsDiscountActivity.class);
        ((EditText) discount.findViewById(R.id.ed_price)).setText("299");
        ((EditText) discount.findViewById(R.id.ed_number)).setText("5");
        // DatePickerDialog months are zero-based, so 11 is the twelfth month. The end day 10 falls
        // before the start day 20.
        pickDate(discount.findViewById(R.id.tv_start_time), 2026, 11, 20);
        pickDate(discount.findViewById(R.id.tv_end_time), 2026, 11, 10);
        click(discount.findViewById(R.id.commitBtn));
        // An end before the start is refused with this toast.
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());

        // Day 31 is after the start, so the second commit goes through.
        pickDate(discount.findViewById(R.id.tv_end_time), 2026, 11, 31);
        server.answer("v1/app/MerchantApplyPreferential", "{\"result\":true}");
        click(discount.findViewById(R.id.commitBtn));
        StandIn.await(() -> SellerScreens.sent("POST", "v1/app/MerchantApplyPreferential") != null);
        StandInServer.Request apply = SellerScreens.sent("POST", "v1/app/MerchantApplyPreferential");
        // The request carries the item g1, the typed price and both dates as year-month-day. The
        // month is one higher than the picker's zero-based 11.
        assertEquals("g1", apply.param("commodity_uuid"));
        assertEquals("299", apply.param("preferential_price"));
        assertEquals("2026-12-20", apply.param("preferential_start_time"));
        assertEquals("2026-12-31", apply.param("preferential_end_time"));
    }

    /**
     * Opens the picker by clicking the field, sets the date on the latest dialog and confirms with
     * its positive button; month is zero-based, as updateDate takes it.
     */
    private static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void batchOffShelfWithNothingSelectedSendsNothing() {
        SellerGoodsListActivity list = SellerScreens.open(SellerGoodsListActivity.class);
        View root = list.getWindow().getDecorView();
        await(root, "十五年陈酿");
        // 管理 switches the list into selection mode, after which 批量下架 asks for confirmation.
        click(withText(root, "管理"));
        click(withText(root, "批量下架"));
        Dialog tip = ShadowDialog.getLatestDialog();
        click(withText(tip.getWindow().getDecorView(), "确定"));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        // With nothing selected, confirming only shows the toast, and no operation request for g1
        // is recorded.
        assertNull(server.last("v1/app/MerchantCommodityOperation/g1"));
    }

    @Test
    public void aSearchedReviewTabRowShowsItsSelectionWhereAnItemUnderReviewWas() {
        // An item under review, status 0.
        server.answer("v1/app/MerchantCommodity", "{\"result\":{\"data\":[{\"uuid\":\"g2\","
                + "\"commodity_title\":\"待审干红\",\"price\":\"99.00\",\"status\":0}]}}");
        // Opens with extra index 2. The tab checked below is the fragment whose arguments hold
        // type 3, and get() fails the test if there is none.
        SellerGoodsListActivity list = SellerScreens.open(SellerGoodsListActivity.class, new Intent()
                .setClassName("com.telvinex.jiuzw", SellerGoodsListActivity.class.getName()).putExtra("index", 2));
        View tab = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("type") == 3).findFirst().get().getView();
        await(tab, "待审干红");
        // Answered again before searching, so the search result replaces the row with g3, which
        // has status 2.
        server.answer("v1/app/MerchantCommodity", "{\"result\":{\"data\":[{\"uuid\":\"g3\","
                + "\"commodity_title\":\"驳回白酒\",\"price\":\"199.00\",\"status\":2}]}}");
        EditText search = list.findViewById(R.id.searchEditView);
        search.setText("白酒");
        // Fires the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(tab, "驳回白酒");
        click(list.findViewById(R.id.right_text));
        // Lays the tab out after right_text is clicked, so the row's selection views are bound.
        SellerScreens.layout(tab);
        ImageView mark = tab.findViewById(R.id.img_select);
        // Keeps the drawable shown before the click; selecting the row must change the current
        // drawable on the same mark.
        Drawable unselected = mark.getDrawable().getCurrent();
        click(tab.findViewById(R.id.ll_select));
        assertNotSame(unselected, mark.getDrawable().getCurrent());
    }

    @Test
    public void filtersReviewsByItemAndRatingAndRepliesToOne() {
        // One review, id 7 with 5 stars, and an average of 4.5. The text field is named comtent,
        // as the answer spells it.
        server.answer("v1/app/CommentManage", "{\"result\":{\"average_star\":\"4.5\",\"data\":[{\"id\":7,"
                + "\"nick_name\":\"酒友甲\",\"star\":\"5\",\"comtent\":\"入口绵柔\",\"commodity_title\":\"十五年陈酿\"}]}}");
        SellerEvaluateListActivity reviews = SellerScreens.open(SellerEvaluateListActivity.class);
        View root = reviews.getWindow().getDecorView();
        await(root, "入口绵柔");
        // a review is one card: the stars on the buyer's line, above the text
        View text = withText(root, "入口绵柔");
        // Index 1 of each location is the y coordinate in the window, so the stars must sit above
        // the text.
        int[] star = new int[2];
        int[] at = new int[2];
        ((View) text.getParent()).findViewById(R.id.star).getLocationInWindow(star);
        text.getLocationInWindow(at);
        assertTrue(star[1] < at[1]);
        // The average is shown with 分 appended.
        assertEquals("4.5分", SellerScreens.text(reviews, R.id.tv_rate));
        // The first load uses order_type 1.
        assertEquals("1", server.last("v1/app/CommentManage").param("order_type"));
        // The review screen also loads the goods list, which the item filter dialog then offers.
        StandIn.await(() -> server.last("v1/app/MerchantCommodity") != null);

        click(reviews.findViewById(R.id.ll_tab_1));
        // The parent of the title in the dialog is the selectable row.
        click((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "十五年陈酿").getParent());
        // Choosing the item reloads with its uuid, g1.
        StandIn.await(() -> "g1".equals(server.last("v1/app/CommentManage").param("commodity_uuid")));
        click(reviews.findViewById(R.id.ll_tab_2));
        // The label has a trailing space and is matched as it stands; choosing it reloads with
        // comment_type 3.
        click((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "差评 ").getParent());
        StandIn.await(() -> "3".equals(server.last("v1/app/CommentManage").param("comment_type")));
        // The item filter chosen before stays set when the rating filter changes.
        assertEquals("g1", server.last("v1/app/CommentManage").param("commodity_uuid"));
        assertEquals("m1", server.last("v1/app/CommentManage").param("merchant_uuid"));

        await(root, "入口绵柔");
        // The reply panel stays hidden until 回复 is clicked.
        assertEquals(View.GONE, reviews.findViewById(R.id.fl_reply_content).getVisibility());
        click(inRow(root, "回复"));
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.fl_reply_content).getVisibility());
        click(reviews.findViewById(R.id.tv_send));
        // An empty reply is refused with this toast.
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reviews.findViewById(R.id.ed_content)).setText("感谢惠顾");
        server.answer("v1/app/CommentManage", "{\"result\":true}");
        click(reviews.findViewById(R.id.tv_send));
        // The panel hides again once the reply is answered.
        StandIn.await(() -> reviews.findViewById(R.id.fl_reply_content).getVisibility() == View.GONE);
        StandInServer.Request reply = SellerScreens.sent("POST", "v1/app/CommentManage");
        // The reply names the review by its id, 7, and carries the typed text.
        assertEquals("7", reply.param("reply_comment_id"));
        assertEquals("感谢惠顾", reply.param("reply_content"));

        // The auction tab shows all its lots, without the goods filter.
        click(reviews.findViewById(R.id.tab_ll_2));
        // Switching to the auction tab reloads with order_type 2.
        StandIn.await(() -> "2".equals(server.last("v1/app/CommentManage").param("order_type")));
        // The item filter resets to all lots, and commodity_uuid is sent empty.
        assertEquals("全部拍品", SellerScreens.text(reviews, R.id.tv_tab_1));
        assertEquals("", server.last("v1/app/CommentManage").param("commodity_uuid"));
    }
}
