/*
 * Drives the seller's add-goods flow in Robolectric against the HTTP server from StandIn.server().
 * Each test stores a signed-in seller, opens a step screen (the second step directly, or the first
 * with an existing goods uuid), types into fields and clicks. It then checks the request the
 * screens sent, the screen they started or the toast they showed. Answers are registered with
 * server.answer before the click that sends the request, because the request leaves on the click
 * and is answered from OkHttp's threads. tearDown destroys every screen opened through
 * SellerScreens so none outlives its test.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.next;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.CommitResultActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerAddGoodsActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerAddGoodsNext1Activity;
import com.telvinex.jiuzw.module.seller.activity.SellerAddGoodsNext2Activity;
import com.telvinex.jiuzw.module.seller.bean.GoodsDetailParam;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a goods item after its first step: price, stock and warning on the second step, then the
 * introduction, and the whole item goes to review.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerAddGoodsTest {

    /**
     * Shared server, fetched and cleared again before each test so this test's sent() checks only
     * see this test's requests.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Waits until the server's request count has stayed the same for three checks, then
        // destroys the opened screens, newest first.
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        // Drops earlier answers and recorded requests, so an answer or request from another test
        // cannot satisfy this one.
        server.clear();
        // Stores the logged-in user and seller m1 in shared preferences, where the seller screens
        // read them.
        SellerScreens.storeSeller("m1");
    }

    private SellerAddGoodsNext1Activity secondStep() {
        // Stands in for the first step's output: a GoodsDetailParam parsed from JSON with title,
        // class, freight template and merchant, handed over as the "param" extra the second step
        // reads.
        GoodsDetailParam param = new com.google.gson.Gson().fromJson("{\"commodity_title\":\"十五年陈酿\","
                + "\"commodity_class_uuid\":\"c1\",\"freight_template_id\":\"f1\",\"merchant_uuid\":\"m1\"}", GoodsDetailParam.class);
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerAddGoodsNext1Activity.class.getName())
                .putExtra("param", param);
        return SellerScreens.open(SellerAddGoodsNext1Activity.class, intent);
    }

    /**
     * Does not wait for a result; callers either take the started screen with next() or read the
     * toast when validation refuses.
     */
    private static void fill(SellerAddGoodsNext1Activity a, String price, String stock, String warn) {
        ((EditText) a.findViewById(R.id.ed_price)).setText(price);
        ((EditText) a.findViewById(R.id.ed_number)).setText(stock);
        ((EditText) a.findViewById(R.id.ed_low_number)).setText(warn);
        // click idles the main looper, so the validation toast or the started intent is recorded
        // by the time this returns.
        click(a.findViewById(R.id.nextBtn));
    }

    @Test
    public void addsGoodsAndSendsItToReview() {
        SellerAddGoodsNext1Activity step2 = secondStep();
        fill(step2, "399", "20", "2");
        // next() throws unless the screen just started is the third step, and its message includes
        // the latest toast if validation blocked it.
        SellerAddGoodsNext2Activity step3 = next(step2, SellerAddGoodsNext2Activity.class);
        ((EditText) step3.findViewById(R.id.ed_content)).setText("窖藏十五年");
        // Registered before the commit click because the POST is sent as soon as the button is
        // pressed.
        server.answer("v1/app/MerchantCommodity", "{\"result\":true}");
        click(step3.findViewById(R.id.commitBtn));

        // Idles the main looper until the POST is recorded, then lets answers already in flight
        // land before the body is read.
        StandIn.await(() -> sent("POST", "v1/app/MerchantCommodity") != null);
        StandInServer.Request sent = sent("POST", "v1/app/MerchantCommodity");
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("十五年陈酿", body.get("commodity_title").getAsString());
        assertEquals("399", body.get("price").getAsString());
        assertEquals("20", body.get("commodity_stock").getAsString());
        assertEquals("2", body.get("commodity_stock_warning").getAsString());
        // Neither this test nor fill() sets is_chain; the asserted "2" is whatever value the
        // screens fill in themselves.
        assertEquals("2", body.get("is_chain").getAsString());
        assertEquals("窖藏十五年", body.get("commodity_introduce").getAsString());
        // The result screen starts only after the answer is handled, so the intent is awaited
        // before next() takes it.
        StandIn.await(() -> shadowOf(step3).peekNextStartedActivity() != null);
        CommitResultActivity result = next(step3, CommitResultActivity.class);
        assertEquals("商品提交审核成功，请耐心等待平台审核", SellerScreens.text(result, R.id.tv_tip));
    }

    /** Editing goods: the counter counts the uploaded pictures, and a resume keeps what was loaded. */
    @Test
    public void editsLoadedGoodsAfterAResume() {
        // The class answer has two picture slots and the goods answer one uploaded picture, so the
        // first step's counter should read 1 of 2.
        server.answer("v1/app/MerchantCommodityClass", "{\"result\":[{\"uuid\":\"c1\",\"class_name\":\"白酒\","
                + "\"commodity_img_info\":[{\"name\":\"正面图\",\"is_require\":1},{\"name\":\"背面图\"}]}]}");
        server.answer("v1/app/MerchantCommodity/g1", "{\"result\":{\"uuid\":\"g1\",\"commodity_title\":\"十五年陈酿\","
                + "\"class_name\":\"白酒\",\"commodity_class_uuid\":\"c1\",\"commodity_brand_class_sub_uuid\":\"b1\","
                + "\"freight_template_id\":\"f1\",\"commodity_origin_class_sub_uuid\":\"o1\",\"commodity_year_class_sub_uuid\":\"y1\","
                + "\"commodity_type_class_sub_uuid\":\"t1\",\"price\":\"399\",\"commodity_stock\":\"20\",\"is_chain\":\"2\","
                + "\"commodity_introduce\":\"窖藏十五年\",\"commodity_details_images\":[{\"name\":\"正面图\",\"value\":\"http://img/1.jpg\"}]}}");
        // The uuid extra makes the first step load goods g1 instead of starting empty, and the
        // edit is later sent as a PUT to g1's path.
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerAddGoodsActivity.class.getName()).putExtra("uuid", "g1");
        SellerAddGoodsActivity step1 = SellerScreens.open(SellerAddGoodsActivity.class, intent);
        // The counter text appears only once both class and goods are loaded, so waiting for it
        // means the form is filled.
        SellerScreens.await(step1.getWindow().getDecorView(), "添加商品图（1/2）");
        // Away and back (a picture picked, another app looked at): the screen resumes.
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnPause(step1);
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(step1);
        click(step1.findViewById(R.id.nextBtn));
        SellerAddGoodsNext1Activity step2 = next(step1, SellerAddGoodsNext1Activity.class);
        // Price and stock reaching the second step show that the resume kept the loaded goods.
        assertEquals("399|20", SellerScreens.text(step2, R.id.ed_price) + "|" + SellerScreens.text(step2, R.id.ed_number));
        // A warning of 2 stays below the stock of 20, so validation lets the step through.
        fill(step2, "399", "20", "2");
        SellerAddGoodsNext2Activity step3 = next(step2, SellerAddGoodsNext2Activity.class);
        // The goods path is answered again, this time for the commit.
        server.answer("v1/app/MerchantCommodity/g1", "{\"result\":true}");
        click(step3.findViewById(R.id.commitBtn));
        // An edit is sent as a PUT to the goods' own path, where a new item is sent as a POST.
        StandIn.await(() -> sent("PUT", "v1/app/MerchantCommodity/g1") != null);
    }

    @Test
    public void warningAboveStockIsRefused() {
        SellerAddGoodsNext1Activity step2 = secondStep();
        // A warning of 10 above a stock of 5 must be refused on the second step.
        fill(step2, "399", "5", "10");
        assertEquals("预警库存不能大于总库存", ShadowToast.getTextOfLatestToast());
        // Null here means no third step was started.
        assertNull(shadowOf(step2).getNextStartedActivity());
    }
}
