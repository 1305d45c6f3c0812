package com.github.mikephil.charting.components;

/**
 * Stand-in of MPAndroidChart's axis base (not served): keeps the settings it is given.
 */
public class AxisBase {
    /**
     * Stored but never read; MPAndroidChart draws its axes with these settings.
     */
    private boolean enabled = true;
    private int textColor;
    private float textSize;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }
}
