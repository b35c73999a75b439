package com.telvinex.jiuzw.module.common.bean;

/**
 * 提交转账凭证的返回；提交成功即可，内容不读取。
 */
public class PayTransferBean {
}
