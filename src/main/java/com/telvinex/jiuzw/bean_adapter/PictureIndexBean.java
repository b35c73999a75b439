/*
 * A picture thumbnail cell. Binding marks itemLayout selected from isSelect and loads path into
 * indexImage through ImageUtils.withB. The res field is only stored and read back by its
 * accessors, and binding never uses it. toString returns the path, so a list of these cells prints
 * as its paths.
 */
package com.telvinex.jiuzw.bean_adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class PictureIndexBean extends Cell {

    private int res;

    private String path;

    /**
     * Public and false at first; a caller changes it and rebinds the row to move the highlight.
     */
    public boolean isSelect = false;

    public PictureIndexBean(String path) {
        this.path = path;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.common_picture_over_index_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.itemLayout);
        ImageView indexImage = holder.getImageView(R.id.indexImage);
        // A ViewGroup passes setSelected on to its children, so selectors inside the layout follow
        // this state as well.
        itemLayout.setSelected(isSelect);
        ImageUtils.withB(holder.getContext(), path, indexImage);

    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns null when the cell was built with a null path.
        return path;
    }
}
