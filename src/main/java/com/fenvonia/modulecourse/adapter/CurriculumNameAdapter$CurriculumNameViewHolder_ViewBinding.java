/*
 * Connects each view field of a curriculum row holder to its view in the inflated row, and later
 * clears them. ButterKnife.bind in the holder's constructor finds this class by the holder's name
 * and runs this constructor, which fills all eight fields; unbind undoes that once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CurriculumNameAdapter$CurriculumNameViewHolder_ViewBinding implements Unbinder {
  private CurriculumNameAdapter.CurriculumNameViewHolder target;

  public CurriculumNameAdapter$CurriculumNameViewHolder_ViewBinding(
      CurriculumNameAdapter.CurriculumNameViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // the row or the view has another type, so the layout and these fields must change together.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.rlIv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rlIv'", RelativeLayout.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.rvCurriculum = Utils.findRequiredViewAsType(source, R.id.rv_curriculum, "field 'rvCurriculum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CurriculumNameAdapter.CurriculumNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw instead of
    // nulling the fields again.
    this.target = null;

    target.tvWeek = null;
    target.ivTeachingGatherImg = null;
    target.rlIv = null;
    target.tvCurriculumName = null;
    target.tvSubjectName = null;
    target.tvNew = null;
    target.llContent = null;
    target.rvCurriculum = null;
  }
}
