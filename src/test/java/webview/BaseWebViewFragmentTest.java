/*
 * Hosts the web view fragment in a plain AppCompatActivity after a sign-in and drives it through
 * Robolectric's WebView shadows: loading the board with the session cookie, signing in again when
 * the page lands on the login URL, the file chooser's camera path, and back and reload. The
 * fragment is built fresh for each test from the three argument keys it reads. The chooser tests
 * pass a callback that records every answer in a list, so each test can check that the page got
 * exactly one answer and what it was. waitFor pumps the main looper for results that arrive only
 * after queued work runs.
 */
package webview;

import com.fenvonia.learningclancocacola.AppFlow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.libraryextra.R;
import com.fenvonia.learningclancocacola.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The class board tab as MainActivity creates it (page 2), after a sign-in against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewFragmentTest {

    /**
     * The URL handed to the fragment, and the key for every cookie lookup in these tests.
     */
    private static final String BOARD = "https://www.campus-portal.example/campus/resources/wap/#/bbsForDemoSchool";

    private AppCompatActivity activity;
    private BaseWebViewFragment fragment;
    private WebView webView;

    @Before
    public void openBoardTab() throws Exception {
        // Signing in first gives the fragment a session to put into the cookie store.
        AppFlow.signIn("13800000001", "pupil123");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString("key_web_view_url", BOARD);
        args.putString("key_web_view_title", "班级板报");
        args.putBoolean("key_web_view_close_mode", false);
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so its view, and the WebView inside it, exist
        // for findViewById below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The tab is marked visible, as a pager does when it is shown; the tests expect the board
        // to be loaded once this setup ends.
        fragment.setUserVisibleHint(true);
        webView = activity.findViewById(R.id.webView);
    }

    @Test
    public void opensTheBoardWithTheSessionCookie() {
        assertTrue(Host.texts(activity).contains("班级板报"));
        assertEquals(BOARD, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // getJsessionId returns the whole "JSESSIONID=" name and value pair, the same string the
        // cookie manager returns for the board URL.
        assertTrue(CookieUtil.getJsessionId().startsWith("JSESSIONID="));
        assertEquals(CookieUtil.getJsessionId(), CookieManager.getInstance().getCookie(BOARD));
    }

    @Test
    public void aLoginRedirectSignsInAgainAndReloadsAtMostTwice() {
        String login = "https://www.campus-portal.example/campus/login.html";
        // Three rounds: the first two landings on the login page each sign in again and reload the
        // board, and the third must not reload, so one fragment reloads at most twice. The third
        // round waits out waitFor's full 3 s.
        for (int i = 0; i < 3; i++) {
            String before = CookieManager.getInstance().getCookie(BOARD);
            webView.loadUrl(login);
            // onPageFinished is called by hand because the shadow WebView records a load but runs
            // no client callbacks.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, login);
            boolean reloaded = waitFor(() -> BOARD.equals(shadowOf(webView).getLastLoadedUrl()));
            assertEquals(i < 2, reloaded);
            if (reloaded) {
                // The cookie changes on every reload, so each reload carries a new session, and it
                // matches CookieUtil's current value.
                assertNotEquals(before, CookieManager.getInstance().getCookie(BOARD));
                assertEquals(CookieUtil.getJsessionId(), CookieManager.getInstance().getCookie(BOARD));
            }
        }
    }

    @Test
    public void aCameraPhotoIsHandedToThePageOnce() {
        // The permission is granted up front, so no explanation dialog comes between the chooser
        // and the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Uri[]> answers = showChooser();
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.camera));

        ShadowActivity.IntentForResult photo = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        Uri output = photo.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes into a URI from the app's FileProvider, named by this authority.
        assertEquals("com.fenvonia.learningclancocacola.fileProvider", output.getAuthority());
        shadowOf(activity).receiveResult(photo.intent, Activity.RESULT_OK, null);
        // A second result for the same request must hand nothing more to the page, which is why
        // exactly one answer is expected below.
        shadowOf(activity).receiveResult(photo.intent, Activity.RESULT_CANCELED, null);

        assertEquals(1, answers.size());
        assertTrue(answers.get(0)[0].toString().startsWith("file://"));
        assertTrue(answers.get(0)[0].toString().endsWith(".jpg"));
    }

    @Test
    public void denyingTheCameraHandsNothingBack() {
        List<Uri[]> answers = showChooser();
        AppFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.camera));
        // the camera's use explained before the system asks: 取消
        AppFlow.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));

        // Choosing 取消 in the explanation answers the page once, with null.
        assertEquals(1, answers.size());
        assertEquals(null, answers.get(0));
    }

    @Test
    public void closingTheChooserHandsNothingBack() {
        List<Uri[]> answers = showChooser();
        ShadowDialog.getLatestDialog().dismiss();
        // Idling lets the dialog's dismiss handling run, and that handling answers the page with
        // null.
        Host.idle();

        assertEquals(1, answers.size());
        assertEquals(null, answers.get(0));
    }

    @Test
    public void backGoesBackInThePageAndRefreshReloadsIt() {
        ShadowWebView page = shadowOf(webView);
        page.pushEntryToHistory(BOARD);
        page.pushEntryToHistory(BOARD + "/detail");
        webView.loadUrl(BOARD + "/detail");

        // True means the fragment handled back by going back in the page: one goBack on the
        // two-entry history.
        assertTrue(fragment.onBackPressed());
        assertEquals(1, page.getGoBackInvocations());
        // With the history now at its first entry, the fragment returns false and leaves back to
        // the activity.
        assertFalse(fragment.onBackPressed());

        fragment.reload();
        // reload loads the argument URL again, not the detail page that was last shown.
        assertEquals(BOARD, page.getLastLoadedUrl());
    }

    /**
     * Opens the fragment's chooser for one image. The returned list gets every value passed to the
     * callback, null included. onShowFileChooser must return true, meaning the fragment keeps the
     * callback, and a chooser dialog must be showing.
     */
    private List<Uri[]> showChooser() {
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = answers::add;
        // Only the mode and the accept types carry values; the other answers are empty.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params));
        assertNotNull(ShadowDialog.getLatestDialog());
        return answers;
    }

    /** Runs the main looper until the condition holds or 3 s pass. */
    private static boolean waitFor(BooleanSupplier condition) {
        // Wall-clock deadline of 3000 ms. Idling before each check lets posted work run, the loop
        // sleeps 20 ms between checks, and an interrupt ends the wait as not met.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            Host.idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
