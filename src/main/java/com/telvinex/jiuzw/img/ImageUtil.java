/*
 * Loads images through Glide into ImageViews, or hands them to caller listeners, with plain,
 * circular, rounded-corner, looping-GIF, Drawable and Bitmap variants. Short overloads fill in
 * defaults (memory cache not skipped, corners set to All, -1 as the default image) and delegate to
 * the fullest overload of their family. Each full method checks its inputs, builds RequestOptions
 * (transform, placeholder and error image, DATA disk caching) and starts the request with
 * Glide.with(context). Relative paths are joined to picture_prefix, while imageLoadFillet2 and the
 * two URL loaders take the string as given. The only shared state is that constant prefix, so
 * calls are independent and need no set-up order.
 */
package com.telvinex.jiuzw.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.telvinex.jiuzw.R;

/**
 * 图片加载工具(imageLoad)
 * 此类提供自定义图片加载切圆角
 */
public class ImageUtil {

    /**
     * Joined by plain string concatenation with no separator handling, so a path of "avatar/1.png"
     * becomes picture_prefix + "avatar/1.png"; the plain, circle and rounded-corner path methods
     * all use it, but imageLoadFillet2 and the URL-to-Drawable/Bitmap loaders do not.
     */
    public final static String picture_prefix = "https://media-bucket.example/";

    /**
     * 从指定url加载图片
     */
    public static void imageLoad(final Context context,final String path,final ImageView imageView){
        imageLoad(context, path, imageView, false);
    }

    /**
     * 从指定url加载图片
     * @param skipMemoryCache:true – 跳过内存缓存此次加载,false – 先加载内存缓存也加载磁盘缓存
     */
    public static void imageLoad(final Context context,final String path,final ImageView imageView,boolean skipMemoryCache){
        // Passes -1 as defaultResourceId, which the full overload hands unchanged to both
        // placeholder and error.
        imageLoad(context, path, imageView, skipMemoryCache, -1);
    }

    public static void imageLoad(final Context context,final String path,final ImageView imageView,int defaultResourceId){
        imageLoad(context, path, imageView, false, defaultResourceId);
    }


