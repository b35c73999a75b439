/*
 * Reports a boolean check result, or an error message when checking fails.
 */
package com.telvinex.jiuzw.listener;

public interface OnCheckCodeCallback {

    void checkCode(boolean isCheck);

    void onError(String message);

}
