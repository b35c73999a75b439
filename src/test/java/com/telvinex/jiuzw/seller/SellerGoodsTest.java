package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.inRow;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.telvinex.jiuzw.module.seller.activity.SellerGoodsListActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller's goods by state: the on-sale list, taking one item off the shelf after the
 * confirmation, and the batch off-shelf that needs a selection.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerGoodsTest {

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
        server.answer("v1/app/MerchantCommodity", "{\"result\":{\"data\":[{\"uuid\":\"g1\","
                + "\"commodity_title\":\"十五年陈酿\",\"price\":\"399.00\",\"commodity_stock\":20,"
                + "\"commodity_stock_warning\":2,\"status\":1,\"sale_num\":5}]}}");
        server.answer("v1/app/MerchantCommodityOperation/g1", "{\"result\":true}");
    }

    @Test
    public void onSaleListShowsGoodsAndTakesOneOffShelf() {
        SellerGoodsListActivity list = SellerScreens.open(SellerGoodsListActivity.class);
        View root = list.getWindow().getDecorView();
        await(root, "十五年陈酿");
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("v1/app/MerchantCommodity")
                && "1".equals(r.param("type")) && "1".equals(r.param("page_index"))));
        withText(root, "¥399.00");

        click(inRow(root, "下架商品"));
        Dialog tip = ShadowDialog.getLatestDialog();
        withText(tip.getWindow().getDecorView(), "确定下架此商品");
        click(withText(tip.getWindow().getDecorView(), "确定"));
        StandIn.await(() -> server.last("v1/app/MerchantCommodityOperation/g1") != null);
        StandInServer.Request off = server.last("v1/app/MerchantCommodityOperation/g1");
        assertEquals("PUT", off.method);
        assertEquals("3", off.param("type"));
    }

    @Test
    public void batchOffShelfWithNothingSelectedSendsNothing() {
        SellerGoodsListActivity list = SellerScreens.open(SellerGoodsListActivity.class);
        View root = list.getWindow().getDecorView();
        await(root, "十五年陈酿");
        click(withText(root, "管理"));
        click(withText(root, "批量下架"));
        Dialog tip = ShadowDialog.getLatestDialog();
        click(withText(tip.getWindow().getDecorView(), "确定"));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("v1/app/MerchantCommodityOperation/g1"));
    }
}
