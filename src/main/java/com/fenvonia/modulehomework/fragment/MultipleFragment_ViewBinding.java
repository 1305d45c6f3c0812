/*
 * Fills MultipleFragment's twelve view fields from an inflated layout by id and nulls them again
 * on unbind. The constructor does all lookups at once, and unbind may run only once after it.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;


public class MultipleFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which also uses it to detect a second call.
   */
  private MultipleFragment target;

  /**
   * findRequiredViewAsType fails when an id is absent or has the wrong view type. The quoted field
   * name is used in that error message.
   */
  public MultipleFragment_ViewBinding(MultipleFragment target, View source) {
    this.target = target;

    target.tvMultipleType = Utils.findRequiredViewAsType(source, R.id.tv_multiple_type, "field 'tvMultipleType'", TextView.class);
    target.tvMultipleCount = Utils.findRequiredViewAsType(source, R.id.tv_multiple_count, "field 'tvMultipleCount'", TextView.class);
    target.rlMultipleHead = Utils.findRequiredViewAsType(source, R.id.rl_multiple_head, "field 'rlMultipleHead'", RelativeLayout.class);
    target.tvMultipleName = Utils.findRequiredViewAsType(source, R.id.tv_multiple_name, "field 'tvMultipleName'", TextView.class);
    target.rvMultipleImg = Utils.findRequiredViewAsType(source, R.id.rv_multiple_img, "field 'rvMultipleImg'", RecyclerView.class);
    target.rvMultipleOption = Utils.findRequiredViewAsType(source, R.id.rv_multiple_option, "field 'rvMultipleOption'", RecyclerView.class);
    target.tvMultipleRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_multiple_right_answer, "field 'tvMultipleRightAnswer'", TextView.class);
    target.tvMultipleYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_multiple_your_answer, "field 'tvMultipleYourAnswer'", TextView.class);
    target.tvMultipleYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_multiple_your_answer_title, "field 'tvMultipleYourAnswerTitle'", TextView.class);
    target.tvMultipleAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_multiple_analysis, "field 'tvMultipleAnalysis'", TextView.class);
    target.llMultipleAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_multiple_analysis_area, "field 'llMultipleAnalysisArea'", LinearLayout.class);
    target.llMultipleRightAnswer = Utils.findRequiredViewAsType(source, R.id.ll_multiple_right_answer, "field 'llMultipleRightAnswer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultipleFragment target = this.target;
    // A second unbind throws, because the target is cleared on the next line during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's references to the old view tree.
    target.tvMultipleType = null;
    target.tvMultipleCount = null;
    target.rlMultipleHead = null;
    target.tvMultipleName = null;
    target.rvMultipleImg = null;
    target.rvMultipleOption = null;
    target.tvMultipleRightAnswer = null;
    target.tvMultipleYourAnswer = null;
    target.tvMultipleYourAnswerTitle = null;
    target.tvMultipleAnalysis = null;
    target.llMultipleAnalysisArea = null;
    target.llMultipleRightAnswer = null;
  }
}
