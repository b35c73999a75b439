/*
 * Represents one selectable category tab as a list cell: the layout id serves both as its item
 * type and as the layout it inflates, and binding draws the image and name and applies the
 * selected look from isSelect.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * One category tab of a store's featured goods; index is the category's row in the list below.
 */
public class ChoicenessTabBean extends Cell {
    /**
     * A client-side flag that serialization skips because it is transient. A change shows only
     * after the row is bound again, since onBindViewHolder is where it is read.
     */
    public transient boolean isSelect = false;
    public transient int index;
    private String uuid;
    private String name;
    private String image;

    @Override
    public int getItemType() {
        return R.layout.item_buywine_choiceness_tab_layout;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_choiceness_tab_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setPicture(R.id.tabImage, image);
        TextView tabName = holder.getTextView(R.id.tabName);
        tabName.setText(name);
        tabName.setSelected(isSelect);
        holder.getItemView().setSelected(isSelect);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
