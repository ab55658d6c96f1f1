/*
 * Reads parts of the current time from Calendar, and converts between epoch milliseconds and
 * strings through SimpleDateFormat patterns. Each call builds a new Calendar or formatter, so the
 * methods share no state. Parsers that catch ParseException fall back to the current time, except
 * minuteDiff, which falls back to 0.
 */
package cn.lornenor.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static final String DATEFORMAT = "yyyy-MM-dd HH:mm";

    /**
     * 获取当年
     *
     * @return int
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH is zero-based, so 1 is added to give 1 for January through 12 for
        // December.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当月
     *
     * @return String
     */
    public static String getMonths() {
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Pads to two digits: 7 becomes "07", while 11 stays "11".
        if (month <= 9) {
            return "0" + month;
        }
        return String.valueOf(month);
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    /**
     * 获取当天
     *
     * @return String
     */
    public static String getDays() {
        int days = Calendar.getInstance().get(Calendar.DATE);
        if (days <= 9) {
            return "0" + days;
        }
        return String.valueOf(days);
    }

    public static int getHour() {
        // Calendar.HOUR is the 12-hour clock value, from 0 to 11. getNewHour and getFormatterHour
        // use the 24-hour HOUR_OF_DAY instead.
        return Calendar.getInstance().get(Calendar.HOUR);
    }

    public static String getFormatterHour() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 10) {
            return "0" + hour;
        }

        return String.valueOf(hour);
    }

    public static int getNewHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static String getFormatterMinute() {
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        if (minute < 10) {
            return "0" + minute;
        }
        return String.valueOf(minute);
    }

    public static int getSeconds() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static String getFormatterSeconds() {
        int second = Calendar.getInstance().get(Calendar.SECOND);
        if (second < 10) {
            return "0" + second;
        }
        return String.valueOf(second);
    }

    /**
     * 可以获得该月天数
     */
    public static int getDaysByYearMonth(int year, int month) {
        // Moving to day 1 and then rolling the day back by one wraps within the same month to its
        // last day, because roll never changes the month. For example, month 2 gives 29 in a leap
        // year, and month 4 gives 30.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * @param date yyyy-MM-dd 格式的日期
     * @param Num  1==昨天时间，2==2天前时间
     * @return
     */
    public static String getDateStr(String date, int Num) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date dateNow = new Date();
        try {
            dateNow = dft.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Subtracts Num whole 24-hour days in milliseconds, so Num=2 removes 172800000 ms. If the
        // input did not parse, the count starts from the current moment.
        Date dateBefore = new Date(dateNow.getTime() - Num * 86400000L); //Num*24小时前的时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(dateBefore);
    }

    /**
     * 获取当前日期
     *
     * @return 返回当前日期，例如 2014年09月18日
     */
    public static String getCurrentDate() {
        Date d = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    /**
     * 获取当前日期
     *
     * @return 返回当前日期，例如 2014-09-18
     */
    public static String getCurrentTime() {
        Date d = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

    /**
     * 把long型转换成 年月日字符串格式
     *
     * @param time long型时间
     * @return
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    public static String getDateToString(long time, String format) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }


    /**
     * 把long型转换成 年月日字符串格式
     *
     * @param time long型时间
     * @return
     */
    public static String getDateToStringSs(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sf.format(d);
    }

    /**
     * 把long型转换成 月日时字符串格式
     *
     * @param time long型时间
     * @return
     */
    public static String getDateToStringS(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("MM/dd HH:mm");
        return sf.format(d);
    }

    /**
     * 把long型转换成 月日时字符串格式
     *
     * @param time long型时间
     * @return
     */
    public static String getDateToStringWithWeek(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("MM/dd HH:mm");
        return sf.format(d);
    }

    public static String getDateToStringMinSec(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        return sf.format(d);
    }


    /**
     * 获取当前日期是星期几<br>
     *
     * @param time 当前日期
     * @return 返回当前日期是星期几
     */
    public static String getWeekOfDate(long time) {
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts at Sunday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek < 0) {
            dayOfWeek = 0;
        }
        return weekDaysName[dayOfWeek];
    }

    /**
     * 把字符串格式的日期转换成Long型日期
     *
     * @param date
     * @return
     */
    public static long getStringToDate(String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        Date d = new Date();
        try {
            // If the text does not match the pattern, d keeps the current time, so the method
            // returns "now" instead of failing.
            d = sf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 把字符串格式的日期转换成Long型日期
     *
     * @param date
     * @return
     */
    public static long getStringToDate1(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    //秒转换成分秒格式
    public static String getSecondFormat(int totalSeconds) {
        String mTimeLeftText;
        int hour = totalSeconds / 3600;
        int minute = (totalSeconds % 3600) / 60;
        int second = (totalSeconds % 3600) % 60;
        // Converts to minutes and seconds within the hour, each padded to two digits: 125 seconds
        // gives "02:05".
        mTimeLeftText = (minute < 10 ? ("0" + minute) : minute)
                + ":" + (second < 10 ? "0" + second : second);
        return mTimeLeftText;
    }

    public static long minuteDiff(String start, String end, String format) {
        long Diff = 0;
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
            return Diff;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            long start_time = sdf.parse(start).getTime();
            long end_time = sdf.parse(end).getTime();
            // Integer division truncates toward zero, so 90 seconds gives 1. An end time before
            // the start gives a negative result, and a parse failure leaves 0.
            Diff = (end_time - start_time) / (1000 * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Diff;

    }

    /**
     * 年月日 HH 时mm分 转 millis
     *
     * @param date
     * @param format 格式
     * @return
     */
    public static long getStringToDate(String date, String format) {

        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date d = new Date();
        try {
            // On a ParseException, d stays the current time, the same as in the other parsers.
            d = sf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 获取当前时间字符串
     * @return
     */
    public static String getNowStringTime() {
        // Formats the current time with DATEFORMAT, giving "yyyy-MM-dd HH:mm".
        SimpleDateFormat sdf = new SimpleDateFormat(DATEFORMAT);
        return sdf.format(getNowMills());
    }


    /**
     * 获取手机当前时间
     *
     * @return
     */
    public static long getNowMills() {
        return System.currentTimeMillis();
    }




}
