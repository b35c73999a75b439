/*
 * Feeds a notification-opened intent to PushMessageReceiver and checks which screen it starts,
 * with and without a saved login. open builds the intent from the given extras JSON and returns
 * the intent of the next started screen. jump_type 13 with logic_uuid 7 is expected to lead to
 * article 7.
 */
package com.telvinex.jiuzw.payservice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.home.activity.MainActivity;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.module.service.activity.ArticleDetailActivity;
import com.telvinex.jiuzw.service.PushMessageReceiver;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push opened from the notification bar opens the screen its extras name. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void tearDown() {
        Ui.quiet();
    }

    private Intent open(String extras) {
        new PushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(),
                JPushInterface.notificationOpened("新文章", "如何辨别真假茅台", extras));
        return Ui.started();
    }

    @Test
    public void articlePushOpensTheArticle() {
        Ui.login();
        // With a login saved, logic_uuid arrives as the article screen's id extra.
        Intent article = open("{\"jump_type\":\"13\",\"logic_uuid\":\"7\"}");
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("7", article.getStringExtra("id"));
    }

    @Test
    public void loggedOutUserLandsOnTheHomeScreen() {
        // With the saved login cleared, the same push starts the main screen instead of the
        // article.
        SharedPreferencesGenerater.clear(UserLoginInfo.class);
        Intent home = open("{\"jump_type\":\"13\",\"logic_uuid\":\"7\"}");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }
}
