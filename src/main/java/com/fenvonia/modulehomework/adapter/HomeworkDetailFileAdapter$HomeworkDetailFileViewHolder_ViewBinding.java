/*
 * Binds the file-name and label text views of a detail file row holder to its layout by id, and
 * clears both on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target;

  public HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding(
      HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing from the row layout or the view there is not a
    // TextView.
    target.tvHomeworkDetailFile = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file, "field 'tvHomeworkDetailFile'", TextView.class);
    target.tvHomeworkDetailFileLabel = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file_label, "field 'tvHomeworkDetailFileLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes a second unbind throw instead of silently doing nothing.
    HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeworkDetailFile = null;
    target.tvHomeworkDetailFileLabel = null;
  }
}
