/*
 * Holds one notice as a list cell. Bind fills in the title, content and time and shows or hides
 * the unread dot. The getters expose the fields that choose the target page, and setRead lets the
 * list mark the notice as read.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * One trade notice of the merchant; type and jump_uuid say which detail it opens, withdrawal_type
 * tells a balance withdrawal (1) from a deposit withdrawal (2). read is 1 once read.
 */
public class DealInformListBean extends Cell {

    private String uuid;
    private int type;
    private String jump_uuid;
    private int withdrawal_type;
    /**
     * Only the exact value 1 counts as read; 0, 2 or any other value keeps the dot visible.
     */
    private int read;
    private String title;
    private String content;
    private String create_time;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_seller_deal_inform_layout, parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.tv_title, title);
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.tv_time, create_time);
        // Uses GONE rather than INVISIBLE, so a read row gives the dot's space back to the layout.
        holder.getView(R.id.dot).setVisibility(read == 1 ? View.GONE : View.VISIBLE);
    }

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public String getJump_uuid() {
        return jump_uuid;
    }

    public int getWithdrawal_type() {
        return withdrawal_type;
    }

    /**
     * Only updates the field. The dot changes on the next bind, so the row must be bound again,
     * for example by notifying the adapter.
     */
    public void setRead(int read) {
        this.read = read;
    }
}
