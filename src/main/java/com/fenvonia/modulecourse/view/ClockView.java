/*
 * Draws a clock face whose two hands show a minutes-and-seconds value. setClock stores the colour
 * and the time, then calls invalidate, so onDraw repaints the circle and both hands from those
 * fields.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The clock of the lesson's result (FinishDialog): a dial in the result's colour with a minute
 * and a second hand.
 */
public class ClockView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minutes;
    private int seconds;

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setClock(int color, int minutes, int seconds) {
        paint.setColor(color);
        this.minutes = minutes;
        this.seconds = seconds;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is shortened by the stroke width so the outline of the circle stays inside
        // the view and is not clipped.
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, paint);
        // Taking the value modulo 60 wraps it, so 75 minutes draws the hand at the same place as
        // 15 minutes.
        hand(canvas, cx, cy, radius * 0.5f, minutes % 60);
        hand(canvas, cx, cy, radius * 0.8f, seconds % 60);
    }

    private void hand(Canvas canvas, float cx, float cy, float length, int sixtieths) {
        // Each sixtieth is 6 degrees, and subtracting 90 puts 0 at the top because screen y grows
        // downward. For example, 15 gives 15*6-90 = 0 degrees, so the hand points right, at 3
        // o'clock.
        double angle = Math.toRadians(sixtieths * 6 - 90);
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(angle)), cy + (float) (length * Math.sin(angle)), paint);
    }
}
