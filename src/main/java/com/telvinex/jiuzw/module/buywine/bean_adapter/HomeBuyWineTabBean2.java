/*
 * Shows one tab label that grows from 16sp to 18sp while isSelect is true, without the fake bold
 * that HomeBuyWineTabBean applies.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class HomeBuyWineTabBean2 extends Cell {
    public HomeBuyWineTabBean2() {
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RVBaseViewHolder holder = new RVBaseViewHolder(R.layout.item_buywine_home_tab_layout2, parent);
        return holder;
    }

    public HomeBuyWineTabBean2(String uuid, String class_name) {
        this.uuid = uuid;
        this.class_name = class_name;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView textView = holder.getTextView(R.id.tabText);
        textView.setText(class_name);
        // The selection is also mirrored onto the view's selected state.
        textView.setSelected(isSelect);
        // Both sizes are set explicitly, so a reused holder takes this tab's size rather than the
        // last one's; boldness is never touched here.
        if (isSelect) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    /**
     * transient, so Gson skips it and a parsed tab starts unselected; the flag shows only after
     * the row is bound again.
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
