/*
 * Plain request body for creating an auction-lot order, with public mutable fields and no defaults
 * or checks, so the ints start at 0 and every reference field starts as null.
 */
package com.telvinex.jiuzw.module.buywine.bean;

/**
 * 创建拍品订单请求体
 */
public class CreateAuctionParames {
    public String auction_uuid;
    public String receiver_id;
    public String transfer;
    public int post_type;//邮寄类型
    public String appraisal;//鉴定项
    public String note;
    public int directly;

    public static class InvoiceBean {
        public String address;
        public String bank;
        public String bank_number;
        public int content;
        public String identity;
        public String mobile;
        public String name;
        public int title;
        public int type;
    }

    /**
     * Stays null unless an invoice is wanted, because nothing in this class creates it.
     */
    public InvoiceBean invoice;

}
