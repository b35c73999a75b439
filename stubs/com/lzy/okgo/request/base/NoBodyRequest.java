/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): a request whose parameters go in the url. */
package com.lzy.okgo.request.base;

/** A request without a body: the parameters go in the query. */
public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {

    protected NoBodyRequest(String url) {
        super(url);
    }
}
