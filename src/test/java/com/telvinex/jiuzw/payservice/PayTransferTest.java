/*
 * Drives the bank-transfer screens PayTransferActivity and PayTransferActivity2 against the
 * StandIn server. setUp logs in, opens the order list as a host, starts the transfer screen for
 * order o2 of 300 with a payee account attached, and waits for the screen's password-check request
 * before any test taps. Proofs are added by tapping a row of the proof list and then handing in
 * picked images. The tests then check the row count, the uploads and the params of the payment
 * request.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity;
import com.telvinex.jiuzw.module.common.activity.PayTransferActivity;
import com.telvinex.jiuzw.module.common.activity.PayTransferActivity2;
import com.telvinex.jiuzw.module.mine.activity.UsreOrderListActivity;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying an order by bank transfer: the payee account shown and copied, up to six proof images,
 * the trade password, the upload and the submit, then the result.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTransferTest {

    private StandInServer server;
    private PayTransferActivity transfer;

    @After
    public void tearDown() {
        Ui.quiet();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Ui.login();
        server.answer("v1/app/EditUserPayPassword", "{\"result\":true}");
        Activity orders = Robolectric.buildActivity(UsreOrderListActivity.class).setup().get();
        Ui.idle();
        // Clears screens the order list started, so the transfer screen is the next one found.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The amount is passed as "300"; the screen shows it as "300.00".
        PayParames order = new PayParames("o2", "commodity", "300", 0);
        order.setPayment_type("transfer");
        PayParames.Transfer account = new PayParames.Transfer();
        account.setName("酒品商城有限公司");
        account.setAccount("6222000011112222");
        account.setBank("工商银行上海分行");
        order.setTransfer(account);
        PayTransferActivity.start(orders, order);
        transfer = Ui.next(PayTransferActivity.class);
        // The screen asks EditUserPayPassword while it starts, and the tests begin only after that
        // request has been recorded.
        StandIn.await(() -> server.last("v1/app/EditUserPayPassword") != null);
        Ui.idle();
    }

    private RecyclerView proofs() {
        return transfer.findViewById(R.id.recyclerview);
    }

    @Test
    public void payByTransferUploadsTheProofsAndShowsTheResult() {
        assertEquals("300.00", Ui.text(transfer, R.id.moneyNumber));
        assertEquals("需付款金额", Ui.text(transfer, R.id.resultStatusText));
        assertEquals("6222000011112222", Ui.text(transfer, R.id.tv_account_no));
        Ui.tap(transfer, R.id.tv_copy_2);
        ClipboardManager clipboard = (ClipboardManager) transfer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6222000011112222", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Row 0 is tapped to add proofs; two picked images plus that row give the 3 rows checked
        // below.
        Ui.tapRow(proofs(), 0);
        Ui.pickImages(2);
        assertEquals(3, proofs().getAdapter().getItemCount());

        server.answer("v1/app/UploadFile", "{\"result\":\"https://files.example/proof.jpg\"}");
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"payment_result\":1}}");
        server.answer("v1/app/UnionOrderPayment/o2", "{\"result\":{\"status\":2,\"transfer\":\"300\"}}");
        Ui.tap(transfer, R.id.payBtn);
        Ui.enterPassword("654321");
        StandIn.await(transfer::isFinishing);

        long uploads = server.requests().stream().filter(r -> r.path.equals("v1/app/UploadFile")).count();
        // One upload per proof image: two images give two UploadFile requests.
        assertEquals(2, uploads);
        StandInServer.Request sent = server.last("v1/app/UnionOrderPayment");
        assertEquals("transfer", sent.param("payment_type"));
        assertEquals("654321", sent.param("password"));
        // The URL from the UploadFile answer is carried in transfer_record of the payment request.
        assertTrue(sent.param("transfer_record").contains("https://files.example/proof.jpg"));
        PayResultActivity result = Ui.next(PayResultActivity.class);
        assertEquals("转账支付", Ui.text(result, R.id.extText));
    }

    @Test
    public void theMerchantTransferScreenSendsTheTradePasswordWithThePayment() {
        PayParames order = (PayParames) transfer.getIntent().getSerializableExtra("payBean");
        // The master order uuid m2 fixes the path MerchantApplyPayment/m2 that the merchant screen
        // posts to.
        order.setMaster_order_uuid("m2");
        PayTransferActivity2.start(transfer, order);
        PayTransferActivity2 merchant = Ui.next(PayTransferActivity2.class);
        Ui.tapRow(merchant.findViewById(R.id.recyclerview), 0);
        Ui.pickImages(1);
        server.answer("v1/app/UploadFile", "{\"result\":\"https://files.example/proof.jpg\"}");
        server.answer("v1/app/MerchantApplyPayment/m2", "{\"result\":{\"payment_result\":1}}");
        Ui.tap(merchant, R.id.payBtn);
        Ui.enterPassword("654321");
        StandIn.await(() -> server.last("v1/app/MerchantApplyPayment/m2") != null);
        assertEquals("654321", server.last("v1/app/MerchantApplyPayment/m2").param("password"));
    }

    @Test
    public void noProofImageIsRefused() {
        Ui.tap(transfer, R.id.payBtn);
        // With no proof picked, pay is refused with a toast and no payment request is recorded.
        assertEquals("请选择付款凭证", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("v1/app/UnionOrderPayment"));
    }

    @Test
    public void sixProofImagesLeaveNoAddButton() {
        Ui.tapRow(proofs(), 0);
        Ui.pickImages(5);
        // Five images plus the add row make 6 rows.
        assertEquals(6, proofs().getAdapter().getItemCount());
        // Row 5 is the add row here; after picking six more, the count stays at 6, so six images
        // fill the list and leave no add row.
        Ui.tapRow(proofs(), 5);
        Ui.pickImages(6);
        assertEquals(6, proofs().getAdapter().getItemCount());
    }
}
