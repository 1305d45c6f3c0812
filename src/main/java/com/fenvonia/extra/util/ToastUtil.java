/*
 * Shows toasts through the application context, so no activity is needed; calls must come from a
 * thread with a Looper, such as the main thread.
 */
package com.fenvonia.extra.util;

import android.widget.Toast;

import com.fenvonia.extra.LCApplication;

public class ToastUtil {

    public static void showShortToast(String message) {
        Toast.makeText(LCApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message) {
        Toast.makeText(LCApplication.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
