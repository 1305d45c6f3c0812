/*
 * Connects an exam or homework row holder to its eleven views and releases them again. The
 * constructor finds each view by id inside source and stores it in the holder's field, and unbind
 * sets every one back to null. A binding serves one holder: after unbind the target is null, and a
 * further unbind throws IllegalStateException.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworksAdapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  private HomeworksAdapter.HomeworkViewHolder target;

  @UiThread
  public HomeworksAdapter$HomeworkViewHolder_ViewBinding(HomeworksAdapter.HomeworkViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id makes it throw, and the quoted field name goes into
    // that error message.
    target.tvHomeworkTitle = Utils.findRequiredViewAsType(source, R.id.tv_homework_title, "field 'tvHomeworkTitle'", TextView.class);
    target.tvHomeworkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_start_time, "field 'tvHomeworkStartTime'", TextView.class);
    target.tvHomeworkEndTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_end_time, "field 'tvHomeworkEndTime'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.tvStartAnswer = Utils.findRequiredViewAsType(source, R.id.tv_start_answer, "field 'tvStartAnswer'", TextView.class);
    target.cvHomework = Utils.findRequiredViewAsType(source, R.id.cv_homework, "field 'cvHomework'", CardView.class);
    // vMark is declared as a plain View, so it is looked up with no type check; the adapter only
    // toggles its selected state.
    target.vMark = Utils.findRequiredView(source, R.id.v_mark, "field 'vMark'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cv_test, "field 'cvTest'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworksAdapter.HomeworkViewHolder target = this.target;
    // The target is read into a local before this.target is cleared, so the fields below can still
    // be nulled after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeworkTitle = null;
    target.tvHomeworkStartTime = null;
    target.tvHomeworkEndTime = null;
    target.tvShow = null;
    target.tvStartAnswer = null;
    target.cvHomework = null;
    target.vMark = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvType = null;
    target.cvTest = null;
  }
}
