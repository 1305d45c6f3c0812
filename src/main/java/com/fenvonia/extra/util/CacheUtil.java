/*
 * Measures and clears the app's internal and external cache directories. getCacheSize adds up file
 * sizes under both directories by recursion and formats the total with one decimal. deleteCache
 * removes everything inside both directories but keeps the directories themselves.
 */
package com.fenvonia.extra.util;

import com.fenvonia.extra.LCApplication;

import java.io.File;
import java.util.Locale;

/**
 * <p>Description: 应用缓存（内部与外部缓存目录）的大小与清除</p>
 */
public class CacheUtil {

    private static File[] cacheDirs() {
        // The external directory is null when external storage is unavailable; both callers skip a
        // null entry.
        return new File[]{LCApplication.getContext().getCacheDir(), LCApplication.getContext().getExternalCacheDir()};
    }

    /**
     * @return 缓存大小，如 "0.0B"、"12.5KB"、"3.2MB"
     */
    public static String getCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB: 12800 bytes gives 12.5
        // and "12.5KB", and zero gives "0.0B".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f%s", value, units[unit]);
    }

    public static void deleteCache() {
        for (File dir : cacheDirs()) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    /**
     * Missing paths count as 0, and a directory that cannot be listed adds nothing.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
