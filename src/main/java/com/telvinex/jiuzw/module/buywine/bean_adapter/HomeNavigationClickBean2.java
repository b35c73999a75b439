package com.telvinex.jiuzw.module.buywine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.community.activity.CommunityWineClassfySelectorActivity;
import com.telvinex.jiuzw.module.community.bean.GoodsSearchCondition;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * One sub-category of a buy-wine home tab; a tap opens the goods of the tab's class (firstUuid)
 * and this sub-category.
 */
public class HomeNavigationClickBean2 extends Cell {
    private String uuid;
    private String class_name;
    private String class_img;
    /**
     * The class uuid of the tab that shows this entry, set by the fragment.
     */
    public transient String firstUuid;

    @Override
    public int getItemType() {
        return R.layout.item_buywine_home_navigation_layout;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_buywine_home_navigation_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        holder.setPicture(R.id.navigationImage, class_img);
        holder.setText(R.id.navigationName, class_name);
        // The listener is set again on every bind, so a recycled view always opens this cell's
        // uuid and name, never a previous cell's.
        holder.getItemView().setOnClickListener(v -> {
            // firstUuid must be set before a tap. If it is still null, the condition carries only
            // this sub-category's uuid. The other four criteria are always null.
            GoodsSearchCondition condition = new GoodsSearchCondition(firstUuid, uuid, null, null, null, null);
            CommunityWineClassfySelectorActivity.start(holder.getContext(), condition, class_name);
        });
    }

    public String getUuid() {
        return uuid;
    }

    public String getClass_name() {
        return class_name;
    }
}
