/*
 * Small working replacement for LoopView's selection listener (com.weigan.loopview, not served).
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
