/*
 * Represents one filter category row, labelled by name, whose current choice filterName is shown
 * in a second text view with a selected state. The item type is the type given at construction,
 * and initData lets a row take over the choice held by another instance.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class SearchFilterTypeBean extends Cell {
    /**
     * Starts as "全部", so a new row shows that text before any choice is made.
     */
    private String filterName = "全部";
    private String name;
    private int type;
    private String uuid_num;
    public boolean seleced;

    public SearchFilterTypeBean(String name, int type) {
        this.type = type;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Copies only the chosen value: its uuid_num, selected flag and filterName. This row's own
     * name and type are kept.
     */
    public void initData(SearchFilterTypeBean data) {
        uuid_num = data.getUuid_num();
        seleced = data.seleced;
        filterName = data.filterName;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_search_filter_type_layout, parent, false);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.name, this.name);
        TextView textView = holder.getTextView(R.id.uuidText);
        textView.setSelected(seleced);
        // A null or empty filterName falls back to "全部", so the choice text never renders blank.
        if (TextUtils.isEmpty(filterName)) {
            textView.setText("全部");
        } else {
            textView.setText(filterName);
        }
    }


    public int getType() {
        return type;
    }

    public String getUuid_num() {
        return uuid_num;
    }

    public void setUuid_num(String uuid_num) {
        this.uuid_num = uuid_num;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
