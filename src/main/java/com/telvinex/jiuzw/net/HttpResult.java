/*
 * Generic reply envelope: JsonCallback treats a parsed reply with a non-null error as a failure
 * and turns its type, message and data into an ApiException; otherwise result holds the payload.
 */
package com.telvinex.jiuzw.net;

/**
 * 服务端的统一返回：成功时数据在 result，失败时原因在 error。
 */
public class HttpResult<T> {

    public T result;
    public Error error;

    /**
     * 失败原因。
     */
    public static class Error {
        public String type;
        public String message;
        public DataBean data;

        /**
         * 失败附带的数据，如第三方登录待绑定手机号的用户 uuid。
         */
        public static class DataBean {
            public String uuid;
        }
    }

    /**
     * 只含提示文字与类型的结果，如关注/取消关注。
     */
    public static class StringData {
        public String type;
        public String msg;
    }
}
