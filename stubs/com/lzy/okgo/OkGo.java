/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement that
 * does real HTTP through OkHttp 3 and runs the callbacks on the main thread. Only the members the
 * app calls are here.
 */
package com.lzy.okgo;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import okhttp3.OkHttpClient;

/** Entry point: request builders for each method, the shared client and the common headers. */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient;
    private final HttpHeaders commonHeaders = new HttpHeaders();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        // A null client is taken here and replaced by a default on next use; OkGo throws on null.
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /** Headers sent with every request; a later put of the same name replaces the value. */
    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }
}
