/*
 * Expandable group cell that shows a name and, beneath it, its child entries in a nested
 * RecyclerView. Each bind creates a new RVBaseAdapter, loads child into it and shows or hides the
 * nested list according to isOpen. Tapping openOff flips isOpen and updates the arrow and the list
 * on the spot. Tapping a child starts ChateauDetailActivity with that child's id. The expand state
 * lives on the bean, not the holder, so each rebind restores it.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.service.activity.ChateauDetailActivity;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

import java.util.List;

public class WineryBean extends Cell {
    private int id;
    private String name;
    private List<ChildBean> child;
    /**
     * Starts expanded. It is transient, so it holds screen state only and is left out of Java
     * serialization.
     */
    public transient boolean isOpen = true;

    @Override
    public int getItemType() {
        return 0;
    }

    @NonNull
    @Override
    public RVBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_winery_layout, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RVBaseViewHolder holder, int position) {
        holder.setText(R.id.name, name);
        ImageView openOrCloseImg = holder.getImageView(R.id.openOrCloseImg);
        // The arrow's selected state mirrors isOpen, so the layout can draw open and closed arrows
        // from one selector.
        openOrCloseImg.setSelected(isOpen);
        // A new adapter and layout manager are made on every bind, so the nested list is rebuilt
        // from child each time the row is bound.
        RVBaseAdapter<ChildBean> rvBaseAdapter = new RVBaseAdapter<>();
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        recyclerView.setAdapter(rvBaseAdapter);
        rvBaseAdapter.refreshData(child);
        recyclerView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        // The click lambda captures this bind's arrow and list views. It flips the bean's flag and
        // updates those views directly, without notifying the outer adapter, and a later rebind
        // redraws from the same flag.
        holder.setOnClickListener(R.id.openOff, v -> {
            isOpen = !isOpen;
            openOrCloseImg.setSelected(isOpen);
            recyclerView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        });
        // Child taps are handled here in the parent's bind, not in ChildBean.
        rvBaseAdapter.setListener(new RVBaseAdapter.OnItemClickListener<ChildBean>() {

            @Override
            public void onItemClick(ChildBean item, RVBaseViewHolder viewHolder, int position) {
                // The int id becomes a String by concatenation with an empty string. For example,
                // id 12 becomes "12".
                ChateauDetailActivity.start(viewHolder.getContext(), item.getId() + "");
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

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * Row cell for one child entry. It binds winery_name and brief as text, and loads cover
     * through ImageUtils.with into item_service_hotel_content_layout.
     */
    public static class ChildBean extends Cell {
        private int id;
        private String winery_name;
        private String brief;
        private String cover;

        @Override
        public int getItemType() {
            return 0;
        }

        @NonNull
        @Override
        public RVBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_service_hotel_content_layout, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RVBaseViewHolder holder, int position) {
            holder.setText(R.id.winery_name, winery_name);
            holder.setText(R.id.brief, brief);
            ImageUtils.with(holder.getContext(),cover, holder.getImageView(R.id.cover));
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWinery_name() {
            return winery_name;
        }

        public void setWinery_name(String winery_name) {
            this.winery_name = winery_name;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

}
