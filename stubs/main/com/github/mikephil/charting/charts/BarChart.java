package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

/**
 * Stand-in of MPAndroidChart's BarChart (not served): the members the app calls. It keeps the
 * data and axes it is given and draws one plain bar an entry, scaled to the left axis' maximum.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setScaleEnabled(boolean enabled) {
    }

    /** No animation here: the bars are drawn at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSetCount() == 0) return;
        BarDataSet set = data.getDataSetByIndex(0);
        int n = set.getEntryCount();
        float max = axisLeft.getAxisMaximum() > 0 ? axisLeft.getAxisMaximum() : 1;
        float slot = getWidth() / (float) Math.max(n, 1);
        for (int i = 0; i < n; i++) {
            paint.setColor(set.getColor(i));
            float top = getHeight() * (1 - set.getEntryForIndex(i).getY() / max);
            canvas.drawRect(i * slot + slot / 4, top, i * slot + slot * 3 / 4, getHeight(), paint);
        }
    }
}
