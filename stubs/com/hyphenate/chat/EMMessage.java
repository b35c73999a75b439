/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * One message. Gson writes it out whole for the server report, so its fields stay plain.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum Direct { SEND, RECEIVE }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() * 1000);

    private String msgId = String.valueOf(SEQ.incrementAndGet());
    private final Type type;
    private final Direct direct;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private EMMessageBody body;
    private Status status = Status.CREATE;
    boolean unread;
    private transient EMCallBack callback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    /** A message this user sends; its body and receiver are set before sending. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.SEND);
        m.from = EMClient.getInstance().getCurrentUser();
        return m;
    }

    /** A message from someone else, as EMChatManager.deliver hands it in. */
    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage m = createSendMessage(Type.TXT);
        m.addBody(new EMTextMessageBody(content));
        m.setTo(to);
        return m;
    }

    /**
     * sendOriginalImage is ignored here; the SDK uses it to choose between the original and a
     * compressed image.
     */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        EMMessage m = createSendMessage(Type.IMAGE);
        m.addBody(new EMImageMessageBody(new File(imagePath)));
        m.setTo(to);
        return m;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The other side of the chat: the receiver of a sent message, the sender of a received one. */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public Status status() {
        return status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.callback = callback;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    EMCallBack callback() {
        return callback;
    }

    @Override
    public String toString() {
        return "EMMessage{" + type + " " + direct + " " + from + "->" + to + " id=" + msgId + "}";
    }
}
