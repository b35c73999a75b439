/*
 * Read-only view of an invoice attached to an order, with every field a string ready for display:
 * the order number and time; the type, content and title labels; the recipient's name, identity,
 * address and mobile; and the bank and bank number. Any field absent from the response is null, so
 * guard before putting it on a view.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * 订单发票：抬头、内容、收票人及开户行信息
 */
public class OrderInvoiceBean {
    private String order_no;
    private String create_time;
    private String type_text;
    private String content_text;
    private String title_text;
    private String name;
    private String identity;
    private String address;
    private String mobile;
    private String bank;
    private String bank_number;

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getType_text() {
        return type_text;
    }

    public String getContent_text() {
        return content_text;
    }

    public String getTitle_text() {
        return title_text;
    }

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_number() {
        return bank_number;
    }
}
