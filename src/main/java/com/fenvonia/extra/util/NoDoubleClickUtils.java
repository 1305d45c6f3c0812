/*
 * Debounces clicks app-wide with one shared timestamp, under a class-level lock.
 */
package com.fenvonia.extra.util;

import android.os.SystemClock;

/**
 * <p>Description: 防止重复点击</p>
 */
public class NoDoubleClickUtils {

    private static final long INTERVAL_MS = 1000;
    /**
     * Starting at -1000 lets the first click always pass: with elapsedRealtime at 0, 0 minus -1000
     * is 1000, which is not below the interval.
     */
    private static long lastClickTime = -INTERVAL_MS;

    /**
     * @return 距上次点击不到一秒时为 true（这次点击不处理）
     */
    public static synchronized boolean isIntervalClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isDoubleClick() {
        return isIntervalClick();
    }
}
