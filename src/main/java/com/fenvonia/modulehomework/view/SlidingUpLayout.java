/*
 * A layout that resizes its first child to a fraction of the screen height when anchored.
 * setAnchorPointer acts only in the ANCHORED state, so setState must be called first.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 主观题页：解析显示时，作答区停在屏高的 anchorPointer 处（ANCHORED），其余时候展开（EXPANDED）
 */
public class SlidingUpLayout extends LinearLayout {

    public enum State {
        EXPANDED, ANCHORED
    }

    private State state = State.EXPANDED;

    public SlidingUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(State state) {
        this.state = state;
    }

    /** @param anchorPointer 作答区所占屏高的比例 */
    public void setAnchorPointer(float anchorPointer) {
        // With no child, or in the EXPANDED state, this method does nothing.
        if (state == State.ANCHORED && getChildCount() > 0) {
            // Uses the full screen height, not this layout's height; e.g. 1920 px × 0.6 gives 1152
            // px.
            getChildAt(0).getLayoutParams().height = (int) (getResources().getDisplayMetrics().heightPixels * anchorPointer);
            getChildAt(0).requestLayout();
        }
    }
}
