/*
 * Shows a short Snackbar anchored on the given view, with its background set to a color resource
 * resolved through that view's context.
 */
package com.fenvonia.extra.util;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class SnackBarUtil {

    /**
     * @param colorRes 提示条的背景色
     */
    public static void show(View view, String message, int colorRes) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        snackbar.show();
    }
}
