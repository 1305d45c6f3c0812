package com.fenvonia.modulemessage.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class DeleteSysNoticeDialog_ViewBinding implements Unbinder {
  public DeleteSysNoticeDialog_ViewBinding(DeleteSysNoticeDialog target, View source) {

    TextView tvDeleteSys;
    tvDeleteSys = Utils.findRequiredViewAsType(source, R.id.tv_delete_sys, "field 'tvDeleteSys'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
