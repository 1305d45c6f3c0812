/*
 * Attaches the lesson-plan name TextView of a row to TeachingPlanAdapter's holder. unbind clears
 * it and refuses a repeated call.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class TeachingPlanAdapter$TeachingPlanViewHolder_ViewBinding implements Unbinder {
  private TeachingPlanAdapter.TeachingPlanViewHolder target;

  public TeachingPlanAdapter$TeachingPlanViewHolder_ViewBinding(TeachingPlanAdapter.TeachingPlanViewHolder target,
                                                                View source) {
    this.target = target;

    // Throws if tv_plan_name is missing from the row or is not a TextView.
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingPlanAdapter.TeachingPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
  }
}
