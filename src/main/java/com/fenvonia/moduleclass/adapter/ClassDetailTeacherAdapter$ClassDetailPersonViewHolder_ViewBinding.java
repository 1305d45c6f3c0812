/*
 * Wires a person cell's four views into its holder when the binding is built, and clears them
 * again in unbind so the holder no longer points at the row's views. The constructor throws
 * through findRequiredViewAsType if the row layout lacks one of the ids or holds a view of another
 * class. unbind may run only once per binding.
 */
package com.fenvonia.moduleclass.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a class member cell (teachers and pupils of the class detail) by view id.
 */
public class ClassDetailTeacherAdapter$ClassDetailPersonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind call is detected.
   */
  private ClassDetailTeacherAdapter.ClassDetailPersonViewHolder target;

  public ClassDetailTeacherAdapter$ClassDetailPersonViewHolder_ViewBinding(ClassDetailTeacherAdapter.ClassDetailPersonViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or of the
    // wrong class.
    target.civClassDetailPersonIcon = Utils.findRequiredViewAsType(source, R.id.civ_class_detail_person_icon, "field 'civClassDetailPersonIcon'", CircleImageView.class);
    target.tvClassDetailPersonName = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_person_name, "field 'tvClassDetailPersonName'", TextView.class);
    target.tvClassDetailPersonId = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_person_id, "field 'tvClassDetailPersonId'", TextView.class);
    target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassDetailTeacherAdapter.ClassDetailPersonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civClassDetailPersonIcon = null;
    target.tvClassDetailPersonName = null;
    target.tvClassDetailPersonId = null;
    target.rlPerson = null;
  }
}
