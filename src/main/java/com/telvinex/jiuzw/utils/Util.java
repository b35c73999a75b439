/*
 * Encodes a bitmap as PNG bytes and recycles it afterwards when asked. Compression runs first, so
 * the bytes are complete before the bitmap is recycled.
 */
package com.telvinex.jiuzw.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享用的缩略图数据
 */
public class Util {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
