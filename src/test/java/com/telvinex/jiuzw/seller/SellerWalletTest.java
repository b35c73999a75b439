/*
 * Drives the seller wallet screens under Robolectric against the shared StandInServer: the totals,
 * the service-fee button, withdrawal and the balance records' details. setUp clears the server and
 * stores seller m1. wallet(type) answers MerchantWallet with the given merchant_type and fixed
 * amounts and opens the wallet, and balance() goes on from it to the balance screen. The
 * withdrawal tests answer MerchantWithdrawalBalance twice: first with the form data the screen
 * loads, then, after commit, with the result the password-confirmed POST receives. Card choice and
 * password entry go through the SellerScreens helpers.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.inRow;
import static com.telvinex.jiuzw.seller.SellerScreens.next;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.text;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.BalanceDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceWithdrawActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerBalanceActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerBalanceItemDetailActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerWalletActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerWithdrawActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller wallet: its totals, the platform service fee that a personal store does not pay, and
 * a withdrawal from the balance to a chosen card with an SMS code and the trade password, and the
 * details of a withdrawal, a sale and a deposit compensation among the balance records.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerWalletTest {

    /**
     * Cleared in setUp, so sent and last see only this test's requests.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Destroys every opened screen once pending answers have landed.
        SellerScreens.closeAll();
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
        // m1 is the merchant_uuid that the wallet and record requests must carry.
        SellerScreens.storeSeller("m1");
    }

    /**
     * Only merchant_type differs between callers; 1 makes the service-fee button refuse, 2 lets it
     * open the fee screen.
     */
    private SellerWalletActivity wallet(int merchantType) {
        server.answer("v1/app/MerchantWallet", "{\"result\":{\"merchant_type\":" + merchantType + ",\"total_money\":\"1200.00\","
                + "\"balance\":\"800.00\",\"frozen_balance\":\"400.00\",\"platform_service_fee\":\"365.00\",\"merchant_bond\":\"2000.00\"}}");
        SellerWalletActivity wallet = SellerScreens.open(SellerWalletActivity.class);
        // The total showing means the answer is bound, so later reads of its fields are not racing
        // the load.
        await(wallet.getWindow().getDecorView(), "¥1200.00");
        assertEquals("m1", server.last("v1/app/MerchantWallet").param("merchant_uuid"));
        return wallet;
    }

    @Test
    public void showsTotalsAndOpensTheServiceFee() {
        SellerWalletActivity wallet = wallet(2);
        // text reads the TextView directly, so it holds the exact string, currency sign and two
        // decimals included.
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
        // Null proves the refusal toast came with no screen started.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    private SellerBalanceActivity balance() {
        SellerWalletActivity wallet = wallet(2);
        click(wallet.findViewById(R.id.mybalanceBtn));
        SellerBalanceActivity balance = next(wallet, SellerBalanceActivity.class);
        // 400.00 appears only in the MerchantWallet answer, as frozen_balance.
        assertEquals("¥400.00", text(balance, R.id.frozen_balance));
        return balance;
    }

    @Test
    public void withdrawsToAChosenCardWithSmsCodeAndTradePassword() {
        SellerBalanceActivity balance = balance();
        // Form data: 800 cashable, a poundage of 2, the mobile that SMS codes go to and a saved
        // card k1.
        server.answer("v1/app/MerchantWithdrawalBalance", "{\"result\":{\"cashable\":\"800.00\",\"poundage\":\"2\","
                + "\"mobile\":\"13800001234\",\"has_password\":true,\"banks\":{\"uuid\":\"k1\",\"bank_name\":\"招商银行\",\"card_no\":\"6225880012345678\"}}}");
        click(balance.findViewById(R.id.withdrawBtn));
        SellerWithdrawActivity withdraw = next(balance, SellerWithdrawActivity.class);
        View root = withdraw.getWindow().getDecorView();
        // The masked mobile shows the form answer is bound.
        await(root, "138****1234");
        assertEquals("招商银行(尾号5678的储蓄卡)", text(withdraw, R.id.tv_bank_info));

        // The card list finishes after the pick, and k2 replaces k1 on the form.
        Activity cards = SellerScreens.pickAnotherCard(withdraw);
        assertTrue(cards.isFinishing());
        assertEquals("工商银行(尾号8888的储蓄卡)", text(withdraw, R.id.tv_bank_info));

        server.answer("v1/app/Captcha", "{\"result\":true}");
        click(withdraw.findViewById(R.id.getAuth));
        StandIn.await(() -> "验证码发送成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The SMS code goes to the mobile from the form answer.
        assertEquals("13800001234", sent("POST", "v1/app/Captcha").param("mobile"));
        ((EditText) withdraw.findViewById(R.id.ed_money)).setText("1000");
        // Typing 1000, more than the cashable 800, leaves 798.0 (800 minus the poundage 2) and the
        // fee toast.
        assertEquals("手续费扣除2元", ShadowToast.getTextOfLatestToast());
        assertEquals("798.0", text(withdraw, R.id.ed_money));
        ((EditText) withdraw.findViewById(R.id.ed_code)).setText("123456");
        // Commit shows the pay keyboard; the result answer below is set before the password is
        // typed, which is what sends the POST.
        click(withdraw.findViewById(R.id.commitBtn));

        server.answer("v1/app/MerchantWithdrawalBalance", "{\"result\":{\"uuid\":\"w1\"}}");
        SellerScreens.enterTradePassword();
        StandIn.await(() -> sent("POST", "v1/app/MerchantWithdrawalBalance") != null);
        StandInServer.Request sent = sent("POST", "v1/app/MerchantWithdrawalBalance");
        // The amount is sent as the field's text, 798.0, not the 1000 typed.
        assertEquals("798.0", sent.param("amount"));
        assertEquals("k2", sent.param("bank_uuid"));
        assertEquals("123456", sent.param("captcha"));
        assertEquals("135790", sent.param("password"));
        StandIn.await(withdraw::isFinishing);
        assertEquals(BalanceWithdrawActivity.class.getName(),
                shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // A successful withdrawal starts the result screen and finishes both the form and the
        // balance screen.
        assertTrue(balance.isFinishing());
    }

    @Test
    public void aSellerWithNoSavedCardWithdrawsToThePickedCard() {
        // No banks key, so the form starts with no card and only the picked k2 can be sent.
        server.answer("v1/app/MerchantWithdrawalBalance", "{\"result\":{\"cashable\":\"800.00\",\"poundage\":\"2\","
                + "\"mobile\":\"13800001234\",\"has_password\":true}}");
        SellerWithdrawActivity withdraw = SellerScreens.open(SellerWithdrawActivity.class);
        await(withdraw.getWindow().getDecorView(), "138****1234");
        SellerScreens.pickAnotherCard(withdraw);
        ((EditText) withdraw.findViewById(R.id.ed_money)).setText("100");
        ((EditText) withdraw.findViewById(R.id.ed_code)).setText("123456");
        // 100 is under the cashable 800, so no fee adjustment is expected here.
        click(withdraw.findViewById(R.id.commitBtn));
        server.answer("v1/app/MerchantWithdrawalBalance", "{\"result\":{\"uuid\":\"w1\"}}");
        SellerScreens.enterTradePassword();
        StandIn.await(withdraw::isFinishing);
        assertEquals("k2", sent("POST", "v1/app/MerchantWithdrawalBalance").param("bank_uuid"));
        assertEquals(BalanceWithdrawActivity.class.getName(),
                shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawAllBeforeTheBalanceHasLoadedEntersNothing() {
        // Nothing answers MerchantWithdrawalBalance, so the form has no cashable amount yet.
        SellerWithdrawActivity withdraw = SellerScreens.open(SellerWithdrawActivity.class);
        click(withdraw.findViewById(R.id.tv_withdraw_all));
        // Withdraw-all then leaves the field empty instead of filling in a number.
        assertEquals("", text(withdraw, R.id.ed_money));
    }

    @Test
    public void balanceRecordsOpenTheirDetails() {
        SellerBalanceActivity balance = balance();
        // Type 2 is the withdrawal shown with a minus sign; types 1 are sale and compensation. r3
        // has no create_time.
        server.answer("v1/app/MerchantBalanceRecord", "{\"result\":{\"data\":[{\"uuid\":\"r1\",\"comment\":\"余额提现\",\"type\":2,"
                + "\"order_amount\":\"300.00\",\"current_balance\":\"500.00\",\"create_time\":\"2026-12-10\"},{\"uuid\":\"r2\","
                + "\"comment\":\"商品交易\",\"type\":1,\"order_amount\":\"180.00\",\"current_balance\":\"800.00\",\"create_time\":\"2026-12-11\"},"
                + "{\"uuid\":\"r3\",\"comment\":\"保证金补偿\",\"type\":1,\"order_amount\":\"50.00\",\"current_balance\":\"850.00\"}]}}");
        click(balance.findViewById(R.id.right_text));
        BalanceDetailActivity records = next(balance, BalanceDetailActivity.class);
        View root = records.getWindow().getDecorView();
        await(root, "-300.00");
        assertEquals("m1", server.last("v1/app/MerchantBalanceRecord").param("merchant_uuid"));

        server.answer("v1/app/MerchantBalanceRecord/r1", "{\"result\":{\"is_withdraw\":true,\"withdraw\":{\"number\":\"TX001\","
                + "\"amount\":\"300.00\",\"poundage\":2,\"status\":3,\"reasons_refusal\":\"户名不符\",\"create_time\":\"2026-12-10 09:00\","
                + "\"bank_info\":{\"bank_name\":\"招商银行\",\"card_no\":\"6225880012345678\"}}}}");
        // The row text's parent is the clickable row.
        click((View) inRow(root, "余额提现").getParent());
        SellerBalanceItemDetailActivity withdrawal = next(records, SellerBalanceItemDetailActivity.class);
        // Withdrawal status 3 shows the refused state with reasons_refusal as the comment; the
        // integer poundage 2 shows as ¥2.00.
        await(withdrawal.getWindow().getDecorView(), "未通过");
        assertEquals("- 300.00", text(withdrawal, R.id.tv_amount));
        assertEquals("¥2.00", text(withdrawal, R.id.tv_poundage));
        // The card shows only its last four digits.
        assertEquals("招商银行 尾号5678储蓄卡", text(withdrawal, R.id.tv_bank_info));
        assertEquals("户名不符", text(withdrawal, R.id.tv_comment));

        // The sale splits into payment 200, commission 20 and the 180 credited, shown signed with
        // two decimals.
        server.answer("v1/app/MerchantBalanceRecord/r2", "{\"result\":{\"is_withdraw\":false,\"number\":\"NO002\",\"trade_type\":5,"
                + "\"in_ex_type\":1,\"payment_amount\":\"200\",\"platform_subsidy\":\"0\",\"platform_commission\":\"20\","
                + "\"order_amount\":\"180\",\"create_time\":\"2026-12-11 10:00\"}}");
        click((View) inRow(root, "商品交易").getParent());
        SellerBalanceItemDetailActivity sale = next(records, SellerBalanceItemDetailActivity.class);
        View detail = sale.getWindow().getDecorView();
        await(detail, "营收金额(解冻)");
        for (String shown : new String[] {"NO002", "商品交易", "+200.00", "-20.00", "+180.00"}) {
            withText(detail, shown);
        }

        server.answer("v1/app/MerchantBalanceRecord/r3", "{\"result\":{\"is_withdraw\":false,\"trade_type\":4,\"order_amount\":\"50\"}}");
        ((androidx.recyclerview.widget.RecyclerView) records.findViewById(R.id.base_rv)).scrollToPosition(2);
        // The list is scrolled to position 2 first so the third row is bound before inRow searches
        // it.
        click((View) inRow(root, "保证金补偿").getParent());
        SellerBalanceItemDetailActivity compensation = next(records, SellerBalanceItemDetailActivity.class);
        await(compensation.getWindow().getDecorView(), "补偿金额");
        withText(compensation.getWindow().getDecorView(), "+50.00");
        // The question icon in option 5 opens a popup whose confirm button shows.
        click(compensation.findViewById(R.id.optionView5).findViewById(R.id.myDoubt));
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
    }
}
