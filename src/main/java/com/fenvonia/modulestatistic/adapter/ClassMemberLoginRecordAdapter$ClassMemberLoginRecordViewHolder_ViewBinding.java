/*
 * Connects each member row holder of the class member login record list to its views: four text
 * cells and three dividers, each found by id in the row's layout. The lookups use the same ids as
 * the header row, so both row layouts must contain all seven views or construction fails. unbind
 * drops the target first and then nulls every field.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassMemberLoginRecordAdapter$ClassMemberLoginRecordViewHolder_ViewBinding implements Unbinder {
  private ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder target;

  public ClassMemberLoginRecordAdapter$ClassMemberLoginRecordViewHolder_ViewBinding(ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means any later unbind hits the null check
    // and throws instead of running again.
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.vDivider2 = null;
    target.tv3 = null;
    target.vDivider3 = null;
    target.tv4 = null;
  }
}
