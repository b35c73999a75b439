/*
 * Serializable bean that doubles as a one-layout list cell for a wine type or brand entry. Binding
 * draws either an add-brand button, using addBtnRes and a fixed label, or the entry's image, name
 * and is_user badge. When type is 1 it also draws a select indicator and a mask, both driven by
 * selected. The transient fields hold screen state only and are left out of Java serialization.
 */
package com.telvinex.jiuzw.module.service.bean_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;
import com.telvinex.jiuzw.utils.TextUtil;

import java.io.Serializable;

public class ServiceWineTypeBean extends Cell implements Serializable {
    private String sub_uuid;
    private String name;
    private String images;
    private int is_user;
    public String class_id;//分类id
    /**
     * Only the value 1 turns on the select view and mask during binding.
     */
    public transient int type;
    /**
     * When true, binding ignores the data fields and shows only addBtnRes with the fixed label.
     */
    public transient boolean addBtn = false;// 为true,为品牌添加按钮
    private transient int addBtnRes = R.mipmap.ic_video_add;
    public transient boolean selected = false;

    @Override
    public int getItemType() {
        return 0;
    }

    @NonNull
    @Override
    public RVBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_service_wine_tyoe_layout2, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RVBaseViewHolder holder, int position) {
        Context context = holder.getContext();
        ImageView imageView = holder.getImageView(R.id.imageView);
        ImageView is_user = holder.getImageView(R.id.is_user);
        TextView name = holder.getTextView(R.id.name);
        ImageView selectView = (ImageView) holder.getView(R.id.selectView);
        // Every optional view is set to GONE first because view holders are reused, so a recycled
        // row cannot keep a previous row's badge, tick or mask.
        selectView.setVisibility(View.GONE);
        View maskingView = holder.getView(R.id.maskingView);
        maskingView.setVisibility(View.GONE);
        is_user.setVisibility(View.GONE);
        if (addBtn) {
            imageView.setImageResource(addBtnRes);
            name.setText("添加品牌");
        } else {
            ImageUtils.with(context, images, imageView);
            TextUtil.setText(name, this.name);
            // An is_user of 0 hides the badge, and any other value shows it.
            is_user.setVisibility(this.is_user == 0 ? View.GONE : View.VISIBLE);
            // For example, type 1 with selected true shows a selected tick and the mask, while
            // selected false shows an unselected tick and no mask.
            if (type == 1) {
                selectView.setVisibility(View.VISIBLE);
                selectView.setSelected(selected);
                maskingView.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
        }
    }

    public String getSub_uuid() {
        return sub_uuid;
    }

    public void setSub_uuid(String sub_uuid) {
        this.sub_uuid = sub_uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getIs_user() {
        return is_user;
    }

    public void setIs_user(int is_user) {
        this.is_user = is_user;
    }
}
