/*
 * Opens the bottom-sheet menu for a folder row with Copy, Move, Rename, Delete and Cancel. Unlike
 * the file menu, it hides no entries itself; the adapter shows the folder's menu trigger only to
 * users with a member role. Each action listener gets this object for the adapter, bean and
 * holder, plus the dialog to close.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;


class FolderMenuClickListener implements View.OnClickListener {
    final SharedResourceAdapter adapter;
    final SearchResourceBean.DataBean bean;
    final SharedResourceAdapter.ResourceViewHolder holder;

    FolderMenuClickListener(SharedResourceAdapter adapter, SearchResourceBean.DataBean bean, SharedResourceAdapter.ResourceViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        View contentView = View.inflate(adapter.context, R.layout.dialog_folder_menu, null);
        // The parent container exists only once setContentView has run, so making its background
        // transparent must come after this call.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);

        TextView btnCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        // The Copy entry is looked up under the tvDownload id of dialog_folder_menu.
        TextView btnCopy = (TextView) contentView.findViewById(R.id.tvDownload);
        TextView btnMove = (TextView) contentView.findViewById(R.id.tvMove);
        TextView btnRename = (TextView) contentView.findViewById(R.id.tvRename);
        TextView btnDelete = (TextView) contentView.findViewById(R.id.tvDelete);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnCopy.setOnClickListener(new CopyResourceClickListener(this, dialog));
        btnMove.setOnClickListener(new MoveResourceClickListener(this, dialog));
        btnRename.setOnClickListener(new RenameMenuClickListener(this, dialog));
        btnDelete.setOnClickListener(new DeleteFolderClickListener(this, dialog));

        dialog.show();
    }
}
