package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.IdRes;

/**
 * Binds the toolbar and content frame. There are no listeners, so unbind only clears the two
 * fields.
 */
public class HomeworkWrapFragment_ViewBinding implements Unbinder {
  private HomeworkWrapFragment target;

  public HomeworkWrapFragment_ViewBinding(HomeworkWrapFragment target, View source) {
    this.target = target;

    target.tbFragmentHomework = w0.c_2.c(source, IdRes.TB_FRAGMENT_HOMEWORK, "field 'tbFragmentHomework'", Toolbar.class);
    target.idHomeworkContent = w0.c_2.c(source, IdRes.ID_HOMEWORK_CONTENT, "field 'idHomeworkContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkWrapFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFragmentHomework = null;
    target.idHomeworkContent = null;
  }
}
