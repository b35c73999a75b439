/*
 * Plain stand-in for EaseUI's EaseChatFragment (the chat UI kit over the Hyphenate chat service,
 * not rebuilt): one conversation on screen with a title bar, the message list, the goods/order
 * menu and a text input. It works against the stand-in chat SDK (messages kept in memory) and
 * hands the app's listeners the clicks and the sent texts.
 * Arguments: "userId" (the other side), "title"; the others the app passes are kept unused.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps messages as a copy of the stored conversation, reloaded by refreshMessges when the view is
 * built, on each resume, when a message for this conversation arrives, and after a send succeeds
 * or fails. The message listener is registered only between onResume and onPause, so messages that
 * arrive while paused show on the next resume. Every row is one text bubble built in code, and the
 * helper is never asked for a custom row provider.
 */
public class EaseChatFragment extends Fragment {

    /** The title bar's right button. */
    public interface OnBarRightClickListener {
        void onRightClick();
    }

    /** What the chat screen is asked about its messages and rows. */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(View v, EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    /** The goods and order menu, and each text the user sends. */
    public interface OnMennuItemClickListener {
        void onSendGoods();

        void onSendOrder();

        void onSendChatMessage(EMMessage message, String content);
    }

    private OnBarRightClickListener rightClickListener;
    private EaseChatFragmentHelper helper;
    private OnMennuItemClickListener menuListener;
    private boolean isMerchant;

    private String toChatUsername;
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private ListView listView;
    private EditText input;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (EMMessage m : list) {
                if (TextUtils.equals(m.conversationId(), toChatUsername)) {
                    refreshMessges();
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    public void setRightClickListener(OnBarRightClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper helper) {
        this.helper = helper;
    }

    public void setOnMennuItemClickListener(OnMennuItemClickListener listener) {
        this.menuListener = listener;
    }

    public void setIs_merchant(boolean isMerchant) {
        this.isMerchant = isMerchant;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context c = requireContext();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        toChatUsername = args.getString("userId");

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        LinearLayout bar = row(c, Color.WHITE);
        TextView back = text(c, "返回", 15, "#333333");
        back.setOnClickListener(v -> requireActivity().onBackPressed());
        TextView title = text(c, args.getString("title", ""), 17, "#333333");
        title.setGravity(Gravity.CENTER);
        TextView right = text(c, "更多", 15, "#333333");
        right.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onRightClick();
            }
        });
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(right);
        root.addView(bar);

        listView = new ListView(c);
        listView.setDivider(null);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (helper != null) {
                // The helper's boolean result is ignored, because this stub has no default bubble
                // action to fall back to.
                helper.onMessageBubbleClick(messages.get(position));
            }
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (helper != null) {
                helper.onMessageBubbleLongClick(view, messages.get(position));
            }
            return true;
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout menu = row(c, Color.WHITE);
        Button goods = new Button(c);
        goods.setText("发送商品");
        goods.setOnClickListener(v -> {
            if (menuListener != null) {
                menuListener.onSendGoods();
            }
        });
        Button order = new Button(c);
        order.setText("发送订单");
        order.setOnClickListener(v -> {
            if (menuListener != null) {
                menuListener.onSendOrder();
            }
        });
        menu.addView(goods);
        menu.addView(order);
        root.addView(menu);

        LinearLayout inputRow = row(c, Color.WHITE);
        input = new EditText(c);
        input.setHint("请输入消息");
        Button send = new Button(c);
        send.setText("发送");
        send.setOnClickListener(v -> sendText(input.getText().toString()));
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        root.addView(inputRow);

        refreshMessges();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessges();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /** Reloads the conversation's messages, marks them read and shows the newest. */
    public void refreshMessges() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            listView.setSelection(Math.max(0, messages.size() - 1));
        }
    }

    /** Sends a text to the other side; once sent the list refreshes and the screen hears of it. */
    private void sendText(String content) {
        if (TextUtils.isEmpty(content.trim()) || toChatUsername == null) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (helper != null) {
            helper.onSetMessageAttributes(message);
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (!isAdded()) {
                    return;
                }
                input.setText("");
                refreshMessges();
                if (menuListener != null) {
                    menuListener.onSendChatMessage(message, content);
                }
            }

            @Override
            public void onError(int code, String error) {
                refreshMessges();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /** What a row says for a message. */
    private CharSequence describe(EMMessage m) {
        // Only text messages show their content; an image appears as a bracketed label rather than
        // the picture EaseUI draws.
        switch (m.getType()) {
            case TXT:
                return EaseSmileUtils.getSmiledText(getContext(), ((EMTextMessageBody) m.getBody()).getMessage());
            case IMAGE:
                return "[图片]";
            case CUSTOM:
                Map<String, String> p = ((EMCustomMessageBody) m.getBody()).getParams();
                String kind = p.get("customType");
                if (TextUtils.isEmpty(kind)) {
                    kind = p.get("type");
                }
                if ("commodity".equals(kind) || "goods".equals(kind)) {
                    return "[商品]";
                } else if ("commodity_order".equals(kind) || "order".equals(kind)) {
                    return "[商品订单]";
                } else if ("auction".equals(kind)) {
                    return "[拍品]";
                } else if ("auction_order".equals(kind)) {
                    return "[拍品订单]";
                }
                return "[自定义消息]";
            default:
                return "[消息]";
        }
    }

    private static LinearLayout row(Context c, int color) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.HORIZONTAL);
        l.setGravity(Gravity.CENTER_VERTICAL);
        l.setBackgroundColor(color);
        int pad = dp(c, 8);
        l.setPadding(pad, pad, pad, pad);
        return l;
    }

    private static TextView text(Context c, CharSequence s, int sp, String color) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(Color.parseColor(color));
        int pad = dp(c, 6);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private static int dp(Context c, int dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context c = parent.getContext();
            LinearLayout row = (LinearLayout) convertView;
            TextView bubble;
            if (row == null) {
                row = new LinearLayout(c);
                int pad = dp(c, 8);
                row.setPadding(pad, pad / 2, pad, pad / 2);
                bubble = text(c, "", 15, "#333333");
                row.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                bubble = (TextView) row.getChildAt(0);
            }
            EMMessage m = messages.get(position);
            boolean mine = m.direct() == EMMessage.Direct.SEND;
            row.setGravity(mine ? Gravity.END : Gravity.START);
            bubble.setBackgroundColor(Color.parseColor(mine ? "#C8E6C9" : "#FFFFFF"));
            bubble.setText(describe(m));
            return row;
        }
    }
}
