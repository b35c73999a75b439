/*
 * Carries the details of one auction item: ids for category, subcategory, freight template and
 * merchant, title and timing, price fields, buyer and applicant ids, deadlines, codes, status and
 * type, plus cover, video, image and parameter data. It implements Serializable, so one instance
 * can be written and read back whole with Java serialization. All scalar values, amounts, times
 * and status included, are strings, and the accessors neither check nor convert them.
 */
package com.telvinex.jiuzw.module.seller.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Field declarations are spread through the body: uuid at the top, commodity_cover and
 * commodity_details_video mid-way, the two lists after them and type near the end. Finding all the
 * state means scanning the whole class.
 */
public class PaipinDetailParam implements Serializable {
     /**
      * Identifier of the item; stored and returned as given, with no check for null or empty text.
      */
     private String uuid;

     public String getUuid() {
         return uuid;
     }

     public void setUuid(String uuid) {
         this.uuid = uuid;
     }

     /**
      * Names and ids are held in separate fields; nothing here keeps a name and its id in step
      * when one of them is set.
      */
     private String class_name;
    private String sub_class_name;
    private String freight_name;
    private String class_uuid;
    private String class_sub_uuid;
    private String merchant_uuid;
    private String commodity_title;
    private String auction_start_time;
     /**
      * The money fields are strings, so a caller that compares or adds them must parse them first;
      * empty or non-numeric text fails at that parse, not when it is stored here.
      */
     private String auction_amount;
     private String start_auction_amount;
     private String buyer_deposit;
     private String markup_amount;
     private String freight_template_uuid;
     private String chain_code;
     private String auction_time;
     private String commodity_introduce;
     private String apply_user_uuid;
     private String delivery_deadline;
     private String buyer_user_uuid;
     private String pay_deadline;
     private String auction_code;
     /**
      * A string here, unlike the int status on balance entries, so compare it with equals rather
      * than ==.
      */
     private String status;

     public String getClass_name() {
         return class_name;
     }

     public void setClass_name(String class_name) {
         this.class_name = class_name;
     }

     public String getSub_class_name() {
         return sub_class_name;
     }

     public void setSub_class_name(String sub_class_name) {
         this.sub_class_name = sub_class_name;
     }

     public String getFreight_name() {
         return freight_name;
     }

     public void setFreight_name(String freight_name) {
         this.freight_name = freight_name;
     }

     public String getClass_uuid() {
         return class_uuid;
     }

     public void setClass_uuid(String class_uuid) {
         this.class_uuid = class_uuid;
     }

     public String getClass_sub_uuid() {
         return class_sub_uuid;
     }

     public void setClass_sub_uuid(String class_sub_uuid) {
         this.class_sub_uuid = class_sub_uuid;
     }

     public String getMerchant_uuid() {
         return merchant_uuid;
     }

     public void setMerchant_uuid(String merchant_uuid) {
         this.merchant_uuid = merchant_uuid;
     }

     public String getCommodity_title() {
         return commodity_title;
     }

     public void setCommodity_title(String commodity_title) {
         this.commodity_title = commodity_title;
     }

     public String getAuction_start_time() {
         return auction_start_time;
     }

     public void setAuction_start_time(String auction_start_time) {
         this.auction_start_time = auction_start_time;
     }

     public String getAuction_amount() {
         return auction_amount;
     }

     public void setAuction_amount(String auction_amount) {
         this.auction_amount = auction_amount;
     }

     public String getStart_auction_amount() {
         return start_auction_amount;
     }

     public void setStart_auction_amount(String start_auction_amount) {
         this.start_auction_amount = start_auction_amount;
     }

     public String getBuyer_deposit() {
         return buyer_deposit;
     }

     public void setBuyer_deposit(String buyer_deposit) {
         this.buyer_deposit = buyer_deposit;
     }

     public String getMarkup_amount() {
         return markup_amount;
     }

     public void setMarkup_amount(String markup_amount) {
         this.markup_amount = markup_amount;
     }

     public String getFreight_template_uuid() {
         return freight_template_uuid;
     }

     public void setFreight_template_uuid(String freight_template_uuid) {
         this.freight_template_uuid = freight_template_uuid;
     }

     public String getChain_code() {
         return chain_code;
     }

     public void setChain_code(String chain_code) {
         this.chain_code = chain_code;
     }

     public String getAuction_time() {
         return auction_time;
     }

     public void setAuction_time(String auction_time) {
         this.auction_time = auction_time;
     }

     /**
      * Declared mid-class, but serialized with the rest like any other field.
      */
     private String commodity_cover;
     private String commodity_details_video;

     public String getCommodity_introduce() {
         return commodity_introduce;
     }

     public void setCommodity_introduce(String commodity_introduce) {
         this.commodity_introduce = commodity_introduce;
     }

     public String getCommodity_cover() {
         return commodity_cover;
     }

     public void setCommodity_cover(String commodity_cover) {
         this.commodity_cover = commodity_cover;
     }

    /**
     * Both lists hold Parameter name and value pairs. The list objects stored here must themselves
     * be serializable, or writing the whole object throws NotSerializableException.
     */
    private List<Parameter> commodity_details_images;
    private List<Parameter> commodity_parameter;

     public List<Parameter> getCommodity_details_images() {
         return commodity_details_images;
     }

     public void setCommodity_details_images(List<Parameter> commodity_details_images) {
         this.commodity_details_images = commodity_details_images;
     }

     public List<Parameter> getCommodity_parameter() {
         return commodity_parameter;
     }

     public void setCommodity_parameter(List<Parameter> commodity_parameter) {
         this.commodity_parameter = commodity_parameter;
     }


     public String getApply_user_uuid() {
         return apply_user_uuid;
     }

     public void setApply_user_uuid(String apply_user_uuid) {
         this.apply_user_uuid = apply_user_uuid;
     }

     public String getDelivery_deadline() {
         return delivery_deadline;
     }

     public void setDelivery_deadline(String delivery_deadline) {
         this.delivery_deadline = delivery_deadline;
     }

     public String getBuyer_user_uuid() {
         return buyer_user_uuid;
     }

     public void setBuyer_user_uuid(String buyer_user_uuid) {
         this.buyer_user_uuid = buyer_user_uuid;
     }

     public String getPay_deadline() {
         return pay_deadline;
     }

     public void setPay_deadline(String pay_deadline) {
         this.pay_deadline = pay_deadline;
     }

     public String getAuction_code() {
         return auction_code;
     }

     public void setAuction_code(String auction_code) {
         this.auction_code = auction_code;
     }

     public String getStatus() {
         return status;
     }

     public void setStatus(String status) {
         this.status = status;
     }

    /**
     * Also a string, declared apart from the other fields.
     */
    private String type;

     public String getType() {
         return type;
     }

     public void setType(String type) {
         this.type = type;
     }

     public String getCommodity_details_video() {
         return commodity_details_video;
     }

     public void setCommodity_details_video(String commodity_details_video) {
         this.commodity_details_video = commodity_details_video;
     }

     /**
      * A name and value pair. It implements Serializable so the lists above can be written
      * together with the outer object.
      */
     public static class Parameter implements Serializable {
          private String name;
          private String value;

          public String getName() {
              return name;
          }

          public void setName(String name) {
              this.name = name;
          }

          public String getValue() {
              return value;
          }

          public void setValue(String value) {
              this.value = value;
          }

      }
}
