/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): turns an HTTP response into a body. */
package com.lzy.okgo.convert;

/** Converts the raw OkHttp response into the callback's type; runs off the main thread. */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
