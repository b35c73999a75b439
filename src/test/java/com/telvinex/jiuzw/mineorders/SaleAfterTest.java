/*
 * Drives the after-sale screens against a test server whose answers each test sets in advance.
 * Forms are filled through the same views a user would touch, and the toasts, labels and request
 * bodies that result are checked. Each form is first submitted incomplete, to show that it sends
 * nothing or names the missing part in a toast, then completed and submitted again; success is
 * read from the screen finishing. Where a screen reads and writes the same path, the write is
 * picked from the request log by its PUT method. Picture uploads are answered before submit
 * because the uploaded path ends up in the request body.
 */
package com.telvinex.jiuzw.mineorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.ApplySaleafterActivity;
import com.telvinex.jiuzw.module.mine.activity.CommitLogisticsInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.EditSaleafterActivity;
import com.telvinex.jiuzw.module.mine.activity.SaleAfterApplyPlatformJoinActivity;
import com.telvinex.jiuzw.module.mine.activity.SaleAfterDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * After-sale: the buyer sends the return's logistics (courier picked from the list, number and
 * phone) for an accepted return, applies for one with a reason, text and a picture, and edits a
 * request the merchant has not handled yet, and asks the platform to step in on a refused one.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleAfterTest {

    /**
     * Reset before each test; bodies and parameters are read back from its log.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        // Every test here runs as user u1.
        Screens.login("u1");
    }

    @Test
    public void returnLogisticsAreSentOnceComplete() {
        // commodity_num 2 is shown as "x2" in priceText.
        server.answer("v1/app/MerchantOrderAfterSale/a1", "{\"result\":{\"uuid\":\"a1\",\"merchant_name\":\"老酒铺\","
                + "\"commodity_title\":\"十年陈酿\",\"commodity_num\":2}}");
        // Two couriers, so choose(1) below picks the second.
        server.answer("v1/app/ExpressList", "{\"result\":[{\"name\":\"顺丰速运\",\"code\":\"SF\"},{\"name\":\"中通快递\",\"code\":\"ZTO\"}]}");
        CommitLogisticsInfoActivity screen = Screens.open(CommitLogisticsInfoActivity.class,
                host -> CommitLogisticsInfoActivity.start(host, "a1"));
        TextView title = screen.findViewById(R.id.tv_name);
        // The title appears once the after-sale record has been read.
        StandIn.await(() -> "十年陈酿".equals(title.getText().toString()));
        assertEquals("x2", ((TextView) screen.findViewById(R.id.priceText)).getText().toString());
        // the courier list has arrived
        StandIn.await(() -> Screens.field(screen, "expres_lists") != null);

        // nothing filled in: nothing is sent
        Screens.click(screen.findViewById(R.id.commitBtn));
        // No request at all reached the write path.
        assertNull(server.last("v1/app/UserOrderAfterSale/a1"));

        // The name field opens the courier list instead of taking typed text.
        Screens.click(screen.findViewById(R.id.ed_name));
        Screens.choose(1);
        assertEquals("中通快递", ((TextView) screen.findViewById(R.id.ed_name)).getText().toString());
        // the ticked courier tapped again stays ticked
        Screens.click(screen.findViewById(R.id.ed_name));
        Screens.choose(1);
        // The latest dialog is the courier list opened by the second tap.
        RecyclerView couriers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // img_reason_1 holds each row's tick.
        assertTrue(Screens.row(couriers, 1).findViewById(R.id.img_reason_1).isSelected());
        ((EditText) screen.findViewById(R.id.ed_number)).setText("ZT123456");
        ((EditText) screen.findViewById(R.id.ed_phone)).setText("13912345678");
        // Answered before the final submit so the PUT succeeds and the screen finishes.
        server.answer("v1/app/UserOrderAfterSale/a1", "{\"result\":true}");
        Screens.click(screen.findViewById(R.id.commitBtn));
        StandIn.await(screen::isFinishing);

        StandInServer.Request sent = server.last("v1/app/UserOrderAfterSale/a1");
        assertEquals("PUT", sent.method);
        assertEquals("ZT123456", sent.param("express_no"));
        // The courier's name is sent, not its code.
        assertEquals("中通快递", sent.param("express_name"));
        assertEquals("13912345678", sent.param("mobile"));
    }

    @Test
    public void pendingRequestIsEditedFromItsDetail() {
        // status 1 gives the waiting text and the change button; refund_type 2 is the kind whose
        // edit form shows a refund amount.
        server.answer("v1/app/UserOrderAfterSale/a1", "{\"result\":{\"uuid\":\"a1\",\"status\":1,\"refund_type\":2,"
                + "\"info\":{\"number\":\"NO1001\",\"num\":1,\"reason\":\"商品描述不符\",\"create_time\":\"2026-12-01 10:00:00\","
                + "\"apply_refund_amount\":\"199.00\",\"merchant\":{\"uuid\":\"m1\",\"name\":\"老酒铺\",\"merchant_type\":1},"
                + "\"commodity\":{\"uuid\":\"c1\",\"name\":\"十年陈酿\",\"commodity_amount\":\"199.00\"}},"
                + "\"express\":{\"company\":\"\",\"number\":\"\"},\"receiver\":{\"name\":\"\",\"mobile\":\"\"},"
                + "\"explain\":{\"content\":\"瓶盖破损\",\"images\":[\"http://img/1.jpg\"]}}}");
        SaleAfterDetailActivity detail = Screens.open(SaleAfterDetailActivity.class,
                host -> SaleAfterDetailActivity.start(host, "a1", 0));
        TextView status = detail.findViewById(R.id.tv_status);
        StandIn.await(() -> "请等待商家处理".equals(status.getText().toString()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.changeBtn).getVisibility());

        Screens.click(detail.findViewById(R.id.changeBtn));
        // The edit screen is caught as an intent, then built from it to check what it pre-fills.
        Intent intent = Screens.started(detail);
        assertEquals(EditSaleafterActivity.class.getName(), intent.getComponent().getClassName());
        EditSaleafterActivity edit = Robolectric.buildActivity(EditSaleafterActivity.class, intent).setup().get();
        EditText content = edit.findViewById(R.id.ed_content);
        assertEquals("瓶盖破损", content.getText().toString());
        // a 退货退款 request shows its refund amount
        assertEquals(View.VISIBLE, edit.findViewById(R.id.back_money_layout).getVisibility());
        assertEquals("¥199.00", ((TextView) edit.findViewById(R.id.tv_back_money)).getText().toString());
        // Only the text changes; type, reason, count and images are expected to go out as loaded.
        content.setText("瓶盖破损，酒液渗漏");
        server.answer("v1/app/UserOrderAfterSale/a1", "{\"result\":true}");
        Screens.click(edit.findViewById(R.id.commitBtn));
        StandIn.await(edit::isFinishing);

        // The first PUT is taken because the detail's GETs to the same path are in the log too.
        StandInServer.Request sent = server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
        // Values are sent as strings: refund_type 2 becomes type "2", the loaded reason becomes
        // "1", and the image URL from explain is kept.
        assertEquals("{\"type\":\"2\",\"reason\":\"1\",\"num\":\"1\",\"content\":\"瓶盖破损，酒液渗漏\","
                + "\"images\":[\"http://img/1.jpg\"]}", sent.body);
    }

    @Test
    public void requestIsAppliedWithReasonTextAndImage() throws Exception {
        server.answer("v1/app/UserOrderService/o1", "{\"result\":{\"service_uuid\":\"s1\",\"order_uuid\":\"o1\","
                + "\"order_number\":\"NO1001\",\"price\":\"199.00\",\"status\":5,\"merchant\":{\"name\":\"老酒铺\"},"
                + "\"commodity\":{\"title\":\"十年陈酿\",\"after_sale_surplus_num\":\"1\"}}}");
        ApplySaleafterActivity apply = Screens.open(ApplySaleafterActivity.class,
                host -> ApplySaleafterActivity.start(host, "o1", "c1", "commodity"));
        StandIn.await(() -> "十年陈酿".equals(((TextView) apply.findViewById(R.id.name)).getText().toString()));
        // order_type is the type that was passed to start.
        assertEquals("commodity", server.last("v1/app/UserOrderService/o1").param("order_type"));

        // Row 2 of the type dialog sets the button to 退货退款 and is sent as type "2".
        Screens.click(apply.findViewById(R.id.serviceTypeBtn));
        Dialog type = ShadowDialog.getLatestDialog();
        Screens.click(Screens.row((RecyclerView) type.findViewById(R.id.recyclerview), 2));
        Screens.click(type.findViewById(R.id.sureCancelBtn));
        assertEquals("退货退款", ((TextView) apply.findViewById(R.id.serviceTypeBtn)).getText().toString());
        // Row 0 of the reason dialog is sent as reason "1".
        Screens.click(apply.findViewById(R.id.saleaterReasonBtn));
        Dialog reason = ShadowDialog.getLatestDialog();
        Screens.click(Screens.row((RecyclerView) reason.findViewById(R.id.recyclerview), 0));
        Screens.click(reason.findViewById(R.id.sureCancelBtn));
        ((EditText) apply.findViewById(R.id.ed_content)).setText("瓶盖破损");
        // Everything but a picture is filled in, so the submit stops at the missing picture.
        Screens.click(apply.findViewById(R.id.commitBtn));
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());

        // the picture picked in the gallery
        Screens.click(Screens.row((RecyclerView) apply.findViewById(R.id.recyclerview), 0));
        Screens.pickPicture("broken");
        // Both answers come before submit: the picture is uploaded first, and the path it returns,
        // upload/broken.jpg, is what the images list carries.
        server.answer("v1/app/UploadFile", "{\"result\":\"upload/broken.jpg\"}");
        server.answer("v1/app/UserOrderService", "{\"result\":true}");
        Screens.click(apply.findViewById(R.id.commitBtn));
        StandIn.await(apply::isFinishing);

        // service_uuid comes from the service record read on opening, not from the order uuid.
        assertEquals("{\"service_uuid\":\"s1\",\"type\":\"2\",\"reason\":\"1\",\"order_type\":\"commodity\","
                + "\"num\":\"1\",\"content\":\"瓶盖破损\",\"images\":[\"upload/broken.jpg\"]}", server.last("v1/app/UserOrderService").body);
    }

    @Test
    public void aPickedImageIsDeletedFromTheApplication() throws Exception {
        // The record holds no status or count; this test only needs the screen open.
        server.answer("v1/app/UserOrderService/o1", "{\"result\":{\"service_uuid\":\"s1\",\"order_uuid\":\"o1\","
                + "\"price\":\"199.00\",\"merchant\":{\"name\":\"老酒铺\"},\"commodity\":{\"title\":\"十年陈酿\"}}}");
        ApplySaleafterActivity apply = Screens.open(ApplySaleafterActivity.class,
                host -> ApplySaleafterActivity.start(host, "o1", "c1", "commodity"));
        RecyclerView images = apply.findViewById(R.id.recyclerview);
        // Before any picking, row 0 is the add button that opens the picker.
        Screens.click(Screens.row(images, 0));
        // Two pictures picked together take rows 0 and 1 and the add button follows, three items
        // in all.
        Screens.pickPicture("broken", "label");
        // img_delete on row 1 removes the second picture.
        Screens.click(Screens.row(images, 1).findViewById(R.id.img_delete));
        // the first picture and the add button are left
        assertEquals(2, images.getAdapter().getItemCount());
    }

    @Test
    public void platformIsAskedToStepInOnARefusedRequest() throws Exception {
        // status 6 with interveneable true gives the refused state and the button that asks the
        // platform to step in.
        server.answer("v1/app/UserOrderAfterSale/a1", "{\"result\":{\"uuid\":\"a1\",\"status\":6,\"refund_type\":1,"
                + "\"interveneable\":true,\"refuse_reason\":\"已过售后期\",\"info\":{\"number\":\"NO1001\",\"num\":1,"
                + "\"merchant\":{\"name\":\"老酒铺\"},\"commodity\":{\"name\":\"十年陈酿\"}},"
                + "\"express\":{},\"receiver\":{},\"explain\":{\"content\":\"瓶盖破损\",\"images\":[]}}}");
        SaleAfterDetailActivity detail = Screens.open(SaleAfterDetailActivity.class,
                host -> SaleAfterDetailActivity.start(host, "a1", 0));
        StandIn.await(() -> "审核失败".equals(((TextView) detail.findViewById(R.id.tv_status)).getText().toString()));
        // jionBtn starts the intervention screen, which is then built from the caught intent.
        Screens.click(detail.findViewById(R.id.jionBtn));
        Intent intent = Screens.started(detail);
        assertEquals(SaleAfterApplyPlatformJoinActivity.class.getName(), intent.getComponent().getClassName());
        SaleAfterApplyPlatformJoinActivity join = Robolectric.buildActivity(SaleAfterApplyPlatformJoinActivity.class, intent).setup().get();

        // The reason is checked before the text or pictures.
        Screens.click(join.findViewById(R.id.commitBtn));
        assertEquals("请选择介入原因", ShadowToast.getTextOfLatestToast());
        Screens.click(join.findViewById(R.id.serviceTypeBtn));
        // The fourth choice, 未收到货, is sent as intervention_reason 4, a number, unlike the string
        // values in the other bodies.
        Screens.choose(3);
        assertEquals("未收到货", ((TextView) join.findViewById(R.id.serviceTypeBtn)).getText().toString());
        ((EditText) join.findViewById(R.id.ed_content)).setText("商家拒绝退款");
        Screens.click(join.findViewById(R.id.commitBtn));
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());

        // the user has allowed the gallery and the camera
        shadowOf(join.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // img_content on row 0 opens the picker, which first checks the permissions granted above.
        Screens.click(Screens.row((RecyclerView) join.findViewById(R.id.recyclerview), 0).findViewById(R.id.img_content));
        // the gallery opens once the permission check has run
        StandIn.await(() -> Screens.started(join) != null);
        Screens.pickPicture("refused");
        // Both answered before submit, because the submit uploads first and sends the returned
        // path as intervention_image.
        server.answer("v1/app/UploadFile", "{\"result\":\"upload/refused.jpg\"}");
        server.answer("v1/app/UserOrderAfterSale/a1", "{\"result\":true}");
        Screens.click(join.findViewById(R.id.commitBtn));
        StandIn.await(join::isFinishing);

        // Picked by method, since the detail screen's GETs share this path.
        StandInServer.Request sent = server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
        assertEquals("{\"intervention_reason\":4,\"intervention_explanation\":\"商家拒绝退款\","
                + "\"intervention_image\":[\"upload/refused.jpg\"]}", sent.body);
        // the detail reads the request again
        StandIn.await(() -> server.requests().stream().filter(r -> r.method.equals("GET")
                && r.path.endsWith("UserOrderAfterSale/a1")).count() == 2);
    }
}
