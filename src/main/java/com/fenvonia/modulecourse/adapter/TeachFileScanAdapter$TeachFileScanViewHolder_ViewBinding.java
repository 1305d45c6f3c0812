/*
 * Looks up the eight views of a file-scan row and stores each in the matching
 * TeachFileScanViewHolder field at construction, and unbind nulls all eight plus the target. Each
 * lookup fails with an exception naming the field if the id is missing from the layout. Calling
 * unbind a second time throws IllegalStateException because the target was already cleared.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TeachFileScanAdapter$TeachFileScanViewHolder_ViewBinding implements Unbinder {
  private TeachFileScanAdapter.TeachFileScanViewHolder target;

  public TeachFileScanAdapter$TeachFileScanViewHolder_ViewBinding(
      TeachFileScanAdapter.TeachFileScanViewHolder target, View source) {
    this.target = target;

    target.ivContentType = Utils.findRequiredViewAsType(source, R.id.iv_contentType, "field 'ivContentType'", ImageView.class);
    target.rlContentType = Utils.findRequiredViewAsType(source, R.id.rl_contentType, "field 'rlContentType'", RelativeLayout.class);
    target.ivFileUrl = Utils.findRequiredViewAsType(source, R.id.iv_fileUrl, "field 'ivFileUrl'", ImageView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    target.rlFileUrl = Utils.findRequiredViewAsType(source, R.id.rl_fileUrl, "field 'rlFileUrl'", RelativeLayout.class);
    // v_mask is stored as a plain View, so any view type works for it in the layout.
    target.vMask = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask'");
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serialNo, "field 'tvSerialNo'", TextView.class);
    target.rlItemTeachFileScan = Utils.findRequiredViewAsType(source, R.id.rl_item_teach_file_scan, "field 'rlItemTeachFileScan'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachFileScanAdapter.TeachFileScanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes the check above catch a repeat call.
    this.target = null;

    target.ivContentType = null;
    target.rlContentType = null;
    target.ivFileUrl = null;
    target.ivQuestion = null;
    target.rlFileUrl = null;
    target.vMask = null;
    target.tvSerialNo = null;
    target.rlItemTeachFileScan = null;
  }
}
