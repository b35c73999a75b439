/*
 * Carries the error block of a server reply as an exception; the message also goes to the
 * superclass, so getMessage returns the same text as exceptionMsg.
 */
package com.telvinex.jiuzw.net;

/**
 * 服务端在 error 中返回的错误：类型、提示文字与附带数据。
 */
public class ApiException extends Exception {

    /** 错误类型，如 "101" */
    public String type;
    /** 服务端的提示文字 */
    public String exceptionMsg;
    /** 错误附带的数据（{@link HttpResult.Error.DataBean}） */
    public Object extra;

    public ApiException(String type, String exceptionMsg, Object extra) {
        super(exceptionMsg);
        this.type = type;
        this.exceptionMsg = exceptionMsg;
        this.extra = extra;
    }
}
