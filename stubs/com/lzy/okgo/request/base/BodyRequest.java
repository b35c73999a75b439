/* Part of the OkGo stand-in (see com.lzy.okgo.OkGo): a request with a body. */
package com.lzy.okgo.request.base;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A request with a body: the text given to upJson/upString, else the parameters as a form. With
 * a text body the parameters go in the query.
 */
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String content;
    private MediaType mediaType;

    protected BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        content = json;
        mediaType = JSON;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upString(String string, MediaType type) {
        content = string;
        mediaType = type;
        return (R) this;
    }

    protected RequestBody generateBody() {
        if (content != null) {
            return RequestBody.create(mediaType, content);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }

    protected okhttp3.HttpUrl bodyUrl() {
        return content != null ? urlWithParams() : okhttp3.HttpUrl.get(url);
    }
}
