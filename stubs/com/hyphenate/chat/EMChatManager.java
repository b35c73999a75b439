/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * Conversations of the logged-in user, sending, and the listeners told of arriving messages.
 * deliver() is the stand-in's way in for a message from the other side (for a test or a try).
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Conversations of each user who logged in on this device. */
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private synchronized Map<String, EMConversation> mine() {
        String user = EMClient.getInstance().getCurrentUser();
        String key = user == null ? "" : user;
        Map<String, EMConversation> map = byUser.get(key);
        if (map == null) {
            map = Collections.synchronizedMap(new LinkedHashMap<>());
            byUser.put(key, map);
        }
        return map;
    }

    /** The conversation with this user, or null when there is none yet. */
    public EMConversation getConversation(String id) {
        return id == null ? null : mine().get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        return mine();
    }

    /** Everything is in memory already. */
    public void loadAllConversations() {
    }

    /**
     * deleteMessages is ignored: the conversation always goes with its messages, whereas the SDK
     * keeps stored messages when it is false.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        return mine().remove(id) != null;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends: the message joins the conversation with its receiver and its callback hears success
     * on the main thread; without a login or a receiver it fails.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack cb = message.callback();
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null || message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            int code = user == null ? EMError.USER_NOT_LOGIN : EMError.INVALID_USER_NAME;
            if (cb != null) {
                main.post(() -> cb.onError(code, user == null ? "not logged in" : "no receiver"));
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(user);
        }
        if (message.getBody() instanceof EMImageMessageBody) {
            ((EMImageMessageBody) message.getBody()).upload();
        }
        conversation(message.getTo()).append(message);
        // SUCCESS is set before sendMessage returns; the SDK sends in the background and sets the
        // status later.
        message.setStatus(EMMessage.Status.SUCCESS);
        if (cb != null) {
            main.post(cb::onSuccess);
        }
    }

    /**
     * A message from the other side (its from is set) reaches the logged-in user: it joins the
     * conversation with its sender, unread, and the listeners hear of it on the main thread.
     */
    public void deliver(EMMessage message) {
        message.setTo(EMClient.getInstance().getCurrentUser());
        message.unread = true;
        message.setStatus(EMMessage.Status.SUCCESS);
        conversation(message.getFrom()).append(message);
        List<EMMessage> list = Collections.singletonList(message);
        main.post(() -> {
            for (EMMessageListener l : listeners) {
                l.onMessageReceived(list);
            }
        });
    }

    private EMConversation conversation(String id) {
        Map<String, EMConversation> map = mine();
        synchronized (map) {
            EMConversation c = map.get(id);
            if (c == null) {
                c = new EMConversation(id);
                map.put(id, c);
            }
            return c;
        }
    }
}
