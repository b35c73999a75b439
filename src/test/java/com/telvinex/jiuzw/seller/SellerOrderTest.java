package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.SellerGoodsSendInfoAvtivity;
import com.telvinex.jiuzw.module.seller.activity.SellerOrderDetailActivity;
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
 * A goods order awaiting shipment: its detail, then shipping it with a courier and a tracking
 * number from the send screen that the detail opens. An unpaid order: cancelling it, changing its
 * freight template.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerOrderTest {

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
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":{\"uuid\":\"o1\",\"order_no\":\"NO20261214\","
                + "\"status\":2,\"status_text\":\"待发货\",\"post_type\":1,\"create_time\":\"2026-12-14 10:00\","
                + "\"receiver\":{\"name\":\"张三\",\"mobile\":\"13800001234\",\"province\":\"浙江省\",\"city\":\"杭州市\","
                + "\"area\":\"西湖区\",\"address\":\"文三路1号\"},\"order\":{\"delivery_deadline_now_to_end_time\":0},"
                + "\"amount\":{\"total\":\"399.00\",\"postage\":\"10.00\",\"discount\":\"0\",\"service\":\"0\","
                + "\"actual\":\"409.00\",\"actual_order_amount\":\"409.00\",\"refund\":\"0\"},"
                + "\"cancel_reason_text\":\"-\",\"commodity\":[{\"commodity_title\":\"十五年陈酿\",\"num\":1,"
                + "\"current_price\":\"399.00\",\"commodity_uuid\":\"g1\",\"service_uuid\":\"s1\"}]}}");
        server.answer("v1/app/ExpressList", "{\"result\":[{\"code\":\"SF\",\"name\":\"顺丰速运\"},{\"code\":\"YTO\",\"name\":\"圆通速递\"}]}");
    }

    private SellerGoodsSendInfoAvtivity openSendScreen() {
        Intent detailIntent = new Intent().setClassName("com.telvinex.jiuzw", SellerOrderDetailActivity.class.getName()).putExtra("uuid", "o1");
        Activity detail = SellerScreens.open(SellerOrderDetailActivity.class, detailIntent);
        View root = detail.getWindow().getDecorView();
        await(root, "十五年陈酿");
        withText(root, "张三");
        withText(root, "¥409.00");
        click(withText(root, "确认发货"));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SellerGoodsSendInfoAvtivity.class.getName(), next.getComponent().getClassName());
        SellerGoodsSendInfoAvtivity send = SellerScreens.open(SellerGoodsSendInfoAvtivity.class, next);
        // The form shows once the screen has loaded the order.
        await(send.getWindow().getDecorView(), "物流公司");
        return send;
    }

    @Test
    public void shipsOrderWithCourierAndTrackingNumber() {
        SellerGoodsSendInfoAvtivity send = openSendScreen();
        View root = send.getWindow().getDecorView();
        await(root, "张三");
        StandIn.await(() -> server.last("v1/app/ExpressList") != null);
        SellerScreens.layout(root);

        click((View) withText(root, "物流公司").getParent());
        Dialog courier = ShadowDialog.getLatestDialog();
        click((View) withText(courier.getWindow().getDecorView(), "顺丰速运").getParent());
        click(courier.getWindow().getDecorView().findViewById(R.id.sureCancelBtn));
        ((EditText) send.findViewById(R.id.ed_code)).setText("SF1234567890");
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":true}");
        click(send.findViewById(R.id.commitBtn));

        StandIn.await(() -> sent("PUT", "v1/app/MerchantOrder/o1") != null);
        JsonObject body = JsonParser.parseString(sent("PUT", "v1/app/MerchantOrder/o1").body).getAsJsonObject();
        assertEquals("deliver", body.get("operation").getAsString());
        assertEquals("commodity", body.get("order_type").getAsString());
        assertEquals("SF", body.get("express_code").getAsString());
        assertEquals("SF1234567890", body.get("express_no").getAsString());
        StandIn.await(send::isFinishing);
    }

    @Test
    public void shippingWithoutTrackingNumberIsRefused() {
        SellerGoodsSendInfoAvtivity send = openSendScreen();
        View root = send.getWindow().getDecorView();
        StandIn.await(() -> server.last("v1/app/ExpressList") != null);
        SellerScreens.layout(root);
        click((View) withText(root, "物流公司").getParent());
        Dialog courier = ShadowDialog.getLatestDialog();
        click((View) withText(courier.getWindow().getDecorView(), "圆通速递").getParent());
        click(courier.getWindow().getDecorView().findViewById(R.id.sureCancelBtn));
        int before = server.requests().size();
        click(send.findViewById(R.id.commitBtn));
        assertEquals("请先输入物流单号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }

    private View openUnpaid() {
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":{\"uuid\":\"o1\",\"order_no\":\"NO20261214\","
                + "\"status\":0,\"status_text\":\"待付款\",\"post_type\":1,\"receiver\":{\"name\":\"张三\",\"mobile\":\"13800001234\"},"
                + "\"order\":{},\"amount\":{\"total\":\"399.00\",\"postage\":\"10.00\",\"actual\":\"409.00\","
                + "\"actual_order_amount\":\"409.00\",\"refund\":\"0\"},\"cancel_reason_text\":\"-\","
                + "\"commodity\":[{\"commodity_title\":\"十五年陈酿\",\"num\":1,\"current_price\":\"399.00\"}]}}");
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerOrderDetailActivity.class.getName()).putExtra("uuid", "o1");
        View root = SellerScreens.open(SellerOrderDetailActivity.class, intent).getWindow().getDecorView();
        await(root, "等待买家支付中");
        return root;
    }

    @Test
    public void cancelsAnUnpaidOrderAfterConfirming() {
        View root = openUnpaid();
        click(withText(root, "取消订单"));
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(tip, "是否取消此订单？");
        server.answer("v1/app/MerchantOrder/o1", "{\"result\":true}");
        click(withText(tip, "确定"));
        StandIn.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Request cancel = sent("PUT", "v1/app/MerchantOrder/o1");
        assertEquals("cancel", cancel.param("operation"));
        assertEquals("commodity", cancel.param("order_type"));
    }

    @Test
    public void changesTheFreightTemplateOfAnUnpaidOrder() {
        View root = openUnpaid();
        server.answer("v1/app/FreightTemplate", "{\"result\":[{\"uuid\":\"f1\",\"title\":\"包邮\"},{\"uuid\":\"f2\",\"title\":\"到付\"}]}");
        server.answer("v1/app/MerchantUpdateFreight/o1", "{\"result\":true}");
        click(withText(root, "运费调整"));
        StandIn.await(() -> server.last("v1/app/FreightTemplate") != null);
        assertEquals("m1", server.last("v1/app/FreightTemplate").param("merchant_uuid"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker wheel = sheet.findViewById(R.id.loopView);
        StandIn.await(() -> wheel.getMaxValue() == 1);
        wheel.setValue(1);
        click(sheet.findViewById(R.id.selectBtn));
        StandIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("f2", sent("PUT", "v1/app/MerchantUpdateFreight/o1").param("template_uuid"));
    }
}
