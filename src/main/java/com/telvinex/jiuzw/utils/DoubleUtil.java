/*
 * BigDecimal is built from text, so the value rounds as written: "2.345" gives "2.35", and
 * toPlainString keeps large values out of exponent form.
 */
package com.telvinex.jiuzw.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示：保留两位小数，四舍五入。
 */
public class DoubleUtil {

    /**
     * 空或不是数字时为 "0.00"
     */
    public static String formatDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0.00";
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    public static String formatDouble(double value) {
        // The double passes through String.valueOf, so 1.005 rounds from "1.005" to "1.01", and
        // NaN gives "0.00".
        return formatDouble(String.valueOf(value));
    }
}
