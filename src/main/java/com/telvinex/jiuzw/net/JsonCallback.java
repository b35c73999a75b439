/*
 * OkGo callback that parses each response into the type argument of its anonymous subclass and
 * routes server errors to the view. onStart and onFinish show and hide the loading dialog under
 * the same condition, so the two pair up. convertResponse returns raw text or a Gson result, or
 * throws ApiException for an HttpResult with an error, which onError toasts and passes to the
 * view.
 */
package com.telvinex.jiuzw.net;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telvinex.jiuzw.base.BaseView;
import com.telvinex.jiuzw.utils.ToaskUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * OkGo 回调：用 Gson 把返回体解析成匿名子类声明的类型；showLoading 为 true 时请求期间显示加载框；
 * 服务端返回 error 时提示其文字并走 onError。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private final BaseView view;
    private final boolean showLoading;

    public JsonCallback(BaseView view) {
        this(view, false);
    }

    public JsonCallback(BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (showLoading && view != null) {
            view.showLoading();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        // A null body becomes an empty string, which Gson parses to null, so the callback then
        // receives null.
        String json = body == null ? "" : body.string();
        Type type = bodyType();
        // String callbacks get the raw text, with no check for an error block.
        if (type == String.class) {
            return (T) json;
        }
        T data = new Gson().fromJson(json, type);
        // Only HttpResult replies are checked for an error.
        if (data instanceof HttpResult && ((HttpResult) data).error != null) {
            HttpResult.Error error = ((HttpResult) data).error;
            throw new ApiException(error.type, error.message, error.data);
        }
        return data;
    }

    /** The type argument the anonymous subclass gives JsonCallback; HttpResult when raw. */
    private Type bodyType() {
        Class<?> cls = getClass();
        // Climbs to the class that directly extends JsonCallback. For new
        // JsonCallback<HttpResult<Lists<T>>>(view){} it returns HttpResult<Lists<T>> with its
        // nested generics, which Gson needs to build the inner objects.
        while (cls.getSuperclass() != JsonCallback.class) {
            cls = cls.getSuperclass();
        }
        Type superType = cls.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return HttpResult.class;
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        if (e instanceof ApiException && ((ApiException) e).exceptionMsg != null) {
            ToaskUtil.show(((ApiException) e).exceptionMsg);
        }
        if (view != null) {
            view.onError(e);
            view.onError();
        }
    }

    @Override
    public void onFinish() {
        if (showLoading && view != null) {
            view.hideLoading();
        }
    }
}
