/*
 * Models a freight template in three levels: the top object, one Detaults with the fallback first
 * and continued fees, and a list of Area entries. Each Area is also a Cell of the project's
 * RecyclerView adapter library, so the object that carries the region's values also renders its
 * own row. Fees are held as Strings, so they go straight into the row's text views without
 * formatting.
 */
package com.telvinex.jiuzw.module.seller.bean;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

/**
 * A freight template: title, default fees and fees per region; sent as JSON when saved.
 */
public class FreightTemplateParam {
    /**
     * uuid has a getter but no setter, and merchant_uuid has a setter but no getter. Callers read
     * the template id and only write the owner id.
     */
    private String uuid;
    private String merchant_uuid;
    private String title;
    private Detaults default_freight;
    /**
     * The list of region rows. Not to be confused with Area.area, the district name string inside
     * each row.
     */
    private List<Area> area;

    public String getUuid() {
        return uuid;
    }

    public void setMerchant_uuid(String merchant_uuid) {
        this.merchant_uuid = merchant_uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Detaults getDefault_freight() {
        return default_freight;
    }

    public void setDefault_freight(Detaults default_freight) {
        this.default_freight = default_freight;
    }

    public List<Area> getArea() {
        return area;
    }

    public void setArea(List<Area> area) {
        this.area = area;
    }

    /**
     * Default first-piece and next-piece fees.
     */
    public static class Detaults {
        private String uuid;
        private String first_fee;
        private String continued_fee;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getFirst_fee() {
            return first_fee;
        }

        public void setFirst_fee(String first_fee) {
            this.first_fee = first_fee;
        }

        public String getContinued_fee() {
            return continued_fee;
        }

        public void setContinued_fee(String continued_fee) {
            this.continued_fee = continued_fee;
        }
    }

    /**
     * Fees for one region, edited as a row of the template screen.
     */
    public static class Area extends Cell {
        private String uuid;
        private int is_default;
        private String province;
        private String city;
        private String area;
        private String first_fee;
        private String continued_fee;

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_seller_freight_area_layout, parent);
        }

        @Override
        public int getItemType() {
            // Always 0, so every Area row uses the one item layout created in onCreateViewHolder.
            return 0;
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            // With no province, the row shows a prompt to choose a region. Otherwise the three
            // names are joined with no separator, so province "A", city "B" and area "C" show as
            // "ABC". Only province is checked, so a null city or area appears as the text null.
            holder.setText(R.id.option_info, TextUtils.isEmpty(province) ? "请选择地区" : province + city + area);
            // Fees are copied into the views as stored; binding does not write the views back into
            // the fields.
            holder.setText(R.id.ed_price, first_fee);
            holder.setText(R.id.ed_price_2, continued_fee);
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getFirst_fee() {
            return first_fee;
        }

        public void setFirst_fee(String first_fee) {
            this.first_fee = first_fee;
        }

        public String getContinued_fee() {
            return continued_fee;
        }

        public void setContinued_fee(String continued_fee) {
            this.continued_fee = continued_fee;
        }
    }
}
