/*
 * Parameterless callback that tells the implementer a click has happened.
 */
package com.telvinex.jiuzw.listener;

public interface OnClickCallbackListener {

    void onClickCallback();

}
