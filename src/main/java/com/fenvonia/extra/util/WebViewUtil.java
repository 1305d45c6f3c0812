/*
 * Applies shared WebView settings: JavaScript and DOM storage on, pages scaled to fit the screen
 * width, file access on, and no HTTP content loaded into HTTPS pages.
 */
package com.fenvonia.extra.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * <p>Description: 网页的通用设置</p>
 */
public class WebViewUtil {

    public static void initWebViewSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
