/*
 * Holds one image reference for a news detail page and shows it in a single image view. Binding
 * passes the string straight to the holder's String-taking setImage overload.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class NewsDetailImageBean extends Cell {

    private String images;

    public NewsDetailImageBean(String images) {
        this.images = images;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_news_detail_img_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // Uses the String overload of setImage, not the int resource overload that the other cells
        // use for add buttons.
        holder.setImage(R.id.image, images);
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
