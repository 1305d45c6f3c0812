package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The lesson's page list that slides in from the right (TeachFileActivity): collapsed, only its
 * handle shows at the edge; expanded, the list shows.
 */
public class DrawerLayout extends FrameLayout {

    public enum DrawerState {
        COLLAPSED, EXPANDED
    }

    private DrawerState mState = DrawerState.COLLAPSED;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerState getmState() {
        return mState;
    }

    public void setState(DrawerState state) {
        mState = state;
        // Collapsed, the drawer lies outside the right edge but for its first child (the handle).
        post(() -> setTranslationX(state == DrawerState.EXPANDED || getChildCount() < 2 ? 0
                : getWidth() - getChildAt(0).getWidth()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // the state it starts in (collapsed) shown from the first layout on
        setState(mState);
    }

    public void toggle() {
        setState(mState == DrawerState.EXPANDED ? DrawerState.COLLAPSED : DrawerState.EXPANDED);
    }
}
