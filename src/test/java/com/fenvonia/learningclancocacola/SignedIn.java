package com.fenvonia.learningclancocacola;

import android.app.Activity;
import android.content.Intent;

import com.fenvonia.learningclancocacola.host.Host;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** The main screen after a sign-in on the login screen from the app's start (AppFlow). */
public final class SignedIn {

    /** An ordinary pupil (pupil123) and a class manager (leader123) of the seed. */
    public static final String PUPIL = "13800000001";
    public static final String MANAGER = "13800000002";

    private SignedIn() {
    }

    public static Activity main(String user) {
        return main(user, null);
    }

    /** @param from the main screen's "from" extra, as a push message's opening sets it ("jpush") */
    public static Activity main(String user, String from) {
        freshClicks();
        Intent intent = AppFlow.signIn(user, PUPIL.equals(user) ? "pupil123" : "leader123");
        if (from != null) {
            intent.putExtra("from", from);
        }
        return Host.start(intent);
    }

    /**
     * A device starts each run in a fresh process; here a test that ends right after a click leaves
     * ButterKnife's debouncing off (the runnable that switches it on again dies with that test's looper).
     */
    private static void freshClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers come from the stand-in on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Host.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
