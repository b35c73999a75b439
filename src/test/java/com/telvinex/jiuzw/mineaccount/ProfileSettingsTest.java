/*
 * Drives the signed-in user's profile editor, settings, certification and about screens through
 * Robolectric, with the StandInServer answering each path the screens call. Each test queues
 * answers with server.answer before the setup or tap that sends the request. It then reads rows
 * through rightText and checks the requests the server recorded. The signIn step runs after the
 * shared signed-out start, so every test begins as user u1 with token tk1.
 */
package com.telvinex.jiuzw.mineaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.mine.activity.AboutActivity;
import com.telvinex.jiuzw.module.mine.activity.EditUserInfoActivity;
import com.telvinex.jiuzw.module.mine.activity.EditUserNameActivity;
import com.telvinex.jiuzw.module.mine.activity.RealNameAuthActivity;
import com.telvinex.jiuzw.module.mine.activity.SettingActivity;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.jiuzw.utils.LoginUtils;
import com.telvinex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile (nickname, age, signature, area), the settings screen and about. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest extends MineTest {


    @Before
    public void signIn() {
        // JUnit runs the superclass @Before first, so this sign-in comes after startSignedOut has
        // cleared the server and signed out. The uuid u1 is the one the UserInfo paths below end
        // with.
        Session.signIn("u1", "tk1");
    }


    @Test
    public void editTheNickname() {
        server.answer("v1/app/UserInfo/u1", "{\"result\":{\"uuid\":\"u1\",\"nick_name\":\"旧昵称\",\"gender\":2,"
                + "\"age\":30,\"personal_signature\":\"爱酒\",\"province\":\"四川\",\"city\":\"成都\",\"area\":\"武侯区\"}}");
        EditUserInfoActivity profile = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // The rows fill only once the UserInfo answer arrives, so the test waits on the nickname
        // before reading the other rows.
        StandIn.await(() -> "旧昵称".equals(rightText(profile, R.id.userName)));
        // Gender 2 in the answer is shown as 女.
        assertEquals("女", rightText(profile, R.id.userSex));
        assertEquals("30", rightText(profile, R.id.userAge));
        assertEquals("爱酒", rightText(profile, R.id.userAddress));
        // The area row joins province, city and area with no separator: 四川 + 成都 + 武侯区.
        assertEquals("四川成都武侯区", rightText(profile, R.id.userCity));

        click(profile.findViewById(R.id.userName));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditUserNameActivity.class.getName(), next.getComponent().getClassName());
        // The editor is built from the intent the tap started, as the system would build it, and
        // opens with the current nickname in its field.
        Activity edit = Robolectric.buildActivity(EditUserNameActivity.class, next).setup().get();
        EditText name = edit.findViewById(R.id.nickName);
        assertEquals("旧昵称", name.getText().toString());

        // An empty name is refused; a new one goes to the server for this user.
        name.setText("");
        click(edit.findViewById(R.id.right_text));
        assertEquals("编辑昵称不能为空", toast());
        name.setText("新昵称");
        // The counter shows the typed length over the limit: 新昵称 is 3 characters, so 3/10.
        assertEquals("3/10", ((TextView) edit.findViewById(R.id.numberListener)).getText().toString());
        // The success answer is queued for the same user path before the save tap, because that
        // tap sends the PUT.
        server.answer("v1/app/UserInfo/u1", "{\"result\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        click(edit.findViewById(R.id.right_text));
        StandIn.await(() -> "修改成功".equals(toast()));

        // Scans every recorded request and keeps the last PUT. If none was sent, put stays null
        // and the path check below fails.
        StandInServer.Request put = null;
        for (StandInServer.Request r : server.requests()) {
            if ("PUT".equals(r.method)) {
                put = r;
            }
        }
        assertEquals("v1/app/UserInfo/u1", put.path);
        assertEquals("新昵称", put.param("nick_name"));
        // The save sends age as an empty value, not the loaded 30, and this assertion pins that.
        assertEquals("", put.param("age"));
    }

    @Test
    public void settingsShowCertificationAndOpenItsScreens() {
        // Settings reads certification from UserCenter and checks for updates at Version, so both
        // answers must be queued before setup sends them.
        server.answer("v1/app/UserCenter", "{\"result\":{\"is_certification\":false,\"nick_name\":\"酒友\"}}");
        server.answer("v1/app/Version", "{\"result\":{\"is_update_version\":false,\"version\":\"2.2.2\"}}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StandIn.await(() -> "未认证".equals(rightText(settings, R.id.authentication)));
        // The version check carries the app's own version as now_version, expected here as 2.2.2.
        assertEquals("2.2.2", server.last("v1/app/Version").param("now_version"));

        click(settings.findViewById(R.id.authentication));
        RealNameAuthActivity certify = open(settings, RealNameAuthActivity.class);
        ((EditText) certify.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) certify.findViewById(R.id.ed_id_card)).setText("510104199001011234");
        ((EditText) certify.findViewById(R.id.ed_mobile)).setText("13800138000");
        ((EditText) certify.findViewById(R.id.ed_code)).setText("123456");
        // A refusal leaves the screen open and the settings uncertified.
        server.answer("v1/app/UserCertification", "{\"result\":false}");
        click(certify.findViewById(R.id.commitBtn));
        // Waits until the refused submission has reached the server, so the checks after it see
        // the screen's reaction to false rather than an unsent request.
        StandIn.await(() -> server.last("v1/app/UserCertification") != null);
        // A false result shows no toast at all.
        assertNull(toast());
        assertFalse(certify.isFinishing());
        assertEquals("未认证", rightText(settings, R.id.authentication));
        server.answer("v1/app/UserCertification", "{\"result\":true}");
        click(certify.findViewById(R.id.commitBtn));
        // With the true answer the certify screen finishes itself, and the change reaches the
        // settings screen that is already open.
        StandIn.await(certify::isFinishing);
        // Once certified, the settings say so without being opened again.
        assertEquals("已认证", rightText(settings, R.id.authentication));
        // The user agreement and the privacy policy open the documents that the about screen opens.
        click(settings.findViewById(R.id.userProtocol));
        // Each document tap starts a screen whose url extra is the full address of that document's
        // path.
        assertEquals("https://api.shop.example/v1/app/Services",
                shadowOf(settings).getNextStartedActivity().getStringExtra("url"));
        click(settings.findViewById(R.id.userPrivacy));
        assertEquals("https://api.shop.example/v1/app/Agreements",
                shadowOf(settings).getNextStartedActivity().getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idle();
        click(settings.findViewById(R.id.aboutUs));
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about screen sends its own Version request. Waiting for a second one, after the one
        // from settings, means its answer has come back.
        StandIn.await(() -> server.requests().stream().filter(r -> r.path.equals("v1/app/Version")).count() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        // is_update_version false keeps the new-version marker hidden.
        assertEquals(View.GONE, aboutScreen.findViewById(R.id.hasVersion).getVisibility());
        // Tapping the backBtn view on the about screen gives the up-to-date toast, consistent with
        // the same false answer.
        click(aboutScreen.findViewById(R.id.backBtn));
        assertEquals("已经是最新版本", toast());
    }

    @Test
    public void certifiedUserIsNotSentToCertifyAgain() {
        server.answer("v1/app/UserCenter", "{\"result\":{\"is_certification\":true}}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StandIn.await(() -> "已认证".equals(rightText(settings, R.id.authentication)));
        click(settings.findViewById(R.id.authentication));
        // For a certified user the tap only shows a toast, and no screen is started.
        assertEquals("您已实名认证", toast());
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }

    /** The right-hand text of a SettingOptionView row. */
    private static String rightText(Activity activity, int rowId) {
        // Finds the row by rowId first and then the right_text view inside it, because every
        // SettingOptionView row has its own right_text.
        return ((TextView) activity.findViewById(rowId).findViewById(R.id.right_text)).getText().toString();
    }
}
