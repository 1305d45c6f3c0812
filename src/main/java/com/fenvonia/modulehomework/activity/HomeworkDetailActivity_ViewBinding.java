package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import bindings.ViewBindingUtils;
import resources.IdRes;

/**
 * Binds the activity's view fields from the inflated layout and clears them on unbind. The
 * activity reference is held only between construction and unbind.
 */
public class HomeworkDetailActivity_ViewBinding implements Unbinder {
    private HomeworkDetailActivity activity;

    /**
     * Each view is found by id within the given view and typed to the stated class. The quoted
     * string names the target field. Any field assigned here must also be nulled in unbind, or the
     * activity keeps that view after unbinding.
     */
    public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity activity, View view) {
        this.activity = activity;
        activity.tbHomeworkDetail = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TB_HOMEWORK_DETAIL, "field 'tbHomeworkDetail'", Toolbar.class);
        activity.pbHomeworkDetail = ViewBindingUtils.findRequiredViewAsType(view, IdRes.PB_HOMEWORK_DETAIL, "field 'pbHomeworkDetail'", ProgressBar.class);
        activity.tvHomeworkDetailScore = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_SCORE, "field 'tvHomeworkDetailScore'", TextView.class);
        activity.rlHomeworkDetailScore = ViewBindingUtils.findRequiredViewAsType(view, IdRes.RL_HOMEWORK_DETAIL_SCORE, "field 'rlHomeworkDetailScore'", RelativeLayout.class);
        activity.tvHomeworkDetailSubject = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_SUBJECT, "field 'tvHomeworkDetailSubject'", TextView.class);
        activity.tvHomeworkDetailTeacher = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_TEACHER, "field 'tvHomeworkDetailTeacher'", TextView.class);
        activity.tvHomeworkDetailCreateTime = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_CREATE_TIME, "field 'tvHomeworkDetailCreateTime'", TextView.class);
        activity.tvHomeworkDetailFinishTime = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_FINISH_TIME, "field 'tvHomeworkDetailFinishTime'", TextView.class);
        activity.tvHomeworkDetailLabel = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_LABEL, "field 'tvHomeworkDetailLabel'", TextView.class);
        activity.rvHomeworkDetailLabel = ViewBindingUtils.findRequiredViewAsType(view, IdRes.RV_HOMEWORK_DETAIL_LABEL, "field 'rvHomeworkDetailLabel'", RecyclerView.class);
        activity.tvHomeworkDetailImg = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_IMG, "field 'tvHomeworkDetailImg'", TextView.class);
        activity.rvHomeworkDetailImg = ViewBindingUtils.findRequiredViewAsType(view, IdRes.RV_HOMEWORK_DETAIL_IMG, "field 'rvHomeworkDetailImg'", RecyclerView.class);
        activity.llHomeworkDetailImg = ViewBindingUtils.findRequiredViewAsType(view, IdRes.LL_HOMEWORK_DETAIL_IMG, "field 'llHomeworkDetailImg'", LinearLayout.class);
        activity.tvHomeworkDetailFile = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_FILE, "field 'tvHomeworkDetailFile'", TextView.class);
        activity.rvHomeworkDetailFile = ViewBindingUtils.findRequiredViewAsType(view, IdRes.RV_HOMEWORK_DETAIL_FILE, "field 'rvHomeworkDetailFile'", RecyclerView.class);
        activity.llHomeworkDetailFile = ViewBindingUtils.findRequiredViewAsType(view, IdRes.LL_HOMEWORK_DETAIL_FILE, "field 'llHomeworkDetailFile'", LinearLayout.class);
        activity.tvHomeworkDetailClaimLabel = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_CLAIM_LABEL, "field 'tvHomeworkDetailClaimLabel'", TextView.class);
        activity.tvHomeworkDetailClaim = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_CLAIM, "field 'tvHomeworkDetailClaim'", TextView.class);
        activity.llHomeworkDetailClaim = ViewBindingUtils.findRequiredViewAsType(view, IdRes.LL_HOMEWORK_DETAIL_CLAIM, "field 'llHomeworkDetailClaim'", LinearLayout.class);
        activity.tvHomeworkDetailCommentLabel = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_COMMENT_LABEL, "field 'tvHomeworkDetailCommentLabel'", TextView.class);
        activity.tvHomeworkDetailComment = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_COMMENT, "field 'tvHomeworkDetailComment'", TextView.class);
        activity.llHomeworkDetailComment = ViewBindingUtils.findRequiredViewAsType(view, IdRes.LL_HOMEWORK_DETAIL_COMMENT, "field 'llHomeworkDetailComment'", LinearLayout.class);
        activity.tvHomeworkDetailSubmit = ViewBindingUtils.findRequiredViewAsType(view, IdRes.TV_HOMEWORK_DETAIL_SUBMIT, "field 'tvHomeworkDetailSubmit'", TextView.class);
        activity.rlHomeworkDetailSubmit = ViewBindingUtils.findRequiredViewAsType(view, IdRes.RL_HOMEWORK_DETAIL_SUBMIT, "field 'rlHomeworkDetailSubmit'", RelativeLayout.class);
        activity.llHomeworkDetailContent = ViewBindingUtils.findRequiredViewAsType(view, IdRes.LL_HOMEWORK_DETAIL_CONTENT, "field 'llHomeworkDetailContent'", LinearLayout.class);
        activity.rvHomeworkDetailQuestion = ViewBindingUtils.findRequiredViewAsType(view, IdRes.RV_HOMEWORK_DETAIL_QUESTION, "field 'rvHomeworkDetailQuestion'", RecyclerView.class);
        activity.srlHomeworkDetail = ViewBindingUtils.findRequiredViewAsType(view, IdRes.SRL_HOMEWORK_DETAIL, "field 'srlHomeworkDetail'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the instance field can be cleared first while the fields are still
        // reachable. A second unbind finds null and throws instead of passing silently.
        HomeworkDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the reference first makes every later unbind call fail fast. It also
            // releases the activity from this binding object.
            this.activity = null;
            // The list mirrors the constructor field for field. After this block the activity
            // holds no references to the bound views.
            activity.tbHomeworkDetail = null;
            activity.pbHomeworkDetail = null;
            activity.tvHomeworkDetailScore = null;
            activity.rlHomeworkDetailScore = null;
            activity.tvHomeworkDetailSubject = null;
            activity.tvHomeworkDetailTeacher = null;
            activity.tvHomeworkDetailCreateTime = null;
            activity.tvHomeworkDetailFinishTime = null;
            activity.tvHomeworkDetailLabel = null;
            activity.rvHomeworkDetailLabel = null;
            activity.tvHomeworkDetailImg = null;
            activity.rvHomeworkDetailImg = null;
            activity.llHomeworkDetailImg = null;
            activity.tvHomeworkDetailFile = null;
            activity.rvHomeworkDetailFile = null;
            activity.llHomeworkDetailFile = null;
            activity.tvHomeworkDetailClaimLabel = null;
            activity.tvHomeworkDetailClaim = null;
            activity.llHomeworkDetailClaim = null;
            activity.tvHomeworkDetailCommentLabel = null;
            activity.tvHomeworkDetailComment = null;
            activity.llHomeworkDetailComment = null;
            activity.tvHomeworkDetailSubmit = null;
            activity.rlHomeworkDetailSubmit = null;
            activity.llHomeworkDetailContent = null;
            activity.rvHomeworkDetailQuestion = null;
            activity.srlHomeworkDetail = null;
        }
    }
}
