/*
 * Dialog subclass with one protected constructor passing a null context.
 */
package com.fenvonia.modulebbs.dialog;

import android.app.Dialog;

public class BBSMenuShieldDialog extends Dialog {

    protected BBSMenuShieldDialog() {
        super(null);
    }



}
