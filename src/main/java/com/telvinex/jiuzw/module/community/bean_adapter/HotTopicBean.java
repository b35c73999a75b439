/*
 * Wraps one page of topics in a list whose entries are also list cells. Each DataBean holds a
 * topic's fields and draws itself: it inflates the hot topic layout, writes the name and post
 * count into it, and loads the logo through ImageUtils. Every entry reports item type 0, so a list
 * built from them uses a single view type.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

import java.util.List;

/**
 * One page of HotTopic; the recommend tab shows the first topic in its header card and the rest in
 * the hot topic grid.
 */
public class HotTopicBean {
    /**
     * Null when unset; the getter returns the stored list itself, so splitting it into header and
     * grid changes nothing here unless the caller edits the list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A hot topic cell: logo, "#name" and its number of posts.
     */
    public static class DataBean extends Cell {
        private int id;
        private String name;
        private String logo;
        private String description;
        private int num;
        private int is_follow;

        @Override
        public int getItemType() {
            // Same type for every row; onCreateViewHolder ignores viewType and always inflates the
            // same layout.
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_community_hot_topic_layout, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.name, "#" + name);
            // num is an int, so 25 renders as "25条内容" and an unset count renders as "0条内容".
            holder.setText(R.id.content, num + "条内容");
            ImageUtils.with(holder.getContext(), logo, holder.getImageView(R.id.imageview));
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
