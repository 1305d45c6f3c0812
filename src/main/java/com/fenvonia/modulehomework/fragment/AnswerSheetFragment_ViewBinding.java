package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.DebouncedClickListener;

import binding.ViewBindingUtils;

import res.IdRes;

/**
 * Binds rvSubjectType and tvSubmit, and routes tv_submit clicks to onTvSubmitClicked.
 */
public class AnswerSheetFragment_ViewBinding implements Unbinder {
  private AnswerSheetFragment target;

  private View submitView;

  public AnswerSheetFragment_ViewBinding(final AnswerSheetFragment target, View source) {
    this.target = target;

    View view;
    target.rvSubjectType = ViewBindingUtils.findRequiredViewAsType(source, IdRes.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
    view = ViewBindingUtils.findRequiredView(source, IdRes.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = ViewBindingUtils.castView(view, IdRes.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept separately so unbind can still remove the listener after tvSubmit is set to null.
    submitView = view;
    // The listener captures the final target parameter, not this.target. It keeps calling the
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncedClickListener() {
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

    // Removing the listener drops its reference to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
