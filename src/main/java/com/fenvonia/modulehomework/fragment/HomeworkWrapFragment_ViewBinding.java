/*
 * Assigns HomeworkWrapFragment's toolbar and content frame from the inflated view, throwing if
 * either id is absent or has another type. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.fenvonia.modulehomework.fragment;

import butterknife.internal.Utils;
import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;


public class HomeworkWrapFragment_ViewBinding implements Unbinder {
  private HomeworkWrapFragment target;

  public HomeworkWrapFragment_ViewBinding(HomeworkWrapFragment target, View source) {
    this.target = target;

    target.tbFragmentHomework = Utils.findRequiredViewAsType(source, R.id.tb_fragment_homework, "field 'tbFragmentHomework'", Toolbar.class);
    target.idHomeworkContent = Utils.findRequiredViewAsType(source, R.id.id_homework_content, "field 'idHomeworkContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkWrapFragment target = this.target;
    // Nulling target before clearing the fields is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFragmentHomework = null;
    target.idHomeworkContent = null;
  }
}
