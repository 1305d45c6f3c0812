/*
 * Lists search results for files and folders, showing name, size, uploader, send time, a preview
 * or type icon, and a download label. While binding a row it scans the download directory on a
 * worker thread and waits for it. If a file of the same name exists anywhere below, the row is
 * labelled "已下载". No click downloads anything here: folder, open and download actions are posted
 * as events on the shared bus, and downloads first require write access to external storage. The
 * label text is the only record of whether a file is downloaded, and both click handlers read it.
 */
package com.fenvonia.moduleresource.adapter;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.moduleresource.R;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;

import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.FolderClickEvent;
import com.fenvonia.moduleresource.event.OpenFileEvent;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import pub.devrel.easypermissions.EasyPermissions;


/**
 * Items must be SearchResourceBean.DataBean whatever T is; onBindViewHolder casts each one.
 */
public class ResourceAdapter<T> extends RecyclerView.Adapter {
    private List<T> items;
    private Context context;

    public ResourceAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SearchResourceBean.DataBean bean = (SearchResourceBean.DataBean) this.items.get(position);
        final ResourceViewHolder vh = (ResourceViewHolder) holder;
        vh.tvResourceFileName.setText(bean.getResourceFileName());

        // ResType "1" marks a folder, which shows no size. A file's size is its bytes divided by
        // 1024 to two places, rounding half up: "1536" gives "大小1.50KB" and "100" gives "大小0.10KB"
        // (0.0977 rounded). parseLong throws if filesize is null or not numeric.
        if ("1".equals(bean.getResType())) {
            vh.tvFileSize.setText("");
        } else {
            vh.tvFileSize.setText("大小" + (BigDecimal.valueOf(Long.parseLong(bean.getFilesize()))
                    .divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP)) + "KB");
        }

        vh.tvSendTime.setText(bean.getSendTime());
        vh.tvPeopleName.setText("上传者：" + bean.getPeopleName());
        // The image is only replaced when a file id is present. Image files load a thumbnail from
        // the id as a URL, and other files get an icon chosen by extension.
        if (!TextUtils.isEmpty(bean.getResourceFileId())) {
            if (isImageFile(bean.getResourceFileId())) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.placeholder)
                        .centerCrop();
                // The appended query asks the server for a copy resized to width 240 instead of
                // the full image.
                Glide.with(context).load(bean.getResourceFileId() + "?x-oss-process=image/resize,w_240")
                        .apply(requestOptions)
                        .into(vh.ivResourceImg);
            } else {
                vh.ivResourceImg.setImageResource(getFileIconRes(bean.getResourceFileId()));
            }
        }

        // The result of mkdirs is ignored; if the directory still does not exist, listFiles
        // returns null and the row stays "下载".
        final String downLoadPath = FileUtil.getDownloadDir();
        final File dir = new File(downLoadPath);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // join blocks until the scan ends, so the label is settled on the main thread before
            // the click listeners below read it. An interrupt skips the wait.
            // The label is reset before scanning so a recycled holder does not keep "已下载"
            // from an earlier row.
            vh.tvResourceDownload.setText("下载");
            // A one-element array lets the anonymous Runnable hand its result back, since a
            // captured local must be final.
            final boolean[] downloaded = new boolean[1];
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String resId = bean.getResourceFileId();
                    // A null file id leaves the flag false, so the row reads "下载".
                    if (resId == null) {
                        return;
                    }
                    // The name compared is the text after the last "/": "files/a/report.pdf" gives
                    // "report.pdf". An id with no slash is used whole because lastIndexOf returns
                    // -1.
                    String fileFullName = resId.substring(resId.lastIndexOf("/") + 1, resId.length());
                    markDownloadedFiles(dir, fileFullName, downloaded);
                }
            });
            thread.start();
            thread.join();
            if (downloaded[0]) {
                vh.tvResourceDownload.setText("已下载");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Both branches make the size and download label visible. A folder also swaps its icon for
        // the folder drawable, overriding any image set above.
        if ("1".equals(bean.getResType())) {
            vh.tvFileSize.setVisibility(View.VISIBLE);
            vh.tvResourceDownload.setVisibility(View.VISIBLE);
            vh.ivResourceImg.setImageResource(R.drawable.folder);
        } else {
            vh.tvFileSize.setVisibility(View.VISIBLE);
            vh.tvResourceDownload.setVisibility(View.VISIBLE);
        }

        // Row click: a folder posts FolderClickEvent with its resource id, and an image opens a
        // full view in PhotoViewDialog. A file labelled "已下载" posts OpenFileEvent with its file
        // id, and any other file starts a download.
        vh.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bean.getResType())) {
                    BusProvider.getInstance().post(new FolderClickEvent(bean.getResourceId()));
                } else {
                    if (isImageFile(bean.getResourceFileId())) {
                        PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                        photoViewDialog.setImageView(vh.ivResourceImg);
                        photoViewDialog.setImageUrl(bean.getResourceFileId());
                        photoViewDialog.showPhoto();
                        photoViewDialog.show();
                    } else if ("已下载".equals(vh.tvResourceDownload.getText())) {
                        String filePath = bean.getResourceFileId();
                        BusProvider.getInstance().post(new OpenFileEvent(filePath));
                    } else if (!"已下载".equals(vh.tvResourceDownload.getText())) {
                        DownloadResourceEntity entity = new DownloadResourceEntity();
                        entity.setOrgId(bean.getOrgId());
                        entity.setOrgType(bean.getOrgType());
                        entity.setResourceFileId(bean.getResourceFileId());
                        entity.setResourceFileName(bean.getResourceFileName());
                        entity.setResourceId(bean.getResourceId());
                        downloadFile(entity);
                    }
                }
            }
        });

        // Label click on a folder requests the whole folder as a ListResourceEntity whose
        // parentResId is the folder's resource id. A file is downloaded only while its label is
        // not "已下载", so clicking an already downloaded file does nothing.
        vh.tvResourceDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bean.getResType())) {
                    ListResourceEntity entity = new ListResourceEntity();
                    entity.setOrgId(bean.getOrgId());
                    entity.setParentResId(bean.getResourceId());
                    downloadFolder(entity);
                } else if (!"已下载".equals(vh.tvResourceDownload.getText())) {
                    DownloadResourceEntity entity = new DownloadResourceEntity();
                    entity.setOrgId(bean.getOrgId());
                    entity.setOrgType(bean.getOrgType());
                    entity.setResourceFileId(bean.getResourceFileId());
                    entity.setResourceFileName(bean.getResourceFileName());
                    entity.setResourceId(bean.getResourceId());
                    downloadFile(entity);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource, parent, false);
        ResourceViewHolder resourceViewHolder = new ResourceViewHolder(view);
        return resourceViewHolder;
    }


    /**
     * The context must be an Activity for the permission request. Without WRITE_EXTERNAL_STORAGE,
     * only the request (code 101) is made and no DownloadFileEvent is posted from here.
     */
    private void downloadFile(DownloadResourceEntity entity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储",
                    101, perms);
        } else {
            BusProvider.getInstance().post(new DownloadFileEvent(entity));
        }
    }

    /**
     * Uses the same permission gate as downloadFile, posting DownloadDirectoryEvent once access is
     * held.
     */
    private void downloadFolder(ListResourceEntity entity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions((Activity) context, "请允许写入外部存储",
                    101, perms);
        } else {
            BusProvider.getInstance().post(new DownloadDirectoryEvent(entity));
        }
    }

    /**
     * Walks the tree depth first and sets downloaded[0] when any regular file at any depth has
     * exactly the given name; it never resets the flag to false. A null listing, as for an
     * unreadable directory, is skipped.
     */
    private void markDownloadedFiles(File dir, String fileName, boolean[] downloaded) {
        File[] list = dir.listFiles();
        if (list != null && list.length > 0) {
            for (File file : list) {
                if (file.isDirectory()) {
                    markDownloadedFiles(file, fileName, downloaded);
                } else {
                    if (fileName.equals(file.getName())) {
                        downloaded[0] = true;
                    }
                }
            }
        }
    }

    /**
     * The suffix is the lowercased text after the last dot, so "Report.PDF" maps to the pdf icon.
     * A name with no dot is compared whole, since lastIndexOf returns -1. Suffixes not listed get
     * the unknown icon.
     */
    private int getFileIconRes(String fileName) {
        int fileFormatIndex = fileName.lastIndexOf(".");
        String fileSuffix = fileName.substring(fileFormatIndex + 1).toLowerCase();
        if ("txt".equals(fileSuffix)) {
            return R.drawable.txt;
        } else if ("pdf".equals(fileSuffix)) {
            return R.drawable.pdf;
        } else if ("ppt".equals(fileSuffix) || "pptx".equals(fileSuffix) ||
                "pps".equals(fileSuffix) || "ppsx".equals(fileSuffix)) {
            return R.drawable.ppt;
        } else if ("xls".equals(fileSuffix) || "xlsx".equals(fileSuffix)) {
            return R.drawable.xls;
        } else if ("doc".equals(fileSuffix) || "docx".equals(fileSuffix)) {
            return R.drawable.doc;
        } else if ("mp4".equals(fileSuffix) || "flv".equals(fileSuffix) || "mov".equals(fileSuffix) ||
                "3gp".equals(fileSuffix) || "mkv".equals(fileSuffix)) {
            return R.drawable.video;
        } else if ("mp3".equals(fileSuffix) || "aac".equals(fileSuffix) || "ogg".equals(fileSuffix) ||
                "m4a".equals(fileSuffix)) {
            return R.drawable.audio;
        }
        return R.drawable.unknown;
    }

    /**
     * Uses the same suffix rule as getFileIconRes; jpg, jpeg, png, gif and bmp count as images in
     * any letter case.
     */
    private boolean isImageFile(String fileName) {
        int fileFormatIndex = fileName.lastIndexOf(".");
        String fileSuffix = fileName.substring(fileFormatIndex + 1).toLowerCase();
        if ("jpg".equals(fileSuffix) || "bmp".equals(fileSuffix) || "png".equals(fileSuffix) ||
                "gif".equals(fileSuffix) || "jpeg".equals(fileSuffix)) {
            return true;
        }
        return false;
    }

    static class ResourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivResourceImg)
        ImageView ivResourceImg;
        @BindView(R.id.tvResourceFileName)
        TextView tvResourceFileName;
        @BindView(R.id.tvFileSize)
        TextView tvFileSize;
        @BindView(R.id.tvPeopleName)
        TextView tvPeopleName;
        @BindView(R.id.tvSendTime)
        TextView tvSendTime;
        @BindView(R.id.tvResourceDownload)
        TextView tvResourceDownload;
        /**
         * Kept so onBindViewHolder can attach the whole-row click listener.
         */
        private View rootView;

        ResourceViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
