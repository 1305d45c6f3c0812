package com.fenvonia.modulemessage.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import res.ViewIds;

import w0.c_2;

public class DeleteSysNoticeDialog_ViewBinding implements Unbinder {
  public DeleteSysNoticeDialog_ViewBinding(DeleteSysNoticeDialog target, View source) {

    TextView tvDeleteSys;
    tvDeleteSys = c_2.c(source, ViewIds.tv_delete_sys, "field 'tvDeleteSys'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
