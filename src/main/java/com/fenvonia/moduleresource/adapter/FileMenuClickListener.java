/*
 * Opens the bottom-sheet action menu for a file row and wires each entry to its own listener.
 * Download is always shown. Move and Delete are visible only when the adapter found a member role
 * in the saved login. Each action listener receives this object, through which it reaches the
 * adapter, the row's bean and the holder, and it also gets the dialog so it can dismiss it.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;


class FileMenuClickListener implements View.OnClickListener {

    final SharedResourceAdapter adapter;
    final SearchResourceBean.DataBean bean;
    final SharedResourceAdapter.ResourceViewHolder holder;

    FileMenuClickListener(SharedResourceAdapter adapter, SearchResourceBean.DataBean bean, SharedResourceAdapter.ResourceViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        View contentView = View.inflate(adapter.context, R.layout.dialog_file_menu, null);
        // The content view's parent exists only after setContentView, so the
        // transparent-background line must stay after this call. Clearing the sheet container's
        // background lets the layout's own background show.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);

        TextView btnCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView btnDownload = (TextView) contentView.findViewById(R.id.tvDownload);
        TextView btnMove = (TextView) contentView.findViewById(R.id.tvMove);
        TextView btnDelete = (TextView) contentView.findViewById(R.id.tvDelete);
        // GONE also removes the buttons' space, so without the role the sheet shrinks to Download
        // and Cancel.
        if (adapter.hasMsaRole) {
            btnMove.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnMove.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnDownload.setOnClickListener(new DownloadFileClickListener(this, dialog));
        btnMove.setOnClickListener(new MoveFileClickListener(this, dialog));
        btnDelete.setOnClickListener(new DeleteFileClickListener(this, dialog));

        dialog.show();
    }
}
