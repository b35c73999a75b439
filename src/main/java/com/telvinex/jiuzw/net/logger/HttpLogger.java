/*
 * Forwards each OkHttp logging line to LogUtil.d under the tag "HttpLogger".
 */
package com.telvinex.jiuzw.net.logger;

import com.telvinex.jiuzw.utils.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 把 OkHttp 的请求日志写到 LogUtil（打印开关为 MyApplication.isPrintf）。
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtil.d("HttpLogger", message);
    }
}
