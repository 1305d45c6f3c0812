/*
 * Binds a HomeworkInClassActivity to its layout by finding the toolbar, list, no-data panel and
 * swipe-refresh views by id and storing them in its fields. unbind clears those fields and can be
 * called only once.
 */
package com.fenvonia.modulehomework.activity;

import com.fenvonia.modulehomework.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class HomeworkInClassActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null marks the bindings as cleared.
   */
  private HomeworkInClassActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type.
   */
  public HomeworkInClassActivity_ViewBinding(HomeworkInClassActivity target, View source) {
    this.target = target;

    target.tbClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_detail_homework, "field 'tbClassDetailHomework'", Toolbar.class);
    target.rvClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_homework, "field 'rvClassDetailHomework'", RecyclerView.class);
    target.llClassDetailHomeworkNoData = Utils.findRequiredViewAsType(source, R.id.ll_class_detail_homework_no_data, "field 'llClassDetailHomeworkNoData'", LinearLayout.class);
    target.srlClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.srl_class_detail_homework, "field 'srlClassDetailHomework'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the stored target first makes a repeated unbind throw instead of running twice.
    HomeworkInClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassDetailHomework = null;
    target.rvClassDetailHomework = null;
    target.llClassDetailHomeworkNoData = null;
    target.srlClassDetailHomework = null;
  }
}
