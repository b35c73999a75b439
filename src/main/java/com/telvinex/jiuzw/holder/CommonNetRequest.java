/*
 * Wraps two GET requests made through OkGo and passes the parsed result of each to a CallbackObj.
 * Both requests follow one pattern: JsonCallback parses the body into HttpResult, and onSuccess
 * forwards the result only when it is not null. Callers therefore hear nothing when a request
 * fails or the server sends no result.
 */
package com.telvinex.jiuzw.holder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.module.buywine.bean.SpecialOfferResultBean;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;

/**
 * 多处共用的请求：按 uuid 查分类名称，取特惠专区的活动。成功时回调结果。
 */
public class CommonNetRequest {

    /**
     * Created eagerly when the class loads. The class holds no state, so this one instance serves
     * every caller.
     */
    private static final CommonNetRequest INSTANCE = new CommonNetRequest();

    public static CommonNetRequest getInstance() {
        return INSTANCE;
    }

    /**
     * 分类名称（type 1 商品品牌二级分类，2 专区）
     */
    public void getSubClassName(int type, String uuid, CallbackObj<SubClassName> callback) {
        // The uuid is appended straight onto the base path, and type is sent as a query parameter.
        OkGo.<HttpResult<SubClassName>>get(NetConstant.Common.GetSubClassName + uuid)
                .params("type", type)
                .execute(new JsonCallback<HttpResult<SubClassName>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<SubClassName>> response) {
                        // A null result skips the callback entirely, so a caller cannot use the
                        // callback to end a loading state on an empty reply.
                        if (response.body().result != null) {
                            callback.request(response.body().result);
                        }
                    }
                });
    }

    /**
     * 特惠专区（活动列表）
     */
    public void requestData(CallbackObj<SpecialOfferResultBean> callback) {
        // Same handling as getSubClassName, with no parameters; only a non-null result reaches the
        // callback.
        OkGo.<HttpResult<SpecialOfferResultBean>>get(NetConstant.BuyWine.Preferential)
                .execute(new JsonCallback<HttpResult<SpecialOfferResultBean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<SpecialOfferResultBean>> response) {
                        if (response.body().result != null) {
                            callback.request(response.body().result);
                        }
                    }
                });
    }

    public interface CallbackObj<T> {
        void request(T obj);
    }

    /**
     * 分类名称
     */
    public static class SubClassName {
        private String class_name;

        public String getClass_name() {
            return class_name;
        }
    }
}
