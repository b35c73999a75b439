/*
 * Exercises the account screens of the mine section with a signed-in user. Each test registers
 * canned server answers by path and opens a screen under Robolectric. It drives taps and text
 * through helpers inherited from MineTest (click, open, text, toast, layout, assertStarted). It
 * checks both what the screen shows and the method and parameters of the last request recorded for
 * a path. When one path is used for different calls, as with the UserBankCard list then add or the
 * UserSetAliPayAccount lookup then save, the test registers the answer again right before the step
 * that needs the new reply.
 */
package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.AccountWithSafetyActivity;
import com.telvinex.jiuzw.module.mine.activity.BankCardActivity;
import com.telvinex.jiuzw.module.mine.activity.BankCardAddActivity;
import com.telvinex.jiuzw.module.mine.activity.BinddingResultActivity;
import com.telvinex.jiuzw.module.mine.activity.ClearAccountActivity;
import com.telvinex.jiuzw.module.mine.activity.ClearVerifyActivity;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.module.mine.activity.MineAlipayAccountResetActivity;
import com.telvinex.jiuzw.module.mine.activity.MineAlipayAccountSettingActivity;
import com.telvinex.jiuzw.module.mine.activity.MinePaySettingActivity;
import com.telvinex.jiuzw.module.mine.activity.SetPayPasswordActivity;
import com.telvinex.jiuzw.module.mine.activity.WithdrawActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Cancelling the account with an SMS code; going back step by step in account and safety; bank
 * cards: adding one with an SMS code, deleting one, picking one to withdraw to; setting and
 * resetting the Alipay account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MineTest {

    /**
     * Every test starts as the signed-in user "u1", so the screens load that user's data;
     * cancelTheAccount later checks that this login is gone.
     */
    @Before
    public void signIn() {
        Session.signIn("u1", "tk1");
    }

    /**
     * Cancelling takes two screens: the notice must be agreed to before next works, and the verify
     * screen sends the code and then cancels.
     */
    @Test
    public void cancelTheAccount() {
        ClearAccountActivity notice = Robolectric.buildActivity(ClearAccountActivity.class).setup().get();
        // Tapping next before agreeing only shows a toast and does not move on.
        click(notice.findViewById(R.id.nextBtn));
        assertEquals("请先阅读并同意《注销须知》", toast());
        click(notice.findViewById(R.id.agreeLayout));
        click(notice.findViewById(R.id.nextBtn));

        // Answered before the verify screen opens, because it fetches the bound mobile and sends
        // the code as soon as it loads.
        server.answer("v1/app/UserCenter", "{\"result\":{\"bind_mobile\":\"13800138000\"}}");
        server.answer("v1/app/Captcha", "{\"result\":true}");
        ClearVerifyActivity verify = open(notice, ClearVerifyActivity.class);
        // The number is shown masked, keeping the first three and last four digits: 13800138000
        // becomes 138****8000.
        StandIn.await(() -> "138****8000".equals(text(verify, R.id.phoneNumber)));
        // The code goes to the bound mobile by itself, half a second after the screen loads.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The code request goes to the full, unmasked bound mobile.
        StandIn.await(() -> server.last("v1/app/Captcha") != null);
        assertEquals("13800138000", server.last("v1/app/Captcha").param("mobile"));

        EditText code = verify.findViewById(R.id.authCode);
        code.setText("1234");
        click(verify.findViewById(R.id.clearBean));
        // A four-digit code is rejected on the screen itself, so no cancellation request is sent.
        assertEquals("请输入6位验证码", toast());
        assertNull(server.last("v1/app/UserCancellation"));

        server.answer("v1/app/UserCancellation", "{\"result\":true}");
        // Six digits pass the check, and a successful cancellation signs the user out and opens
        // the login screen.
        code.setText("123456");
        click(verify.findViewById(R.id.clearBean));
        StandIn.await(() -> !LoginUtils.isLogin());
        assertEquals("123456", server.last("v1/app/UserCancellation").param("code"));
        assertStarted(verify, LoginActivity.class);
    }

    /**
     * The screen swaps fragments tagged fragment1 and fragment2 under one title bar. Back must
     * step from the second fragment to the first before it finishes the screen.
     */
    @Test
    public void backGoesOneStepBackWithItsTitle() {
        server.answer("v1/app/UserCenter", "{\"result\":{\"bind_mobile\":\"13800138000\"}}");
        ActivityController<AccountWithSafetyActivity> controller = Robolectric.buildActivity(AccountWithSafetyActivity.class).setup();
        AccountWithSafetyActivity safety = controller.get();
        // The phone row opens the change-phone step, which hides the first fragment and changes
        // the title.
        click(safety.findViewById(R.id.srcPhoneNumber));
        StandIn.await(() -> "138****8000".equals(text(safety, R.id.tv_phone)));
        assertEquals("换绑手机号", text(safety, R.id.common_title));
        Fragment first = safety.getSupportFragmentManager().findFragmentByTag("fragment1");
        assertTrue(first.isHidden());
        // The title bar's back button removes fragment2, shows fragment1 again and restores the
        // title.
        click(safety.findViewById(R.id.left_img));
        assertFalse(safety.isFinishing());
        assertFalse(first.isHidden());
        assertNull(safety.getSupportFragmentManager().findFragmentByTag("fragment2"));
        assertEquals("账号与安全", text(safety, R.id.common_title));
        // The back key goes back the same way.
        click(safety.findViewById(R.id.srcPhoneNumber));
        StandIn.await(() -> "138****8000".equals(text(safety, R.id.tv_phone)));
        // The system back key must behave like the title back button while the second step is
        // showing.
        safety.onBackPressed();
        assertFalse(safety.isFinishing());
        assertEquals("账号与安全", text(safety, R.id.common_title));
        // On the first step, back finishes the screen.
        click(safety.findViewById(R.id.left_img));
        assertTrue(safety.isFinishing());
        controller.destroy();
    }

    @Test
    public void deleteABankCard() {
        // Two cards, so the delete below targets the second row and its uuid b2.
        server.answer("v1/app/UserBankCard", "{\"result\":[{\"uuid\":\"b1\",\"bank_name\":\"工商银行\",\"card_no\":\"6222001234\"},"
                + "{\"uuid\":\"b2\",\"bank_name\":\"建设银行\",\"card_no\":\"6227005678\"}]}");
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.base_rv);
        // The adapter is set only after the answer arrives, so the null check keeps the wait from
        // failing early.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Lays out the list so that view holders exist for the rows being read.
        layout(cards);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bank_name);
        assertEquals("工商银行", first.getText().toString());
        // Only the last four digits of the card number are shown: 6222001234 is displayed as "****
        // **** **** 1234".
        assertEquals("**** **** **** 1234", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_card_no)).getText().toString());

        // Delete asks for confirmation in a dialog first.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete answer is registered before the dialog is confirmed, since confirming sends
        // the request right away.
        server.answer("v1/app/UserBankCard/b2", "{\"result\":1}");
        click(confirm.findViewById(R.id.btnOk));
        StandIn.await(() -> server.last("v1/app/UserBankCard/b2") != null);
        // The delete is a DELETE on the card's own uuid path, and the list screen stays open.
        assertEquals("DELETE", server.last("v1/app/UserBankCard/b2").method);
        assertFalse(cards.isFinishing());
    }

    @Test
    public void addABankCardWithAnSmsCode() {
        // An empty card list, so the add button is the only way forward.
        server.answer("v1/app/UserBankCard", "{\"result\":[]}");
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        click(cards.findViewById(R.id.addCardBtn));
        // Both answers are registered before the add screen opens, so the card lookup and the code
        // request find them.
        server.answer("v1/app/CheckBankNoReturnName", "{\"result\":{\"bank_name\":\"工商银行\"}}");
        server.answer("v1/app/Captcha", "{\"result\":true}");
        BankCardAddActivity add = open(cards, BankCardAddActivity.class);

        // The bank is looked up from the card number.
        ((EditText) add.findViewById(R.id.ed_card_no)).setText("6222001234567");
        // Typing the card number triggers a lookup that fills in the bank name.
        StandIn.await(() -> "工商银行".equals(text(add, R.id.ed_bank)));
        assertEquals("6222001234567", server.last("v1/app/CheckBankNoReturnName").param("bank_no"));
        click(add.findViewById(R.id.commitBtn));
        // Committing with an empty name shows a toast.
        assertEquals("姓名不能为空", toast());

        ((EditText) add.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) add.findViewById(R.id.ed_id_no)).setText("110101199001011234");
        ((EditText) add.findViewById(R.id.ed_phone)).setText("13900139000");
        // The code is requested for the phone number typed into the form.
        click(add.findViewById(R.id.getAuthLayout));
        StandIn.await(() -> server.last("v1/app/Captcha") != null);
        assertEquals("13900139000", server.last("v1/app/Captcha").param("mobile"));
        ((EditText) add.findViewById(R.id.ed_code)).setText("654321");
        // The same path now answers the POST that adds the card.
        server.answer("v1/app/UserBankCard", "{\"result\":true}");
        click(add.findViewById(R.id.commitBtn));
        // On success the add screen finishes and shows a toast.
        StandIn.await(add::isFinishing);
        StandInServer.Request sent = server.last("v1/app/UserBankCard");
        assertEquals("POST", sent.method);
        assertEquals("6222001234567", sent.param("card_no"));
        // The bank name sent is the one filled in by the lookup, not typed by the user.
        assertEquals("工商银行", sent.param("bank_name"));
        assertEquals("张三", sent.param("username"));
        assertEquals("110101199001011234", sent.param("id_card"));
        assertEquals("654321", sent.param("code"));
        assertEquals("银行卡添加成功", toast());
    }

    /**
     * During the code countdown a second tap must not send another code request.
     */
    @Test
    public void aTapDuringTheCountdownSendsNoSecondCode() {
        server.answer("v1/app/Captcha", "{\"result\":true}");
        server.answer("v1/app/CheckBankNoReturnName", "{\"result\":{\"bank_name\":\"工商银行\"}}");
        ActivityController<BankCardAddActivity> controller = Robolectric.buildActivity(BankCardAddActivity.class).setup();
        BankCardAddActivity add = controller.get();
        ((EditText) add.findViewById(R.id.ed_phone)).setText("13900139000");
        click(add.findViewById(R.id.getAuthLayout));
        // After the first code request the label shows "重新请求(59)", meaning the countdown has
        // started.
        StandIn.await(() -> "重新请求(59)".equals(text(add, R.id.getAuth)));
        click(add.findViewById(R.id.getAuthLayout));
        // A lookup sent after the tap has come back, so a second code request would have too.
        ((EditText) add.findViewById(R.id.ed_card_no)).setText("6222001234567");
        StandIn.await(() -> "工商银行".equals(text(add, R.id.ed_bank)));
        // Exactly one Captcha request, although the button was tapped twice.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("v1/app/Captcha")).count());
        controller.destroy();
    }

    /**
     * The withdraw screen opens the card list to pick a card, and the picked card's uuid goes with
     * the withdrawal.
     */
    @Test
    public void pickACardToWithdrawTo() {
        server.answer("v1/app/UserWithdrawBalance", "{\"result\":{\"cashable\":\"100.00\",\"poundage\":\"2.00\","
                + "\"mobile\":\"13800138000\",\"has_password\":true,\"certified\":true}}");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The balance label is built from the cashable amount in the answer.
        StandIn.await(() -> "可提余额100.00元，".equals(text(withdraw, R.id.tv_balance)));
        // Answered before the card list opens, because it loads as soon as it starts.
        server.answer("v1/app/UserBankCard", "{\"result\":[{\"uuid\":\"b1\",\"bank_name\":\"工商银行\",\"card_no\":\"6222001234\"},"
                + "{\"uuid\":\"b2\",\"bank_name\":\"建设银行\",\"card_no\":\"6227005678\"}]}");
        click(withdraw.findViewById(R.id.llseleteBtn));
        BankCardActivity cards = open(withdraw, BankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.base_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(cards);
        // Tapping a row picks that card and closes the list.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item));
        assertTrue(cards.isFinishing());
        // The label uses the bank name and the last four digits of the card number: 6227005678
        // gives "尾号5678".
        assertEquals("建设银行(尾号5678的储蓄卡)", text(withdraw, R.id.tv_bank_info));

        // The picked card is the one the withdrawal goes to.
        ((EditText) withdraw.findViewById(R.id.ed_money)).setText("10");
        ((EditText) withdraw.findViewById(R.id.ed_code)).setText("123456");
        // The same path now answers the withdrawal itself.
        server.answer("v1/app/UserWithdrawBalance", "{\"result\":{\"uuid\":\"w1\"}}");
        // Committing opens a keypad popup for the six-digit trade password. The request goes out
        // once six keys have been tapped.
        click(withdraw.findViewById(R.id.commitBtn));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int key : new int[]{R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6}) {
            click(sheet.findViewById(key));
        }
        StandIn.await(withdraw::isFinishing);
        // The withdrawal names the card picked in the list, b2.
        assertEquals("b2", server.last("v1/app/UserWithdrawBalance").param("bank_uuid"));
    }

    /**
     * Because a password is already set, the screen asks for the old one first and then for the
     * new one.
     */
    @Test
    public void changeTheTradePassword() {
        server.answer("v1/app/UserIsSetPwd", "{\"result\":true}");
        server.answer("v1/app/UserSetPassword", "{\"result\":true}");
        SetPayPasswordActivity screen = Robolectric.buildActivity(SetPayPasswordActivity.class).setup().get();
        StandIn.await(() -> "请输入6位旧的交易密码".equals(text(screen, R.id.hintText)));
        // Six taps of key 1 enter "111111" as the old password.
        for (int key : new int[]{R.id.number1, R.id.number1, R.id.number1, R.id.number1, R.id.number1, R.id.number1}) {
            click(screen.findViewById(key));
        }
        // After the old password the next entry is the new one, and the prompt asks for that.
        assertEquals("请输入6位新的交易密码", text(screen, R.id.hintText));
        // Six taps of key 2 enter "222222" as the new password, which sends the change.
        for (int key : new int[]{R.id.number2, R.id.number2, R.id.number2, R.id.number2, R.id.number2, R.id.number2}) {
            click(screen.findViewById(key));
        }
        StandIn.await(screen::isFinishing);
        assertEquals("111111", server.last("v1/app/UserSetPassword").param("old_password"));
        assertEquals("222222", server.last("v1/app/UserSetPassword").param("new_password"));
    }

    /**
     * When the server rejects the change, the screen shows the server's message and starts over at
     * the old-password step.
     */
    @Test
    public void aRejectedOldTradePasswordIsAskedForAgain() {
        server.answer("v1/app/UserIsSetPwd", "{\"result\":true}");
        // An error answer, whose message the screen shows as a toast.
        server.answer("v1/app/UserSetPassword", "{\"error\":{\"message\":\"旧密码错误\"}}");
        SetPayPasswordActivity screen = Robolectric.buildActivity(SetPayPasswordActivity.class).setup().get();
        StandIn.await(() -> "请输入6位旧的交易密码".equals(text(screen, R.id.hintText)));
        // Enters 111111 as the old password and 222222 as the new one.
        for (int key : new int[]{R.id.number1, R.id.number2}) {
            for (int i = 0; i < 6; i++) {
                click(screen.findViewById(key));
            }
        }
        StandIn.await(() -> "旧密码错误".equals(toast()));
        // After the rejection the prompt is back at the old password.
        assertEquals("请输入6位旧的交易密码", text(screen, R.id.hintText));

        server.answer("v1/app/UserSetPassword", "{\"result\":true}");
        // A second round with 333333 as the old password and 222222 as the new one.
        for (int key : new int[]{R.id.number3, R.id.number2}) {
            for (int i = 0; i < 6; i++) {
                click(screen.findViewById(key));
            }
        }
        StandIn.await(screen::isFinishing);
        // The second request carries the new entries, not those of the rejected round.
        assertEquals("333333", server.last("v1/app/UserSetPassword").param("old_password"));
        assertEquals("222222", server.last("v1/app/UserSetPassword").param("new_password"));
    }

    @Test
    public void setAndResetTheAlipayAccount() {
        // No account yet: the pay settings open the setting form, which creates one.
        MinePaySettingActivity settings = Robolectric.buildActivity(MinePaySettingActivity.class).setup().get();
        // A null result means there is no account yet, so the settings button opens the setting
        // form.
        server.answer("v1/app/UserSetAliPayAccount", "{\"result\":null}");
        click(settings.findViewById(R.id.settingAlipayPwlBtn));
        // The next screen is started only after the server answers, so the test waits for it.
        StandIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        MineAlipayAccountSettingActivity first = open(settings, MineAlipayAccountSettingActivity.class);
        // The same path now answers the POST that creates the account.
        server.answer("v1/app/UserSetAliPayAccount", "{\"result\":true}");
        fillAlipay(first, "zs@example.com");
        StandIn.await(first::isFinishing);
        StandInServer.Request sent = server.last("v1/app/UserSetAliPayAccount");
        assertEquals("POST", sent.method);
        assertEquals("zs@example.com", sent.param("account"));
        assertEquals("张三", sent.param("username"));
        assertEquals("13900139000", sent.param("mobile"));
        assertEquals("654321", sent.param("code"));
        // A successful first setup opens BinddingResultActivity.
        assertStarted(first, BinddingResultActivity.class);

        // With an account: the reset screen shows it and the form changes that account.
        server.answer("v1/app/UserSetAliPayAccount", "{\"result\":{\"uuid\":\"a1\",\"account\":\"zs@example.com\"}}");
        // The answer now holds an account with uuid a1, so the same button opens the reset screen
        // instead.
        click(settings.findViewById(R.id.settingAlipayPwlBtn));
        StandIn.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        MineAlipayAccountResetActivity reset = open(settings, MineAlipayAccountResetActivity.class);
        assertEquals("zs@example.com", ((TextView) reset.findViewById(R.id.resetAccountBtn)
                .findViewById(R.id.option_name)).getText().toString());
        click(reset.findViewById(R.id.resetAccountBtn));
        MineAlipayAccountSettingActivity change = open(reset, MineAlipayAccountSettingActivity.class);
        // A change of an existing account is a PUT on that account's uuid path.
        server.answer("v1/app/UserSetAliPayAccount/a1", "{\"result\":true}");
        fillAlipay(change, "ls@example.com");
        StandIn.await(change::isFinishing);
        assertEquals("PUT", server.last("v1/app/UserSetAliPayAccount/a1").method);
        assertEquals("ls@example.com", server.last("v1/app/UserSetAliPayAccount/a1").param("account"));
    }

    /**
     * Fills in the account form, requests a code for the typed phone and commits. The caller waits
     * for the form to finish and checks the saved request.
     */
    private void fillAlipay(MineAlipayAccountSettingActivity form, String account) {
        server.answer("v1/app/Captcha", "{\"result\":true}");
        ((EditText) form.findViewById(R.id.ed_account)).setText(account);
        ((EditText) form.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13900139000");
        // The code request must have gone to the typed phone before the code is entered.
        click(form.findViewById(R.id.getAuth));
        StandIn.await(() -> server.last("v1/app/Captcha") != null);
        assertEquals("13900139000", server.last("v1/app/Captcha").param("mobile"));
        ((EditText) form.findViewById(R.id.ed_code)).setText("654321");
        click(form.findViewById(R.id.commitBtn));
    }
}
