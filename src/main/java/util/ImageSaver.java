/*
 * Fetches a picture through Glide into a local file on a background thread and copies its bytes
 * into a new MediaStore image entry. When that is done, it posts a toast on the main thread saying
 * whether the save worked. Any exception along the way, from the download to the copy, leads to
 * the failure toast.
 */
package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.util.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * <p>Description: 把网络图片存入相册</p>
 */
public class ImageSaver {

    public static void saveImage(Context context, String url) {
        // Glide's submit().get() blocks until the file is ready, so the whole job runs on a plain
        // new thread rather than the caller's.
        new Thread(() -> {
            String message;
            try {
                File file = Glide.with(context).asFile().load(url).submit().get();
                // the picture's bytes as they came, into the album
                ContentResolver resolver = context.getContentResolver();
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    ContentValues values = new ContentValues();
                    // The display name is the last segment of the URL path, so a/b/cat.jpg gives
                    // cat.jpg; a URL with no path segments gives null.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, Uri.parse(url).getLastPathSegment());
                    // read from the picture's first bytes (the stream is rewound)
                    values.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromStream(in));
                    // The returned Uri names the new image row, and the copy below writes its
                    // bytes there.
                    Uri image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try (OutputStream out = resolver.openOutputStream(image)) {
                        byte[] buffer = new byte[8192];
                        // Copies up to 8192 bytes at a time, stopping when read reports the end of
                        // the stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                message = "图片已保存到相册";
            } catch (Exception e) {
                message = "图片保存失败";
            }
            // The lambda below needs an effectively final copy of message.
            String text = message;
            // A toast must be shown from the main thread, so the call is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showShortToast(text));
        }).start();
    }
}
