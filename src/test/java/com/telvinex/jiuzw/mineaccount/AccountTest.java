package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.BankCardActivity;
import com.telvinex.jiuzw.module.mine.activity.ClearAccountActivity;
import com.telvinex.jiuzw.module.mine.activity.ClearVerifyActivity;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Cancelling the account with an SMS code, and the bank card list with deleting a card. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends MineTest {

    @Before
    public void signIn() {
        Session.signIn("u1", "tk1");
    }

    @Test
    public void cancelTheAccount() {
        ClearAccountActivity notice = Robolectric.buildActivity(ClearAccountActivity.class).setup().get();
        click(notice.findViewById(R.id.nextBtn));
        assertEquals("请先阅读并同意《注销须知》", toast());
        click(notice.findViewById(R.id.agreeLayout));
        click(notice.findViewById(R.id.nextBtn));

        server.answer("v1/app/UserCenter", "{\"result\":{\"bind_mobile\":\"13800138000\"}}");
        server.answer("v1/app/Captcha", "{\"result\":true}");
        ClearVerifyActivity verify = open(notice, ClearVerifyActivity.class);
        StandIn.await(() -> "13800138000".equals(text(verify, R.id.phoneNumber)));
        // The code goes to the bound mobile by itself, half a second after the screen loads.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        StandIn.await(() -> server.last("v1/app/Captcha") != null);
        assertEquals("13800138000", server.last("v1/app/Captcha").param("mobile"));

        EditText code = verify.findViewById(R.id.authCode);
        code.setText("1234");
        click(verify.findViewById(R.id.clearBean));
        assertEquals("请输入6位验证码", toast());
        assertNull(server.last("v1/app/UserCancellation"));

        server.answer("v1/app/UserCancellation", "{\"result\":true}");
        code.setText("123456");
        click(verify.findViewById(R.id.clearBean));
        StandIn.await(() -> !LoginUtils.isLogin());
        assertEquals("123456", server.last("v1/app/UserCancellation").param("code"));
        assertStarted(verify, LoginActivity.class);
    }

    @Test
    public void deleteABankCard() {
        server.answer("v1/app/UserBankCard", "{\"result\":[{\"uuid\":\"b1\",\"bank_name\":\"工商银行\",\"card_no\":\"6222001234\"},"
                + "{\"uuid\":\"b2\",\"bank_name\":\"建设银行\",\"card_no\":\"6227005678\"}]}");
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.base_rv);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(cards);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bank_name);
        assertEquals("工商银行", first.getText().toString());
        assertEquals("**** **** **** 1234", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_card_no)).getText().toString());

        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        server.answer("v1/app/UserBankCard/b2", "{\"result\":1}");
        click(confirm.findViewById(R.id.btnOk));
        StandIn.await(() -> server.last("v1/app/UserBankCard/b2") != null);
        assertEquals("DELETE", server.last("v1/app/UserBankCard/b2").method);
        assertFalse(cards.isFinishing());
    }
}
