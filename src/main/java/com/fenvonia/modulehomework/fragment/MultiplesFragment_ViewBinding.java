/*
 * Assigns each view that MultiplesFragment's @BindView fields name by looking it up in the
 * inflated layout; Utils fails if a view is missing or has the wrong type. The analysis image also
 * gets a debounced click listener that calls onIvAnalysisClicked. unbind reverses all of this and
 * can run only once per binding.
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


public class MultiplesFragment_ViewBinding implements Unbinder {
  private MultiplesFragment target;

  /**
   * Kept so unbind can detach the click listener from the analysis image.
   */
  private View clickListenerView;

  public MultiplesFragment_ViewBinding(MultiplesFragment target, View source) {
    this.target = target;

    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.rvMultiplesOption = Utils.findRequiredViewAsType(source, R.id.rv_multiples_option, "field 'rvMultiplesOption'", RecyclerView.class);
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    // A single lookup serves both the field and the click method, so the description names both
    // for the error message.
    View view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    clickListenerView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.nsvMultiples = Utils.findRequiredViewAsType(source, R.id.nsv_multiples, "field 'nsvMultiples'", NestedScrollView.class);
    target.vpMultiplesImage = Utils.findRequiredViewAsType(source, R.id.vp_multiples_image, "field 'vpMultiplesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MultiplesFragment target = this.target;
    // target is cleared first, so a second unbind call finds null and throws.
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

    // The listener is removed so the view no longer holds a reference to the fragment.
    clickListenerView.setOnClickListener(null);
    clickListenerView = null;
  }
}
