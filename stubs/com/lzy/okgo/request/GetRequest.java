/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): a GET request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

/** A GET request. */
public class GetRequest<T> extends NoBodyRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        return builder.url(urlWithParams()).get().build();
    }
}
