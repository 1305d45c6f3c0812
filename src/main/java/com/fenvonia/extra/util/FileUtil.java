/*
 * Resolves the app's cache and download directories and maps a download URL to a local file by its
 * last path segment. It also opens a local file in another app, with a MIME type guessed from the
 * file's extension. Directories prefer external storage and fall back to internal storage when it
 * is not available.
 */
package com.fenvonia.extra.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Environment;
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
        // Only builds the path; the directory is not created here.
        return new File(getCacheDirectory(), "source").getAbsolutePath();
    }

    /**
     * @return 下载地址对应的文件名（地址的最后一段）
     */
    public static String getDestFileName(String url) {
        // Takes everything after the last '/', so "a/b/c.mp3" gives "c.mp3"; with no '/',
        // lastIndexOf gives -1 and the whole string is returned.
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
     * 资源下载的目录，外部存储不可用时为内部目录
     */
    public static String getDownloadDir() {
        File dir = LCApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : new File(LCApplication.getContext().getFilesDir(), "download")).getAbsolutePath();
    }

    /**
     * @return 下载地址对应的文件是否已在下载目录中
     */
    public static boolean isExist(String url) {
        // Looks in the download directory, not in the source directory that isSourceExist checks.
        return new File(getDownloadDir(), getDestFileName(url)).exists();
    }

    /**
     * 用能打开此类文件的应用打开本地文件（按扩展名取类型）
     */
    public static void openFile(String path) {
        File file = new File(path);
        int dot = file.getName().lastIndexOf('.');
        // The extension is lower-cased before lookup, so "Notes.PDF" gives "pdf"; a name without a
        // dot gives an empty extension, no MIME type and the wildcard type.
        String extension = dot >= 0 ? file.getName().substring(dot + 1).toLowerCase() : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // another app reads it through the app's FileProvider (a file:// Uri may not leave the app)
        intent.setDataAndType(FileProvider.getUriForFile(LCApplication.getContext(), "com.fenvonia.learningclancocacola.fileProvider", file),
                type != null ? type : "*/*");
        // NEW_TASK is required because the intent is started from the application context rather
        // than an activity; the grant flag lets the receiving app read the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            LCApplication.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast("没有可以打开此文件的应用");
        }
    }
}