    /**
     * @param skipMemoryCache true – 跳过内存缓存此次加载,false – 先加载内存缓存也加载磁盘缓存
     * @param defaultResourceId 默认图片
     */
    public static void imageLoad(final Context context, final String path, final ImageView imageView, boolean skipMemoryCache,
                                  int defaultResourceId) {
        // A null view, null context, or null or empty path returns before any Glide call, so the
        // view keeps whatever it already shows and gets no placeholder.
        if (imageView == null || context == null || TextUtils.isEmpty(path)) {
            return;
        }
        // DiskCacheStrategy.DATA stores the fetched source data on disk rather than the decoded
        // result, so later loads of the same URL can skip the network.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(defaultResourceId)
                .error(defaultResourceId)
                .skipMemoryCache(skipMemoryCache)
                .diskCacheStrategy(DiskCacheStrategy.DATA);//缓存图片
        final String url = picture_prefix + path;
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(new DrawableImageViewTarget(imageView) {
                    // The target is tied to the view, so it shows the placeholder and error image
                    // and a newer load into the same view cancels this one.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Guarding against null keeps a null resource from clearing the view
                        // through setImageDrawable.
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                        }
                    }
                });
    }


    /**
     * 从指定url加载圆形图片
     */
    public static void imageLoadCircle(final Context context, final String path, final ImageView imageView) {
        imageLoadCircle(context, path, imageView, -1);
    }


    public static void imageLoadCircle(final Context context, final String path, final ImageView imageView,int defaultResourceId) {
        if (imageView == null || context == null || TextUtils.isEmpty(path)) {
            return;
        }
        // bitmapTransform makes CircleCrop the transformation for this request; unlike imageLoad,
        // the memory cache is always used here.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(defaultResourceId)
                .error(defaultResourceId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA);//缓存图片
        
        final String url = picture_prefix + path;
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                        }
                    }
                });
    }


    /**
     * 从指定url加载圆角图片
     * @param round  加载圆角半径
     */
    public static void imageLoadFillet(final Context context, final String path, final ImageView imageView, int round) {
        // Delegates with every corner rounded and -1 as the default image.
        imageLoadFillet(context, path, imageView, round, ImageFilletDirection.All, -1);
    }


    /**
     * 从指定res加载圆角图片
     * @param round  加载圆角半径
     */
    public static void imageResFillet(final Context context, final int resourceId, final ImageView imageView, int round) {
        // Same defaults as the path version: every corner rounded, -1 as the default image.
        imageResFillet(context, resourceId, imageView, round, ImageFilletDirection.All, -1);
    }


    /**
     * 从指定url加载圆角图片
     * @param round  加载圆角半径
     * @param defaultResourceId 默认图片
     */
    public static void imageLoadFillet(final Context context, final String path, final ImageView imageView, int round,int defaultResourceId) {
        imageLoadFillet(context, path, imageView, round, ImageFilletDirection.All, defaultResourceId);
    }

    /**
     * 从指定url加载固定部分圆角图片
     * @param round 加载圆角半径
     * @param imageCorner 加载图片圆角位置
     */
    public static void imageLoadFillet(final Context context, final String path, final ImageView imageView, int round, final ImageFilletDirection imageCorner) {
        imageLoadFillet(context, path, imageView, round, imageCorner, -1);
    }

    /**
     * The rounded-corner switches list all five constants, so their default branch is reached only
     * if a constant is added here; a null direction throws NullPointerException at the switch
     * because Java dereferences the enum value.
     */
    public static enum ImageFilletDirection {All, Left, Top, Right, Bottom};

    /**
     * 从指定url加载固定部分圆角图片
     */
    public static void imageLoadFillet(final Context context, final String path, final ImageView imageView, int round, final ImageFilletDirection imageCorner,int defaultResourceId) {
        if (imageView == null || context == null || TextUtils.isEmpty(path)) {
            return;
        }
        // round goes straight to CornerTransform along with the context; no range check is done
        // here.
        CornerTransform cornerTransform = new CornerTransform(context, round);
        //设置只要某corner角的圆角
        switch (imageCorner) {
            case Left: {        //左边
                cornerTransform.setExceptCorner(false, true, false, true);
                break;
            }
            case Top: {            //上边
                cornerTransform.setExceptCorner(false, false, true, true);
                break;
            }
            case Right: {        //右边
                cornerTransform.setExceptCorner(true, false, true, false);
                break;
            }
            case Bottom: {        //下边
                cornerTransform.setExceptCorner(true, true, false, false);
                break;
            }
            case All: {            //全部
                cornerTransform.setExceptCorner(false, false, false, false);
                break;
            }
            default: {            //默认不显示圆角
                cornerTransform.setExceptCorner(true, true, true, true);
                break;
            }
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(cornerTransform)
                .placeholder(defaultResourceId)
                .error(defaultResourceId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA);//缓存图片

        final String url = picture_prefix + path;
        // Builder calls are applied in order, and apply(requestOptions) comes last, so options
        // that requestOptions sets explicitly, including its placeholder and error, replace the
        // earlier placeholder(R.drawable.placeholder_small) and error calls.
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.placeholder_small)
                .error(defaultResourceId)
                .apply(requestOptions)
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource != null) {
                            imageView.setImageDrawable(resource);
                        }
                    }
                });

    }

    /**
     * 从完整url加载圆角图片(不加前缀)
     */
    public static void imageLoadFillet2(final Context context, final String path, final ImageView imageView, int round) {
        // Same guard as the other path methods, but path is loaded as a complete URL with no
        // prefix.
        if (imageView == null || context == null || TextUtils.isEmpty(path)) {
            return;
        }
        CornerTransform cornerTransform = new CornerTransform(context, round);
        // All four flags false, matching the All case of the direction switch.
        cornerTransform.setExceptCorner(false, false, false, false);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(cornerTransform)

                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA);//缓存图片
        
        // No placeholder or error image is set, and Glide's standard view target is used instead
        // of a DrawableImageViewTarget subclass.
        Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .into(imageView);
    }



    /**
     * 从指定res加载固定部分圆角图片
     */
    public static void imageResFillet(final Context context, final int resourceId, final ImageView imageView, int round, final ImageFilletDirection imageCorner,int defaultResourceId) {
        // Only negative ids are rejected, so 0 passes the guard and goes to Glide as the model;
        // there is no path check because the image comes from a resource id.
        if (imageView == null || context == null || resourceId < 0) {
            return;
        }
        CornerTransform cornerTransform = new CornerTransform(context, round);
        //设置只要某corner角的圆角
        switch (imageCorner) {
            case Left: {        //左边
                cornerTransform.setExceptCorner(false, true, false, true);
                break;
            }
            case Top: {            //上边
                cornerTransform.setExceptCorner(false, false, true, true);
                break;
            }
            case Right: {        //右边
                cornerTransform.setExceptCorner(true, false, true, false);
                break;
            }
            case Bottom: {        //下边
                cornerTransform.setExceptCorner(true, true, false, false);
                break;
            }
            case All: {            //全部
                cornerTransform.setExceptCorner(false, false, false, false);
                break;
            }
            default: {            //默认不显示圆角
                cornerTransform.setExceptCorner(true, true, true, true);
                break;
            }
        }
        RequestOptions requestOptions = RequestOptions.bitmapTransform(cornerTransform)
                .placeholder(defaultResourceId)
                .error(defaultResourceId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA);//缓存图片
        // Loads the resource id as the model, so the corner transform applies to local drawables
        // exactly as to downloaded ones.
        Glide.with(context)
                .load(resourceId)
                .apply(requestOptions)
                .into(imageView);

    }


    /**
     * 加载gif动画
     * @param resourceId 本地资源的id R.drawable
     * @param loopTimes 动画循环次数
     */
    public static void imageLoadGif(Context context,int resourceId, final ImageView imageView, final int loopTimes){
        // There is no check on resourceId here, unlike imageResFillet.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(resourceId)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves error handling to Glide and the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only a resource decoded as a GifDrawable gets the loop count; any other
                        // Drawable passes through unchanged.
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            gifDrawable.setLoopCount(loopTimes);
                        }
                        // Returning false lets Glide go on to set the resource into the ImageView;
                        // returning true would mean the listener has handled it and nothing would
                        // be displayed.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 从指定的Url中加载Drawable资源
     * @param context 上下文
     * @param url 资源地址
     * @param drawableListener 接收返回的Drawable资源的监听器
     */
    public static void imageLoadUrlToDrawable(Context context, String url, final LoadUrlToDrawableListener drawableListener){
        // url is used as given with no prefix; a null listener does not stop the load, it only
        // means the result is dropped.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // SimpleTarget is not bound to any view, so a later load elsewhere does not cancel it, and
        // it requests the image at its original size.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Only success reaches the listener; a failed load produces no callback at
                        // all, so callers cannot tell failure from a pending load.
                        if (drawableListener != null) {
                            drawableListener.imageDrawable(resource);
                        }
                    }
                });
    }

    /**
     * 从指定的Url中加载Bitmap资源
     * @param context 上下文
     * @param url 资源地址
     * @param drawableListener 接收返回的Bitmap资源的监听器
     */
    public static void imageLoadUrlToBitmap(Context context, String url, final LoadUrlToBitmapListener drawableListener){
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // asBitmap makes Glide decode to a Bitmap, so an animated source arrives as a single still
        // frame.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (drawableListener != null) {
                            drawableListener.imageBitmap(resource);
                        }
                    }
                });
    }


    /**
     * Callback for imageLoadUrlToDrawable, invoked once with the loaded Drawable when the load
     * succeeds.
     */
    public interface LoadUrlToDrawableListener {
        void imageDrawable(Drawable drawable);
    }

    /**
     * Callback for imageLoadUrlToBitmap, invoked once with the decoded Bitmap when the load
     * succeeds.
     */
    public interface LoadUrlToBitmapListener {
        void imageBitmap(Bitmap bitmap);
    }
}
