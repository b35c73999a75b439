/*
 * Wraps a single image URL as a list cell and loads that URL into the row's image view through
 * ImageUtils when the row is bound.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class MsgInfoImageBean extends Cell {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_msg_info_image_list, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The URL is read at bind time, so a value changed through setUrl shows only after the row
        // is bound again.
        ImageUtils.with(holder.getContext(), url, holder.getImageView(R.id.image));
    }
}
