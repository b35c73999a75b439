/*
 * Plain stand-in for Alipay's PayTask (com.alipay.sdk, a billing service that is not rebuilt).
 * Nothing is paid: payV2 answers as a payment that did not go through (resultStatus "6001",
 * cancelled). Only a test's own call to answerNext may set another answer, for the next payV2.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> next;

    public PayTask(Activity activity) {
    }

    /** Sets the answer of the next payV2 call only (for a test). */
    public static synchronized void answerNext(String resultStatus, String result, String memo) {
        next = new HashMap<>();
        next.put("resultStatus", resultStatus);
        next.put("result", result);
        next.put("memo", memo);
    }

    /** The payment's outcome: resultStatus, result and memo. Unpaid unless a test set otherwise. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            if (next != null) {
                Map<String, String> answer = next;
                next = null;
                return answer;
            }
        }
        // Returns at once and shows no payment screen, unlike the SDK's blocking payV2.
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("result", "");
        unpaid.put("memo", "支付未完成");
        return unpaid;
    }
}
