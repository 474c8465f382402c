/*
 * Formats Unix timestamps given in seconds, multiplying each by 1000 before building a Date, using
 * the default time zone. getMonth and getDay cut fixed positions out of formatDate's yyyy-MM-dd
 * output, and getChineseMonth maps that month to its Chinese name. getRelativeTime combines
 * isToday, elapsed-time arithmetic and formatMonthDay to choose a minutes-ago or hours-ago label,
 * "yesterday", or a month-day string.
 */
package com.lansatec.sida.framework.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

  // 时间戳为秒
  public static String formatDate(long timestamp) {
    final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    final Date d = new Date(timestamp * 1000);
    return sf.format(d);
  }
  
  
  public static String formatDateTime(final long timestamp) {
    final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    final Date d = new Date(timestamp * 1000);
    return sf.format(d);
  }

  public static String getMonth(final long timestamp) {
    final String str = formatDate(timestamp);
    // With a four-digit year, the month sits at indexes 5–6 and the day at 8–9.
    final String month = str.substring(5, 7);
    return month;
  }

  public static String getDay(final long timestamp) {
    final String str = formatDate(timestamp);
    final String day = str.substring(8, 10);
    return day;
  }

  public static String getChineseMonth(final long timestamp) {
    final String v = getMonth(timestamp);
    String str = "";
    // The month is always two digits and each value contains only its own pattern, so exactly one
    // branch assigns.
    if (v.contains("01")) {
      str = "一月";
    }
    if (v.contains("02")) {
      str = "二月";
    }
    if (v.contains("03")) {
      str = "三月";
    }
    if (v.contains("04")) {
      str = "四月";
    }
    if (v.contains("05")) {
      str = "五月";
    }
    if (v.contains("06")) {
      str = "六月";
    }
    if (v.contains("07")) {
      str = "七月";
    }
    if (v.contains("08")) {
      str = "八月";
    }
    if (v.contains("09")) {
      str = "九月";
    }
    if (v.contains("10")) {
      str = "十月";
    }
    if (v.contains("11")) {
      str = "十一月";
    }
    if (v.contains("12")) {
      str = "十二月";
    }
    return str;
  }

  public static boolean isToday(final long timestamp) {
    final Date now = new Date();
    final Calendar c = Calendar.getInstance();
    c.setTime(now);
    final Calendar c2 = Calendar.getInstance();
    final Date d = new Date(timestamp * 1000);
    c2.setTime(d);
    // Same calendar date means the same year and day of year, not merely within 24 hours.
    return ((c2.get(Calendar.YEAR) == c.get(Calendar.YEAR)) && (c2
        .get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)));
  }

  public static String getRelativeTime(final long timestamp) {
    final Date now = new Date();
    final Calendar c = Calendar.getInstance();
    c.setTime(now);
    final Calendar c2 = Calendar.getInstance();
    final Date d = new Date(timestamp * 1000);
    c2.setTime(d);

    String result = "";
    final long now1 = c.getTimeInMillis();
    final long now2 = c2.getTimeInMillis();
    if (isToday(timestamp)) {
      // Whole minutes elapsed plus one: 30 s ago gives 1 minute, and 90 minutes ago gives 91,
      // shown as 1 hour by integer division.
      final long v = (now1 - now2) / 60000 + 1;
      if (v > 60) {
        result = v / 60 + "小时前";
      }
      else {
        result = v + "分钟前";
      }
    }
    else if ((now1 - now2) / (60 * 60 * 24 * 1000) + 1 == 1) {
      result = "昨天";
    }
    else {
      result = formatMonthDay(timestamp);
    }
    return result;
  }

  public static String formatMonthDay(final long timestamp) {
    final SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
    final Date d = new Date(timestamp * 1000);
    return sf.format(d);
  }
}
