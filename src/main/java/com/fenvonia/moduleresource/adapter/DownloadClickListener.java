/*
 * Handles the download choice in a resource row's menu. It closes the bottom sheet and asks the
 * adapter to fetch the row's file, with the resource file id used as the download URL.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DownloadClickListener implements View.OnClickListener {
    final BottomSheetDialog dialog;
    final MenuClickListener menuClickListener;

    DownloadClickListener(MenuClickListener menuClickListener, BottomSheetDialog dialog) {
        this.menuClickListener = menuClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        menuClickListener.adapter.downloadFile(menuClickListener.bean.getResourceFileId());
    }
}
