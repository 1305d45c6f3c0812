/*
 * Attaches ClassMemberLoginRecordActivity's toolbar and list fields to views found by id in the
 * source view, checking each view's type, and unbind nulls those fields again.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassMemberLoginRecordActivity_ViewBinding implements Unbinder {
  private ClassMemberLoginRecordActivity target;

  public ClassMemberLoginRecordActivity_ViewBinding(ClassMemberLoginRecordActivity target,
      View source) {
    this.target = target;

    target.tbClassMemberRecord = Utils.findRequiredViewAsType(source, R.id.tb_class_member_record, "field 'tbClassMemberRecord'", Toolbar.class);
    target.rvClassMemberRecord = Utils.findRequiredViewAsType(source, R.id.rv_class_member_record, "field 'rvClassMemberRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassMemberLoginRecordActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassMemberRecord = null;
    target.rvClassMemberRecord = null;
  }
}
