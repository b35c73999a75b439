/*
 * Downloads an image on a new thread, and checks a bitmap's JPEG size against a kilobyte limit.
 */
package com.telvinex.jiuzw.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片下载与大小判断
 */
public class BitmapUtil {

    /**
     * 下载结果，失败时为 null
     */
    public interface OnBitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * 在后台线程下载图片，在该线程回调
     */
    public static void getNetBitmap(final String url, final OnBitmapCallback callback) {
        // Each call starts its own thread and the callback runs there, so any view update must be
        // posted to the main thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            callback.onBitmap(bitmap);
        }).start();
    }

    /**
     * 压成 JPEG 后是否超过 maxKb
     */
    public static boolean isOverSize(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Integer division truncates. With maxKb 100, 103423 bytes count as 100 KB and are not
        // over; it takes 103424 bytes (101 KB) to return true.
        return out.size() / 1024 > maxKb;
    }
}
