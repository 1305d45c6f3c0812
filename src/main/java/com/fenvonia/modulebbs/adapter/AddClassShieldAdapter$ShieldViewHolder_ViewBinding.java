/*
 * Attaches the views of one shield row to a ShieldViewHolder: the cancel text and its wrapper, the
 * class image, the name and code texts, and the swipe container. Each view is looked up by id in
 * the row view and cast to its widget type. unbind sets all six fields back to null.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.SwipeLayout;

import com.fenvonia.modulebbs.R;

import butterknife.internal.Utils;

public class AddClassShieldAdapter$ShieldViewHolder_ViewBinding implements Unbinder {

    private AddClassShieldAdapter.ShieldViewHolder target;

    public AddClassShieldAdapter$ShieldViewHolder_ViewBinding(AddClassShieldAdapter.ShieldViewHolder target, View source) {
        this.target = target;

        target.tvCancelShield = Utils.findRequiredViewAsType(source, R.id.tv_cancel_shield,
                "field 'tvCancelShield'", TextView.class);
        target.rlCancelShield = Utils.findRequiredViewAsType(source, R.id.rl_cancel_shield,
                "field 'rlCancelShield'", RelativeLayout.class);
        target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class,
                "field 'ivClass'", ImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name,
                "field 'tvClassName'", TextView.class);
        target.tvClassId = Utils.findRequiredViewAsType(source, R.id.tv_class_id,
                "field 'tvClassId'", TextView.class);
        // sl_shield must be a SwipeLayout in the row layout, or this required lookup throws with
        // the field name in the message.
        target.slShield = Utils.findRequiredViewAsType(source, R.id.sl_shield,
                "field 'slShield'", SwipeLayout.class);
    }

    @Override
    public void unbind() {
        AddClassShieldAdapter.ShieldViewHolder target = this.target;
        // Clearing happens only once, because a repeat call meets a null target and throws.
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
