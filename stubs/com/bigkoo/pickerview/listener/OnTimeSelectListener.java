/*
 * Small working replacement for Android-PickerView's time listener (com.bigkoo, not served).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
