package com.zhy.http.okhttp.builder;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for okhttputils' GET request (see OkHttpUtils): url(..).build().execute(callback)
 * downloads on OkHttp's thread and answers the callback on the main thread.
 */
public class GetBuilder {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder build() {
        return this;
    }

    public void execute(final FileCallBack callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Request request = new Request.Builder().url(url).build();
        callback.onBefore(request, 0);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // Any status, such as 404, is saved and reported as success; okhttputils
                    // reports responses that are not successful to onError.
                    final java.io.File file = callback.saveFile(response);
                    main.post(() -> callback.onResponse(file, 0));
                } catch (final IOException e) {
                    main.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}
