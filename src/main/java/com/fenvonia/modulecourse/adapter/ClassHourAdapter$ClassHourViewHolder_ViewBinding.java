/*
 * Binds the class-hour TextView of a ClassHourViewHolder from its item view and nulls it on
 * unbind. A second unbind throws because target is cleared by the first.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassHourAdapter$ClassHourViewHolder_ViewBinding implements Unbinder {
  private ClassHourAdapter.ClassHourViewHolder target;

  public ClassHourAdapter$ClassHourViewHolder_ViewBinding(ClassHourAdapter.ClassHourViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks tv_class_hour.
    target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_class_hour, "field 'tvClassHour'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassHourAdapter.ClassHourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassHour = null;
  }
}
