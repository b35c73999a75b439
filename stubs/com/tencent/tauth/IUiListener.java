/*
 * Plain stand-in for the Tencent QQ open SDK (QQ sign-in and share, a service that is not rebuilt).
 * The answer of a sign-in, profile or share call.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
