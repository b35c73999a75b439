/*
 * Formats a chat message timestamp relative to the device's current date, in the default time
 * zone.
 */
package com.telvinex.jiuzw.easeim;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天消息时间的显示格式
 */
public class DateUtils {

    /**
     * 今天的消息显示 "HH:mm"，昨天 "昨天 HH:mm"，今年内 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"
     */
    public static String getNewChatTime(long timeMillis) {
        Calendar msg = Calendar.getInstance();
        msg.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        String pattern;
        // The year is compared first, so a message from December 31 read on January 1 gets the
        // full date and not "yesterday", because the day-of-year comparison only works within one
        // year.
        if (msg.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (msg.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (msg.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        // A new formatter is created on each call, so no formatter state is shared between calls.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }
}
