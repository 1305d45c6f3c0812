package com.fenvonia.librarycommon.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <p>Description: 时间工具</p>
 */
public class TimeUtil {

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * @return 如 2026-12-16
     */
    public static String getShortTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * @param seconds 秒数
     * @return 如 3分05秒
     */
    public static String getMinuteSecond(int seconds) {
        return String.format(Locale.CHINA, "%d分%02d秒", seconds / 60, seconds % 60);
    }

    /**
     * @param seconds 秒数
     * @return 如 1小时2分5秒、3分5秒
     */
    public static String timeText(long seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%d小时%d分%d秒", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%d分%d秒", seconds / 60, seconds % 60);
    }

    /**
     * @param seconds 秒数
     * @return 如 01:02:05（时:分:秒）
     */
    public static String timeText2(long seconds) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * @param seconds 秒数
     * @return 如 03:05（分:秒）
     */
    public static String timeText3(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * @return 如 2026-12-16 08:30
     */
    public static String getDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * @return 如 12-16 08:30
     */
    public static String getMonthTime(long time) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * @return 如 2026-12-16 08:30:05
     */
    public static String getMediumTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * @return 从 date 起往前 days 天的日期，如 12-16、12-15、12-14
     */
    public static List<String> getDate(Date date, int days) {
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            dates.add(new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(date.getTime() - i * 86400000L)));
        }
        return dates;
    }

    /**
     * @return 从 start 年到今年，如 2018年 … 2026年
     */
    public static List<String> getYear(int start) {
        List<String> years = new ArrayList<>();
        for (String year : getYearNum(start)) {
            years.add(year + "年");
        }
        return years;
    }

    /**
     * @return 从 start 年到今年，如 2018 … 2026
     */
    public static List<String> getYearNum(int start) {
        List<String> years = new ArrayList<>();
        for (int year = start; year <= Calendar.getInstance().get(Calendar.YEAR); year++) {
            years.add(String.valueOf(year));
        }
        return years;
    }

    /**
     * @return 1月 … 12月
     */
    public static List<String> getMonth() {
        List<String> months = new ArrayList<>();
        for (String month : getMonthNum()) {
            months.add(month + "月");
        }
        return months;
    }

    /**
     * @return 1 … 12
     */
    public static List<String> getMonthNum() {
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(String.valueOf(month));
        }
        return months;
    }
}
