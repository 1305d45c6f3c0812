package com.zhy.http.okhttp.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for okhttputils' FileCallBack (see OkHttpUtils): saves the response into dir/name
 * and reports it (no progress reports).
 */
public abstract class FileCallBack {

    private final String dir;
    private final String name;

    public FileCallBack(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    public void onBefore(Request request, int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract void onResponse(File response, int id);

    public abstract void onError(Call call, Exception e, int id);

    /**
     * Unlike okhttputils, whose saveFile calls inProgress as the bytes are written, this stub
     * copies the body into dir/name without any progress reports.
     */
    public File saveFile(Response response) throws IOException {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
