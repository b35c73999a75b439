/*
 * Reads a whole file into memory and returns its bytes as Base64. It returns null for an empty
 * path or any failure while opening or reading.
 */
package com.telvinex.jiuzw.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * 文件帮助类
 */
public class FileUtil {
    /**
     * @param path 图片绝对路径
     * @return Base64
     */
    public static String imageToBase64(String path) {
        // A null or empty path returns before any file access.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            
            // 创建一个字符流大小的数组。
            data = new byte[is.available()];
            // 写入数组
            is.read(data);
            // Base64.DEFAULT inserts line breaks into the output.
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when reading throws.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
