/*
 * Switches status bar icons to dark on API 23 and later; older versions are left unchanged.
 */
package com.fenvonia.extra.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * <p>Description: 状态栏</p>
 */
public class StatusBarUtils {

    /**
     * 状态栏文字及图标为深色（浅色状态栏上）
     */
    public static void statusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            // ORs in the flag so that other system UI flags already set are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
