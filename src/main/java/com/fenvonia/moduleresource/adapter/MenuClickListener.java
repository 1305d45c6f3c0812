/*
 * Opens a bottom-sheet menu for one resource row and wires its four actions. It keeps the adapter,
 * the row's bean and the holder, and each action listener reads them back through it. So approve,
 * reject, download and view all act on the bean that was bound when the menu opened.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.moduleresource.R;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;


class MenuClickListener implements View.OnClickListener {
    final CheckResourceAdapter adapter;
    final ListResourceBean.ResourceVoListBean bean;
    final CheckResourceAdapter.CheckResourceViewHolder holder;

    MenuClickListener(CheckResourceAdapter adapter, ListResourceBean.ResourceVoListBean bean,
                      CheckResourceAdapter.CheckResourceViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        View view = View.inflate(adapter.context, R.layout.dialog_resource_menu, null);
        // The view has a parent only after setContentView, so the parent's background can be made
        // transparent only from here on, leaving just the layout's own background visible.
        dialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);

        final TextView tvCancel = view.findViewById(R.id.tv_cancel);
        final TextView tvDownload = view.findViewById(R.id.tv_download);
        final TextView tvApprove = view.findViewById(R.id.tv_approve);
        final TextView tvReject = view.findViewById(R.id.tv_reject);

        // Attaching the listeners after show still works, because the views exist from inflation
        // and clicks arrive later.
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //判断文件是否存在
        if (FileUtil.isExist(bean.getResourceFileId())) {
            // When the file is already present locally, this entry opens it instead of downloading
            // it again.
            tvDownload.setText("查看");
            tvDownload.setOnClickListener(new ViewFileListener(this, dialog));
        } else {
            //文件不存在则显示
            tvDownload.setText("下载");
            tvDownload.setOnClickListener(new DownloadClickListener(this, dialog));
        }
        tvApprove.setOnClickListener(new ApproveClickListener(this, dialog));
        tvReject.setOnClickListener(new RejectClickListener(this, dialog));
    }
}
