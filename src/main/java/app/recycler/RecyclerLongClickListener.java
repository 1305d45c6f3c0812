package app.recycler;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * app recycleview 点击事件模块
 */
public abstract class RecyclerLongClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat gestureDetector;
    /**
     * The recycle view.
     */
    private RecyclerView recyclerView;

    public RecyclerLongClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new LongClickGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Always false: this listener only observes and never takes the gesture from the
        // RecyclerView.
        return false;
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
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Gesture listener that dispatches taps and long presses to the items.
     */
    private class LongClickGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Called when a child has been tapped.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // There is no clickable-descendant check here, so a tap on an inner button also
            // reaches onItemClick.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (null != childView) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick(viewHolder);
            }
            // The tap is consumed even when no child is under it.
            return true;
        }

        /**
         * Called when a child has been long pressed.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            // A long press outside any child is ignored.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemLongClick(viewHolder);
            }
        }
    }
}
