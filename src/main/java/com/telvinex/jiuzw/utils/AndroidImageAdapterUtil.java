package com.telvinex.jiuzw.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.telvinex.jiuzw.holder.UploadFileTask2;

/**
 * 相册返回的图片路径适配：content:// 地址换成文件路径，其它原样返回。
 */
public class AndroidImageAdapterUtil {

    public static String getPath(Context context, String path) {
        if (path != null && PictureMimeType.isContent(path)) {
            String filePath = UploadFileTask2.getRealPathFromUri(context, Uri.parse(path));
            return filePath == null ? path : filePath;
        }
        return path;
    }
}
