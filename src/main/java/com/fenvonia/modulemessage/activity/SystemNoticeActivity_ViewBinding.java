/*
 * Looks up the two views of SystemNoticeActivity by id and assigns them to its fields, and unbind
 * later sets those fields back to null.
 */
package com.fenvonia.modulemessage.activity;

import butterknife.internal.Utils;
import com.fenvonia.modulemessage.R;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here instead of leaving the field null.
    target.wvSystemNotice = Utils.findRequiredViewAsType(source, R.id.wv_system_notice, "field 'wvSystemNotice'", WebView.class);
    target.tbSystemNotice = Utils.findRequiredViewAsType(source, R.id.tb_system_notice, "field 'tbSystemNotice'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSystemNotice = null;
    target.tbSystemNotice = null;
  }
}
