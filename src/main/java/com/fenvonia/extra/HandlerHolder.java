/*
 * Main-thread handler that applies push-service settings carried in messages: what 1001 carries a
 * String that becomes the JPush alias, 1002 a Set<String> that becomes the tags, and any other
 * code is ignored.
 */
package com.fenvonia.extra;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * <p>Description: 推送的别名与标签</p>
 * 1001：登录账号设为推送别名；1002：班级标签集合设为推送标签
 */
public class HandlerHolder {

    /**
     * The same sequence number is passed to JPush with both the alias call and the tag call.
     */
    private static final int SEQUENCE = 1;

    public static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    JPushInterface.setAlias(LCApplication.getContext(), SEQUENCE, (String) msg.obj);
                    break;
                case 1002:
                    JPushInterface.setTags(LCApplication.getContext(), SEQUENCE, (Set<String>) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };
}
