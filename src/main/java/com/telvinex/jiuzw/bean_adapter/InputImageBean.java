/*
 * An image cell that holds one path string. On each bind, Glide loads that path into the picture
 * view through the holder's context, so a reused row shows this cell's image. Changing the path
 * with setPath takes effect at the next bind.
 */
package com.telvinex.jiuzw.bean_adapter;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class InputImageBean extends Cell {
    private String path;

    public InputImageBean(String path) {
        this.path = path;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_community_input_image_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {

        // Glide ties the request to the context's lifecycle, and loading into a recycled view
        // cancels the view's earlier request, so an old image cannot land late.
        Glide.with(holder.getContext())
                .load(path)
                .into(holder.getImageView(R.id.picture));
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
