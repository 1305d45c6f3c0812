/*
 * Looks up the views of a homework-list fragment layout by id, stores each on the fragment's
 * fields, and attaches debounced click listeners to two rows that call back into the fragment. The
 * constructor does all the lookups and wiring in one pass. The two clickable views are also kept
 * in this object so that unbind can detach their listeners after it clears the fragment's fields.
 * The target reference marks whether the bindings are still active, so unbind can run only once.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworksFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private HomeworksFragment target;

  /**
   * Held here so unbind can remove the listener even though the fragment's own field for this row
   * is cleared first.
   */
  private View answerView;

  private View completeView;

  public HomeworksFragment_ViewBinding(final HomeworksFragment target, View source) {
    this.target = target;

    View view;
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'tvAnswerNumber'", TextView.class);
    // The view is looked up untyped because it serves both as the llAnswer field and as the
    // listener host. The message names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.ll_answer, "field 'llAnswer' and method 'onLlAnswerClicked'");
    target.llAnswer = Utils.castView(view, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAnswerClicked();
      }
    });
    // The complete row is bound the same way as the answer row above: the plain view is kept for
    // unbind, and its listener calls back into the fragment.
    target.tvCompleteNumber = Utils.findRequiredViewAsType(source, R.id.tv_complete_number, "field 'tvCompleteNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onLlCompleteClicked'");
    target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlCompleteClicked();
      }
    });
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", RecyclerView.class);
    target.nsvHomework = Utils.findRequiredViewAsType(source, R.id.nsv_homework, "field 'nsvHomework'", NestedScrollView.class);
    target.srlFragmentHomework = Utils.findRequiredViewAsType(source, R.id.srl_fragment_homework, "field 'srlFragmentHomework'", SwipeRefreshLayout.class);
    target.llHomeworkNoData = Utils.findRequiredViewAsType(source, R.id.ll_homework_no_data, "field 'llHomeworkNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworksFragment target = this.target;
    // Because target is nulled just below, a second call fails here instead of clearing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllNumber = null;
    target.llAll = null;
    target.tvAnswerNumber = null;
    target.llAnswer = null;
    target.tvCompleteNumber = null;
    target.llComplete = null;
    target.rvHomework = null;
    target.nsvHomework = null;
    target.srlFragmentHomework = null;
    target.llHomeworkNoData = null;

    // The listener still refers to the fragment, so it is removed from the view as well as dropped
    // from this object.
    answerView.setOnClickListener(null);
    answerView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
