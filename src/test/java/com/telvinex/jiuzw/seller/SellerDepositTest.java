/*
 * Robolectric tests of the seller's deposit screens: viewing the deposit, withdrawing it and
 * topping it up, with replies set per path and requests read back. setUp gives every test the same
 * MerchantBond reply, holding the deposit, its lower limit of 1000 and merchant type 2. deposit
 * opens the deposit screen with a withdrawal-info reply whose is_complete comes from its argument,
 * checks the shown values and taps withdraw; withdrawScreen goes on to the withdraw screen when
 * is_complete is false. The top-up tests later replace the MerchantBond reply with an order reply,
 * so any later load of that path gets the order instead.
 */
package com.telvinex.jiuzw.seller;

import static com.telvinex.jiuzw.seller.SellerScreens.await;
import static com.telvinex.jiuzw.seller.SellerScreens.click;
import static com.telvinex.jiuzw.seller.SellerScreens.next;
import static com.telvinex.jiuzw.seller.SellerScreens.sent;
import static com.telvinex.jiuzw.seller.SellerScreens.text;
import static com.telvinex.jiuzw.seller.SellerScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.common.activity.PayOperationBondActivity;
import com.telvinex.jiuzw.module.common.activity.PayResultActivity2;
import com.telvinex.jiuzw.module.common.activity.PayServiceTransferActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceWithdrawActivity;
import com.telvinex.jiuzw.module.seller.activity.CashDepositActivity;
import com.telvinex.jiuzw.module.seller.activity.CashDepositAddActivity;
import com.telvinex.jiuzw.module.seller.activity.SellerBondWithdrawActivity;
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
 * The consumer-protection deposit: its amount and lower limit, a top-up paid through the pay
 * screens or by transfer, and a withdrawal to a picked card, which warns first when it would
 * leave the deposit below the limit.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerDepositTest {

    /**
     * Replaced and cleared in setUp, so replies never carry over from another test.
     */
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
        // The lower limit is a number, and the screen shows it as ¥1000 with no decimals, while
        // the deposit shows ¥2000.00.
        server.answer("v1/app/MerchantBond", "{\"result\":{\"uuid\":\"b1\",\"merchant_bond\":\"2000.00\","
                + "\"consumer_security_fund_lower\":1000,\"merchant_type\":2}}");
    }

    /**
     * openOrders is sent as is_complete; true makes the withdraw tap show a blocking popup instead
     * of opening the withdraw screen.
     */
    private CashDepositActivity deposit(boolean openOrders) {
        server.answer("v1/app/MerchantBondWithdrawal", "{\"result\":{\"cashable\":\"2000\",\"mobile\":\"13800001234\","
                + "\"poundage\":\"0\",\"has_password\":true,\"is_complete\":" + openOrders + ",\"banks\":{\"uuid\":\"k1\",\"bank_name\":\"招商银行\",\"card_no\":\"6225880012345678\"}}}");
        CashDepositActivity deposit = SellerScreens.open(CashDepositActivity.class);
        await(deposit.getWindow().getDecorView(), "¥2000.00");
        assertEquals("消保金下限：¥1000", text(deposit, R.id.tv_fund_lower));
        click(deposit.findViewById(R.id.withdrawBtn));
        return deposit;
    }

    private SellerBondWithdrawActivity withdrawScreen() {
        CashDepositActivity deposit = deposit(false);
        // The withdraw screen opens only after the tap's check has passed.
        StandIn.await(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        SellerBondWithdrawActivity withdraw = next(deposit, SellerBondWithdrawActivity.class);
        // The card shows its bank name and the last four digits of card_no.
        await(withdraw.getWindow().getDecorView(), "招商银行(尾号5678的储蓄卡)");
        return withdraw;
    }

    @Test
    public void withdrawalBelowTheLowerLimitWarnsFirst() {
        SellerBondWithdrawActivity withdraw = withdrawScreen();
        ((EditText) withdraw.findViewById(R.id.ed_money)).setText("1500");
        ((EditText) withdraw.findViewById(R.id.ed_code)).setText("123456");
        click(withdraw.findViewById(R.id.commitBtn));
        PopupWindow warning = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = warning.getContentView();
        withText(content, "提取后消保金将低于最低限额1000元，您的店铺将不能正常使用。");
        // Confirming the warning goes on to the trade password popup.
        click(content.findViewById(R.id.confirm));
        PopupWindow password = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        withText(password.getContentView(), "请输入交易密码");
    }

    @Test
    public void aCardPickedFromTheListStaysWhenTheScreenComesBack() {
        SellerBondWithdrawActivity withdraw = withdrawScreen();
        // pickAnotherCard selects the card with uuid k2 that ends in 8888, as the checks below
        // show.
        SellerScreens.pickAnotherCard(withdraw);
        // Pausing and resuming act as the screen coming back into view.
        new Instrumentation().callActivityOnPause(withdraw);
        new Instrumentation().callActivityOnResume(withdraw);
        SellerScreens.closeAll(); // a reload would arrive first
        assertEquals("工商银行(尾号8888的储蓄卡)", text(withdraw, R.id.tv_bank_info));
    }

    @Test
    public void aSellerWithNoSavedCardWithdrawsTheDepositToThePickedCard() {
        // This reply has no banks entry, so there is no saved card.
        server.answer("v1/app/MerchantBondWithdrawal", "{\"result\":{\"cashable\":\"2000\",\"mobile\":\"13800001234\","
                + "\"poundage\":\"0\",\"has_password\":true}}");
        SellerBondWithdrawActivity withdraw = SellerScreens.open(SellerBondWithdrawActivity.class);
        // With no card, the screen shows a prompt to pick one.
        await(withdraw.getWindow().getDecorView(), "请先选择提现银行卡");
        SellerScreens.pickAnotherCard(withdraw);
        ((EditText) withdraw.findViewById(R.id.ed_money)).setText("100");
        ((EditText) withdraw.findViewById(R.id.ed_code)).setText("123456");
        click(withdraw.findViewById(R.id.commitBtn));
        // Set after the commit and before the password, so the post that follows the password gets
        // this reply.
        server.answer("v1/app/MerchantBondWithdrawal", "{\"result\":{\"uuid\":\"w1\"}}");
        SellerScreens.enterTradePassword();
        StandIn.await(withdraw::isFinishing);
        // The post uses the picked card, not any saved one.
        assertEquals("k2", sent("POST", "v1/app/MerchantBondWithdrawal").param("bank_uuid"));
        assertEquals(BalanceWithdrawActivity.class.getName(),
                shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noWithdrawalWithOrdersOpen() {
        CashDepositActivity deposit = deposit(true);
        // The blocking popup appears after the withdrawal-info reply, so it is polled.
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                "店铺还有未完成的订单，暂不能提取消保金");
        // The popup replaces the withdraw screen; no activity was started.
        assertNull(shadowOf(deposit).getNextStartedActivity());
    }

    @Test
    public void topsUpThroughThePayScreens() {
        CashDepositActivity deposit = SellerScreens.open(CashDepositActivity.class);
        await(deposit.getWindow().getDecorView(), "¥2000.00");
        click(deposit.findViewById(R.id.addBtn));
        CashDepositAddActivity add = next(deposit, CashDepositAddActivity.class);
        assertEquals("当前消保金：¥2000.00，消保金下限：¥1000", text(add, R.id.tv_tip));
        ((EditText) add.findViewById(R.id.ed_money)).setText("500");
        // Replaces the reply from setUp, so the top-up POST gets order uuid p1.
        server.answer("v1/app/MerchantBond", "{\"result\":{\"order_uuid\":\"p1\"}}");
        server.answer("v1/app/MerchantWallet", "{\"result\":{\"balance\":\"800.00\"}}");
        server.answer("v1/app/EditUserPayPassword", "{\"result\":true}");
        click(add.findViewById(R.id.addBtn));
        StandIn.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        // The amount typed is posted as given.
        assertEquals("500", sent("POST", "v1/app/MerchantBond").param("amount"));
        PayOperationBondActivity pay = next(add, PayOperationBondActivity.class);
        assertEquals("500", text(pay, R.id.moneyNumber));

        // Unpaid: the pay screen stays.
        server.answer("v1/app/MerchantBond/p1", "{\"result\":{\"payment\":{\"alipay\":\"order-p1\"}}}");
        click(pay.findViewById(R.id.zfbPayBtn));
        click(pay.findViewById(R.id.payBtn));
        StandIn.await(() -> "取消支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The chosen way is sent as payment_type on the PUT to the order.
        assertEquals("alipay", sent("PUT", "v1/app/MerchantBond/p1").param("payment_type"));
        assertFalse(pay.isFinishing());

        // Queues status 9000 for the next payment call.
        PayTask.answerNext("9000", "paid", "");
        // Status 2 from the order payment check leads to the result screen.
        server.answer("v1/app/UnionOrderPayment/p1", "{\"result\":{\"status\":2}}");
        click(pay.findViewById(R.id.payBtn));
        // Paying closes the top-up screen as well as the pay screen.
        StandIn.await(add::isFinishing);
        // The payment check names the order type merchant_bond.
        assertEquals("merchant_bond", server.last("v1/app/UnionOrderPayment/p1").param("type"));
        assertEquals(PayResultActivity2.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aTransferChosenStaysWhenThePaySheetIsReopenedAndClosed() {
        CashDepositActivity deposit = SellerScreens.open(CashDepositActivity.class);
        await(deposit.getWindow().getDecorView(), "¥2000.00");
        click(deposit.findViewById(R.id.addBtn));
        CashDepositAddActivity add = next(deposit, CashDepositAddActivity.class);
        click(add.findViewById(R.id.freight_mould));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The second pay way is picked and confirmed; reopening the sheet and cancelling it must
        // not undo that choice.
        click(sheet.findViewById(R.id.tv_pay_way_2));
        click(sheet.findViewById(R.id.SelectBtn));
        click(add.findViewById(R.id.freight_mould));
        sheet.cancel();
        withText(add.getWindow().getDecorView(), "对公转账");
        ((EditText) add.findViewById(R.id.ed_money)).setText("500");
        // This reply carries a transfer part for the order.
        server.answer("v1/app/MerchantBond", "{\"result\":{\"order_uuid\":\"p1\",\"transfer\":{\"bank\":\"招商银行\"}}}");
        click(add.findViewById(R.id.addBtn));
        StandIn.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        // With transfer chosen, the top-up opens the transfer screen rather than the pay screen.
        assertEquals(PayServiceTransferActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }
}
