package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import res.ViewIds;

import binding.ViewBindingUtils;

/**
 * Fills MemberUnfinishedTeachingActivity's toolbar and list from the given root view. Each ID is
 * required and must match its declared type.
 */
public class MemberUnfinishedTeachingActivity_ViewBinding implements Unbinder {
    private MemberUnfinishedTeachingActivity target;

    public MemberUnfinishedTeachingActivity_ViewBinding(MemberUnfinishedTeachingActivity target, View source) {
        this.target = target;

        target.tbUnfinishedTeaching = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.tbUnfinishedTeaching, "field 'tbUnfinishedTeaching'", Toolbar.class);
        target.rvUnfinishedTeaching = ViewBindingUtils.findRequiredViewAsType(source, ViewIds.rvUnfinishedTeaching, "field 'rvUnfinishedTeaching'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberUnfinishedTeachingActivity target = this.target;
        // Target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbUnfinishedTeaching = null;
        target.rvUnfinishedTeaching = null;
    }
}
