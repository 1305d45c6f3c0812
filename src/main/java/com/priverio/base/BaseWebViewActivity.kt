/*
 * Shows the URL from the intent extras in a WebView, with the toolbar title taken from the same
 * extras. Before loading, it writes the JSESSIONID cookie from CookieUtil into the WebView cookie
 * store for that URL. Each time a page finishes loading, its URL is checked. If the URL contains
 * "login", one re-login is started; afterwards the cookie is written again and the original URL is
 * reloaded. reLoginPending stops repeated login pages from starting more re-logins until a page
 * without "login" finishes.
 */
package com.priverio.base

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.fenvonia.extra.util.CookieUtil
import com.fenvonia.extra.util.ReLoginUtils
import com.fenvonia.extra.util.WebViewUtil
import com.fenvonia.learningclancocacola.R
import com.fenvonia.librarycommon.util.PreferencesUtils

class BaseWebViewActivity : com.fenvonia.extra.BaseActivity() {

    private var title = ""
    private var url = ""
    /**
     * Set when a re-login starts and cleared only when a page whose URL lacks "login" finishes
     * loading.
     */
    private var reLoginPending = false
    private lateinit var toolbar: Toolbar
    private lateinit var webView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_web_view)
        toolbar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.webView)

        // With no extras, title and url stay empty.
        intent.extras?.apply {
            this@BaseWebViewActivity.title = getString(KEY_WEB_VIEW_TITLE, "")
            this@BaseWebViewActivity.url = getString(KEY_WEB_VIEW_URL, "")

        }

        val userInfo = PreferencesUtils.getUserInfo()

        // Without stored user info a re-login is started, but the page is still set up and loaded
        // below.
        if (userInfo == null) {
            ReLoginUtils.reLogin()
        }

        initWebView()

        toolbar.setTitle(title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initWebView() {
        WebViewUtil.initWebViewSettings(webView)

        val jsessionidCookie = CookieUtil.getJsessionId()


        LogUtils.i(jsessionidCookie)


        // createInstance must come before the later CookieSyncManager.getInstance().sync(), which
        // fails on platforms where the sync manager was not created first.
        CookieSyncManager.createInstance(this)
        val cookieManager = CookieManager.getInstance()

        if (jsessionidCookie != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) cookieManager.removeSessionCookie()
            cookieManager.setAcceptCookie(true)
            // The cookie is stored against the activity's url, not the page currently shown, so it
            // applies to that URL's domain.
            cookieManager.setCookie(url, jsessionidCookie);
            CookieSyncManager.getInstance().sync()
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The login check runs when a page finishes rather than before navigation, and its
                // return value is ignored.
                shouldOverrideUrlLoadingHandle(view, url)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
        webView.loadUrl(url)
    }

    private fun shouldOverrideUrlLoadingHandle(view: WebView?, requestUrl: String?): Boolean {
        if (requestUrl != null) {
            // Example: the first finished ".../login" page sets the flag and starts a re-login.
            // Later login pages are skipped while it is pending, and a finished ".../home" page
            // clears the flag.
            if (requestUrl.contains("login") && !reLoginPending) {
                reLoginPending = true
                // After re-login, the block reads the JSESSIONID again, since the old value may no
                // longer apply, writes it for url, then reloads the original url rather than the
                // login page.
                ReLoginUtils.reLogin(lifecycleScope) {
                    val jsessionidCookie = CookieUtil.getJsessionId()
                    CookieSyncManager.createInstance(this)
                    // 设置新的Cookie值（旧平台先清除已有的Cookie）
                    val cookieManager = CookieManager.getInstance()

                    if (jsessionidCookie != null) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) cookieManager.removeSessionCookie()
                        cookieManager.setAcceptCookie(true)
                        cookieManager.setCookie(url, jsessionidCookie);
                        CookieSyncManager.getInstance().sync()
                    }
                    view?.loadUrl(url)
                }
            } else if (!requestUrl.contains("login")) {
                reLoginPending = false
            }
        }

        // Always true; the only caller discards it.
        return true
    }

    companion object {
        const val KEY_WEB_VIEW_TITLE = "key_web_view_title"
        const val KEY_WEB_VIEW_URL = "key_web_view_url"
    }
}
