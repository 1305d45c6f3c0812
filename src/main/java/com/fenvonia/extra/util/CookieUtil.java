/*
 * Formats the JSESSIONID cookie held by HttpMethod's shared cookie jar as a "name=value" string,
 * giving null when no such cookie is stored.
 */
package com.fenvonia.extra.util;

import com.fenvonia.extra.http.HttpMethod;

import okhttp3.Cookie;

/**
 * <p>Description: 把登录后的会话带进 WebView：CookieManager.setCookie(url, getJsessionId())</p>
 */
public class CookieUtil {

    /**
     * @return "JSESSIONID=值"，未登录（网络请求没有会话 Cookie）时为 null
     */
    public static String getJsessionId() {
        Cookie cookie = HttpMethod.getCookie("JSESSIONID");
        return cookie == null ? null : cookie.name() + "=" + cookie.value();
    }
}
