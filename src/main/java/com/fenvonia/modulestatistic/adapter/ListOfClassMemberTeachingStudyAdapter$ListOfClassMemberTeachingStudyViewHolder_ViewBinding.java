/*
 * Fills a class member teaching study row holder with its four text columns and three dividers,
 * each found by id in the row view, and empties those fields in unbind. Text views are fetched
 * with a type check against TextView, while dividers stay plain views. A missing id aborts
 * construction with the field name in the message.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ListOfClassMemberTeachingStudyAdapter$ListOfClassMemberTeachingStudyViewHolder_ViewBinding implements Unbinder {
  private ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder target;

  public ListOfClassMemberTeachingStudyAdapter$ListOfClassMemberTeachingStudyViewHolder_ViewBinding(ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder target,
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
    ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder target = this.target;
    // Once target has been cleared any further unbind throws, so the holder's fields are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
