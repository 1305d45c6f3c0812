/*
 * Connects the six text views of a homework row holder to the views of its inflated layout by id,
 * and clears them on unbind so the holder stops referring to that layout.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class Homework2Adapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  private Homework2Adapter.HomeworkViewHolder target;

  public Homework2Adapter$HomeworkViewHolder_ViewBinding(Homework2Adapter.HomeworkViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is absent from the row layout or names a view that is not a
    // TextView, so the ids here and in the layout must agree.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subjectName_2, "field 'tvSubjectName'", TextView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homeworkName, "field 'tvHomeworkName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tvClassName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tvStatus'", TextView.class);
    target.tvFmsendtimeFmfinishtime = Utils.findRequiredViewAsType(source, R.id.tv_fmsendtime_fmfinishtime, "field 'tvFmsendtimeFmfinishtime'", TextView.class);
    target.tvRedCircle = Utils.findRequiredViewAsType(source, R.id.tv_red_circle_2, "field 'tvRedCircle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    Homework2Adapter.HomeworkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.tvHomeworkName = null;
    target.tvClassName = null;
    target.tvStatus = null;
    target.tvFmsendtimeFmfinishtime = null;
    target.tvRedCircle = null;
  }
}
