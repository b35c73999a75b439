/*
 * Wraps the Hyphenate chat client for the chat screens. It reads or deletes messages in a local
 * conversation, and it builds custom messages whose body carries a type string and the JSON of an
 * order or goods bean. Every custom send goes through one of the two private sendMessage methods.
 * These attach a status callback and then hand the message to the chat manager. On success the
 * callback posts the message and a display label on LTBus under
 * CHATDATAHELPER_MESSAGE_SEND_SUCCEED, and on failure it shows a toast.
 */
package com.telvinex.jiuzw.easeim;

import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.module.mine.bean_adapter.ChatGoodsWindowBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.ChatOrderWindowBean;
import com.telvinex.jiuzw.utils.LogUtil;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatDataHelper {

    private ChatDataHelper() {

    }

    /**
     * Returns the object held by _INTI. The JVM initialises that nested class once, on the first
     * call here, so every caller shares one instance without any locking.
     */
    public static ChatDataHelper getInstance() {
        return _INTI.instance;
    }


    /**
     * Returns all messages the client holds for the conversation, then marks them read. If any
     * step throws, including a null conversation being dereferenced, the caller gets null instead
     * of an exception and nothing is marked read.
     */
    public List<EMMessage> getChatHistoryMessages(String conversionId) {
        List<EMMessage> historyMesaages;
        try {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversionId);
            historyMesaages = conversation.getAllMessages();
            conversation.markAllMessagesAsRead();
            return historyMesaages;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deletes one message by id from the conversation. Any exception, for example from a
     * conversation that cannot be found, is swallowed, so the caller cannot tell whether anything
     * was removed.
     */
    public void removeMessage(String msgId, String conversionId) {
        try {
            EMClient.getInstance().chatManager().getConversation(conversionId).removeMessage(msgId);
        } catch (Exception e) {

        }
    }


    public void sendText(String content, String to) {
        EMMessage msg = EMMessage.createTxtSendMessage(content, to);

    }

    public void sendImage(String imgPath, String to) {
        EMMessage message = EMMessage.createImageSendMessage(imgPath, false, to);
    }

    /**
     * Fixed-type order card: the body event and the type param are both "order", and data is the
     * Gson JSON of the bean. The one-argument sendMessage gives the success event the label
     * "自定义消息" (custom message).
     */
    public void sendCustomOrder(ChatOrderWindowBean goodsWindowBean, String to) {
        //创建消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //自定义消息体
        EMCustomMessageBody body = new EMCustomMessageBody("order");
        Map<String, String> params = new HashMap<>();
        params.put("type", "order");
        params.put("data", new Gson().toJson(goodsWindowBean));
        LogUtil.d("devuser", "ChatDataHelper->sendCustomGoods():" +
                new Gson().toJson(params));
        body.setParams(params);
        message.addBody(body);
        message.setTo(to);
        sendMessage(message);
    }

    /**
     * Goods counterpart of the fixed order send, using "goods" as both the body event and the type
     * param.
     */
    public void sendCustomGoods(ChatGoodsWindowBean goodsWindowBean, String to) {
        //创建消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //自定义消息体
        EMCustomMessageBody body = new EMCustomMessageBody("goods");
        Map<String, String> params = new HashMap<>();
        params.put("type", "goods");
        params.put("data", new Gson().toJson(goodsWindowBean));
        LogUtil.d("devuser", "ChatDataHelper->sendCustomGoods():" +
                new Gson().toJson(params));
        body.setParams(params);
        message.addBody(body);
        message.setTo(to);
        sendMessage(message);
    }

    /**
     * Here the caller picks the type, which becomes both the body event and the type param.
     * Passing the type on to sendMessage chooses the success label; for example, "commodity_order"
     * gives "商品订单" (goods order).
     */
    public void sendCustomOrder(String type, ChatOrderWindowBean goodsWindowBean, String to) {
        //创建消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //自定义消息体
        EMCustomMessageBody body = new EMCustomMessageBody(type);
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("data", new Gson().toJson(goodsWindowBean));
        LogUtil.d("devuser", "ChatDataHelper->sendCustomGoods():" +
                new Gson().toJson(params));
        body.setParams(params);
        message.addBody(body);
        message.setTo(to);
        sendMessage(message, type);
    }

    /**
     * Goods counterpart of the typed order send; for example, type "auction" produces the success
     * label "拍品" (auction item).
     */
    public void sendCustomGoods(String type, ChatGoodsWindowBean goodsWindowBean, String to) {
        //创建消息
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        //自定义消息体
        EMCustomMessageBody body = new EMCustomMessageBody(type);
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("data", new Gson().toJson(goodsWindowBean));
        LogUtil.d("devuser", "ChatDataHelper->sendCustomGoods():" +
                new Gson().toJson(params));
        body.setParams(params);
        message.addBody(body);
        message.setTo(to);
        sendMessage(message, type);
    }

    /**
     * Maps the type to the label carried by the success event: commodity, commodity_order, auction
     * and auction_order become goods, goods order, auction item and auction item order. Any other
     * string, such as "goods", gets an empty label. A null type throws NullPointerException here,
     * before anything is sent.
     */
    private void sendMessage(EMMessage message, String type) {
        String finalMessageString;
        if (type.equals("commodity")) {
            finalMessageString = "商品";
        } else if (type.equals("commodity_order")) {
            finalMessageString = "商品订单";
        } else if (type.equals("auction")) {
            finalMessageString = "拍品";
        } else if (type.equals("auction_order")) {
            finalMessageString = "拍品订单";
        } else {
            finalMessageString = "";
        }
        //设置消息发送回调
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                // Subscribers registered for this key receive the sent message and its label as
                // arguments.
                LTBus.getDefault().post("CHATDATAHELPER_MESSAGE_SEND_SUCCEED", message, finalMessageString);
            }

            @Override
            public void onError(int i, String s) {
                // The SDK's error code and text are dropped, so the user only sees a generic "send
                // failed" toast.
                ToastUtils.show("发送失败");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        //调用发送消息的方法
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Same send path as the typed overload but with the fixed label "自定义消息", used by the untyped
     * order and goods sends.
     */
    private void sendMessage(EMMessage message) {
        //设置消息发送回调
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                LTBus.getDefault().post("CHATDATAHELPER_MESSAGE_SEND_SUCCEED", message, "自定义消息");
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.show("发送失败");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        //调用发送消息的方法
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * The class initialiser creates the single ChatDataHelper when getInstance first touches this
     * holder.
     */
    private static class _INTI {
        private static ChatDataHelper instance = new ChatDataHelper();
    }
}
