/*
 * Represents one row of a left-hand category list as a recycler cell. It holds a category name, an
 * identifier and a sub-list. It draws itself highlighted or plain from the select flag, which
 * outside code changes before the row is rebound.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.buywine.bean_adapter.WineStairSearchResultBean;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

public class AuctionClassifyLeftBean extends Cell {

    private String class_name;
    private String uuid;
    /**
     * Selection is view state only. The transient modifier keeps it out of the serialized form,
     * and it starts false so freshly built entries draw unselected. Binding reads it every time,
     * so a change shows only after the row is rebound.
     */
    public transient boolean select = false;
    /**
     * Nested entries carried along with this category; binding never reads them, and they are
     * reached only through getSub and setSub.
     */
    private List<WineStairSearchResultBean> sub;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_wine_classify_left_layout, parent);
    }

    /**
     * Each visual cue is set in both branches, so a recycled holder from a selected row never
     * keeps its side marker, its selected text state or its white background.
     */
    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        View leftView = holder.getView(R.id.leftView);
        TextView wineName = holder.getTextView(R.id.wineName);
        LinearLayout itemLayout = holder.getView(R.id.item_layout);
        wineName.setText(class_name);
        leftView.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        wineName.setSelected(select);
        itemLayout.setBackgroundColor(select ? Color.WHITE : Color.parseColor("#F9F9F9"));
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<WineStairSearchResultBean> getSub() {
        return sub;
    }

    public void setSub(List<WineStairSearchResultBean> sub) {
        this.sub = sub;
    }
}
