/*
 * Attaches the five views of an in-class notice row to its holder: icon, title, organisation name,
 * notice type and creation time. The constructor resolves each by id from the inflated row. unbind
 * nulls all five so the holder stops referencing the layout.
 */
package com.fenvonia.modulemessage.adapter;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class NoticeInClassAdapter$NoticeInClassViewHolder_ViewBinding implements Unbinder {
  private NoticeInClassAdapter.NoticeInClassViewHolder target;

  public NoticeInClassAdapter$NoticeInClassViewHolder_ViewBinding(
      NoticeInClassAdapter.NoticeInClassViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type,
    // and the message names the field.
    target.ivNoticeIcon = Utils.findRequiredViewAsType(source, R.id.iv_notice_icon, "field 'ivNoticeIcon'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvNoticeType = Utils.findRequiredViewAsType(source, R.id.tv_notice_type, "field 'tvNoticeType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeInClassAdapter.NoticeInClassViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoticeIcon = null;
    target.tvNoticeTitle = null;
    target.tvOrgName = null;
    target.tvNoticeType = null;
    target.tvCreateTime = null;
  }
}
