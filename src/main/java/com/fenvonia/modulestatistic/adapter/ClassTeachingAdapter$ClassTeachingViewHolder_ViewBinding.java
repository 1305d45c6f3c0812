/*
 * Binds the single teaching gather name text view of a class teaching row holder by id in the
 * constructor and nulls it again in unbind. A missing view makes construction fail with the field
 * name in the error. A second unbind throws because target is already null.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassTeachingAdapter$ClassTeachingViewHolder_ViewBinding implements Unbinder {
  private ClassTeachingAdapter.ClassTeachingViewHolder target;

  public ClassTeachingAdapter$ClassTeachingViewHolder_ViewBinding(ClassTeachingAdapter.ClassTeachingViewHolder target,
      View source) {
    this.target = target;

    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassTeachingAdapter.ClassTeachingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachingGatherName = null;
  }
}
