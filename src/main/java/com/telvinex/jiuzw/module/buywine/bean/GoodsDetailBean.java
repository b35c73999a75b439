/*
 * Carries the data for one goods detail view as private fields behind plain getters and setters.
 * The fields cover prices, stock, status flags, coupon and appraisal info, the merchant, media
 * lists, comments, parameter rows and a list of further items. Accessors neither copy nor check
 * anything, so list getters hand out the stored list itself. Every field keeps its Java default
 * (null, 0 or false) until it is filled. A nested bean holds the countdown data for a preferential
 * price.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.telvinex.jiuzw.module.buywine.bean_adapter.GoodsCommentBean;
import com.telvinex.jiuzw.module.common.bean.CommonKeyValue;
import com.telvinex.jiuzw.module.common.bean.CommonResource;
import com.telvinex.jiuzw.module.common.bean.CommonStoreMerchantBean;
import com.telvinex.jiuzw.module.community.bean_adapter.WineClassfySelectorSearchResultBean;

import java.util.List;

public class GoodsDetailBean {

    private String uuid;
    private String title;
    private String video;
    private String commodity_cover;
    /**
     * Both prices are Strings, so any comparison or arithmetic needs parsing first, and parsing
     * throws on null or non-numeric text.
     */
    private String origin_price;        //原价
    private String current_price;       //现价
    /**
     * Paired with preferential_info below, but nothing here links the two, so the flag can be true
     * while the info object is still null.
     */
    private boolean preferential; // 是否是特惠商品
    private PreferentialInfoBean preferential_info; //特惠商品 显示 倒计时信息
    private String description;
    private boolean guaranteed;
    private boolean service;
    private boolean safe;
    private boolean is_report;
    /**
     * Defaults to 0, so an absent value reads the same as zero stock.
     */
    private int stock;
    private boolean disabled;
    /**
     * has_coupon and coupon_info are set separately; a true flag does not guarantee that the text
     * is non-null.
     */
    private boolean has_coupon; //是否有优惠券
    private String coupon_info;// 优惠券描述
    /**
     * Likewise, appraisal_code is a separate field from the is_appraisal flag and is null unless
     * set.
     */
    private boolean is_appraisal; //是否是鉴定品
    private String appraisal_code; //鉴定码
    /**
     * Held as text rather than a number, so it is shown or parsed as given.
     */
    private String favorable_rate; //好评率
    private int comment_count; //评价数量
    private boolean followed; //是否有关注
    private CommonStoreMerchantBean merchant;
    /**
     * A plain snapshot count that changes only through setCart_count; the bean does not follow
     * later cart changes.
     */
    private int cart_count; //购物车里的商品数量
    private List<String> image; //商品图片列表
    private List<CommonResource> resource;
    private List<GoodsCommentBean> comments;
    private List<CommonKeyValue> parameter; //详情规格列表
    private List<WineClassfySelectorSearchResultBean> more; //你可能喜欢

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCommodity_cover() {
        return commodity_cover;
    }

    public void setCommodity_cover(String commodity_cover) {
        this.commodity_cover = commodity_cover;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public boolean isPreferential() {
        return preferential;
    }

    public void setPreferential(boolean preferential) {
        this.preferential = preferential;
    }

    public PreferentialInfoBean getPreferential_info() {
        return preferential_info;
    }

    public void setPreferential_info(PreferentialInfoBean preferential_info) {
        this.preferential_info = preferential_info;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isGuaranteed() {
        return guaranteed;
    }

    public void setGuaranteed(boolean guaranteed) {
        this.guaranteed = guaranteed;
    }

    public boolean isService() {
        return service;
    }

    public void setService(boolean service) {
        this.service = service;
    }

    public boolean isSafe() {
        return safe;
    }

    public void setSafe(boolean safe) {
        this.safe = safe;
    }

    /**
     * Boolean fields whose names already start with is or has get a second is prefix in their
     * accessors, so is_report becomes isIs_report. Renaming a field means renaming its accessors
     * to match.
     */
    public boolean isIs_report() {
        return is_report;
    }

    public void setIs_report(boolean is_report) {
        this.is_report = is_report;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(boolean has_coupon) {
        this.has_coupon = has_coupon;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public boolean isIs_appraisal() {
        return is_appraisal;
    }

    public void setIs_appraisal(boolean is_appraisal) {
        this.is_appraisal = is_appraisal;
    }

    public String getAppraisal_code() {
        return appraisal_code;
    }

    public void setAppraisal_code(String appraisal_code) {
        this.appraisal_code = appraisal_code;
    }

    public String getFavorable_rate() {
        return favorable_rate;
    }

    public void setFavorable_rate(String favorable_rate) {
        this.favorable_rate = favorable_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public CommonStoreMerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(CommonStoreMerchantBean merchant) {
        this.merchant = merchant;
    }

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it alter this bean.
     */
    public List<String> getImage() {
        return image;
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show up here.
     */
    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<CommonResource> getResource() {
        return resource;
    }

    public void setResource(List<CommonResource> resource) {
        this.resource = resource;
    }

    public List<GoodsCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<GoodsCommentBean> comments) {
        this.comments = comments;
    }

    public List<CommonKeyValue> getParameter() {
        return parameter;
    }

    public void setParameter(List<CommonKeyValue> parameter) {
        this.parameter = parameter;
    }

    public List<WineClassfySelectorSearchResultBean> getMore() {
        return more;
    }

    public void setMore(List<WineClassfySelectorSearchResultBean> more) {
        this.more = more;
    }

    /**
     * Countdown data for a preferential price. It holds its own current_price, separate from the
     * outer one, an expiry both as text and as a long timestamp, and
     * preferential_now_to_end_timestamp as a long.
     */
    public static class PreferentialInfoBean {

        private String current_price;
        private String expired_datetime;
        /**
         * Both long values default to 0 when never set, and nothing here checks that they agree
         * with expired_datetime.
         */
        private long expired_timestamp;
        private long preferential_now_to_end_timestamp;

        public String getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public String getExpired_datetime() {
            return expired_datetime;
        }

        public void setExpired_datetime(String expired_datetime) {
            this.expired_datetime = expired_datetime;
        }

        public long getExpired_timestamp() {
            return expired_timestamp;
        }

        public void setExpired_timestamp(long expired_timestamp) {
            this.expired_timestamp = expired_timestamp;
        }

        public long getPreferential_now_to_end_timestamp() {
            return preferential_now_to_end_timestamp;
        }

        public void setPreferential_now_to_end_timestamp(long preferential_now_to_end_timestamp) {
            this.preferential_now_to_end_timestamp = preferential_now_to_end_timestamp;
        }
    }
}
