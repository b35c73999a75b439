/*
 * Holds a category and hands its parts to the screens: getSub gives the second level,
 * getCommodity_img_info the image slots, and getCommodity_details_info the parameter rows, which
 * are list cells themselves. The image list is the only field that code outside can replace,
 * through its setter; the others are read only here.
 */
package com.telvinex.jiuzw.module.seller.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.module.service.bean_adapter.WineDeatilBeanForNet;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

/**
 * Goods or auction category, with its image slots, sub-categories and parameter fields.
 */
public class MerchantCommodityClass {
    private String uuid;
    private String class_name;
    private List<WineDeatilBeanForNet> commodity_img_info;
    private List<SeconCate> sub;
    private List<CommodityDetailsInfoBean> commodity_details_info;

    public String getUuid() {
        return uuid;
    }

    public String getClass_name() {
        return class_name;
    }

    public List<WineDeatilBeanForNet> getCommodity_img_info() {
        return commodity_img_info;
    }

    /**
     * Replaces the whole list reference without merging or copying, so a caller still holding the
     * old list keeps its own items.
     */
    public void setCommodity_img_info(List<WineDeatilBeanForNet> commodity_img_info) {
        this.commodity_img_info = commodity_img_info;
    }

    public List<SeconCate> getSub() {
        return sub;
    }

    public List<CommodityDetailsInfoBean> getCommodity_details_info() {
        return commodity_details_info;
    }

    /**
     * Sub-category of an auction category.
     */
    public static class SeconCate {
        private String sub_uuid;
        private String class_name;

        public String getSub_uuid() {
            return sub_uuid;
        }

        public String getClass_name() {
            return class_name;
        }
    }

    /**
     * One parameter of a category, filled in by the seller; shown as a name and an input.
     */
    public static class CommodityDetailsInfoBean extends Cell {
        /**
         * name is only read, while content is drawn into the row and can be replaced through
         * setContent.
         */
        private String name;
        private String content;

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_seller_paipin_parameter_layout, parent);
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.tv_name, name);
            // Writes the stored content into the input on each bind. Nothing in this class copies
            // typed text back into content, so setContent is its only writer, and it must be
            // called before the next bind or the row shows the old value again.
            holder.setText(R.id.ed_content, content);
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
