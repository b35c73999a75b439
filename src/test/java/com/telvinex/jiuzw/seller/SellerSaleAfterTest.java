/*
 * Tests how the seller handles after-sale request a1 on its detail screen. Passing and refusing
 * each end in a PUT to the request's path, with operation 1 for pass and 2 for refuse. An exchange
 * is passed from a logistics screen that sends courier, tracking number, phone and one chain code
 * per unit. Confirmations come as a dialog, and forms, pickers and errors as popup windows; both
 * are reached through Robolectric's latest-dialog and latest-popup lookups. A refused submission
 * is shown by the absence of a recorded PUT.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.SellerCommitLogisticsInfoActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerSaleAfterDetailActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * An after-sale request as the seller sees it: its detail, approving it after the confirmation,
 * refusing it with a reason; an exchange passed by sending the replacement's logistics with one
 * distinct chain code a unit.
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
        // A fresh server state per test so "no PUT recorded" checks are not spoiled by an earlier
        // test.
        server = StandIn.server();
        server.clear();
        SellerScreens.storeSeller("m1");
    }

    /**
     * Opens a plain refund (refund_type 1, status 1, one unit) and waits for its title, so the
     * buttons act on loaded data.
     */
    private SellerSaleAfterDetailActivity openRefund() {
        server.answer("v1/app/MerchantOrderAfterSale/a1", "{\"result\":{\"uuid\":\"a1\",\"refund_no\":\"RF20261214\","
                + "\"commodity_title\":\"十五年陈酿\",\"commodity_num\":1,\"refund_type\":1,\"status\":1,"
                + "\"refund_amount\":\"399.00\",\"reason_text\":\"不想要了\",\"create_time\":\"2026-12-14 10:00\","
                + "\"user\":{\"nick_name\":\"酒友甲\"},\"images\":[]}}");
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerSaleAfterDetailActivity.class.getName())
                .putExtra("uuid", "a1");
        SellerSaleAfterDetailActivity detail = SellerScreens.open(SellerSaleAfterDetailActivity.class, intent);
        await(detail.getWindow().getDecorView(), "十五年陈酿");
        return detail;
    }

    @Test
    public void approvesARefundAfterConfirming() {
        SellerSaleAfterDetailActivity detail = openRefund();
        // Pass first asks for confirmation; nothing is sent until the dialog's confirm button is
        // clicked.
        click(detail.findViewById(R.id.passBtn));
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // withText throws if the question is not shown, so this line is itself an assertion.
        withText(tip, "是否通过售后申请");
        click(withText(tip, "确定"));
        StandIn.await(() -> sent("PUT", "v1/app/MerchantOrderAfterSale/a1") != null);
        // Operation 1 marks approval.
        assertEquals("1", sent("PUT", "v1/app/MerchantOrderAfterSale/a1").param("operation"));
    }

    @Test
    public void refusesARefundOnlyWithAReason() {
        SellerSaleAfterDetailActivity detail = openRefund();
        // Refuse opens a popup window with a reason field, not a dialog.
        click(detail.findViewById(R.id.refuseBtn));
        View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        withText(form, "售后审核");
        // An empty reason is refused with a toast, and no PUT is recorded.
        click(form.findViewById(R.id.btnOk));
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        assertNull(sent("PUT", "v1/app/MerchantOrderAfterSale/a1"));

        // The popup is read again after this click so the form used is the one this click showed.
        click(detail.findViewById(R.id.refuseBtn));
        form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) form.findViewById(R.id.ed_content)).setText("商品已拆封");
        // Answered before the click, as the PUT leaves right away.
        server.answer("v1/app/MerchantOrderAfterSale/a1", "{\"result\":true}");
        click(form.findViewById(R.id.btnOk));
        // The success toast appears only after the answer is handled, so the recorded request is
        // complete when read.
        StandIn.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Request refuse = sent("PUT", "v1/app/MerchantOrderAfterSale/a1");
        // Operation 2 marks refusal, and the typed reason goes along as refuse_reason.
        assertEquals("2", refuse.param("operation"));
        assertEquals("商品已拆封", refuse.param("refuse_reason"));
    }

    /**
     * Re-read on each call, so callers get whichever popup window opened last.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the chain code for the unit's slot in the code window. */
    private static void chainCode(SellerCommitLogisticsInfoActivity send, int unit, int code) {
        // One slot per unit; laying out binds the rows so findViewHolderForAdapterPosition returns
        // a holder.
        androidx.recyclerview.widget.RecyclerView slots = send.findViewById(R.id.codeRecyclerView);
        SellerScreens.layout(slots);
        click(slots.findViewHolderForAdapterPosition(unit).itemView);
        androidx.recyclerview.widget.RecyclerView codes = popup().findViewById(R.id.codeRecyclerView);
        SellerScreens.layout(codes);
        // The code window is read before a code is chosen, so the commit is pressed on this
        // window.
        View window = popup();
        // Code position 0 is the first chain code in the server's answer, and 1 is the second.
        click(codes.findViewHolderForAdapterPosition(code).itemView);
        click(window.findViewById(R.id.commitBtn));
    }

    @Test
    public void passesAnExchangeBySendingLogisticsWithDistinctChainCodes() {
        // An exchange (refund_type 3) of two units with is_chain 1 at status 4: passing leads to
        // the logistics screen, and each unit needs a chain code.
        server.answer("v1/app/MerchantOrderAfterSale/a1", "{\"result\":{\"uuid\":\"a1\",\"commodity_title\":\"十五年陈酿\","
                + "\"commodity_uuid\":\"g1\",\"commodity_num\":2,\"is_chain\":1,\"refund_type\":3,\"status\":4,"
                + "\"refund_amount\":\"798.00\",\"user\":{\"nick_name\":\"酒友甲\"},\"images\":[],"
                + "\"customer_express\":{\"customer_name\":\"酒友甲\",\"mobile\":\"13800001234\"}}}");
        server.answer("v1/app/ExpressList", "{\"result\":[{\"code\":\"SF\",\"name\":\"顺丰速运\"}]}");
        // Two codes, so the two units can get distinct ones.
        server.answer("v1/app/CommodityChainCode", "{\"result\":[{\"chain_code\":\"JL01\"},{\"chain_code\":\"JL02\"}]}");
        Intent intent = new Intent().setClassName("com.telvinex.jiuzw", SellerSaleAfterDetailActivity.class.getName())
                .putExtra("uuid", "a1");
        SellerSaleAfterDetailActivity detail = SellerScreens.open(SellerSaleAfterDetailActivity.class, intent);
        await(detail.getWindow().getDecorView(), "通过并发货");
        click(detail.findViewById(R.id.passBtn));
        SellerCommitLogisticsInfoActivity send = SellerScreens.next(detail, SellerCommitLogisticsInfoActivity.class);
        View root = send.getWindow().getDecorView();
        // The logistics screen asks for chain codes and couriers as it opens; both must arrive
        // before the pickers are used.
        StandIn.await(() -> server.last("v1/app/CommodityChainCode") != null && server.last("v1/app/ExpressList") != null);
        await(root, "十五年陈酿");
        // Chain codes are requested for the request's goods, g1.
        assertEquals("g1", server.last("v1/app/CommodityChainCode").param("commodity_uuid"));

        // The courier field opens a choice dialog; the first option is chosen and confirmed.
        click(send.findViewById(R.id.ed_name));
        View couriers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(couriers.findViewById(R.id.ll_resson_1));
        click(couriers.findViewById(R.id.sureCancelBtn));
        ((EditText) send.findViewById(R.id.ed_number)).setText("SF777");
        ((EditText) send.findViewById(R.id.ed_phone)).setText("13900002222");
        // Both units get code 0, the same code, to trigger the duplicate check.
        chainCode(send, 0, 0);
        chainCode(send, 1, 0);
        click(send.findViewById(R.id.commitBtn));
        // The duplicate error shows in a popup and no PUT is sent.
        withText(popup(), "商品酒链不可相同");
        assertNull(sent("PUT", "v1/app/MerchantOrderAfterSale/a1"));

        // The second unit moves to code 1, making the codes distinct.
        chainCode(send, 1, 1);
        server.answer("v1/app/MerchantOrderAfterSale/a1", "{\"result\":true}");
        click(send.findViewById(R.id.commitBtn));
        StandIn.await(() -> sent("PUT", "v1/app/MerchantOrderAfterSale/a1") != null);
        StandInServer.Request pass = sent("PUT", "v1/app/MerchantOrderAfterSale/a1");
        // The pass carries operation 1, the typed tracking number, the chosen courier's code and
        // name, and the typed phone.
        assertEquals("1|SF777|SF|顺丰速运|13900002222", pass.param("operation") + "|" + pass.param("express_no") + "|"
                + pass.param("express_code") + "|" + pass.param("express_name") + "|" + pass.param("mobile"));
        // The logistics screen finishes after the pass has been answered.
        StandIn.await(send::isFinishing);
    }
}
