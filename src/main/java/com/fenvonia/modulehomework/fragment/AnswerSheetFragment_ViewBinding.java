/*
 * Binds the answer sheet's list and submit button to AnswerSheetFragment, routes submit clicks to
 * onTvSubmitClicked, and undoes both on unbind.
 */
package com.fenvonia.modulehomework.fragment;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;


public class AnswerSheetFragment_ViewBinding implements Unbinder {
  private AnswerSheetFragment target;

  private View submitView;

  public AnswerSheetFragment_ViewBinding(final AnswerSheetFragment target, View source) {
    this.target = target;

    View view;
    target.rvSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that comes in before the main thread has re-enabled
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnswerSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubjectType = null;
    target.tvSubmit = null;

    // Removing the listener drops the captured target, which the anonymous listener would
    // otherwise keep reachable from the view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
