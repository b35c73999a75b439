/*
 * Exercises LoginActivity against the StandIn server through MineTest, whose server field and
 * click and toast helpers these tests use. The phone test runs through the input checks, the slide
 * captcha popup, the SMS code countdown, the agreement tick box and the Login request. The WeChat
 * test feeds the sign-in code through the bus, then binds a mobile after the server asks for one.
 * The QQ tests either set a signed-in profile through Tencent.answerSignedIn or leave none. Each
 * successful path ends with the activity finishing and a login that LoginUtils and MyApplication
 * report.
 */
package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.activity.LoginActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.standin.StandInServer;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Signing in: phone number and SMS code (behind the slide captcha), and WeChat or QQ sign-in that
 * binds a mobile for a new account; the stored login is what later requests and screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends MineTest {

    /**
     * A successful answer with token tk1, reused for Login, BindMobile and Oauth, so every
     * successful path stores the same token.
     */
    private static final String LOGIN_ANSWER =
            "{\"result\":{\"uuid\":\"u1\",\"mobile\":\"13800138000\",\"token\":\"tk1\"}}";



    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        // Both answers are registered up front; the Captcha request only goes out after the slider
        // is passed.
        server.answer("v1/app/Captcha", "{\"result\":true}");
        server.answer("v1/app/Login", LOGIN_ANSWER);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.phoneNumber);
        TextView authBtn = activity.findViewById(R.id.authBtn);

        // An empty or short number gets no captcha and no code.
        click(authBtn);
        assertEquals("请输入手机号", toast());
        // Ten digits: not empty, but one short of the required eleven.
        phone.setText("1380013800");
        click(authBtn);
        assertEquals("请输入11位手机号", toast());
        // No popup means the captcha was never offered for an invalid number.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        phone.setText("13800138000");
        click(authBtn);
        // A valid number opens the captcha popup, and passing it triggers the Captcha request.
        dragCaptchaUntilPassed(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The idle second lets the countdown tick so its label can be matched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StandIn.await(() -> "重新请求(59)".equals(authBtn.getText().toString()));
        // The button stays disabled while the countdown runs, so another code cannot be requested
        // meanwhile.
        assertFalse(authBtn.isEnabled());
        // The Captcha body is JSON, and its mobile field must be the number typed.
        assertEquals("13800138000", new JSONObject(server.last("v1/app/Captcha").body).getString("mobile"));
        // The countdown gives the button back after a minute.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", authBtn.getText().toString());
        assertTrue(authBtn.isEnabled());

        ((EditText) activity.findViewById(R.id.authCode)).setText("123456");
        View loginBtn = activity.findViewById(R.id.loginBtn);
        click(loginBtn);
        // Without the agreement ticked, login is refused with a toast and no Login request is
        // sent.
        assertEquals("请先勾选同意《示例平台注册协议》、《用户隐私协议》", toast());
        assertNull(server.last("v1/app/Login"));

        click(activity.findViewById(R.id.agreeImage));
        click(loginBtn);
        // Finishing shows the login answer was handled; the checks below read what it stored.
        StandIn.await(activity::isFinishing);

        JSONObject sent = new JSONObject(server.last("v1/app/Login").body);
        assertEquals("13800138000", sent.getString("mobile"));
        assertEquals("123456", sent.getString("code"));
        assertTrue(LoginUtils.isLogin());
        assertEquals("tk1", MyApplication.getUserInfo().getToken());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newWeChatAccountBindsAMobile() throws Exception {
        // The error answer carries the pending account's uuid, which the screen must keep and use
        // for binding instead of logging in.
        server.answer("v1/app/Oauth", "{\"error\":{\"type\":\"101\",\"message\":\"请绑定手机号\","
                + "\"data\":{\"uuid\":\"pending1\"}}}");
        server.answer("v1/app/BindMobile", LOGIN_ANSWER);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement is ticked first, since the third-party buttons are refused without it, as
        // the cancelled QQ test shows.
        click(activity.findViewById(R.id.agreeImage));
        click(activity.findViewById(R.id.wxLoginBtn));
        // WeChat hands its one-time code back through WXEntryActivity, which posts it on the bus.
        LTBus.getDefault().post("third_login_result_callback", "wx-code-1");
        // The third-party layout turns invisible once the bind step begins; waiting on that
        // ensures the Oauth reply was handled.
        StandIn.await(() -> activity.findViewById(R.id.thirdLoginLayout).getVisibility() == View.INVISIBLE);
        JSONObject oauth = new JSONObject(server.last("v1/app/Oauth").body);
        // WeChat sign-in sends platform 1, where the QQ test sends 2.
        assertEquals(1, oauth.getInt("platform"));
        assertEquals("wx-code-1", oauth.getString("code"));
        // No login is stored yet; the account exists only as the pending uuid.
        assertFalse(LoginUtils.isLogin());

        ((EditText) activity.findViewById(R.id.phoneNumber)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.authCode)).setText("654321");
        // The same login button now sends BindMobile rather than Login.
        click(activity.findViewById(R.id.loginBtn));
        StandIn.await(activity::isFinishing);

        JSONObject bind = new JSONObject(server.last("v1/app/BindMobile").body);
        assertEquals("pending1", bind.getString("uuid"));
        assertEquals("13800138000", bind.getString("mobile"));
        // The SMS code goes out as verified_code here, while the Login request names it code.
        assertEquals("654321", bind.getString("verified_code"));
        assertEquals(1, bind.getInt("platform"));
        // Login is never called on the binding path.
        assertNull(server.last("v1/app/Login"));
        assertEquals("tk1", MyApplication.getUserInfo().getToken());
    }

    @Test
    public void qqSignInSendsTheProfileWithGenderMapped() throws Exception {
        server.answer("v1/app/Oauth", LOGIN_ANSWER);
        // answerSignedIn makes the next QQ sign-in succeed with this openid and profile, so the
        // button completes without further input.
        Tencent.answerSignedIn("openid-9", "at", "7776000", new JSONObject()
                .put("nickname", "酒友QQ").put("figureurl_qq", "http://img/q.png")
                .put("gender_type", 1).put("province", "四川").put("city", "成都"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.findViewById(R.id.agreeImage));
        click(activity.findViewById(R.id.qqLoginBtn));
        StandIn.await(activity::isFinishing);

        JSONObject oauth = new JSONObject(server.last("v1/app/Oauth").body);
        assertEquals(2, oauth.getInt("platform"));
        // The QQ openid is sent as open_id.
        assertEquals("openid-9", oauth.getString("open_id"));
        assertEquals("酒友QQ", oauth.getString("nickname"));
        // QQ's gender_type 1 is sent to the server as gender 2.
        assertEquals(2, oauth.getInt("gender"));
        assertEquals("成都", oauth.getString("city"));
        assertTrue(LoginUtils.isLogin());
    }

    @Test
    public void cancelledQqSignInSendsNothing() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This first click, before the agreement is ticked, only shows the toast.
        click(activity.findViewById(R.id.qqLoginBtn));
        assertEquals("请先勾选同意《示例平台注册协议》、《用户隐私协议》", toast());
        click(activity.findViewById(R.id.agreeImage));
        click(activity.findViewById(R.id.qqLoginBtn));
        // Idling lets any pending sign-in callback run; with no signed-in answer set, nothing
        // reaches the server and the screen stays open.
        ShadowLooper.idleMainLooper();
        assertTrue(server.requests().isEmpty());
        assertFalse(activity.isFinishing());
    }

    /** Drags the slider as a user does until the piece sits on the gap (a miss moves the gap). */
    static void dragCaptchaUntilPassed(PopupWindow popup) {
        View content = popup.getContentView();
        // Measuring and laying out at a fixed 800 px width gives the slider and the gap real sizes
        // before dragging.
        content.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, 800, content.getMeasuredHeight());
        SeekBar bar = content.findViewById(R.id.dragBar);
        // The listener the captcha installed is called directly, as a touch drag would start and
        // stop it.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        View passed = content.findViewById(R.id.passLayout);
        // Up to 5000 tries, with progress cycling from 0 to getMax so positions are retried while
        // the gap moves after each miss; with a max of 100, try 205 sets progress 205 % 101 = 3.
        for (int tries = 0; tries < 5000 && passed.getVisibility() != View.VISIBLE; tries++) {
            drag.onStartTrackingTouch(bar);
            bar.setProgress(tries % (bar.getMax() + 1));
            drag.onStopTrackingTouch(bar);
        }
        // Fails the test if no try landed on the gap.
        assertEquals(View.VISIBLE, passed.getVisibility());
    }
}
