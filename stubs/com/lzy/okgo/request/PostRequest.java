/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): a POST request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** A POST request. */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        return builder.url(bodyUrl()).method("POST", generateBody()).build();
    }
}
