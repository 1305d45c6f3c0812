/*
 * Binds MemberUnfinishedTeachingActivity's toolbar and list view from a layout and clears them
 * again. The constructor writes each required view into the activity. unbind nulls the stored
 * target first, so a second call fails.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class MemberUnfinishedTeachingActivity_ViewBinding implements Unbinder {
    private MemberUnfinishedTeachingActivity target;

    public MemberUnfinishedTeachingActivity_ViewBinding(MemberUnfinishedTeachingActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a Toolbar; the field name labels the
        // error.
        target.tbUnfinishedTeaching = Utils.findRequiredViewAsType(source, R.id.tb_unfinished_teaching, "field 'tbUnfinishedTeaching'", Toolbar.class);
        target.rvUnfinishedTeaching = Utils.findRequiredViewAsType(source, R.id.rv_unfinished_teaching, "field 'rvUnfinishedTeaching'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberUnfinishedTeachingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbUnfinishedTeaching = null;
        target.rvUnfinishedTeaching = null;
    }
}
