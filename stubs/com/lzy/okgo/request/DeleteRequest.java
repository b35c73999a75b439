/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): a DELETE request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** A DELETE request. */
public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        return builder.url(bodyUrl()).method("DELETE", generateBody()).build();
    }
}
