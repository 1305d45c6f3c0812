/*
 * Looks up the views of the true/false question layout, stores each on JudgeFragment's fields, and
 * routes taps on the true and false buttons to the fragment's click methods through debounced
 * listeners. The two button views are kept here so unbind can detach their listeners after it
 * clears the fragment's fields. Once unbind clears the target, a second unbind throws.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class JudgeFragment_ViewBinding implements Unbinder {
  /**
   * A non-null value means the fragment's fields are still bound.
   */
  private JudgeFragment target;

  /**
   * Held for unbind. Without this field, the listener could not be removed after the fragment's
   * tvJudgeTrue is cleared.
   */
  private View trueView;

  private View falseView;

  public JudgeFragment_ViewBinding(final JudgeFragment target, View source) {
    this.target = target;

    View view;
    target.tvJudgeType = Utils.findRequiredViewAsType(source, R.id.tv_judge_type, "field 'tvJudgeType'", TextView.class);
    target.tvJudgeCount = Utils.findRequiredViewAsType(source, R.id.tv_judge_count, "field 'tvJudgeCount'", TextView.class);
    target.rlJudgeHead = Utils.findRequiredViewAsType(source, R.id.rl_judge_head, "field 'rlJudgeHead'", RelativeLayout.class);
    target.tvJudgeName = Utils.findRequiredViewAsType(source, R.id.tv_judge_name, "field 'tvJudgeName'", TextView.class);
    target.rvJudgeImg = Utils.findRequiredViewAsType(source, R.id.rv_judge_img, "field 'rvJudgeImg'", RecyclerView.class);
    // The lookup fails with an error naming both the field and the click method if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_judge_true, "field 'tvJudgeTrue' and method 'tvJudgeTrueOnclick'");
    target.tvJudgeTrue = Utils.castView(view, R.id.tv_judge_true, "field 'tvJudgeTrue'", TextView.class);
    trueView = view;
    // Debouncing ignores a click that arrives while one is still pending. The fragment's own
    // double-click check applies on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvJudgeTrueOnclick();
      }
    });
    // The false button is bound in the same way as the true button, and its listener calls
    // tvJudgeFalseOnclick.
    view = Utils.findRequiredView(source, R.id.tv_judge_false, "field 'tvJudgeFalse' and method 'tvJudgeFalseOnclick'");
    target.tvJudgeFalse = Utils.castView(view, R.id.tv_judge_false, "field 'tvJudgeFalse'", TextView.class);
    falseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvJudgeFalseOnclick();
      }
    });
    // These remaining lookups are display-only views with no listener. Their types must match the
    // declared classes, or the cast fails.
    target.tvJudgeRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_judge_right_answer, "field 'tvJudgeRightAnswer'", TextView.class);
    target.tvJudgeYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_judge_your_answer, "field 'tvJudgeYourAnswer'", TextView.class);
    target.tvJudgeYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_judge_your_answer_title, "field 'tvJudgeYourAnswerTitle'", TextView.class);
    target.tvJudgeAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_judge_analysis, "field 'tvJudgeAnalysis'", TextView.class);
    target.llJudgeAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_judge_analysis_area, "field 'llJudgeAnalysisArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JudgeFragment target = this.target;
    // Calling unbind twice is an error, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJudgeType = null;
    target.tvJudgeCount = null;
    target.rlJudgeHead = null;
    target.tvJudgeName = null;
    target.rvJudgeImg = null;
    target.tvJudgeTrue = null;
    target.tvJudgeFalse = null;
    target.tvJudgeRightAnswer = null;
    target.tvJudgeYourAnswer = null;
    target.tvJudgeYourAnswerTitle = null;
    target.tvJudgeAnalysis = null;
    target.llJudgeAnalysisArea = null;

    // The listeners refer to the fragment, so they are detached to keep the views from holding it
    // after unbind.
    trueView.setOnClickListener(null);
    trueView = null;
    falseView.setOnClickListener(null);
    falseView = null;
  }
}
