package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

/**
 * Stand-in for hongyang's okhttputils (not served by Maven Central): the GET download the app
 * calls, over OkHttp.
 */
public class OkHttpUtils {

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
