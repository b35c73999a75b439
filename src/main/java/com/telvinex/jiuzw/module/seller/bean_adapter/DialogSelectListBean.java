/*
 * One row in a select list that holds a text and a selected flag. Binding writes the text into the
 * row's single text view and copies the flag into that view's selected state, so the layout can
 * style the chosen row.
 */
package com.telvinex.jiuzw.module.seller.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class DialogSelectListBean extends Cell {

    private String content;
    /**
     * The setter only changes this field; the view's selected state follows on the next
     * onBindViewHolder, so the row has to be rebound for the change to show.
     */
    private boolean is_selete;

    public boolean isIs_selete() {
        return is_selete;
    }

    public String getContent() {
        return content;
    }

    public void setIs_selete(boolean is_selete) {
        this.is_selete = is_selete;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_dialog_select_list,parent);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView tv_content = holder.getTextView(R.id.tv_content);
        tv_content.setText(content);
        tv_content.setSelected(is_selete);
    }
}
