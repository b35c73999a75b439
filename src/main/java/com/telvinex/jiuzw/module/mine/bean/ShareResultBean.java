/*
 * Holds the data for a share poster as one optional part per content kind, each a separate nested
 * class with its own fields. Gson maps JSON keys to fields by name, and the two keys that do not
 * match field names are redirected with @SerializedName. Every part carries a qrcode string next
 * to its text and images. Nothing here sets values, so each part is either parsed or null.
 */
package com.telvinex.jiuzw.module.mine.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Describe 分享内容：按分享类型只有一段有值（商品、拍品、店铺、动态、话题、资讯、个人主页、名庄、鉴定报告、知识），
 * 每段带生成海报所需的图片、文字和小程序码 qrcode
 */
public class ShareResultBean {

    /**
     * Each part is a separate nullable field with no shared type, so a consumer learns which
     * poster to build by testing the getters for null one by one.
     */
    private Knowledge knowledge;
    private ReportBean report;
    private MingzhuangBean mingzhuang;
    /**
     * "new" is a Java keyword and cannot be a field name, so the field is newX and this annotation
     * maps the JSON key "new" onto it. Removing the annotation would leave newX always null.
     */
    @SerializedName("new")
    private NewBean newX;
    private TopicBean topic;
    private HomepageBean homepage;
    private DynamicBean dynamic;
    private MerchantBean merchant;
    private CommodityBean commodity;
    private AuctionBean auction;

    public Knowledge getKnowledge() {
        return knowledge;
    }

    public ReportBean getReport() {
        return report;
    }

    public MingzhuangBean getMingzhuang() {
        return mingzhuang;
    }

    public NewBean getNewX() {
        return newX;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public HomepageBean getHomepage() {
        return homepage;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public AuctionBean getAuction() {
        return auction;
    }

    /**
     * Poster data for a knowledge item: title, image, comment text, the author's avatar and
     * nickname, and creation time.
     */
    public static class Knowledge {
        private String title;
        private String image;
        private String comment;
        private String avatar;
        private String nickname;
        private String create_time;
        private String qrcode;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getComment() {
            return comment;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * certified is a primitive boolean, so a missing key reads as false. The remaining fields are
     * display strings.
     */
    public static class ReportBean {
        private String organization;
        private String image;
        private boolean certified;
        private String appraiser;
        private String time;
        private String qrcode;

        public String getOrganization() {
            return organization;
        }

        public String getImage() {
            return image;
        }

        public boolean isCertified() {
            return certified;
        }

        public String getAppraiser() {
            return appraiser;
        }

        public String getTime() {
            return time;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * Poster data with a name, sub_name, label, image and comment, all strings.
     */
    public static class MingzhuangBean {
        private String name;
        private String sub_name;
        private String label;
        private String image;
        private String comment;
        private String qrcode;

        public String getName() {
            return name;
        }

        public String getSub_name() {
            return sub_name;
        }

        public String getLabel() {
            return label;
        }

        public String getImage() {
            return image;
        }

        public String getComment() {
            return comment;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * Same shape as Knowledge plus an is_top flag, which defaults to false when the key is absent.
     */
    public static class NewBean {
        private String title;
        private String image;
        private boolean is_top;
        private String avatar;
        private String nickname;
        private String create_time;
        private String comment;
        private String qrcode;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        /**
         * Gson reads fields, not getters, so the doubled prefix in isIs_top does not affect
         * parsing, but renaming the field would.
         */
        public boolean isIs_top() {
            return is_top;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getComment() {
            return comment;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * count is a primitive int, so a missing value shows as 0.
     */
    public static class TopicBean {
        private String title;
        private String image;
        private int count;
        private String comment;
        private String qrcode;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getCount() {
            return count;
        }

        public String getComment() {
            return comment;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * Poster data for a personal homepage. The follower, dynamic and liker counts and gender are
     * ints that default to 0, and privilege_text and comment are display text.
     */
    public static class HomepageBean {
        private String nickname;
        private String avatar;
        private int gender;
        private String privilege_text;
        private String comment;
        private int follower;
        /**
         * The field is named dynamicX, so this annotation ties it to the JSON key "dynamic".
         * Without it Gson would look for a "dynamicX" key and the count would stay 0.
         */
        @SerializedName("dynamic")
        private int dynamicX;
        private int liker;
        private String qrcode;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getPrivilege_text() {
            return privilege_text;
        }

        public String getComment() {
            return comment;
        }

        public int getFollower() {
            return follower;
        }

        public int getDynamicX() {
            return dynamicX;
        }

        public int getLiker() {
            return liker;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * like is a primitive int and defaults to 0 when the key is missing.
     */
    public static class DynamicBean {
        private String nickname;
        private String avatar;
        private String image;
        private String comment;
        private int like;
        private String qrcode;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImage() {
            return image;
        }

        public String getComment() {
            return comment;
        }

        public int getLike() {
            return like;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * Poster data for a shop. bond and score arrive as strings, while merchant_type and the
     * follower, commodity and auction counts are ints that default to 0.
     */
    public static class MerchantBean {
        private String name;
        private String image;
        private int merchant_type;
        private String type_text;
        private String bond;
        private String score;
        private int follower;
        private int commodity_num;
        private int auction_num;
        private String qrcode;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public String getType_text() {
            return type_text;
        }

        public String getBond() {
            return bond;
        }

        public String getScore() {
            return score;
        }

        public int getFollower() {
            return follower;
        }

        public int getCommodity_num() {
            return commodity_num;
        }

        public int getAuction_num() {
            return auction_num;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * The preferential_status int decides whether preferential_price applies; both prices are
     * strings.
     */
    public static class CommodityBean {
        private String title;
        private String image;
        private String price;
        private int preferential_status;
        private String preferential_price;
        private String qrcode;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public int getPreferential_status() {
            return preferential_status;
        }

        public String getPreferential_price() {
            return preferential_price;
        }

        public String getQrcode() {
            return qrcode;
        }
    }

    /**
     * type and status are ints that default to 0, while countdown, time and both prices are
     * strings shown as sent.
     */
    public static class AuctionBean {
        private String title;
        private String image;
        private int type;
        private int status;
        private String countdown;
        private String time;
        private String current_price;
        private String start_price;
        private String qrcode;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getCountdown() {
            return countdown;
        }

        public String getTime() {
            return time;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
