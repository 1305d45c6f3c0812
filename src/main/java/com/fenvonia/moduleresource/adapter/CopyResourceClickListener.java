/*
 * Handles the Copy action in a folder's bottom-sheet menu. It closes the sheet and passes the
 * adapter's copyResource a listing request for this folder's contents, carrying the folder's org
 * id and its resource id.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;

import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class CopyResourceClickListener implements View.OnClickListener {
    final FolderMenuClickListener folderMenu;
    final BottomSheetDialog dialog;

    CopyResourceClickListener(FolderMenuClickListener folderMenu, BottomSheetDialog dialog) {
        this.folderMenu = folderMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        ListResourceEntity listResourceEntity = new ListResourceEntity();
        listResourceEntity.setOrgId(folderMenu.bean.getOrgId());
        // The folder's own resource id becomes the parent id, so the request targets what lies
        // inside the folder rather than the folder entry itself.
        listResourceEntity.setParentResId(folderMenu.bean.getResourceId());
        folderMenu.adapter.copyResource(listResourceEntity);
    }
}
