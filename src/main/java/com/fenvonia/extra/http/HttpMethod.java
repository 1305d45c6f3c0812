/*
 * Single entry point for HTTP calls: a lazily created singleton reads the server address once,
 * then builds Retrofit clients with Gson conversion and RxJava call adapters. Every client,
 * including the per-call ones with their own timeouts, uses the same static cookie jar. The
 * session cookie set by the login response is therefore sent on all later requests, and getCookie
 * lets other code read it.
 */
package com.fenvonia.extra.http;

import android.content.Context;

import com.fenvonia.extra.LCApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>Description: 网络请求的入口：Retrofit（RxJava 与挂起函数），所有请求共用一个 Cookie（会话）</p>
 */
public class HttpMethod {

    /**
     * Applied separately to connect, read and write, so each phase may take up to 15 seconds.
     */
    private static final long DEFAULT_TIMEOUT_MS = 15000L;

    private static HttpMethod instance;

    /** 服务器返回的 Cookie，登录后的会话（JSESSIONID）由此带到之后的每个请求 */
    private static final List<Cookie> COOKIES = new ArrayList<>();

    private static final CookieJar COOKIE_JAR = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Cookies are replaced by name alone: any stored cookie with the same name is dropped
            // before the new one is considered, whatever its domain.
            synchronized (COOKIES) {
                for (Cookie cookie : cookies) {
                    for (int i = COOKIES.size() - 1; i >= 0; i--) {
                        if (COOKIES.get(i).name().equals(cookie.name())) {
                            COOKIES.remove(i);
                        }
                    }
                    // An already expired cookie is not added, so a response that expires a cookie
                    // removes it; OkHttp gives session cookies a far-future expiry, so they are
                    // kept.
                    if (cookie.expiresAt() > System.currentTimeMillis()) {
                        COOKIES.add(cookie);
                    }
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // Matching cookies are copied under the lock into a new list, so OkHttp never iterates
            // the shared list itself.
            List<Cookie> matching = new ArrayList<>();
            synchronized (COOKIES) {
                for (Cookie cookie : COOKIES) {
                    if (cookie.matches(url)) {
                        matching.add(cookie);
                    }
                }
            }
            return matching;
        }
    };

    /**
     * 会话 Cookie（如 JSESSIONID），没有时为 null
     */
    public static Cookie getCookie(String name) {
        synchronized (COOKIES) {
            // Returns the first stored cookie with that name, whatever its domain or path.
            for (Cookie cookie : COOKIES) {
                if (cookie.name().equals(name)) {
                    return cookie;
                }
            }
        }
        return null;
    }

    private final String baseUrl;
    private final Retrofit retrofit;

    private HttpMethod(Context context) {
        // 服务器地址是一项设置（res/values/config.xml），系统属性 server.url 可以改写它
        baseUrl = System.getProperty("server.url", context.getString(R.string.server_url));
        // baseUrl must be assigned before this call, because build reads it.
        retrofit = build(DEFAULT_TIMEOUT_MS);
    }

    public static HttpMethod getInstance() {
        return getInstance(LCApplication.getContext());
    }

    public static synchronized HttpMethod getInstance(Context context) {
        if (instance == null) {
            instance = new HttpMethod(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 服务器地址（网页与接口同一地址）
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 使用指定超时时间的请求
     */
    public <T> T create(Context context, long timeoutMs, Class<T> service) {
        // Builds a fresh client on each call; it still shares the cookie jar, so the session
        // carries over.
        return build(timeoutMs).create(service);
    }

    private Retrofit build(long timeoutMs) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(COOKIE_JAR)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
