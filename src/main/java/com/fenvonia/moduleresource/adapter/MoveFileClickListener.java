/*
 * Starts moving a file. It closes the menu and posts a MoveResourceSCMXEvent with only the file's
 * resource id on the shared event bus, leaving the destination and the request to whichever
 * subscriber handles that event.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;

import com.fenvonia.moduleresource.entity.MoveResourceSCMXEvent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.fenvonia.librarycommon.otto.BusProvider;

class MoveFileClickListener implements View.OnClickListener {
    final FileMenuClickListener fileMenu;
    final BottomSheetDialog dialog;

    MoveFileClickListener(FileMenuClickListener fileMenu, BottomSheetDialog dialog) {
        this.fileMenu = fileMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        MoveResourceSCMXEvent moveEvent = new MoveResourceSCMXEvent();
        moveEvent.setResourceId(fileMenu.bean.getResourceId());
        BusProvider.getInstance().post(moveEvent);
    }
}
