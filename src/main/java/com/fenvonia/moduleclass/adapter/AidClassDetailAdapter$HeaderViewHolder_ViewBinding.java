/*
 * Binds the seven header views of the class-detail screen onto a HeaderViewHolder by resource id,
 * and clears those same fields again on unbind. The constructor stores the holder as the target
 * and assigns each field. unbind then requires that target to still be set and drops it, so
 * bindings are released once per construction. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which fails at bind time if a view is missing or has another type,
 * rather than leaving a null field.
 */
package com.fenvonia.moduleclass.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class AidClassDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null means the fields have already been
   * cleared.
   */
  private AidClassDetailAdapter.HeaderViewHolder target;

  @UiThread
  public AidClassDetailAdapter$HeaderViewHolder_ViewBinding(AidClassDetailAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the id is not found under
    // source or the view cannot be cast to the requested class.
    target.tvAidClassDetailHeadClassName = Utils.findRequiredViewAsType(source, R.id.tv_aid_class_detail_head_class_name, "field 'tvAidClassDetailHeadClassName'", TextView.class);
    target.tvAidClassDetailHeadSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_aid_class_detail_head_school_name, "field 'tvAidClassDetailHeadSchoolName'", TextView.class);
    target.tvAidClassDetailHeadClassStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_aid_class_detail_head_class_student_count, "field 'tvAidClassDetailHeadClassStudentCount'", TextView.class);
    target.tvAidClassDetailHeadClassCode = Utils.findRequiredViewAsType(source, R.id.tv_aid_class_detail_head_class_code, "field 'tvAidClassDetailHeadClassCode'", TextView.class);
    target.llAidClassDetailMessage = Utils.findRequiredViewAsType(source, R.id.ll_aid_class_detail_message, "field 'llAidClassDetailMessage'", LinearLayout.class);
    target.ivAidClassDetailHeadClassImg = Utils.findRequiredViewAsType(source, R.id.iv_aid_class_detail_head_class_img, "field 'ivAidClassDetailHeadClassImg'", ImageView.class);
    target.tvAidClassDetailHeadIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_aid_class_detail_head_introduce, "field 'tvAidClassDetailHeadIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AidClassDetailAdapter.HeaderViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of silently nulling fields that a
    // new binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the holder keeps no view references after
    // unbind.
    target.tvAidClassDetailHeadClassName = null;
    target.tvAidClassDetailHeadSchoolName = null;
    target.tvAidClassDetailHeadClassStudentCount = null;
    target.tvAidClassDetailHeadClassCode = null;
    target.llAidClassDetailMessage = null;
    target.ivAidClassDetailHeadClassImg = null;
    target.tvAidClassDetailHeadIntroduce = null;
  }
}
