/*
 * Wires BBSSettingActivity's four annotated views and its click handler. The constructor fetches
 * the toolbar, tab layout and content frame by id and class. It then looks up the add-shield view
 * once, stores it in the target's field and in addShieldView, and attaches a listener that calls
 * onTvBbsSettingAddShieldClicked. unbind nulls the activity's fields and then detaches the
 * listener through the kept reference.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import com.fenvonia.modulebbs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BBSSettingActivity_ViewBinding implements Unbinder {
  private BBSSettingActivity target;

  /**
   * Kept here because unbind must still reach the view after the activity's field has been nulled.
   */
  private View addShieldView;

  public BBSSettingActivity_ViewBinding(final BBSSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tbBbsSetting = Utils.findRequiredViewAsType(source, R.id.tb_bbs_setting, "field 'tbBbsSetting'", Toolbar.class);
    target.tlBbsSetting = Utils.findRequiredViewAsType(source, R.id.tl_bbs_setting, "field 'tlBbsSetting'", TabLayout.class);
    target.idBbsSettingContent = Utils.findRequiredViewAsType(source, R.id.id_bbs_setting_content, "field 'idBbsSettingContent'", FrameLayout.class);
    // The description names both the field and the method, so an error for a missing view mentions
    // both.
    view = Utils.findRequiredView(source, R.id.tv_bbs_setting_add_shield, "field 'tvBbsSettingAddShield' and method 'onTvBbsSettingAddShieldClicked'");
    target.tvBbsSettingAddShield = Utils.castView(view, R.id.tv_bbs_setting_add_shield, "field 'tvBbsSettingAddShield'", TextView.class);
    addShieldView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap opens SelectShieldActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBbsSettingAddShieldClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BBSSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbBbsSetting = null;
    target.tlBbsSetting = null;
    target.idBbsSettingContent = null;
    target.tvBbsSettingAddShield = null;

    addShieldView.setOnClickListener(null);
    addShieldView = null;
  }
}
