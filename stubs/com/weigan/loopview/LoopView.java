/*
 * Small working replacement for com.weigan.loopview.LoopView (a wheel of strings, not served),
 * built on Android's NumberPicker: shows the items, scrolls, and tells the listener the index the
 * wheel moves to.
 */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {

    private OnItemSelectedListener listener;
    private int count;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && count > 0) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public void setItems(List<String> items) {
        count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = items.get(i);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Where the wheel starts, without telling the listener. */
    public void setInitPosition(int position) {
        setValue(position);
    }

    /** Moves the wheel, without telling the listener. */
    public void setCurrentPosition(int position) {
        setValue(position);
    }

    public int getSelectedItem() {
        return getValue();
    }
}
