/*
 * Carries one trade notification, as a Cell showing its title, content, time and an unread marker.
 * The type and jump_uuid are not used in binding. Callers read them through the getters to decide
 * where a tap leads. read is the only field with a setter, so a screen can mark the row read
 * locally.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 交易通知列表的一行；type 决定点击后打开的页面，jump_uuid 为其参数
 */
public class DealInformListBean extends Cell {

    private String uuid;
    private int type;    //1商品订单 2拍卖订单 4/8报告 5售后 6商品 7拍品 9线下申请 10余额变动
    private String jump_uuid;
    private String title;
    private String content;
    private String create_time;
    private boolean read;    //已读

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public String getJump_uuid() {
        return jump_uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * Changes only this object. The marker updates the next time the row is bound, for example
     * after the adapter is notified of the change.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_deal_inform_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.title, title);
        holder.setText(R.id.content, content);
        holder.setText(R.id.time, create_time);
        // The doc view is the unread marker. GONE removes it from layout once the item is read,
        // and VISIBLE shows it while unread.
        holder.getView(R.id.doc).setVisibility(read ? View.GONE : View.VISIBLE);
    }
}
