/*
 * Delivers a clicked string value; the image click method does nothing by default.
 */
package com.telvinex.jiuzw.listener;

public interface OnFlowItemClickListener {

    void OnFlowItemClick(String data);

    default void OnImageItemClick() {

    }


}
