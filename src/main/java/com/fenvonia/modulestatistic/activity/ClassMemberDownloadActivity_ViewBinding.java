/*
 * Connects ClassMemberDownloadActivity's view fields to its layout and clears them again. The
 * constructor looks each field up by id in the source view and checks its type. The quoted field
 * name is used in the error raised when a view is missing or has the wrong type.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulestatistic.R;

import butterknife.internal.Utils;

public class ClassMemberDownloadActivity_ViewBinding implements Unbinder {
  private ClassMemberDownloadActivity target;

  public ClassMemberDownloadActivity_ViewBinding(ClassMemberDownloadActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ConstraintLayout.class);
    target.tbClassMemberDownload = Utils.findRequiredViewAsType(source, R.id.tb_class_member_download, "field 'tbClassMemberDownload'", Toolbar.class);
    target.rvClassMemberDownload = Utils.findRequiredViewAsType(source, R.id.rv_class_member_download, "field 'rvClassMemberDownload'", RecyclerView.class);
    target.llFragmentCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_course_no_data, "field 'llFragmentCourseNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassMemberDownloadActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views so they are not held after
    // unbinding.
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.head = null;
    target.tbClassMemberDownload = null;
    target.rvClassMemberDownload = null;
    target.llFragmentCourseNoData = null;
  }
}
