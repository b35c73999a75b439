/*
 * Carries a store application's data: identity, merchant and store type, address, contact, review
 * state, fees, and three lists of qualification images. The class and its nested Item both declare
 * Serializable. Item also acts as a list cell: it builds a view holder from a fixed layout, binds
 * its name and image, and opens a preview of the image on tap. Getters and setters pass values
 * through unchanged, except Item.setSrc.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.view.View;
import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImagePreViewUtil;
import com.telvinex.jiuzw.utils.ImageUtils;

import java.io.Serializable;
import java.util.List;

public class ApplyStoreParm implements Serializable
{

    private String uuid;
    /**
     * Fields without private, like this one, can be read and written directly by other classes in
     * the same package, not only through their accessors.
     */
    String receiver_id;
    String merchant_name;
    String merchant_type;
    private String province;
    private String city;
    String upgrade;
    private String area;
    String address_details;
    private String contact_person;
    String mobile;
    String company_name;
    private String reasons_for_refusal;
    private String expired_time;
    /**
     * status, deposit and service_fee are plain ints, so a value that was never set reads as 0
     * rather than as missing.
     */
    private int status;
    private int deposit;
    private int service_fee;
    private String store_type_text;
    private String status_text;
    private String window_period;
    private boolean all_merchant_type;
    String store_type;
    /**
     * The boolean getter is named isIs_max because the bean "is" prefix is added to a field name
     * that already starts with is.
     */
    private boolean is_max;
    /**
     * renew_status starts at -1 instead of the int default 0, so an instance whose setter was
     * never called reports -1 and can be told apart from an explicit 0.
     */
    private int renew_status=-1;
    /**
     * The three qualification lists may be null until set, and each getter returns the stored list
     * itself, so changes a caller makes to it show up in this object.
     */
    List<Item> base_qualifications;
    List<Item> brand_qualifications;
    List<Item> industry_qualifications;


    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public boolean isIs_max() {
        return is_max;
    }

    public void setIs_max(boolean is_max) {
        this.is_max = is_max;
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

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress_details() {
        return address_details;
    }

    public void setAddress_details(String address_details) {
        this.address_details = address_details;
    }

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public List<Item> getBase_qualifications() {
        return base_qualifications;
    }

    public void setBase_qualifications(List<Item> base_qualifications) {
        this.base_qualifications = base_qualifications;
    }

    public List<Item> getBrand_qualifications() {
        return brand_qualifications;
    }

    public void setBrand_qualifications(List<Item> brand_qualifications) {
        this.brand_qualifications = brand_qualifications;
    }

    public List<Item> getIndustry_qualifications() {
        return industry_qualifications;
    }

    public void setIndustry_qualifications(List<Item> industry_qualifications) {
        this.industry_qualifications = industry_qualifications;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public int getService_fee() {
        return service_fee;
    }

    public void setService_fee(int service_fee) {
        this.service_fee = service_fee;
    }

    public String getStore_type_text() {
        return store_type_text;
    }

    public void setStore_type_text(String store_type_text) {
        this.store_type_text = store_type_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getWindow_period() {
        return window_period;
    }

    public void setWindow_period(String window_period) {
        this.window_period = window_period;
    }

    public String getReasons_for_refusal() {
        return reasons_for_refusal;
    }

    public void setReasons_for_refusal(String reasons_for_refusal) {
        this.reasons_for_refusal = reasons_for_refusal;
    }

    public boolean isAll_merchant_type() {
        return all_merchant_type;
    }

    public void setAll_merchant_type(boolean all_merchant_type) {
        this.all_merchant_type = all_merchant_type;
    }

    public int getRenew_status() {
        return renew_status;
    }

    public void setRenew_status(int renew_status) {
        this.renew_status = renew_status;
    }


    /**
     * One qualification entry with a display name and an image source. As a Cell it supplies its
     * own view holder and binding, and getItemType returns 0 for every entry, so all entries share
     * one view type.
     */
    public static class Item extends Cell implements Serializable {
        String name;
        String src;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSrc() {
            return src;
        }

        /**
         * A null argument is stored as an empty string, so src is non-null after setSrc. An Item
         * whose setter was never called still holds null.
         */
        public void setSrc(String src) {
            this.src = src==null?"":src;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder is built from the item_store_type_biaodan_child2 layout, which must
            // contain the name and imageUpload views that binding looks up.
            return new RVBaseViewHolder(R.layout.item_store_type_biaodan_child2,parent);
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.name,name);
            // The name text and the image are both filled from the current field values at bind
            // time, with src passed to ImageUtils along with the imageUpload view.
            ImageUtils.with(holder.getContext(), src, holder.getImageView(R.id.imageUpload));
            // The listener reads src when tapped, not when bound, because the anonymous class
            // reaches the field through the enclosing Item. A setSrc after binding therefore
            // changes what the preview opens, even without a rebind.
            holder.setOnClickListener(R.id.imageUpload, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePreViewUtil.preImageByString(src);
                }
            });
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
