/*
 * A plain dialog whose only content is an indeterminate spinner; callers show it and dismiss it
 * around a request.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中的对话框（请求题目时显示）
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
