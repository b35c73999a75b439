/*
 * Runs once per process start: sets up the three preference stores, reads the saved debug flag,
 * initialises toasts, builds a shared OkHttp client for OkGo, then restores the saved login. The
 * token header that setUserInfo writes lives in OkGo's common headers, so every later OkGo request
 * carries it, and so does CheckAlcoholCodeTask, which copies those headers. The preference stores
 * must be initialised before the debug flag and the stored user are read.
 */
package com.telvinex.jiuzw;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.helper.SharedPreferencesManager;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.logger.HttpLogger;
import com.telvinex.jiuzw.utils.SPUtil;
import com.telvinex.jiuzw.utils.ToaskUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 应用入口：初始化存储、网络（OkGo 及登录令牌请求头）与提示，保存当前登录用户。
 */
public class MyApplication extends Application {

    /** 登录令牌的请求头，上传文件时同名发送 */
    public static final String TOKEN_HEADER = "X-Access-Token";

    /** 测试环境，启动时取设置页保存的 "isDebug" */
    public static boolean isDebug = false;
    /** 是否打印日志 */
    public static boolean isPrintf = false;
    /** 本次启动是否还未弹出过首页提示 */
    public static boolean isInto = true;
    /** 设置页长按切换环境的开关 */
    public static boolean openSwich = false;
    /** 环信以用户身份登录成功 */
    public static boolean easeim_login_succeed = false;
    /** 环信以商家身份登录成功 */
    public static boolean easeim_login_seller_succeed = false;

    private static Context context;
    private static UserLoginInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SharedPreferencesGenerater.init(this);
        SharedPreferencesManager.init(this);
        SPUtil.init(this);
        // Log printing follows the debug flag, so the environment switch saved in settings also
        // turns logging on when the app next starts.
        isDebug = SPUtil.getInstance().getBoolean("isDebug", false);
        isPrintf = isDebug;
        ToastUtils.init(this);
        ToaskUtil.init(this);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        // At BODY level the full request and response bodies are passed to HttpLogger.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        OkGo.getInstance().setOkHttpClient(client);
        // Going through setUserInfo rather than assigning the field puts the stored token back
        // into the common request headers; a null result removes the header instead.
        setUserInfo(SharedPreferencesGenerater.obtain(UserLoginInfo.class));
    }

    public static Context getContext() {
        return context;
    }

    public static UserLoginInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 保存当前登录用户，并把其令牌放入每个请求的请求头；null 表示退出登录。
     */
    public static void setUserInfo(UserLoginInfo info) {
        userInfo = info;
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        // A user without a token is treated like a logout for the header, but the user object is
        // still kept in userInfo.
        if (info != null && info.getToken() != null) {
            headers.put(TOKEN_HEADER, info.getToken());
        } else {
            headers.remove(TOKEN_HEADER);
        }
    }
}
