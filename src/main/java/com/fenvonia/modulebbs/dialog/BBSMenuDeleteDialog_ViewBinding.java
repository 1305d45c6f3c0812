/*
 * Unbinder for BBSMenuDeleteDialog whose constructor requires a TextView with id tv_delete_bbs in
 * source, but stores neither that view nor the target.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class BBSMenuDeleteDialog_ViewBinding implements Unbinder {
    public BBSMenuDeleteDialog_ViewBinding(BBSMenuDeleteDialog target, View source) {
        Utils.findRequiredViewAsType(source, R.id.tv_delete_bbs, "field 'tvDeleteBbs'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
