/*
 * Exercises the start-up chain: the welcome screen, the optional intro, the login, and what
 * happens without a network. A stored "IntroActivity" preference marks the intro as seen: skipping
 * writes it, and when it is present a launch goes straight to the login. Without a network, the
 * intro's done button and the welcome screen's polling both open the Wi-Fi settings, and leaving
 * the welcome screen with back stops that polling.
 */
package com.fenvonia.modulewelcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulewelcome.activity.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * Application context shared by the preference reads and the connectivity shadow.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartShowsTheIntroAndItsSkipOpensTheLogin() {
        Host.launch();
        Intent intro = Host.nextStarted(3000);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        IntroActivity activity = (IntroActivity) Host.start(intro);

        activity.onSkipPressed(null);

        // Skipping stores the key with its own name as the value, the entry a later start looks
        // for.
        assertEquals("IntroActivity", PreferencesUtils.getString(context, "IntroActivity"));
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void laterStartsGoStraightToTheLogin() {
        // Seeding the same key and value that skip writes stands for an earlier first start.
        PreferencesUtils.putString(context, "IntroActivity", "IntroActivity");
        Host.launch();
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void withoutANetworkTheIntroSendsToTheWifiSettings() {
        IntroActivity activity = (IntroActivity) Host.start(new Intent(context, IntroActivity.class));
        // The network is cleared after the intro has started, so the missing network is only seen
        // when done is pressed.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        activity.onDonePressed(null);

        assertEquals("无网络连接，请先连上互联网", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, Host.nextStarted(1000).getAction());
        // Nothing is stored here, so the intro still counts as unseen and shows again on the next
        // start.
        assertEquals(null, PreferencesUtils.getString(context, "IntroActivity"));
    }

    @Test
    public void welcomeWaitsForANetworkAndAfterTenChecksOpensTheWifiSettingsOnce() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity welcome = Host.launch();

        // The 12000 ms wait leaves room for the ten network checks that come before the settings
        // screen opens.
        Intent wifi = Host.nextStarted(12000);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifi.getAction());
        assertTrue(Host.await(() -> "无网络连接，请先连上互联网".equals(ShadowToast.getTextOfLatestToast()), 1000));
        // No further intent within another 1500 ms shows that the settings screen is opened only
        // once.
        assertEquals(null, Host.nextStarted(1500));
        // left, so that its polling stops and opens nothing in the next test
        welcome.onBackPressed();
    }

    @Test
    public void welcomeLeftWithBackWhileOfflineOpensNothingWhenTheNetworkReturns() {
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Activity welcome = Host.launch();

        welcome.onBackPressed();
        assertTrue(Host.nextStarted(1000).hasCategory(Intent.CATEGORY_HOME));
        shadowOf(network).setActiveNetworkInfo(online);

        // After the network returns, 2500 ms pass with nothing started, so the welcome screen that
        // was left no longer opens the login.
        assertEquals(null, Host.nextStarted(2500));
    }
}
