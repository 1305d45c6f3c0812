/*
 * Permission callback base: subclasses supply onGranted, while onDenied shows the stored hint in a
 * dialog on the given activity. The dialog has a button that opens this app's system settings
 * page, where the user can grant the permission.
 */
package com.fenvonia.extra.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * <p>Description: 申请权限的回调：授予后 onGranted；拒绝时说明为何需要它（hint），可去设置里打开</p>
 */
public abstract class LcSimpleCallback implements PermissionUtils.SimpleCallback {

    private final Activity activity;
    private final String hint;

    public LcSimpleCallback(Activity activity, String hint) {
        this.activity = activity;
        this.hint = hint;
    }

    @Override
    public void onDenied() {
        new AlertDialog.Builder(activity)
                .setMessage(hint)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                .show();
    }
}
