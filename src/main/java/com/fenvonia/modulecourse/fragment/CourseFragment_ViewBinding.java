/*
 * Binds CourseFragment's view fields and tab clicks to a given root view. ButterKnife.bind in
 * CourseFragment locates this class by name. The constructor looks up each view by id, stores it
 * in the fragment's package-private fields, and wires the three tab TextViews to the fragment's
 * click handlers. unbind clears the fields and removes those listeners. The binding keeps
 * references to the three clickable views because unbind needs them. It must be constructed before
 * unbind is called, and unbind may run only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, and its null value is what marks the bindings as already released.
     */
    private CourseFragment target;
    /**
     * Kept only so that unbind can remove the click listeners it set on these views.
     */
    private View tvCourseAllListener;
    private View tvCourseNewListener;
    private View tvCourseFilterListener;

    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception that names the field if the id is missing
        // from the layout or the view has another type. The quoted text is used in that message.
        target.llFragmentCourseNoData = Utils.findRequiredViewAsType(source,
                R.id.ll_fragment_course_no_data, "field 'llFragmentCourseNoData'", LinearLayout.class);
        View view = Utils.findRequiredView(source,
                R.id.tv_course_all, "field 'tvCourseAll' and method 'onTvCourseAllClicked'");
        target.tvCourseAll = Utils.castView(view,
                R.id.tv_course_all, "field 'tvCourseAll'", TextView.class);
        tvCourseAllListener = view;
        // The debouncing listener drops clicks that arrive before its re-enable has run on the
        // main thread, so a quick double tap reaches onTvCourseAllClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvCourseAllClicked();
            }
        });
        View view2 = Utils.findRequiredView(source,
                R.id.tv_course_new, "field 'tvCourseNew' and method 'onTvCourseNewClicked'");
        target.tvCourseNew = Utils.castView(view2,
                R.id.tv_course_new, "field 'tvCourseNew'", TextView.class);
        tvCourseNewListener = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvCourseNewClicked();
            }
        });
        View view3 = Utils.findRequiredView(source,
                R.id.tv_course_filter, "field 'tvCourseFilter' and method 'onTvCourseFilterClicked'");
        target.tvCourseFilter = Utils.castView(view3,
                R.id.tv_course_filter, "field 'tvCourseFilter'", TextView.class);
        tvCourseFilterListener = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvCourseFilterClicked();
            }
        });
        // The remaining lookups only assign fields and attach no listeners.
        target.rlTab = Utils.findRequiredViewAsType(source,
                R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
        target.rvFragmentCourse = Utils.findRequiredViewAsType(source,
                R.id.rv_fragment_course, "field 'rvFragmentCourse'", RecyclerView.class);
        target.srlFragmentCourse = Utils.findRequiredViewAsType(source,
                R.id.srl_fragment_course, "field 'srlFragmentCourse'", SwipeRefreshLayout.class);
        target.fabCourse = Utils.findRequiredViewAsType(source,
                R.id.fab_course, "field 'fabCourse'", FloatingActionButton.class);
        target.pbLoadMore = Utils.findRequiredViewAsType(source,
                R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source,
                R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
        target.llLoadMore = Utils.findRequiredViewAsType(source,
                R.id.ll_load_more, "field 'llLoadMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Uses the saved target as a guard, so a second call throws instead of clearing fields
        // twice.
        CourseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulls the reference first, so a second call fails the guard above even if this call
            // stops partway.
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

            // Removes each listener and drops the view reference, so the old views no longer call
            // into the fragment.
            tvCourseAllListener.setOnClickListener(null);
            tvCourseAllListener = null;
            tvCourseNewListener.setOnClickListener(null);
            tvCourseNewListener = null;
            tvCourseFilterListener.setOnClickListener(null);
            tvCourseFilterListener = null;
        }
    }
}
