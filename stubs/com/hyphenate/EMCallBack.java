/*
 * Plain stand-in for the Hyphenate (Easemob) chat SDK, a messaging service that is not rebuilt:
 * login, conversations and messages live in memory on this device; sending succeeds at once.
 * The result callback of login, logout and send.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
