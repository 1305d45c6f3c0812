package app.loader;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

import u1.u_2;

/**
 * app 图片加载模块
 */
public class FileModelLoader implements ResourceDecoder<File, File> {
    /**
     * Returns the given file as the resource; width, height and options are ignored.
     */
    @Override
    public u_2<File> decode(File model, int width, int height, r1.e_2 options) {
        return new LocalFileResource(model);
    }

    @Override
    public boolean handles(File model, r1.e_2 options) {
        // Accepts every file, so this decoder never declines a File source.
        return true;
    }

}
