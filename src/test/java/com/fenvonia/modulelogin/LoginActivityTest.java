/*
 * Signs in through AppFlow.signIn against the server's accounts and checks what a login stores in
 * preferences and which screen opens. signIn returns the started main-screen intent, and these
 * tests treat null as a refused login, whose reason they read from the latest toast. Further tests
 * cover the splash sign-in from a saved login, the drop-down of saved accounts, the first-start
 * privacy dialog, and switching to or registering the pupil role.
 */
package com.fenvonia.modulelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.R;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulemain.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signInSavesTheLoginAndItsClassesAsPushTagsAndOpensTheMainScreen() {
        Intent main = AppFlow.signIn("13800000001", "pupil123");

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // The login id is stored encoded; it is compared with a fixed encoded value after trimming
        // whitespace.
        assertEquals("MTM4MDAwMDAwMDE=", PreferencesUtils.getString(context, "LOGINID").trim());
        assertEquals("李小明", PreferencesUtils.getString(context, "USERNAME"));
        // Tags are saved after the main screen opens, so the test waits; the pupil's classes 301
        // and 302 are compared as a set because their order is not fixed.
        assertTrue(Host.await(() -> PreferencesUtils.getString(context, "tag") != null, 5000));
        assertEquals(new HashSet<>(Arrays.asList("301", "302")),
                new HashSet<>(Arrays.asList(PreferencesUtils.getString(context, "tag").split(","))));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        assertNull(AppFlow.signIn("13800000001", "wrong-password"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login stores no login id.
        assertNull(PreferencesUtils.getString(context, "LOGINID"));
    }

    @Test
    public void tooShortPasswordIsRefusedBeforeAnyRequest() {
        // A five-character password is refused with a toast before any request is sent.
        assertNull(AppFlow.signIn("13800000001", "12345"));
        assertEquals("密码长度太短！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedLoginSignsInAgainBehindTheSplash() {
        AppFlow.signIn("13800000001", "pupil123");
        // Discards the first sign-in's main-screen intent, so the next read sees the one the saved
        // login starts.
        Host.nextStarted(500);

        Activity login = Host.start(new Intent(context, LoginActivity.class));
        // With a saved login, the login screen shows its splash and starts the main screen on its
        // own.
        assertEquals(View.VISIBLE, login.findViewById(R.id.cl_splash).getVisibility());
        assertEquals(MainActivity.class.getName(), Host.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void savedAccountsDropDownFillsUserAndPassword() {
        AppFlow.signIn("13800000001", "pupil123");
        // After preferences are cleared, the drop-down below still offers the account, so saved
        // accounts outlive clearPreferences.
        PreferencesUtils.clearPreferences(context);

        Activity login = AppFlow.toLogin();
        // Typing the prefix "138" opens a popup of matching saved accounts; clicking the first
        // fills both fields.
        AppFlow.type(login, R.id.et_login_username, "138");
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        list.performItemClick(list.getChildAt(0), 0, 0);

        assertEquals("13800000001", ((EditText) login.findViewById(R.id.et_login_username)).getText().toString());
        assertEquals("pupil123", ((EditText) login.findViewById(R.id.et_login_password)).getText().toString());
    }

    @Test
    public void privacyConsentOnFirstStart() {
        // Sets the "IntroActivity" preference before launch so that the launch leads to the login
        // screen, where the privacy dialog appears.
        PreferencesUtils.putString(context, "IntroActivity", "IntroActivity");
        Host.launch();
        Activity login = Host.start(Host.nextStarted(5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The secondary button accepts the policy: the flag is stored and the login screen stays
        // open. The primary button, in the next test, refuses and finishes it.
        AppFlow.click(dialog.findViewById(R.id.secondaryButton));

        assertTrue(PreferencesUtils.getPrivacyPolicyBoolean(context, "isPrivacyPolicy"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusingThePrivacyPolicyClosesTheApp() {
        PreferencesUtils.putString(context, "IntroActivity", "IntroActivity");
        Host.launch();
        Activity login = Host.start(Host.nextStarted(5000));
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton));

        assertTrue(login.isFinishing());
        assertFalse(PreferencesUtils.getPrivacyPolicyBoolean(context, "isPrivacyPolicy"));
    }

    @Test
    public void userWithARegisteredPupilRoleIsSwitchedToIt() {
        AppFlow.signIn("13800000003", "parent123");

        // An account that already has a pupil role is switched to it, which stores "1" as NOWROLE.
        assertTrue(Host.await(() -> "1".equals(PreferencesUtils.getString(context, "NOWROLE")), 5000));
    }

    @Test
    public void userWithoutThePupilRoleRegistersIt() {
        // A first sign-in without the pupil role is refused with a dialog; its positive button
        // registers the role, so a second sign-in succeeds and switches to it.
        assertNull(AppFlow.signIn("13800000004", "teacher123"));
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 5000));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        AppFlow.click(dialog.getActionButton(DialogAction.POSITIVE));

        assertTrue(Host.await(() -> !dialog.isShowing(), 5000));
        AppFlow.signIn("13800000004", "teacher123");
        assertTrue(Host.await(() -> "1".equals(PreferencesUtils.getString(context, "NOWROLE")), 5000));
    }

    @Test
    public void unverifiedAccountIsRefused() {
        // An account that has not passed verification is refused with the server's toast.
        assertNull(AppFlow.signIn("13800000005", "guest1234"));
        assertEquals("账号未通过示例公司认证", ShadowToast.getTextOfLatestToast());
    }
}
