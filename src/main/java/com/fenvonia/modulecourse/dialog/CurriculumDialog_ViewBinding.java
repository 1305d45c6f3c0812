/*
 * Assigns CurriculumDialog's list and close view from a root view and nulls them on unbind. Both
 * lookups are required and typed, so a layout missing either id, or using another view type for
 * it, fails at bind time.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CurriculumDialog_ViewBinding implements Unbinder {

    private CurriculumDialog target;

    public CurriculumDialog_ViewBinding(CurriculumDialog target, View source) {
        this.target = target;

        target.rvNewCurriculum = Utils.findRequiredViewAsType(source,
                R.id.rv_new_curriculum,
                "field 'rvNewCurriculum'", RecyclerView.class);
        target.tvClose = Utils.findRequiredViewAsType(source,
                R.id.tv_close, "field 'tvClose'", TextView.class);
    }

    @Override
    public void unbind() {
        CurriculumDialog target = this.target;
        // Guards against unbinding twice by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNewCurriculum = null;
        target.tvClose = null;
    }
}
