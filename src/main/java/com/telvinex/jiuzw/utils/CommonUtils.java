/*
 * Builds a Dialog with the given theme and content view and returns it unshown, so the caller can
 * adjust it before calling show.
 */
package com.telvinex.jiuzw.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 对话框
 */
public class CommonUtils {

    /**
     * 以 view 为内容、给定样式的对话框（未显示）
     */
    public static Dialog createDialog(Context context, View view, int style) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(view);
        return dialog;
    }
}
