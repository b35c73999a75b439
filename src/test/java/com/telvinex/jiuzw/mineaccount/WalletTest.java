/*
 * Robolectric tests that drive the wallet screens against a StandInServer and check both the
 * rendered text and the requests the screens sent. Each reply is registered with server.answer
 * before the screen start or the click that asks for it, and server.last later returns the
 * recorded request for a path. Replies come back asynchronously, so each check on freshly loaded
 * text first waits with StandIn.await. The helpers text, click, open, toast and layout, and the
 * server field, are not declared here and come through MineTest. Where a trade password is needed,
 * six keypad buttons are tapped on the latest popup window.
 */
package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.common.activity.PayOperationActivity;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
import com.telvinex.jiuzw.module.mine.activity.ApplyResultActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceItemDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceLangbiDetailActivity;
import com.telvinex.jiuzw.module.mine.activity.BalanceWithdrawActivity;
import com.telvinex.jiuzw.module.mine.activity.ExchangeResultActivity;
import com.telvinex.jiuzw.module.mine.activity.LangbiActivity;
import com.telvinex.jiuzw.module.mine.activity.LangbiToMoneyActivity;
import com.telvinex.jiuzw.module.mine.activity.WithdrawActivity;
import com.telvinex.jiuzw.pay.PayParames;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet: balance and frozen balance, the records and one record's detail, and withdrawing to
 * a bank card with an SMS code and the trade password; coins (酒滴): recharging and converting them
 * to balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MineTest {


    /**
     * Runs before every test, so each screen below starts from a session for user u1.
     */
    @Before
    public void signIn() {
        Session.signIn("u1", "tk1");
    }


    @Test
    public void balanceRecordsAndWithdrawDetail() {
        // Registered before buildActivity because the balance screen asks for it while setup()
        // takes it through create, start and resume.
        server.answer("v1/app/UserProperty", "{\"result\":{\"cashable\":\"100.00\",\"frozen_balance\":\"20.00\"}}");
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        // The reply arrives asynchronously; once the balance is shown, the frozen balance and the
        // button checked next come from the same reply.
        StandIn.await(() -> "¥100.00".equals(text(balance, R.id.balance)));
        assertEquals("¥20.00", text(balance, R.id.frozen_balance));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.withdrawBtn).getVisibility());

        // The title bar's "余额明细" opens the balance records.
        server.answer("v1/app/UserBalance", "{\"result\":{\"data\":["
                + "{\"id\":7,\"record_type\":5,\"type\":2,\"type_text\":\"提现\",\"amount\":\"-50.00\",\"create_time\":\"2026-12-01 10:00\"},"
                + "{\"id\":8,\"record_type\":1,\"type\":1,\"type_text\":\"退款\",\"amount\":\"30.00\",\"create_time\":\"2026-12-02 10:00\"}]}}");
        // The records reply is registered before this click, since opening the records screen is
        // what requests it.
        click(balance.findViewById(R.id.right_text));
        BalanceDetailActivity records = open(balance, BalanceDetailActivity.class);
        RecyclerView list = records.findViewById(R.id.base_rv);
        // Waits until both records from the reply are in the adapter, not just until the adapter
        // exists.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Lays the list out so view holders exist; findViewHolderForAdapterPosition returns null
        // for rows that were never laid out.
        layout(records);
        // A freshly opened list asks for the first page, so page_index is "1".
        assertEquals("1", server.last("v1/app/UserBalance").param("page_index"));

        // A withdrawal record opens the withdrawal detail, any other record the plain detail.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item));
        // Position 1 is record 8, type 1 with type text 退款, so it opens the plain detail screen.
        // getNextStartedActivity consumes the intent, so each click is followed by its own read.
        Intent other = shadowOf(records).getNextStartedActivity();
        assertEquals(BalanceLangbiDetailActivity.class.getName(), other.getComponent().getClassName());
        // Position 0 is record 7, type 2 with type text 提现, so it opens the withdrawal detail
        // instead.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item));
        Intent withdrawIntent = shadowOf(records).getNextStartedActivity();
        assertEquals(BalanceItemDetailActivity.class.getName(), withdrawIntent.getComponent().getClassName());

        // The detail path ends in the record id 7, so the intent captured above must carry that id
        // for this reply to be used.
        server.answer("v1/app/UserBalance/7", "{\"result\":{\"amount\":\"50.00\",\"type_text\":\"提现\","
                + "\"number\":\"W20261201\",\"withdraw\":{\"status\":3,\"status_text\":\"审核拒绝\",\"amount\":\"50.00\","
                + "\"poundage\":\"2\",\"create_time\":\"2026-12-01 10:00\",\"reasons_refusal\":\"银行卡信息有误\","
                + "\"bank_info\":{\"bank_name\":\"工商银行\",\"card_no\":\"6222001234\"}}}}");
        // Robolectric does not launch started activities by itself, so the detail screen is built
        // here from the captured intent.
        Activity detail = Robolectric.buildActivity(BalanceItemDetailActivity.class, withdrawIntent).setup().get();
        StandIn.await(() -> "审核拒绝".equals(text(detail, R.id.tv_status)));
        // The bank line joins bank_name with the last four digits of card_no "6222001234" and the
        // 储蓄卡 suffix.
        assertEquals("工商银行 尾号1234储蓄卡", text(detail, R.id.tv_bank_info));
        assertEquals("银行卡信息有误", text(detail, R.id.tv_comment));
        // The reason row is shown for this reply, which has status 3 and a reasons_refusal text.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_comment).getVisibility());
    }

    @Test
    public void withdrawToTheDefaultCard() throws Exception {
        // This first reply serves the form; the same path is answered again before the submit, so
        // the later POST receives the uuid reply instead.
        server.answer("v1/app/UserWithdrawBalance", "{\"result\":{\"cashable\":\"100.00\",\"poundage\":\"2.00\","
                + "\"mobile\":\"13800138000\",\"has_password\":true,\"certified\":true,"
                + "\"banks\":{\"uuid\":\"b1\",\"bank_name\":\"工商银行\",\"card_no\":\"6222001234\"}}}");
        server.answer("v1/app/Captcha", "{\"result\":true}");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The label wraps cashable as 可提余额…元，, trailing full-width comma included.
        StandIn.await(() -> "可提余额100.00元，".equals(text(withdraw, R.id.tv_balance)));
        // The mobile is shown masked, keeping its first three and last four digits.
        assertEquals("138****8000", text(withdraw, R.id.tv_phone));

        // More than the balance less the fee is cut back to what can be withdrawn.
        EditText money = withdraw.findViewById(R.id.ed_money);
        // Worked example: 200 exceeds cashable 100.00 less poundage 2.00, so the field is
        // rewritten to 98.0, the difference printed as a double, and the fee is toasted.
        money.setText("200");
        assertEquals("98.0", money.getText().toString());
        assertEquals("手续费扣除2.00元", toast());

        // With no SMS code entered, the commit stops at a toast before any request is made.
        click(withdraw.findViewById(R.id.commitBtn));
        assertEquals("请先输入验证码", toast());
        // getAuth asks for a code to the mobile from the form reply, as the next assertion shows.
        click(withdraw.findViewById(R.id.getAuth));
        StandIn.await(() -> server.last("v1/app/Captcha") != null);
        assertEquals("13800138000", server.last("v1/app/Captcha").param("mobile"));

        ((EditText) withdraw.findViewById(R.id.ed_code)).setText("123456");
        // Answered before the commit so that the submit, made after the sixth keypad tap, finds
        // its reply.
        server.answer("v1/app/UserWithdrawBalance", "{\"result\":{\"uuid\":\"w1\"}}");
        click(withdraw.findViewById(R.id.commitBtn));
        // The latest popup window after a valid commit is the trade password keypad.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (int key : new int[]{R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6}) {
            // The main looper is idled before each tap, so work posted by the previous tap runs
            // before the next key is pressed.
            shadowOf(Looper.getMainLooper()).idle();
            // No confirm button is tapped after the sixth key; the last digit alone leads to the
            // submit and the screen closing.
            click(sheet.getContentView().findViewById(key));
        }
        StandIn.await(withdraw::isFinishing);

        StandInServer.Request sent = server.last("v1/app/UserWithdrawBalance");
        assertEquals("POST", sent.method);
        // The amount sent is the capped text 98.0, not the 200 typed.
        assertEquals("98.0", sent.param("amount"));
        assertEquals("b1", sent.param("bank_uuid"));
        assertEquals("123456", sent.param("captcha"));
        // The password is the digits of the six keys tapped, 1 to 6 in order.
        assertEquals("123456", sent.param("password"));
        Intent result = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(BalanceWithdrawActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is built from the intent the withdraw screen started, so its card and
        // amount come from that intent.
        Activity done = Robolectric.buildActivity(BalanceWithdrawActivity.class, result).setup().get();
        assertEquals("(尾号1234的储蓄卡)", text(done, R.id.tv_card_no));
        // The amount keeps the 98.0 form of the capped field, with a ¥ prefix.
        assertEquals("¥98.0", text(done, R.id.tv_money));
    }

    @Test
    public void aLoneDecimalPointIsNoAmount() {
        // This reply has neither has_password nor certified; the test only checks the toast shown
        // for the amount.
        server.answer("v1/app/UserWithdrawBalance", "{\"result\":{\"cashable\":\"100.00\",\"poundage\":\"2.00\","
                + "\"mobile\":\"13800138000\",\"banks\":{\"uuid\":\"b1\",\"bank_name\":\"工商银行\",\"card_no\":\"6222001234\"}}}");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        StandIn.await(() -> "可提余额100.00元，".equals(text(withdraw, R.id.tv_balance)));
        ((EditText) withdraw.findViewById(R.id.ed_money)).setText(".");
        click(withdraw.findViewById(R.id.commitBtn));
        assertEquals("提现金额等于0", toast());
    }

    @Test
    public void nothingIsSentWithoutACard() {
        // The reply has no banks entry, so the form has no card to send to.
        server.answer("v1/app/UserWithdrawBalance", "{\"result\":{\"cashable\":\"100.00\",\"poundage\":\"2.00\","
                + "\"mobile\":\"13800138000\",\"has_password\":true,\"certified\":true}}");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        StandIn.await(() -> "可提余额100.00元，".equals(text(withdraw, R.id.tv_balance)));
        // Cleared only after the form has loaded; the checks below look at the toast and the
        // keypad popup.
        server.clear();
        ((EditText) withdraw.findViewById(R.id.ed_money)).setText("10");
        ((EditText) withdraw.findViewById(R.id.ed_code)).setText("123456");
        click(withdraw.findViewById(R.id.commitBtn));
        assertEquals("请选择银行卡", toast());
        // No keypad popup was shown, so no trade password could be entered for this commit.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void rechargeCoinsPaidWithAlipay() throws Exception {
        // Two packages, p1 and p2; the screen shows each by its coin count, while the order refers
        // to it by name.
        server.answer("v1/app/UserLangCoinIndex", "{\"result\":{\"current\":\"250\",\"packages\":["
                + "{\"name\":\"p1\",\"coin\":\"100\",\"price\":\"10.00\"},{\"name\":\"p2\",\"coin\":\"500\",\"price\":\"50.00\"}]}}");
        LangbiActivity coins = Robolectric.buildActivity(LangbiActivity.class).setup().get();
        RecyclerView packages = coins.findViewById(R.id.recyclerview);
        StandIn.await(() -> "250".equals(text(coins, R.id.tv_langbi)));
        // Laid out so the package rows have view holders to look up.
        layout(coins);
        View second = packages.findViewHolderForAdapterPosition(1).itemView;
        // The row title is the coin count plus 酒滴, not the package name.
        assertEquals("500酒滴", ((TextView) second.findViewById(R.id.name)).getText().toString());

        // The chosen package is bought by name and paid on the cashier screen.
        click(second.findViewById(R.id.item1));
        // Answered before the commit, which requests the order; the cashier screen is started only
        // after this reply.
        server.answer("v1/app/UserLangCoin", "{\"result\":{\"order_uuid\":\"o1\",\"amount\":\"50.00\"}}");
        click(coins.findViewById(R.id.commitBtn));
        StandIn.await(() -> server.last("v1/app/UserLangCoin") != null);
        assertEquals("p2", server.last("v1/app/UserLangCoin").param("package_name"));
        // Peeking first waits for the start without consuming the intent, which
        // getNextStartedActivity then takes.
        StandIn.await(() -> shadowOf(coins).peekNextStartedActivity() != null);
        Intent pay = shadowOf(coins).getNextStartedActivity();
        assertEquals(PayOperationActivity.class.getName(), pay.getComponent().getClassName());
        // The order is handed to the cashier as a serialized PayParames under the "payBean" extra.
        PayParames parames = (PayParames) pay.getSerializableExtra("payBean");
        assertEquals("o1", parames.getOrder_uuid());
        assertEquals("coin_recharge", parames.getType());
        assertEquals("50.00", parames.getAmount());

        // Paid with Alipay: the cashier confirms with the server, and the coins screen shows the result.
        server.answer("v1/app/UserProperty", "{\"result\":{\"cashable\":\"0\"}}");
        server.answer("v1/app/EditUserPayPassword", "{\"result\":true}");
        // The payment reply carries the order string handed to the Alipay PayTask.
        server.answer("v1/app/UnionOrderPayment", "{\"result\":{\"alipay\":\"alipay-order\"}}");
        // The order status reply names 500 coins, which the result screen later shows.
        server.answer("v1/app/UnionOrderPayment/o1", "{\"result\":{\"status\":3,\"lang_coin\":\"500\"}}");
        Activity cashier = Robolectric.buildActivity(PayOperationActivity.class, pay).setup().get();
        StandIn.await(() -> server.last("v1/app/UserProperty") != null);
        // Selects Alipay, so payment_type alipay is sent when paying.
        click(cashier.findViewById(R.id.zfbPayBtn));
        // Sets the result the next PayTask payment returns: status "9000" with the other two
        // values empty.
        PayTask.answerNext("9000", "", "");
        click(cashier.findViewById(R.id.payBtn));
        StandIn.await(cashier::isFinishing);
        // The status check carries the order type taken from the PayParames.
        assertEquals("coin_recharge", server.last("v1/app/UnionOrderPayment/o1").param("type"));
        assertEquals("alipay", server.last("v1/app/UnionOrderPayment").param("payment_type"));
        // After the cashier closes, the coins screen has also finished and has started the result
        // screen.
        assertTrue(coins.isFinishing());
        ApplyResultActivity result = open(coins, ApplyResultActivity.class);
        // The money comes from the order amount 50.00 and the tip from lang_coin in the status
        // reply.
        assertEquals("50.00", text(result, R.id.tv_money));
        assertEquals("获得500酒滴", text(result, R.id.tv_tip));
    }

    @Test
    public void convertCoinsToBalance() {
        // From the mine tab, whose balance and coins are reloaded after the conversion.
        server.answer("v1/app/UserCenter", userCenter("0.00", "250"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // navigation_index3 selects the mine tab, whose coins label is awaited next.
        click(main.findViewById(R.id.navigation_index3));
        StandIn.await(() -> "250".equals(text(main, R.id.lang_coin)));
        // An empty package list is enough, since only the conversion button is used on this
        // screen.
        server.answer("v1/app/UserLangCoinIndex", "{\"result\":{\"current\":\"250\",\"packages\":[]}}");
        click(main.findViewById(R.id.mylangbiBtn));
        LangbiActivity coins = open(main, LangbiActivity.class);
        // Converting: more than the coins held is cut back, the preview is coins / rate.
        server.answer("v1/app/UserCoinToBalance", "{\"result\":{\"mobile\":\"13800138000\",\"current\":\"250\","
                + "\"rate\":\"100\",\"password\":true}}");
        server.answer("v1/app/Captcha", "{\"result\":true}");
        click(coins.findViewById(R.id.langbiToMoneyBtn));
        LangbiToMoneyActivity convert = open(coins, LangbiToMoneyActivity.class);
        StandIn.await(() -> "138****8000".equals(text(convert, R.id.tv_phone)));
        // The rate label joins current 250 and rate 100 as 100酒滴=1元.
        assertEquals("当前酒滴：250（100酒滴=1元）", text(convert, R.id.tv_rate));
        EditText amount = convert.findViewById(R.id.ed_money);
        // Worked example: 300 exceeds the 250 coins held, so the field becomes 250 and the preview
        // shows 250 / 100 = 2.50 with two decimals.
        amount.setText("300");
        assertEquals("250", amount.getText().toString());
        assertEquals("2.50", text(convert, R.id.tv_money));
        click(convert.findViewById(R.id.getAuth));
        StandIn.await(() -> server.last("v1/app/Captcha") != null);
        assertEquals("13800138000", server.last("v1/app/Captcha").param("mobile"));

        ((EditText) convert.findViewById(R.id.ed_code)).setText("123456");
        // Both replies are registered before the commit: the first answers the POST, the second
        // the profile reload after it.
        server.answer("v1/app/UserCoinToBalance", "{\"result\":{\"coin\":250,\"balance\":\"2.50\"}}");
        server.answer("v1/app/UserCenter", userCenter("2.50", "0"));
        click(convert.findViewById(R.id.commitBtn));
        // This keypad needs an explicit commit after the sixth digit, unlike the withdraw keypad.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int key : new int[]{R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6}) {
            click(sheet.findViewById(key));
        }
        click(sheet.findViewById(R.id.commit));
        StandIn.await(convert::isFinishing);
        StandInServer.Request sent = server.last("v1/app/UserCoinToBalance");
        assertEquals("POST", sent.method);
        // The amount sent is the capped 250 coins, not the 300 typed.
        assertEquals("250", sent.param("amount"));
        assertEquals("123456", sent.param("captcha"));
        assertEquals("123456", sent.param("password"));
        ExchangeResultActivity done = open(convert, ExchangeResultActivity.class);
        assertEquals("¥2.50", text(done, R.id.tv_money));
        assertEquals("已使用250酒滴兑换到余额", text(done, R.id.tv_tip));
        // The mine tab shows the reloaded profile only after its new request returns, hence the
        // wait before checking the balance and coins.
        StandIn.await(() -> "¥2.50".equals(text(main, R.id.balanceText)));
        assertEquals("0", text(main, R.id.lang_coin));
    }

    @Test
    public void aBalanceWithCentsCapsTheAmountToWholeCoins() {
        // current holds cents here: 250.50 coins.
        server.answer("v1/app/UserCoinToBalance", "{\"result\":{\"mobile\":\"13800138000\",\"current\":\"250.50\","
                + "\"rate\":\"100\",\"password\":true}}");
        // Built directly, without the mine tab or coins screen in front of it.
        LangbiToMoneyActivity convert = Robolectric.buildActivity(LangbiToMoneyActivity.class).setup().get();
        StandIn.await(() -> "138****8000".equals(text(convert, R.id.tv_phone)));
        EditText amount = convert.findViewById(R.id.ed_money);
        // Worked example: 300 is capped to 250, the whole part of 250.50, and the preview is 250 /
        // 100 = 2.50.
        amount.setText("300");
        assertEquals("250", amount.getText().toString());
        assertEquals("2.50", text(convert, R.id.tv_money));
    }

    /**
     * Builds a profile reply in which only balance and coins vary; both are pasted raw into the
     * JSON, so they must not contain quotes.
     */
    private static String userCenter(String balance, String coins) {
        return "{\"result\":{\"nick_name\":\"酒友\",\"privilege_name\":\"酒友\",\"balance\":\"" + balance + "\",\"lang_coin\":\"" + coins
                + "\",\"banner\":[]}}";
    }

    @Test
    public void convertingAsksForAFullCodeAndATradePassword() {
        server.answer("v1/app/UserCoinToBalance", "{\"result\":{\"mobile\":\"13800138000\",\"current\":\"250\","
                + "\"rate\":\"100\",\"password\":false}}");
        LangbiToMoneyActivity convert = Robolectric.buildActivity(LangbiToMoneyActivity.class).setup().get();
        StandIn.await(() -> "138****8000".equals(text(convert, R.id.tv_phone)));
        ((EditText) convert.findViewById(R.id.ed_money)).setText("100");
        ((EditText) convert.findViewById(R.id.ed_code)).setText("1234");
        click(convert.findViewById(R.id.commitBtn));
        assertEquals("验证码格式错误", toast());

        // With no trade password the user is sent to set one, and nothing is converted.
        ((EditText) convert.findViewById(R.id.ed_code)).setText("123456");
        // With a six-digit code the format passes, and the missing password leads to the dialog.
        click(convert.findViewById(R.id.commitBtn));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("为了您的账户安全，请设置交易密码", ((TextView) tip.findViewById(R.id.content)).getText().toString());
        // Confirming the dialog starts the account safety screen and closes the conversion screen.
        click(tip.findViewById(R.id.btnOk));
        Intent next = shadowOf(convert).getNextStartedActivity();
        assertEquals(AccountWithSafetyActivity.class.getName(), next.getComponent().getClassName());
        // The "index" extra 3 is what the safety screen is opened with.
        assertEquals(3, next.getIntExtra("index", -1));
        assertTrue(convert.isFinishing());
        // The last request is still the GET that loaded the form, so no conversion was posted.
        assertEquals("GET", server.last("v1/app/UserCoinToBalance").method);
    }
}
