/*
 * Carries one tab of the store-benefits dialog, as a Cell. Only the title is drawn into the tab
 * row. The content is held on the object for whatever displays the chosen tab.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 店铺权益说明弹窗的一个标签页：标题与富文本内容
 */
public class QuanyiDialogTabBean extends Cell {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    /**
     * These setters, unlike the other cells' fields, let tabs be built in code as well as parsed.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_mine_quanyi_tab_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Only the title is bound. content is never placed into the tab view.
        holder.setText(R.id.indexText1, title);
    }
}
