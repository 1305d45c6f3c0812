/*
 * Requests one runtime permission. If it is already granted, onGranted is called at once with no
 * dialog. Otherwise an explanation dialog is shown: cancel calls onDenied, and confirm starts the
 * system request, which reports its result to the same callback.
 */
package com.fenvonia.extra.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * <p>Description: 申请权限：已授予时直接回调，否则先说明用途（title、msg），用户同意后再申请</p>
 */
public class LcPermissionUtils {

    public static void request(LcSimpleCallback callback, Activity activity, String title, String msg, String permission) {
        if (PermissionUtils.isGranted(permission)) {
            callback.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", (dialog, which) -> callback.onDenied())
                .setPositiveButton("确定", (dialog, which) -> PermissionUtils.permission(permission).callback(callback).request())
                .show();
    }
}
