/*
 * Binds ClassHomeworkStatusActivity's views and wires the tv_2 click to onTv2Clicked when
 * ButterKnife.bind runs; unbind releases both. tv_2 is looked up once as a plain view, cast to
 * TextView for the field, and kept in tv2View so its listener can be removed later.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClassHomeworkStatusActivity_ViewBinding implements Unbinder {
    private ClassHomeworkStatusActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View tv2View;

    public ClassHomeworkStatusActivity_ViewBinding(ClassHomeworkStatusActivity target, View source) {
        this.target = target;

        target.tbClassHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_homework, "field 'tbClassHomework'", Toolbar.class);
        target.rvClassHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_homework, "field 'rvClassHomework'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
        View view;
        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onTv2Clicked'");
        target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
        tv2View = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap calls onTv2Clicked only once and flips the sort order just one step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Uses the constructor's target parameter, not the field, so clearing this.target
                // in unbind alone would not stop the call.
                target.onTv2Clicked();
            }
        });
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ClassHomeworkStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassHomework = null;
        target.rvClassHomework = null;
        target.tv1 = null;
        target.vDivider1 = null;
        target.tv2 = null;
        target.head = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        tv2View.setOnClickListener(null);
        tv2View = null;
    }
}
