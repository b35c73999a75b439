/*
 * List cell for one photo slot, holding a name, a sort value, a sample image, an is_require flag
 * and a picture path picked on the device. Binding switches on localUrl. An empty path shows the
 * sample image, or a fallback icon, under the mask with the add icon and name. A set path hides
 * those views and loads the local picture with Glide. The SerializedName alternates let Gson fill
 * the same fields from JSON that uses either key spelling.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.google.gson.annotations.SerializedName;

public class WineDeatilBean extends Cell {
    private String name;
    private String sort;
    /**
     * Filled from either the "image" or the "background" JSON key.
     */
    @SerializedName(value = "image", alternate = "background")
    private String image;
    /**
     * Filled from either "is_require" or "is_required". Only the value 1 shows the required
     * marker.
     */
    @SerializedName(value = "is_require", alternate = "is_required")
    private int is_require;
    /**
     * A null or empty value means no picture has been chosen yet, and binding takes the first
     * branch.
     */
    private String localUrl;//本地的url

    @Override
    public int getItemType() {
        return 0;
    }

    @NonNull
    @Override
    public RVBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_wine_detail_layout, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RVBaseViewHolder holder, int position) {
        ImageView is_required = holder.getImageView(R.id.is_required);
        holder.setText(R.id.name, name);
        //没拍图片
        if (TextUtils.isEmpty(localUrl)) {
            // The required marker can appear only while no picture is chosen.
            is_required.setVisibility(is_require == 1 ? View.VISIBLE : View.GONE);
            holder.getView(R.id.maskingView).setVisibility(View.VISIBLE);
            holder.getView(R.id.addImage).setVisibility(View.VISIBLE);
            holder.getView(R.id.name).setVisibility(View.VISIBLE);
            // Without a sample image URL, the bundled icon_goods_other drawable fills the slot.
            if (TextUtils.isEmpty(image)) {
                holder.setImage(R.id.commentImage, R.mipmap.icon_goods_other);
            } else {
                holder.setImage(R.id.commentImage, image);
            }
        } else {//图片已经选择
            is_required.setVisibility(View.GONE);
            holder.getView(R.id.maskingView).setVisibility(View.GONE);
            holder.getView(R.id.addImage).setVisibility(View.GONE);
            holder.getView(R.id.name).setVisibility(View.GONE);
            // The chosen local path goes straight to Glide rather than through the holder's
            // setImage, which the sample image uses.
            Glide.with(holder.getContext()).load(localUrl).into(holder.getImageView(R.id.commentImage));
        }
    }

    /**
     * 根据名称获取提示的字符串
     */
    public String getHintString() {
        // Builds the prompt by string concatenation, so a null name is inserted as the text null.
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
        // The string form is the chosen local path itself, which may be null for a slot still
        // waiting for a picture.
        return localUrl;
    }
}
