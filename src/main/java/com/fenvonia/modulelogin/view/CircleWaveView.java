/*
 * Draws concentric rings that grow outward from a center point and fade as they near the largest
 * circle that fits the view. Gaining window focus measures the view, places the center and starts
 * a background thread that advances the radius and requests redraws. Losing focus or detaching
 * from the window stops that thread. Nothing is drawn until a size has been measured.
 */
package com.fenvonia.modulelogin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenvonia.modulelogin.R;

public class CircleWaveView extends View {
  private float maxRadius;
  private float width;
  private float height;
  private float centerX;
  private float centerY;
  private float waveRadius;
  private Paint wavePaint;
  private Paint borderPaint;
  private volatile boolean running;
  /**
   * The thread that currently owns the animation loop. An older thread exits once it is replaced.
   */
  private volatile Thread animationThread;
  private int waveSpacing;
  private boolean centered;
  private float bottomOffset;
  private boolean showBorder;
  private Runnable animationRunnable;

  public CircleWaveView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * This runs on every focus gain, so the radius restarts each time. For a 600 by 800 view,
   * maxRadius is 300 and waveRadius starts at 300 % 150 = 0.
   */
  private void initLayout() {
    width = getWidth();
    height = getHeight();
    wavePaint.setAntiAlias(true);
    wavePaint.setStrokeWidth(2f);
    wavePaint.setStyle(Paint.Style.STROKE);
    wavePaint.setColor(getResources().getColor(R.color.waveColor));
    if (showBorder) {
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setStrokeWidth(waveSpacing);
      borderPaint.setColor(getResources().getColor(R.color.borderColor));
    }
    centerX = width / 2;
    if (centered) {
      centerY = height / 2;
    } else {
      centerY = height - bottomOffset;
    }
    if (width >= height) {
      maxRadius = height / 2;
    } else {
      maxRadius = width / 2;
    }
    waveRadius = maxRadius % waveSpacing;
    startAnimation();
  }

  private void initPaints() {
    wavePaint = new Paint();
    borderPaint = new Paint();
  }

  public CircleWaveView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The value -1 keeps onDraw from drawing until initLayout has measured the view.
    maxRadius = -1;
    running = false;
    waveSpacing = 150;
    centered = true;
    bottomOffset = 0f;
    showBorder = true;
    animationRunnable = new Runnable() {
      @Override
      public void run() {
        // Grows the wave radius and wraps it back once it passes the largest ring
        while (running && Thread.currentThread() == animationThread) {
          // The radius advances 4 px every 100 ms; with maxRadius 300 it wraps back to 0 on the
          // 76th step, at 304. postInvalidate is used because this loop runs off the UI thread.
          waveRadius += 4;
          if (waveRadius > maxRadius) {
            waveRadius = maxRadius % waveSpacing;
            postInvalidate();
          }
          postInvalidate();
          try {
            Thread.sleep(100);
          } catch (InterruptedException e) {
            // An interrupt is only printed; the loop goes on until running is cleared or the
            // thread is replaced.
            e.printStackTrace();
          }
        }
      }
    };
    initPaints();
  }

  public void startAnimation() {
    // A call while running is ignored, so repeated focus gains start no extra threads.
    if (!running) {
      running = true;
      animationThread = new Thread(animationRunnable);
      animationThread.start();
    }
  }

  public void stopAnimation() {
    // The loop sees this only after its current sleep, up to 100 ms later.
    running = false;
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopAnimation();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (maxRadius <= 0) {
      return;
    }
    // Concentric rings spaced by waveSpacing, fading out towards maxRadius
    float radius = waveRadius % waveSpacing;
    // For example, with maxRadius 300 and waveRadius 40, rings are drawn at 40 (alpha 221) and 190
    // (alpha 93); at 340 alpha turns negative and the loop ends.
    for (;;) {
      int alpha = (int) (255 * (1f - radius / (float) maxRadius));
      if (alpha > 0) {
        if (showBorder) {
          borderPaint.setAlpha(alpha >> 2);
          // The border ring is a quarter as opaque, sits half a spacing inside each wave and is
          // stroked as wide as the spacing.
          canvas.drawCircle(centerX, centerY, radius - waveSpacing / 2, borderPaint);
        }
        wavePaint.setAlpha(alpha);
        canvas.drawCircle(centerX, centerY, radius, wavePaint);
        radius += (float) waveSpacing;
      } else {
        break;
      }
    }
  }

  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (hasWindowFocus) {
      initLayout();
    } else {
      stopAnimation();
    }
  }

  public void setStarted(boolean started) {
    running = started;
  }
}
