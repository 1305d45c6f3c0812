package com.fenvonia.extra.util;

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
}
