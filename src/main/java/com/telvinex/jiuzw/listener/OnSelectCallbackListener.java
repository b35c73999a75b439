/*
 * Reports one boolean selection state through a single callback method.
 */
package com.telvinex.jiuzw.listener;

public interface OnSelectCallbackListener {
    void onSelected(boolean isColloct);
}
