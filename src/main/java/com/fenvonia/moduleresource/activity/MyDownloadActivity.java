/*
 * Lists downloaded files of one category, chosen by the "downloadType" extra, from the directory
 * FileUtil.getDownloadDir returns. onCreate titles the toolbar, installs the adapter and then
 * calls checkPermission, which either scans at once or asks for storage access and is rerun by
 * EasyPermissions after a grant. The scan walks the directory tree on a worker thread that the
 * caller joins, so the five path lists are filled before control returns. onCreate then points the
 * adapter at the list for the requested type and records it in currentCategory, which decides
 * whether a tap opens the photo viewer or hands the file to FileUtil.openFile.
 */
package com.fenvonia.moduleresource.activity;

import com.fenvonia.moduleresource.R;
import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.moduleresource.adapter.MyDownloadContentAdapter;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import app.recycler.RecyclerLongClickListener;
import pub.devrel.easypermissions.EasyPermissions;

public class MyDownloadActivity extends BaseActivity {

    @BindView(R.id.tbMyDownload)
    Toolbar tbMyDownload;
    @BindView(R.id.rvMyDownloadContent)
    RecyclerView rvMyDownloadContent;

    private String downloadType;    // 当前浏览的资源类型
    private List<String> photoPaths = new ArrayList<>();    // 图片资源路径列表
    private List<String> docPaths = new ArrayList<>();      // 文档资源路径列表
    private List<String> videoPaths = new ArrayList<>();    // 视频资源路径列表
    private List<String> audioPaths = new ArrayList<>();    // 音频资源路径列表
    private List<String> otherPaths = new ArrayList<>();    // 其他类型资源路径列表
    private LinearLayoutManager layoutManager;
    private MyDownloadContentAdapter adapter;
    private int currentCategory = 0;    // 0:图片 1:文档 2:视频 3:音频

