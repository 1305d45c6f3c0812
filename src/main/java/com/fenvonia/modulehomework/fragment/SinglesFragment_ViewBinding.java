/*
 * Binds SinglesFragment's annotated view fields to the views with matching ids in the inflated
 * layout, and sends clicks on the analysis image to onIvAnalysisClicked. The constructor fails if
 * an id is missing or has the wrong view type. unbind() nulls every bound field and detaches the
 * click listener, and it can succeed only once.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class SinglesFragment_ViewBinding implements Unbinder {
  private SinglesFragment target;

  /**
   * Kept so unbind() can remove the click listener from the same view it was set on.
   */
  private View ivAnalysisView;

  public SinglesFragment_ViewBinding(final SinglesFragment target, View source) {
    this.target = target;

    View view;
    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.rvSinglesOption = Utils.findRequiredViewAsType(source, R.id.rv_singles_option, "field 'rvSinglesOption'", RecyclerView.class);
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.ll_true_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    // Looked up once and used both for the field cast and for the listener, because this id
    // carries both a field binding and a method binding.
    view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    ivAnalysisView = view;
    // ButterKnife's debouncing wrapper ignores quick repeat clicks, so a burst of taps does not
    // open several dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.nsvSingles = Utils.findRequiredViewAsType(source, R.id.nsv_singles, "field 'nsvSingles'", NestedScrollView.class);
    target.vpSinglesImage = Utils.findRequiredViewAsType(source, R.id.vp_singles_image, "field 'vpSinglesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SinglesFragment target = this.target;
    // Clearing target first makes a second unbind() fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.rvSinglesOption = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.nsvSingles = null;
    target.vpSinglesImage = null;

    ivAnalysisView.setOnClickListener(null);
    ivAnalysisView = null;
  }
}
