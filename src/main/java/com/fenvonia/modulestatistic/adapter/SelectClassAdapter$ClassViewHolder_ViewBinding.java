/*
 * Links the three views of a class row (image, class name and member count) to
 * SelectClassAdapter's holder. The constructor finds each one by id in the row. unbind nulls all
 * three and throws if it is called again.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class SelectClassAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private SelectClassAdapter.ClassViewHolder target;

  public SelectClassAdapter$ClassViewHolder_ViewBinding(SelectClassAdapter.ClassViewHolder target,
                                                        View source) {
    this.target = target;

    // Each lookup throws when its id is missing or its view type differs, so the row layout must
    // contain all three views.
    target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tvStudentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectClassAdapter.ClassViewHolder target = this.target;
    // target is nulled just below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
    target.tvClassName = null;
    target.tvStudentCount = null;
  }
}
