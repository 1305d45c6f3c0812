/*
 * Handles Rename in the folder menu. It replaces the bottom sheet with a NewFolderDialog used as
 * the name prompt. The prompt's cancel button just closes it, and its confirm button goes to
 * RenameDialogConfirmListener.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;

import com.fenvonia.moduleresource.dialog.NewFolderDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class RenameMenuClickListener implements View.OnClickListener {
    final FolderMenuClickListener folderMenu;
    final BottomSheetDialog dialog;

    RenameMenuClickListener(FolderMenuClickListener folderMenu, BottomSheetDialog dialog) {
        this.folderMenu = folderMenu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        final NewFolderDialog folderDialog = new NewFolderDialog(folderMenu.adapter.context);
        folderDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderDialog.dismiss();
            }
        });
        // The prompt is passed in so the confirm listener can read the typed name and its
        // subscriber can dismiss the prompt after a successful rename.
        folderDialog.setConfirmListener(new RenameDialogConfirmListener(this, folderDialog));
        folderDialog.show();
    }
}
