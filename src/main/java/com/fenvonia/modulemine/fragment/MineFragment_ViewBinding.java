/*
 * Connects MineFragment's layout to eleven view fields and six click methods. The constructor
 * finds each id in the source view, checks its type and stores it on the fragment, throwing if an
 * id is missing. Each clickable view gets a DebouncingOnClickListener that calls the matching
 * handler and is also kept here. unbind can then clear the fragment's fields, detach those six
 * listeners and drop the target, and it throws if called again.
 */
package com.fenvonia.modulemine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, marking the bindings as cleared.
   */
  private MineFragment target;

  /**
   * These six views are kept only for removing their click listeners in unbind.
   */
  private View fragmentMineView;

  private View myClassView;

  private View courseResourceView;

  private View settingView;

  private View messageView;

  private View statisticView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each id that has both a field and a click method.
    View view;
    // Fails with an exception naming the field if the id is missing or the view is not this type.
    target.civUserImg = Utils.findRequiredViewAsType(source, R.id.civ_user_img, "field 'civUserImg'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // Found once and then cast for the field, because the same view also gets the click listener.
    view = Utils.findRequiredView(source, R.id.rl_fragment_mine, "field 'rlFragmentMine' and method 'onRlFragmentMineClicked'");
    target.rlFragmentMine = Utils.castView(view, R.id.rl_fragment_mine, "field 'rlFragmentMine'", RelativeLayout.class);
    fragmentMineView = view;
    // Calls the fragment's handler through the captured target, keeping the fragment reachable
    // until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlFragmentMineClicked();
      }
    });
    // Stored as a LinearLayout under the id rl_class_resource, with no click handler attached.
    target.rlClassResource = Utils.findRequiredViewAsType(source, R.id.rl_class_resource, "field 'rlClassResource'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_class, "field 'llMyClass' and method 'onLlMyClassClicked'");
    target.llMyClass = Utils.castView(view, R.id.ll_my_class, "field 'llMyClass'", LinearLayout.class);
    myClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMyClassClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_resource, "field 'llCourseResource' and method 'onLlCourseResourceClicked'");
    target.llCourseResource = Utils.castView(view, R.id.ll_course_resource, "field 'llCourseResource'", LinearLayout.class);
    courseResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlCourseResourceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onRlSettingClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlSettingClicked();
      }
    });
    // This field and the next are plain lookups with no click handler.
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onRlMessageClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statistic, "field 'rlStatistic' and method 'onRlStatisticClicked'");
    target.rlStatistic = Utils.castView(view, R.id.rl_statistic, "field 'rlStatistic'", RelativeLayout.class);
    statisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlStatisticClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here, before it could reach the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means code that runs after unbind sees null instead of
    // stale views.
    target.civUserImg = null;
    target.tvUserName = null;
    target.rlFragmentMine = null;
    target.rlClassResource = null;
    target.llMyClass = null;
    target.llCourseResource = null;
    target.rlSetting = null;
    target.tvSlogan = null;
    target.ivMessage = null;
    target.rlMessage = null;
    target.rlStatistic = null;

    // Each listener is removed before its view is dropped, so the view no longer refers to the
    // fragment.
    fragmentMineView.setOnClickListener(null);
    fragmentMineView = null;
    myClassView.setOnClickListener(null);
    myClassView = null;
    courseResourceView.setOnClickListener(null);
    courseResourceView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    statisticView.setOnClickListener(null);
    statisticView = null;
  }
}
