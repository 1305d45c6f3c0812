/*
 * Edits profile, password and phone number through screens reached from the mine tab and settings,
 * with the server checking credentials. The avatar test answers a gallery pick with a 512-byte
 * file and waits for the uploaded path to be saved in preferences, then saves name and slogan and
 * checks that both reach the main screen. The password and phone tests go through their error
 * hints in order, idling three seconds between hints. A successful change stores the new value in
 * preferences, Base64-encoded, for the next sign-in. fromSettings signs in a pupil, opens settings
 * and then the screen of the given row.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.SignedIn;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.learningclancocacola.server.StubServer;
import com.fenvonia.librarycommon.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndPasswordTest {

    @Test
    public void newAvatarNameAndSloganReachTheMineTab() throws IOException {
        Activity main = SignedIn.main(SignedIn.PUPIL);
        AppFlow.click(main.findViewById(R.id.rl_fragment_mine));
        Activity myData = Host.start(shadowOf(main).getNextStartedActivity());
        EditText name = myData.findViewById(R.id.et_nick_name);
        // The field only holds the name once the profile has loaded from the server.
        SignedIn.waitUntil(() -> "李小明".equals(name.getText().toString()));
        assertTrue(Host.texts(myData).contains("13800000001"));

        // a new avatar: picked from the gallery, uploaded, set, and saved for the mine tab
        AppFlow.click(myData.findViewById(R.id.civ_my_data_img));
        Intent pick = shadowOf(myData).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(myData.getCacheDir(), "photo.jpg");
        // The 512 zero bytes only make an existing file to upload; their content does not matter.
        Files.write(photo.toPath(), new byte[512]);
        // The pick result is delivered to the screen as if the gallery had returned this file.
        shadowOf(myData).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // String.valueOf turns a missing value into "null", so the wait keeps polling instead of
        // throwing before the path is saved.
        SignedIn.waitUntil(() -> String.valueOf(PreferencesUtils.getString(myData, "USERIMG")).endsWith("/campus/file/1.jpg"));

        name.setText("李大明");
        ((EditText) myData.findViewById(R.id.et_slogan)).setText("天天向上");
        AppFlow.click(myData.findViewById(R.id.tv_save));
        // The screen finishes once the save has gone through, and only then is the main screen
        // checked.
        SignedIn.waitUntil(myData::isFinishing);
        assertTrue(Host.texts(main).contains("李大明"));
        assertTrue(Host.texts(main).contains("天天向上"));
    }

    @Test
    public void passwordChangesOnlyWithTheOldPassword() {
        Activity update = fromSettings(R.id.ll_update_password);
        AppFlow.type(update, R.id.et_old_password, "wrong1");
        AppFlow.type(update, R.id.et_password, "newpass1");
        AppFlow.type(update, R.id.et_repassword, "newpass2");
        AppFlow.click(update.findViewById(R.id.tv_submit));
        Host.idle();
        // Both the old password and the repeat are wrong, but the mismatch is reported, so the two
        // new passwords are compared before the old one is checked.
        assertTrue(Host.texts(update).contains("两次输入的新密码不一致"));
        // the hint's time runs out before the next one shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppFlow.type(update, R.id.et_repassword, "newpass1");
        AppFlow.click(update.findViewById(R.id.tv_submit));
        // With matching new passwords, the wrong old password is rejected.
        SignedIn.waitUntil(() -> Host.texts(update).contains("原密码错误"));

        // The new-password fields still hold "newpass1" from before, so only the old password
        // changes.
        AppFlow.type(update, R.id.et_old_password, "pupil123");
        AppFlow.click(update.findViewById(R.id.tv_submit));
        SignedIn.waitUntil(update::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // the next start signs in with the new password
        assertEquals("newpass1", new String(Base64.decode(PreferencesUtils.getPassword(), Base64.DEFAULT)));
    }

    @Test
    public void phoneChangeNeedsThePasswordAndAnUnregisteredNumber() {
        Activity update = fromSettings(R.id.ll_update_phone);
        AppFlow.type(update, R.id.et_password, "wrong1");
        // The manager's phone number is already registered, which is used for the second hint.
        AppFlow.type(update, R.id.et_mobile, SignedIn.MANAGER);
        AppFlow.click(update.findViewById(R.id.tv_get_codes));
        // The wrong password is reported before the number is checked.
        SignedIn.waitUntil(() -> Host.texts(update).contains("密码错误"));
        // the hint's time runs out before the next one shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppFlow.type(update, R.id.et_password, "pupil123");
        AppFlow.click(update.findViewById(R.id.tv_get_codes));
        // With the right password, the manager's already registered number is turned down.
        SignedIn.waitUntil(() -> Host.texts(update).contains("该手机号已注册"));
        AppFlow.type(update, R.id.et_mobile, "13800000009");
        AppFlow.click(update.findViewById(R.id.tv_get_codes));
        SignedIn.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code that the server sent is read from its smsCodes table by phone number.
        AppFlow.type(update, R.id.et_codes, String.valueOf(StubServer.current().find("smsCodes", "username", "13800000009").get("code")));
        AppFlow.click(update.findViewById(R.id.tv_submit));
        SignedIn.waitUntil(update::isFinishing);
        // the next start signs in with the new number
        assertEquals("13800000009", new String(Base64.decode(PreferencesUtils.getLoginId(), Base64.DEFAULT)));
    }

    /** Signs in as a pupil and opens the screen of the given row of the settings. */
    private static Activity fromSettings(int row) {
        // Each call signs in again, so each test starts from the main screen.
        Activity main = SignedIn.main(SignedIn.PUPIL);
        AppFlow.click(main.findViewById(R.id.rl_setting));
        Activity settings = Host.start(shadowOf(main).getNextStartedActivity());
        AppFlow.click(settings.findViewById(row));
        return Host.start(shadowOf(settings).getNextStartedActivity());
    }
}
