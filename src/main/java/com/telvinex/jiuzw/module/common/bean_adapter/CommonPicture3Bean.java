/*
 * List cell that shows one image per row from the picture3 layout. It stores a URL and loads it
 * through ImageUtils into the row's imageview when the row binds.
 */
package com.telvinex.jiuzw.module.common.bean_adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class CommonPicture3Bean extends Cell {
    /**
     * Starts as an empty string, not null, so a cell made with the no-arg constructor binds
     * without loading anything.
     */
    private String url = "";

    public CommonPicture3Bean() {

    }

    public CommonPicture3Bean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_picture3_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // An empty or null URL skips the load and leaves the ImageView as it was.
        if (!TextUtils.isEmpty(url)) {
            ImageUtils.with(holder.getContext(), url, holder.getImageView(R.id.imageview));
        }
    }

    @Override
    public int getItemType() {
        // This cell always reports item type 0.
        return 0;
    }
}
