package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 支付信息（PayParam.payment；服务端下发，当前无调用方读取其字段）
 */
public class PayBean {

}
