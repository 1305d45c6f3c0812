/*
 * Shows resources that await a decision in a RecyclerView, and lets each row open an action menu.
 * Rows are bound from ListResourceBean.ResourceVoListBean entries even though the item type is
 * generic. Each row's menu gets a MenuClickListener, and the listener classes in this package read
 * this adapter's package-private context, items and api fields. downloadFile fetches a file into
 * the download directory and offers to open it once it is saved.
 */
package com.fenvonia.moduleresource.adapter;

import androidx.appcompat.app.AlertDialog;
import com.fenvonia.moduleresource.R;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;


import com.fenvonia.moduleresource.constant.ResourceService;

import okhttp3.Call;
import okhttp3.Request;

public class CheckResourceAdapter<T> extends RecyclerView.Adapter {

    /**
     * Must be a BaseActivity at runtime, because the approve and reject listeners cast it to reach
     * its compositeSubscription.
     */
    Context context;
    /**
     * Held by reference, so removals made by the subscribers also change the caller's list. It is
     * null until setItems is called.
     */
    List<T> items;
    ResourceService api;

    public CheckResourceAdapter(Context context) {
        // Created once per adapter and shared by the approve and reject requests of every row.
        api = HttpMethod.getInstance(context).create(ResourceService.class);
        this.context = context;
    }

    public static class CheckResourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_file_name)
        TextView tvFileName;

        @BindView(R.id.tv_member_name)
        TextView tvMemberName;

        @BindView(R.id.tv_file_size)
        TextView tvFileSize;

        @BindView(R.id.tv_menu)
        ImageView tvMenu;

        public CheckResourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_resource, parent, false);
        return new CheckResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CheckResourceViewHolder viewHolder = (CheckResourceViewHolder) holder;
        // Assumes every element is a ResourceVoListBean; any other element type throws
        // ClassCastException here.
        ListResourceBean.ResourceVoListBean itemBean = (ListResourceBean.ResourceVoListBean) items.get(position);
        Glide.with(context).load(itemBean.getResourceFileId()).into(viewHolder.ivIcon);
        viewHolder.tvFileName.setText(itemBean.getResourceFileName());
        viewHolder.tvMemberName.setText(itemBean.getMemberName());
        // filesize arrives as a string and is parsed to a byte count before formatting. A null or
        // non-numeric value makes Long.parseLong throw, and the bind fails.
        viewHolder.tvFileSize.setText(FileSizeUtil.getPrintSize(Long.parseLong(itemBean.getFilesize())));

        // A new listener is attached on each bind, so a recycled holder acts on the bean it shows
        // now and not on an earlier one.
        viewHolder.tvMenu.setOnClickListener(new MenuClickListener(this, itemBean, viewHolder));
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setItems, so the list can be shown before data arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * 下载文件
     */
    final void downloadFile(String path) {
        // The file is saved under getDownloadDir with the name from getDestFileName, the same pair
        // that ViewFileListener rebuilds to open it.
        OkHttpUtils.get().url(path).build().execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(path)) {
            @Override
            public void onBefore(Request request, int i) {
                super.onBefore(request, i);
            }

            @Override
            public void onResponse(final File file, int i) {
                // On success the user is asked whether to open the saved file now. Confirming
                // opens it by its absolute path, and cancelling only closes the dialog.
                new AlertDialog.Builder(context)
                        .setIcon(R.drawable.ic_download_dialog)
                        .setCancelable(true)
                        .setTitle("下载成功")
                        .setMessage("是否立即打开？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FileUtil.openFile(file.getAbsolutePath());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }

            @Override
            public void inProgress(float v, long l, int i) {
                super.inProgress(v, l, i);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Any request or write failure ends here with a toast and no retry.
                ToastUtil.showShortToast("下载文件出错！");
            }
        });
    }
}
