/*
 * Two string helpers: character sorting and a plain decimal number check.
 */
package com.fenvonia.extra.util;

import java.util.Arrays;

/**
 * <p>Description: 字符串工具</p>
 */
public class StringUtil {

    /**
     * @return 字符按顺序排好的字符串，如 "CAB" 为 "ABC"
     */
    public static String sortString(String str) {
        // Sorts by UTF-16 code value, so uppercase comes first: "bA" gives "Ab".
        char[] chars = str.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * @return 是否是数字（如得分 "95"、"92.5"）
     */
    public static boolean isStr2Num(String str) {
        // The whole string must match: "-3" passes, while ".5", "5.", "+1" and "1e3" fail.
        return str.matches("-?\\d+(\\.\\d+)?");
    }
}
