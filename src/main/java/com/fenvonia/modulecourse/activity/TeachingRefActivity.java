/*
 * Shows a teaching reference page in a full-screen WebView. onCreate builds the page URL from the
 * base URL and the teachingRefId and teachingNo intent extras, then shows a progress dialog that
 * cannot be cancelled. loadWebPage sets the session cookie, installs the clients and exposes the
 * activity to JavaScript as "Android". The dialog closes when progress reaches 100. Navigations
 * whose URL contains "login" are not loaded; the app logs in again and writes the new session
 * cookie for the original page. The page calls jsCloseActivity to finish with a result, and the
 * back key goes back through the WebView history first.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.WebViewUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.modulecourse.R;

public class TeachingRefActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.wv_teaching_ref)
    WebView wvTeachingRef;
    private MaterialDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teaching_ref);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 去除状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 屏幕常亮
        // 加载页面
        loadingDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .content("请稍候...")
                .progress(true, 0).show();
        // Example: with teachingRefId "abc" and no teachingNo extra, the query becomes
        // ?targetTeachingRefId=abc&teachingNo=1; if the teachingRefId extra is missing, the text
        // null is appended instead.
        String url = HttpMethod.getInstance(this).getBaseUrl() + "teachFileForStudentAPP.html"
                + "?" + "targetTeachingRefId=" + getIntent().getStringExtra("teachingRefId")
                + "&" + "teachingNo=" + getIntent().getIntExtra("teachingNo", 1);
        loadWebPage(url);
    }

    // 访问课件等内容的页面
    private void loadWebPage(String url) {
        // 初始化wvTeachingRef的浏览器设置
        WebViewUtil.initWebViewSettings(wvTeachingRef);
        // Final copy captured by the client callbacks below, so after a re-login the cookie is set
        // for the starting page rather than for the intercepted login URL.
        final String pageUrl = url;

        // The cookie is injected only when a session id exists; when it is null the page loads
        // without one.
        String sessionInfo = CookieUtil.getJsessionId();
        // createInstance must run before CookieSyncManager.getInstance() is called below.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (sessionInfo != null) {
            // On older platforms old session cookies are cleared first. setCookie replaces a
            // cookie of the same name, and newer platforms clear asynchronously, so they skip it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookie();//移除
            }
            cookieManager.setAcceptCookie(true);//允许接受cookie
            cookieManager.setCookie(url, sessionInfo);
            CookieSyncManager.getInstance().sync();
        }

        wvTeachingRef.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("login")) {
                    // Re-login runs first so that getJsessionId returns the new session, which is
                    // then set against pageUrl rather than the login URL.
                    ReLoginUtils.reLogin();
                    String sessionInfo = CookieUtil.getJsessionId();
                    CookieSyncManager.createInstance(TeachingRefActivity.this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    if (sessionInfo != null) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            cookieManager.removeSessionCookie();//移除
                        }
                        cookieManager.setAcceptCookie(true);//允许接受cookie
                        cookieManager.setCookie(pageUrl, sessionInfo);
                        CookieSyncManager.getInstance().sync();
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Takes the URL from the request and handles it the same way as the string
                // overload above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    if (url.contains("login")) {
                        ReLoginUtils.reLogin();
                        String sessionInfo = CookieUtil.getJsessionId();
                        CookieSyncManager.createInstance(TeachingRefActivity.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        if (sessionInfo != null) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                cookieManager.removeSessionCookie();//移除
                            }
                            cookieManager.setAcceptCookie(true);//允许接受cookie
                            cookieManager.setCookie(pageUrl, sessionInfo);
                            CookieSyncManager.getInstance().sync();
                        }
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });

        wvTeachingRef.setWebChromeClient(new WebChromeClient() {
            // 页面加载完成后关闭加载对话框
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog is never shown again, so any later progress of 100 only dismisses it
                // again.
                if (newProgress == 100) {
                    loadingDialog.dismiss();
                }
            }
        });

        // load url
        wvTeachingRef.loadUrl(url);
        // 将java对象传给web前端使用
        wvTeachingRef.addJavascriptInterface(this, "Android");
    }

    // 供web前端调用该方法关闭activity
    @JavascriptInterface
    public void jsCloseActivity() {
        // Returns result code 1 with refreshData set to "1" so the caller can tell that data
        // should be reloaded; finish then ends this activity.
        Intent intent = new Intent();
        intent.putExtra("refreshData", "1");
        setResult(1, intent);
        finish(); //结束当前的activity的生命周期
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is destroyed. Any exception during
        // teardown is only printed, so super.onDestroy still runs.
        try {
            if (wvTeachingRef != null) {
                ViewParent parent = wvTeachingRef.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(wvTeachingRef);
                }
                wvTeachingRef.stopLoading();
                wvTeachingRef.getSettings().setJavaScriptEnabled(false);
                wvTeachingRef.clearHistory();
                wvTeachingRef.clearView();
                wvTeachingRef.removeAllViews();
                wvTeachingRef.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 覆盖手机返回按键，使返回H5页面的上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && wvTeachingRef.canGoBack()) {
            // The back key is consumed while the page has history; only when none is left does the
            // default handling close the activity.
            wvTeachingRef.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
