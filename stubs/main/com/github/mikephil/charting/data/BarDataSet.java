package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in of MPAndroidChart's bar data set (not served): the entries, their label and colours.
 */
public class BarDataSet {
    private final List<BarEntry> entries;
    /**
     * The label is only kept: this stub offers no getLabel, unlike the library's data sets, which
     * return it.
     */
    private final String label;
    private int[] colors = {0xFF000000};

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
