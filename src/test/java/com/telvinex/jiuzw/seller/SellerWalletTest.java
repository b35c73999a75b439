package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.seller.activity.SellerWalletActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller wallet: its totals, and the platform service fee that a personal store does not pay.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerWalletTest {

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

    private SellerWalletActivity wallet(int merchantType) {
        server.answer("v1/app/MerchantWallet", "{\"result\":{\"merchant_type\":" + merchantType + ",\"total_money\":\"1200.00\","
                + "\"balance\":\"800.00\",\"frozen_balance\":\"400.00\",\"platform_service_fee\":\"365.00\",\"merchant_bond\":\"2000.00\"}}");
        SellerWalletActivity wallet = SellerScreens.open(SellerWalletActivity.class);
        await(wallet.getWindow().getDecorView(), "¥1200.00");
        assertEquals("m1", server.last("v1/app/MerchantWallet").param("merchant_uuid"));
        return wallet;
    }

    @Test
    public void showsTotalsAndOpensTheServiceFee() {
        SellerWalletActivity wallet = wallet(2);
        assertEquals("¥365.00", text(wallet, R.id.tv_service));
        assertEquals("¥2000.00", text(wallet, R.id.tv_bail));
        click(wallet.findViewById(R.id.mycouponBtn));
        assertEquals("com.telvinex.jiuzw.module.seller.activity.ServiceChargeActivity",
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalStorePaysNoServiceFee() {
        SellerWalletActivity wallet = wallet(1);
        click(wallet.findViewById(R.id.mycouponBtn));
        assertEquals("个人店铺无需交平台服务费", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }
}
