/*
 * Binds a list of chat messages to a ListView, using a left-hand layout for received messages and
 * a right-hand layout for sent ones. getView picks or recycles the layout and stores the previous
 * message's formatted time in the shared lastTime field. It then hands off to setData, which shows
 * or hides the time header, reveals at most one content view (text, image, order card or goods
 * card) and fills the avatar. Custom messages carry a customType and a JSON payload that is parsed
 * into a bean, and some incomplete payloads are deleted through ChatDataHelper under the stored
 * username. The peer's name and avatar come from setters and are used only for received messages.
 */
package com.telvinex.jiuzw.easeim;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.telvinex.jiuzw.module.buywine.activity.GoodsDetailActivity;
import com.telvinex.jiuzw.module.home.bean.UserCenterBean;
import com.telvinex.jiuzw.module.mine.activity.OrderDetailActivity;
import com.telvinex.jiuzw.module.mine.bean_adapter.ChatGoodsWindowBean;
import com.telvinex.jiuzw.module.mine.bean_adapter.ChatOrderWindowBean;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.widgets.ShapeImage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MsgAdapterByListView extends BaseAdapter {


    private Context mContext;
    private LayoutInflater inflater;
    private List<EMMessage> mMsgList;
    /**
     * Shared between getView and setData: getView writes the previous message's formatted time
     * here just before each setData call.
     */
    private String lastTime;
    private String toUserName;
    private String toUserImage;
    /**
     * Passed to ChatDataHelper.removeMessage whenever a custom message is dropped.
     */
    private String username;

    /**
     * Keeps the caller's list reference, so the caller must call notifyDataSetChanged after
     * changing that list.
     */
    public MsgAdapterByListView(Context context, List<EMMessage> msgList, String username) {
        this.mContext = context;
        this.username = username;
        mMsgList = msgList;
        inflater = LayoutInflater.from(context);    //通过Layoutinflater。from方法获取
    }

    @Override
    public int getItemViewType(int position) {
        // The type must follow the same direction test as getView, so a recycled convertView
        // always comes from the matching left or right layout and the ViewHolder tag cast stays
        // valid.
        EMMessage msg =mMsgList.get(position);
        if(msg.direct()== EMMessage.Direct.RECEIVE) {
            return MESSAGE_TYPE_RECV;
        }else{
            return MESSAGE_TYPE_SENT;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values MESSAGE_TYPE_RECV (0) and MESSAGE_TYPE_SENT (1); BaseAdapter
        // requires every view type to be below this count.
        return 2;
    }

    /**
     * Turns a JSON syntax error into null, so callers can hide the card with one null check; Gson
     * also returns null for a null json string.
     */
    private static <T> T fromJsonOrNull(Gson gson, String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String getToUserName() {
        return toUserName;
    }

    /**
     * Peer nickname, shown only on received messages; if it is unset, null is passed to
     * TextUtil.setText.
     */
    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserImage() {
        return toUserImage;
    }

    /**
     * Peer avatar source, loaded only for received messages.
     */
    public void setToUserImage(String toUserImage) {
        this.toUserImage = toUserImage;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows instead of throwing.
        return mMsgList == null ? 0 : mMsgList.size();
    }

    @Override
    public Object getItem(int position) {
        // No null guard, because the ListView only asks for positions below getCount.
        return mMsgList.get(position);
    }

    /**
     * Instance constants, so they are initialised before any getItemViewType call even though they
     * are declared below it.
     */
    private final int MESSAGE_TYPE_RECV = 0;
    private final int MESSAGE_TYPE_SENT = 1;

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final EMMessage message = mMsgList.get(position);
        // The first row has no predecessor, so lastTime is null and its time header always shows;
        // for later rows, getView recomputes the value from position - 1 on each call, so the
        // header does not depend on scroll order.
        lastTime = position > 0 ? DateUtils.getNewChatTime(mMsgList.get(position - 1).getMsgTime()) : null;
            // Direction decides which layout is inflated. Both branches share one ViewHolder
            // class, so both layouts must provide the ids it looks up.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                //收到的消息
                final ViewHolder viewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.chat_message_left_layout, viewGroup, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                setData(viewHolder, message);
                return convertView;
            } else {
                //自己发送的消息
                final ViewHolder viewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.chat_message_right_layout, viewGroup, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                setData(viewHolder, message);
                return convertView;
            }
    }

    private void setData(ViewHolder viewHolder, EMMessage message) {
        // 设置数据
        String createTime = DateUtils.getNewChatTime(message.getMsgTime());
        // The time header shows only when this message's formatted time differs from the
        // previous message's in the list; getView sets lastTime from the message before this
        // position.
        if (TextUtils.isEmpty(lastTime) || !lastTime.equals(createTime)) {
            viewHolder.msgCreateTime.setText(createTime);
            viewHolder.msgCreateTime.setVisibility(View.VISIBLE);
        } else {
            viewHolder.msgCreateTime.setVisibility(View.GONE);
        }
        lastTime = createTime;
        // A recycled row may still show the previous message's content, so all four content views
        // are hidden before the one for this type is revealed.
        viewHolder.msgText.setVisibility(View.GONE);
        viewHolder.imageMsg.setVisibility(View.GONE);
        viewHolder.msgOrder.setVisibility(View.GONE);
        viewHolder.goodsLayout.setVisibility(View.GONE);
        if (message.getType() == EMMessage.Type.TXT) {
            //文本消息
            EMTextMessageBody textBody = (EMTextMessageBody) message.getBody();
            String text = textBody.getMessage();
            viewHolder.msgText.setVisibility(View.VISIBLE);
            viewHolder.msgText.setText(text);
        } else if (message.getType() == EMMessage.Type.IMAGE) {
            //图片消息
            viewHolder.imageMsg.setVisibility(View.VISIBLE);
            EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
            // The thumbnail and the preview both use the remote URL, not a local file path.
            Glide.with(mContext).load(imageBody.getRemoteUrl()).into(viewHolder.imageMsg);
            viewHolder.imageMsg.setOnClickListener(v -> {
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imageBody.getRemoteUrl());
                selectList.add(localMedia);
                // Runs the preview from the activity ActivityManager reports as current, not from
                // mContext, opening a one-item list at index 0.
                PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .isPreviewImage(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
            });
        } else if (message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            // 自定义消息
            Map<String, String> params = body.getParams();
            // A custom message with no params or no customType is deleted from storage. Returning
            // here also skips the avatar and nickname binding at the end of the method.
            if (params == null) {
                ChatDataHelper.getInstance().removeMessage(message.getMsgId(), username);
                return;
            }
            String customType = params.get("customType");
            if (customType == null) {
                ChatDataHelper.getInstance().removeMessage(message.getMsgId(), username);
                return;
            }
            // Only "order" and "goods" are drawn; any other customType leaves every content view
            // hidden but still binds the avatar.
            if (customType.equals("order")) {
                //订单
                viewHolder.msgOrder.setVisibility(View.VISIBLE);
                String json = params.get("json");
                //绑定数据
                Gson gson = new Gson();
                ChatOrderWindowBean chatOrderWindowBean = fromJsonOrNull(gson, json, ChatOrderWindowBean.class);
                // Malformed JSON only hides the card for this row; the message is kept, unlike the
                // missing-commodities case below.
                if (chatOrderWindowBean == null) {
                    viewHolder.msgOrder.setVisibility(View.GONE);
                    return;
                }
                TextUtil.setText(viewHolder.orderNumber, chatOrderWindowBean.getOrder_number());
                TextUtil.setText(viewHolder.orderCreateTime, chatOrderWindowBean.getCreate_time());
                ChatOrderWindowBean.CommoditiesBean commoditiesBean = chatOrderWindowBean.getCommodities();
                // An order without commodities is both hidden and deleted from storage.
                if (commoditiesBean == null) {
                    viewHolder.msgOrder.setVisibility(View.GONE);
                    ChatDataHelper.getInstance().removeMessage(message.getMsgId(), username);
                    return;
                }
                ImageUtils.with(mContext, commoditiesBean.getImage(), viewHolder.orderImage);
                TextUtil.setText(viewHolder.orderTitle, chatOrderWindowBean.getCommodities().getTitle());
                // Price is shown with a yuan sign prefixed, e.g. a price of 99 displays as "¥99".
                TextUtil.setText(viewHolder.orderPrice, "¥" + chatOrderWindowBean.getCommodities().getPrice());

                int status = chatOrderWindowBean.getStatus();
                String textStatus = "";
                // Maps status codes 0–6 to order-stage labels, e.g. status 2 shows "待发货"; any
                // other value leaves the label empty.
                switch (status) {
                    case 0:
                        textStatus = "待付款";
                        break;
                    case 1:
                        textStatus = "待确认";
                        break;
                    case 2:
                        textStatus = "待发货";
                        break;
                    case 3:
                        textStatus = "鉴定中";
                        break;
                    case 4:
                        textStatus = "待收货";
                        break;
                    case 5:
                        textStatus = "已完成";
                        break;
                    case 6:
                        textStatus = "已关闭";
                        break;
                }
                TextUtil.setText(viewHolder.orderStatus, textStatus);

                // The listener captures this row's bean, so a rebind replaces it with the new
                // order's uuid; the detail screen is opened with the "commodity" type.
                viewHolder.msgOrder.setOnClickListener(v -> {
                    //跳转订单详情
                    OrderDetailActivity.start(mContext, chatOrderWindowBean.getUuid(), "commodity");
                });
            } else if (customType.equals("goods")) {
                //商品
                viewHolder.goodsLayout.setVisibility(View.VISIBLE);
                String json = params.get("json");
                Gson gson = new Gson();
                ChatGoodsWindowBean chatGoodsWindowBean = fromJsonOrNull(gson, json, ChatGoodsWindowBean.class);
                if (chatGoodsWindowBean == null) {
                    viewHolder.goodsLayout.setVisibility(View.GONE);
                    return;
                }
                // The image and text are bound before the completeness check, so a goods card
                // missing its image, title or price is drawn briefly, then hidden and deleted.
                ImageUtils.with(mContext, chatGoodsWindowBean.getImage(), viewHolder.goodsImage);
                //绑定数据
                TextUtil.setText(viewHolder.goodsTitle, chatGoodsWindowBean.getTitle());
                TextUtil.setText(viewHolder.goodsPrice, "¥" + chatGoodsWindowBean.getPrice());
                if (chatGoodsWindowBean.getImage() == null || chatGoodsWindowBean.getTitle() == null || chatGoodsWindowBean.getPrice() == null) {
                    ChatDataHelper.getInstance().removeMessage(message.getMsgId(), username);
                    viewHolder.goodsLayout.setVisibility(View.GONE);
                    return;
                }
                viewHolder.goodsLayout.setOnClickListener(v -> {
                    GoodsDetailActivity.start(mContext, chatGoodsWindowBean.getUuid());

                });
            }
        }

        // Received messages use the peer data from the setters. Sent messages load the user's own
        // head image from the stored UserCenterBean and leave the nickname untouched.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            //聊天对象
            ImageUtils.with(mContext, toUserImage, viewHolder.userPicture);
            TextUtil.setText(viewHolder.nickname, toUserName);
        } else {
            //自己
            UserCenterBean instance = SharedPreferencesGenerater.obtain(UserCenterBean.class);
            // With no stored profile, the avatar keeps whatever the recycled view last showed.
            if (instance != null) {
                ImageUtils.with(mContext, instance.getHead_image_url(), viewHolder.userPicture);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    /**
     * Caches the view lookups of one inflated row and is stored as that view's tag. The order and
     * goods fields are only touched for custom messages.
     */
    private static class ViewHolder {
        TextView msgCreateTime;
        CircleImageView userPicture;
        TextView nickname;
        TextView msgText;
        ShapeImage imageMsg;
        TextView orderNumber;
        TextView orderCreateTime;
        ImageView orderImage;
        TextView orderTitle;
        TextView orderPrice;
        TextView orderStatus;
        LinearLayout msgOrder;
        ImageView goodsImage;
        TextView goodsTitle;
        TextView goodsPrice;
        RelativeLayout goodsLayout;

        ViewHolder(View view) {
            msgCreateTime = view.findViewById(R.id.msgCreateTime);
            userPicture = view.findViewById(R.id.userPicture);
            nickname = view.findViewById(R.id.nickname);
            msgText = view.findViewById(R.id.msgText);
            imageMsg = view.findViewById(R.id.imageMsg);
            orderNumber = view.findViewById(R.id.orderNumber);
            orderCreateTime = view.findViewById(R.id.orderCreateTime);
            orderImage = view.findViewById(R.id.orderImage);
            orderTitle = view.findViewById(R.id.orderTitle);
            orderPrice = view.findViewById(R.id.orderPrice);
            orderStatus = view.findViewById(R.id.orderStatus);
            msgOrder = view.findViewById(R.id.msgOrder);
            goodsImage = view.findViewById(R.id.goodsImage);
            goodsTitle = view.findViewById(R.id.goodsTitle);
            goodsPrice = view.findViewById(R.id.goodsPrice);
            goodsLayout = view.findViewById(R.id.goodsLayout);
        }
    }


}
