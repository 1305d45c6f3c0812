/*
 * Sets left and right margins, given in dp, on every tab view of a TabLayout, which narrows each
 * tab and so shortens its indicator.
 */
package com.fenvonia.extra.util;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * <p>Description: TabLayout 的指示条</p>
 */
public class TabLayoutUtil {

    /**
     * 每个标签左右留出的边距，指示条随之变短
     *
     * @param leftDip  左边距（dp）
     * @param rightDip 右边距（dp）
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Relies on the tab views sitting in the TabLayout's first child with LinearLayout
        // parameters; any other structure there makes these casts fail.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) strip.getChildAt(i).getLayoutParams();
            params.leftMargin = SizeUtil.dp2px(leftDip);
            params.rightMargin = SizeUtil.dp2px(rightDip);
            strip.getChildAt(i).setLayoutParams(params);
        }
        tabs.invalidate();
    }
}
