/*
 * List cell for a category tag. Binding always sets the class name and shows the class image
 * through ImageUtils only when type is 1. The uuid and the other fields are carried with getters
 * and setters, but binding never reads the uuid.
 */
package com.telvinex.jiuzw.module.common.bean_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

public class CommonWineTagBean extends Cell {

    /**
     * transient, so Java serialization and Gson both skip it. A cell that Gson builds through the
     * no-arg constructor keeps the default of 1 and shows its image.
     */
    public transient int type = 1;//1 显示分类图片
    private String uuid;
    private String class_name;
    private String class_img;


    public CommonWineTagBean() {

    }

    public CommonWineTagBean(int type, String uuid, String class_name, String class_img) {
        this.type = type;
        this.uuid = uuid;
        this.class_name = class_name;
        this.class_img = class_img;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_wine_tyoe_layout, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        ImageView imageView = holder.getImageView(R.id.imageView);
        // The image is hidden first so that a reused holder from a cell with another type doesn't
        // keep a visible image; only type 1 shows it again.
        imageView.setVisibility(View.GONE);
        holder.setText(R.id.name, class_name);
        if (type == 1) {
            imageView.setVisibility(View.VISIBLE);
            // Loads with the item view as context; a null class_img is passed to ImageUtils
            // unchecked.
            ImageUtils.with(holder.getItemView(), class_img, imageView);
        }
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_img() {
        return class_img;
    }

    public void setClass_img(String class_img) {
        this.class_img = class_img;
    }

    @Override
    public int getItemType() {
        // Every instance reports item type 0.
        return 0;
    }
}
