/*
 * Builds a Dialog around the given view. The dialog closes on an outside tap and, when it has a
 * window, sits at the bottom with a transparent background and full width.
 */
package com.telvinex.jiuzw.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telvinex.jiuzw.R;

/**
 * 底部弹框：把 view 放进一个贴在屏幕底部、宽度占满的 Dialog，由调用方 show()。
 */
public class BottomDialog {

    public static Dialog initDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.style_dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // If there is no window, the dialog is returned with only its theme, content and
        // outside-tap rule applied.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.CustomPopWindowBottomStyle);
            // MATCH_PARENT fills the width and WRAP_CONTENT lets the content set the height. The
            // params are written back through setAttributes.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }
}
