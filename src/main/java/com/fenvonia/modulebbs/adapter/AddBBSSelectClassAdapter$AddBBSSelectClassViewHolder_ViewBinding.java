/*
 * Fills an AddBBSSelectClassViewHolder's class-name text view by looking up its id in the row
 * view. unbind clears that field along with the binding's own reference to the holder.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class AddBBSSelectClassAdapter$AddBBSSelectClassViewHolder_ViewBinding implements Unbinder {

    private AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder target;

    public AddBBSSelectClassAdapter$AddBBSSelectClassViewHolder_ViewBinding(AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder target, View source) {
        this.target = target;

        // The required lookup throws if tv_class_name is missing or is not a TextView.
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name,
                "field 'tvClassName'", TextView.class);
    }

    @Override
    public void unbind() {
        AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvClassName = null;
    }
}
