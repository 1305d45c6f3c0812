/*
 * Wires a TeachFileActivity to its layout. The constructor finds each required view by id, casts
 * it and stores it in the activity's fields. The back icon, the drawer handle and the close text
 * also get debounced click listeners that call the activity's handler methods. These three views
 * are kept in private fields so unbind can detach their listeners. unbind nulls every activity
 * field and listener, and calling it a second time throws IllegalStateException.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.view.DrawerLayout;

public class TeachFileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TeachFileActivity target;

  /**
   * Holds the back icon so unbind can remove its listener; view3 and view4 do the same for the
   * drawer handle and the close text.
   */
  private View view2;

  private View view3;

  private View view4;

  public TeachFileActivity_ViewBinding(final TeachFileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found uncast once, then cast into the field, stored in
    // a viewN field and given a listener.
    View view;
    target.vpTeachFile = Utils.findRequiredViewAsType(source, R.id.vp_teach_file, "field 'vpTeachFile'", ViewPager.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    // If the id is missing from source, the lookup throws, and the description string names the
    // field and method in the message; it never returns null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2 = view;
    // The debouncing listener ignores clicks that follow another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llHeadBar = Utils.findRequiredViewAsType(source, R.id.ll_head_bar, "field 'llHeadBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_drawer_drager, "field 'ivDrawerDrager' and method 'onIvDrawerDragerClicked'");
    target.ivDrawerDrager = Utils.castView(view, R.id.iv_drawer_drager, "field 'ivDrawerDrager'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvDrawerDragerClicked();
      }
    });
    target.rlDrawerRight = Utils.findRequiredViewAsType(source, R.id.rl_drawer_right, "field 'rlDrawerRight'", RelativeLayout.class);
    target.dlActivityTeachFile = Utils.findRequiredViewAsType(source, R.id.dl_activity_teach_file, "field 'dlActivityTeachFile'", DrawerLayout.class);
    target.rvScan = Utils.findRequiredViewAsType(source, R.id.rv_scan, "field 'rvScan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onTvCloseClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCloseClicked();
      }
    });
    target.checkBoxNoRemind = Utils.findRequiredViewAsType(source, R.id.check_box_no_remind, "field 'checkBoxNoRemind'", CheckBox.class);
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachFileActivity target = this.target;
    // target is cleared before the fields, so a second call stops here instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTeachFile = null;
    target.tvPlanName = null;
    target.ivBack = null;
    target.tvTime = null;
    target.llHeadBar = null;
    target.ivDrawerDrager = null;
    target.rlDrawerRight = null;
    target.dlActivityTeachFile = null;
    target.rvScan = null;
    target.tvClose = null;
    target.checkBoxNoRemind = null;
    target.rlGuide = null;

    // Removing the listeners stops the views from holding anonymous classes that capture the
    // activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
