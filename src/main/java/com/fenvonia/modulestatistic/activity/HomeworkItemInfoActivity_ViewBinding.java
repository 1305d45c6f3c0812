/*
 * Connects HomeworkItemInfoActivity's view fields to the views of an inflated layout and later
 * severs that link. The constructor resolves fourteen ids under source and writes each result
 * straight into the target's fields, so those fields must not be private. unbind reverses this by
 * nulling the same fields, and it can run only once.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class HomeworkItemInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows whose fields to clear. Setting it to null afterward marks this
   * binding as used up.
   */
  private HomeworkItemInfoActivity target;

  public HomeworkItemInfoActivity_ViewBinding(HomeworkItemInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the quoted text if the id is absent
    // under source or the view is not of the requested class. A layout missing any of these ids
    // therefore cannot be bound.
    target.tbItemInfo = Utils.findRequiredViewAsType(source, R.id.tb_item_info, "field 'tbItemInfo'", Toolbar.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
    target.rvPoolAnswerList = Utils.findRequiredViewAsType(source, R.id.rv_pool_answer_list, "field 'rvPoolAnswerList'", RecyclerView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvNoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_no_answer, "field 'tvNoAnswer'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The divider is fetched as a plain View because its field needs no narrower type.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.rvErrorAnswer = Utils.findRequiredViewAsType(source, R.id.rv_error_answer, "field 'rvErrorAnswer'", RecyclerView.class);
    target.clItemInfo = Utils.findRequiredViewAsType(source, R.id.cl_item_info, "field 'clItemInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkItemInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing, so a double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even if the activity object itself is still referenced
    // elsewhere.
    target.tbItemInfo = null;
    target.tvPlanName = null;
    target.tvItemContent = null;
    target.rvPoolAnswerList = null;
    target.tvAnswer = null;
    target.tvAnalysis = null;
    target.tvRight = null;
    target.tvError = null;
    target.tvNoAnswer = null;
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.rvErrorAnswer = null;
    target.clItemInfo = null;
  }
}
