/*
 * Walks the seller's two payment flows, store bond and platform service fee, from the entry screen
 * through the pay screen, the password keyboard and the result screen. It also covers the
 * bank-transfer countdown and an agreement page. setUp saves a login and a seller record with uuid
 * m1 to preferences, then registers the pay-password and wallet answers the pay screens read.
 * Ui.next checks the class of each started screen and builds it from the started intent, so the
 * steps must follow the order in which the app starts screens. Recorded requests show the amount,
 * payment type and password that were sent.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.Gson;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.common.activity.AgreementActivity;
import com.telvinex.jiuzw.module.common.activity.PayOperationBondActivity;
import com.telvinex.jiuzw.module.common.activity.PayOperationServiceActivity;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity2;
import com.telvinex.jiuzw.module.common.activity.PayServiceTransferActivity;
import com.telvinex.jiuzw.module.seller.activity.CashDepositAddActivity;
import com.telvinex.jiuzw.module.seller.activity.ServiceChargePayActivity;
import com.telvinex.jiuzw.module.seller.bean.MerchantBondBean;
import com.telvinex.jiuzw.module.seller.bean.PlatformServiceFeeBean;
import com.telvinex.jiuzw.module.seller.bean.SellerIndexbean;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.widgets.CommonTitleView;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A merchant pays the store bond and the platform service fee from the seller screens with the
 * wallet balance, and reads an agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantPayTest {

    private StandInServer server;

    @After
    public void tearDown() {
        Ui.quiet();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        Ui.login();
        // The seller record is stored the same way as the login, through the preference generator,
        // so seller screens that read it find uuid m1.
        SellerIndexbean seller = new Gson().fromJson("{\"uuid\":\"m1\"}", SellerIndexbean.class);
        SharedPreferencesGenerater.create(new IAccepter<SellerIndexbean>() {
            @Override
            public void apply(SharedPreferencesGenerater<SellerIndexbean> editor) {
                editor.save(seller);
            }
        });
        // Shared by all tests: the pay-password path, and the wallet balance 5000.00 that the bond
        // pay screen shows on its balance option.
        server.answer("v1/app/EditUserPayPassword", "{\"result\":true}");
        server.answer("v1/app/MerchantWallet", "{\"result\":{\"balance\":\"5000.00\"}}");
    }

    @Test
    public void payTheBondFromTheWallet() {
        // Creating the bond returns order b1; the payment and union-payment paths are keyed by
        // that uuid, so all three answers are registered up front.
        server.answer("v1/app/MerchantBond", "{\"result\":{\"order_uuid\":\"b1\"}}");
        server.answer("v1/app/MerchantBond/b1", "{\"result\":{\"result\":\"success\"}}");
        server.answer("v1/app/UnionOrderPayment/b1", "{\"result\":{\"status\":2}}");
        // The bean carries the bond values the add screen starts from; the test then types 1000,
        // equal to consumer_security_fund_lower.
        CashDepositAddActivity.start(Ui.host(), new Gson().fromJson(
                "{\"merchant_bond\":\"2000\",\"consumer_security_fund_lower\":1000}", MerchantBondBean.class));
        CashDepositAddActivity add = Ui.next(CashDepositAddActivity.class);
        ((EditText) add.findViewById(R.id.ed_money)).setText("1000");
        Ui.tap(add, R.id.addBtn);
        StandIn.await(() -> server.last("v1/app/MerchantBond") != null);
        // The typed amount is the amount sent to create the bond order.
        assertEquals("1000", server.last("v1/app/MerchantBond").param("amount"));

        PayOperationBondActivity bond = Ui.next(PayOperationBondActivity.class);
        // Waiting for the balance text shows the wallet answer arrived before the balance option
        // is chosen.
        StandIn.await(() -> Ui.text(bond, R.id.balanceText).contains("5000.00"));
        assertEquals("1000", Ui.text(bond, R.id.moneyNumber));
        // Balance payment is chosen first; the pay tap then brings up the keyboard popup that
        // enterPassword types into.
        Ui.tap(bond, R.id.balancePayBtn);
        Ui.tap(bond, R.id.payBtn);
        Ui.enterPassword("112233");
        // The pay screen finishing marks the end of the flow, after which the PUT to
        // MerchantBond/b1 can be inspected.
        StandIn.await(bond::isFinishing);

        StandInServer.Request paid = server.last("v1/app/MerchantBond/b1");
        assertEquals("PUT", paid.method);
        assertEquals("balance", paid.param("payment_type"));
        assertEquals("112233", paid.param("password"));
        PayResultActivity2 result = Ui.next(PayResultActivity2.class);
        // The result screen receives the paid amount as its money extra.
        assertEquals("1000", result.getIntent().getStringExtra("money"));
    }

    @Test
    public void payThePlatformServiceFeeFromTheWallet() {
        // Order uuid f1 ties the creation, payment and union-payment answers together.
        server.answer("v1/app/PlatformServiceFee", "{\"result\":{\"order_uuid\":\"f1\",\"platform_service_fee\":\"3000\"}}");
        server.answer("v1/app/PlatformServiceFee/f1", "{\"result\":{\"payment_result\":3}}");
        server.answer("v1/app/UnionOrderPayment/f1", "{\"result\":{\"status\":2}}");
        ServiceChargePayActivity.start(Ui.host(), new Gson().fromJson(
                "{\"platform_service_fee\":\"3000\"}", PlatformServiceFeeBean.class));
        ServiceChargePayActivity charge = Ui.next(ServiceChargePayActivity.class);
        // The agreement is ticked before commit; the pay screen then shows the fee 3000 carried
        // from the fee bean.
        Ui.tap(charge, R.id.img_agree);
        Ui.tap(charge, R.id.commitBtn);

        PayOperationServiceActivity fee = Ui.next(PayOperationServiceActivity.class);
        assertEquals("3000", Ui.text(fee, R.id.moneyNumber));
        Ui.tap(fee, R.id.balancePayBtn);
        Ui.tap(fee, R.id.payBtn);
        Ui.enterPassword("112233");
        StandIn.await(fee::isFinishing);
        // The fee payment goes out with payment_type balance, as in the bond flow.
        assertEquals("balance", server.last("v1/app/PlatformServiceFee/f1").param("payment_type"));
        PayResultActivity2 result = Ui.next(PayResultActivity2.class);
        assertEquals("3000", result.getIntent().getStringExtra("money"));
    }

    @Test
    public void theServiceFeeByTransferCountsDownThePaymentTime() {
        // countdown is an absolute time in epoch seconds, 600 s after now, so the transfer screen
        // should show about 10 minutes left.
        server.answer("v1/app/PlatformServiceFee", "{\"result\":{\"order_uuid\":\"f1\",\"platform_service_fee\":\"3000\","
                + "\"countdown\":" + (System.currentTimeMillis() / 1000 + 600) + ",\"transfer\":{\"name\":\"酒品商城有限公司\","
                + "\"account\":\"6222000011112222\",\"bank\":\"工商银行\"}}}");
        ServiceChargePayActivity.start(Ui.host(), new Gson().fromJson(
                "{\"platform_service_fee\":\"3000\"}", PlatformServiceFeeBean.class));
        ServiceChargePayActivity charge = Ui.next(ServiceChargePayActivity.class);
        // freight_mould opens the pay-way dialog; picking the second way and confirming routes
        // commit to the transfer screen instead of the pay screen.
        Ui.tap(charge, R.id.freight_mould);
        Dialog way = ShadowDialog.getLatestDialog();
        Ui.tap(way.findViewById(R.id.tv_pay_way_2));
        Ui.tap(way.findViewById(R.id.SelectBtn));
        Ui.tap(charge, R.id.img_agree);
        Ui.tap(charge, R.id.commitBtn);

        PayServiceTransferActivity transfer = Ui.next(PayServiceTransferActivity.class);
        // Idles the main looper so posted work, such as the first timer update, runs before the
        // texts are read.
        Ui.idle();
        assertEquals("需支付平台服务费", Ui.text(transfer, R.id.resultStatusText));
        String left = Ui.text(transfer, R.id.tv_timer);
        // The pattern accepts both 00:10:00 and 00:09:ss, since seconds may pass between building
        // the answer and reading the timer.
        assertTrue(left, left.matches("00:(09|10):\\d\\d"));
    }

    @Test
    public void agreementShowsTheTextOfItsKind() {
        server.answer("v1/app/Agreement/BaseCertificationGuideline", "{\"result\":\"<p>基本认证须知</p>\"}");
        // Kind 7 leads to the BaseCertificationGuideline path and to the title 基本认证指引, both
        // checked below.
        AgreementActivity.start(Ui.host(), 7);
        AgreementActivity agreement = Ui.next(AgreementActivity.class);
        StandIn.await(() -> Ui.text(agreement, R.id.content).contains("基本认证须知"));
        assertEquals("基本认证指引", ((CommonTitleView) agreement.findViewById(R.id.common_bar))
                .getCommonTitle().getText().toString());
    }
}
