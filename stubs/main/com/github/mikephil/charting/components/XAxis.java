package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in of MPAndroidChart's x axis (not served): keeps its position, label count and label
 * formatter.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private int labelCount;
    private IAxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    /**
     * Gives null until set; MPAndroidChart supplies a default formatter instead.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
