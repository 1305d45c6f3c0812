/*
 * Binds a HomeworkScreenActivity to its layout by finding the toolbar, title text and list views
 * by id and storing them in its fields. unbind nulls them and throws if the bindings were already
 * cleared.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkScreenActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is what the check in unbind tests for.
   */
  private HomeworkScreenActivity target;

  /**
   * Throws if any id is missing from source or its view has a different type.
   */
  public HomeworkScreenActivity_ViewBinding(HomeworkScreenActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeworkScreenActivity target = this.target;
    // Because the stored target is cleared right after this check, a second unbind always throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvTitle = null;
    target.rvHomework = null;
  }
}
