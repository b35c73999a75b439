/*
 * Shows one image, given by URL, as a list cell. The URL sits in a field so that it can be read or
 * replaced through the getter and setter.
 */
package com.telvinex.jiuzw.module.home.bean_adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.img.ImageUtil;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class ListImageView2ImageBean extends Cell {
    /**
     * Null or empty URLs are passed on to ImageUtil as they are; this class does no checking of
     * its own.
     */
    private String imageUrl;

    public ListImageView2ImageBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_imageview2_image_bean_layout, parent);
    }

    @Override
    public void onBindViewHolder(final RVBaseViewHolder holder, final int position) {
        ImageView imageView = holder.getImageView(R.id.image1);
        // The URL is read only when the row is bound, so a value changed through setImageUrl
        // appears only after the row is bound again.
        ImageUtil.imageLoadFillet(holder.getContext(), imageUrl, imageView, 12, R.drawable.error_small);
    }


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
