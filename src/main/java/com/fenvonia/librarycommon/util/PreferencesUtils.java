/*
 * Typed access to two private SharedPreferences files. Ordinary values go to one file, which
 * clearPreferences wipes at logout. Permanent values go to the other file, which this class never
 * clears as a whole, only key by key. Writes use apply, so later reads in the same process see a
 * new value at once while the disk write finishes in the background.
 */
package com.fenvonia.librarycommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvonia.extra.LCApplication;

/**
 * <p>Description: 本地保存的设置与登录数据</p>
 * 普通数据在退出登录时清除；Permanent 数据（保存的账号、隐私政策的同意等）保留
 */
public class PreferencesUtils {

    private static final String PREFERENCES = "preferences";
    private static final String PERMANENT = "permanent_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static SharedPreferences permanent(Context context) {
        return context.getSharedPreferences(PERMANENT, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Returns null when the key is absent.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // -1 marks an absent value, so a stored -1 cannot be told apart from a missing key.
        return preferences(context).getLong(key, -1L);
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Touches only the ordinary file; permanent values, including the consent read by
     * getPrivacyPolicyBoolean, survive.
     */
    public static void clearPreferences(Context context) {
        preferences(context).edit().clear().apply();
    }

    public static String getPermanentString(Context context, String key) {
        return permanent(context).getString(key, null);
    }

    public static void putPermanentString(Context context, String key, String value) {
        permanent(context).edit().putString(key, value).apply();
    }

    public static long getPermanentLong(Context context, String key) {
        // Uses the same -1 default for absent keys as getLong.
        return permanent(context).getLong(key, -1L);
    }

    public static void putPermanentLong(Context context, String key, long value) {
        permanent(context).edit().putLong(key, value).apply();
    }

    /**
     * Absent keys read as false, as for a privacy consent not yet given.
     */
    public static boolean getPermanentBoolean(Context context, String key) {
        return permanent(context).getBoolean(key, false);
    }

    public static void putPermanentBoolean(Context context, String key, boolean value) {
        permanent(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getPrivacyPolicyBoolean(Context context, String key) {
        // Stored in the permanent file, so the consent outlives logout.
        return getPermanentBoolean(context, key);
    }

    public static void putPrivacyPolicyBoolean(Context context, String key, boolean value) {
        putPermanentBoolean(context, key, value);
    }

    public static void clearParmanentPreferencesByKey(Context context, String key) {
        permanent(context).edit().remove(key).apply();
    }

    /** 登录者信息（JSON），未登录时为 null */
    public static String getUserInfo() {
        // This key and the two below live in the ordinary file, so clearPreferences removes the
        // user info and the stored credentials together; all three calls need
        // LCApplication.onCreate to have run.
        return getString(LCApplication.getContext(), "USERINFO");
    }

    /** Base64 编码的登录账号 */
    public static String getLoginId() {
        return getString(LCApplication.getContext(), "LOGINID");
    }

    /** Base64 编码的登录密码 */
    public static String getPassword() {
        return getString(LCApplication.getContext(), "PASSWORD");
    }
}
