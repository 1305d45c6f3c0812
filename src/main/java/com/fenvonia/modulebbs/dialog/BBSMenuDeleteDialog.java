/*
 * Dialog subclass with one protected constructor passing a null context.
 */
package com.fenvonia.modulebbs.dialog;

import android.app.Dialog;

public class BBSMenuDeleteDialog extends Dialog {

    protected BBSMenuDeleteDialog() {
        super(null);
    }


}
