package com.fenvonia.learningclancocacola;

import android.app.Activity;
import android.content.Intent;

import com.fenvonia.learningclancocacola.host.Host;

import java.util.function.BooleanSupplier;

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
        Intent intent = AppFlow.signIn(user, PUPIL.equals(user) ? "pupil123" : "leader123");
        if (from != null) {
            intent.putExtra("from", from);
        }
        return Host.start(intent);
    }

    /**
     * Runs the main looper until the condition holds (answers come from the stand-in on other threads);
     * a busy machine may take its time, the app's own requests wait 15 s.
     */
    public static void waitUntil(BooleanSupplier condition) {
        if (!Host.await(condition, 20000)) {
            throw new AssertionError("timed out");
        }
    }
}
