/*
 * Shows PrivacyDialog over a plain AppCompatActivity and checks that its message holds two
 * clickable spans. Each span starts PrivacyPolicyActivity, which shows a title and loads a fixed
 * page in its WebView. openedPage clicks one link, starts the captured intent, and returns the URL
 * from the WebView's shadow.
 */
package com.fenvonia.modulelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.learningclancocacola.AppFlow;
import com.fenvonia.learningclancocacola.host.Host;
import com.fenvonia.modulelogin.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void theDialogsLinksOpenThePolicyAndTheAgreement() {
        Activity login = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivacyDialog dialog = new PrivacyDialog(login);
        dialog.show();
        TextView message = dialog.findViewById(R.id.messageText);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links, in span order: the privacy policy, then the user service agreement.
        assertEquals(2, links.length);

        assertEquals("https://www.campus-portal.example/campus/resources/privacyPolicy.html?name=DemoSchool",
                openedPage(links[0], message, "隐私政策"));
        assertEquals("https://www.campus-portal.example/campus/resources/userServiceAgreement.html?name=DemoSchoolApp",
                openedPage(links[1], message, "用户服务条款"));
    }

    /** Clicks the link, opens the page it starts and returns the URL that page loads. */
    private static String openedPage(ClickableSpan link, TextView message, String title) {
        // Waits out the click guard so the second link's click is not dropped as a double click.
        AppFlow.waitOutDoubleClick();
        link.onClick(message);
        Intent intent = Host.nextStarted(1000);
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Host.start(intent);
        // The page's title shows which document was opened before its URL is compared.
        assertTrue(Host.texts(page).contains(title));
        WebView webView = page.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
