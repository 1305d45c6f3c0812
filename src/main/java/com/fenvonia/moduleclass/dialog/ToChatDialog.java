package com.fenvonia.moduleclass.dialog;

import android.app.Dialog;

/**
 * Dialog subclass with no fields or behaviour of its own.
 */
public class ToChatDialog extends Dialog {
    protected ToChatDialog() {
        super(null);
    }

}
