/*
 * Signs in, opens the web view activity with a title and a URL in its extras, and checks that the
 * title is shown, that the WebView loaded exactly that URL, and that the cookie store holds the
 * session cookie for it.
 */
package com.priverio.base;

import com.fenvonia.learningclancocacola.AppFlow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.learningclancocacola.R;
import com.fenvonia.learningclancocacola.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {

    @Test
    public void opensThePageWithTheSessionCookie() throws Exception {
        // The sign-in must come first: it creates the session whose value CookieUtil.getJsessionId
        // returns and the activity puts into the cookie store.
        AppFlow.signIn("13800000002", "leader123");
        String url = "https://www.campus-portal.example/campus/getSysNotice.html";
        Intent intent = new Intent(LCApplication.getContext(), BaseWebViewActivity.class)
                .putExtra(BaseWebViewActivity.KEY_WEB_VIEW_TITLE, "通知")
                .putExtra(BaseWebViewActivity.KEY_WEB_VIEW_URL, url);
        Activity page = Host.start(intent);

        assertTrue(Host.texts(page).contains("通知"));
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The cookie string for the URL must equal the session pair exactly, so no other cookie
        // may be stored for that URL.
        assertEquals(CookieUtil.getJsessionId(), CookieManager.getInstance().getCookie(url));
    }
}
