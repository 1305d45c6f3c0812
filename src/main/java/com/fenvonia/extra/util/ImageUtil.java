/*
 * Re-encodes an image as JPEG, lowering quality in steps of 10 until the output fits the size
 * limit or quality reaches 10. The result is written to a new, time-named file in the cache
 * directory.
 */
package com.fenvonia.extra.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p>Description: 图片压缩（上传前）</p>
 */
public class ImageUtil {

    /**
     * @param maxKb 压缩后最多多少 KB（JPEG 质量逐次降低，最低 10）
     * @return 缓存目录里压缩后的文件
     */
    public static File compressImage(String path, int maxKb) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            // Both an undecodable input and a failed write return the original file, so callers
            // always get a file back.
            return new File(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Integer division means a 200 KB limit accepts a 200.9 KB result; at most ten encodings
        // run, from quality 100 down to 10.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(FileUtil.getCacheDirectory(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return new File(path);
        }
        return file;
    }
}
