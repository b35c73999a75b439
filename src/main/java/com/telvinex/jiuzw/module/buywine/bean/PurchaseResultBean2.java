/*
 * Models one JSON response as a tree of plain data holders: integer totals, one merchant entry
 * under a fixed key, appraisal fees, transfer strings, a per-merchant list with nested line items,
 * disabled coupons and postage rows. The fields use @SerializedName only on the keyed merchant
 * entry, so every other field must be spelled exactly like its JSON key for a reflection-based
 * mapper such as Gson to fill it. No method computes anything: each getter returns the stored
 * field and each setter stores the value it is given, so callers read the tree top-down, for
 * example getData(), then each DataBean's getCommodity(). Keys missing from the JSON leave ints at
 * 0, booleans false and references null.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseResultBean2 {

    /**
     * Integer totals for the whole response. This is null when the JSON lacks the key, so a caller
     * must check it before calling getTotal().
     */
    private CountBean count;
    /**
     * An object rather than a list. It is read through OriginDataBean, so entries under keys other
     * than the one annotated there are dropped during parsing, not collected.
     */
    private OriginDataBean origin_data;
    private AppraisalFeeBean appraisal_fee;
    /**
     * This is a primitive, so a missing key reads as false and a caller cannot tell "absent" from
     * "false".
     */
    private boolean transferable;
    /**
     * Three account strings. Nothing in this class ties them to transferable, so this may be null
     * even when transferable is true.
     */
    private TransferBean transfer;
    /**
     * One DataBean per array element, in array order, each with the same fields as the keyed
     * merchant entry in origin_data. The field is null when the key is absent and empty when the
     * JSON array is empty.
     */
    private List<DataBean> data;
    /**
     * Elements become CouponDisabledBean because Gson reads the element class from this field's
     * generic signature at runtime. Changing the declared type changes what gets built.
     */
    private List<CouponDisabledBean> coupon_disabled;
    private List<PostageBean> postage;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public OriginDataBean getOrigin_data() {
        return origin_data;
    }

    public void setOrigin_data(OriginDataBean origin_data) {
        this.origin_data = origin_data;
    }

    public AppraisalFeeBean getAppraisal_fee() {
        return appraisal_fee;
    }

    public void setAppraisal_fee(AppraisalFeeBean appraisal_fee) {
        this.appraisal_fee = appraisal_fee;
    }

    public boolean isTransferable() {
        return transferable;
    }

    public void setTransferable(boolean transferable) {
        this.transferable = transferable;
    }

    public TransferBean getTransfer() {
        return transfer;
    }

    public void setTransfer(TransferBean transfer) {
        this.transfer = transfer;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference directly. Later changes the caller makes to that list
     * show through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<CouponDisabledBean> getCoupon_disabled() {
        return coupon_disabled;
    }

    public void setCoupon_disabled(List<CouponDisabledBean> coupon_disabled) {
        this.coupon_disabled = coupon_disabled;
    }

    public List<PostageBean> getPostage() {
        return postage;
    }

    public void setPostage(List<PostageBean> postage) {
        this.postage = postage;
    }

    /**
     * Holds five int counters. Gson reads each with nextInt, so a JSON value of 12.5, or one past
     * 2147483647, fails the whole parse with a JsonSyntaxException rather than being rounded or
     * clipped.
     */
    public static class CountBean {

        private int total;
        private int actual;
        private int service;
        private int freighted;
        private int promoted;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getActual() {
            return actual;
        }

        public void setActual(int actual) {
            this.actual = actual;
        }

        public int getService() {
            return service;
        }

        public void setService(int service) {
            this.service = service;
        }

        public int getFreighted() {
            return freighted;
        }

        public void setFreighted(int freighted) {
            this.freighted = freighted;
        }

        public int getPromoted() {
            return promoted;
        }

        public void setPromoted(int promoted) {
            this.promoted = promoted;
        }
    }

    /**
     * Wraps a JSON object whose key is not a valid Java name. A field cannot start with a digit,
     * so the field carries the key behind a _$ prefix, and the annotation links the two.
     */
    public static class OriginDataBean {

        // Entries are keyed by merchant uuid; only this one key is mapped.
        @SerializedName("1db186ca4e90076787ae72e67e8433b8")
        private _$1db186ca4e90076787ae72e67e8433b8Bean _$1db186ca4e90076787ae72e67e8433b8;

        /**
         * Returns null whenever the response keys its entry differently, because no other key
         * reaches this field.
         */
        public _$1db186ca4e90076787ae72e67e8433b8Bean get_$1db186ca4e90076787ae72e67e8433b8() {
            return _$1db186ca4e90076787ae72e67e8433b8;
        }

        public void set_$1db186ca4e90076787ae72e67e8433b8(_$1db186ca4e90076787ae72e67e8433b8Bean bean) {
            this._$1db186ca4e90076787ae72e67e8433b8 = bean;
        }

        /**
         * Per-merchant block with the same fifteen fields as DataBean. The two are separate
         * classes, so a key added to the JSON must be added to both to be read from either path.
         */
        public static class _$1db186ca4e90076787ae72e67e8433b8Bean {

            /**
             * A real zero and a missing key both read back as 0 here; the same holds for price,
             * postage, appraising and coupon_num.
             */
            private int count;
            private int price;
            private int postage;
            private boolean is_self;
            /**
             * Merchant name as a raw string; it is null if the key is missing.
             */
            private String merchant_name;
            private boolean ishansong;
            private String shansong_info;
            private String shansong_order_number;
            private String merchant_uuid;
            private String merchant_icon;
            private String freight_template_id;
            private boolean invoiceable;
            private int appraising;
            private int coupon_num;
            /**
             * Line items as CommodityBean. This is null when the key is absent, so a loop over
             * getCommodity() needs a null check first.
             */
            private List<CommodityBean> commodity;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getPostage() {
                return postage;
            }

            public void setPostage(int postage) {
                this.postage = postage;
            }

            /**
             * The getter is named isIs_self because it keeps the key's spelling. Gson fills the
             * field directly, so the accessor names do not affect parsing.
             */
            public boolean isIs_self() {
                return is_self;
            }

            public void setIs_self(boolean is_self) {
                this.is_self = is_self;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public void setMerchant_name(String merchant_name) {
                this.merchant_name = merchant_name;
            }

            public boolean isIshansong() {
                return ishansong;
            }

            public void setIshansong(boolean ishansong) {
                this.ishansong = ishansong;
            }

            public String getShansong_info() {
                return shansong_info;
            }

            public void setShansong_info(String shansong_info) {
                this.shansong_info = shansong_info;
            }

            public String getShansong_order_number() {
                return shansong_order_number;
            }

            public void setShansong_order_number(String shansong_order_number) {
                this.shansong_order_number = shansong_order_number;
            }

            public String getMerchant_uuid() {
                return merchant_uuid;
            }

            public void setMerchant_uuid(String merchant_uuid) {
                this.merchant_uuid = merchant_uuid;
            }

            public String getMerchant_icon() {
                return merchant_icon;
            }

            public void setMerchant_icon(String merchant_icon) {
                this.merchant_icon = merchant_icon;
            }

            public String getFreight_template_id() {
                return freight_template_id;
            }

            public void setFreight_template_id(String freight_template_id) {
                this.freight_template_id = freight_template_id;
            }

            public boolean isInvoiceable() {
                return invoiceable;
            }

            public void setInvoiceable(boolean invoiceable) {
                this.invoiceable = invoiceable;
            }

            public int getAppraising() {
                return appraising;
            }

            public void setAppraising(int appraising) {
                this.appraising = appraising;
            }

            public int getCoupon_num() {
                return coupon_num;
            }

            public void setCoupon_num(int coupon_num) {
                this.coupon_num = coupon_num;
            }

            public List<CommodityBean> getCommodity() {
                return commodity;
            }

            public void setCommodity(List<CommodityBean> commodity) {
                this.commodity = commodity;
            }

            /**
             * One line item. Its fourteen fields match CommodityBeanX under DataBean, but the two
             * types are distinct, so an instance of one cannot be passed where the other is
             * expected.
             */
            public static class CommodityBean {

                /**
                 * cart_count and stock are independent ints. Nothing here compares them, so a cart
                 * count above stock is stored as received.
                 */
                private int cart_count;
                private int stock;
                private String uuid;
                private String title;
                private int postage;
                private String image;
                private boolean is_appraisal;
                private int appraisal_free;
                private int appraisal_express_free;
                private boolean is_chain;
                /**
                 * These prices are strings while the parent's price is an int. Comparing
                 * origin_price with current_price, or adding one to price, therefore needs parsing
                 * first, and that parse fails on null or non-numeric text.
                 */
                private String origin_price;
                private String current_price;
                private boolean preferential;
                private String code;

                public int getCart_count() {
                    return cart_count;
                }

                public void setCart_count(int cart_count) {
                    this.cart_count = cart_count;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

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

                public int getPostage() {
                    return postage;
                }

                public void setPostage(int postage) {
                    this.postage = postage;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public boolean isIs_appraisal() {
                    return is_appraisal;
                }

                public void setIs_appraisal(boolean is_appraisal) {
                    this.is_appraisal = is_appraisal;
                }

                public int getAppraisal_free() {
                    return appraisal_free;
                }

                public void setAppraisal_free(int appraisal_free) {
                    this.appraisal_free = appraisal_free;
                }

                public int getAppraisal_express_free() {
                    return appraisal_express_free;
                }

                public void setAppraisal_express_free(int appraisal_express_free) {
                    this.appraisal_express_free = appraisal_express_free;
                }

                public boolean isIs_chain() {
                    return is_chain;
                }

                public void setIs_chain(boolean is_chain) {
                    this.is_chain = is_chain;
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

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }

    /**
     * Holds four cost parts and a total, all ints. The total is read from the JSON, not computed,
     * so it need not equal the sum: with identify 10, storage 5, pack 3 and express 7, total is 25
     * only if the server sent 25.
     */
    public static class AppraisalFeeBean {

        private int identify_cost;
        private int storage_cost;
        private int pack_cost;
        private int express_cost;
        private int total;

        public int getIdentify_cost() {
            return identify_cost;
        }

        public void setIdentify_cost(int identify_cost) {
            this.identify_cost = identify_cost;
        }

        public int getStorage_cost() {
            return storage_cost;
        }

        public void setStorage_cost(int storage_cost) {
            this.storage_cost = storage_cost;
        }

        public int getPack_cost() {
            return pack_cost;
        }

        public void setPack_cost(int pack_cost) {
            this.pack_cost = pack_cost;
        }

        public int getExpress_cost() {
            return express_cost;
        }

        public void setExpress_cost(int express_cost) {
            this.express_cost = express_cost;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Three plain strings, each null when its key is missing. No check links them to one another.
     */
    public static class TransferBean {

        private String name;
        private String account;
        private String bank;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }
    }

    /**
     * List-element form of the per-merchant block. Unlike origin_data, which maps one entry, this
     * list can hold any number of merchants, each parsed into its own DataBean.
     */
    public static class DataBean {

        private int count;
        private int price;
        private int postage;
        private boolean is_self;
        private String merchant_name;
        private boolean ishansong;
        private String shansong_info;
        private String shansong_order_number;
        private String merchant_uuid;
        private String merchant_icon;
        private String freight_template_id;
        private boolean invoiceable;
        private int appraising;
        private int coupon_num;
        /**
         * Typed as CommodityBeanX, so Gson builds that nested class for each element of the
         * commodity array.
         */
        private List<CommodityBeanX> commodity;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPostage() {
            return postage;
        }

        public void setPostage(int postage) {
            this.postage = postage;
        }

        public boolean isIs_self() {
            return is_self;
        }

        public void setIs_self(boolean is_self) {
            this.is_self = is_self;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public boolean isIshansong() {
            return ishansong;
        }

        public void setIshansong(boolean ishansong) {
            this.ishansong = ishansong;
        }

        public String getShansong_info() {
            return shansong_info;
        }

        public void setShansong_info(String shansong_info) {
            this.shansong_info = shansong_info;
        }

        public String getShansong_order_number() {
            return shansong_order_number;
        }

        public void setShansong_order_number(String shansong_order_number) {
            this.shansong_order_number = shansong_order_number;
        }

        public String getMerchant_uuid() {
            return merchant_uuid;
        }

        public void setMerchant_uuid(String merchant_uuid) {
            this.merchant_uuid = merchant_uuid;
        }

        public String getMerchant_icon() {
            return merchant_icon;
        }

        public void setMerchant_icon(String merchant_icon) {
            this.merchant_icon = merchant_icon;
        }

        public String getFreight_template_id() {
            return freight_template_id;
        }

        public void setFreight_template_id(String freight_template_id) {
            this.freight_template_id = freight_template_id;
        }

        public boolean isInvoiceable() {
            return invoiceable;
        }

        public void setInvoiceable(boolean invoiceable) {
            this.invoiceable = invoiceable;
        }

        public int getAppraising() {
            return appraising;
        }

        public void setAppraising(int appraising) {
            this.appraising = appraising;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }

        public List<CommodityBeanX> getCommodity() {
            return commodity;
        }

        public void setCommodity(List<CommodityBeanX> commodity) {
            this.commodity = commodity;
        }

        /**
         * Nested under DataBean, so code outside refers to it as DataBean.CommodityBeanX. Its
         * field rules (ints default to 0, string prices need parsing) match CommodityBean.
         */
        public static class CommodityBeanX {

            private int cart_count;
            private int stock;
            private String uuid;
            private String title;
            private int postage;
            private String image;
            private boolean is_appraisal;
            private int appraisal_free;
            private int appraisal_express_free;
            private boolean is_chain;
            private String origin_price;
            private String current_price;
            private boolean preferential;
            private String code;

            public int getCart_count() {
                return cart_count;
            }

            public void setCart_count(int cart_count) {
                this.cart_count = cart_count;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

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

            public int getPostage() {
                return postage;
            }

            public void setPostage(int postage) {
                this.postage = postage;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public boolean isIs_appraisal() {
                return is_appraisal;
            }

            public void setIs_appraisal(boolean is_appraisal) {
                this.is_appraisal = is_appraisal;
            }

            public int getAppraisal_free() {
                return appraisal_free;
            }

            public void setAppraisal_free(int appraisal_free) {
                this.appraisal_free = appraisal_free;
            }

            public int getAppraisal_express_free() {
                return appraisal_express_free;
            }

            public void setAppraisal_express_free(int appraisal_express_free) {
                this.appraisal_express_free = appraisal_express_free;
            }

            public boolean isIs_chain() {
                return is_chain;
            }

            public void setIs_chain(boolean is_chain) {
                this.is_chain = is_chain;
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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }

    /**
     * One coupon entry. Its identifiers mix types: uuid, id, promoted, scene, type and overlap are
     * ints, while class_uuid and coupon_code are strings.
     */
    public static class CouponDisabledBean {

        /**
         * An int here. Gson accepts a quoted numeric value such as "42" and stores 42, but a
         * non-numeric string fails the whole parse.
         */
        private int uuid;
        private int id;
        private String name;
        private int promoted;
        /**
         * start and countdown are kept as raw strings; no date or time parsing happens in this
         * class.
         */
        private String start;
        private int scene;
        private String class_name;
        private int type;
        private String class_uuid;
        /**
         * The discount is a string, so any arithmetic on it needs parsing by the caller.
         */
        private String discount;
        private int overlap;
        private String coupon_code;
        private String countdown;
        private String rule;
        /**
         * The wildcard element type gives Gson no class to bind to, so it builds generic values:
         * JSON strings become String, numbers become Double and objects become map instances.
         * Callers must check each element's type before casting.
         */
        private List<?> merchant_uuid;

        public int getUuid() {
            return uuid;
        }

        public void setUuid(int uuid) {
            this.uuid = uuid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPromoted() {
            return promoted;
        }

        public void setPromoted(int promoted) {
            this.promoted = promoted;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public int getScene() {
            return scene;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getClass_uuid() {
            return class_uuid;
        }

        public void setClass_uuid(String class_uuid) {
            this.class_uuid = class_uuid;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getOverlap() {
            return overlap;
        }

        public void setOverlap(int overlap) {
            this.overlap = overlap;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public List<?> getMerchant_uuid() {
            return merchant_uuid;
        }

        public void setMerchant_uuid(List<?> merchant_uuid) {
            this.merchant_uuid = merchant_uuid;
        }
    }

    /**
     * One postage row. The only field it shares with DataBean is merchant_uuid, so pairing a row
     * with a merchant means comparing these strings.
     */
    public static class PostageBean {

        private String name;
        private String merchant_uuid;
        /**
         * cost is a string while DataBean.postage is an int, so comparing them needs a conversion
         * that fails on non-numeric text.
         */
        private String cost;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMerchant_uuid() {
            return merchant_uuid;
        }

        public void setMerchant_uuid(String merchant_uuid) {
            this.merchant_uuid = merchant_uuid;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }
    }
}
