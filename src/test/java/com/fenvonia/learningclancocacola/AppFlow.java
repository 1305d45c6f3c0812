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
        waitOutDoubleClick();
        view.performClick();
        Host.idle();
    }

    /** Lets more than a second pass since the previous click, in this test or an earlier one. */
    public static void waitOutDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now < lastClickAt + 1500) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(lastClickAt + 1500 - now));
        }
        lastClickAt = SystemClock.elapsedRealtime();
    }

    /** A user's tap on a list row: a touch down and up on the row's centre, as the list gets them. */
    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
    }
}
