/*
 * Read-only result of an order's authenticity appraisal: status, appraisal number, comment, report
 * id and the certified flag, plus the merchant and the appraised commodity. There are no setters,
 * so values arrive only through the private fields.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * 订单鉴定的处理结果：status 为 "complete" 时鉴定完成，certified 为真品；附商家和商品
 */
public class UserOrderAppraisalResultBean {
    /**
     * status is a String, so test it with "complete".equals(status), which also returns false on
     * null instead of throwing.
     */
    private String status;
    private String identify_no;
    private String comment;
    private String report_uuid;
    /**
     * certified defaults to false when unset, so it is only meaningful once status reports the
     * appraisal complete.
     */
    private boolean certified;
    private MerchantBean merchant;
    private CommodityBean commodity;

    public String getStatus() {
        return status;
    }

    public String getIdentify_no() {
        return identify_no;
    }

    public String getComment() {
        return comment;
    }

    public String getReport_uuid() {
        return report_uuid;
    }

    public boolean isCertified() {
        return certified;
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

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getIm_username() {
            return im_username;
        }
    }

    public static class CommodityBean {
        private String image;
        private String name;
        /**
         * amount and refund are amounts kept as text; parse them before any arithmetic.
         */
        private String amount;
        private String refund;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getRefund() {
            return refund;
        }
    }
}
