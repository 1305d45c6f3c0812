/*
 * Starts moving a folder the same way a file is moved. The menu closes and a MoveResourceSCMXEvent
 * with the folder's resource id is posted on the bus, so folder and file moves arrive as the same
 * event type.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;

import com.fenvonia.moduleresource.entity.MoveResourceSCMXEvent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.fenvonia.librarycommon.otto.BusProvider;

class MoveResourceClickListener implements View.OnClickListener {
    final FolderMenuClickListener folderMenu;
    final BottomSheetDialog dialog;

    MoveResourceClickListener(FolderMenuClickListener folderMenu, BottomSheetDialog dialog) {
        this.folderMenu = folderMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        MoveResourceSCMXEvent event = new MoveResourceSCMXEvent();
        event.setResourceId(folderMenu.bean.getResourceId());
        BusProvider.getInstance().post(event);
    }
}
