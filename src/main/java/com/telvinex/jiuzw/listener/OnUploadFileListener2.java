/*
 * Generic upload callback where only the result list is required; error and progress default to
 * no-ops.
 */
package com.telvinex.jiuzw.listener;

import java.util.List;

/**
 * 上传资源文件
 */
public interface OnUploadFileListener2<T> {
    void onUploadFile( List<T> urls);

    default void onError() {

    }

    default void onProgressUpdate(int progress, int position) {

    }
}
