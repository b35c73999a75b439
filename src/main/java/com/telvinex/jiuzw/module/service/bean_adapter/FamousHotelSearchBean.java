/*
 * One class row as a list cell: bind writes the name and passes image to imageView, and getId
 * gives the class key.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 名庄分类 (厂牌源流) row: the class name over its image.
 */
public class FamousHotelSearchBean extends Cell {
    /**
     * A boxed Integer, so it can be null; assigning it to an int unboxes it and throws
     * NullPointerException in that case.
     */
    private Integer id;
    private String name;
    private String image;

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_famous_hotel_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder viewholder, int position) {
        viewholder.setText(R.id.name, name);
        viewholder.setImage(R.id.imageView, image);
    }

    public Integer getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
