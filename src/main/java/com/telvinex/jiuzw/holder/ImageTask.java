/*
 * Measures the images of list items off the main thread. doInBackground walks the list, and
 * readBounds decodes only the size of a local resource or a downloaded image. Positive sizes are
 * written back to the item, and onPostExecute hands back the same list. stop clears the listener
 * and cancels the task, and both UI callbacks check the listener before using it.
 */
package com.telvinex.jiuzw.holder;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.telvinex.jiuzw.listener.OnLoadImageSizeListener;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 在后台读出每项图片的宽高并回填（读不到的保持原值），完成后把整个列表交给监听；stop 后不再回调。
 */
public class ImageTask extends AsyncTask<List<? extends INetWorkPicture>, Integer, List<? extends INetWorkPicture>> {

    private static final String PICTURE_PREFIX = "https://media.example/";

    /**
     * A weak reference, so a pending task does not keep an activity alive. Once the context is
     * collected, resource images can no longer be measured.
     */
    private final WeakReference<Context> context;
    private OnLoadImageSizeListener<List<? extends INetWorkPicture>> listener;

    public ImageTask(Context context, OnLoadImageSizeListener<List<? extends INetWorkPicture>> listener) {
        this.context = new WeakReference<>(context);
        this.listener = listener;
    }

    public void stop() {
        listener = null;
        cancel(true);
    }

    @Override
    protected List<? extends INetWorkPicture> doInBackground(List<? extends INetWorkPicture>... lists) {
        // Missing or null input becomes an empty list, so onLoadFinish still fires, with an empty
        // result.
        List<? extends INetWorkPicture> items = lists.length > 0 && lists[0] != null ? lists[0] : new ArrayList<>();
        int done = 0;
        for (INetWorkPicture item : items) {
            // Checked before each item, so after stop at most the item in progress finishes.
            if (isCancelled()) {
                break;
            }
            BitmapFactory.Options options = readBounds(item);
            if (options != null && options.outWidth > 0 && options.outHeight > 0) {
                item.onWidth(options.outWidth);
                item.onHeight(options.outHeight);
            }
            // Counts every processed item, measured or not: the third item publishes 3 even if its
            // read failed.
            publishProgress(++done);
        }
        return items;
    }

    private BitmapFactory.Options readBounds(INetWorkPicture item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the width and height are read into options; no pixel data is allocated.
        options.inJustDecodeBounds = true;
        Context ctx = context.get();
        // A resource id takes priority over the URL. Without a live context, the item falls
        // through to its URL.
        if (item.getRes() != 0 && ctx != null) {
            BitmapFactory.decodeResource(ctx.getResources(), item.getRes(), options);
            return options;
        }
        String url = item.getNetUrl();
        if (url == null || url.isEmpty()) {
            return null;
        }
        // A relative path is joined onto PICTURE_PREFIX; a path starting with http is used as is.
        if (!url.startsWith("http")) {
            url = PICTURE_PREFIX + url;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            try (InputStream in = conn.getInputStream()) {
                BitmapFactory.decodeStream(in, null, options);
            } finally {
                conn.disconnect();
            }
            return options;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (listener != null) {
            listener.onProgressUpdate(values[0]);
        }
    }

    @Override
    protected void onPostExecute(List<? extends INetWorkPicture> items) {
        if (listener != null) {
            listener.onLoadFinish(items);
        }
    }
}
