/*
 * Carries one goods item that can be sent in chat, as a Cell that inflates the goods card layout
 * and fills it. The image URL is loaded into the picture, the title is set as text, and the price
 * is shown with a yuan sign in front. The uuid is kept but never shown.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 聊天中可发送的商品卡片（也作为自定义消息的 JSON 内容）
 */
public class ChatGoodsWindowBean extends Cell {

    private String uuid;
    private String title;
    private String image;
    private String price;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_chat_goods_window_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The image URL is handed to ImageUtils together with the holder's context and the target
        // ImageView.
        ImageUtils.with(holder.getContext(), image, holder.getImageView(R.id.goodsImage));
        holder.setText(R.id.goodsTitle, title);
        // The price string is used as received, with no number formatting. "128.00" shows as
        // "¥128.00".
        holder.setText(R.id.goodsPrice, "¥" + price);
    }
}
