/*
 * Holds one identification report as plain fields with getters and setters, including a list of
 * per-check items. Each item, IdentifyItemsBean, is also a Cell that builds and binds its own list
 * row. The row shows the item's type as the label and a status taken from its result code. A
 * description panel's visibility follows the mutable isOpen flag. The status colour depends on
 * both the result and whether a description exists, so the colour branches must stay in step with
 * the label text.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

public class OnlineIdentifyReport {

    private String uuid;
    private String identify_class_uuid;
    /**
     * Numeric result code for the whole report; nothing in this class interprets it, unlike the
     * per-item result.
     */
    private int identify_result;
    private String series;
    private String specs;
    private String identify_year;
    private String identify_organ;
    private String identify_name;
    private String identify_description;
    private String identify_time;
    private String brand_name;
    private String image;
    private String identify_uuid;
    private String alcohol_code;
    /**
     * Left null until set; the getter returns the field as is, so callers must handle null.
     */
    private List<String> identify_result_images;
    /**
     * Per-check items; each one is itself a Cell and renders its own row.
     */
    private List<IdentifyItemsBean> identify_items;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIdentify_class_uuid() {
        return identify_class_uuid;
    }

    public void setIdentify_class_uuid(String identify_class_uuid) {
        this.identify_class_uuid = identify_class_uuid;
    }

    public int getIdentify_result() {
        return identify_result;
    }

    public void setIdentify_result(int identify_result) {
        this.identify_result = identify_result;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getIdentify_year() {
        return identify_year;
    }

    public void setIdentify_year(String identify_year) {
        this.identify_year = identify_year;
    }

    public String getIdentify_organ() {
        return identify_organ;
    }

    public void setIdentify_organ(String identify_organ) {
        this.identify_organ = identify_organ;
    }

    public String getIdentify_name() {
        return identify_name;
    }

    public void setIdentify_name(String identify_name) {
        this.identify_name = identify_name;
    }

    public String getIdentify_description() {
        return identify_description;
    }

    public void setIdentify_description(String identify_description) {
        this.identify_description = identify_description;
    }

    public String getIdentify_time() {
        return identify_time;
    }

    public void setIdentify_time(String identify_time) {
        this.identify_time = identify_time;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getIdentify_result_images() {
        return identify_result_images;
    }

    public void setIdentify_result_images(List<String> identify_result_images) {
        this.identify_result_images = identify_result_images;
    }

    public List<IdentifyItemsBean> getIdentify_items() {
        return identify_items;
    }

    public void setIdentify_items(List<IdentifyItemsBean> identify_items) {
        this.identify_items = identify_items;
    }

    public String getIdentify_uuid() {
        return identify_uuid;
    }

    public void setIdentify_uuid(String identify_uuid) {
        this.identify_uuid = identify_uuid;
    }

    public String getAlcohol_code() {
        return alcohol_code;
    }

    public void setAlcohol_code(String alcohol_code) {
        this.alcohol_code = alcohol_code;
    }

    /**
     * One check within the report, doubling as a list cell. isOpen is public and is read only at
     * bind time, so changing it has no visible effect until the row is bound again.
     */
    public static class IdentifyItemsBean extends Cell {
        public boolean isOpen = false;
        private String desc;
        /**
         * 1 means the check passed; any other value, including the default 0, is shown as failed.
         */
        private int result;
        private String type;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        @Override
        public int getItemType() {
            // Single row type, so every item uses the same layout.
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_survey_report_identity_list, parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.tv_lable, type);
            TextView tvStatus = holder.getTextView(R.id.tv_status);
            // Result 1 gives the pass label; anything else gives the fail label, e.g. result 2
            // shows fail.
            holder.setText(R.id.tv_status, result == 1 ? "通过" : "不通过");
            tvStatus.setText(result == 1 ? "通过" : "不通过");
            // The indicator icon appears only when a description exists; TextUtils.isEmpty hides
            // it for both null and empty desc.
            holder.getImageView(R.id.img_status).setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            // The panel follows isOpen independently of desc, so an open item with no description
            // shows an empty panel.
            holder.getView(R.id.ll_des).setVisibility(isOpen ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_des, desc);
            // Colour choice: passed with no description uses one colour, passed with a description
            // uses a second, and any non-1 result uses a third regardless of desc. For example,
            // result 1 with desc "x" takes the second colour.
            if (result == 1) {
                if (TextUtils.isEmpty(desc)) {
                    tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.color_4f7bad));
                } else {
                    tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.text_f2a228));
                }

            } else {
                tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.text_e7401f));
            }
        }

    }
}
