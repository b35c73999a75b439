/*
 * Request body for an order that may span several merchants. Shared choices such as cart ids,
 * receiver and transfer sit at the top. Notes, post types and invoices are lists whose entries
 * each carry a merchant_uuid, so each merchant's settings travel as its own entry.
 */
package com.telvinex.jiuzw.module.buywine.bean;

import java.util.List;

/**
 * 创建多商户订单请求体
 */
public class CreateOrderParames {
    public List<String> cart_ids;
    public String commodity_uuid;
    /**
     * The quantity is held as a String, not an int.
     */
    public String count;
    public String receiver_id;
    public String transfer;
    public List<NoteBean> note;
    public List<PostTypeBean> post_type;//邮寄类型
    public List<String> appraisal;//鉴定项id
    public List<String> coupon_uuid;

    /**
     * 发票信息
     */
    public static class InvoiceBean {
        public String address;
        public String bank;
        public String bank_number;

        public int content;

        //纳税人识别码
        public String identity;
        public String mobile;

        //企业名称
        public String name;
        public int title;
        public int type;
        public String merchant_uuid;
    }

    public static class PostTypeBean {
        public String merchant_uuid;
        public String type;//邮寄类型
    }

    public static class NoteBean {
        public String text;
        public String merchant_uuid;
    }

    public List<InvoiceBean> invoice;
}
