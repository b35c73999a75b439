/*
 * One cell of the image-upload grid, built on the Cell base. It inflates the upload item layout
 * and leaves binding empty, so it only carries url and the isAdd flag.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

/**
 * 上传图片列表的一格：url 为图片地址，isAdd 表示末尾的“+”号格；图片与删除键由宿主的 onViewHolderBound 绑定
 */
public class UploadImageListBean extends Cell {
    public boolean isAdd;
    private String url;

    public UploadImageListBean() {
    }

    /**
     * The no-arg constructor leaves isAdd false. A cell built here keeps a null url unless setUrl
     * is called.
     */
    public UploadImageListBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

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
        return new RVBaseViewHolder(R.layout.item_mine_evalute_upload_img, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
    }
}
