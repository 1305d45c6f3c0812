/*
 * Application subclass that stores itself in a static field on creation and initializes ARouter.
 * getInstance and getContext read that field, and getProxy keeps one video caching proxy per
 * application.
 */
package com.fenvonia.extra;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;

/**
 * <p>Description: 应用入口，初始化路由</p>
 */
public class LCApplication extends Application {

    private static LCApplication instance;
    private HttpProxyCacheServer proxy;

    public static LCApplication getInstance() {
        return instance;
    }

    /**
     * Works only after onCreate has set instance; any earlier call fails on a null instance.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 视频边下边播的缓存代理（一个应用一个）
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        LCApplication app = (LCApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }
}
