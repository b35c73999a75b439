/*
 * Static helpers that turn date strings, epoch-millisecond timestamps and second counts into
 * display text, mostly Chinese labels. Parsing methods build a fresh SimpleDateFormat on every
 * call, usually for "yyyy-MM-dd HH:mm:ss". They then either reformat the Date with a caller's
 * pattern or compare it with the current clock to produce relative labels. format, TimeFormat and
 * getDtsFormatTime2 read the clock on each call, so their output depends on when they run; format
 * relies on getWeek and msecToDate, and TimeFormat on getCurrentMonthLastDay and msecToDate. Most
 * parse failures are printed and turned into null, an empty string or zero.
 */
package com.telvinex.jiuzw.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {


    /**
     * Parses a trimmed "yyyy-MM-dd HH:mm" string and moves it by addDay calendar days, with
     * negative values going back; returns null if parsing fails. DateFormat.parse stops once the
     * pattern is matched, so a trailing ":ss" is ignored rather than rejected.
     */
    public static Date getData(String datetime, int addDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(datetime.trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, addDay); // 设置几天后的日期
            date = calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * date 转星期
     *
     * @param datetime
     * @return
     */
    public static String dateToWeek(Date datetime) {
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar cal = Calendar.getInstance();
        cal.setTime(datetime);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes week
        // directly: Wednesday is 4, giving 3 and "周三". The clamp below never changes such a value.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        LogUtil.d("lingtao", "TimeUtil->dateToWeek():" + w);
        return week[w];
    }


    /**
     * date 转星期
     *
     * @param datetime
     * @return
     */
    public static String dateToWeek(String datetime) {
        // Only the leading "yyyy-MM-dd" is read; any time after it is ignored.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar cal = Calendar.getInstance();
        Date datet = null;
        try {
            datet = f.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.setTime(datet);

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        System.out.println(week[w]);
        return week[w];
    }

    /**
     * month is 1-based and is converted to Calendar's 0-based MONTH. Rolling DATE back from the
     * 1st wraps to the last day of that same month without changing MONTH or YEAR, so the result
     * is the month's length, e.g. 29 for a leap-year February and 28 otherwise.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }


    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" string with pattern, e.g. "HH:mm" turns a 14:05:30 time
     * into "14:05"; returns null on a parse failure.
     */
    public static String getDtsFormatTime(String date, String pattern) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter1 = new SimpleDateFormat(pattern);
        try {
            Date dt = formatter.parse(date);//将字符串转换为date类型
            return formatter1.format(dt);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long getTimestamp(String date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter1 = new SimpleDateFormat(date);
        try {
            Date dt = formatter.parse(date);//将字符串转换为date类型
            return dt.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }


    public static long getCurrentTime() {
        Date dt = new Date();
        return dt.getTime();
    }

    public static int getCurHH() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String date = sdf.format(new Date());
        return Integer.parseInt(date);
    }

    public static String getDtsFormatTime2(String date, String pattern) {
        return getDtsFormatTime2(date, pattern, "");
    }

    public static String getDtsFormatTime3(String date, String pattern) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter1 = new SimpleDateFormat(pattern);

        Date dt = null;
        try {
            dt = formatter.parse(date);//将字符串转换为date类型
        } catch (Exception e) {
        }
        return formatter1.format(dt);
    }


    public static String getDtsFormatTimeX(String date, String pattern) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SimpleDateFormat formatter1 = new SimpleDateFormat(pattern);
        try {
            Date dt = formatter.parse(date);//将字符串转换为date类型
            return formatter1.format(dt);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getDtsFormatTime4(String date, String pattern) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter1 = new SimpleDateFormat(pattern);

        // Starts at the current time, so an unparseable "yyyy-MM-dd" input is formatted as now
        // instead of failing.
        Date dt = new Date();

        try {
            dt = formatter.parse(date);//将字符串转换为date类型
        } catch (Exception e) {
        }

        return formatter1.format(dt);
    }


    public static String getDtsFormatTime5(String pattern) {

        SimpleDateFormat t = new SimpleDateFormat(pattern);
        return t.format(new Date());
    }


    /**
     * date 格式化输出
     *
     * @param time    时间戳单位毫秒
     * @param pattern
     * @return
     */
    public static String getDtsFormatTime6(long time, String pattern) {

        SimpleDateFormat t = new SimpleDateFormat(pattern);
        return t.format(new Date(time));
    }

    /**
     * Labels a "yyyy-MM-dd HH:mm:ss" time relative to now: under a minute gives "刚刚", then whole
     * minutes, hours or days followed by suffx, and at seven days or more the time formatted with
     * pattern; null on parse failure. Every step truncates: 90 minutes is 5,400,000 ms / 3,600,000
     * = 1, so "1小时" plus suffx.
     */
    public static String getDtsFormatTime2(String date, String pattern, String suffx) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        SimpleDateFormat formatter1 = new SimpleDateFormat(pattern);
        Date currentDate = new Date();
        try {
            Date dt = formatter.parse(date);//将字符串转换为date类型
            // Positive for past times; a future time gives a negative gap, which lands in the
            // first branch as "刚刚".
            long dval = currentDate.getTime() - dt.getTime();

            LogUtil.d("lingtao", "TimeUtil->getDtsFormatTime2():" + dval);
            long minute = 1 * 60 * 1000L;
            long hour = 60 * minute;
            long day = 24 * hour;
            long week = 7 * day;
            if (dval < minute) {
                return "刚刚";
            } else if (dval < hour) {
                int cut = (int) (dval / minute);
                // dval is at least minute here, so cut is already at least 1 and this clamp never
                // changes it.
                cut = cut > 0 ? cut : 1;
                return cut + "分钟" + suffx;
            } else if (dval < day) {
                return (int) (dval / hour) + "小时" + suffx;
            } else if (dval < week) {
                return (int) (dval / day) + "天" + suffx;
            } else {
                return formatter1.format(dt);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将秒转化成时间格式 HH:mm:ss
     *
     * @param second
     * @return
     */
    public static String secToTime(int second) {
        // Zero or negative gives the short "00:00"; every positive count has three fields, e.g.
        // 125 gives "00:02:05".
        if (second <= 0) {
            return "00:00";
        }

        String HH = "00";
        int time = second / 60;
        String mm = "00";
        String ss = "00";
        if (time < 60) {
            mm = unitFormat(time);
            ss = unitFormat(second % 60);
        } else {
            int time1 = time % 60;
            HH = unitFormat(time / 60);
            mm = unitFormat(time1);
            // Subtracting whole hours and minutes leaves the seconds: 3725 gives time 62, HH "01",
            // mm "02", ss 3725 - 3600 - 120 = 5, so "01:02:05". Hours do not wrap at 24.
            ss = unitFormat(second - (time / 60 * 3600) - (time1 * 60));
        }
        return HH + ":" + mm + ":" + ss;
    }

    /**
     * Pads 0–9 to two digits; negatives and values of 10 or more are printed as they are, so 100
     * stays "100".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Output layout depends on size: under an hour gives "00:mm:ss", under 60 hours gives
     * "HH时mm分ss" (3725 gives "01时02分05"), and from 60 hours on days are added before "HH时mm分ss";
     * zero or negative gives "00:00".
     */
    public static String secToTimeStr(int second) {
        if (second <= 0) {
            return "00:00";
        }

        String HH = "00:";
        int time = second / 60;
        String mm = "00";
        String ss = "00";
        if (time < 60) {
            mm = unitFormat(time);
            ss = unitFormat(second % 60);
            HH = HH + mm + ":" + ss;
        } else {
            int timess = time / 60;

            if (timess < 60) {
                int time1 = time % 60;
                int s2 = second % 60;
                HH = unitFormat(timess) + "时" + unitFormat(time1) + "分" + unitFormat(s2);
            } else {
                // timess is whole hours; 216000 s is 60 hours, split into 2 days and 12 hours,
                // giving "2天12时00分00".
                int time2 = timess / 24;

                int time3 = timess % 24;
                int time1 = time % 60;
                int s2 = second % 60;
                // time2 is the whole day count and is shown in full.
                HH = time2 + "天" + unitFormat(time3) + "时" + unitFormat(time1) + "分" + unitFormat(s2);
            }


        }
        return HH;
    }


    /**
     * 将毫秒时间戳按指定格式转为日期字符串
     *
     * @param formatString 日期格式，如 yyyy-MM-dd HH:mm:ss
     * @param msec         毫秒时间戳
     * @return 格式化后的日期，msec 为空时返回 ""
     */
    public static String msecToDate(String formatString, String msec) {
        String date = "";
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        if (msec == null || msec.isEmpty()) return date;
        long time = Long.parseLong(msec);
        date = format.format(new Date(time));
        return date;
    }

    public static void getDayTimestamp() {
    }

    /**
     * Labels an epoch-millisecond timestamp: from the start of today as "HH:mm", the day before as
     * "昨天", the six days before that as a weekday from getWeek, and anything older as "MM-dd "
     * with a trailing space.
     */
    public static String format(long timestamp) {
        long time = System.currentTimeMillis();

        Date nowDate = new Date(time);

        // Subtracts today's elapsed hours, minutes and seconds from now, leaving local midnight
        // plus the current milliseconds within the second: at 10:15:30.250 it yields 00:00:00.250
        // today.
        long nows = time - (nowDate.getHours() * 60 * 60 + nowDate.getMinutes() * 60 + nowDate.getSeconds()) * 1000;

        if (timestamp >= nows) {
            Date dateTime = new Date(timestamp);
            //时间在今天内
            return "" + (dateTime.getHours() < 10 ? "0" + dateTime.getHours() : dateTime.getHours()) + ":" + (dateTime.getMinutes() < 10 ? ("0" + dateTime.getMinutes()) : dateTime.getMinutes());
        } else {
            // One day is 86,400,000 ms and seven days 604,800,000 ms, both within int range, so
            // these int products do not overflow.
            if (timestamp >= nows - 1 * 24 * 60 * 60 * 1000) {
                //昨天
                return "昨天";
            }
            //一周以内
            if (timestamp >= nows - 1 * 24 * 60 * 60 * 1000 * 7) {
                return TimeUtil.getWeek(timestamp + "");
            } else {

                return TimeUtil.msecToDate("MM-dd ", timestamp + "");
            }

        }
    }


    /**
     * Maps an epoch-millisecond timestamp given as a decimal string to "周日" through "周六"; a
     * non-numeric string throws from Long.valueOf. The format-then-parse round trip only drops
     * milliseconds, and if parsing fails Week stays 0 and "" is returned.
     */
    public static String getWeek(String pTime) {
        String Time = "yyyy年MM月dd日HH时mm分ss秒";
        int Week = 0;
        SimpleDateFormat format = new SimpleDateFormat(Time);
        Date date = new Date(Long.valueOf(pTime));
        String s = format.format(date);
        try {
            date = format.parse(s);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            Week = c.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (Week == 1) {
            return "周日";
        }
        if (Week == 2) {
            return "周一";
        }
        if (Week == 3) {
            return "周二";
        }
        if (Week == 4) {
            return "周三";
        }
        if (Week == 5) {
            return "周四";
        }
        if (Week == 6) {
            return "周五";
        }
        if (Week == 7) {
            return "周六";
        }
        return "";
    }

    public static String TimeFormatTime(String date, String pattern) {

        String timestr = "";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt = formatter.parse(date);//将字符串转换为date类型

            timestr = TimeUtil.msecToDate(pattern, dt.getTime() + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestr;
    }

    /**
     * 获取未来时间多少秒
     *
     * @param date
     * @return
     */
    public static int getLastTimer(String date) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt = formatter.parse(date);//将字符串转换为date类型
            long timestr = dt.getTime();
            long diff = timestr - System.currentTimeMillis();

            // Seconds from now until the given time, truncated toward zero and negative once it
            // has passed. A parse failure also returns 0, the same value as a time that is now.
            return (int) (diff / 1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getLastTimer(long dt) {

        long diff = dt - System.currentTimeMillis();

        return (int) (diff / 1000);


    }


    /**
     * Builds "MM月dd日 " for the given "yyyy-MM-dd HH:mm:ss" time, followed by how long ago it was,
     * climbing from minutes through hours, days and weeks to months and years; returns "" on parse
     * failure.
     */
    public static String TimeFormat(String date) {

        String timestr = "";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        try {
            Date dt = formatter.parse(date);//将字符串转换为date类型
            long date111 = dt.getTime();
            long d2 = date111;
            long diff = System.currentTimeMillis() - d2;

            long sval = (int) (diff / 1000);

            String str = "";
            if (sval < 60) {
                str = str + "秒前";
            } else {
                sval = sval / 60;

                if (sval < 60) {
                    str = str + sval + "分钟前";
                } else {
                    sval = sval / 60;
                    if (sval < 24) {
                        str = str + sval + "小时前";
                    } else {
                        sval = sval / 24;
                        if (sval < 7) {
                            str = str + sval + "天前";
                        } else {
                            // days keeps the day count before sval becomes weeks; week labels
                            // cover 7 to 34 days, since 35 days is 5 weeks.
                            long days = sval;
                            sval = sval / 7;
                            if (sval <= 4) {
                                str = str + sval + "周前";
                            } else {
                                // Months divide by the current month's length: 40 days with a
                                // 30-day current month gives 1, "1个月前". From 12 such months on,
                                // years are days / 365.
                                int day = (int) getCurrentMonthLastDay();
                                sval = days / day;
                                if (sval < 12) {
                                    str = str + sval + "个月前";
                                } else {
                                    str = str + days / 365 + "年前";
                                }
                            }
                        }
                    }
                }
            }


            String str1 = TimeUtil.msecToDate("MM月dd日 ", date111 + "");
            timestr = str1 + str;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestr;
    }


    /**
     * 获取当前月份的最后一天
     *
     * @return
     */
    public static long getCurrentMonthLastDay() {
        // Same roll back from the 1st as getDaysByYearMonth, applied to the current month, so the
        // result is 28 to 31.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    public static String getHHmmss(int time) {
        // 秒
        int d2 = 60 * 60;
        // Hours wrap at 24 and whole days are dropped: 90000 s (25 h) gives "01时00分00秒".
        int HH = time / d2 % 24;
        int wintetValue = time % d2;
        int mm = wintetValue / 60;
        int ss = wintetValue % 60;

        String HH1 = "" + HH;
        String mm1 = "" + mm;
        String ss1 = "" + ss;
        HH1 = HH < 10 ? "0" + HH : HH1;
        mm1 = mm < 10 ? "0" + mm : mm1;
        ss1 = ss < 10 ? "0" + ss : ss1;

        return HH1 + "时" + mm1 + "分" + ss1 + "秒";
    }

    public static String ddHHmm(int time) {
        // 秒
        int d1 = 60 * 60 * 24;
        int d2 = 60 * 60;
        // Days, hours modulo 24 and minutes are each padded to two digits, and leftover seconds
        // are dropped: 90061 s gives "01天01时01分".
        int dd = time / d1;
        int HH = time / d2 % 24;
        int wintetValue = time % d2;
        int mm = wintetValue / 60;


        String dd1 = "" + dd;
        String HH1 = "" + HH;
        String mm1 = "" + mm;
        dd1 = dd < 10 ? "0" + dd : dd1;
        HH1 = HH < 10 ? "0" + HH : HH1;
        mm1 = mm < 10 ? "0" + mm : mm1;

        return dd1 + "天" + HH1 + "时" + mm1 + "分";
    }
}
