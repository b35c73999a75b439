/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): a callback with empty defaults. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Callback whose hooks do nothing until overridden; subclasses supply convertResponse. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
