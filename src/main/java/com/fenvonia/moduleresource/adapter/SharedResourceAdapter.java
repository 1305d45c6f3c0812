/*
 * Shows the shared-resource list in a RecyclerView, one row per folder or file, and routes row
 * taps and menu actions. setItems supplies the list, which must hold SearchResourceBean.DataBean
 * objects despite the type parameter. onBindViewHolder fills each row, picks a thumbnail or icon,
 * and attaches a fresh FolderMenuClickListener or FileMenuClickListener. Those listeners use the
 * adapter's api, context, items and hasMsaRole directly and call back into downloadResource and
 * copyResource. Folder opening, downloads and directory copies leave the adapter as events on the
 * shared bus.
 */
package com.fenvonia.moduleresource.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulebbs.bean.LoginForMobileBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.fenvonia.moduleresource.constant.ResourceService;

import com.fenvonia.librarycommon.otto.BusProvider;

import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.FolderClickEvent;

import com.bumptech.glide.request.RequestOptions;




import com.bumptech.glide.Glide;

import pub.devrel.easypermissions.EasyPermissions;

public class SharedResourceAdapter<T> extends RecyclerView.Adapter {

    /**
     * These fields are shared with the listeners in this package. api sends delete and rename
     * requests, and context hosts the dialogs and must be an Activity, or a BaseActivity for API
     * calls. items is the bound list, and hasMsaRole gates the menus.
     */
    ResourceService api;
    Context context;
    List<T> items;
    boolean hasMsaRole = false;

