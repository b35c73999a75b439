/*
 * Carries one order that can be sent in chat, as a Cell that inflates the order card layout. The
 * order number and creation time are always bound. The nested CommoditiesBean holds the first
 * goods item and supplies the picture, title and price, but only when it is present. The status
 * and uuid are kept but not shown by this cell.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

/**
 * 聊天中可发送的订单卡片（也作为自定义消息的 JSON 内容）
 */
public class ChatOrderWindowBean extends Cell {

    private String uuid;
    private String order_number;    //订单号
    private String create_time;
    private int status;    //订单状态
    /**
     * May be absent. onBindViewHolder checks for null before reading it.
     */
    private CommoditiesBean commodities;    //首个商品

    public String getUuid() {
        return uuid;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public CommoditiesBean getCommodities() {
        return commodities;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_chat_order_window_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The number is prefixed with a label. "A001" shows as "订单号：A001".
        holder.setText(R.id.orderNumber, "订单号：" + order_number);
        holder.setText(R.id.orderCreateTime, create_time);
        // When commodities is null, only the number and time are set for this row, and the image,
        // title and price views are not touched.
        if (commodities != null) {
            ImageUtils.with(holder.getContext(), commodities.getImage(), holder.getImageView(R.id.orderImage));
            holder.setText(R.id.orderTitle, commodities.getTitle());
            holder.setText(R.id.orderPrice, "¥" + commodities.getPrice());
        }
    }

    /**
     * A plain data holder with getters only and no setters or constructor. Its values can
     * therefore only be filled by reflection-based population, such as JSON parsing.
     */
    public static class CommoditiesBean {
        private String title;
        private String image;
        private String price;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
