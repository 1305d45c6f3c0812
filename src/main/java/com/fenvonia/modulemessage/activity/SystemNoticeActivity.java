/*
 * Shows one system notice as a web page inside a WebView, under a toolbar with an up button.
 * onCreate binds the views, keeps the screen on, posts two read events on the shared bus and
 * passes the notice page address to loadUrlWithSession. loadUrlWithSession copies the stored
 * session id into the WebView cookie store before loading. Its WebViewClient takes over every
 * link: portal login links trigger a re-login and cookie refresh, further notice pages load in
 * place, and anything else is handed to another app. onDestroy detaches and tears down the
 * WebView.
 */
package com.fenvonia.modulemessage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.event.SysNoticeReadEvent;
import com.fenvonia.librarycommon.otto.BusProvider;
import event.NoticeEvent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.WebViewUtil;

@Route(path = "/message/SystemNoticeActivity")
public class SystemNoticeActivity extends BaseActivity {

    @BindView(R.id.wv_system_notice)
    WebView wvSystemNotice;
    @BindView(R.id.tb_system_notice)
    Toolbar tbSystemNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice);
        // Binding must follow setContentView so both ids resolve, and must come before the toolbar
        // field is used on the next line.
        ButterKnife.bind(this);
        tbSystemNotice.setTitle("消息详细");
        setSupportActionBar(tbSystemNotice);
        // Not null here because the toolbar was installed as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //发送事件
        BusProvider.getInstance().post(new NoticeEvent());
        // Both events are posted on every creation, before the page has loaded.
        BusProvider.getInstance().post(new SysNoticeReadEvent());
        // The notice id comes from the launching intent; if the extra is missing, string
        // concatenation appends the text null.
        loadUrlWithSession("https://www.campus-portal.example/campus/getSysNotice.html?sysNoticeId=" + getIntent().getStringExtra("sysNoticeId"));
    }

    /**
     * Applies the shared WebView settings, puts the session cookie in place, installs the
     * link-handling client, and only then loads the url, so the first request already carries the
     * session.
     */
    private void loadUrlWithSession(String url) {
        WebViewUtil.initWebViewSettings(wvSystemNotice);

        // With no session id, every cookie step is skipped and the page loads without a session
        // cookie.
        String jsessionId = CookieUtil.getJsessionId();
        //Cookie同步管理
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (jsessionId != null) {
            // On older platforms session cookies are cleared first. setCookie replaces a cookie of
            // the same name, and newer platforms clear asynchronously, so they skip it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookie();//移除
            }
            cookieManager.setAcceptCookie(true);
            // The cookie is stored against this url, so it is sent with requests to the same host.
            cookieManager.setCookie(url, jsessionId);// 指定要修改cookies的URL
            CookieSyncManager.getInstance().sync();
        }
        // Captured once so every later link is compared against the scheme and host of the first
        // page.
        final Uri baseUri = Uri.parse(url);
        wvSystemNotice.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean portalUrl = isPortalUrl(url, baseUri);
                // The text login may appear anywhere in the url, including its path or query, for
                // this branch to apply.
                if (portalUrl && url.contains("login")) {
                    // After re-login the session cookie is stored again, this time against the
                    // login url; nothing is loaded, so the view stays on its current page.
                    ReLoginUtils.reLogin();
                    String jsessionId = CookieUtil.getJsessionId();
                    //Cookie同步管理
                    CookieSyncManager.createInstance(SystemNoticeActivity.this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    if (jsessionId != null) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            cookieManager.removeSessionCookie();//移除
                        }
                        cookieManager.setAcceptCookie(true);
                        cookieManager.setCookie(url, jsessionId);// 指定要修改cookies的URL
                        CookieSyncManager.getInstance().sync();
                    }
                } else if (portalUrl && url.contains("/campus/getSysNotice.html")) {
                    // Returning true below cancels the WebView's own navigation, so a notice page
                    // must be loaded here explicitly.
                    view.loadUrl(url);
                } else {
                    // Links to other hosts or schemes open in whichever app handles ACTION_VIEW
                    // for that url.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                // Always true, so the WebView never follows a link by itself; every navigation
                // comes from one of the branches above.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    boolean portalUrl = isPortalUrl(url, baseUri);
                    if (portalUrl && url.contains("login")) {
                        ReLoginUtils.reLogin();
                        String jsessionId = CookieUtil.getJsessionId();
                        //Cookie同步管理
                        CookieSyncManager.createInstance(SystemNoticeActivity.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        if (jsessionId != null) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                cookieManager.removeSessionCookie();//移除
                            }
                            cookieManager.setAcceptCookie(true);
                            cookieManager.setCookie(url, jsessionId);// 指定要修改cookies的URL
                            CookieSyncManager.getInstance().sync();
                        }
                    } else if (portalUrl && url.contains("/campus/getSysNotice.html")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                }
                // Returns true even when the version check fails, so no link is followed in that
                // case either.
                return true;
            }
        });
        //加载需要显示的网页
        wvSystemNotice.loadUrl(url);
    }

    /**
     * True only when both scheme and host match the base page, ignoring case; for example HTTPS
     * with an upper-case host still matches, while plain http to the same host does not. A url
     * with no host gives false, since equalsIgnoreCase(null) is false.
     */
    private static boolean isPortalUrl(String url, Uri baseUri) {
        Uri uri = Uri.parse(url);
        String host = baseUri.getHost();
        String scheme = baseUri.getScheme();
        return host != null && host.equalsIgnoreCase(uri.getHost())
                && scheme != null && scheme.equalsIgnoreCase(uri.getScheme());
    }

    @Override
    protected void onDestroy() {
        try {
            if (wvSystemNotice != null) {
                // The WebView is removed from its parent before destroy so the layout no longer
                // holds it.
                ViewParent parent = wvSystemNotice.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(wvSystemNotice);
                }
                wvSystemNotice.stopLoading();
                wvSystemNotice.clearHistory();
                wvSystemNotice.clearView();
                wvSystemNotice.removeAllViews();
                // Destroyed last, after loading is stopped and its content and history are
                // cleared.
                wvSystemNotice.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure during teardown is only printed, so the superclass cleanup always runs.
        super.onDestroy();
    }
}
