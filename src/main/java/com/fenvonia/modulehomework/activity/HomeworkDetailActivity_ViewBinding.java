/*
 * Binds each view of a homework detail layout to the matching field of HomeworkDetailActivity,
 * then releases those references. The constructor looks up 27 ids in the given root view and
 * stores each result directly in the activity's field. Each lookup uses ButterKnife's
 * required-view helper, which throws if the id is absent or the view is not of the stated class.
 * unbind clears the same 27 fields plus the held activity reference. It may run once per binding;
 * a second call throws.
 */
package com.fenvonia.modulehomework.activity;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * The caller keeps this object as an Unbinder and calls unbind when the views should no longer be
 * reachable from the activity.
 */
public class HomeworkDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is what tells unbind that clearing
     * already happened.
     */
    private HomeworkDetailActivity activity;

    /**
     * The activity's layout must already be inflated into view, because every lookup below is
     * required and a missing id ends construction with an exception. The quoted text in each call
     * names the field, so that failure message says which binding broke.
     */
    public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity activity, View view) {
        this.activity = activity;
        // Each lookup also casts to the given class, so a layout that uses a different widget type
        // under this id fails here rather than at a later use of the field.
        activity.tbHomeworkDetail = Utils.findRequiredViewAsType(view, R.id.tb_homework_detail, "field 'tbHomeworkDetail'", Toolbar.class);
        activity.pbHomeworkDetail = Utils.findRequiredViewAsType(view, R.id.pb_homework_detail, "field 'pbHomeworkDetail'", ProgressBar.class);
        activity.tvHomeworkDetailScore = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_score, "field 'tvHomeworkDetailScore'", TextView.class);
        activity.rlHomeworkDetailScore = Utils.findRequiredViewAsType(view, R.id.rl_homework_detail_score, "field 'rlHomeworkDetailScore'", RelativeLayout.class);
        activity.tvHomeworkDetailSubject = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_subject, "field 'tvHomeworkDetailSubject'", TextView.class);
        activity.tvHomeworkDetailTeacher = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_teacher, "field 'tvHomeworkDetailTeacher'", TextView.class);
        activity.tvHomeworkDetailCreateTime = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_create_time, "field 'tvHomeworkDetailCreateTime'", TextView.class);
        activity.tvHomeworkDetailFinishTime = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_finish_time, "field 'tvHomeworkDetailFinishTime'", TextView.class);
        activity.tvHomeworkDetailLabel = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_label, "field 'tvHomeworkDetailLabel'", TextView.class);
        // The three RecyclerView fields (label, image, file) and the question list further down
        // are bound by id only; adapters and layout managers are left to the activity.
        activity.rvHomeworkDetailLabel = Utils.findRequiredViewAsType(view, R.id.rv_homework_detail_label, "field 'rvHomeworkDetailLabel'", RecyclerView.class);
        activity.tvHomeworkDetailImg = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_img, "field 'tvHomeworkDetailImg'", TextView.class);
        activity.rvHomeworkDetailImg = Utils.findRequiredViewAsType(view, R.id.rv_homework_detail_img, "field 'rvHomeworkDetailImg'", RecyclerView.class);
        activity.llHomeworkDetailImg = Utils.findRequiredViewAsType(view, R.id.ll_homework_detail_img, "field 'llHomeworkDetailImg'", LinearLayout.class);
        activity.tvHomeworkDetailFile = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_file, "field 'tvHomeworkDetailFile'", TextView.class);
        activity.rvHomeworkDetailFile = Utils.findRequiredViewAsType(view, R.id.rv_homework_detail_file, "field 'rvHomeworkDetailFile'", RecyclerView.class);
        activity.llHomeworkDetailFile = Utils.findRequiredViewAsType(view, R.id.ll_homework_detail_file, "field 'llHomeworkDetailFile'", LinearLayout.class);
        activity.tvHomeworkDetailClaimLabel = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_claim_label, "field 'tvHomeworkDetailClaimLabel'", TextView.class);
        activity.tvHomeworkDetailClaim = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_claim, "field 'tvHomeworkDetailClaim'", TextView.class);
        activity.llHomeworkDetailClaim = Utils.findRequiredViewAsType(view, R.id.ll_homework_detail_claim, "field 'llHomeworkDetailClaim'", LinearLayout.class);
        activity.tvHomeworkDetailCommentLabel = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_comment_label, "field 'tvHomeworkDetailCommentLabel'", TextView.class);
        activity.tvHomeworkDetailComment = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_comment, "field 'tvHomeworkDetailComment'", TextView.class);
        activity.llHomeworkDetailComment = Utils.findRequiredViewAsType(view, R.id.ll_homework_detail_comment, "field 'llHomeworkDetailComment'", LinearLayout.class);
        activity.tvHomeworkDetailSubmit = Utils.findRequiredViewAsType(view, R.id.tv_homework_detail_submit, "field 'tvHomeworkDetailSubmit'", TextView.class);
        activity.rlHomeworkDetailSubmit = Utils.findRequiredViewAsType(view, R.id.rl_homework_detail_submit, "field 'rlHomeworkDetailSubmit'", RelativeLayout.class);
        activity.llHomeworkDetailContent = Utils.findRequiredViewAsType(view, R.id.ll_homework_detail_content, "field 'llHomeworkDetailContent'", LinearLayout.class);
        activity.rvHomeworkDetailQuestion = Utils.findRequiredViewAsType(view, R.id.rv_homework_detail_question, "field 'rvHomeworkDetailQuestion'", RecyclerView.class);
        // Last lookup; if any earlier id fails, the fields before it stay assigned and the ones
        // after it stay untouched.
        activity.srlHomeworkDetail = Utils.findRequiredViewAsType(view, R.id.srl_homework_detail, "field 'srlHomeworkDetail'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the method clear this.activity first and still write null into the
        // activity's fields below.
        HomeworkDetailActivity activity = this.activity;
        // Null here means unbind already ran, so a repeated call fails loudly instead of silently
        // doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the reference before clearing the fields means a second unbind hits the
            // guard above even if this one is interrupted partway.
            this.activity = null;
            // After this block every bound field of the activity is null, so activity code that
            // touches these views after unbind gets a NullPointerException.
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
