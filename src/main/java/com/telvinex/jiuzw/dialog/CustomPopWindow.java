/*
 * Wraps a PopupWindow that can dim its host activity while it is shown. The builder collects the
 * options, and create passes them to the private constructor, which sizes the window from screen
 * ratios and wires up touch, animation and dismiss handling. Each show method dims first and then
 * shows. Both the dismiss listener and dissmiss reset the activity's alpha to 1, so the screen is
 * restored however the window closes.
 */
package com.telvinex.jiuzw.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗口：由 {@link PopupWindowBuilder} 设置内容、焦点、外部点击、背景变暗、大小与动画后创建，
 * 再用 showAtLocation / showAsDropDown 显示，dissmiss 关闭并恢复背景。
 */
public class CustomPopWindow {

    private final Context context;
    private final PopupWindow popupWindow;
    private final boolean backgroundDark;
    private final float bgDarkAlpha;
    private final PopupWindow.OnDismissListener onDismissListener;

    private CustomPopWindow(PopupWindowBuilder builder) {
        context = builder.context;
        backgroundDark = builder.backgroundDark;
        bgDarkAlpha = builder.bgDarkAlpha;
        onDismissListener = builder.onDismissListener;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A ratio of 0 or below falls back to WRAP_CONTENT; for example, widthRatio 0.8 on a
        // 1080px-wide screen gives 864px.
        int width = builder.widthRatio > 0 ? (int) (metrics.widthPixels * builder.widthRatio)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = builder.heightRatio > 0 ? (int) (metrics.heightPixels * builder.heightRatio)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(builder.contentView, width, height);
        popupWindow.setFocusable(builder.focusable);
        // Transparent, so only the content view's own background shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // When outside dismiss is enabled, outsideTouchable decides whether a tap outside closes
        // the window.
        if (builder.outsideTouchDismiss) {
            popupWindow.setOutsideTouchable(builder.outsideTouchable);
        } else {
            popupWindow.setOutsideTouchable(false);
            // The interceptor returns true for ACTION_OUTSIDE and so consumes those events, which
            // keeps outside taps from dismissing the window; other events go on to the content.
            popupWindow.setTouchInterceptor((v, event) -> event.getAction() == android.view.MotionEvent.ACTION_OUTSIDE);
        }
        // -1 is the builder's default and keeps the platform animation.
        if (builder.animationStyle != -1) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        // Every way of closing, including outside taps and the back key, restores full opacity
        // before the caller's listener runs.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // The activity is dimmed before the window appears; when backgroundDark is false this does
        // nothing.
        darken();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        darken();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        darken();
        popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    /**
     * 关闭窗口，背景恢复
     */
    public void dissmiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Alpha is reset even when the window was already closed.
        setWindowAlpha(1f);
    }

    private void darken() {
        if (backgroundDark) {
            setWindowAlpha(bgDarkAlpha);
        }
    }

    private void setWindowAlpha(float alpha) {
        // If the context does not lead to an activity, for example the application context,
        // dimming does nothing.
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Walks down the wrapper chain; a ContextThemeWrapper around an activity yields the
        // activity after one step, and any context that is not a ContextWrapper ends the loop with
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 构建 CustomPopWindow。size 为占屏幕宽、高的比例，0 表示按内容大小。
     */
    public static class PopupWindowBuilder {
        private final Context context;
        private View contentView;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private boolean outsideTouchDismiss = true;
        private boolean backgroundDark;
        /**
         * Window alpha used while dimmed, from 0 (transparent) to 1 (opaque); it applies to the
         * whole activity window, not only behind the popup.
         */
        private float bgDarkAlpha = 0.7f;
        /**
         * Fractions of screen width and height; 0 keeps WRAP_CONTENT.
         */
        private float widthRatio;
        private float heightRatio;
        private int animationStyle = -1;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            contentView = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * false 时点击窗口外部不关闭
         */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            // When this is false, outsideTouchable has no effect.
            outsideTouchDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder size(float widthRatio, float heightRatio) {
            this.widthRatio = widthRatio;
            this.heightRatio = heightRatio;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int style) {
            animationStyle = style;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
