/*
 * Binds a HomeworkDetailsActivity to its layout by finding each required view by id, casting it to
 * the expected type and storing it in the activity's fields. The start-type text view also gets a
 * click handler that calls the activity's onTvStartTypeClicked. unbind undoes this: it clears
 * every field and removes that click listener. unbind can run once per binding, and a second call
 * throws.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here is how unbind detects that the bindings
   * were already cleared.
   */
  private HomeworkDetailsActivity target;

  /**
   * Keeps the start-type view apart from the activity's field, so that unbind can still remove its
   * click listener after it has nulled tvStartType.
   */
  private View startTypeView;

  /**
   * findRequiredViewAsType throws if the id is missing from source or the view has a different
   * type. The quoted text names the field in that error, so a layout mismatch fails here rather
   * than later as a null view.
   */
  public HomeworkDetailsActivity_ViewBinding(final HomeworkDetailsActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvResultNumber = Utils.findRequiredViewAsType(source, R.id.tv_result_number, "field 'tvResultNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.cvResult = Utils.findRequiredViewAsType(source, R.id.cv_result, "field 'cvResult'", CardView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    target.tvAssessmentTime = Utils.findRequiredViewAsType(source, R.id.tv_assessment_time, "field 'tvAssessmentTime'", TextView.class);
    target.tvPassScore = Utils.findRequiredViewAsType(source, R.id.tv_pass_score, "field 'tvPassScore'", TextView.class);
    target.tvAssessmentContent = Utils.findRequiredViewAsType(source, R.id.tv_assessment_content, "field 'tvAssessmentContent'", TextView.class);
    target.tvSubjectNumber = Utils.findRequiredViewAsType(source, R.id.tv_subject_number, "field 'tvSubjectNumber'", TextView.class);
    target.rvSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
    // Looked up once as a plain View because it serves both the field and the click method. That
    // is why its error text names both of them.
    View view = Utils.findRequiredView(source, R.id.tv_start_type, "field 'tvStartType' and method 'onTvStartTypeClicked'");
    target.tvStartType = Utils.castView(view, R.id.tv_start_type, "field 'tvStartType'", TextView.class);
    startTypeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls onTvStartTypeClicked only once.
    startTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvStartTypeClicked();
      }
    });

    target.cvHomeworkDetails = Utils.findRequiredViewAsType(source, R.id.cv_homework_details, "field 'cvHomeworkDetails'", CardView.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are released, so
    // any later call hits the null check and throws.
    HomeworkDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvResultNumber = null;
    target.tvTime = null;
    target.tvError = null;
    target.cvResult = null;
    target.tvHomeworkName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvResultTime = null;
    target.tvAssessmentTime = null;
    target.tvPassScore = null;
    target.tvAssessmentContent = null;
    target.tvSubjectNumber = null;
    target.rvSubjectType = null;
    target.tvStartType = null;
    target.cvHomeworkDetails = null;
    target.nsvView = null;

    // Removing the listener drops the anonymous handler's reference to the activity, which the
    // nulled fields alone would not do.
    startTypeView.setOnClickListener(null);
    startTypeView = null;
  }
}
