/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): the callback a request reports to. */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Callback of one request. onStart, onSuccess, onError and onFinish run on the main thread;
 * convertResponse runs on OkHttp's thread.
 */
public interface Callback<T> extends Converter<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
