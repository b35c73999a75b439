/*
 * One tile in a comment image grid, showing either a fixed add-button drawable or a remote picture
 * loaded from a URL. The constructor that is used sets addImageBtn, and binding checks it to pick
 * the source for commentImage.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

//addImageBtn = true代表是添加按钮, false 代表图片是给的
public class CommonCommentImagesBean extends Cell {

    private String url;
    /**
     * Public and not changed by setUrl or setAddBtnRes, so calling setUrl on an add-button cell
     * still shows addBtnRes.
     */
    public boolean addImageBtn;
    private int addBtnRes;

    public CommonCommentImagesBean(String url) {
        this.url = url;
        addImageBtn = false;
    }

    public CommonCommentImagesBean(int addBtnRes) {
        this.addBtnRes = addBtnRes;
        addImageBtn = true;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAddBtnRes() {
        return addBtnRes;
    }

    public void setAddBtnRes(int addBtnRes) {
        this.addBtnRes = addBtnRes;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_comment_image_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        // The video badge in the shared layout is hidden on every bind because this cell never
        // shows video.
        holder.getView(R.id.videoLayuot).setVisibility(View.GONE);
        if (addImageBtn) {
            holder.setImage(R.id.commentImage, addBtnRes);
        } else {
            ImageUtils.with(holder.getContext(), url, holder.getImageView(R.id.commentImage));
        }
    }
}
