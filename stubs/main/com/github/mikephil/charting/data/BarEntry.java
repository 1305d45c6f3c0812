package com.github.mikephil.charting.data;

/**
 * Stand-in of MPAndroidChart's bar entry (not served): one bar, x and y.
 */
public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
