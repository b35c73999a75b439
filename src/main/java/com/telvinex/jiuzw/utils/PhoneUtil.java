/*
 * Treats a string as a phone number purely by length: exactly 11 characters passes, with no digit
 * or prefix check.
 */
package com.telvinex.jiuzw.utils;

import android.text.TextUtils;

// 手机
public class PhoneUtil {

    public static boolean isPhoneNumber(String phoneNumber){
        boolean res = false;
        if(TextUtils.isEmpty(phoneNumber)){
            return false;
        }
        if(phoneNumber.length() == 11){
            return true;
        }
        return res;
    }

}