    public SharedResourceAdapter(Context context) {
        // 根据登录信息判断是否有成员角色
        String result = PreferencesUtils.getString(LCApplication.getContext(), "LOGINBEAN");
        // A login must already be stored under LOGINBEAN, since getMsaMemberRole is called on the
        // parsed result. The role is read once here, so a later login change takes effect only in
        // a new adapter.
        LoginForMobileBean loginBean = new Gson().fromJson(result, LoginForMobileBean.class);
        List<LoginForMobileBean.MsaMemberRoleBean> msaMemberRole = loginBean.getMsaMemberRole();
        // A non-empty role list means a member role. Both null and an empty list mean no role.
        if (msaMemberRole != null && !msaMemberRole.isEmpty())
            this.hasMsaRole = true;
        else this.hasMsaRole = false;

        this.api = HttpMethod.getInstance(context).create(ResourceService.class);
        this.context = context;
    }

    
    /**
     * Posts a DownloadFileEvent when write-storage permission is held. Otherwise it only asks for
     * that permission with request code 101 and keeps nothing of this request, so Download has to
     * be chosen again. context must be an Activity for that branch.
     */
    final void downloadResource(DownloadResourceEntity downloadResourceEntity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            BusProvider.getInstance().post(new DownloadFileEvent(downloadResourceEntity));
        } else {
            EasyPermissions.requestPermissions(
                    (Activity) context,
                    "请允许写入外部存储",
                    101,
                    perms);
        }
    }

    /**
     * Uses the same permission gate as downloadResource, but posts the folder listing request as a
     * DownloadDirectoryEvent.
     */
    final void copyResource(ListResourceEntity listResourceEntity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            BusProvider.getInstance().post(new DownloadDirectoryEvent(listResourceEntity));
        } else {
            EasyPermissions.requestPermissions(
                    (Activity) context,
                    "请允许写入外部存储",
                    101,
                    perms);
        }
    }

    /**
     * Picks an icon from the text after the last dot, lowercased: "Report.PPTX" gives "pptx" and
     * the ppt icon. With no dot, lastIndexOf returns -1 and the whole name becomes the suffix, so
     * "readme" matches nothing and yields the unknown icon.
     */
    private int getFileIconRes(String fileName) {
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        if ("txt".equals(suffix)) return R.drawable.txt;
        if ("pdf".equals(suffix)) return R.drawable.pdf;
        if ("ppt".equals(suffix) || "pptx".equals(suffix) || "pps".equals(suffix) || "ppsx".equals(suffix)) {
            return R.drawable.ppt;
        }
        if ("xls".equals(suffix) || "xlsx".equals(suffix)) return R.drawable.xls;
        if ("doc".equals(suffix) || "docx".equals(suffix)) return R.drawable.doc;
        if ("mp4".equals(suffix) || "flv".equals(suffix) || "mov".equals(suffix) || "3gp".equals(suffix) || "mkv".equals(suffix)) {
            return R.drawable.video;
        }
        if ("mp3".equals(suffix) || "aac".equals(suffix) || "ogg".equals(suffix) || "m4a".equals(suffix)) {
            return R.drawable.audio;
        }
        return R.drawable.unknown;
    }

    /**
     * Applies the same suffix rule as getFileIconRes: "photo.JPEG" gives "jpeg" and counts as an
     * image, while "a.webp" does not.
     */
    private boolean isImageFile(String fileName) {
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        return "jpg".equals(suffix) || "bmp".equals(suffix) || "png".equals(suffix) || "gif".equals(suffix) || "jpeg".equals(suffix);
    }

    /**
     * Keeps the caller's list object itself, so removals made by the delete subscribers show up in
     * it too. notifyDataSetChanged rebinds every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ResourceViewHolder viewHolder = (ResourceViewHolder) holder;
        // The list is cast item by item; anything other than a DataBean throws ClassCastException
        // here.
        SearchResourceBean.DataBean item = (SearchResourceBean.DataBean) items.get(position);
        viewHolder.tvResourceFileName.setText(item.getResourceFileName());
        viewHolder.tvPeopleName.setText("上传者：" + item.getPeopleName());

        // resourceFileId serves both as the image URL and as the name whose suffix is checked.
        if (!TextUtils.isEmpty(item.getResourceFileId()) && isImageFile(item.getResourceFileId())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.placeholder).centerCrop();
            // The appended query asks for a copy resized to width 240, so rows load small images.
            // The placeholder shows while loading, and centerCrop fills the view.
            Glide.with(context)
                    .load(item.getResourceFileId() + "?x-oss-process=image/resize,w_240")
                    .apply(options)
                    .into(viewHolder.ivResourceImg);
        } else {
            // Rows are recycled, so any pending Glide load from the previous item is cancelled
            // before a static icon is set; otherwise a late image could replace the icon. An empty
            // file id sets no icon.
            Glide.with(context).clear(viewHolder.ivResourceImg);
            if (!TextUtils.isEmpty(item.getResourceFileId())) {
                viewHolder.ivResourceImg.setImageResource(getFileIconRes(item.getResourceFileId()));
            }
        }

        // resType "1" marks a folder. Its menu shows only with a member role, it has no size text,
        // and it always gets the folder icon.
        if ("1".equals(item.getResType())) {
            if (hasMsaRole) {
                //资源管理的权限
                viewHolder.vMenu.setVisibility(View.VISIBLE);
                viewHolder.tvMenu.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vMenu.setVisibility(View.GONE);
                viewHolder.tvMenu.setVisibility(View.GONE);
            }
            viewHolder.tvFileSize.setText("");
            // Clearing again cancels any image load started above, since a folder's file id could
            // also end in an image suffix.
            Glide.with(context).clear(viewHolder.ivResourceImg);
            viewHolder.ivResourceImg.setImageResource(R.drawable.folder);
            // A new listener is attached on every bind, so it always holds the item now shown in
            // this recycled row.
            viewHolder.vMenu.setOnClickListener(new FolderMenuClickListener(this, item, viewHolder));
        } else {
            viewHolder.tvMenu.setVisibility(View.VISIBLE);
            viewHolder.vMenu.setVisibility(View.VISIBLE);
            // The size is filesize divided by 1024, rounded half up to two decimals: "1536" gives
            // 1.50, shown as 大小1.50KB. filesize must be a decimal integer string, or
            // Long.parseLong throws.
            viewHolder.tvFileSize.setText("大小" + BigDecimal.valueOf(Long.parseLong(item.getFilesize())).divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP) + "KB");
            viewHolder.vMenu.setOnClickListener(new FileMenuClickListener(this, item, viewHolder));
        }

        // Tapping a folder row posts a FolderClickEvent with its resource id. Tapping an image
        // file opens a PhotoViewDialog on the full URL, with the row's ImageView passed along.
        // Tapping any other file does nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(item.getResType())) {
                    BusProvider.getInstance().post(new FolderClickEvent(item.getResourceId()));
                } else {
                    if (isImageFile(item.getResourceFileId())) {
                        PhotoViewDialog dialog = new PhotoViewDialog(context);
                        dialog.setImageView(viewHolder.ivResourceImg);
                        dialog.setImageUrl(item.getResourceFileId());
                        dialog.showPhoto();
                        dialog.show();
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the XML apply.
        View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.item_shared_resource, parent, false);
        return new ResourceViewHolder(view);
    }

    /**
     * Holds the row views that the binding class fills in. The fields stay package-private so that
     * class can set them and the adapter can read them.
     */
    static class ResourceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivResourceImg)
        ImageView ivResourceImg;
        @BindView(R.id.tvResourceFileName)
        TextView tvResourceFileName;
        @BindView(R.id.tvPeopleName)
        TextView tvPeopleName;
        @BindView(R.id.tvFileSize)
        TextView tvFileSize;
        @BindView(R.id.vMenu)
        View vMenu;
        @BindView(R.id.tvMenu)
        ImageView tvMenu;

        /**
         * Refers to the same view as RecyclerView.ViewHolder.itemView, which this private field
         * hides within the adapter.
         */
        private View itemView;

        ResourceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding runs last, after super has stored the view.
            ButterKnife.bind(this, itemView);
        }
    }
}
