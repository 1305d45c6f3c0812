package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import res.IdRes;

import viewbinding.ViewBindingUtils;

/**
 * Fills all six ShieldViewHolder views from source by id. Each is looked up as required and as its
 * declared type, including SwipeLayout for slShield, with the field name passed along.
 */
public class AddClassShieldAdapter$ShieldViewHolder_ViewBinding implements Unbinder {

    private AddClassShieldAdapter.ShieldViewHolder target;

    public AddClassShieldAdapter$ShieldViewHolder_ViewBinding(AddClassShieldAdapter.ShieldViewHolder target, View source) {
        this.target = target;

        target.tvCancelShield = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tvCancelShield,
                "field 'tvCancelShield'", TextView.class);
        target.rlCancelShield = ViewBindingUtils.findRequiredViewAsType(source, IdRes.rlCancelShield,
                "field 'rlCancelShield'", RelativeLayout.class);
        target.ivClass = ViewBindingUtils.findRequiredViewAsType(source, IdRes.ivClass,
                "field 'ivClass'", ImageView.class);
        target.tvClassName = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tvClassName,
                "field 'tvClassName'", TextView.class);
        target.tvClassId = ViewBindingUtils.findRequiredViewAsType(source, IdRes.tvClassId,
                "field 'tvClassId'", TextView.class);
        target.slShield = ViewBindingUtils.findRequiredViewAsType(source, IdRes.slShield,
                "field 'slShield'", SwipeLayout.class);
    }

    /**
     * Can run only once, and a second call throws IllegalStateException. The target is cleared
     * first, then all six view references on the holder are set to null.
     */
    @Override
    public void unbind() {
        AddClassShieldAdapter.ShieldViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvCancelShield = null;
        target.rlCancelShield = null;
        target.ivClass = null;
        target.tvClassName = null;
        target.tvClassId = null;
        target.slShield = null;
    }
}
