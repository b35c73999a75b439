/*
 * Validates a list of codes one request at a time and stops at the first failure. Each request is
 * built by hand on OkGo's shared OkHttpClient with OkGo's common headers copied in, so the login
 * token set by MyApplication is sent, and it runs synchronously on the AsyncTask thread. Callers
 * must switch to the main thread before touching views in the callback.
 */
package com.telvinex.jiuzw.holder;

import android.os.AsyncTask;

import com.lzy.okgo.OkGo;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.listener.OnCheckCodeCallback;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在后台逐个校验酒链编码：全部通过回调 checkCode(true)，有一个不通过回调 checkCode(false)，
 * 请求失败回调 onError。回调在后台线程执行。
 */
public class CheckAlcoholCodeTask extends AsyncTask<List<String>, Void, Void> {

    private final String commodityUuid;
    private final OnCheckCodeCallback callback;

    /**
     * @param commodityUuid 编辑中的商品，新商品为 null
     */
    public CheckAlcoholCodeTask(String commodityUuid, OnCheckCodeCallback callback) {
        this.commodityUuid = commodityUuid;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(List<String>... lists) {
        try {
            // Only the first list passed to execute is used; an empty list reports checkCode(true)
            // without sending any request.
            for (String code : lists[0]) {
                HttpUrl.Builder url = HttpUrl.get(NetConstant.Seller.CheckAlcoholCode).newBuilder()
                        .addQueryParameter("code", code);
                if (commodityUuid != null) {
                    url.addQueryParameter("commodity_uuid", commodityUuid);
                }
                Request.Builder request = new Request.Builder().url(url.build());
                for (Map.Entry<String, String> e : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
                    request.header(e.getKey(), e.getValue());
                }
                // try-with-resources closes each response, which releases its connection before
                // the next code is checked.
                try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute()) {
                    JSONObject json = new JSONObject(response.body().string());
                    JSONObject error = json.optJSONObject("error");
                    if (error != null) {
                        // An error object from the server ends the whole task with its message, or
                        // with a default text when the message is missing.
                        callback.onError(error.optString("message", "酒链编码校验失败"));
                        return null;
                    }
                    // A missing result field counts as false.
                    if (!json.optBoolean("result")) {
                        callback.checkCode(false);
                        return null;
                    }
                }
            }
            callback.checkCode(true);
        } catch (Exception e) {
            // Any failure, such as an invalid URL, a network error or a body that is not JSON,
            // reports the same generic message.
            callback.onError("酒链编码校验失败");
        }
        return null;
    }
}
