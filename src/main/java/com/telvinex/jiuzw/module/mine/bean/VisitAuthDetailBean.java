/*
 * Models the detail of an identification order: contact and address data, timing strings, counts,
 * status and payment codes, image lists, the chosen item classes and the result report. Both
 * nested types extend Cell, so each entry of identify_class and report can be handed to a
 * RecyclerView adapter and draw itself: onCreateViewHolder inflates its own layout, and
 * onBindViewHolder fills that layout from the entry's own fields. The outer class has no logic.
 * Its lists stay null until set, and each getter returns the stored reference, so a change made
 * through the list a getter returns shows up in the bean.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;
import com.telvinex.jiuzw.utils.ImageUtils;

import java.util.List;

public class VisitAuthDetailBean {

    private String uuid;
    private String username;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    private String identify_no;
    /**
     * Times, price, limit and countdown are Strings that are never parsed here, so any formatting
     * or arithmetic on them is left to the caller.
     */
    private String come_time;
    private String limited;
    private int identify_num;
    private String note;
    /**
     * status, pay_type, is_cancel, identify_type and cancel_type are raw int codes that this class
     * never maps to meanings; each one is 0 until set.
     */
    private int status;
    private int pay_type;
    private String identify_price;
    private String create_time;
    private String identify_come_time;
    private String service_im;
    private String update_time;
    private String pay_time;
    private String identify_time;
    private int is_cancel;
    private String count_down;

    private int identify_type;
    private int cancel_type;
    /**
     * Here identify_class_uuid is a list of Strings, while ReportBean keeps a single
     * identify_class_uuid String for each report entry.
     */
    private List<String> identify_class_uuid;
    private List<String> identify_images;
    private List<IdentifyClassBean> identify_class;
    private List<ReportBean> report;

    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }

    public String getService_im() {
        return service_im;
    }

    public void setService_im(String service_im) {
        this.service_im = service_im;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdentify_no() {
        return identify_no;
    }

    public void setIdentify_no(String identify_no) {
        this.identify_no = identify_no;
    }

    public String getCome_time() {
        return come_time;
    }

    public void setCome_time(String come_time) {
        this.come_time = come_time;
    }

    public String getLimited() {
        return limited;
    }

    public void setLimited(String limited) {
        this.limited = limited;
    }

    public int getIdentify_num() {
        return identify_num;
    }

    public void setIdentify_num(int identify_num) {
        this.identify_num = identify_num;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getIdentify_price() {
        return identify_price;
    }

    public void setIdentify_price(String identify_price) {
        this.identify_price = identify_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    public int getIdentify_type() {
        return identify_type;
    }

    public void setIdentify_type(int identify_type) {
        this.identify_type = identify_type;
    }

    public List<String> getIdentify_class_uuid() {
        return identify_class_uuid;
    }

    public void setIdentify_class_uuid(List<String> identify_class_uuid) {
        this.identify_class_uuid = identify_class_uuid;
    }

    public List<String> getIdentify_images() {
        return identify_images;
    }

    public void setIdentify_images(List<String> identify_images) {
        this.identify_images = identify_images;
    }

    public List<IdentifyClassBean> getIdentify_class() {
        return identify_class;
    }

    public void setIdentify_class(List<IdentifyClassBean> identify_class) {
        this.identify_class = identify_class;
    }

    public List<ReportBean> getReport() {
        return report;
    }

    public void setReport(List<ReportBean> report) {
        this.report = report;
    }

    public String getIdentify_come_time() {
        return identify_come_time;
    }

    public void setIdentify_come_time(String identify_come_time) {
        this.identify_come_time = identify_come_time;
    }


    public int getCancel_type() {
        return cancel_type;
    }

    public void setCancel_type(int cancel_type) {
        this.cancel_type = cancel_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getIdentify_time() {
        return identify_time;
    }

    public void setIdentify_time(String identify_time) {
        this.identify_time = identify_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(int is_cancel) {
        this.is_cancel = is_cancel;
    }

    /**
     * Represents one chosen class, drawn as a list row showing its name and an image.
     */
    public static class IdentifyClassBean extends Cell {
        /**
         * name : 腕表
         * images : a
         */

        private String name;
        private String images;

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

        /**
         * Returns 0. The row's layout does not depend on this value, because onCreateViewHolder
         * below ignores its viewType argument.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Inflates item_mine_visit_autj_class_list for every cell of this type, whatever viewType
         * is passed in.
         */
        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_mine_visit_autj_class_list, parent);
        }

        /**
         * position is not used; the row is filled only from this entry's name and images.
         */
        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.tv_class_name, name);
            // Passes the images String and the holder's context to ImageUtils.with, targeting the
            // view whose id is image.
            ImageUtils.with(holder.getContext(), images, holder.getImageView(R.id.image));

        }
    }

    /**
     * Represents one line of the identification report, which shows the brand name and a verdict
     * whose text and colour depend on identify_result.
     */
    public static class ReportBean extends Cell {
        /**
         * brand_name : 香奈儿系列
         * identify_class_uuid : 1
         * identify_result : 1
         */

        private String brand_name;
        private String identify_class_uuid;
        private int identify_result;

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_mine_visit_survey_report_result, parent);
        }

        /**
         * Like IdentifyClassBean, this binds from the entry's own fields and ignores position, so
         * reordering the list does not change what a row shows.
         */
        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            holder.setText(R.id.class_name, brand_name);
            TextView tvResportDetail = holder.getTextView(R.id.tv_resport_detail);
            // Only the value 1 gives "鉴定为真" (judged genuine); any other value, including the
            // default 0 of an unset field, gives "鉴定为假" (judged fake). For example,
            // identify_result 2 shows the fake text.
            tvResportDetail.setText(identify_result == 1 ? "鉴定为真" : "鉴定为假");
            // The colour follows the same test, with 1 picking color_4f7bad and any other value
            // picking text_e7401f, so the text and its colour always agree.
            tvResportDetail.setTextColor(identify_result == 1 ? holder.getContext().getResources().getColor(R.color.color_4f7bad) : holder.getContext().getResources().getColor(R.color.text_e7401f));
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

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        /**
         * Also returns 0, so this cell and IdentifyClassBean report the same item type even though
         * each one inflates a different layout in its own onCreateViewHolder.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
