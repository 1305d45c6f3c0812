package com.fenvonia.librarycommon.util;

/**
 * <p>Description: 时间工具</p>
 */
public class TimeUtil {

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }
}
