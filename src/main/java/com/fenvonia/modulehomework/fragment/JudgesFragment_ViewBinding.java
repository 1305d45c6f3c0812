/*
 * Connects JudgesFragment's view fields and click handlers to an inflated layout, and undoes this
 * in unbind. The constructor finds each view in source by id, type-checks it and stores it on the
 * fragment. The three clickable views get debouncing listeners that forward to the fragment's
 * handler methods, and those views are also kept here so unbind can detach them. unbind nulls the
 * fragment's view fields, detaches the listeners and marks the binding cleared.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;


public class JudgesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as already cleared.
   */
  private JudgesFragment target;

  /**
   * Kept separately because unbind nulls the fragment's fields before it detaches these listeners.
   */
  private View rlTrueClickView;
  private View rlFalseClickView;
  private View ivAnalysisClickView;

  public JudgesFragment_ViewBinding(final JudgesFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not the expected type; the description string
    // names the field in that error.
    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.ivTrue = Utils.findRequiredViewAsType(source, R.id.iv_true, "field 'ivTrue'", ImageView.class);
    // One lookup feeds both the field and the click listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.rl_true, "field 'rlTrue' and method 'tvRlTrueOnclick'");
    target.rlTrue = Utils.castView(view, R.id.rl_true, "field 'rlTrue'", RelativeLayout.class);
    rlTrueClickView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the fragment,
    // which may submit an answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRlTrueOnclick();
      }
    });
    target.ivFalse = Utils.findRequiredViewAsType(source, R.id.iv_false, "field 'ivFalse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_false, "field 'rlFalse' and method 'tvRlFalseOnclick'");
    target.rlFalse = Utils.castView(view, R.id.rl_false, "field 'rlFalse'", RelativeLayout.class);
    rlFalseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRlFalseOnclick();
      }
    });
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    ivAnalysisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tvTrue'", TextView.class);
    target.tvFalse = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tvFalse'", TextView.class);
    target.nsvJudges = Utils.findRequiredViewAsType(source, R.id.nsv_judges, "field 'nsvJudges'", NestedScrollView.class);
    target.vpJudgesImage = Utils.findRequiredViewAsType(source, R.id.vp_judges_image, "field 'vpJudgesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the method clear this.target first and still null the fragment's fields
    // afterward.
    JudgesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.ivTrue = null;
    target.rlTrue = null;
    target.ivFalse = null;
    target.rlFalse = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.tvTrue = null;
    target.tvFalse = null;
    target.nsvJudges = null;
    target.vpJudgesImage = null;
    // Detaching the listeners drops the views' references to the fragment through the anonymous
    // listener classes.
    rlTrueClickView.setOnClickListener(null);
    rlTrueClickView = null;
    rlFalseClickView.setOnClickListener(null);
    rlFalseClickView = null;
    ivAnalysisClickView.setOnClickListener(null);
    ivAnalysisClickView = null;
  }
}
