/*
 * Connects MainActivity to its inflated layout. It looks up fourteen views by id into the
 * activity's fields and makes the four tab containers call the activity's tab click methods. The
 * constructor does all the binding at once. unbind() undoes it by clearing target, nulling the
 * fields and detaching the four listeners, and a second unbind() throws. The four tab views are
 * held in this object's own fields so they can still be reached for detaching after the activity's
 * fields are nulled.
 */
package com.fenvonia.modulemain.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.MainViewPager;
import com.fenvonia.modulemain.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rlCourseView;

  private View rlHomeworkView;

  private View rlBbsView;

  private View rlMineView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception carrying the quoted description when the id is
    // absent or the view has another type, so a layout edit fails at bind time instead of as a
    // later null.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", MainViewPager.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tvCourseNum, "field 'tvCourseNum'", TextView.class);
    // A view that is both a field and a click source is found untyped, cast for the field, then
    // reused for the listener. The local view variable is reassigned for each such tab.
    View view = Utils.findRequiredView(source, R.id.rlCourse, "field 'rlCourse' and method 'onRlCourseClicked'");
    target.rlCourse = Utils.castView(view, R.id.rlCourse, "field 'rlCourse'", RelativeLayout.class);
    rlCourseView = view;
    // The listener captures target, so it keeps the activity reachable until unbind() removes it.
    // The debouncing base class drops a quick repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCourseClicked();
      }
    });
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tvHomework, "field 'tvHomework'", TextView.class);
    target.tvHomeworkNum = Utils.findRequiredViewAsType(source, R.id.tvHomeworkNum, "field 'tvHomeworkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlHomework, "field 'rlHomework' and method 'onRlHomeworkClicked'");
    target.rlHomework = Utils.castView(view, R.id.rlHomework, "field 'rlHomework'", RelativeLayout.class);
    rlHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlHomeworkClicked();
      }
    });
    target.tvBbs = Utils.findRequiredViewAsType(source, R.id.tvBbs, "field 'tvBbs'", TextView.class);
    target.tvBbsNum = Utils.findRequiredViewAsType(source, R.id.tvBbsNum, "field 'tvBbsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBbs, "field 'rlBbs' and method 'onRlBBSClicked'");
    target.rlBbs = Utils.castView(view, R.id.rlBbs, "field 'rlBbs'", RelativeLayout.class);
    rlBbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlBBSClicked();
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    target.tvMineNum = Utils.findRequiredViewAsType(source, R.id.tvMineNum, "field 'tvMineNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMine, "field 'rlMine' and method 'onRlMineClicked'");
    target.rlMine = Utils.castView(view, R.id.rlMine, "field 'rlMine'", RelativeLayout.class);
    rlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlMineClicked();
      }
    });
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.llBottomMenu, "field 'llBottomMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above fails on any later call.
    this.target = null;

    target.vpMain = null;
    target.tvCourse = null;
    target.tvCourseNum = null;
    target.rlCourse = null;
    target.tvHomework = null;
    target.tvHomeworkNum = null;
    target.rlHomework = null;
    target.tvBbs = null;
    target.tvBbsNum = null;
    target.rlBbs = null;
    target.tvMine = null;
    target.tvMineNum = null;
    target.rlMine = null;
    target.llBottomMenu = null;

    // Detaching stops clicks from reaching tab methods that would now dereference null view
    // fields.
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    rlHomeworkView.setOnClickListener(null);
    rlHomeworkView = null;
    rlBbsView.setOnClickListener(null);
    rlBbsView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;
  }
}
