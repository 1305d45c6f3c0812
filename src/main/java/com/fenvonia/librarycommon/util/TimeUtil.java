package com.fenvonia.librarycommon.util;

import java.text.SimpleDateFormat;
import java.util.Date;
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
     * @return 如 2026-12-16 08:30:05
     */
    public static String getTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * @return 如 2026-12-16 08:30
     */
    public static String getMediumTime(long time) {
        return getDateTime(time);
    }
}
