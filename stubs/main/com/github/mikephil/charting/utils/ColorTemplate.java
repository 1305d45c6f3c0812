package com.github.mikephil.charting.utils;

/**
 * Stand-in of MPAndroidChart's colour templates (not served): one palette for the bars.
 */
public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {0xFF3F51B5, 0xFFE91E63, 0xFF4CAF50, 0xFFFF9800, 0xFF00BCD4};
}
