/*
 * Binds the views of AddBBSActivity's layout to its fields and wires the class-name click, then
 * clears all of them again in unbind. The constructor runs once with the inflated root view.
 * unbind may be called only once after that, because a second call finds target null and throws.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulebbs.R;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddBBSActivity_ViewBinding implements Unbinder {
  private AddBBSActivity target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View viewTvClassName;

  public AddBBSActivity_ViewBinding(final AddBBSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.etAddBbsContent = Utils.findRequiredViewAsType(source, R.id.et_add_bbs_content, "field 'etAddBbsContent'", EditText.class);
    target.rvAddBbsPhoto = Utils.findRequiredViewAsType(source, R.id.rv_add_bbs_photo, "field 'rvAddBbsPhoto'", RecyclerView.class);
    target.tvCancelAddBbs = Utils.findRequiredViewAsType(source, R.id.tv_cancel_add_bbs, "field 'tvCancelAddBbs'", TextView.class);
    target.tvAddBbsPublish = Utils.findRequiredViewAsType(source, R.id.tv_add_bbs_publish, "field 'tvAddBbsPublish'", TextView.class);
    target.ablBbsPublish = Utils.findRequiredViewAsType(source, R.id.abl_bbs_publish, "field 'ablBbsPublish'", AppBarLayout.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // One lookup serves both the field and the click handler, so the description names both of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName' and method 'onTvClassNameClicked'");
    // castView checks that the shared view really is a TextView before it is assigned.
    target.tvClassName = Utils.castView(view, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    viewTvClassName = view;
    // Clicks pass through DebouncingOnClickListener and end in onTvClassNameClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvClassNameClicked();
      }
    });
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
    target.cbApplyEssence = Utils.findRequiredViewAsType(source, R.id.cb_apply_essence, "field 'cbApplyEssence'", CheckBox.class);
    target.cbApplyTop = Utils.findRequiredViewAsType(source, R.id.cb_apply_top, "field 'cbApplyTop'", CheckBox.class);
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider3, "field 'vDivider3'");
  }

  @Override
  public void unbind() {
    AddBBSActivity target = this.target;
    // Nulling target in the next line is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddBbsContent = null;
    target.rvAddBbsPhoto = null;
    target.tvCancelAddBbs = null;
    target.tvAddBbsPublish = null;
    target.ablBbsPublish = null;
    target.vDivider = null;
    target.tvClassName = null;
    target.vDivider2 = null;
    target.cbApplyEssence = null;
    target.cbApplyTop = null;
    target.vDivider3 = null;

    // Removing the listener means the view no longer calls back into the unbound activity.
    viewTvClassName.setOnClickListener(null);
    viewTvClassName = null;
  }
}
