/*
 * Connects ClassDetailVoteDetailActivity's view fields to the views in its layout. The constructor
 * looks up each id in the given source view, checks the view's type and assigns it to the matching
 * activity field, and unbind sets every one of those fields back to null. ButterKnife.bind in the
 * activity's onCreate is what leads to this constructor, so the fields can be used only after that
 * call. unbind can succeed only once; a second call throws IllegalStateException.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenvonia.moduleclass.R;
import com.github.mikephil.charting.charts.BarChart;


import butterknife.internal.Utils;

public class ClassDetailVoteDetailActivity_ViewBinding implements Unbinder {

    /**
     * Held so that unbind knows which activity to clear; setting it to null during unbind marks
     * the bindings as cleared.
     */
    private ClassDetailVoteDetailActivity target;

    /**
     * source is the view hierarchy searched for each id. The activity binds after setContentView,
     * so the layout is already in place when this runs.
     */
    public ClassDetailVoteDetailActivity_ViewBinding(ClassDetailVoteDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so a layout change that drops or retypes one of these views
        // fails here, at bind time.
        target.tbClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.tbClassDetailVoteDetail, "field 'tbClassDetailVoteDetail'", Toolbar.class);
        target.tvClassDetailVoteDetailName = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailName, "field 'tvClassDetailVoteDetailName'", TextView.class);
        target.tvClassDetailVoteDetailSender = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailSender, "field 'tvClassDetailVoteDetailSender'", TextView.class);
        target.tvClassDetailVoteDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailCreateTime, "field 'tvClassDetailVoteDetailCreateTime'", TextView.class);
        target.tvClassDetailVoteDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailFinishTime, "field 'tvClassDetailVoteDetailFinishTime'", TextView.class);
        target.tvClassDetailVoteDetailLabel = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailLabel, "field 'tvClassDetailVoteDetailLabel'", TextView.class);
        target.rvClassDetailVoteDetailLabel = Utils.findRequiredViewAsType(source, R.id.rvClassDetailVoteDetailLabel, "field 'rvClassDetailVoteDetailLabel'", RecyclerView.class);
        target.tvClassDetailVoteDetailPeople = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailPeople, "field 'tvClassDetailVoteDetailPeople'", TextView.class);
        target.rvClassDetailVoteDetailPeople = Utils.findRequiredViewAsType(source, R.id.rvClassDetailVoteDetailPeople, "field 'rvClassDetailVoteDetailPeople'", RecyclerView.class);
        target.tvClassDetailVoteDetailResultLabel = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailResultLabel, "field 'tvClassDetailVoteDetailResultLabel'", TextView.class);
        target.tvClassDetailVoteDetailVoteCount = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailVoteCount, "field 'tvClassDetailVoteDetailVoteCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteRealCount = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailVoteRealCount, "field 'tvClassDetailVoteDetailVoteRealCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteNoCount = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailVoteNoCount, "field 'tvClassDetailVoteDetailVoteNoCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteAbstainCount = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailVoteAbstainCount, "field 'tvClassDetailVoteDetailVoteAbstainCount'", TextView.class);
        target.tvClassDetailVoteDetailMyVote = Utils.findRequiredViewAsType(source, R.id.tvClassDetailVoteDetailMyVote, "field 'tvClassDetailVoteDetailMyVote'", TextView.class);
        // The bar chart is bound like the other views; the activity's setupBarChart uses it only
        // after this binding has run.
        target.bcClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.bcClassDetailVoteDetail, "field 'bcClassDetailVoteDetail'", BarChart.class);
        // This field is bound as a RelativeLayout, so the view with this id in the layout must be
        // one, or binding throws.
        target.rvClassDetailVoteDetailComment = Utils.findRequiredViewAsType(source, R.id.rvClassDetailVoteDetailComment, "field 'rvClassDetailVoteDetailComment'", RelativeLayout.class);
        target.llClassDetailVoteDetailContent = Utils.findRequiredViewAsType(source, R.id.llClassDetailVoteDetailContent, "field 'llClassDetailVoteDetailContent'", LinearLayout.class);
        target.srlClassDetailVoteDetail = Utils.findRequiredViewAsType(source, R.id.srlClassDetailVoteDetail, "field 'srlClassDetailVoteDetail'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so its fields can still
        // be nulled below.
        ClassDetailVoteDetailActivity target = this.target;
        // A second unbind call finds target already null and stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views; any code that reads
        // them after unbind gets null.
        target.tbClassDetailVoteDetail = null;
        target.tvClassDetailVoteDetailName = null;
        target.tvClassDetailVoteDetailSender = null;
        target.tvClassDetailVoteDetailCreateTime = null;
        target.tvClassDetailVoteDetailFinishTime = null;
        target.tvClassDetailVoteDetailLabel = null;
        target.rvClassDetailVoteDetailLabel = null;
        target.tvClassDetailVoteDetailPeople = null;
        target.rvClassDetailVoteDetailPeople = null;
        target.tvClassDetailVoteDetailResultLabel = null;
        target.tvClassDetailVoteDetailVoteCount = null;
        target.tvClassDetailVoteDetailVoteRealCount = null;
        target.tvClassDetailVoteDetailVoteNoCount = null;
        target.tvClassDetailVoteDetailVoteAbstainCount = null;
        target.tvClassDetailVoteDetailMyVote = null;
        target.bcClassDetailVoteDetail = null;
        target.rvClassDetailVoteDetailComment = null;
        target.llClassDetailVoteDetailContent = null;
        target.srlClassDetailVoteDetail = null;
    }
}
