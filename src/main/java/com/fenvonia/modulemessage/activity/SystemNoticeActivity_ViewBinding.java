package com.fenvonia.modulemessage.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

/**
 * Binds the notice WebView and toolbar from the source view.
 */
public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
    this.target = target;

    target.wvSystemNotice = c_2.c(source, ViewIds.wv_system_notice, "field 'wvSystemNotice'", WebView.class);
    target.tbSystemNotice = c_2.c(source, ViewIds.tb_system_notice, "field 'tbSystemNotice'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // Unbinding is allowed once. A second call throws, because the target reference is cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSystemNotice = null;
    target.tbSystemNotice = null;
  }
}
