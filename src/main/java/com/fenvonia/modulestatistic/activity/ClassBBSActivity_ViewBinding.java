/*
 * Connects ClassBBSActivity's @BindView fields to views in the inflated layout. The constructor
 * looks up each id in source and assigns the view to the target, and unbind clears them again.
 * ButterKnife.bind in the activity creates this object, so the lookups run right after
 * setContentView.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassBBSActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null to detect a second call.
     */
    private ClassBBSActivity target;

    public ClassBBSActivity_ViewBinding(ClassBBSActivity target, View source) {
        this.target = target;

        // Required-view lookups throw an exception naming the field when the layout lacks the id
        // or holds a view of another type, so the layout and these fields must change together.
        target.tbClassBbs = Utils.findRequiredViewAsType(source, R.id.tb_class_bbs, "field 'tbClassBbs'", Toolbar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // Dividers are stored as plain View, so no type check is made for them.
        target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.vDivider4 = Utils.findRequiredView(source, R.id.v_divider_4, "field 'vDivider4'");
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ConstraintLayout.class);
        target.rvClassBbs = Utils.findRequiredViewAsType(source, R.id.rv_class_bbs, "field 'rvClassBbs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassBBSActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views.
        target.tbClassBbs = null;
        target.tv1 = null;
        target.vDivider1 = null;
        target.tv2 = null;
        target.vDivider2 = null;
        target.tv3 = null;
        target.vDivider3 = null;
        target.tv4 = null;
        target.vDivider4 = null;
        target.tv5 = null;
        target.head = null;
        target.rvClassBbs = null;
    }
}
