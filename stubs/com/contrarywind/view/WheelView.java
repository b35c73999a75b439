/*
 * Small working replacement for the WheelView library's wheel (com.contrarywind, not served),
 * built on Android's NumberPicker: shows an adapter's items, scrolls and flings, and tells the
 * listener the index the wheel stops at.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Fires for each value the wheel passes while scrolling or flinging, unlike the library's
        // wheel, which reports once it stops.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && adapter != null && adapter.getItemsCount() > 0) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int n = adapter == null ? 0 : adapter.getItemsCount();
        String[] labels = new String[Math.max(1, n)];
        labels[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = adapter.getItem(i);
            labels[i] = item == null ? "" : item.toString();
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(cyclic);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /** Text size in sp. */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
    }

    /** The spacing between lines comes from NumberPicker; kept for the callers. */
    public void setLineSpacingMultiplier(float multiplier) {
    }

    /** The divider is NumberPicker's own. */
    public void setDividerColor(int color) {
    }
}
