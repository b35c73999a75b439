/*
 * Network variant of the photo-slot cell, with the same fields, the same JSON key alternates and
 * the same two binding states keyed on localUrl. It binds into its own
 * item_service_wine_detail_for_net_layout. Both the sample image and the chosen picture load
 * through ImageUtils.with, rather than through holder.setImage and Glide. An empty localUrl shows
 * the sample image or fallback icon with the mask, add icon and name. A set localUrl hides those
 * views and shows only that picture.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.google.gson.annotations.SerializedName;

public class WineDeatilBeanForNet extends Cell {
    private String name;
    private String sort;
    /**
     * Gson fills this from either the "image" or the "background" key.
     */
    @SerializedName(value = "image", alternate = "background")
    private String image;
    /**
     * Gson accepts "is_require" or "is_required". The required marker shows only for the value 1.
     */
    @SerializedName(value = "is_require", alternate = "is_required")
    private int is_require;
    /**
     * Null or empty means no picture yet. Because it loads through ImageUtils.with, it can hold
     * whatever path or URL that helper accepts.
     */
    private String localUrl;//本地的url

    @Override
    public int getItemType() {
        return 0;
    }

    @NonNull
    @Override
    public RVBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_wine_detail_for_net_layout, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RVBaseViewHolder holder, int position) {
        ImageView is_required = holder.getImageView(R.id.is_required);
        holder.setText(R.id.name, name);
        //没拍图片
        if (TextUtils.isEmpty(localUrl)) {
            // The required marker is shown only while the slot is empty and is_require is 1.
            is_required.setVisibility(is_require == 1 ? View.VISIBLE : View.GONE);
            holder.getView(R.id.maskingView).setVisibility(View.VISIBLE);
            holder.getView(R.id.addImage).setVisibility(View.VISIBLE);
            holder.getView(R.id.name).setVisibility(View.VISIBLE);
            // An empty sample image falls back to the bundled icon_goods_other drawable.
            if (TextUtils.isEmpty(image)) {
                holder.setImage(R.id.commentImage, R.mipmap.icon_goods_other);
            } else {
                ImageUtils.with(holder.getContext(), image, holder.getImageView( R.id.commentImage));
            }
        } else {//图片已经选择
            is_required.setVisibility(View.GONE);
            holder.getView(R.id.maskingView).setVisibility(View.GONE);
            holder.getView(R.id.addImage).setVisibility(View.GONE);
            holder.getView(R.id.name).setVisibility(View.GONE);
            // Chosen pictures load through the same helper as sample images.
            ImageUtils.with(holder.getContext(),localUrl, holder.getImageView(R.id.commentImage));
        }
    }

    /**
     * 根据名称获取提示的字符串
     */
    public String getHintString() {
        // The prompt is built by concatenation, so a null name appears as the text null.
        return "请选择" + name + "图片";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_require() {
        return is_require;
    }

    public void setIs_require(int is_require) {
        this.is_require = is_require;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    @Override
    public String toString() {
        // Returns the chosen path directly, which is null when nothing has been picked.
        return localUrl;
    }
}
