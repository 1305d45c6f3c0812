package com.fenvonia.learningclancocacola.host;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app under Robolectric from its manifest launcher, follows
 * the screens it opens by itself, and prints what each screen shows, top to bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity activity = Host.launch();
        for (int screens = 0; activity != null && screens < 5; screens++) {
            System.out.println("== " + activity.getClass().getName());
            for (String text : Host.texts(activity)) {
                System.out.println("  " + text);
            }
            Intent next = Host.nextStarted(3000);
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = Host.start(next);
        }
    }
}
