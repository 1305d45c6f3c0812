/*
 * Launches the app and checks that its first activity is the welcome screen and that it shows the
 * app's title.
 */
package com.fenvonia.modulewelcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.modulewelcome.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void appStartsOnTheWelcomeScreen() {
        // The activity Host.launch returns is the one the app starts with, so its class is the one
        // checked.
        Activity activity = Host.launch();

        assertEquals(WelcomeActivity.class, activity.getClass());
        assertTrue(Host.texts(activity).contains("学习部落"));
    }
}
