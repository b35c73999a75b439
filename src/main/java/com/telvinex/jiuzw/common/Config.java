/*
 * Fixed storage paths built on one hard-coded app-specific picture folder, two key strings, and
 * the video recording time limits.
 */
package com.telvinex.jiuzw.common;

import android.os.Environment;

/**
 * 修改了数据包名的话 相对应的下列值也要修改；
 */
public class Config {
    /**
     * The package name is written into the path, so per the note above it must be changed along
     * with the package.
     */
    public static final String SdRootPath = "/storage/emulated/0/Android/data/com.telvinex.jiuzw/files/Pictures/alcohol";

    public static final String TakePicturePath = SdRootPath + "/TakePicturePath/";
    public static final String VideoThumbnailPath = SdRootPath + "/VideoThumbnailPath/";
    /**
     * Unlike the others, this is read from the external storage root when the class loads and has
     * no trailing slash.
     */
    public static final String POSTER_DOWNLOAD2 = Environment.getExternalStorageDirectory().getPath() + "/alcohol/Poster";
    public static final String POSTER_DOWNLOAD = SdRootPath+"/Poster/";



    public static final String FIRST_INFO_USER = "FIRST_INFO_USER";
    public static final String FIRST_INFO_USER_UN_LOGIN = "FIRST_INFO_USER_UN_LOGIN";

    /**
     * Together with the next line, recording lasts from 5 to 300 seconds, at most five minutes.
     */
    public static final int videoMaxSecond = 300;//录制视频的最大时间，单位秒
    public static final int videoMinSecond = 5;//录制视频的最小时间，单位秒
}
