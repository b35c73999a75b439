/*
 * A list cell for one entry of the left category column: it shows class_name and draws its
 * selected or unselected look from the select flag. The sub list carries the right-pane sections
 * for this category; binding does not use it.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

public class WineClassifyLeftBean extends Cell {

    private String uuid;
    private String class_name;
    private List<WineClassifyRight1Bean> sub;

    /**
     * Transient, so Gson leaves it out. The caller toggles it and rebinds to move the highlight.
     */
    public transient boolean select = false;

    public WineClassifyLeftBean() {
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_wine_classify_left_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int pos) {
        View leftView = holder.getView(R.id.leftView);
        TextView wineNameTv = holder.getTextView(R.id.wineName);
        LinearLayout item_layout = (LinearLayout) holder.getView(R.id.item_layout);
        wineNameTv.setText(class_name);

        // The unselected row uses this light grey, and the selected row switches to white.
        int color = Color.parseColor("#F9F9F9");
        // INVISIBLE keeps the marker's space, so the text does not shift when the selection
        // changes.
        leftView.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        wineNameTv.setSelected(select);
        item_layout.setBackgroundColor(select ? Color.WHITE : color);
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

    public List<WineClassifyRight1Bean> getSub() {
        return sub;
    }

    public void setSub(List<WineClassifyRight1Bean> sub) {
        this.sub = sub;
    }
}
