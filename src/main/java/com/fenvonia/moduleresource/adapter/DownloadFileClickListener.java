/*
 * Turns the file menu's Download action into a download request. The sheet closes, and the bean's
 * org id, org type, file id, file name and resource id are copied into a DownloadResourceEntity.
 * The adapter's downloadResource then posts it as a DownloadFileEvent, or asks for write-storage
 * permission if that is missing.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;

import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class DownloadFileClickListener implements View.OnClickListener {
    final FileMenuClickListener fileMenu;
    final BottomSheetDialog dialog;

    DownloadFileClickListener(FileMenuClickListener fileMenu, BottomSheetDialog dialog) {
        this.fileMenu = fileMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        DownloadResourceEntity downloadResourceEntity = new DownloadResourceEntity();
        downloadResourceEntity.setOrgId(fileMenu.bean.getOrgId());
        downloadResourceEntity.setOrgType(fileMenu.bean.getOrgType());
        downloadResourceEntity.setResourceFileId(fileMenu.bean.getResourceFileId());
        downloadResourceEntity.setResourceFileName(fileMenu.bean.getResourceFileName());
        downloadResourceEntity.setResourceId(fileMenu.bean.getResourceId());
        fileMenu.adapter.downloadResource(downloadResourceEntity);
    }
}
