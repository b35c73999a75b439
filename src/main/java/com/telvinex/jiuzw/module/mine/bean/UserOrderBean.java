/*
 * Read-only model of one buyer order detail. It holds header fields (number, creation time,
 * status, delivery type, note), flags for appraisal, invoice and review, and cancel and close
 * information. Nested objects cover amounts, merchant, commodities, receiver, express and payment.
 * There are no setters, so each field is filled only through its private name; anything never
 * filled stays null, 0 or false. The commodity elements are recycler Cells, so an order's items
 * can serve as rows, though each cell's own binding does nothing.
 */
package com.telvinex.jiuzw.module.mine.bean;

import android.view.ViewGroup;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.rvadapterlib.base.Cell;
import com.telvinex.jiuzw.rvadapterlib.base.RVBaseViewHolder;

import java.util.List;

/**
 * 买家订单详情（v1/app/UserOrder/{uuid}）：状态 0 待付款、1 待确认、2 待发货、3 鉴定中、4 已发货、5 已完成、6 已取消/已关闭
 */
public class UserOrderBean {
    private String uuid;
    private String order_no;
    private String create_time;
    /**
     * Branch on the documented codes 0 to 6. An unset status is 0, which reads the same as
     * awaiting payment.
     */
    private int status;
    /**
     * post_type is the raw code and post_type_text a ready label, so display the text instead of
     * mapping the code.
     */
    private int post_type;
    private String post_type_text;
    private String note;
    private boolean appraised;
    private boolean has_invoice;
    private boolean evaluable;
    /**
     * The values of cancel_type and close_type are not interpreted anywhere in this class.
     */
    private int cancel_type;
    private String cancel_reason_text;
    private String transfer_refuse_reason;
    private int close_type;
    /**
     * Money is kept as strings here and in AmountBean, so parse it before comparing or summing.
     * For example, new BigDecimal("12.50").compareTo(BigDecimal.ZERO) > 0 tests for a positive
     * compensation.
     */
    private String compensate_amount;
    private AmountBean amount;
    private Merchant merchant;
    /**
     * An order may hold several commodities. The list is null, not empty, when never filled.
     */
    private List<CommodityBean> commodity;
    private ReceiverBean receiver;
    private ExpressBean express;
    private Payment payment;

    public String getUuid() {
        return uuid;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getPost_type() {
        return post_type;
    }

    public String getPost_type_text() {
        return post_type_text;
    }

    public String getNote() {
        return note;
    }

    public boolean isAppraised() {
        return appraised;
    }

    public boolean isHas_invoice() {
        return has_invoice;
    }

    public boolean isEvaluable() {
        return evaluable;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public String getCancel_reason_text() {
        return cancel_reason_text;
    }

    public String getTransfer_refuse_reason() {
        return transfer_refuse_reason;
    }

    public int getClose_type() {
        return close_type;
    }

    public String getCompensate_amount() {
        return compensate_amount;
    }

    public AmountBean getAmount() {
        return amount;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public ReceiverBean getReceiver() {
        return receiver;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public Payment getPayment() {
        return payment;
    }

    /**
     * 金额：服务费、合计、邮费、优惠、实付、退款
     */
    public static class AmountBean {
        private String service;
        private String total;
        private String postage;
        private String discount;
        private String actual;
        private String refund;

        public String getService() {
            return service;
        }

        public String getTotal() {
            return total;
        }

        public String getPostage() {
            return postage;
        }

        public String getDiscount() {
            return discount;
        }

        public String getActual() {
            return actual;
        }

        public String getRefund() {
            return refund;
        }
    }

    /**
     * 店铺；merchant_type 为 "3" 时是平台代管店铺
     */
    public static class Merchant {
        private String uuid;
        private String icon;
        private String name;
        /**
         * merchant_type is a String, so compare it with "3".equals(...) rather than ==.
         */
        private String merchant_type;
        private String im_username;

        public String getUuid() {
            return uuid;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getMerchant_type() {
            return merchant_type;
        }

        public String getIm_username() {
            return im_username;
        }
    }

    /**
     * 订单中的一件商品；order_after_sale_status 1 不可售后、2 可申请、3 已有售后单；identity 为鉴定状态
     */
    public static class CommodityBean extends Cell {
        private String commodity_uuid;
        private String commodity_image;
        private String commodity_title;
        private String current_price;
        /**
         * num is an int quantity, while current_price is text that must be parsed before
         * multiplying by it.
         */
        private int num;
        /**
         * Switch on the documented 1, 2 and 3. An unset 0 matches none of them.
         */
        private int order_after_sale_status;
        private String order_after_sale_uuid;
        private int identity;
        private String service_uuid;
        /**
         * One item may have several chain codes. The list is null when absent.
         */
        private List<String> commodity_chain_code;

        public String getCommodity_uuid() {
            return commodity_uuid;
        }

        public String getCommodity_image() {
            return commodity_image;
        }

        public String getCommodity_title() {
            return commodity_title;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public int getNum() {
            return num;
        }

        public int getOrder_after_sale_status() {
            return order_after_sale_status;
        }

        public String getOrder_after_sale_uuid() {
            return order_after_sale_uuid;
        }

        public int getIdentity() {
            return identity;
        }

        public String getService_uuid() {
            return service_uuid;
        }

        public List<String> getCommodity_chain_code() {
            return commodity_chain_code;
        }

        /**
         * Every commodity row uses the single item type 0.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(R.layout.item_mine_order_detail_list_layout, parent);
        }

        /**
         * Binds nothing, so the row shows only what its layout contains unless other code fills
         * its views.
         */
        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        }
    }

    public static class ReceiverBean {
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * 物流：merchant 商家已发货，platform 平台已发货，time 最近一条时间
     */
    public static class ExpressBean {
        private boolean merchant;
        private boolean platform;
        private String time;

        public boolean isMerchant() {
            return merchant;
        }

        public boolean isPlatform() {
            return platform;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * 支付：type 1 微信、2 支付宝、3 余额、5 对公转账；expired 为剩余支付秒数；balance 为余额抵扣
     */
    public static class Payment {
        private int type;
        /**
         * expired is a long count of seconds. A millisecond countdown needs it multiplied by 1000,
         * so 900 s becomes 900000 ms.
         */
        private long expired;
        /**
         * balance is text, like the other amounts.
         */
        private String balance;

        public int getType() {
            return type;
        }

        public long getExpired() {
            return expired;
        }

        public String getBalance() {
            return balance;
        }
    }
}
