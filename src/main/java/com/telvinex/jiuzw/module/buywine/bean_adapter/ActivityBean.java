/*
 * Recycler view cell for one activity entry. It inflates the activity item layout and binds the
 * icon and name into it; uuid is kept only as data and is not shown.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class ActivityBean extends Cell {

    private String uuid;
    private String activity_name;
    private String activity_icon;


    /**
     * Returns the constant 0; onCreateViewHolder ignores its viewType argument and always inflates
     * the same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_activity_bean_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // ImageUtils loads the activity_icon field as the image source into the view whose
        // resource id has the same name; one is data and the other is a layout id.
        ImageUtils.with(holder.getContext(), activity_icon, holder.getImageView(R.id.activity_icon));
        holder.setText(R.id.activity_name, activity_name);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_icon() {
        return activity_icon;
    }

    public void setActivity_icon(String activity_icon) {
        this.activity_icon = activity_icon;
    }
}
