/*
 * Looks up the answer-sheet layout, time views, toolbar, pager and answer-sheet label of
 * SubjectDetailActivity from a root view and writes them into its fields. The answer-sheet layout
 * also gets a click listener that calls onLlAnswerSheetClicked. unbind sets every field to null
 * and detaches that listener.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
    private SubjectDetailActivity target;

    /**
     * Kept here so unbind can still reach the view and remove its click listener after the
     * target's field has been set to null.
     */
    private View answerSheetView;

    public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_answer_sheet, "field 'llAnswerSheet' and method 'onLlAnswerSheetClicked'");
        target.llAnswerSheet = Utils.castView(view, R.id.ll_answer_sheet, "field 'llAnswerSheet'", LinearLayout.class);
        answerSheetView = view;
        // DebouncingOnClickListener lets Butter Knife drop rapid repeat taps before doClick
        // forwards a click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlAnswerSheetClicked();
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        target.tbQuestion = Utils.findRequiredViewAsType(source, R.id.tb_question, "field 'tbQuestion'", Toolbar.class);
        target.vpQuestionDetail = Utils.findRequiredViewAsType(source, R.id.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
        target.tvAnswerSheet = Utils.findRequiredViewAsType(source, R.id.tv_answer_sheet, "field 'tvAnswerSheet'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAnswerSheet = null;
        target.tvTime = null;
        target.rlTime = null;
        target.tbQuestion = null;
        target.vpQuestionDetail = null;
        target.tvAnswerSheet = null;

        // Removing the listener drops its reference to target, so the view no longer holds the
        // activity after unbind.
        answerSheetView.setOnClickListener(null);
        answerSheetView = null;
    }
}
