/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * A conversation with one other user: its messages in order, oldest first, and the unread count.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EMConversation {
    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    /** A copy of the messages, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) {
            if (m.unread) {
                n++;
            }
        }
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.unread = false;
        }
    }

    public synchronized void removeMessage(String msgId) {
        for (Iterator<EMMessage> it = messages.iterator(); it.hasNext(); ) {
            if (it.next().getMsgId().equals(msgId)) {
                it.remove();
            }
        }
    }

    /**
     * Older messages than startMsgId that are not in memory yet. Every message is in memory
     * here, so there are none.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return new ArrayList<>();
    }

    synchronized void append(EMMessage m) {
        messages.add(m);
    }
}
