/*
 * Tests the seller's platform service fee screen. fee() answers the fee lookup with a chosen
 * renewal flag, opens the screen and checks its amount, validity and button texts. With renewal
 * allowed, the pay screen refuses to submit until the agreement is ticked, then POSTs and starts
 * the payment screen. With renewal refused, pressing renew only shows a toast and starts nothing.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.next;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.common.activity.PayOperationServiceActivity;
import com.telvinex.jiuzw.module.seller.activity.ServiceChargeActivity;
import com.telvinex.jiuzw.module.seller.activity.ServiceChargePayActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The platform service fee: its amount and validity, renewing it through the pay screens, and no
 * renewal while the server does not allow one.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerServiceFeeTest {

    private StandInServer server;

    @After
    public void tearDown() {
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        // Cleared per test so the POST check only sees this test's request.
        server = StandIn.server();
        server.clear();
        SellerScreens.storeSeller("m1");
    }

    /**
     * The boolean is concatenated into the JSON, giving a literal true or false for
     * is_renewal_payment.
     */
    private ServiceChargeActivity fee(boolean renewable) {
        server.answer("v1/app/PlatformServiceFee", "{\"result\":{\"platform_service_fee\":\"365.00\",\"apply_origin_fee\":\"999.00\","
                + "\"valid_begin_time\":\"2026-01-01 00:00:00\",\"valid_end_time\":\"2026-12-31 00:00:00\","
                + "\"is_renewal_payment\":" + renewable + "}}");
        ServiceChargeActivity fee = SellerScreens.open(ServiceChargeActivity.class);
        await(fee.getWindow().getDecorView(), "365.00");
        // The validity line keeps only the date part of each time and adds a second line about
        // early renewal.
        assertEquals("有效期：2026-01-01~2026-12-31\n可提前90天续费", text(fee, R.id.tv_valid_end_time));
        assertEquals("续费", text(fee, R.id.commitBtn));
        return fee;
    }

    @Test
    public void renewsThroughThePayScreen() {
        ServiceChargeActivity fee = fee(true);
        click(fee.findViewById(R.id.commitBtn));
        ServiceChargePayActivity pay = next(fee, ServiceChargePayActivity.class);
        // The pay screen shows apply_origin_fee with a currency sign, not the platform_service_fee
        // amount.
        assertEquals("¥999.00", text(pay, R.id.tv_money));
        click(pay.findViewById(R.id.commitBtn));
        // With the agreement not yet ticked, commit only shows a toast.
        assertEquals("请先阅读并同意《云帆入住须知》", ShadowToast.getTextOfLatestToast());

        click(pay.findViewById(R.id.img_agree));
        // The POST to the same path is answered with an order uuid.
        server.answer("v1/app/PlatformServiceFee", "{\"result\":{\"order_uuid\":\"p1\",\"platform_service_fee\":\"365.00\"}}");
        click(pay.findViewById(R.id.commitBtn));
        StandIn.await(() -> sent("POST", "v1/app/PlatformServiceFee") != null);
        // The payment screen starts only after the answer is handled, so the intent is awaited
        // first.
        StandIn.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PayOperationServiceActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noRenewalWhileTheServerRefusesIt() {
        ServiceChargeActivity fee = fee(false);
        click(fee.findViewById(R.id.commitBtn));
        assertEquals("当前不可续费", ShadowToast.getTextOfLatestToast());
        // Null confirms the refused renewal started no screen.
        assertNull(shadowOf(fee).getNextStartedActivity());
    }
}
