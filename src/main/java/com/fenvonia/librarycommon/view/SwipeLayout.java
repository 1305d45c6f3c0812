package com.fenvonia.librarycommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * <p>Description: 向左滑动露出菜单（如删除）的列表行：第一个子视图为内容，第二个为菜单，位于内容右侧</p>
 */
public class SwipeLayout extends FrameLayout {

    public interface OnDragChangeListener {
        void onDragging(SwipeLayout swipeLayout);

        void onStartClose(SwipeLayout swipeLayout);

        void onOpen(SwipeLayout swipeLayout);

        void onStartOpen(SwipeLayout swipeLayout);

        void onClose(SwipeLayout swipeLayout);
    }

    private final int touchSlop;
    private OnDragChangeListener dragChangeListener;
    private float downX;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragChangeListener(OnDragChangeListener dragChangeListener) {
        this.dragChangeListener = dragChangeListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getChildAt(1);
        menu.layout(right - left, 0, right - left + menu.getMeasuredWidth(), bottom - top);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int menuWidth = getChildAt(1).getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int scroll = (open ? menuWidth : 0) + (int) (downX - event.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                if (dragChangeListener != null) {
                    dragChangeListener.onDragging(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollX() > menuWidth / 2) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void open() {
        if (dragChangeListener != null) {
            dragChangeListener.onStartOpen(this);
        }
        scrollTo(getChildAt(1).getWidth(), 0);
        open = true;
        if (dragChangeListener != null) {
            dragChangeListener.onOpen(this);
        }
    }

    /**
     * 收起菜单；只有打开的行通知 onStartClose（监听者可能再收起打开的行）；
     * onClose 在之后的消息循环里通知（调用者可能正在遍历打开的行）
     */
    public void close() {
        boolean wasOpen = open;
        open = false;
        if (wasOpen && dragChangeListener != null) {
            dragChangeListener.onStartClose(this);
        }
        scrollTo(0, 0);
        post(() -> {
            if (dragChangeListener != null) {
                dragChangeListener.onClose(this);
            }
        });
    }
}
