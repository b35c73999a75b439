/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * The client: init, login (any non-empty name and password), logout, and the managers.
 * Callbacks come on the main thread.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private Context context;
    private EMOptions options;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public void setDebugMode(boolean debug) {
    }

    /** The user logged in now, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            main.post(() -> callback.onError(TextUtils.isEmpty(username) ? EMError.INVALID_USER_NAME
                    : EMError.USER_AUTHENTICATION_FAILED, "username or password is empty"));
            return;
        }
        currentUser = username;
        // Callbacks run on the main thread here; the SDK calls them on its own worker threads.
        main.post(() -> {
            for (EMConnectionListener l : connectionListeners) {
                l.onConnected();
            }
            callback.onSuccess();
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        main.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
