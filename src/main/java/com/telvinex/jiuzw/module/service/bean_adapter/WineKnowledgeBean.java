/*
 * Shows one knowledge article as a list row. Binding fills the title, the sub title and the first
 * cover image, and a tap on the row opens ArticleDetailActivity with the id as text.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.service.activity.ArticleDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ListUtil;

import java.util.List;

/**
 * 知识课堂文章 row: cover, title and sub title; a tap opens the article.
 */
public class WineKnowledgeBean extends Cell {
    private int id;
    private String title;
    private String sub_title;
    private List<String> cover;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_home_more_bean_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        viewholder.setText(R.id.title, title);
        viewholder.setText(R.id.sub_title, sub_title);
        viewholder.setImage(R.id.cover, ListUtil.isEmpty(cover) ? null : cover.get(0));
        // This runs during the cell's own bind, which RVBaseAdapter calls after attaching its
        // listener, so this handler replaces the adapter's item click for this row.
        viewholder.getItemView().setOnClickListener(v -> ArticleDetailActivity.start(viewholder.getContext(), id + ""));
    }

    @Override
    public int getItemType() {
        // Type 0 is shared with any other cell returning 0, so RVBaseAdapter builds the holder
        // from whichever such cell comes first.
        return 0;
    }
}
