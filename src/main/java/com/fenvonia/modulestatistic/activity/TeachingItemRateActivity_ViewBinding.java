/*
 * Connects TeachingItemRateActivity's toolbar and list fields to views in a given root view, and
 * clears them again on unbind. The constructor fails through findRequiredViewAsType if either id
 * is missing or the view has another type. unbind may be called only once: a second call throws
 * IllegalStateException because the first one sets target to null.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class TeachingItemRateActivity_ViewBinding implements Unbinder {
  private TeachingItemRateActivity target;

  public TeachingItemRateActivity_ViewBinding(TeachingItemRateActivity target,View view) {
    this.target = target;

    target.tbTeachingItemRate = Utils.findRequiredViewAsType(view, R.id.tb_teaching_item_rate, "field 'tbTeachingItemRate'", Toolbar.class);
    target.rvTeachingItemRate = Utils.findRequiredViewAsType(view, R.id.rv_teaching_item_rate, "field 'rvTeachingItemRate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachingItemRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTeachingItemRate = null;
    target.rvTeachingItemRate = null;
  }
}
