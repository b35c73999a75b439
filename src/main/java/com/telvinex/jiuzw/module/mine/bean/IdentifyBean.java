/*
 * Holds one identification record as flat fields plus two lists: IdentifyItem entries and image
 * strings. Every field is reached through pass-through getters and setters with no validation.
 * Prices and times are Strings, while the status, type, cancel and pay flags are ints, so unset
 * strings read as null and unset ints read as 0.
 */
package com.telvinex.jiuzw.module.mine.bean;

import java.util.List;

public class IdentifyBean {

    private String uuid;
    private String identify_description;
    private String identify_no;
    private String identify_name;
    private String identify_class_uuid;
    /**
     * buy_price, pay_lang_coin and recovery_price are Strings, so comparing or summing them needs
     * parsing by the caller, and a missing value is null rather than 0.
     */
    private String buy_price;
    private String pay_lang_coin;
    private String identify_year;
    private String note;
    private String identify_video;
    /**
     * status, identify_type, is_cancel and pay_type are ints whose meanings this class does not
     * define. Each reads 0 when never set, and callers cannot tell that apart from an explicit 0.
     */
    private int status;
    /**
     * create_time, identify_time and count_down are stored as given, with no parsing or format
     * check here.
     */
    private String create_time;
    private String class_name;
    private String nick_name;
    private String head_image;
    private int identify_type;
    private int is_cancel;
    private String identify_organ;
    private String identify_time;
    private String count_down;
    private String recovery_price;
    private int pay_type;
    /**
     * Both lists may be null until their setters run, and each getter returns the stored list
     * itself, so edits a caller makes change this bean.
     */
    private List<IdentifyItem> identify_items;
    private List<String> identify_images;
    private String price_range;//参考报价

    public String getIdentify_name() {
        return identify_name;
    }

    public void setIdentify_name(String identify_name) {
        this.identify_name = identify_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public String getIdentify_description() {
        return identify_description;
    }

    public void setIdentify_description(String identify_description) {
        this.identify_description = identify_description;
    }

    public String getIdentify_no() {
        return identify_no;
    }

    public void setIdentify_no(String identify_no) {
        this.identify_no = identify_no;
    }

    public String getIdentify_class_uuid() {
        return identify_class_uuid;
    }

    public void setIdentify_class_uuid(String identify_class_uuid) {
        this.identify_class_uuid = identify_class_uuid;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getPay_lang_coin() {
        return pay_lang_coin;
    }

    public void setPay_lang_coin(String pay_lang_coin) {
        this.pay_lang_coin = pay_lang_coin;
    }

    public String getIdentify_year() {
        return identify_year;
    }

    public void setIdentify_year(String identify_year) {
        this.identify_year = identify_year;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIdentify_video() {
        return identify_video;
    }

    public void setIdentify_video(String identify_video) {
        this.identify_video = identify_video;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public int getIdentify_type() {
        return identify_type;
    }

    public void setIdentify_type(int identify_type) {
        this.identify_type = identify_type;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(int is_cancel) {
        this.is_cancel = is_cancel;
    }

    public List<IdentifyItem> getIdentify_items() {
        return identify_items;
    }

    public void setIdentify_items(List<IdentifyItem> identify_items) {
        this.identify_items = identify_items;
    }

    public List<String> getIdentify_images() {
        return identify_images;
    }

    public void setIdentify_images(List<String> identify_images) {
        this.identify_images = identify_images;
    }


    public String getIdentify_organ() {
        return identify_organ;
    }

    public void setIdentify_organ(String identify_organ) {
        this.identify_organ = identify_organ;
    }

    public String getIdentify_time() {
        return identify_time;
    }

    public void setIdentify_time(String identify_time) {
        this.identify_time = identify_time;
    }


    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }


    public String getRecovery_price() {
        return recovery_price;
    }

    public void setRecovery_price(String recovery_price) {
        this.recovery_price = recovery_price;
    }


    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }


    /**
     * IdentifyItem is a non-static inner class, so each instance holds a reference to an enclosing
     * IdentifyBean and must be created through one, as outerBean.new IdentifyItem(). Its desc,
     * type and result are plain Strings with pass-through accessors.
     */
    public class IdentifyItem {

        private String desc;
        private String type;
        private String result;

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

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
