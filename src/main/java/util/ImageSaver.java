package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.util.ToastUtil;

import java.io.File;

/**
 * <p>Description: 把网络图片存入相册</p>
 */
public class ImageSaver {

    public static void saveImage(Context context, String url) {
        new Thread(() -> {
            String message;
            try {
                File file = Glide.with(context).asFile().load(url).submit().get();
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                message = "图片已保存到相册";
            } catch (Exception e) {
                message = "图片保存失败";
            }
            String text = message;
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showShortToast(text));
        }).start();
    }
}
