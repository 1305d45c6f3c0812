/*
 * Links the views of a teaching-item rate row to TeachingItemRateAdapter's holder: three text
 * cells, the two dividers between them and the enclosing ConstraintLayout. The constructor
 * resolves each view by id. unbind nulls all six and throws when it runs a second time.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class TeachingItemRateAdapter$TeachingItemRateViewHolder_ViewBinding
        implements Unbinder {
  private TeachingItemRateAdapter.TeachingItemRateViewHolder target;

  public TeachingItemRateAdapter$TeachingItemRateViewHolder_ViewBinding(
          TeachingItemRateAdapter.TeachingItemRateViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // Dividers are looked up as plain Views, so any view type is accepted for them.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // The container is bound so that the adapter can set its selected state for each row.
    target.clTeachingItemRate = Utils.findRequiredViewAsType(source, R.id.cl_teaching_item_rate, "field 'clTeachingItemRate'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TeachingItemRateAdapter.TeachingItemRateViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.vDivider2 = null;
    target.tv3 = null;
    target.clTeachingItemRate = null;
  }
}
