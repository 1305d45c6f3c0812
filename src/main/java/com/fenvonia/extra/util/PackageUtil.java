/*
 * Scans ActivityManager's running process list for a process name exactly equal to the given
 * package name. A process named with a suffix, such as a colon-separated secondary process, does
 * not match.
 */
package com.fenvonia.extra.util;

import android.app.ActivityManager;
import android.content.Context;

import com.fenvonia.extra.LCApplication;

/**
 * <p>Description: 应用包的运行状态</p>
 */
public class PackageUtil {

    /**
     * 该包名的进程是否在运行
     */
    public static boolean isAppAlive(String packageName) {
        ActivityManager manager = (ActivityManager) LCApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
