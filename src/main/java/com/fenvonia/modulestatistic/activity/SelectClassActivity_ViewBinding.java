/*
 * Binds SelectClassActivity's toolbar and class list from a layout and clears them on unbind. Each
 * required lookup throws if its id is missing or has the wrong type. A second unbind throws,
 * because the first one nulls target.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class SelectClassActivity_ViewBinding implements Unbinder {
    private SelectClassActivity target;

    public SelectClassActivity_ViewBinding(SelectClassActivity target, View source) {
        this.target = target;

        target.tbSelectClass = Utils.findRequiredViewAsType(source, R.id.tb_select_class, "field 'tbSelectClass'", Toolbar.class);
        target.rvSelectClass = Utils.findRequiredViewAsType(source, R.id.rv_select_class, "field 'rvSelectClass'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        target.tbSelectClass = null;
        target.rvSelectClass = null;
    }
}
