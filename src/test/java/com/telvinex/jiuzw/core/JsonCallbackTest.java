/*
 * Sends OkGo requests to the test server with JsonCallback subclasses, then checks what reached
 * the server and what the callback and its BaseView saw. The View class counts showLoading against
 * hideLoading and keeps every Throwable passed to onError, so a finished request that showed
 * loading must bring the count back to zero. Errors are checked in three places: the ApiException
 * given to the view, the toast, and the Response given to the callback's own onError. The login
 * tests set the user through MyApplication or saved preferences, then read the X-Access-Token
 * header the server received.
 */
package com.telvinex.jiuzw.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvinex.jiuzw.MyApplication;
import com.telvinex.jiuzw._interface.IAccepter;
import com.telvinex.jiuzw.base.BaseView;
import com.telvinex.jiuzw.common.NetConstant;
import com.telvinex.jiuzw.helper.SharedPreferencesGenerater;
import com.telvinex.jiuzw.module.mine.bean.UserInfo;
import com.telvinex.jiuzw.module.mine.bean.UserLoginInfo;
import com.telvinex.jiuzw.net.ApiException;
import com.telvinex.jiuzw.net.HttpResult;
import com.telvinex.jiuzw.net.JsonCallback;
import com.telvinex.jiuzw.net.Lists;
import com.telvinex.jiuzw.testing.StandIn;
import com.telvinex.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The network layer as the screens use it: OkGo sends the caller's params to the server,
 * JsonCallback parses the page on the main thread, and a server error reaches onError.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /**
     * Cleared before each test, so server.last sees only the requests of the running test.
     */
    private StandInServer server;

    /** A screen's side of a request: records loading and errors. */
    private static class View implements BaseView {
        /**
         * Raised by showLoading and lowered by hideLoading; it is 1 while a request is pending and
         * 0 once it ends.
         */
        int loading;
        final List<Throwable> errors = new ArrayList<>();

        @Override
        public void showLoading() {
            loading++;
        }

        @Override
        public void hideLoading() {
            loading--;
        }

        @Override
        public void onError(Throwable e) {
            errors.add(e);
        }

        @Override
        public void onError() {
        }
    }

    @Before
    public void setUp() {
        server = StandIn.server();
        server.clear();
    }

    @Test
    public void pageReachesOnSuccessOnMainThreadWithCallersParams() {
        server.answer("v1/app/RecommendUser", "{\"result\":{\"data\":["
                + "{\"uuid\":\"u1\",\"nick_name\":\"酒友甲\"},{\"uuid\":\"u2\",\"nick_name\":\"酒友乙\"}]}}");
        View view = new View();
        List<Response<HttpResult<Lists<UserInfo>>>> got = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        // page_index 2 and page_size 20 are given as ints; the server sees them as the strings "2"
        // and "20".
        OkGo.<HttpResult<Lists<UserInfo>>>get(NetConstant.Community.RecommendUser)
                .params("page_index", 2)
                .params("page_size", 20)
                .execute(new JsonCallback<HttpResult<Lists<UserInfo>>>(view, true) {
                    @Override
                    public void onSuccess(Response<HttpResult<Lists<UserInfo>>> response) {
                        threads.add(Thread.currentThread());
                        got.add(response);
                    }
                });
        // Checked right after execute and before any answer, so execute itself must already have
        // called showLoading.
        assertEquals(1, view.loading);
        StandIn.await(() -> !got.isEmpty());

        StandInServer.Request sent = server.last("v1/app/RecommendUser");
        assertEquals("GET", sent.method);
        assertEquals("2", sent.param("page_index"));
        assertEquals("20", sent.param("page_size"));
        // An identity comparison with the main looper's thread, which shows onSuccess ran on the
        // main thread.
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        // getData() gives the "data" array of the answer, two rows in order, so index 1 is 酒友乙.
        List<UserInfo> page = got.get(0).body().result.getData();
        assertEquals(2, page.size());
        assertEquals("酒友乙", page.get(1).getNick_name());
        assertEquals(0, view.loading);
        assertTrue(view.errors.isEmpty());
    }

    @Test
    public void serverErrorToastsAndReachesOnError() {
        // An error of type "101" with data.uuid u9; the view's ApiException keeps the type as text
        // and the data as an HttpResult.Error.DataBean in extra.
        server.answer("v1/app/Oauth", "{\"error\":{\"type\":\"101\",\"message\":\"请绑定手机号\","
                + "\"data\":{\"uuid\":\"u9\"}}}");
        View view = new View();
        List<Response<HttpResult<UserLoginInfo>>> errors = new ArrayList<>();
        List<Object> successes = new ArrayList<>();
        // upJson sends the string as the request body, which the assertion below compares as the
        // exact same string.
        OkGo.<HttpResult<UserLoginInfo>>post(NetConstant.Login.Oauth)
                .upJson("{\"platform\":1,\"code\":\"c\"}")
                .execute(new JsonCallback<HttpResult<UserLoginInfo>>(view, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<UserLoginInfo>> response) {
                        successes.add(response);
                    }

                    @Override
                    public void onError(Response<HttpResult<UserLoginInfo>> response) {
                        // Calls super.onError before recording, which keeps JsonCallback's own
                        // error handling; its effects on the view and the toast are asserted
                        // below.
                        super.onError(response);
                        errors.add(response);
                    }
                });
        StandIn.await(() -> !errors.isEmpty());

        assertEquals("{\"platform\":1,\"code\":\"c\"}", server.last("v1/app/Oauth").body);
        assertTrue(successes.isEmpty());
        ApiException e = (ApiException) view.errors.get(0);
        assertEquals("101", e.type);
        assertEquals("u9", ((HttpResult.Error.DataBean) e.extra).uuid);
        assertEquals("请绑定手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unansweredPathIsAnErrorWithoutToast() {
        View view = new View();
        List<Response<HttpResult<Boolean>>> errors = new ArrayList<>();
        // No answer is set for UserFollow/u1, so the server replies 404; that error reaches the
        // view once and shows no toast.
        OkGo.<HttpResult<Boolean>>delete(NetConstant.Community.UserFollow + "/u1")
                .execute(new JsonCallback<HttpResult<Boolean>>(view, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                    }

                    @Override
                    public void onError(Response<HttpResult<Boolean>> response) {
                        super.onError(response);
                        errors.add(response);
                    }
                });
        StandIn.await(() -> !errors.isEmpty());

        assertEquals(404, errors.get(0).code());
        assertEquals(1, view.errors.size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginStoredByTheLastSessionIsSentAfterTheAppStarts() {
        server.answer("v1/app/UserFollow", "{\"result\":true}");
        // The in-memory user is cleared and the token is saved only in preferences, then onCreate
        // is run again so the app reads the token back as it would on a fresh start.
        MyApplication.setUserInfo(null);
        UserLoginInfo stored = new UserLoginInfo();
        stored.setToken("tk0");
        SharedPreferencesGenerater.create(new IAccepter<UserLoginInfo>() {
            @Override
            public void apply(SharedPreferencesGenerater<UserLoginInfo> generater) {
                generater.save(stored);
            }
        });
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();

        List<Boolean> results = new ArrayList<>();
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow)
                .execute(new JsonCallback<HttpResult<Boolean>>(null, false) {
                    @Override
                    public void onSuccess(Response<HttpResult<Boolean>> response) {
                        results.add(response.body().result);
                    }
                });
        StandIn.await(() -> !results.isEmpty());
        assertEquals("tk0", server.last("v1/app/UserFollow").header("X-Access-Token"));
        // Clears the saved login and the in-memory user so later tests run logged out.
        SharedPreferencesGenerater.clear(UserLoginInfo.class);
        MyApplication.setUserInfo(null);
    }

    @Test
    public void loginTokenGoesInEveryRequestUntilLogout() {
        server.answer("v1/app/UserFollow", "{\"result\":true}");
        UserLoginInfo info = new UserLoginInfo();
        info.setToken("tk1");
        MyApplication.setUserInfo(info);
        List<Boolean> results = new ArrayList<>();
        // One callback instance serves both requests; results reaches size 2 only after the second
        // reply, which is what the second await waits for.
        JsonCallback<HttpResult<Boolean>> callback = new JsonCallback<HttpResult<Boolean>>(null, false) {
            @Override
            public void onSuccess(Response<HttpResult<Boolean>> response) {
                results.add(response.body().result);
            }
        };
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow).params("user_uuid", "u1").execute(callback);
        StandIn.await(() -> results.size() == 1);
        StandInServer.Request sent = server.last("v1/app/UserFollow");
        assertEquals("tk1", sent.header("X-Access-Token"));
        assertEquals("u1", sent.param("user_uuid"));

        // After setUserInfo(null), the next request must carry no X-Access-Token, so the header
        // follows the current user at the time each request is sent.
        MyApplication.setUserInfo(null);
        OkGo.<HttpResult<Boolean>>post(NetConstant.Community.UserFollow).execute(callback);
        StandIn.await(() -> results.size() == 2);
        assertNull(server.last("v1/app/UserFollow").header("X-Access-Token"));
    }
}
