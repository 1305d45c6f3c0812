package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import res.IdResources;

import viewbinding.DebouncedClickListener;
import viewbinding.ViewBindingUtils;

/**
 * Binds CourseFragment's views and the three tab click handlers to the inflated layout.
 */
public class CourseFragment_ViewBinding implements Unbinder {

    private CourseFragment target;
    /**
     * These keep the clicked views so that unbind can detach their click listeners.
     */
    private View tvCourseAllListener;
    private View tvCourseNewListener;
    private View tvCourseFilterListener;

    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;

        target.llFragmentCourseNoData = ViewBindingUtils.findRequiredViewAsType(source,
                IdResources.llFragmentCourseNoData, "field 'llFragmentCourseNoData'", LinearLayout.class);
        // One lookup serves both the field and the click handler of the tab.
        View view = ViewBindingUtils.findRequiredView(source,
                IdResources.tvCourseAll, "field 'tvCourseAll' and method 'onTvCourseAllClicked'");
        target.tvCourseAll = ViewBindingUtils.castView(view,
                IdResources.tvCourseAll, "field 'tvCourseAll'", TextView.class);
        tvCourseAllListener = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvCourseAllClicked();
            }
        });
        View view2 = ViewBindingUtils.findRequiredView(source,
                IdResources.tvCourseNew, "field 'tvCourseNew' and method 'onTvCourseNewClicked'");
        target.tvCourseNew = ViewBindingUtils.castView(view2,
                IdResources.tvCourseNew, "field 'tvCourseNew'", TextView.class);
        tvCourseNewListener = view2;
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvCourseNewClicked();
            }
        });
        View view3 = ViewBindingUtils.findRequiredView(source,
                IdResources.tvCourseFilter, "field 'tvCourseFilter' and method 'onTvCourseFilterClicked'");
        target.tvCourseFilter = ViewBindingUtils.castView(view3,
                IdResources.tvCourseFilter, "field 'tvCourseFilter'", TextView.class);
        tvCourseFilterListener = view3;
        view3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvCourseFilterClicked();
            }
        });
        target.rlTab = ViewBindingUtils.findRequiredViewAsType(source,
                IdResources.rlTab, "field 'rlTab'", RelativeLayout.class);
        target.rvFragmentCourse = ViewBindingUtils.findRequiredViewAsType(source,
                IdResources.rvFragmentCourse, "field 'rvFragmentCourse'", RecyclerView.class);
        target.srlFragmentCourse = ViewBindingUtils.findRequiredViewAsType(source,
                IdResources.srlFragmentCourse, "field 'srlFragmentCourse'", SwipeRefreshLayout.class);
        target.fabCourse = ViewBindingUtils.findRequiredViewAsType(source,
                IdResources.fabCourse, "field 'fabCourse'", FloatingActionButton.class);
        target.pbLoadMore = ViewBindingUtils.findRequiredViewAsType(source,
                IdResources.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = ViewBindingUtils.findRequiredViewAsType(source,
                IdResources.tvLoadMore, "field 'tvLoadMore'", TextView.class);
        target.llLoadMore = ViewBindingUtils.findRequiredViewAsType(source,
                IdResources.llLoadMore, "field 'llLoadMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second call throws IllegalStateException, because target is set to null on the first
        // one.
        CourseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.llFragmentCourseNoData = null;
            target.tvCourseAll = null;
            target.tvCourseNew = null;
            target.tvCourseFilter = null;
            target.rlTab = null;
            target.rvFragmentCourse = null;
            target.srlFragmentCourse = null;
            target.fabCourse = null;
            target.pbLoadMore = null;
            target.tvLoadMore = null;
            target.llLoadMore = null;

            // Listeners are detached so the views no longer call back into the fragment.
            tvCourseAllListener.setOnClickListener(null);
            tvCourseAllListener = null;
            tvCourseNewListener.setOnClickListener(null);
            tvCourseNewListener = null;
            tvCourseFilterListener.setOnClickListener(null);
            tvCourseFilterListener = null;
        }
    }
}
