/*
 * Checks push tag and alias strings against an allowed character set; null fails, and so does an
 * empty string, because the pattern needs at least one character.
 */
package com.telvinex.jiuzw.helper;

import java.util.regex.Pattern;

/**
 * 极光推送别名/标签的校验
 */
public class ExampleUtil {

    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * 只含汉字、字母、数字和 _!@#$&*+=.| 时有效
     */
    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
