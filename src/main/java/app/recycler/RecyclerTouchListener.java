package app.recycler;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * app recycleview 点击模块
 */
public abstract class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat gestureDetector;
    /**
     * The recycle view.
     */
    private RecyclerView recyclerView;

    public RecyclerTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector only observes the events passed to it; taps and long presses are then
        // resolved against the RecyclerView's children.
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new HitTestGestureListener());
    }
    
    /**
     * Called when an item has been tapped.
     */
    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);
    
    /**
     * Called when an item has been long pressed.
     */
    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Always false, so the RecyclerView never hands the gesture to this listener and scrolling
        // and child views keep their own touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Gesture listener that dispatches taps and long presses to the items.
     */
    private class HitTestGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Called when a child has been tapped.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A tap on a clickable view inside the item is left to that view, so onItemClick is
            // not called. Raw coordinates are used because hasClickableChildAt compares them with
            // on-screen locations.
            if (hasClickableChildAt(childView, e.getRawX(), e.getRawY())) {
                return true;
            }
            // A tap on empty space, with no child under it, reports nothing but is still consumed.
            if (null != childView) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick(viewHolder);
            }
            return true;
        }
        
        /**
         * Checks if there's a clickable child at a give raw position.
         *
         * @param view The child view.
         * @param x    The raw x coordinate.
         * @param y    The raw y coordinate.
         * @return True if there is, false otherwise.
         */
        public boolean hasClickableChildAt(final View view, final float x, final float y) {
            // A non-ViewGroup view, including null, has no descendants to test and gives false.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View child = ((ViewGroup) view).getChildAt(i);
                    // 通过递归的方式，查找RecycleView子View中是否有被点击的View
                    if (child instanceof ViewGroup || child == null || !child.isClickable()) {
                        if (child instanceof ViewGroup) {
                            if (hasClickableChildAt(child, x, y)) {
                                return true;
                            }
                        }
                    } else {
                        // Screen coordinates are in the same frame as getRawX() and getRawY().
                        int[] location = new int[2];
                        child.getLocationOnScreen(location);
                        // Bounds are strict: a child at x 100 with width 50 matches only 100 < x <
                        // 150, so a point exactly on an edge is not a hit.
                        if (location[0] < x
                                && x < (location[0] + child.getWidth())
                                && location[1] < y
                                && y < (location[1] + child.getHeight())
                        ) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        
        /**
         * Called when a child has been long pressed.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            // Unlike taps, there is no clickable-descendant check, so a long press on an inner
            // button still reaches onItemLongClick.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemLongClick(viewHolder);
            }
        }
        
    }
}
