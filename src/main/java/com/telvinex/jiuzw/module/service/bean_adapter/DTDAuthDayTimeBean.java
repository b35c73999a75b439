/*
 * Time-slot cell holding a label and a public select flag. Binding shows the label and copies
 * select onto the selectImage view's selected state, so the owner flips select and rebinds to
 * update the mark.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class DTDAuthDayTimeBean extends Cell {
    private String name;
    /**
     * Stays false when built with the one-argument constructor.
     */
    public boolean select = false;

    public DTDAuthDayTimeBean(String name) {
        this.name = name;
    }

    public DTDAuthDayTimeBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_dtd_auth_day_time_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        viewholder.setText(R.id.name, name);
        viewholder.getImageView(R.id.selectImage).setSelected(select);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
