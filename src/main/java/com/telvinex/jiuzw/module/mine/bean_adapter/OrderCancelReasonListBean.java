/*
 * Models one selectable cancellation reason. Binding writes the reason text and mirrors is_selete
 * onto the image's selected state, so changing a choice means updating is_selete and binding the
 * row again.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class OrderCancelReasonListBean extends Cell {
    /**
     * Set only through the two-argument constructor or the setter. onBindViewHolder's own position
     * parameter shadows it, and binding uses neither.
     */
    private int position;
    private boolean is_selete;
    private String content;

    public OrderCancelReasonListBean() {
    }

    public OrderCancelReasonListBean(String content) {
        this.content = content;
    }

    public OrderCancelReasonListBean(int position, String content) {
        this.position = position;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_order_list_cancel_reason, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.getTextView(R.id.tv_content).setText(content);
        // The selected state is written on every bind, true or false, so a row never keeps the
        // selection it showed for a previous cell.
        holder.getImageView(R.id.img_reason_1).setSelected(is_selete);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isIs_selete() {
        return is_selete;
    }

    public void setIs_selete(boolean is_selete) {
        this.is_selete = is_selete;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
