/*
 * Binds ToChatDialog's two text view fields by id and clears them on unbind. A missing id or wrong
 * view type makes the constructor throw, and unbind may run only once.
 */
package com.fenvonia.moduleclass.dialog;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ToChatDialog_ViewBinding implements Unbinder {
    private ToChatDialog target;

    public ToChatDialog_ViewBinding(ToChatDialog target, View source) {
        this.target = target;

        target.tvToChat = Utils.findRequiredViewAsType(source, R.id.tv_to_chat, "field 'tvToChat'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        ToChatDialog target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the dialog's hold on its views.
        target.tvToChat = null;
        target.tvCancel = null;
    }
}
