/*
 * Expandable list cell for a named group of issues. Each bind builds a fresh nested two-column
 * grid of IssueBean cells from child and shows it only while showDetail is true. Taps on a nested
 * issue are not handled here. They are posted on LTBus under the key
 * "CommonIssueBean_IssueBean_Click" with the tapped IssueBean. Whoever toggles showDetail must
 * rebind the row for the change to appear.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

public class CommonIssueBean extends Cell {
    private int id;
    private String name;
    private List<IssueBean> child;
    /**
     * Transient UI state for expansion, read only during binding.
     */
    public transient boolean showDetail = false;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_issue_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setText(R.id.name, name);
        // A new adapter and layout manager are created on every bind, so the nested list's
        // previous adapter and listener are replaced each time the row is rebound.
        RVBaseAdapter adapter = new RVBaseAdapter();
        RecyclerView recyclerview = (RecyclerView) holder.getView(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(holder.getContext(), 2, GridLayoutManager.VERTICAL,  false));
        recyclerview.setAdapter(adapter);
        // The child list is handed straight to the adapter; how null or empty is treated depends
        // on refreshData.
        adapter.refreshData(child);
        holder.getImageView(R.id.showMore).setSelected(showDetail);
        // The arrow's selected state and the grid's visibility both follow showDetail, so they
        // stay in step.
        recyclerview.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<IssueBean>() {
            @Override
            public void onItemClick(IssueBean data, RVBaseViewHolder viewholder, int position) {
                // Subscribers match on this exact key string, so it must stay the same on both
                // sides.
                LTBus.getDefault().post("CommonIssueBean_IssueBean_Click", data);
            }
        });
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

    public List<IssueBean> getChild() {
        return child;
    }

    public void setChild(List<IssueBean> child) {
        this.child = child;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Leaf cell for one issue title; it posts nothing itself and relies on the parent's adapter
     * listener for taps.
     */
    public static class IssueBean extends Cell {
        private int id;
        private String title;

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_common_issue_inner_layout, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.title, title);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        @Override
        public int getItemType() {
            return 0;
        }
    }


}
