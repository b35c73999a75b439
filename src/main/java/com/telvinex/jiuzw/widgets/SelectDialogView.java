/*
 * Shows a single-choice picker at the bottom of an Activity as a popup holding a WheelView. The
 * constructor preselects an item, and wheel scrolling keeps curT and positon in step. Confirm
 * dismisses the popup and passes that pair to the listener, while cancel only dismisses. show
 * inflates the layout, opens the popup and then wires the views in dispase.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.telvinex.jiuzw.R;
import com.telvinex.jiuzw.dialog.CustomPopWindow;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * 单选dialog
 */

public class SelectDialogView<T> {

    private Activity context;

    private List<T> list;

    /**
     * The index reported to the listener together with curT. It starts at the preselected index,
     * or 0 when the preselection falls back to the first item.
     */
    private int positon = 0;

    /**
     * The wheel's starting index. It may be out of range here and is reset to 0 in dispase when it
     * reaches list.size().
     */
    private int currentItem = 0;

    private T curT;

    private String title;

    /**
     * A colour resource id, not a colour value. It is resolved against the Activity when the popup
     * is wired.
     */
    private int confirmColor = R.color.text_status_wait;

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    private OnItemClickListener<T> listener;

    private CustomPopWindow customPopWindow;

    /**
     * A null list becomes empty and curT stays null, so confirm never calls the listener.
     * Otherwise the item at currentItem is preselected as curT, or the first item when it is out of range.
     */
    public SelectDialogView(Activity context, List<T> list, OnItemClickListener<T> listener, int currentItem) {
        if (list == null) {
            list = new LinkedList<>();
        } else if (currentItem >= 0 && currentItem < list.size()) {
            curT = list.get(currentItem);
            positon = currentItem;
        } else if (!list.isEmpty()) {
            curT = list.get(0);
        }
        this.list = list;
        this.currentItem = currentItem;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Titled variant that always starts the wheel at index 0.
     */
    public SelectDialogView(Activity context, String title, List<T> list, OnItemClickListener<T> listener) {
        this(context, list, listener, 0);
        this.title = title;
    }

    public void setConfirmColor(int colorId) {
        this.confirmColor = colorId;
    }

    /**
     * The color argument is a colour int that overrides confirmColor, and -1 keeps the resource
     * colour.
     */
    public void show(@ColorInt int color) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_layout, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .size(1, 0.36f)
                .setAnimationStyle(R.style.CustomPopWindowBottomStyle)
                .setBgDarkAlpha(0.7f).create()
                .showAtLocation(getRootView(context), Gravity.BOTTOM, 0, 0);
        dispase(view, color);
    }

    public void show() {
        // Passes the -1 sentinel, so the confirm text uses confirmColor.
        show(-1);
    }

    /**
     * Wires the title, the buttons and the wheel of the inflated popup view, using the popup
     * created in show.
     */
    private void dispase(View view, int color) {
        ((TextView) view.findViewById(R.id.title)).setText(title);
        view.findViewById(R.id.cancel).setOnClickListener(v -> customPopWindow.dissmiss());
        TextView confirm = view.findViewById(R.id.confirm);
        // confirmColor is a colour resource id, resolved here.
        confirm.setTextColor(ContextCompat.getColor(context, confirmColor));
        confirm.setOnClickListener(v -> {
            customPopWindow.dissmiss();
            if (listener != null && curT != null) {
                listener.onItemClick(curT, positon);
            }

        });
        WheelView wheelView = view.findViewById(R.id.wheelview);

        wheelView.setLineSpacingMultiplier(2.2f);
        wheelView.setCyclic(false);

        // Applied after the resource colour, so an explicit colour wins.
        if (color != -1) {
            confirm.setTextColor(color);
        }

        wheelView.setAdapter(new ArrayWheelAdapter<>(list));

        wheelView.setDividerColor(ContextCompat.getColor(context, R.color.line_color));
        wheelView.setTextSize(16);
        // For example, with 3 items and currentItem 5 the wheel starts at 0, which matches the
        // constructor's fallback to the first item.
        if (currentItem >= list.size()) {
            currentItem = 0;
        }
        wheelView.setCurrentItem(currentItem);
        // Each selection updates curT and positon. If the user never scrolls, confirm reports the
        // constructor's preselection.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                curT = list.get(index);
                positon = index;

            }
        });


    }

    /**
     * Uses the first child of the Activity's content frame as the anchor view for showAtLocation.
     */
    private static View getRootView(Activity context) {
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

}
