/*
 * Keeps open activities in creation order in one shared list. BaseActivity pushes on create and
 * removes on destroy, currentActivity returns the newest, and the finish and exit methods close
 * them all.
 */
package com.fenvonia.extra.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 打开的页面栈（页面基类记录自己的创建与销毁）</p>
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 最上面的页面（推送的弹窗显示在它上面）
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 关闭所有页面，进程不退出
     */
    public void finishAllActivityWithoutClose() {
        // A copy is iterated so that removals made while pages finish cannot change the list
        // during the loop; the list is then cleared outright.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 退出应用：关闭所有页面并结束进程
     */
    public void exit() {
        finishAllActivityWithoutClose();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
