/*
 * Drives the settings screen of a signed-in pupil through the app's own UI under Robolectric and
 * checks what each settings row does: the cache size is shown and cleared, the update row asks for
 * storage, the contact and privacy rows start their intents, and logout ends the session. Both
 * tests reach the screen through openSettings, which clicks the main screen's setting row and
 * starts the activity that click launched. A confirmation dialog is answered by clicking the
 * positive button of the latest AlertDialog, and Host.idle is called before the screen is read
 * again.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;
import com.fenvonia.modulemine.constant.MineService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Returns the settings screen. getNextStartedActivity yields the intent the rl_setting click
     * just recorded, or null if none, so the click must come right before it.
     */
    private static Activity openSettings() {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        AppFlow.click(main.findViewById(R.id.rl_setting));
        return Host.start(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cacheIsShownAndClearedAfterConfirming() throws IOException {
        // Writes 2048 zero bytes into the app's cache directory before the screen opens, so the
        // size shown is 2048 / 1024 = 2.0 KB, the text checked first.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp"))) {
            out.write(new byte[2048]);
        }
        Activity settings = openSettings();
        assertTrue(Host.texts(settings).contains("缓存大小：2.0KB"));
        assertTrue(Host.texts(settings).contains("当前版本：1.0.0"));
        AppFlow.click(settings.findViewById(R.id.ll_clear_cache));
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The label is read only after idling, and after the confirmed clear it must report zero
        // bytes.
        Host.idle();
        assertTrue(Host.texts(settings).contains("缓存大小：0.0B"));

        // the update check runs once the storage permission is granted (the update module is absent: nothing happens)
        AppFlow.click(settings.findViewById(R.id.ll_update_app));
        // The click must first request WRITE_EXTERNAL_STORAGE. The grant is then delivered by hand
        // under request code 100, the code the screen answers, and nothing is asserted beyond the
        // call running through.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
        settings.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Host.idle();

        AppFlow.click(settings.findViewById(R.id.ll_contact));
        // The contact row starts a dial intent, read from the shadow's queue of started
        // activities.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals("tel:02155550100", dial.getDataString());
        Host.idle();
        AppFlow.click(settings.findViewById(R.id.ll_privacy));
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        // The privacy row opens PrivacyPolicyActivity and passes the page title as the "title"
        // extra.
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    @Test
    public void logoutClearsTheSavedLoginAndEndsTheSession() {
        Activity settings = openSettings();
        // The saved accounts are read before logout, so the checks below can prove that logout
        // removed the session entry "LOGINBEAN" and left the permanent entry unchanged.
        String savedAccounts = PreferencesUtils.getPermanentString(settings, "UUSERNAME");
        AppFlow.click(settings.findViewById(R.id.tv_logout));
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.idle();
        assertNull(PreferencesUtils.getString(settings, "LOGINBEAN"));
        assertTrue(savedAccounts.contains("13800000001"));
        assertEquals(savedAccounts, PreferencesUtils.getPermanentString(settings, "UUSERNAME"));
        // After logout the settings screen finishes and the login screen is started, awaited for
        // up to 3000 by Host.nextStarted.
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(3000).getComponent().getClassName());
        // Polls until a notice-count request made after logout gets the result code "91", which
        // checks the end of the session from the server's side.
        SignedIn.waitUntil(() -> "91".equals(HttpMethod.getInstance(settings).create(MineService.class)
                .getNoticeCount(new Object()).toBlocking().first().getResultCd()));
    }
}
