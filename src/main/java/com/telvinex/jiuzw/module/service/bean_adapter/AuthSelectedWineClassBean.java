/*
 * Keeps one chosen brand as a list cell: the constructor fixes uuid and name, bind shows the name,
 * and uuid stays readable through getUuid without being drawn.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * One brand chosen for a door-to-door appraisal; a tap on the row removes it.
 */
public class AuthSelectedWineClassBean extends Cell {
    /**
     * There are no setters, so both values are fixed at construction and a different brand needs a
     * new cell.
     */
    private String uuid;
    private String name;

    public AuthSelectedWineClassBean(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_auth_seleced_wine_class_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        viewholder.setText(R.id.name, name);
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        // Always 0, like the other cells here.
        return 0;
    }
}
