package com.fenvonia.learningclancocacola;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The steps a user takes, shared by the tests: from the app's start to the login screen, typing, clicking, signing in. */
public final class AppFlow {

    private static long lastClickAt;

    private AppFlow() {
    }

    /** From the app's start to the login screen, the intro seen and the privacy policy accepted in an earlier run. */
    public static Activity toLogin() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(context, "IntroActivity", "IntroActivity");
        PreferencesUtils.putPrivacyPolicyBoolean(context, "isPrivacyPolicy", true);
        Host.launch();
        return Host.start(Host.nextStarted(5000));
    }

    /** Signs in on the login screen; returns the intent of the screen the app opens then, or null. */
    public static Intent signIn(String user, String password) {
        Activity login = toLogin();
        type(login, R.id.et_login_username, user);
        type(login, R.id.et_login_password, password);
        click(login.findViewById(R.id.tv_login));
        return Host.nextStarted(8000);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A user's click: never within a second of the previous one (the app ignores those). */
    public static void click(View view) {
        shown(view);
        waitOutDoubleClick();
        view.performClick();
        Host.idle();
    }

    /** A user's tap on a list's row (the app's lists hear taps through their item touch listeners). */
    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        int[] origin = new int[2];
        list.getLocationOnScreen(origin);
        touch(list, at[0] - origin[0] + row.getWidth() / 2f, at[1] - origin[1] + row.getHeight() / 2f,
                at[0] - origin[0] + row.getWidth() / 2f, at[1] - origin[1] + row.getHeight() / 2f);
    }

    /** A user's tap on the row of a list that shows the text (or a text holding it). */
    public static void tap(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Host.texts(row).stream().anyMatch(t -> t.contains(text))) {
                tap(list, list.getChildAdapterPosition(row));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A user's drag of a card onto a target (both on screen): down on the card, a move, up over the target's middle. */
    public static void drag(View card, View target) {
        int[] from = new int[2];
        card.getLocationOnScreen(from);
        int[] to = new int[2];
        target.getLocationOnScreen(to);
        float dx = to[0] + target.getWidth() / 2f - from[0] - card.getWidth() / 2f;
        float dy = to[1] + target.getHeight() / 2f - from[1] - card.getHeight() / 2f;
        touch(card, card.getWidth() / 2f, card.getHeight() / 2f, card.getWidth() / 2f + dx, card.getHeight() / 2f + dy);
    }

    /** A user's swipe across a view (a list moved by a finger): down at its middle, moved by dx, dy, up. */
    public static void swipe(View view, float dx, float dy) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() / 2f + dx, view.getHeight() / 2f + dy);
    }

    private static void touch(View view, float x, float y, float toX, float toY) {
        shown(view);
        waitOutDoubleClick();
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        long now = SystemClock.uptimeMillis();
        int[] actions = toX == x && toY == y ? new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}
                : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            float ex = i == 0 ? x : toX;
            float ey = i == 0 ? y : toY;
            // screen coordinates, as a device reports them; the view reads them from its own corner
            MotionEvent event = MotionEvent.obtain(now, now + i * 50, actions[i], origin[0] + ex, origin[1] + ey, 0);
            event.offsetLocation(-origin[0], -origin[1]);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Host.idle();
    }

    /** A user taps only what the screen shows. */
    private static void shown(View view) {
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
    }

    /** Lets more than a second pass since the previous click, in this test or an earlier one. */
    public static void waitOutDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now < lastClickAt + 1500) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(lastClickAt + 1500 - now));
        }
        lastClickAt = SystemClock.elapsedRealtime();
    }
}
