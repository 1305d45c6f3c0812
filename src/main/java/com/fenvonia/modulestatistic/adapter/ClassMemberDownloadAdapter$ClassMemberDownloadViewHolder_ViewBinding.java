/*
 * Binds the member name and download size TextViews and a divider of
 * ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder to an item view, and clears them again
 * on unbind. The four string fields on the holder are filled by the adapter, not here. A second
 * call to unbind throws IllegalStateException because the first one sets target to null.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassMemberDownloadAdapter$ClassMemberDownloadViewHolder_ViewBinding implements Unbinder {
    private ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target;

    public ClassMemberDownloadAdapter$ClassMemberDownloadViewHolder_ViewBinding(ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target, View view) {
        this.target = target;
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv_1, "field 'tv1'", TextView.class);
        target.vDivider1 = Utils.findRequiredView(view, R.id.v_divider_1, "field 'vDivider1'");
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv_2, "field 'tv2'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target = this.target;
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
