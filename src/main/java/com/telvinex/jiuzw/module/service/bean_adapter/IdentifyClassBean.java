/*
 * Category cell that lists its ServiceWineTypeBean children in a nested four-column grid. On each
 * bind it stamps the category uuid and the transient mode value type onto every child and builds a
 * new adapter. Taps and long taps both go to LTBus under one key, with a boolean telling them
 * apart. Selection toggles only when a child's type is 1, so type must be set before binding.
 * ChildBean is a separate getter/setter holder that the binding does not use.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.eventbus.LTBus;
import com.telvinex.jiuzw.helper.FullyGridLayoutManager;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseAdapter;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

public class IdentifyClassBean extends Cell {
    private String uuid;
    private String name;
    private List<ServiceWineTypeBean> child;
    /**
     * Display mode copied to every child at bind time; transient so serializers honouring the
     * modifier skip it.
     */
    public transient int type;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_identify_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        Context context = viewholder.getContext();
        viewholder.setText(R.id.name, name);
        // A new adapter per bind drops any earlier adapter state and listener for this row.
        RVBaseAdapter adapter = new RVBaseAdapter();
        RecyclerView recyclerview = (RecyclerView) viewholder.getView(R.id.recyclerview);
        recyclerview.setLayoutManager(new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL,  false));
        recyclerview.setAdapter(adapter);
        // child must be non-null because it is iterated directly, and each child's class_id and
        // type are overwritten on every bind, replacing earlier values.
        for (ServiceWineTypeBean item : child) {
            item.class_id = uuid;
            item.type = type;
        }
        adapter.refreshData(child);
        adapter.setListener(new RVBaseAdapter.OnItemClickListener<ServiceWineTypeBean>() {
            @Override
            public void onItemClick(ServiceWineTypeBean data, RVBaseViewHolder viewholder, int position) {
                // Only in type 1 does a tap on a brand (not on the add tile) flip selection; the
                // event is posted in every mode.
                if (data.type == 1 && !data.addBtn) {
                    data.selected = !data.selected;
                    adapter.notifyItemChanged(position);
                }
                // Posted after any toggle, with false marking a short tap, so listeners see the
                // updated selected value.
                LTBus.getDefault().post("servicewinetypebean_item_click", data, false);
            }

            @Override
            public void onItemLongClick(ServiceWineTypeBean data, RVBaseViewHolder viewholder, int position) {
                // Same key with true marks a long press; selection is not changed here.
                LTBus.getDefault().post("servicewinetypebean_item_click", data, true);
            }
        });
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ServiceWineTypeBean> getChild() {
        return child;
    }

    public void setChild(List<ServiceWineTypeBean> child) {
        this.child = child;
    }

    @Override
    public int getItemType() {
        return 0;
    }


    /**
     * Plain holder for a sub item's name, images string, is_user int and sub_uuid; nothing in this
     * file creates or reads it.
     */
    public static class ChildBean {
        private String name;
        private String images;
        private int is_user;
        private String sub_uuid;

        public String getSub_uuid() {
            return sub_uuid;
        }

        public void setSub_uuid(String sub_uuid) {
            this.sub_uuid = sub_uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public int getIs_user() {
            return is_user;
        }

        public void setIs_user(int is_user) {
            this.is_user = is_user;
        }
    }
}
