/*
 * Handles the reject choice in a resource row's menu. It closes the bottom sheet and opens a
 * dialog that asks for a reason. The dialog's cancel button only closes it, and its confirm button
 * sends the rejection through RejectConfirmListener.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;

import com.fenvonia.moduleresource.dialog.RejectReasonResourceDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class RejectClickListener implements View.OnClickListener {
    final MenuClickListener menuClickListener;
    final BottomSheetDialog dialog;

    RejectClickListener(MenuClickListener menuClickListener, BottomSheetDialog dialog) {
        this.menuClickListener = menuClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        final RejectReasonResourceDialog rejectDialog = new RejectReasonResourceDialog(menuClickListener.adapter.context);
        rejectDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rejectDialog.dismiss();
            }
        });
        // The reason dialog is passed on, so the confirm step can read the reason and close the
        // dialog after success.
        rejectDialog.setConfirmListener(new RejectConfirmListener(this, rejectDialog));
        rejectDialog.show();
    }
}
