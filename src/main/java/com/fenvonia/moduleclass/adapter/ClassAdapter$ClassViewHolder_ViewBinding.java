/*
 * Binds the six views of a ClassViewHolder's card layout, namely image, name, open flag, school,
 * code and the card itself, to its fields. unbind nulls them all and the stored holder, and throws
 * if bindings were already cleared.
 */
package com.fenvonia.moduleclass.adapter;

import com.fenvonia.moduleclass.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;


import butterknife.internal.Utils;

public class ClassAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ClassViewHolder target;

  public ClassAdapter$ClassViewHolder_ViewBinding(ClassAdapter.ClassViewHolder target, View source) {
    this.target = target;

    target.ivClassIcon = Utils.findRequiredViewAsType(source, R.id.iv_class_icon, "field 'ivClassIcon'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvIsOpen = Utils.findRequiredViewAsType(source, R.id.tv_is_open, "field 'tvIsOpen'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
    // Each field name is passed along so that a missing view or a wrong type names the field in
    // the failure.
    target.cvClass = Utils.findRequiredViewAsType(source, R.id.cv_class, "field 'cvClass'", CardView.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.ClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassIcon = null;
    target.tvClassName = null;
    target.tvIsOpen = null;
    target.tvSchoolName = null;
    target.tvClassCode = null;
    target.cvClass = null;
  }
}