    /**
     * EasyPermissions calls this again once every permission requested with code 101 is granted,
     * so the scan also runs after a later approval.
     */
    @AfterPermissionGranted(101)
    private void checkPermission() {
        if(EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadLocalFiles();
        } else {
            EasyPermissions.requestPermissions(this, "请允许写入外部存储",
                    101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void loadLocalFiles() {
        String path = FileUtil.getDownloadDir();
        File dir = new File(path);
        try {
            // 如果目录不存在则创建
            if (!dir.exists()) {
                // A freshly made directory has no entries, so the scan below simply finds nothing.
                dir.mkdirs();
            }
            
            // 递归扫描目录并分类文件
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    scanDirectory(dir);
                }
            });
            thread.start();
            // join blocks the calling thread until the scan finishes; the lists are appended only
            // by the worker while the caller waits, and are read only after this returns.
            thread.join();
            // After a later grant the list is already set, so it is told of the files found.
            adapter.notifyDataSetChanged();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    private void scanDirectory(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when the path is not a readable directory, which ends this branch
        // without adding anything.
        if (files == null) return;
        
        for (File file : files) {
            if (file.isDirectory()) {
                // Recursion goes depth first, so files in nested folders land in the same flat
                // lists as top-level ones.
                scanDirectory(file);
            } else {
                String fileName = file.getName();
                String type = classifyFile(fileName);
                switch (type) {
                case "photo":
                    photoPaths.add(file.getAbsolutePath());
                    break;
                case "doc":
                    docPaths.add(file.getAbsolutePath());
                    break;
                case "mp4":
                    videoPaths.add(file.getAbsolutePath());
                    break;
                case "mp3":
                    audioPaths.add(file.getAbsolutePath());
                    break;
                case "unknown":
                    otherPaths.add(file.getAbsolutePath());
                    break;
                }
            }
        }
    }

    private String classifyFile(String fileName) {
        // The suffix is everything after the last dot, lower-cased: "Photo.JPG" gives "jpg" and so
        // "photo"; a name without a dot, such as "README", has lastIndexOf -1, so the whole name
        // "readme" becomes the suffix.
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        
        // 图片类型
        if ("jpg".equals(suffix) || 
            "bmp".equals(suffix) || 
            "png".equals(suffix) || 
            "gif".equals(suffix) || 
            "jpeg".equals(suffix)) {
            return "photo";
        }
        
        // 文档类型
        if ("txt".equals(suffix) || 
            "pdf".equals(suffix) ||
            "ppt".equals(suffix) ||
            "pptx".equals(suffix) ||
            "pps".equals(suffix) ||
            "ppsx".equals(suffix) ||
            "xls".equals(suffix) ||
            "xlsx".equals(suffix) ||
            "doc".equals(suffix) ||
            "docx".equals(suffix)) {
            return "doc";
        }
        
        // 视频类型
        if ("mp4".equals(suffix) || 
            "flv".equals(suffix) || 
            "mov".equals(suffix) || 
            "3gp".equals(suffix) || 
            "mkv".equals(suffix)) {
            return "mp4";
        }
        
        // 音频类型
        if ("mp3".equals(suffix) || 
            "aac".equals(suffix) || 
            "ogg".equals(suffix) || 
            "m4a".equals(suffix)) {
            return "mp3";
        }
        
        // 其他类型
        return "doc";
    }

    /**
     * Forwarded so EasyPermissions runs checkPermission again once storage is allowed here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_download);
        ButterKnife.bind(this);
        tbMyDownload.setTitle("我的下载");
        setSupportActionBar(tbMyDownload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 获取下载类型
        downloadType = getIntent().getStringExtra("downloadType");
        // downloadType must be present, because a switch on a null String throws
        // NullPointerException; only these four labels retitle the toolbar.
        switch (downloadType) {
        case "图片":
            tbMyDownload.setTitle("图片资源");
            break;
        case "文档":
            tbMyDownload.setTitle("文档资源");
            break;
        case "视频":
            tbMyDownload.setTitle("视频资源");
            break;
        case "音频":
            tbMyDownload.setTitle("音频资源");
            break;
        }

        // 初始化RecyclerView
        adapter = new MyDownloadContentAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvMyDownloadContent.setAdapter(adapter);
        rvMyDownloadContent.setLayoutManager(layoutManager);

        // 检查权限
        checkPermission();
        adapter.setItems(photoPaths); // 默认显示图片资源

        // 根据下载类型显示对应资源
        switch (downloadType) {
        case "图片":
            adapter.setItems(photoPaths);
            currentCategory = 0;
            break;
        case "文档":
            adapter.setItems(docPaths);
            currentCategory = 1;
            break;
        case "视频":
            adapter.setItems(videoPaths);
            currentCategory = 2;
            break;
        case "音频":
            adapter.setItems(audioPaths);
            currentCategory = 3;
            break;
        }

        // 设置点击监听
        rvMyDownloadContent.addOnItemTouchListener(new RecyclerLongClickListener(rvMyDownloadContent) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MyDownloadContentAdapter.MyDownloadContentViewHolder) {
                    MyDownloadContentAdapter.MyDownloadContentViewHolder holder = (MyDownloadContentAdapter.MyDownloadContentViewHolder) vh;
                    // Only category 0 uses the viewer; documents, video and audio all go through
                    // FileUtil.openFile with the holder's path.
                    if (currentCategory == 0) {
                        // 图片资源显示预览对话框
                        MyDownloadPhotoViewDialog dialog = new MyDownloadPhotoViewDialog(MyDownloadActivity.this);
                        // The viewer gets the whole photo list plus the tapped holder's position
                        // as its starting index.
                        dialog.setPhotoPaths(photoPaths);
                        dialog.setPosition(holder.position);
                        dialog.showPhotos();
                        dialog.show();
                    } else {
                        // 其他类型资源直接打开
                        FileUtil.openFile(holder.filePath);
                    }
                }
            }
        });
    }
}
