/*
 * Delivers a first-frame thumbnail bitmap for a video path to an OnVideoThumbnailCallback. Local
 * paths are read synchronously on the calling thread. Paths starting with "http" are first looked
 * up in a fixed cache directory under a file name built from the URL; on a miss, a pooled worker
 * reads the frame, writes it into that cache and posts the result through a shared Handler.
 * picExist and getSavePath derive the same file name, so a frame saved by one call is found by the
 * next. Three nested interfaces adapt listeners with other method names to the callback type.
 */
package com.telvinex.jiuzw.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.telvinex.jiuzw.listener.OnVideoThumbnailCallback;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VideoThumbnailUtil {
    /**
     * The queue holds at most 10 tasks and at most 5 threads run. Beyond that, execute throws
     * RejectedExecutionException, which the outer catch reports to the callback as a null bitmap.
     */
    private static ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(10));

    /**
     * Created with the looper of the thread that first initializes this class; pooled results are
     * posted to that thread.
     */
    private static Handler handler = new Handler(Looper.myLooper());

    /**
     * An empty path returns without any callback. Other failures outside the pooled task release
     * the retriever and report null; failures inside it show a toast and send no callback.
     */
    public static void getVideoThumbnail(String videoPath, OnVideoThumbnailCallback callback) {

        // 1. 创建媒体数据读取对象
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // 2. 设置视频链接

        if (TextUtils.isEmpty(videoPath)) return;
        try {
            if (videoPath.startsWith("http")) {

                // A cached file is decoded and delivered at once on the calling thread, without
                // touching the network.
                Bitmap bitmap = picExist(videoPath);
                if (bitmap != null) {
                    if (callback != null) {
                        callback.onVideoThumbnail(bitmap);
                    }
                    retriever.release();
                    return;
                }


                // 利用线程池取出第一帧保存到本地并返回
                threadPoolExecutor.execute(() -> {
                    try {

                        // The header-map overload takes a URL; the empty map sends no extra
                        // request headers.
                        retriever.setDataSource(videoPath, new HashMap<String, String>());
                        // 3. 获取视频
                        Bitmap bitmap0 = retriever.getFrameAtTime();
                        // A video with no decodable frame reports null and nothing is cached.
                        if (bitmap0==null){
                            handler.post(() -> {
                                if (callback != null) {
                                    callback.onVideoThumbnail(bitmap0);
                                }
                            });
                            return;
                        }
                        // Saved before the callback, so a later call for the same URL is served by
                        // picExist.
                        saveBitmapByNative(bitmap0, 80, getSavePath(videoPath));
                        // Posted so the callback runs on the handler's thread rather than on the
                        // pool thread.
                        handler.post(() -> {
                            if (callback != null) {
                                try {
                                    callback.onVideoThumbnail(bitmap0);

                                } catch (Exception e) {

                                }

                            }
                        });
                    } catch (Exception exception) {
                        ToastUtils.show("视频地址异常");
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }

                });

            } else {
                // Inputs not starting with "http" are treated as local file paths and decoded on
                // the calling thread.
                retriever.setDataSource(videoPath);
                // 3. 获取视频
                Bitmap bitmap = retriever.getFrameAtTime();
                if (callback != null) {
                    callback.onVideoThumbnail(bitmap);
                }
                retriever.release();
            }
        } catch (Exception e) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
            if (callback != null) {
                callback.onVideoThumbnail(null);
            }
        }
    }

    /**
     * 描述：将bitmap压缩为PNG，然后保存为本地文件.
     *
     * @param quality  压缩率，0~100
     * @param filePath
     */
    private static void saveBitmapByNative(Bitmap bitmap, int quality, String filePath) {
        // Writes PNG data even though getSavePath names the file ".jpg"; BitmapFactory detects the
        // format from the content when picExist decodes it. PNG is lossless, so compress ignores
        // quality.
        File f = new File(filePath);
        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断图片是否存在
     *
     * @param picUrl 再线图片URL
     */
    private static Bitmap picExist(String picUrl) {

        File dir = new File("/storage/emulated/0/Android/data/com.telvinex.jiuzw/files/Pictures/alcohol/VideoThumbnailPath/");
        // A missing directory is created and reported as a miss, since no cached file can be
        // inside it.
        if (!dir.exists()) {
            dir.mkdirs();
            return null;
        }

        // Strips "//", "/", spaces, ":" and "." from the URL to get a flat file name; getSavePath
        // must apply the same replacements in the same order so both resolve to the same file.
        String fileName = picUrl.replace("//", "").replace("/", "").replace(" ", "").replace(":", "").replace(".", "");

        File file = new File(dir, fileName + ".jpg");

        if (file.exists() && file.isFile()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            return bitmap;
        }
        return null;

    }

    /**
     * Full path in the cache directory that picExist reads, with the file named the same way.
     */
    private static String getSavePath(String path) {
        String filePath = "";
        String fileName = path.replace("//", "").replace("/", "").replace(" ", "").replace(":", "").replace(".", "");
        String pathPic = "/storage/emulated/0/Android/data/com.telvinex.jiuzw/files/Pictures/alcohol/VideoThumbnailPath/";

        filePath = pathPic + fileName + ".jpg";
        return filePath;
    }


    /**
     * 视频封面回调（GoodsDetailActivity 的写法），即 OnVideoThumbnailCallback。
     */
    public interface Callback extends OnVideoThumbnailCallback {
        /**
         * Lets a caller implement only callback; the default onVideoThumbnail forwards every
         * result, null included.
         */
        void callback(Bitmap bitmap);

        @Override
        default void onVideoThumbnail(Bitmap bitmap) {
            callback(bitmap);
        }
    }

    /**
     * 视频封面回调（AuctionGoodsDetailActivity 的写法），即 OnVideoThumbnailCallback。
     */
    public interface onBitmapInListener extends OnVideoThumbnailCallback {
        /**
         * Same adapter, under the onBitmapInListener name.
         */
        void onBitmapInListener(Bitmap bitmap);

        @Override
        default void onVideoThumbnail(Bitmap bitmap) {
            onBitmapInListener(bitmap);
        }
    }

    /**
     * 视频封面回调（SellerAddGoodsActivity 的写法），即 OnVideoThumbnailCallback。
     */
    public interface IThumbnailLoadListener extends OnVideoThumbnailCallback {
        /**
         * Same adapter, forwarding to onLoadBitmap.
         */
        void onLoadBitmap(Bitmap bitmap);

        @Override
        default void onVideoThumbnail(Bitmap bitmap) {
            onLoadBitmap(bitmap);
        }
    }
}
