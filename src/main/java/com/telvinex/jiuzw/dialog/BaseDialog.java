/*
 * Wraps a Dialog: the constructor sets the given view as content and then calls initDialog, where
 * subclasses find their controls. initDialog runs inside this constructor, before any field
 * initialisers of the subclass.
 */
package com.telvinex.jiuzw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以给定 View 为内容、给定样式的对话框；子类在 initDialog 中查找并设置其中的控件。
 */
public abstract class BaseDialog {

    private final Dialog dialog;

    public BaseDialog(Context context, View view, int style) {
        dialog = new Dialog(context, style);
        dialog.setContentView(view);
        initDialog(view);
    }

    public abstract void initDialog(View view);

    public Dialog getDialog() {
        return dialog;
    }

    public void showDialog() {
        // Calling this again while the dialog is showing does nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
