/*
 * Converts between date strings and millisecond timestamps with SimpleDateFormat, building a new
 * formatter on each call, and computes dates shifted back from now. In date2TimeStamp a parse
 * failure becomes an empty string. The formatting methods return an empty string only for empty
 * input and throw NumberFormatException on non-numeric timestamps.
 */
package com.fenlerix.dayi.framework.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @desc 时间转化类
 */
public class DateUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 将时间转换为时间戳
     */
    public static String date2TimeStamp(String dateStr, String format) {
        // Returns epoch milliseconds as text; any parse failure, including a null or mismatched
        // string, is printed and turned into an empty string.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return String.valueOf(sdf.parse(dateStr).getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将时间戳转为字符串
     */
    public static String dateFormat(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        long lcc_time = Long.parseLong(timeStamp);
        return sdf.format(new Date(lcc_time));
    }

    /**
     * Same result as dateFormat(String) without the empty check, since a long always holds a
     * value.
     */
    public static String dateFormat(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return sdf.format(new Date(timeStamp));
    }

    /**
     * 将时间戳转为字符串
     */
    public static String dateFormat(String timeStamp, String format) {
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long lcc_time = Long.parseLong(timeStamp);
        return sdf.format(new Date(lcc_time));
    }

    /**
     * 将时间戳转为字符串，格式为空时使用默认日期格式
     */
    public static String timeStamp2Date2(long timeStamp, String format) {
        if (format == null || format.isEmpty()) {
            format = DATE_FORMAT;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }

    /**
     * Also treats the literal text "null" as empty, and falls back to minute precision, yyyy-MM-dd
     * HH:mm, when format is blank.
     */
    public static String timeStamp2DateMin(String date, String format) {
        if (date != null && !date.isEmpty() && !date.equals("null")) {
            if (format == null || format.isEmpty()) {
                format = "yyyy-MM-dd HH:mm";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(Long.valueOf(date)));
        } else {
            return "";
        }
    }

    /**
     * 得到从当前往前推N个单位的日期
     *
     * @param calendarType Calendar.DAY_OF_MONTH，Calendar.MONTH 等
     * @param CurrentDay   往前推的数量
     */
    public static String getPreDaysDate(int calendarType, int CurrentDay) {
        // The count is negated so positive values move back in time: DAY_OF_MONTH with 7 gives the
        // date a week before today, and a negative count moves forward.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        calendar.add(calendarType, -CurrentDay);
        return sdf.format(calendar.getTime());
    }
}
