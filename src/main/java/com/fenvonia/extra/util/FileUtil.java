package com.fenvonia.extra.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.fenvonia.extra.LCApplication;

import java.io.File;

/**
 * <p>Description: 应用的文件目录</p>
 */
public class FileUtil {

    /**
     * 缓存目录（拍照等临时文件），外部存储不可用时为内部缓存目录
     */
    public static File getCacheDirectory() {
        File dir = LCApplication.getContext().getExternalCacheDir();
        return dir != null ? dir : LCApplication.getContext().getCacheDir();
    }

    /**
     * 课件音频等下载文件的目录
     */
    public static String getSourceDir() {
        return new File(getCacheDirectory(), "source").getAbsolutePath();
    }

    /**
     * @return 下载地址对应的文件名（地址的最后一段）
     */
    public static String getDestFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * @return 下载地址对应的本地文件路径
     */
    public static String getSourceFileName(String url) {
        return new File(getSourceDir(), getDestFileName(url)).getAbsolutePath();
    }

    public static boolean isSourceExist(String url) {
        return new File(getSourceFileName(url)).exists();
    }

    /**
     * 作业附件等下载文件的目录
     */
    public static String getDownloadDir() {
        return new File(getCacheDirectory(), "download").getAbsolutePath();
    }

    /**
     * 用能打开该类文件的应用打开本地文件
     */
    public static void openFile(String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(LCApplication.getContext(), "com.fenvonia.learningclancocacola.fileProvider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        LCApplication.getContext().startActivity(intent);
    }
}
