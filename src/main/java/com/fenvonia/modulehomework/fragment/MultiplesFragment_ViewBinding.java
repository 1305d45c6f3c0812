package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import w0.b_2;

import w0.c_2;

import w3.ViewIds;

/**
 * Assigns the fragment's bound view fields from the inflated layout and routes the analysis image
 * click to onIvAnalysisClicked.
 */
public class MultiplesFragment_ViewBinding implements Unbinder {
  private MultiplesFragment target;

  private View clickListenerView;

  public MultiplesFragment_ViewBinding(MultiplesFragment target, View source) {
    this.target = target;

    target.tvQuestionIndex = c_2.c(source, ViewIds.TV_QUESTION_INDEX, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = c_2.c(source, ViewIds.TV_QUESTION_NUMBER, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = c_2.c(source, ViewIds.TV_QUESTION_CONTENT, "field 'tvQuestionContent'", TextView.class);
    target.rvMultiplesOption = c_2.c(source, ViewIds.RV_MULTIPLES_OPTION, "field 'rvMultiplesOption'", RecyclerView.class);
    target.tvTrueAnswer = c_2.c(source, ViewIds.TV_TRUE_ANSWER, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = c_2.c(source, ViewIds.TV_YOUR_ANSWER, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = c_2.c(source, ViewIds.TV_ANALYSIS_CONTENT, "field 'tvAnalysisContent'", TextView.class);
    // The same view serves as both the field and the click source. It is kept so unbind can remove
    // the listener.
    View view = c_2.b(source, ViewIds.IV_ANALYSIS, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = c_2.a(view, ViewIds.IV_ANALYSIS, "field 'ivAnalysis'", ImageView.class);
    clickListenerView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = c_2.c(source, ViewIds.CV_ANALYSIS, "field 'cvAnalysis'", CardView.class);
    target.nsvMultiples = c_2.c(source, ViewIds.NSV_MULTIPLES, "field 'nsvMultiples'", NestedScrollView.class);
    target.vpMultiplesImage = c_2.c(source, ViewIds.VP_MULTIPLES_IMAGE, "field 'vpMultiplesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MultiplesFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.rvMultiplesOption = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.nsvMultiples = null;
    target.vpMultiplesImage = null;

    // Removing the listener stops the view from holding on to the fragment after unbinding.
    clickListenerView.setOnClickListener(null);
    clickListenerView = null;
  }
}
