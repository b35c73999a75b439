/*
 * Wraps Glide for loading images from URLs or resource ids. Overloads that take an ImageView load
 * asynchronously into it. Those that return a Bitmap block until the full-size image is decoded,
 * and return null on any failure.
 */
package com.telvinex.jiuzw.utils;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Description: <ImageLoader>
 * Function：图片加载工具类<br/>
 */
public class ImageLoader{

    /**
     * 从网络加载
     */
    public static void load(Context context, String url, ImageView imageView) {
        // ALL keeps both the original download and the resized result in the disk cache.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void load(Context context,String url,ImageView imageView,int defaultId) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultId)
                .into(imageView);
    }

    /**
     * 加载本地图片
     */
    public static void load(Context context, int resId, ImageView imageView) {
        // Resource loads set no disk strategy, so Glide's default applies.
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    public static Bitmap load(Context context, String url) {
        try {
            // get() blocks the calling thread until decoding ends, so this belongs off the main
            // thread. SIZE_ORIGINAL keeps the source dimensions, and any exception is printed and
            // null returned.
            return Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(url)
                    .into(SIZE_ORIGINAL, SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap load(Context context, int resId) {
        try {
            return Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(resId)
                    .into(SIZE_ORIGINAL, SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void load(Context context, ImageView imageView, String resource, int... defaultImage) {
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        // Only the first defaultImage is used. Without one there is no placeholder, and the view's
        // own scale type is set to CENTER_CROP, a change that stays on the view.
        if (defaultImage.length > 0) {
            options.placeholder(defaultImage[0]);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(resource)
                .apply(options)
                .into(imageView);
    }
}
