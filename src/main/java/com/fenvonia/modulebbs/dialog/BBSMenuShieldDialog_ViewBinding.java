/*
 * Unbinder for BBSMenuShieldDialog whose constructor requires a TextView with id tv_shield_member
 * in source, but stores neither that view nor the target.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class BBSMenuShieldDialog_ViewBinding implements Unbinder {
    public BBSMenuShieldDialog_ViewBinding(BBSMenuShieldDialog target, View source) {

        Utils.findRequiredViewAsType(source, R.id.tv_shield_member, "field 'tvShieldMember'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
