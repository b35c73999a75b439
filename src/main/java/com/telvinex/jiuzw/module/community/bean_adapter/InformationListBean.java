package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;
import com.telvinex.jiuzw.utils.TimeUtil;

import java.util.List;

/**
 * One row of a news list (CommunityNews): title, first cover, publisher and time; rows of the
 * fixed "最热"/"最新" tabs also show their category name.
 */
public class InformationListBean extends Cell {
    private String uuid;
    private String title;
    private List<String> cover;
    private String cate_name;
    private String publisher;
    private String create_time;
    /**
     * Set by the list page: true on the fixed tabs, which mix categories.
     */
    public transient boolean isSystemTag = false;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_information_list_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.newsTitle, title);
        TextUtil.setText(holder.getTextView(R.id.publisher), publisher);
        TextUtil.setText(holder.getTextView(R.id.create_time), TimeUtil.getDtsFormatTime2(create_time, "yyyy/MM/dd", "前"));
        // Visibility is set on every bind because holders are reused. The category shows only on
        // the fixed tabs, and only when it has a name.
        holder.getTextView(R.id.cateName).setVisibility(isSystemTag && cate_name != null ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden.
        TextUtil.setText(holder.getTextView(R.id.cateName), cate_name);
        // Only the first cover is used. Null is passed when the list is null or empty.
        ImageUtils.with(holder.getContext(), cover == null || cover.isEmpty() ? null : cover.get(0), holder.getImageView(R.id.cover));
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
