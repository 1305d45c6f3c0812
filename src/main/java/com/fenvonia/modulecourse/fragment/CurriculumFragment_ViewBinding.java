/*
 * Binds a CurriculumFragment's view pager and cover-flow list fields to views found in a given
 * root view, then nulls both fields when unbind is called.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

import recycler.coverflow.RecyclerCoverFlow;

public class CurriculumFragment_ViewBinding implements Unbinder {
    private CurriculumFragment target;

    /**
     * A lookup fails right away if the source view lacks that id or holds a different view type.
     */
    public CurriculumFragment_ViewBinding(CurriculumFragment target, View source) {
        this.target = target;

        target.viewPagerClass = Utils.findRequiredViewAsType(source, R.id.viewPager_class, "field 'viewPagerClass'", ViewPager.class);
        target.rcfClass = Utils.findRequiredViewAsType(source, R.id.rcf_class, "field 'rcfClass'", RecyclerCoverFlow.class);
    }

    @Override
    public void unbind() {
        CurriculumFragment target = this.target;
        // Unbinding works once: a repeat call throws, because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPagerClass = null;
        target.rcfClass = null;
    }
}
