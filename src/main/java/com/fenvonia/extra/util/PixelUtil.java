/*
 * Reads the status bar height from the framework's dimension resource, returning 0 when the
 * platform does not define it.
 */
package com.fenvonia.extra.util;

import android.content.res.Resources;

import com.fenvonia.extra.LCApplication;

public class PixelUtil {

    /**
     * @return 状态栏高度（像素）
     */
    public static int getStatusBarHeight() {
        Resources resources = LCApplication.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
