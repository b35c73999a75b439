/*
 * Validates an 18-character mainland ID number by format, weighted checksum and birth date, in
 * that order.
 */
package com.telvinex.jiuzw.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号校验
 */
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 18 位号码：前 17 位为数字，出生日期有效且不晚于今天，末位校验码正确（x 不分大小写）
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null || idcard.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = idcard.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits, modulo 11, picks the expected last character;
        // for example, a sum of 189 gives 189 % 11 = 2, so the last character must be X or x.
        if (Character.toUpperCase(idcard.charAt(17)) != CHECK_CODES[sum % 11]) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects a date such as 20230230 instead of rolling it over into
        // March.
        format.setLenient(false);
        try {
            Date birth = format.parse(idcard.substring(6, 14));
            // A birth date later than now is rejected, and any moment up to now, today included,
            // is accepted.
            return !birth.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
