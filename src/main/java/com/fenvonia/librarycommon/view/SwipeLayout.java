package com.fenvonia.librarycommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * <p>Description: 可左滑的列表行：第一个子 View 是内容，第二个是滑开后露出的右侧按钮</p>
 */
public class SwipeLayout extends FrameLayout {

    public interface OnDragChangeListener {
        void onDragging(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private OnDragChangeListener listener;
    private View content;
    private View menu;
    private float downX;
    private boolean dragging;
    private boolean open;
    private final int touchSlop;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        menu = getChildAt(1);
        content.bringToFront();
    }

    public void setDragChangeListener(OnDragChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            if (listener != null) {
                if (open) {
                    listener.onStartClose(this);
                } else {
                    listener.onStartOpen(this);
                }
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float base = open ? -menu.getWidth() : 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(Math.max(-menu.getWidth(), Math.min(0, base + ev.getX() - downX)));
                if (listener != null) {
                    listener.onDragging(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationX() < -menu.getWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void open() {
        content.setTranslationX(-menu.getWidth());
        open = true;
        if (listener != null) {
            listener.onOpen(this);
        }
    }

    public void close() {
        content.setTranslationX(0);
        open = false;
        if (listener != null) {
            listener.onClose(this);
        }
    }
}
