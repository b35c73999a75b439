/*
 * Small working replacement for the WheelView library's selection listener (com.contrarywind,
 * not served).
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
