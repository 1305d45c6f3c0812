package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Sets and clears the holder's single tvPlanName field.
 */
public class TeachingPlanAdapter$TeachingPlanViewHolder_ViewBinding implements Unbinder {
  private TeachingPlanAdapter.TeachingPlanViewHolder target;

  public TeachingPlanAdapter$TeachingPlanViewHolder_ViewBinding(TeachingPlanAdapter.TeachingPlanViewHolder target,
                                                                View source) {
    this.target = target;

    target.tvPlanName = c_2.c(source, ViewIds.tvPlanName, "field 'tvPlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingPlanAdapter.TeachingPlanViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
  }
}
