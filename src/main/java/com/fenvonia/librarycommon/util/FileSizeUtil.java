package com.fenvonia.librarycommon.util;

import java.util.Locale;

/**
 * <p>Description: 文件大小的显示</p>
 */
public class FileSizeUtil {

    /**
     * @return 字节数按 B、KB、MB、GB 显示，保留两位小数，如 1536 为 "1.50KB"
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
