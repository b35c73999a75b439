/*
 * Image tile for an application form that uses a layout with a delete icon. Add-button tiles hide
 * the icon and image tiles show it. The cell attaches no click listeners of its own.
 */
package com.telvinex.jiuzw.module.community.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

//addImageBtn = true代表是添加按钮, false 代表图片是给的
public class CommonSrcImagesBeanForApply extends Cell {

    private String url;
    public boolean addImageBtn;
    private int addBtnRes;
    public LocalMedia localMedia;

    public CommonSrcImagesBeanForApply(String url) {
        this.url = url;
        addImageBtn = false;
    }

    public CommonSrcImagesBeanForApply(int addBtnRes) {
        this.addBtnRes = addBtnRes;
        addImageBtn = true;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_common_comment_image_layout3, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageView imgDelete = holder.getImageView(R.id.img_delete);
        if (addImageBtn) {
            // Visibility is set in both branches because holders are reused across tiles of either
            // kind.
            imgDelete.setVisibility(View.GONE);
            holder.setImage(R.id.commentImage, addBtnRes);
        } else {
            imgDelete.setVisibility(View.VISIBLE);
            Glide.with(holder.getContext()).load(url).into(holder.getImageView(R.id.commentImage));
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
