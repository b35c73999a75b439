/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): a PUT request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** A PUT request. */
public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        return builder.url(bodyUrl()).method("PUT", generateBody()).build();
    }
}
