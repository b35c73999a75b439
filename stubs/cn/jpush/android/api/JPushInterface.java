/*
 * Plain stand-in for the JPush push SDK (cn.jpush, a push service that is not rebuilt).
 * No server pushes here: init does nothing and an alias is answered at once as set. A test or a
 * try delivers a push by sending the app's receiver an intent built by notificationOpened or
 * customMessage (see JPushMessageReceiver).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Answers success (code 0) on the main thread. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            // Always code 0 with the alias and tags as given, unlike the SDK, whose answer comes
            // from its server and can carry an error code.
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
        }
    }

    /** The intent of a notification the user opened: its title, text and extras (JSON). */
    public static Intent notificationOpened(String title, String content, String extrasJson) {
        return new Intent(ACTION_NOTIFICATION_OPENED).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ALERT, content).putExtra(EXTRA_EXTRA, extrasJson);
    }

    /** The intent of a custom (in-app) message with its text and extras (JSON). */
    public static Intent customMessage(String message, String extrasJson) {
        return new Intent(ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extrasJson);
    }
}
