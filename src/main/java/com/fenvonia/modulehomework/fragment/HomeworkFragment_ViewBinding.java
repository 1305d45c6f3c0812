package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import res.IdRes;

/**
 * Assigns the fragment's view fields and wires both tab clicks to the fragment's handlers. unbind
 * undoes both.
 */
public class HomeworkFragment_ViewBinding implements Unbinder {
  private HomeworkFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewTvHomeworkNew;

  private View viewTvHomeworkOld;

  public HomeworkFragment_ViewBinding(final HomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.rvFragmentHomework = w0.c_2.c(source, IdRes.RV_FRAGMENT_HOMEWORK, "field 'rvFragmentHomework'", RecyclerView.class);
    target.llFragmentHomeworkNoData = w0.c_2.c(source, IdRes.LL_FRAGMENT_HOMEWORK_NO_DATA, "field 'llFragmentHomeworkNoData'", LinearLayout.class);
    target.srlFragmentHomework = w0.c_2.c(source, IdRes.SRL_FRAGMENT_HOMEWORK, "field 'srlFragmentHomework'", SwipeRefreshLayout.class);
    // The view is looked up once and used for both the field and the click listener.
    view = w0.c_2.b(source, IdRes.TV_HOMEWORK_NEW, "field 'tvHomeworkNew' and method 'onTvHomeworkNewClicked'");
    target.tvHomeworkNew = w0.c_2.a(view, IdRes.TV_HOMEWORK_NEW, "field 'tvHomeworkNew'", TextView.class);
    viewTvHomeworkNew = view;
    view.setOnClickListener(new w0.b_2() {
      @Override
      public void b(View v) {
        target.onTvHomeworkNewClicked();
      }
    });
    view = w0.c_2.b(source, IdRes.TV_HOMEWORK_OLD, "field 'tvHomeworkOld' and method 'onTvHomeworkOldClicked'");
    target.tvHomeworkOld = w0.c_2.a(view, IdRes.TV_HOMEWORK_OLD, "field 'tvHomeworkOld'", TextView.class);
    viewTvHomeworkOld = view;
    view.setOnClickListener(new w0.b_2() {
      @Override
      public void b(View v) {
        target.onTvHomeworkOldClicked();
      }
    });
    target.rlTab = w0.c_2.c(source, IdRes.RL_TAB, "field 'rlTab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentHomework = null;
    target.llFragmentHomeworkNoData = null;
    target.srlFragmentHomework = null;
    target.tvHomeworkNew = null;
    target.tvHomeworkOld = null;
    target.rlTab = null;

    // Detaching the listeners drops the views' references to the fragment.
    viewTvHomeworkNew.setOnClickListener(null);
    viewTvHomeworkNew = null;
    viewTvHomeworkOld.setOnClickListener(null);
    viewTvHomeworkOld = null;
  }
}
