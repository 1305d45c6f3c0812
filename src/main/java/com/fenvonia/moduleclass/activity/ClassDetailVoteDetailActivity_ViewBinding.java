package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.BarChart;

import moduleres.ViewIdRes;

import viewbinding.ViewBindingUtils;

public class ClassDetailVoteDetailActivity_ViewBinding implements Unbinder {

    private ClassDetailVoteDetailActivity target;

    /**
     * Each lookup passes the view id, a field description and the expected type. The id and type
     * must agree with what the layout holds for that id.
     */
    public ClassDetailVoteDetailActivity_ViewBinding(ClassDetailVoteDetailActivity target, View source) {
        this.target = target;
        target.tbClassDetailVoteDetail = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tbClassDetailVoteDetail, "field 'tbClassDetailVoteDetail'", Toolbar.class);
        target.tvClassDetailVoteDetailName = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailName, "field 'tvClassDetailVoteDetailName'", TextView.class);
        target.tvClassDetailVoteDetailSender = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailSender, "field 'tvClassDetailVoteDetailSender'", TextView.class);
        target.tvClassDetailVoteDetailCreateTime = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailCreateTime, "field 'tvClassDetailVoteDetailCreateTime'", TextView.class);
        target.tvClassDetailVoteDetailFinishTime = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailFinishTime, "field 'tvClassDetailVoteDetailFinishTime'", TextView.class);
        target.tvClassDetailVoteDetailLabel = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailLabel, "field 'tvClassDetailVoteDetailLabel'", TextView.class);
        target.rvClassDetailVoteDetailLabel = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.rvClassDetailVoteDetailLabel, "field 'rvClassDetailVoteDetailLabel'", RecyclerView.class);
        target.tvClassDetailVoteDetailPeople = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailPeople, "field 'tvClassDetailVoteDetailPeople'", TextView.class);
        target.rvClassDetailVoteDetailPeople = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.rvClassDetailVoteDetailPeople, "field 'rvClassDetailVoteDetailPeople'", RecyclerView.class);
        target.tvClassDetailVoteDetailResultLabel = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailResultLabel, "field 'tvClassDetailVoteDetailResultLabel'", TextView.class);
        target.tvClassDetailVoteDetailVoteCount = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailVoteCount, "field 'tvClassDetailVoteDetailVoteCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteRealCount = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailVoteRealCount, "field 'tvClassDetailVoteDetailVoteRealCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteNoCount = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailVoteNoCount, "field 'tvClassDetailVoteDetailVoteNoCount'", TextView.class);
        target.tvClassDetailVoteDetailVoteAbstainCount = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailVoteAbstainCount, "field 'tvClassDetailVoteDetailVoteAbstainCount'", TextView.class);
        target.tvClassDetailVoteDetailMyVote = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.tvClassDetailVoteDetailMyVote, "field 'tvClassDetailVoteDetailMyVote'", TextView.class);
        target.bcClassDetailVoteDetail = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.bcClassDetailVoteDetail, "field 'bcClassDetailVoteDetail'", BarChart.class);
        target.rvClassDetailVoteDetailComment = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.rvClassDetailVoteDetailComment, "field 'rvClassDetailVoteDetailComment'", RelativeLayout.class);
        target.llClassDetailVoteDetailContent = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.llClassDetailVoteDetailContent, "field 'llClassDetailVoteDetailContent'", LinearLayout.class);
        target.srlClassDetailVoteDetail = ViewBindingUtils.findRequiredViewAsType(source, ViewIdRes.srlClassDetailVoteDetail, "field 'srlClassDetailVoteDetail'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so its views can still be
        // nulled after this binding drops its own reference.
        ClassDetailVoteDetailActivity target = this.target;
        // unbind works once. A second call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null so the activity holds no views after unbinding. A field
        // left out of this list keeps its view reachable.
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
