package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import resources.IdResources;

import w0.c_2;

/**
 * Binds tvClassHour of ClassHourViewHolder. unbind() nulls it and throws if called twice.
 */
public class ClassHourAdapter$ClassHourViewHolder_ViewBinding implements Unbinder {
  private ClassHourAdapter.ClassHourViewHolder target;

  public ClassHourAdapter$ClassHourViewHolder_ViewBinding(ClassHourAdapter.ClassHourViewHolder target,
      View source) {
    this.target = target;

    target.tvClassHour = c_2.c(source, IdResources.tvClassHour, "field 'tvClassHour'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassHourAdapter.ClassHourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassHour = null;
  }
}
