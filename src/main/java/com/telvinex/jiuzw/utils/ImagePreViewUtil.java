/*
 * Opens PictureSelector's preview over a list of image paths. Each method prefixes every entry
 * with a fixed base address, wraps it in a LocalMedia in list order and opens the preview at the
 * given index. The overloads differ only in which activity hosts the preview (passed in, or the
 * one ActivityManager reports as current), in how entries become strings, and in the style used.
 */
package com.telvinex.jiuzw.utils;

import android.app.Activity;

import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.manager.ActivityManager;
import com.hyphenate.easeui.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImagePreViewUtil {
    /**
     * Entries are appended to this prefix unchanged, so lists must hold paths relative to it.
     */
    private final static String picture_prefix = "https://images.example/";

    public static void preViewImages(Activity context, int position, List<String> images) {
        List<LocalMedia> localMedias = new ArrayList<>(images.size());
        for (String image : images) {
            LocalMedia localMedia = new LocalMedia();
            // The index passed to openExternalPreview refers to this list, which keeps the input
            // order, so position indexes images directly.
            localMedia.setPath(picture_prefix + image);
            localMedias.add(localMedia);
        }
        PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, localMedias);
    }


    public static void preViewImages(int position, List<String> images) {
        List<LocalMedia> localMedias = new ArrayList<>(images.size());
        for (String image : images) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picture_prefix + image);
            localMedias.add(localMedia);
        }
        // Hosts the preview on whatever activity ActivityManager reports as current, so the caller
        // supplies no Context.
        PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, localMedias);
    }

    public static void preAllViewImages(int position, List<?> images) {
        List<LocalMedia> localMedias = new ArrayList<>(images.size());
        for (Object image1 : images) {
            // Any element type is accepted and turned into a path with toString; a null element
            // throws here.
            String image = image1.toString();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picture_prefix + image);
            localMedias.add(localMedia);
        }
        PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                .themeStyle(R.style.picture_default_preview_style)
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, localMedias);
    }

    public static void preImageByString(String image) {
        List<LocalMedia> localMedias = new ArrayList<>(1);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(picture_prefix + image);
        localMedias.add(localMedia);
        // A single image always opens at index 0.
        PictureSelector.create(ActivityManager.getAppManager().currentActivity())
                .themeStyle(R.style.picture_default_preview_style)
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, localMedias);
    }

}
