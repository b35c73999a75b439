/*
 * Small working replacement for Android-PickerView's TimePickerView (com.bigkoo, not served): a
 * dialog with Android's year/month/day wheels; 确定 hands the chosen day to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows a date-only dialog and passes the chosen day, at midnight, to the listener with a null
 * view.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        DatePicker picker = new DatePicker(context);
        picker.setCalendarViewShown(false);
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (listener != null) {
                        listener.onTimeSelect(c.getTime(), null);
                    }
                })
                .show();
    }
}
