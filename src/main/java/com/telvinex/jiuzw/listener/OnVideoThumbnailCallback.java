/*
 * Single callback that delivers a video thumbnail as an Android Bitmap.
 */
package com.telvinex.jiuzw.listener;

import android.graphics.Bitmap;

public interface OnVideoThumbnailCallback {

    void onVideoThumbnail(Bitmap bitmap);

}
