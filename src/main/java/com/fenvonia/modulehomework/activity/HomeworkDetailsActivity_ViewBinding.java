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

import res.IdRes;

/**
 * Binds the views of HomeworkDetailsActivity from the given root view and clears them again in
 * unbind.
 */
public class HomeworkDetailsActivity_ViewBinding implements Unbinder {
  private HomeworkDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View startTypeView;

  public HomeworkDetailsActivity_ViewBinding(final HomeworkDetailsActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.c(source, IdRes.Q0, "field 'tbTitle'", Toolbar.class);
    target.tvResultNumber = Utils.c(source, IdRes.t2, "field 'tvResultNumber'", TextView.class);
    target.tvTime = Utils.c(source, IdRes.R2, "field 'tvTime'", TextView.class);
    target.tvError = Utils.c(source, IdRes.o1, "field 'tvError'", TextView.class);
    target.cvResult = Utils.c(source, IdRes.f, "field 'cvResult'", CardView.class);
    target.tvHomeworkName = Utils.c(source, IdRes.G1, "field 'tvHomeworkName'", TextView.class);
    target.tvStartTime = Utils.c(source, IdRes.J2, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.c(source, IdRes.n1, "field 'tvEndTime'", TextView.class);
    target.tvResultTime = Utils.c(source, IdRes.u2, "field 'tvResultTime'", TextView.class);
    target.tvAssessmentTime = Utils.c(source, IdRes.W0, "field 'tvAssessmentTime'", TextView.class);
    target.tvPassScore = Utils.c(source, IdRes.j2, "field 'tvPassScore'", TextView.class);
    target.tvAssessmentContent = Utils.c(source, IdRes.V0, "field 'tvAssessmentContent'", TextView.class);
    target.tvSubjectNumber = Utils.c(source, IdRes.N2, "field 'tvSubjectNumber'", TextView.class);
    target.rvSubjectType = Utils.c(source, IdRes.F0, "field 'rvSubjectType'", RecyclerView.class);
    // tvStartType is both a bound field and a click target, so its view is looked up once and used
    // for both. The description names both uses in case the lookup fails.
    View view = Utils.findRequiredView(source, IdRes.K2, "field 'tvStartType' and method 'onTvStartTypeClicked'");
    target.tvStartType = Utils.a(view, IdRes.K2, "field 'tvStartType'", TextView.class);
    startTypeView = view;
    // Clicks on tvStartType are forwarded to onTvStartTypeClicked on the activity through a
    // debouncing listener.
    startTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvStartTypeClicked();
      }
    });

    target.cvHomeworkDetails = Utils.c(source, IdRes.d, "field 'cvHomeworkDetails'", CardView.class);
    target.nsvView = Utils.c(source, IdRes.Y, "field 'nsvView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailsActivity target = this.target;
    // unbind may run only once. A second call throws instead of clearing again.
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

    // Removing the listener means the view no longer reaches the activity through the anonymous
    // class.
    startTypeView.setOnClickListener(null);
    startTypeView = null;
  }
}
