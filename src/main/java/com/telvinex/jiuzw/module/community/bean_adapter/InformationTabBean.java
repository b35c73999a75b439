/*
 * A news tab cell whose only per-bind state is the public seleced flag. Whoever changes the flag
 * must rebind the item before the text size and indicator update.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 资讯tab，选中时放大字体并选中指示条
 */
public class InformationTabBean extends Cell {

    /**
     * Gson skips transient fields, so tabs built from JSON start unselected.
     */
    public transient boolean seleced = false;

    private String name;
    private String id;

    public InformationTabBean() {

    }

    public InformationTabBean(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_information_tab_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView tabName = holder.getTextView(R.id.tabName);
        // Sizes are in SP, so both the 16 and 14 values scale with the user's font setting.
        tabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, seleced ? 16 : 14);
        tabName.setText(name);
        tabName.setSelected(seleced);
        holder.getView(R.id.index).setSelected(seleced);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
