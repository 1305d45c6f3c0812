package com.fenvonia.modulemain.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.librarycommon.view.MainViewPager;

import mainres.MainViewIds;

import bindutil.DebouncedClickListener;
import bindutil.ViewBindingUtils;

/**
 * Binds 14 views of MainActivity and attaches click handlers to the four tab containers. unbind()
 * reverses all of it.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The tab views are kept so unbind() can remove their listeners after the target's fields are
   * nulled.
   */
  private View rlCourseView;

  private View rlHomeworkView;

  private View rlBbsView;

  private View rlMineView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.vpMain = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.vpMain, "field 'vpMain'", MainViewPager.class);
    target.tvCourse = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.tvCourse, "field 'tvCourse'", TextView.class);
    target.tvCourseNum = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.tvCourseNum, "field 'tvCourseNum'", TextView.class);
    // One lookup serves both the field and the click handler. A missing view reports the field and
    // the method together.
    View view = ViewBindingUtils.findRequiredView(source, MainViewIds.rlCourse, "field 'rlCourse' and method 'onRlCourseClicked'");
    target.rlCourse = ViewBindingUtils.castView(view, MainViewIds.rlCourse, "field 'rlCourse'", RelativeLayout.class);
    rlCourseView = view;
    // The handler calls the activity through onDebouncedClick. Each listener holds the target
    // activity until unbind() removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onRlCourseClicked();
      }
    });
    target.tvHomework = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.tvHomework, "field 'tvHomework'", TextView.class);
    target.tvHomeworkNum = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.tvHomeworkNum, "field 'tvHomeworkNum'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, MainViewIds.rlHomework, "field 'rlHomework' and method 'onRlHomeworkClicked'");
    target.rlHomework = ViewBindingUtils.castView(view, MainViewIds.rlHomework, "field 'rlHomework'", RelativeLayout.class);
    rlHomeworkView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onRlHomeworkClicked();
      }
    });
    target.tvBbs = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.tvBbs, "field 'tvBbs'", TextView.class);
    target.tvBbsNum = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.tvBbsNum, "field 'tvBbsNum'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, MainViewIds.rlBbs, "field 'rlBbs' and method 'onRlBBSClicked'");
    target.rlBbs = ViewBindingUtils.castView(view, MainViewIds.rlBbs, "field 'rlBbs'", RelativeLayout.class);
    rlBbsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onRlBBSClicked();
      }
    });
    target.tvMine = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.tvMine, "field 'tvMine'", TextView.class);
    target.tvMineNum = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.tvMineNum, "field 'tvMineNum'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, MainViewIds.rlMine, "field 'rlMine' and method 'onRlMineClicked'");
    target.rlMine = ViewBindingUtils.castView(view, MainViewIds.rlMine, "field 'rlMine'", RelativeLayout.class);
    rlMineView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onRlMineClicked();
      }
    });
    target.llBottomMenu = ViewBindingUtils.findRequiredViewAsType(source, MainViewIds.llBottomMenu, "field 'llBottomMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind() may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through the saved views because the matching target fields were
    // already set to null above.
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
