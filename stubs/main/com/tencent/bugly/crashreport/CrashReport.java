package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's crash reporting, a service of its maker's servers that can't be reached
 * here: the member the app calls. It reports nothing.
 */
public class CrashReport {

    public static void initCrashReport(Context context) {
    }
}
