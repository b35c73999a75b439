/*
 * Holds the invoice and remark settings for an auction order as public fields with defaults. It
 * carries the same user-state fields as OrderGoodsBean, but has no merchant data, view binding or
 * copy method.
 */
package com.telvinex.jiuzw.module.buywine.bean_adapter;

public class OrderGoodsBeanForAuction {


    public boolean isNormalInvoce = true;//默认开具普票，否则开具专票
    public boolean isUsInvoiceTitle = true;//默认单位，否则开具个人

    public boolean isCompanyTTShowMore = false;//默认隐藏专票内容（发票类型）
    public boolean isGoodsTypeInvoiceContent = true;//专票内容默认使用gouwuqingdan，否则使用明细

    public boolean isSettingInvoice = false;//默认关闭发票，否则需要点击设置发票按钮
    public String remarkText;

    public String userName;
    public String idcardNumber;
    public String unitName;//名称
    public String unitTaxpayer;//纳税人识别号
    public String unitAddress;//地址
    public String unitTel;//电话
    public String unitOpenBank;//开户行
    public String unitOpenBankAccout;//开户行账户

    public String unit2Name;//公司名称
    public String unit2Taxpayer;//公司人识别号
    public String unit2Address;//公司地址
    public String unit2Tel;//公司电话
    public String unit2OpenBank;//公司开户行
    public String unit2OpenBankAccout;//公司开户账号

    /**
     * Default label shown for the invoice choice until the user changes the invoice settings.
     */
    public String invoiceBtnText = "本次不开具发票";
}
