/*
 * Glide decoder that wraps the given File unchanged in a FileResource. It ignores the requested
 * width, height and options, and handles accepts every file.
 */
package app.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

/**
 * app 图片加载模块
 */
public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File model, int width, int height, Options options) {
        return new FileResource(model);
    }

    @Override
    public boolean handles(File model, Options options) {
        return true;
    }

}
