/*
 * Binds the homework name and time TextViews of ClassHomeworkAdapter.ClassHomeworkViewHolder to
 * views in an item layout and clears them on unbind. Only those two fields are touched; examId and
 * examName on the holder are set by the adapter, not here. Calling unbind twice throws
 * IllegalStateException because the first call sets target to null.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassHomeworkAdapter$ClassHomeworkViewHolder_ViewBinding implements Unbinder {
    private com.fenvonia.modulestatistic.adapter.ClassHomeworkAdapter.ClassHomeworkViewHolder target;

    public ClassHomeworkAdapter$ClassHomeworkViewHolder_ViewBinding(com.fenvonia.modulestatistic.adapter.ClassHomeworkAdapter.ClassHomeworkViewHolder target, View view) {
        this.target = target;
        target.tvHomeworkName = Utils.findRequiredViewAsType(view, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
        target.tvHomeworkTime = Utils.findRequiredViewAsType(view, R.id.tv_homework_time, "field 'tvHomeworkTime'", TextView.class);
    }

    @Override
    public void unbind() {
        com.fenvonia.modulestatistic.adapter.ClassHomeworkAdapter.ClassHomeworkViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvHomeworkName = null;
            target.tvHomeworkTime = null;
        }
    }
}
