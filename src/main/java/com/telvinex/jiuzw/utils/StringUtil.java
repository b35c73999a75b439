/*
 * Static string helpers that share no state and can be called in any order. Two of them join and
 * split lists with a separator that defaults to ",,". The others format a number to two decimals,
 * copy text to the system clipboard with a toast, and compare dotted version strings.
 */
package com.telvinex.jiuzw.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtil {
    /**
     * 集合转字符串，字符串转集合
     */
    /**
     * description：list to string
     * </br>no separator then ",," as default
     */
    public static String listToString(List<String> list, String... separator) {
        // Only the first vararg is used. For example, ["a","b","c"] with "-" gives "a-b-c", and a
        // null or empty list gives "".
        String split = separator.length > 0 ? separator[0] : ",,";
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + split);
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    /**
     * description：string to list
     * </br>no separator then ",," as default
     */
    public static List<String> stringToList(String args, String... separator) {
        String split = separator.length > 0 ? separator[0] : ",,";
        // String.split treats the separator as a regex and drops trailing empty strings, so
        // "a,,b,," gives [a, b] and "" gives [""]. A null args throws, and the returned list is a
        // mutable ArrayList.
        String[] split1 = args.split(split);
        return new ArrayList<>(Arrays.asList(split1));
    }
    public static String txfloat(double pp){
        // Always prints two decimals, rounding half-even, with the default locale's decimal
        // separator; 3.14159 gives "3.14" and 2 gives "2.00".
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        return df.format(pp);//返回的是String类型
    }
    public static void fuzhi(Context activity,String contents){
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", contents);
            // 将ClipData内容放到系统剪贴板里。
            clipboard.setPrimaryClip(mClipData);
        ToaskUtil.show(activity,"已复制到粘贴板");
    };

    /**
     * 比较两个版本号的大小，位数不同时短的一方以0补齐
     * @return true表示cur_version高于new_version；解析失败时两者不同即返回true
     */
    public static boolean checkHasNewVersion(String cur_version, String new_version) {
        // A null current version returns false. A null new version throws inside the try, and the
        // catch then returns true.
        if(cur_version == null) {
            return false;
        }
        try {
            String[] separatedCurVersion = cur_version.split("\\.");
            String[] separatedNewVersion = new_version.split("\\.");
            // The shorter array is padded with "0". For example, "1.2" against "1.2.1" compares as
            // 1.2.0, and the third part (0 < 1) gives false.
            if(separatedCurVersion.length != separatedNewVersion.length) {
                int max = Math.max(separatedCurVersion.length, separatedNewVersion.length);
                if(separatedCurVersion.length < max) {
                    String[] padded = new String[max];
                    for(int i = 0; i < max; i++) {
                        if(i < separatedCurVersion.length)
                            padded[i] = separatedCurVersion[i];
                        else
                            padded[i] = "0";
                    }
                    separatedCurVersion = padded;
                }
                if(separatedNewVersion.length < max) {
                    String[] padded = new String[max];
                    for(int i = 0; i < max; i++) {
                        if(i < separatedNewVersion.length)
                            padded[i] = separatedNewVersion[i];
                        else
                            padded[i] = "0";
                    }
                    separatedNewVersion = padded;
                }
            }
            // The first part that differs numerically decides the result; if every part is equal,
            // the loop ends and the method returns false.
            for(int i = 0; i < separatedCurVersion.length; i++) {
                if(Integer.valueOf(separatedCurVersion[i]) > Integer.valueOf(separatedNewVersion[i])) {
                    return true;
                } else if(Integer.valueOf(separatedCurVersion[i]) < Integer.valueOf(separatedNewVersion[i])) {
                    return false;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
            // A non-numeric part lands here, so "1.2a" against "1.2b" returns true only because
            // the two strings differ.
            return !cur_version.equals(new_version);
        }
        return false;
    }

}
