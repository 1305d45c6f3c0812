/*
 * Dialog that inflates its layout and gives its two text views the listeners the caller supplied:
 * one to go to settings, one to cancel. The listener fields are read only in onCreate, so they
 * must be set before the dialog is first created; a later setter call does not reach views that
 * already exist.
 */
package com.fenvonia.modulemain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.fenvonia.modulemain.R;

/**
 * <p>Description: 通知未开启时的提示：去设置或取消</p>
 */
public class NotificationEnabledDialog extends Dialog {

    private View.OnClickListener navigatorListener;
    private View.OnClickListener cancelListener;

    public NotificationEnabledDialog(Context context) {
        super(context);
    }

    public void setNavigatorListener(View.OnClickListener navigatorListener) {
        this.navigatorListener = navigatorListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification_enabled);
        // A null listener leaves the view without a click handler, and a click does not dismiss
        // the dialog unless the listener does so itself.
        findViewById(R.id.tv_notification_navigator).setOnClickListener(navigatorListener);
        findViewById(R.id.tv_notification_cancel).setOnClickListener(cancelListener);
    }
}
