package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.SellerSaleAfterDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An after-sale request as the seller sees it: its detail, and approving it after the
 * confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerSaleAfterTest {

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

    @Test
    public void approvesARefundAfterConfirming() {
        server.answer("v1/app/MerchantOrderAfterSale/a1", "{\"result\":{\"uuid\":\"a1\",\"refund_no\":\"RF20261214\","
                + "\"commodity_title\":\"十五年陈酿\",\"commodity_num\":1,\"refund_type\":1,\"status\":1,"
                + "\"refund_amount\":\"399.00\",\"reason_text\":\"不想要了\",\"create_time\":\"2026-12-14 10:00\","
                + "\"user\":{\"nick_name\":\"酒友甲\"},\"images\":[]}}");
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerSaleAfterDetailActivity.class.getName())
                .putExtra("uuid", "a1");
        SellerSaleAfterDetailActivity detail = SellerScreens.open(SellerSaleAfterDetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        await(root, "十五年陈酿");

        click(detail.findViewById(R.id.passBtn));
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(tip, "是否通过售后申请");
        click(withText(tip, "确定"));
        StandIn.await(() -> sent("PUT", "v1/app/MerchantOrderAfterSale/a1") != null);
        assertEquals("1", sent("PUT", "v1/app/MerchantOrderAfterSale/a1").param("operation"));
    }
}
