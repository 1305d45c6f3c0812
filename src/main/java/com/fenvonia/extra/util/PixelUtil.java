package com.fenvonia.extra.util;

import android.content.res.Resources;

/**
 * <p>Description: 屏幕像素</p>
 */
public class PixelUtil {

    /**
     * @return 状态栏高度（像素），系统未给出时为 0
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
