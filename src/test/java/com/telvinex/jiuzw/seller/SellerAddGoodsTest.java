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
    }

    private SellerAddGoodsNext1Activity secondStep() {
        GoodsDetailParam param = new com.google.gson.Gson().fromJson("{\"commodity_title\":\"十五年陈酿\","
                + "\"commodity_class_uuid\":\"c1\",\"freight_template_id\":\"f1\",\"merchant_uuid\":\"m1\"}", GoodsDetailParam.class);
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerAddGoodsNext1Activity.class.getName())
                .putExtra("param", param);
        return SellerScreens.open(SellerAddGoodsNext1Activity.class, intent);
    }

    private static void fill(SellerAddGoodsNext1Activity a, String price, String stock, String warn) {
        ((EditText) a.findViewById(R.id.ed_price)).setText(price);
        ((EditText) a.findViewById(R.id.ed_number)).setText(stock);
        ((EditText) a.findViewById(R.id.ed_low_number)).setText(warn);
        click(a.findViewById(R.id.nextBtn));
    }

    @Test
    public void addsGoodsAndSendsItToReview() {
        SellerAddGoodsNext1Activity step2 = secondStep();
        fill(step2, "399", "20", "2");
        SellerAddGoodsNext2Activity step3 = next(step2, SellerAddGoodsNext2Activity.class);
        ((EditText) step3.findViewById(R.id.ed_content)).setText("窖藏十五年");
        server.answer("v1/app/MerchantCommodity", "{\"result\":true}");
        click(step3.findViewById(R.id.commitBtn));

        StandIn.await(() -> sent("POST", "v1/app/MerchantCommodity") != null);
        StandInServer.Request sent = sent("POST", "v1/app/MerchantCommodity");
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("十五年陈酿", body.get("commodity_title").getAsString());
        assertEquals("399", body.get("price").getAsString());
        assertEquals("20", body.get("commodity_stock").getAsString());
        assertEquals("2", body.get("commodity_stock_warning").getAsString());
        assertEquals("2", body.get("is_chain").getAsString());
        assertEquals("窖藏十五年", body.get("commodity_introduce").getAsString());
        StandIn.await(() -> shadowOf(step3).peekNextStartedActivity() != null);
        CommitResultActivity result = next(step3, CommitResultActivity.class);
        assertEquals("商品提交审核成功，请耐心等待平台审核", SellerScreens.text(result, R.id.tv_tip));
    }

    @Test
    public void warningAboveStockIsRefused() {
        SellerAddGoodsNext1Activity step2 = secondStep();
        fill(step2, "399", "5", "10");
        assertEquals("预警库存不能大于总库存", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step2).getNextStartedActivity());
    }
}
