/*
 * Checks WXEntryActivity and WXPayEntryActivity by building the intent the WeChat SDK itself
 * sends, with MMessageActV2.send and the response written into a bundle, then opening the entry
 * screen with that intent. Listener subscribes on LTBus to the same tags the app's screens listen
 * on and keeps what each message carried. Each test asserts on those fields and that the entry
 * screen finished.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.eventbus.Subscribe;
import com.telvinex.jiuzw.wxapi.WXEntryActivity;
import com.telvinex.jiuzw.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat hands a login, share or pay result to the app's entry screens (through the served
 * WeChat SDK's own message channel); each is turned into the app's bus message and the screen
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {

    /** Listens where the app's screens listen. */
    public static class Listener {
        /**
         * Left null or zero until a message arrives, so a null code means no login message was
         * posted.
         */
        String code;
        int shares;
        Boolean paid;
        String payText;

        @Subscribe(tags = "third_login_result_callback")
        public void login(String code) {
            this.code = code;
        }

        @Subscribe(tags = "wechat_share_callback")
        public void share() {
            shares++;
        }

        /**
         * Takes the Boolean and the text in the order that the pay post in PayOrderTest sends
         * them.
         */
        @Subscribe(tags = "WXPAYENTRYACTIVITY_WX_PAY_RESULT")
        public void pay(Boolean paid, String text) {
            this.paid = paid;
            this.payText = text;
        }
    }

    private final Listener listener = new Listener();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registered for each test and unregistered in tearDown, so a listener from one test does
        // not receive the next test's messages on the default bus.
        LTBus.getDefault().register(listener);
    }

    @After
    public void tearDown() {
        LTBus.getDefault().unregister(listener);
    }

    /** The intent WeChat sends to the entry screen, made by the SDK's own sender. */
    private Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, so the entry screen reads them back
        // the way it would from WeChat.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records the start instead of running it, and the recorded intent is what the
        // entry screen is built with.
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> entry, BaseResp resp) {
        return Robolectric.buildActivity(entry, fromWeChat(entry, resp)).setup().get();
    }

    @Test
    public void loginCodeReachesTheAppAndTheEntryCloses() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        WXEntryActivity entry = open(WXEntryActivity.class, resp);
        assertEquals("auth-code-1", listener.code);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledLoginSendsNoCode() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = open(WXEntryActivity.class, resp);
        // A cancelled login posts no code, so the field stays null.
        assertNull(listener.code);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void shareResultIsAnnounced() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity entry = open(WXEntryActivity.class, resp);
        // A successful share increments the counter exactly once.
        assertEquals(1, listener.shares);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void payResultsBecomePaidOrNotWithTheirText() {
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, ok);
        assertEquals(Boolean.TRUE, listener.paid);
        assertEquals("支付成功", listener.payText);
        assertTrue(entry.isFinishing());

        PayResp cancel = new PayResp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The same listener is reused, so each open overwrites paid and payText, and the asserts
        // after it see only that response.
        open(WXPayEntryActivity.class, cancel);
        assertEquals(Boolean.FALSE, listener.paid);
        assertEquals("用户取消", listener.payText);

        PayResp other = new PayResp();
        other.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        // Any failure other than a user cancel gives false with the general failure text.
        open(WXPayEntryActivity.class, other);
        assertEquals(Boolean.FALSE, listener.paid);
        assertEquals("支付失败", listener.payText);
    }

    @Test
    public void aListenerThatLeavesOnThePayResultDoesNotStopTheOthersOrTheEntry() {
        Object leaving = new Object() {
            @Subscribe(tags = "WXPAYENTRYACTIVITY_WX_PAY_RESULT")
            public void pay(Boolean paid, String text) {
                // Unregisters itself from inside the dispatch of the very message being delivered.
                LTBus.getDefault().unregister(this);
            }
        };
        // listener is registered again after leaving, so it is reached after leaving has
        // unregistered during dispatch; it must still get the result, and the entry must still
        // finish.
        LTBus.getDefault().unregister(listener);
        LTBus.getDefault().register(leaving);
        LTBus.getDefault().register(listener);
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, ok);
        assertEquals(Boolean.TRUE, listener.paid);
        assertTrue(entry.isFinishing());
    }
}
