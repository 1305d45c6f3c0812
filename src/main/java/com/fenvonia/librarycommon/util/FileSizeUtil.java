/*
 * Formats a byte count: below 1024 as whole bytes, otherwise divided by 1024 up to GB and shown
 * with two decimals.
 */
package com.fenvonia.librarycommon.util;

import java.util.Locale;

/**
 * <p>Description: 文件大小的显示</p>
 */
public class FileSizeUtil {

    /**
     * @param size 字节数
     * @return 如 512B、1.50KB、2.00MB、1.20GB
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        // For example, 1536 gives 1.5 and "1.50KB", while 1023 takes the early branch and gives
        // "1023B".
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }
}
