/*
 * Upload callbacks for the resulting URL list, an error signal and per-position progress; all
 * three must be implemented.
 */
package com.telvinex.jiuzw.listener;

import java.util.List;

/**
 * 上传资源文件
 */
public interface OnUploadFileListener {
    void onUploadFile(List<String> urls);

    void onError();

    void onProgressUpdate(int progress, int position);
}
