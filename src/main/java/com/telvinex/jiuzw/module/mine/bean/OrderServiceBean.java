/*
 * Gives the order context for starting an after-sales request. It holds service and order uuids,
 * the order number, price and creation time as strings, an int status, and nested merchant and
 * commodity parts. The merchant part also carries im_username, and the commodity part carries
 * after_sale_surplus_num.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * 申请售后时的订单信息：店铺、商品、价格和订单状态
 */
public class OrderServiceBean {
    private String service_uuid;
    private String order_uuid;
    private String order_number;
    private String price;
    private String create_time;
    /**
     * As a primitive int, status reads as 0 when the key is missing.
     */
    private int status;
    private MerchantBean merchant;
    private CommodityBean commodity;

    public String getService_uuid() {
        return service_uuid;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getPrice() {
        return price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public static class MerchantBean {
        private String icon;
        private String name;
        private String im_username;

        public String getIm_username() {
            return im_username;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }

    public static class CommodityBean {
        private String image;
        private String title;
        /**
         * This count is kept as a string, so parse it before using it as a number. A null or
         * non-numeric value makes Integer.parseInt throw.
         */
        private String after_sale_surplus_num;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getAfter_sale_surplus_num() {
            return after_sale_surplus_num;
        }
    }
}
