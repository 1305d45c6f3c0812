/*
 * Binds ClassTeachingActivity's toolbar, title text and list fields to views found by id in the
 * source view, checking each view's type, and unbind clears them.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassTeachingActivity_ViewBinding implements Unbinder {
  private ClassTeachingActivity target;

  public ClassTeachingActivity_ViewBinding(ClassTeachingActivity target, View source) {
    this.target = target;

    target.tbClassTeaching = Utils.findRequiredViewAsType(source, R.id.tb_class_teaching, "field 'tbClassTeaching'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvClassTeaching = Utils.findRequiredViewAsType(source, R.id.rv_class_teaching, "field 'rvClassTeaching'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassTeachingActivity target = this.target;
    // Because target is set to null before the fields are cleared, calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer references the views.
    target.tbClassTeaching = null;
    target.tvTitle = null;
    target.rvClassTeaching = null;
  }
}
