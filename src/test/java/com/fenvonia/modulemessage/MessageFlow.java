/*
 * Drives the app's UI for Robolectric tests. open signs in a pupil, goes through the mine tab to
 * the message centre and waits there for the counts. row polls a RecyclerView: each check forces a
 * fixed 480x800 measure and layout, then searches every visible child for a TextView whose text is
 * exactly the one given. tap, longPress and swipeLeft send synthetic MotionEvents at the row's
 * position to the list itself, not to the row, and then idle the host so that handlers and started
 * activities settle.
 */
package com.fenvonia.modulemessage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;

import org.robolectric.shadows.ShadowLooper;

/** The user's way to the message centre: sign in, the "mine" tab, its message row. */
final class MessageFlow {

    private MessageFlow() {
    }

    /** The main screen and the message centre it opened, after the counts came. */
    static Activity[] open() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        AppFlow.click(main.findViewById(R.id.rlMine));
        // Idling lets the mine tab finish loading before its message row is clicked.
        Host.idle();
        AppFlow.click(main.findViewById(R.id.rl_message));
        // Gets the intent that the click started, passing 5000 to Host as the wait limit, and
        // starts the activity it names.
        Activity messages = Host.start(Host.nextStarted(5000));
        // tvMessageNum only becomes visible once the centre's counts have arrived.
        SignedIn.waitUntil(() -> messages.findViewById(R.id.tvMessageNum).getVisibility() == View.VISIBLE);
        return new Activity[] {main, messages};
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows a row with the text and returns that row. */
    static View row(RecyclerView list, String text) {
        // A one-element array lets the lambda store the row it found, because a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        // Each poll stores the latest search result, so when the wait ends found[0] holds a
        // non-null row.
        SignedIn.waitUntil(() -> (found[0] = find(list, text)) != null);
        return found[0];
    }

    private static View find(RecyclerView list, String text) {
        // An exact 480x800 layout makes the list bind its children, so only the rows that fit into
        // those 800 pixels can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // The first visible child in child order that matches is returned; hidden rows are
            // skipped.
            if (child.getVisibility() == View.VISIBLE && contains(child, text)) {
                return child;
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        // Only a whole-text match counts: "abc" does not match a TextView that shows "abcd".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The search goes depth first through nested groups, so text anywhere inside the row
        // counts.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A tap on a list row as a finger gives it (the lists take taps through their touch listeners). */
    static void tap(RecyclerView list, View row) {
        long now = android.os.SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the list, the row's parent, so the point is in the
        // list's coordinates. For example, a row with top 100 and height 60 gives y = 130, 10
        // pixels in from its left edge.
        float x = row.getLeft() + 10;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger goes up 50 ms after it went down, which keeps the gesture a tap and not a
        // long press.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
    }

    /** A long press on a list row. */
    static void longPress(RecyclerView list, View row) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + 10;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Moving the main looper on by 1000 ms while the finger is down lets a long-press timeout
        // fire before the up event.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
    }

    /** A finger drawn leftwards across a list row. */
    static void swipeLeft(RecyclerView list, View row) {
        long now = android.os.SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // The finger goes down at x 400, moves through 360, 250 and 100, and goes up at 60, one
        // event every 20 ms: 340 pixels leftwards in 80 ms.
        int[] xs = {400, 360, 250, 100, 60};
        for (int i = 0; i < xs.length; i++) {
            // The first point is ACTION_DOWN, the last ACTION_UP, and every point between them
            // ACTION_MOVE.
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == xs.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 20, action, xs[i], y, 0));
        }
        Host.idle();
    }

    /**
     * Uses the same 5000 wait limit as open.
     */
    static Intent nextStarted() {
        return Host.nextStarted(5000);
    }
}
