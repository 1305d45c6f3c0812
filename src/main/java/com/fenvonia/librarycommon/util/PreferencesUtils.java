package com.fenvonia.librarycommon.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>Description: 本地保存的设置与登录数据</p>
 */
public class PreferencesUtils {

    private static final String PREFERENCES = "preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
