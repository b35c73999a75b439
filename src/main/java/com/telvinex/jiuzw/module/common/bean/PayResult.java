/*
 * Copies the two keys it needs out of the raw string map returned by a payment call.
 */
package com.telvinex.jiuzw.module.common.bean;

import java.util.Map;

/**
 * 支付宝 payV2 返回的结果：resultStatus 为 "9000" 表示成功。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null rather than throwing, so null-check resultStatus
        // before comparing it.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
