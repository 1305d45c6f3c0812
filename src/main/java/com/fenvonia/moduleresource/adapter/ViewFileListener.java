/*
 * Handles the view choice for a file that is already downloaded. It closes the menu sheet and
 * opens the file at the download directory plus the name that getDestFileName derives from the
 * resource file id, which is the path downloadFile saves to.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;

import com.fenvonia.extra.util.FileUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ViewFileListener implements View.OnClickListener {
    final BottomSheetDialog dialog;
    final MenuClickListener menuClickListener;

    ViewFileListener(MenuClickListener menuClickListener, BottomSheetDialog dialog) {
        this.menuClickListener = menuClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        FileUtil.openFile(FileUtil.getDownloadDir() + "/" + FileUtil.getDestFileName(menuClickListener.bean.getResourceFileId()));
    }
}
