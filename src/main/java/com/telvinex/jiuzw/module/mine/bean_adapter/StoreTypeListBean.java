/*
 * Represents one store-type choice in a list. title, isEnable and isSelected are read at bind time
 * to set the label and the check image, while store_type and merchant_type are only carried
 * through their accessors.
 */
package com.telvinex.jiuzw.module.mine.bean_adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

public class StoreTypeListBean extends Cell {

    private int store_type;
    private int merchant_type;
    private String title;

    /**
     * Public and mutable. A change shows only after the row is bound again, and it is shown only
     * while isEnable is true.
     */
    public boolean isSelected = false;

    public boolean isEnable = true;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RVBaseViewHolder(R.layout.item_store_type_list, parent);
    }

    @Override
    public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        TextView textView = holder.getTextView(R.id.name);
        textView.setText(title);
        // The label's selected state follows isEnable, not isSelected. An enabled row always has a
        // selected label.
        textView.setSelected(isEnable);
        if (isEnable) {
            holder.getImageView(R.id.img_select).setImageResource(R.drawable.selector_image_switch_check);
            holder.getImageView(R.id.img_select).setSelected(isSelected);
        } else {
            // A disabled row gets a fixed image resource, and its image's selected state is left
            // as it was, so isSelected has no visible effect there.
            holder.getImageView(R.id.img_select).setImageResource(R.mipmap.ic_weigouxuan_choose);
        }
    }

    public int getStore_type() {
        return store_type;
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
    }

    public int getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(int merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
