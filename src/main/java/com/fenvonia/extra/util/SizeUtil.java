/*
 * Converts and reports sizes from the system display metrics and configuration, not from an
 * activity's resources.
 */
package com.fenvonia.extra.util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * <p>Description: 尺寸换算</p>
 */
public class SizeUtil {

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 and gives 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isTabletDevice() {
        return (Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
