package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Fills tv1, tv2 and vDivider1 of the download row from the view by id. The holder's string fields
 * are set in onBindViewHolder.
 */
public class ClassMemberDownloadAdapter$ClassMemberDownloadViewHolder_ViewBinding implements Unbinder {
    private ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target;

    public ClassMemberDownloadAdapter$ClassMemberDownloadViewHolder_ViewBinding(ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target, View view) {
        this.target = target;
        target.tv1 = c_2.c(view, ViewIds.tv1, "field 'tv1'", TextView.class);
        target.vDivider1 = c_2.b(view, ViewIds.v_divider1, "field 'vDivider1'");
        target.tv2 = c_2.c(view, ViewIds.tv2, "field 'tv2'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target = this.target;
        // unbind may run once. target is cleared first, so a repeated call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv1 = null;
            target.vDivider1 = null;
            target.tv2 = null;
        }
    }
}
