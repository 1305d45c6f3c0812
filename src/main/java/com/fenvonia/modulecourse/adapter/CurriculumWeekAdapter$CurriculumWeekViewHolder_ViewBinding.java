/*
 * Fills each view field of a CurriculumWeekAdapter row holder from the row's item layout, and
 * clears those fields again on unbind. The constructor looks up every view by its resource id
 * under the inflated row and assigns it to the holder. unbind() sets the same fields back to null
 * and detaches the holder, so it may be called only once per binding.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CurriculumWeekAdapter$CurriculumWeekViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which marks the binding as
   * spent.
   */
  private CurriculumWeekAdapter.CurriculumWeekViewHolder target;

  /**
   * findRequiredViewAsType fails if an id is absent from the layout or the view is not of the
   * given class, so the layout and field types must stay in step.
   */
  public CurriculumWeekAdapter$CurriculumWeekViewHolder_ViewBinding(
      CurriculumWeekAdapter.CurriculumWeekViewHolder target, View source) {
    this.target = target;

    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'",
        ImageView.class);
    target.rlIv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rlIv'", RelativeLayout.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.rvCurriculum = Utils.findRequiredViewAsType(source, R.id.rv_curriculum, "field 'rvCurriculum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CurriculumWeekAdapter.CurriculumWeekViewHolder target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind fails fast.
    this.target = null;

    target.ivTeachingGatherImg = null;
    target.rlIv = null;
    target.tvCurriculumName = null;
    target.tvSubjectName = null;
    target.tvNew = null;
    target.llContent = null;
    target.rvCurriculum = null;
  }
}
