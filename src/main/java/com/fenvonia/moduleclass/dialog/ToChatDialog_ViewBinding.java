package com.fenvonia.moduleclass.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIdRes;

import viewbinding.ViewBindingUtils;

/**
 * Holds no target reference, so unbind has nothing to clear and always reports the bindings as
 * already cleared.
 */
public class ToChatDialog_ViewBinding implements Unbinder {

    public ToChatDialog_ViewBinding(ToChatDialog target, View source) {

        TextView tvToChat = ViewBindingUtils.findViewAsType(source, ViewIdRes.tv_to_chat, "field 'tvToChat'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {

        throw new IllegalStateException("Bindings already cleared.");

    }
}
