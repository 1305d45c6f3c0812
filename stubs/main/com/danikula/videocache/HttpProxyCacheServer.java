package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served by Maven Central): the
 * member the app calls. It caches nothing: the proxy URL of a video is the video's own URL.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
