/*
 * Walks the forgot-password screen against StubServer: the screen loads a picture code, requesting
 * a text-message code takes the phone number and the picture code, and submitting both codes with
 * a new password resets it. The code helper reads each code back from the newest row of the
 * server's "captchas" or "smsCodes" table. A disabled get-codes button is the sign that a text
 * code was sent and the cooldown started, and a later sign-in with the new password proves the
 * reset reached the server.
 */
package com.fenvonia.modulelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.ForgetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Test
    public void resetThePasswordByPictureAndTextMessageCodes() {
        Activity login = AppFlow.toLogin();
        AppFlow.click(login.findViewById(R.id.tv_forget_password));
        Intent opened = Host.nextStarted(3000);
        assertEquals(ForgetPasswordActivity.class.getName(), opened.getComponent().getClassName());
        Activity screen = Host.start(opened);
        // The picture code loads asynchronously, and its row must exist before code("captchas")
        // can read it.
        assertTrue(Host.await(() -> ((ImageView) screen.findViewById(R.id.iv_picture_codes)).getDrawable() != null, 5000));

        AppFlow.type(screen, R.id.et_mobile, "13800000001");
        AppFlow.type(screen, R.id.et_picture_codes, code("captchas"));
        AppFlow.click(screen.findViewById(R.id.tv_get_codes));
        TextView getCodes = screen.findViewById(R.id.tv_get_codes);
        // The button turns disabled only after the server accepts the request and the cooldown
        // begins.
        assertTrue(Host.await(() -> !getCodes.isEnabled(), 5000));

        AppFlow.type(screen, R.id.et_codes, code("smsCodes"));
        AppFlow.type(screen, R.id.et_password, "newpass1");
        AppFlow.type(screen, R.id.et_repassword, "newpass1");
        AppFlow.click(screen.findViewById(R.id.tv_submit));
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        // Confirming the success dialog finishes the screen.
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Host.idle();
        assertTrue(screen.isFinishing());

        AppFlow.signIn("13800000001", "newpass1");
        assertEquals("李小明", PreferencesUtils.getString(screen, "USERNAME"));
    }

    @Test
    public void unregisteredPhoneGetsNoCode() {
        // Starts the screen directly from the login activity, skipping the link click covered
        // above.
        Activity screen = Host.start(new Intent(AppFlow.toLogin(), ForgetPasswordActivity.class));
        Host.await(() -> !StubServer.current().table("captchas").isEmpty(), 5000);
        AppFlow.type(screen, R.id.et_mobile, "13900000009");
        AppFlow.type(screen, R.id.et_picture_codes, code("captchas"));
        AppFlow.click(screen.findViewById(R.id.tv_get_codes));

        TextView mobile = screen.findViewById(R.id.et_mobile);
        // An unknown number sets an error on the phone field, leaves the button enabled, and
        // creates no text-code row.
        assertTrue(Host.await(() -> "该手机号未注册".equals(String.valueOf(mobile.getError())), 5000));
        assertTrue(screen.findViewById(R.id.tv_get_codes).isEnabled());
        assertTrue(StubServer.current().table("smsCodes").isEmpty());
    }

    @Test
    public void cooldownSurvivesReopeningTheScreen() {
        Activity login = AppFlow.toLogin();
        Activity first = Host.start(new Intent(login, ForgetPasswordActivity.class));
        Host.await(() -> !StubServer.current().table("captchas").isEmpty(), 5000);
        AppFlow.type(first, R.id.et_mobile, "13800000001");
        AppFlow.type(first, R.id.et_picture_codes, code("captchas"));
        AppFlow.click(first.findViewById(R.id.tv_get_codes));
        assertTrue(Host.await(() -> !first.findViewById(R.id.tv_get_codes).isEnabled(), 5000));

        // A new instance of the screen starts with the button disabled, so the cooldown is kept
        // outside the activity that started it.
        Activity again = Host.start(new Intent(login, ForgetPasswordActivity.class));
        assertFalse(again.findViewById(R.id.tv_get_codes).isEnabled());
    }

    /** The last code the stand-in sent: shown in the picture, or sent by text message. */
    private static String code(String table) {
        // Waits up to 5 seconds for a row; if the table is still empty, get(-1) throws and fails
        // the test.
        Host.await(() -> !StubServer.current().table(table).isEmpty(), 5000);
        java.util.List<java.util.Map<String, Object>> rows = StubServer.current().table(table);
        // String.valueOf turns a numeric code into the text the fields expect.
        return String.valueOf(rows.get(rows.size() - 1).get("code"));
    }
}
