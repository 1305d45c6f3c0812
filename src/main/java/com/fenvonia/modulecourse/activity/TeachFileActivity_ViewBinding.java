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

import com.fenvonia.modulecourse.view.DrawerLayout;

import resources.IdResources;

import w0.b_2;
import w0.c_2;

/**
 * Binds TeachFileActivity's views and its three click handlers. unbind() reverses this and may run
 * only once.
 */
public class TeachFileActivity_ViewBinding implements Unbinder {
  private TeachFileActivity target;

  /**
   * view2 to view4 keep the clicked views so unbind() can remove their listeners after the
   * target's fields are nulled.
   */
  private View view2;

  private View view3;

  private View view4;

  public TeachFileActivity_ViewBinding(final TeachFileActivity target, View source) {
    this.target = target;

    View view;
    target.vpTeachFile = c_2.c(source, IdResources.vpTeachFile, "field 'vpTeachFile'", ViewPager.class);
    target.tvPlanName = c_2.c(source, IdResources.tvPlanName, "field 'tvPlanName'", TextView.class);
    // One lookup serves both the field and the listener, so ivBack is always the view that
    // receives the click.
    view = c_2.b(source, IdResources.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = c_2.a(view, IdResources.ivBack, "field 'ivBack'", ImageView.class);
    view2 = view;
    // The listener captures the constructor's target, not this.target, so it keeps calling the
    // activity until unbind() removes it.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked();
      }
    });
    target.tvTime = c_2.c(source, IdResources.tvTime, "field 'tvTime'", TextView.class);
    target.llHeadBar = c_2.c(source, IdResources.llHeadBar, "field 'llHeadBar'", LinearLayout.class);
    view = c_2.b(source, IdResources.ivDrawerDrager, "field 'ivDrawerDrager' and method 'onIvDrawerDragerClicked'");
    target.ivDrawerDrager = c_2.a(view, IdResources.ivDrawerDrager, "field 'ivDrawerDrager'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onIvDrawerDragerClicked();
      }
    });
    target.rlDrawerRight = c_2.c(source, IdResources.rlDrawerRight, "field 'rlDrawerRight'", RelativeLayout.class);
    target.dlActivityTeachFile = c_2.c(source, IdResources.dlActivityTeachFile, "field 'dlActivityTeachFile'", DrawerLayout.class);
    target.rvScan = c_2.c(source, IdResources.rvScan, "field 'rvScan'", RecyclerView.class);
    view = c_2.b(source, IdResources.tvClose, "field 'tvClose' and method 'onTvCloseClicked'");
    target.tvClose = c_2.a(view, IdResources.tvClose, "field 'tvClose'", TextView.class);
    view4 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onTvCloseClicked();
      }
    });
    target.checkBoxNoRemind = c_2.c(source, IdResources.checkBoxNoRemind, "field 'checkBoxNoRemind'", CheckBox.class);
    target.rlGuide = c_2.c(source, IdResources.rlGuide, "field 'rlGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachFileActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail the null check above.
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

    // Each listener holds the activity, so removing it drops that reference from the view.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
