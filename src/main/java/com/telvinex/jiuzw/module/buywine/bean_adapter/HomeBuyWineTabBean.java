/*
 * Shows one buy-wine home tab label whose size and weight follow isSelect: 18sp with fake bold
 * when selected, 14sp regular otherwise.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class HomeBuyWineTabBean extends Cell {
    public HomeBuyWineTabBean() {
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RVBaseViewHolder holder = new RVBaseViewHolder(R.layout.item_buywine_home_tab_layout, parent);
        return holder;
    }


    /**
     * Constructor for building tabs in code with the selection already set.
     */
    public HomeBuyWineTabBean(boolean isSelect, String uuid, String class_name) {
        this.isSelect = isSelect;
        this.uuid = uuid;
        this.class_name = class_name;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView textView = holder.getTextView(R.id.tabText);
        textView.setText(class_name);
        // The selection is mirrored onto the view's selected state as well as driving size and
        // boldness.
        textView.setSelected(isSelect);
        TextPaint paint = textView.getPaint();
        // Both branches set size and fake bold, so a recycled holder never keeps another tab's
        // styling.
        if (isSelect){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            paint.setFakeBoldText(true);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            paint.setFakeBoldText(false);
        }
    }

    /**
     * transient, so Gson skips it and parsed tabs start unselected; a change shows only after the
     * row is bound again.
     */
    public transient boolean isSelect = false;
    private String uuid;
    private String class_name;

    @Override
    public int getItemType() {
        return 0;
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
}
