/*
 * Downloads a URL to a file with the shared OkGo OkHttp client and reports through
 * OnDownloadListener. download calls onStart and enqueues the call, and onResponse streams the
 * body to savePath in 8 KB chunks while reporting whole-percent progress. A network or HTTP
 * failure ends in onDownloadFailed; success ends in onDownloadSuccess with the absolute path.
 */
package com.telvinex.jiuzw.holder;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（如新版本安装包）；回调在下载线程中执行。
 */
public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * 下载 url 到 savePath，进度按百分比回调
     */
    public void download(String url, final String savePath, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // Runs on the caller's thread, before the request is queued.
        listener.onStart();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply or a missing body becomes an IOException that carries the
                    // status code. The catch below handles it like any other I/O failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = new File(savePath);
                    // contentLength is -1 when the server sends no length, and in that case no
                    // progress is reported at all.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    // FileOutputStream replaces any existing file at savePath.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Multiplying before dividing keeps precision: 8192 of 20000 bytes
                                // gives 40. A percent equal to the last one is skipped, so each
                                // value is sent at most once.
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onDownloading(progress);
                                }
                            }
                        }
                    }
                    // Both streams are already closed here, so the file is fully written when the
                    // listener receives the path.
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onStart();

        void onDownloading(int progress);

        void onDownloadSuccess(String path);

        void onDownloadFailed(Exception e);
    }
}
